/*
 * Shows the search entry screen. On setup it fires two GET requests, one for hot search words and
 * one for the topic list, and each success callback builds its adapter and attaches it to its
 * RecyclerView. Every edit copies the typed text into searchContent, and the keyboard's search
 * action reads that field to open SearchResultActivity with the query under "brandRecommendName".
 * The caller's "name" extra decides whether the topic section is shown. A failed request leaves
 * its list empty and nothing is shown for it.
 */
package com.Valmetor.LMTram.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataMCirclePageHotTopic;
import com.Valmetor.LMTram.data.DataSearchHotWord;
import com.Valmetor.LMTram.databinding.ActivitySearchBinding;
import com.Valmetor.LMTram.search.adapter.SearchHotWordsAdapter;
import com.Valmetor.LMTram.topicsquare.adapter.TopicSquareAdapter;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    /**
     * Created only once the hot-word response arrives, so it stays null until then.
     */
    private SearchHotWordsAdapter searchHotWordsAdapter;

    private List<DataSearchHotWord.DataDTO> hotWordsList = new ArrayList<>();

    /**
     * Replaced with the list from the topic response rather than filled in place.
     */
    private List<DataMCirclePageHotTopic.DataDTO.ListDTO> topicList = new ArrayList<>();

    private TopicSquareAdapter topicSquareAdapter;

    /**
     * Latest text of the search box, kept current by the TextWatcher below; null until the user
     * types.
     */
    private String searchContent;


    @Override
    protected void initView() {

        // The starting Intent is expected to carry extras with a "name" entry, and only the exact
        // value "BuyCarPageFragment" is checked.
        Bundle bundle = getIntent().getExtras();
        String name = bundle.getString("name");

        // When opened from the buy-car page, both the topic heading and the topic list are hidden.
        // The topic request below still runs and fills the hidden list.
        if ("BuyCarPageFragment".equals(name)){
            mViewBinding.searchText.setVisibility(View.GONE);
            mViewBinding.topicRecycleView.setVisibility(View.GONE);
        }else {
            mViewBinding.searchText.setVisibility(View.VISIBLE);
            mViewBinding.topicRecycleView.setVisibility(View.VISIBLE);
        }

        getRequestHotWord();
        getRequestTopicList();

        mViewBinding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit handler reads this field rather than the box itself, so the text from
                // the last edit is what gets searched.
                searchContent = s.toString();
            }
        });
    }

    @Override
    protected void initData() {
        mViewBinding.titleBarLayout.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //输入搜索内容回车后查询
        mViewBinding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for any other action
                // lets the framework handle it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // An empty or never-typed query starts nothing, but the action is still
                    // reported as handled.
                    if (searchContent!=null && !searchContent.isEmpty()){
                        Intent intent = new Intent(SearchActivity.this,SearchResultActivity.class);
                        Bundle bundle = new Bundle();
                        // This key must match what SearchResultActivity reads from its extras.
                        bundle.putString("brandRecommendName",searchContent);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    return true;
                }else {
                    return false;
                }
            }
        });


    }

    /**
     * 获取热门搜索关键词
     */
    private void getRequestHotWord(){
        // The query string is empty and the params are null, so no filter is sent with the
        // hot-word request.
        OkHttpUtils.get().get(this, "https://api.shop-backend.example/appapi/search/hot-word", "", null, new GsonResponseHandler<DataSearchHotWord>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            @Override
            public void onSuccess(int statusCode, DataSearchHotWord response) {

                hotWordsList = response.getData();
                searchHotWordsAdapter = new SearchHotWordsAdapter(SearchActivity.this, hotWordsList);
                // Hot words are laid out four per row; for example, ten words fill three rows of
                // 4, 4 and 2.
                mViewBinding.hotWordsView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 4));
                mViewBinding.hotWordsView.setAdapter(searchHotWordsAdapter);
            }
        });
    }

    /**
     * 话题广场话题列表
     */
    private void getRequestTopicList(){

        HashMap<String,String> params = new HashMap<>();

        OkHttpUtils.get().get(this, "https://api.shop-backend.example/appapi/community/topic-list", "", params, new GsonResponseHandler<DataMCirclePageHotTopic>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            @Override
            public void onSuccess(int statusCode, DataMCirclePageHotTopic response) {
                // A new adapter is built on each success, bound to the list taken from the
                // response's data wrapper.
                topicList = response.getData().getList();
                topicSquareAdapter = new TopicSquareAdapter(SearchActivity.this, topicList);
                mViewBinding.topicRecycleView.setLayoutManager(new LinearLayoutManager(SearchActivity.this, LinearLayoutManager.VERTICAL, false));
                mViewBinding.topicRecycleView.setAdapter(topicSquareAdapter);
            }
        });
    }
}

/*
 * Lets the user pick one topic from the community topic list and returns it to the calling screen
 * as an activity result. The list is loaded by a GET request. Only on success is the adapter
 * created, attached to a vertical RecyclerView and given its click listener. Choosing a row sets
 * RESULT_OK with the topic's name and id, then finishes. The back button finishes without setting
 * a result here.
 */
package com.Valmetor.LMTram.upload;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataMCirclePageHotTopic;
import com.Valmetor.LMTram.databinding.ActivitySelectTopicBinding;
import com.Valmetor.LMTram.upload.adapter.SelectTopicAdapter;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectTopicPageActivity extends BaseActivity<ActivitySelectTopicBinding> {
    private SelectTopicAdapter selectTopicAdapter;
    /**
     * Replaced by the response list. The adapter shares this object.
     */
    private List<DataMCirclePageHotTopic.DataDTO.ListDTO> topicList = new ArrayList<>();

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("选择话题");
        getRequestTopicList();

    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    private void getRequestTopicList() {
        Map<String, String> params = new HashMap<>();
        OkHttpUtils.get().get(this, "https://api.topicapp.example/appapi/community/topic-list", "", params, new GsonResponseHandler<DataMCirclePageHotTopic>() {
            @Override
            public void onSuccess(int statusCode, DataMCirclePageHotTopic response) {
                // getData() must not be null, or this callback throws before the adapter is
                // created.
                topicList = response.getData().getList();
                selectTopicAdapter = new SelectTopicAdapter(SelectTopicPageActivity.this, topicList);
                mViewBinding.topicSelectView.setLayoutManager(new LinearLayoutManager(SelectTopicPageActivity.this, RecyclerView.VERTICAL, false));
                mViewBinding.topicSelectView.setAdapter(selectTopicAdapter);


                // Must run after selectTopicAdapter is assigned above, because it calls a method
                // on that field.
                adapterDealWith();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * Registers the selection callback. It is reached only from the success path, where the
     * adapter already exists.
     */
    private void  adapterDealWith(){
        selectTopicAdapter.setSelectTopicListener(new SelectTopicAdapter.OnClickSelectTopicListener() {
            @Override
            public void selectTopicListener(View v, DataMCirclePageHotTopic.DataDTO.ListDTO selectTopicItem) {
                Intent intent = new Intent();
                // The caller reads the choice from the extras "topicName" and "topicId". Finishing
                // right after setResult delivers the result.
                intent.putExtra("topicName", selectTopicItem.getName());
                intent.putExtra("topicId", selectTopicItem.getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }
}

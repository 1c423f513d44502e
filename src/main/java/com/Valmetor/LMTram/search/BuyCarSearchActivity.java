/*
 * Search screen for the buy-car flow. It fetches hot words from the server and shows local search
 * history from Realm, newest first. While the user types, it requests suggestions. A finished
 * search leaves the screen in one of two ways: as an activity result with the term under "search",
 * or as an EventSelectHotWord posted on EventBus. The Realm instance opened in initView is shared
 * by the history tap handler, the clear button, insertSearchContent and onDestroy. Both
 * history-writing paths close it right after committing, so each is followed by finish.
 */
package com.Valmetor.LMTram.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataMCirclePageHotTopic;
import com.Valmetor.LMTram.data.DataSearchHotWord;
import com.Valmetor.LMTram.databinding.ActivityBuyCarSearchBinding;
import com.Valmetor.LMTram.myorder.data.DataCustomerServiceInfo;
import com.Valmetor.LMTram.search.adapter.BuyCarSearchHotWordsAdapter;
import com.Valmetor.LMTram.search.adapter.HistorySearchAdapter;
import com.Valmetor.LMTram.search.adapter.SearchBlurAdapter;
import com.Valmetor.LMTram.search.data.DataSearchBlur;
import com.Valmetor.LMTram.search.data.SearchHistory;
import com.Valmetor.LMTram.search.event.EventSelectHotWord;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索
 */
public class BuyCarSearchActivity extends BaseActivity<ActivityBuyCarSearchBinding> {
    /**
     * Updated on every text change, including to an empty string, and checked by the keyboard
     * search action before anything is saved.
     */
    private String searchContent;
    private Realm realm;
    /**
     * Query results sorted by timestamp, descending, and handed to HistorySearchAdapter, so
     * history chips appear newest first.
     */
    private RealmResults<SearchHistory> all;
    private HistorySearchAdapter historySearchAdapter;
    /**
     * Replaced wholesale when the hot-word request succeeds.
     */
    private List<DataSearchHotWord.DataDTO> hotWordsList=new ArrayList<>();
    private BuyCarSearchHotWordsAdapter searchHotWordsAdapter;
    private List<DataMCirclePageHotTopic.DataDTO.ListDTO> topicList=new ArrayList<>();

    @Override
    protected void initView() {
        // The listeners are attached before realm is assigned below, but they only touch realm
        // when clicked, which happens after initView has run.
        initListener();
        getRequestHotWord();
        //从数据库加载数据
        realm=Realm.getDefaultInstance();
        // Descending timestamp order puts the most recent search first.
        all=realm.where(SearchHistory.class).sort("timestamp", Sort.DESCENDING).findAll();
        if (all!=null&&all.size()>0){
            mViewBinding.historySearchLayout.setVisibility(View.VISIBLE);
            // Beyond 5 records, only the single oldest one is removed, found by an ascending sort,
            // each time this method runs. For example, 7 stored terms become 6 on this launch.
            if (all.size()>5){
                //删除最后一个数据
                SearchHistory history=realm.where(SearchHistory.class).sort("timestamp").findFirst();
                // Realm only allows deletes inside a write transaction, and the transaction is
                // committed even when no record was found.
                realm.beginTransaction();
                if (history!=null){
                    history.deleteFromRealm();
                }
                realm.commitTransaction();
            }
            historySearchAdapter=new HistorySearchAdapter(this,all);
            FlexboxLayoutManager manager=new FlexboxLayoutManager(this);
            mViewBinding.historyView.setLayoutManager(manager);
            mViewBinding.historyView.setAdapter(historySearchAdapter);
            historySearchAdapter.setItemClickListener(new HistorySearchAdapter.ItemClickListener() {
                @Override
                public void itemListener(String search) {
                    //改变历史搜索记录顺序
                    RealmResults<SearchHistory> matches=realm.where(SearchHistory.class).equalTo("searchTerm",search).findAll();
                    realm.beginTransaction();
                    if (matches!=null&&!matches.isEmpty()){
                        matches.first().deleteFromRealm();
                        SearchHistory history=realm.createObject(SearchHistory.class);
                        history.setSearchTerm(search);
                        history.setTimestamp(System.currentTimeMillis());
                        realm.copyToRealm(history);
                    }else {
                        SearchHistory history=realm.createObject(SearchHistory.class);
                        history.setSearchTerm(search);
                        history.setTimestamp(System.currentTimeMillis());
                        realm.copyToRealm(history);
                    }
                    realm.commitTransaction();
                    // Realm is closed before finish, which is why onDestroy checks isClosed first.
                    realm.close();
                    // The tapped history term goes back to the caller under "search" with
                    // RESULT_OK.
                    Intent intent=new Intent();
                    intent.putExtra("search",search);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }
        mViewBinding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchContent=s.toString();
                // Non-empty text shows the suggestion list and the clear icon, and sends one
                // suggestion request per edit. Typing three characters sends three requests. Empty
                // text hides both views.
                if (s.length()>0){
                    mViewBinding.searchBlurView.setVisibility(View.VISIBLE);
                    mViewBinding.clearSearchImg.setVisibility(View.VISIBLE);
                    getRequestSearchBlur(s.toString());
                }else {
                    mViewBinding.searchBlurView.setVisibility(View.GONE);
                    mViewBinding.clearSearchImg.setVisibility(View.GONE);
                }
            }
        });
    }
    private void initListener() {
        // Hides the history panel and calls realm.deleteAll, which removes every object of every
        // model class in this Realm, not only SearchHistory.
        mViewBinding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.historySearchLayout.setVisibility(View.GONE);
                realm.beginTransaction();
                realm.deleteAll();
                realm.commitTransaction();
            }
        });
        mViewBinding.clearSearchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides the suggestion list and
                // the clear icon.
                mViewBinding.editSearch.setText("");
            }
        });
        mViewBinding.tvConsultant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRequestCustomerServicePhone();
            }
        });
    }


    //获取客服电话
    private void getRequestCustomerServicePhone() {
        // The loading overlay is hidden on failure and again after the success path's try/catch,
        // so it goes away even when parsing throws a JSONException.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        SharedPreferences preferences=getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String token= preferences.getString("access_token","");
        OkHttpUtils.get().get(this, "https://api.shop.example/common/get-platform-customer-service",
                token, null,
                new JsonResponseHandler(){
                    @Override
                    public void onFailure(int statusCode, String json) {
                        super.onFailure(statusCode, json);
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject json) {
                        super.onSuccess(statusCode, json);
                        try {
                            // The JSON is turned back into a string to read its code. 10000 counts
                            // as success, and any other code shows the server's "msg". When both
                            // the raw code and the parsed code are 10000, a fixed toast is shown.
                            JSONObject jsonObject=new JSONObject(String.valueOf(json));
                            if (jsonObject.getInt("code")==10000){
                                Gson gson=new Gson();
                                DataCustomerServiceInfo dataCustomerServiceInfo=gson.fromJson(String.valueOf(json), DataCustomerServiceInfo.class);
                                if (dataCustomerServiceInfo.getCode()==10000){
                                    showToast("因系统升级，在线聊天功能暂时无法使用");
                                }
                            }else {
                                showToast(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 获取搜索模糊输入
     * @param search
     */
    private void getRequestSearchBlur(String search) {
        // The typed text is sent as the "keywords" query parameter, along with the stored token.
        Map<String,String> params=new HashMap<>();
        params.put("keywords",search);
        SharedPreferences preferences=getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String token= preferences.getString("access_token","");
        OkHttpUtils.get().get(this, "https://api.shop.example/appapi/search/blur",
                token, params,
                new JsonResponseHandler(){
                    @Override
                    public void onFailure(int statusCode, String json) {
                        super.onFailure(statusCode, json);
                    }
                    @Override
                    public void onSuccess(int statusCode, JSONObject json) {
                        super.onSuccess(statusCode, json);
                        Gson gson=new Gson();
                        // A new adapter is built only for a non-empty data list, so an empty reply
                        // leaves the previous suggestions on screen. When requests overlap, the
                        // one whose response arrives last decides what is shown.
                        DataSearchBlur searchBlur=gson.fromJson(String.valueOf(json), DataSearchBlur.class);
                        List<DataSearchBlur.DataDTO> blurList=searchBlur.getData();
                        if (blurList!=null&&blurList.size()>0){
                            SearchBlurAdapter searchBlurAdapter=new SearchBlurAdapter(BuyCarSearchActivity.this,blurList,search);
                            mViewBinding.searchBlurView.setLayoutManager(new LinearLayoutManager(BuyCarSearchActivity.this));
                            mViewBinding.searchBlurView.setAdapter(searchBlurAdapter);
                            searchBlurAdapter.setItemClickListener(new SearchBlurAdapter.ItemClickListener() {
                                @Override
                                public void itemListener(DataSearchBlur.DataDTO dataDTO) {
                                    // Setting the text fires afterTextChanged, which sends one
                                    // more suggestion request just before the screen finishes.
                                    mViewBinding.editSearch.setText(dataDTO.getName());
                                    //组装参数并通过EventBus发送
                                    DataSearchHotWord.DataDTO hotWordData=new DataSearchHotWord.DataDTO();
                                    hotWordData.setJumpType("4");
                                    hotWordData.setBrandName(dataDTO.getBrandName());
                                    hotWordData.setPid(dataDTO.getCarBrandId());
                                    hotWordData.setName(dataDTO.getSystemName());
                                    hotWordData.setJumpId(dataDTO.getCarSystemId());
                                    EventBus.getDefault().post(new EventSelectHotWord(hotWordData));
                                    finish();
                                }
                            });
                        }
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
        // The keyboard search action is the only route that saves typed text into history.
        mViewBinding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is always consumed, but it does nothing when the text is
                // empty. Other actions return false and keep their default handling.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    if (searchContent!=null&&!searchContent.isEmpty()){
                        // History is written before the result is set, and the result reads the
                        // field's current text.
                        insertSearchContent();
                        Intent intent=new Intent();
                        intent.putExtra("search",mViewBinding.editSearch.getText().toString());
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Uses the same move-to-front steps as the history tap, keyed by the text currently in the
     * field. Because it closes realm after committing, its only caller finishes the activity
     * straight afterwards.
     */
    private void insertSearchContent() {
        //改变历史搜索记录顺序
        RealmResults<SearchHistory> matches=realm.where(SearchHistory.class).equalTo("searchTerm",mViewBinding.editSearch.getText().toString()).findAll();
        realm.beginTransaction();
        if (matches!=null&&!matches.isEmpty()){
            matches.first().deleteFromRealm();
            SearchHistory history=realm.createObject(SearchHistory.class);
            history.setSearchTerm(mViewBinding.editSearch.getText().toString());
            history.setTimestamp(System.currentTimeMillis());
            realm.copyToRealm(history);
        }else {
            SearchHistory history=realm.createObject(SearchHistory.class);
            history.setSearchTerm(mViewBinding.editSearch.getText().toString());
            history.setTimestamp(System.currentTimeMillis());
            realm.copyToRealm(history);
        }
        realm.commitTransaction();
        realm.close();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either history-writing path may already have closed realm, so it is closed here only if
        // still open.
        if (realm!=null&&!realm.isClosed()){
            realm.close();
        }
    }
    private void getRequestHotWord(){
        // The hot-word request sends an empty token, so it does not depend on login.
        OkHttpUtils.get().get(this, "https://api.shop.example/appapi/search/hot-word",
                "", null,
                new GsonResponseHandler<DataSearchHotWord>() {
                    @Override
                    public void onFailure(int statusCode, String json) {
                    }

                    @Override
                    public void onSuccess(int statusCode, DataSearchHotWord searchHotWord) {
                        // On success the list, layout manager and adapter are all rebuilt. The
                        // empty failure handler leaves the hot-word area as it was.
                        hotWordsList=searchHotWord.getData();
                        FlexboxLayoutManager manager =new FlexboxLayoutManager(BuyCarSearchActivity.this);
                        searchHotWordsAdapter=new BuyCarSearchHotWordsAdapter(BuyCarSearchActivity.this,hotWordsList);
                        mViewBinding.hotWordsView.setLayoutManager(manager);
                        mViewBinding.hotWordsView.setAdapter(searchHotWordsAdapter);
                        searchHotWordsAdapter.setItemClickListener(new BuyCarSearchHotWordsAdapter.ItemClickListener() {
                            @Override
                            public void itemListener(DataSearchHotWord.DataDTO dataDTO) {
                                // Picking a hot word posts the event and finishes without setting
                                // a result or writing history.
                                EventBus.getDefault().post(new EventSelectHotWord(dataDTO));
                                finish();
                            }
                        });
                    }
                });
    }
}

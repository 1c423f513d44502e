/*
 * Shows a vertical list of topics fetched from the community topic-list endpoint, with a back
 * button that closes the screen. initView sets the title and starts the request, and initData
 * wires the back button. The adapter is built only inside the success callback, so the
 * RecyclerView has no adapter until a response arrives, and it stays empty when the request fails.
 */
package com.Valmetor.LMTram.topicsquare;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataMCirclePageHotTopic;
import com.Valmetor.LMTram.databinding.ActivityTopicSquareBinding;
import com.Valmetor.LMTram.topicsquare.adapter.TopicSquareAdapter;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicSquareActivity extends BaseActivity<ActivityTopicSquareBinding> {
    private TopicSquareAdapter topicSquareAdapter;
    /**
     * Starts as an empty list and is replaced by the response list. The adapter keeps a reference
     * to that same object rather than a copy.
     */
    private List<DataMCirclePageHotTopic.DataDTO.ListDTO> topicList = new ArrayList<>();
    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("话题广场");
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
        // The request sends an empty parameter map, and the parsed DataMCirclePageHotTopic arrives
        // in onSuccess.
        OkHttpUtils.get().get(this, "https://api.topicapp.example/appapi/community/topic-list", "", params, new GsonResponseHandler<DataMCirclePageHotTopic>() {
            @Override
            public void onSuccess(int statusCode, DataMCirclePageHotTopic response) {
                // getData() and getList() are read without a null check, so the response must
                // carry a data object.
                topicList = response.getData().getList();
                topicSquareAdapter = new TopicSquareAdapter(TopicSquareActivity.this, topicList);
                // The layout manager is attached together with the adapter in the callback, so
                // both are set once per successful response.
                mViewBinding.topicSquareView.setLayoutManager(new LinearLayoutManager(TopicSquareActivity.this, RecyclerView.VERTICAL, false));
                mViewBinding.topicSquareView.setAdapter(topicSquareAdapter);


            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }


}

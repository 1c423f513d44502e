/*
 * Base for chat screens that set their layout by resource id. It fixes the order of the init
 * hooks, so subclasses can use intent values while building views and use views while loading
 * data; every hook is empty by default.
 */
package com.Valmetor.LMTram.conversation.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.Valmetor.LMTram.conversation.interfaceOrImplement.OnResourceParseCallback;
import com.Valmetor.LMTram.conversation.interfaceOrImplement.Resource;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;

/**
 * Base of the chat screens that set their layout by id: onCreate sets it, then calls initIntent,
 * initView, initListener and initData in that order.
 */
public abstract class BaseInitActivity extends AppCompatActivity {
    protected BaseInitActivity mContext;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any hook runs, so subclasses can use mContext in all of them.
        mContext = this;
        // The layout must be in place before initView looks up its views.
        setContentView(getLayoutId());
        initIntent(getIntent());
        initView(savedInstanceState);
        initListener();
        initData();
    }

    protected void initIntent(Intent intent) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    /** Hands the data of a successful response to the callback, shows why a failed one failed. */
    public <T> void parseResource(Resource<T> response, OnResourceParseCallback<T> callback) {
        if (response.isSuccess()) {
            // The callback is never called on failure, so it does not need to handle errors.
            callback.onSuccess(response.data);
        } else {
            ToastUtils.showToast(response.message, 2000);
        }
    }
}

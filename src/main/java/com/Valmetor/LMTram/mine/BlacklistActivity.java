/*
 * Shows the user's blacklist and lets entries be removed. initView registers this activity on the
 * default EventBus and fetches the list with the stored access token. Each BlackEvent received on
 * the main thread sends a removal request for its id, and a successful removal fetches the list
 * again so the adapter is rebuilt. The registration is dropped in onDestroy.
 */
package com.Valmetor.LMTram.mine;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityBlacklistBinding;
import com.Valmetor.LMTram.mine.adapter.BlackAdapter;
import com.Valmetor.LMTram.mine.bean.BlackBean;
import com.Valmetor.LMTram.mine.bean.NotBlackBean;
import com.Valmetor.LMTram.mine.event.BlackEvent;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlacklistActivity extends BaseActivity<ActivityBlacklistBinding> {
    /**
     * Empty parameter map for the list request; nothing is ever put into it, so the list call
     * sends no extra parameters.
     */
    private Map map;


    @Override
    protected void initView() {
        //eventbus注册
        EventBus.getDefault().register(this);
        map = new HashMap<String, String>();
        setOkhttp();
    }

    private void setOkhttp() {
        //获取sp
        SharedPreferences loginData = getSharedPreferences("UserInformation", MODE_PRIVATE);
        //请求黑名单数据
        OkHttpUtils.get().get(this, "https://api.app.example/appapi/user/black-user-list", loginData.getString("access_token", ""), map, new GsonResponseHandler<BlackBean>() {
            @Override
            public void onSuccess(int statusCode, BlackBean response) {
                // Only code 10000 is handled; any other code, and any network failure, leaves the
                // screen unchanged. A fresh adapter and layout manager are set on every successful
                // fetch, which is how a removal shows up after setOkhttp runs again.
                if (response.getCode() == 10000) {
                    //设置内容
                    BlackAdapter adapter = new BlackAdapter(BlacklistActivity.this, response.getData().getList());
                    mViewBinding.recyclerviewBlackList.setLayoutManager(new LinearLayoutManager(BlacklistActivity.this, RecyclerView.VERTICAL, false));
                    mViewBinding.recyclerviewBlackList.setAdapter(adapter);
                    //判断是否为空
                    if (response.getData().getList().size() == 0) {
                        mViewBinding.notBlack.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    @Override
    protected void initData() {
        mViewBinding.imgBlacklistClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered, matching the register call in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //移除黑名单
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBlack(BlackEvent event) {
        //获取id
        Map<String, String> map = new HashMap<String, String>();
        // The id comes straight from the event and is sent as black_user_id, together with the
        // token read from UserInformation.
        map.put("black_user_id",event.getId());
        Log.d("dskk", "getBlack: "+event.getId());
//        获取sp中的token
        SharedPreferences loginData = getSharedPreferences("UserInformation", MODE_PRIVATE);
        //请求数据
        OkHttpUtils.get().get(this, "https://api.app.example/appapi/user/del-black-user", loginData.getString("access_token", ""), map, new GsonResponseHandler<NotBlackBean>() {
            @Override
            public void onSuccess(int statusCode, NotBlackBean response) {
                // On success setOkhttp runs again, so the list and the empty notice are recomputed
                // from the server rather than edited locally.
                if (response.getCode() == 10000) {
                    showToast("移出黑名单" + response.getMsg());
                    //再次请求黑名单
                    setOkhttp();

                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });

    }

}

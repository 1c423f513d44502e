/*
 * Drives the home tab: it loads the home index data into a vertical list with pull-to-refresh,
 * checks the installed version against an upgrade endpoint and shows a bottom upgrade popup, and
 * offers feedback and customer-service popups. Network calls go through OkHttpUtils with JSON or
 * Gson callbacks, mostly sending the access_token stored in the UserInformation preferences, and
 * each success path acts only when the response code is 10000. A dimmed overlay (popShowBg) and a
 * loading view are shared by the popups and requests, shown when one starts and hidden when it
 * ends or is dismissed. EventBus login-tip events toggle the login banner between onCreate and
 * onDestroy. Feedback and service click handlers are attached only after a home load succeeds,
 * because they hang off the index adapter that load creates.
 */
package com.Valmetor.LMTram.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.adapter.CustomerServiceListAdapter;
import com.Valmetor.LMTram.adapter.HomeFragmentAdapter;
import com.Valmetor.LMTram.adapter.HomeFragmentIndexAdapter;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.data.DataAppUpgrade;
import com.Valmetor.LMTram.data.DataCustomerServiceList;
import com.Valmetor.LMTram.data.DataIndexData;
import com.Valmetor.LMTram.databinding.FragmentHomeBinding;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.mine.bean.FeedbackBean;
import com.Valmetor.LMTram.myorder.data.DataCustomerServiceInfo;
import com.Valmetor.LMTram.search.SearchActivity;
import com.Valmetor.LMTram.tool.KeyboardUtils;
import com.Valmetor.LMTram.tool.LoginTipEvent;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.Valmetor.LMTram.utils.MarketUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * mViewBinding, used throughout, is not declared here and comes from BaseFragment with
 * FragmentHomeBinding as its type; initView and initData are the two hooks overridden here.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * Vertical manager for the home list, created once in initView and set on the RecyclerView
     * each time getRequestLoadData rebuilds the adapter.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter for the home index list; replaced on a successful load when isUpData is true or when
     * none exists yet, and its listeners are attached again by adapterClickListener.
     */
    private HomeFragmentIndexAdapter indexAdapter;
    private HomeFragmentAdapter homeFragmentAdapter;
    /**
     * Most recently opened customer-service popup, kept so getRequestCustomerServicePhone can
     * dismiss it after opening the dialer; null until showPopCustomService runs.
     */
    private PopupWindow customerServiceWindow;
    /**
     * Bottom bar height from setBottomBarHeight, subtracted from the keyboard height when lifting
     * the feedback input; 0 until that setter is called.
     */
    private int barHeight;

    /**
     * versionName of the installed package, filled by getRequestAPPUpgrade and sent as
     * client_version.
     */
    private String appVersion;


    /**
     * Sets up the loading animation, pull-to-refresh and the login banner, starts a home load,
     * then runs the upgrade check.
     */
    @Override
    protected void initView() {
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        //不用加载
        mViewBinding.homePage.homeUiRefreshLayout.setFooterHeight(0);
        mViewBinding.homePage.homeUiRefreshLayout.setEnableRefresh(true);//启用刷新
        // Each pull-to-refresh passes true, so every refresh builds a fresh adapter from the new
        // data.
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestLoadData(true));
        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();

        // Requests the home data directly in addition to autoRefresh above; true forces a new
        // adapter once the response arrives.
        getRequestLoadData(true);
        //判断是否登陆
        if (getFragmentLoginNot()) {
            // A true result from getFragmentLoginNot() hides the login banner and false shows it;
            // later changes arrive through getEvent.
            mViewBinding.loginTipLayout.setVisibility(View.GONE);
        } else {
            mViewBinding.loginTipLayout.setVisibility(View.VISIBLE);
        }

        mViewBinding.homeSearch.setImageResource(R.drawable.home_search_black);

        linearLayoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);

        //检测更新
        getRequestAPPUpgrade();

    }

    /**
     * 检测app更新
     */
    private void getRequestAPPUpgrade() {
        //获取当前app版本号
        try {
          // Persists the installed versionName in the appVersionName preferences under key
          // appVersion before it is sent.
          SharedPreferences sharedPreference = getContext().getSharedPreferences("appVersionName", Context.MODE_PRIVATE);
          PackageInfo pi = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
          appVersion = pi.versionName;
          sharedPreference.edit().putString("appVersion",appVersion).apply();

       } catch (PackageManager.NameNotFoundException e) {
          // A NameNotFoundException for the app's own package becomes an unchecked
          // RuntimeException, so the request below is not sent in that case.
          throw new RuntimeException(e);
       }
        HashMap<String, String> params = new HashMap<>();
        // client_type is sent as the fixed string 2 alongside the version just read.
        params.put("client_type", "2");
        params.put("client_version", appVersion);
        // GET with the stored access_token, or an empty string when none is saved.
        OkHttpUtils.get().get(getContext(), "https://api.vendor.example/common/app-upgrade", getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), params, new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
            }

            @Override
            public void onSuccess(int i, JSONObject jsonObject) {
                super.onSuccess(i, jsonObject);
                try {
                    JSONObject jsonObjectCode = new JSONObject(String.valueOf(jsonObject));
                    // Only a code of 10000 goes on to the popup; any other code ends here without
                    // a message.
                    if (jsonObjectCode.getInt("code") == 10000) {
                       DataAppUpgrade dataAppUpgrade = new Gson().fromJson(String.valueOf(jsonObject),DataAppUpgrade.class);
                       if (dataAppUpgrade.getCode() == 10000){
                           // The data object supplies both values the popup needs: the mustUpdate
                           // flag and the text shown in upgrade_content.
                           Integer mustUpdate = dataAppUpgrade.getData().getMustUpdate();
                           String upgradeContent = dataAppUpgrade.getData().getUpgradeContent();
                           if (mustUpdate == 1){
                               showPopUpgrade(mustUpdate,upgradeContent);
                           }else {
                               showPopUpgrade(mustUpdate,upgradeContent);
                           }
                       }
                      
                    }
                } catch (JSONException e) {
                    // A malformed body is rethrown as an unchecked RuntimeException from inside
                    // the callback.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Shows the upgrade sheet at the bottom over the dimmed overlay with the server's upgrade
     * text; the dismiss listener hides the overlay again whichever button closed the sheet.
     */
    private void showPopUpgrade(Integer mustUpdate, String upgradeContent) {
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_app_upgrade, null, false);
        TextView upgradeContentTitle = view.findViewById(R.id.upgrade_content);
        TextView nowUpgrade = view.findViewById(R.id.now_upgrade);
        TextView noUpgrade = view.findViewById(R.id.no_upgrade);
        upgradeContentTitle.setText(upgradeContent);
        // Popup height comes from the dp_347 dimension resource, which getDimension returns in
        // pixels and the cast truncates to int; width matches the parent.
        float dimension = getResources().getDimension(R.dimen.dp_347);
        // Passing true makes the popup focusable, so it takes key and touch focus while shown.
        PopupWindow window = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, (int) dimension, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (mustUpdate == 1){
            window.setOutsideTouchable(true);
        }else {
            window.setOutsideTouchable(true);
        }
        window.setAnimationStyle(R.style.SlideDialog);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
        nowUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, which also hides the overlay through the listener, then picks a
                // store by matching substrings of Build.BRAND.
                window.dismiss();
                //更新
                String mPhoneBrand = android.os.Build.BRAND;
                // Branches are tried in order and the first substring match wins; contains is
                // case-sensitive, so each branch lists the spellings it accepts. Example: a BRAND
                // containing none of the listed names falls to the installed-market check, and if
                // that app is absent too, to the browser.
                if (mPhoneBrand.contains("huawei") || mPhoneBrand.contains("HUAWEI")) {
                    //华为
                    MarketUtil.toHUAWEI(getContext(), "com.Valmetor.LMTram");
                } else if (mPhoneBrand.contains("HONOR") || mPhoneBrand.contains("honor")) {
                    //荣耀
                    MarketUtil.toHUAWEI(getContext(), "com.Valmetor.LMTram");
                } else if (mPhoneBrand.contains("xiaomi") || mPhoneBrand.contains("Redmi") || mPhoneBrand.contains("XIAOMI")) {
                    //小米
                    MarketUtil.toXiaoMi(getContext(), "com.Valmetor.LMTram");
                } else if (mPhoneBrand.contains("vivo") || mPhoneBrand.contains("VIVO")) {
                    //vivo
                    MarketUtil.toVIVO(getContext(), "com.Valmetor.LMTram");
                } else if (mPhoneBrand.contains("OPPO") || mPhoneBrand.contains("oppo")) {
                    //oppo
                    MarketUtil.toOPPO(getContext(), "com.Valmetor.LMTram");
                } else if (MarketUtil.isAppInstalled(getContext(), "com.tencent.android.qqdownloader")) {
                    // Reached only when no brand matched and MarketUtil reports that package as
                    // installed.
                    MarketUtil.toQQDownload(getContext(), "com.Valmetor.LMTram");
                } else {
                    //浏览器
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Last fallback: a web page for this package, opened with ACTION_VIEW in
                    // whichever app handles it.
                    intent.setData(Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.Valmetor.LMTram"));
                    startActivity(intent);
                }
            }
        });
        // Closing only dismisses; the dismiss listener restores the overlay.
        noUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }



    /**
     * 获取客服电话
     */
    private void getRequestCustomerServicePhone(String correlationSpeech) {
        // Shows the shared loader; it is hidden on failure and at the end of the success path,
        // where a JSONException is rethrown before that hide is reached.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        OkHttpUtils.get().get(getContext(), "https://api.vendor.example/common/get-platform-customer-service", getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), null, new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int i, JSONObject jsonObject) {
                super.onSuccess(i, jsonObject);
                try {
                    JSONObject jsonObjectCode = new JSONObject(String.valueOf(jsonObject));
                    // On code 10000 a toast is shown and the dialer opens with the number stored
                    // in the customerPhone preferences; any other code toasts the server msg
                    // instead.
                    if (jsonObjectCode.getInt("code") == 10000) {
                        DataCustomerServiceInfo dataCustomerServiceInfo = new Gson().fromJson(String.valueOf(jsonObject), DataCustomerServiceInfo.class);
                        if (dataCustomerServiceInfo.getCode() == 10000) {
                            showToast("因系统升级，在线聊天功能暂时无法使用");
                            //直接拨打电话
                            String  customerPhone = getActivity().getSharedPreferences("customerPhone", Context.MODE_PRIVATE).getString("customer_phone", "");
                            // ACTION_DIAL only fills in the dialer; the user still has to place
                            // the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerPhone));
                            startActivity(intent);
                            //直接拨打电话结束
                            if (customerServiceWindow != null){
                                // customerServiceWindow holds the last popup opened by
                                // showPopCustomService; it is null when none was opened, as when
                                // the call comes from the customerService button.
                                customerServiceWindow.dismiss();
                            }
                        }
                    } else {
                        showToast(jsonObjectCode.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Collects which of the four permissions are not granted; if at least one is missing,
     * permissions are requested with request code 100, otherwise AutoUpdater's download dialog
     * opens. Example: only WRITE_EXTERNAL_STORAGE denied gives a list of size 1, so the request
     * branch runs.
     */
    private void checkPermission() {
        try {
            String[] permissions = {
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.INTERNET
            };

            List<String> mPermissionList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (ActivityCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                }
            }
            if (mPermissionList.size() != 0) {
                // The whole array is requested, not just mPermissionList, so already granted
                // entries are included.
                ActivityCompat.requestPermissions(getActivity(), permissions, 100);
            } else {
                new AutoUpdater(getContext()).ShowDownloadDialog();
            }
        } catch (Exception e) {
            new Exception(e);
        }
    }

    /**
     * Only requestCode 100 combined with RESULT_OK opens the download dialog; every other result
     * is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("dbg   requestCode: " + requestCode);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                new AutoUpdater(getContext()).ShowDownloadDialog();
            }
        }
    }

    /**
     * Runs on the main thread, so it can touch views directly. tip 2 hides the login banner, tip 3
     * shows it, and any other value leaves it unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void getEvent(LoginTipEvent info) {
        int tip = info.getTip();
        if (tip == 2) {
            mViewBinding.loginTipLayout.setVisibility(View.GONE);
        } else if (tip == 3) {
            mViewBinding.loginTipLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the buttons that do not depend on loaded data: search, login, closing the banner, the
     * customer-service phone button and the online-service popup.
     */
    @Override
    protected void initData() {
        mViewBinding.homeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                Bundle bundle = new Bundle();
                // SearchActivity receives name=HomeFragment in its extras.
                bundle.putString("name", "HomeFragment");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        mViewBinding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.closeTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the banner only until the next getEvent with tip 3 or the next initView.
                mViewBinding.loginTipLayout.setVisibility(View.GONE);
            }
        });

        mViewBinding.customerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // null is passed because this button is not tied to a list entry.
                getRequestCustomerServicePhone(null);
            }
        });

        mViewBinding.onlineCustomerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopCustomService();
            }
        });


    }

    /**
     * Fetches the home index data and ends the refresh state on every callback path:
     * finishRefresh(false) on failure, finishRefresh(true) on success whatever the code. With
     * isUpData false an existing adapter is kept and the new data is not shown; an adapter is
     * built then only when indexAdapter is still null.
     */
    public void getRequestLoadData(boolean isUpData) {
        //获取首页数据
        OkHttpUtils.get().get(getContext(), "https://api.vendor.example/appapi/home/index-data", "", null, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String response) {
                super.onFailure(statusCode, response);
                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                // The whole response is mapped by Gson onto DataIndexData before the code is
                // checked.
                DataIndexData data = new Gson().fromJson(String.valueOf(response), DataIndexData.class);
                if (data.getCode() == 10000) {
                    // Rebuilding means a new adapter, the layout manager attached again, the brand
                    // logo reloaded with Glide, and listeners attached again through
                    // adapterClickListener.
                    if (indexAdapter == null || isUpData) {
                        indexAdapter = new HomeFragmentIndexAdapter(getActivity(), data);
                        mViewBinding.homePage.recyclerView.setLayoutManager(linearLayoutManager);
                        mViewBinding.homePage.recyclerView.setAdapter(indexAdapter);
                        Glide.with(getActivity()).load(data.getData().getBrandLogo()).into(mViewBinding.homeLimaoImg);
                        // Must run after indexAdapter is assigned, because it sets listeners on
                        // that adapter.
                        adapterClickListener();

                    }
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                } else {
                    // A code other than 10000 shows the server msg but still ends the refresh as
                    // successful.
                    showToast(data.getMsg());
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);//带参
                }

            }
        });
    }


    /**
     * 适配器的监听
     */
    private void adapterClickListener() {

        // Lifts inputLayout above the keyboard by setting its bottom margin. Example: keyboard 900
        // px and barHeight 150 give a bottom margin of 750; height 0 resets the margin to 0. Runs
        // on each adapter rebuild, so it registers again each time.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewBinding.inputLayout.getLayoutParams();
                if (height != 0) {
                    layoutParams.setMargins(0, 0, 0, height - barHeight);
                } else {
                    layoutParams.setMargins(0, 0, 0, 0);
                }
                mViewBinding.inputLayout.setLayoutParams(layoutParams);
            }
        });

        indexAdapter.setFeedbackInfoListener(new HomeFragmentIndexAdapter.FeedbackInfoListener() {
            @Override
            public void onClickListener(DataIndexData.DataDTO.FeedbackInfoDTO.ListDTOXXXXXX listDTO) {
                String content = listDTO.getContent();
                // Entries whose content is 其他 open the free-text input; every other entry is
                // submitted at once with its own content and category.
                if (content.equals("其他")) {
                    // Shows the overlay and input panel, then the keyboard, and focuses the edit
                    // field so typing goes there.
                    mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                    mViewBinding.inputLayout.setVisibility(View.VISIBLE);
                    KeyboardUtils.showSoftInput();

                    mViewBinding.editFeedback.requestFocus();
                    //输入监听
                    mViewBinding.editFeedback.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The counter shows the current length against 400, e.g. 37 characters
                            // gives 37/400; the 400 here is only text.
                            mViewBinding.inputTextNum.setText(s.length() + "/" + "400");
                        }
                    });
                } else {
                    postRequestUserFeedback(content,listDTO.getCategory());
                }

            }

            @Override
            public void customerServiceListener() {
               // The adapter's customer-service hook opens the same popup as onlineCustomerImg.
               showPopCustomService();
            }
        });


        // Submit hides the keyboard and panels first, then posts the typed text with category 其他;
        // the text is cleared only when the server returns 10000.
        mViewBinding.commitAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getActivity());
                mViewBinding.editFeedback.clearFocus();
                mViewBinding.inputLayout.setVisibility(View.GONE);
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
                postRequestUserFeedback(mViewBinding.editFeedback.getText().toString(),"其他");
            }
        });

        //键盘消失点击关闭，恢复底部原有位置
        mViewBinding.popShowBgLayout.popShowBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the overlay abandons the input: the same hiding as submit, but the text
                // is cleared instead of sent.
                KeyboardUtils.hideSoftInput(getActivity());
                mViewBinding.editFeedback.clearFocus();
                mViewBinding.inputLayout.setVisibility(View.GONE);
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
                mViewBinding.editFeedback.setText("");
            }
        });
    }

    /**
     * 意见反馈提交
     */
    private void postRequestUserFeedback(String content,String category) {
        // The loader is shown before the POST and hidden on both failure and success.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Map<String,Object> params = new HashMap<>();
        params.put("category",category);
        params.put("content",content);
        // img_url is always sent empty, and phone comes from UserInformation, defaulting to empty.
        params.put("img_url", "");
        params.put("phone", getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("phone", ""));

        // post takes the token before the URL, the reverse of the argument order used by get.
        OkHttpUtils.get().post(getActivity(), getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), "https://api.vendor.example/appapi/user/feedback",  params, new GsonResponseHandler<FeedbackBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, FeedbackBean response) {
                if (response.getCode() == 10000){
                    showToast("感谢你的反馈");
                    // Clearing the field after a 10000 response also resets the counter through
                    // the TextWatcher, if one was added.
                    mViewBinding.editFeedback.setText("");
                }else {
                    showToast(response.getMsg());
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Builds a new white bottom popup on every call, stores it in customerServiceWindow and starts
     * loading the service list into it; dismissing it by any path hides the overlay.
     */
    private void showPopCustomService() {
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_custom_service, null, false);
        ImageView close_pop = view.findViewById(R.id.close_pop);
        RecyclerView customerServiceView = view.findViewById(R.id.customer_service_view);
        RecyclerView recommendCustomerServiceView = view.findViewById(R.id.recommend_customer_service_view);
        RecyclerView otherCustomerServiceView = view.findViewById(R.id.other_customer_service_view);
        float dimension = getResources().getDimension(R.dimen.dp_347);
        // Overwrites any earlier reference, so only the latest popup can be dismissed from
        // getRequestCustomerServicePhone.
        customerServiceWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, (int) dimension, true);
        customerServiceWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        customerServiceWindow.setAnimationStyle(R.style.SlideDialog);
        customerServiceWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        customerServiceWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
        close_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing through the close icon also runs the dismiss listener above.
                customerServiceWindow.dismiss();
            }
        });
        //获取在线客服列表
        getRequestCustomerServiceList(customerServiceView,recommendCustomerServiceView,otherCustomerServiceView);



    }

    /**
     * 获取客服列表
     * @param customerServiceView
     * @param recommendCustomerServiceView
     * @param otherCustomerServiceView
     */
    private void getRequestCustomerServiceList(RecyclerView customerServiceView, RecyclerView recommendCustomerServiceView, RecyclerView otherCustomerServiceView) {
        // Shared loader, hidden on failure and after the success branch finishes.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);

        OkHttpUtils.get().get(getContext(), "https://api.vendor.example/appapi/customer-service/list", getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), null, new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int i, JSONObject jsonObject) {
                super.onSuccess(i, jsonObject);
                try {
                    // Reads code straight from the response object; on 10000 the whole response
                    // goes to Gson and a CustomerServiceListAdapter fills customerServiceView,
                    // otherwise the server msg is toasted.
                    if (jsonObject.getInt("code") == 10000) {
                        DataCustomerServiceList customerServiceList = new Gson().fromJson(String.valueOf(jsonObject),DataCustomerServiceList.class);
                        CustomerServiceListAdapter customerServiceListAdapter = new CustomerServiceListAdapter(getContext(), customerServiceList);
                        //在线客服
                        customerServiceView.setLayoutManager(new LinearLayoutManager(getContext()));
                        customerServiceView.setAdapter(customerServiceListAdapter);
                        // Item clicks are wired right after the adapter is created, before its
                        // items can be tapped.
                        adapterServiceAdapterClickListener(customerServiceListAdapter);

                    } else {
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Both item callbacks lead to getRequestCustomerServicePhone, passing the entry's
     * getCorrelationSpeech() value.
     */
    private void adapterServiceAdapterClickListener(CustomerServiceListAdapter customerServiceListAdapter) {
        customerServiceListAdapter.setItemListener(new CustomerServiceListAdapter.OnClickItemListener() {
            @Override
            public void recommendCustomerServiceViewListener(DataCustomerServiceList.DataDTO.RecommendCustomerServiceDTO recommendCustomerServiceDTO) {
                getRequestCustomerServicePhone(recommendCustomerServiceDTO.getCorrelationSpeech());
            }

            @Override
            public void otherCustomerServiceViewListener(DataCustomerServiceList.DataDTO.OtherCustomerServiceDTO otherCustomerServiceDTO) {
                getRequestCustomerServicePhone(otherCustomerServiceDTO.getCorrelationSpeech());
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so getEvent receives events for the whole
        // fragment lifetime rather than only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running on an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Stops the countdown of homeFragmentAdapter only when one exists.
        if (homeFragmentAdapter != null) {
            homeFragmentAdapter.stopCountdown();
        }
    }

    public void setBottomBarHeight(int height) {
        LogUtils.d("dbg  height: " + height);
        // Stored for the keyboard listener in adapterClickListener after being logged; a later
        // call replaces the earlier value.
        this.barHeight = height;
    }
}

/*
 * Shows a side-by-side comparison of the cars whose ids arrive in the intent's "car_pk_list".
 * initData asks the compare endpoint for all ids at once; on success the first car is pinned to
 * the left header (stayLeftDataDTO, drawn by stayLeft) and removed from data, which then feeds the
 * horizontal car strip (carView) and the vertical parameter list (carPkView). Pinning another car
 * swaps it with the current one inside data, rebuilds both adapters and re-attaches their click
 * listeners. Contact, collect and owner-info actions go through the black-list check, the collect
 * endpoints and bottom popups, all sharing popShowBgLayout as a dim layer with the first-run
 * guide. Each request reads the access token from the "UserInformation" preferences at call time.
 */
package com.Valmetor.LMTram.buycar.tool;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.buycar.adapter.CarPkAdapter;
import com.Valmetor.LMTram.buycar.adapter.CarPkParamsListAdapter;
import com.Valmetor.LMTram.buycar.adapter.CarPkViewAdapter;
import com.Valmetor.LMTram.data.DataCarCompare;
import com.Valmetor.LMTram.data.DataCheckUserBlackInfo;
import com.Valmetor.LMTram.databinding.ActivityCarPkBinding;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车型对比
 */
public class CarPkActivity extends BaseActivity<ActivityCarPkBinding> {

    /**
     * Filled in initView from the intent extras; getRequestCarCompare joins these ids into one
     * comma-separated value, so it must be set before that request runs.
     */
    private ArrayList<String> carPkList;
    private CarPkAdapter carPkAdapter;
    /**
     * Car shown in the fixed left header; stays null until the compare request succeeds, then is
     * replaced on every swap in stayLeftListener.
     */
    private DataCarCompare.DataDTO stayLeftDataDTO;
    private CarPkViewAdapter carPkViewAdapter;
    /**
     * Parameter groups of the pinned car, handed to CarPkAdapter so its rows follow the pinned
     * car's grouping.
     */
    private List<DataCarCompare.DataDTO.GroupListDTO> groupList;
    /**
     * Cars not pinned; after the first response index 0 is removed, so it holds one entry fewer
     * than carPkList, e.g. 3 ids give 1 pinned car and 2 here.
     */
    private List<DataCarCompare.DataDTO> data;
    /**
     * Holds the "firstSelectPk" flag, which becomes true once the two-step guide has been tapped
     * through and keeps the guide hidden afterwards.
     */
    private SharedPreferences firstCarPk;
    /**
     * Tap counter for the guide overlay: 0 means the first guide image is showing, 1 the second;
     * reset to 0 when the guide closes.
     */
    private int clickNum = 0;

    @Override
    protected void initView() {
        mViewBinding.titleBarLayout.textTitle.setText("车型对比");

        carPkList = getIntent().getExtras().getStringArrayList("car_pk_list");
        // The count is taken from the ids passed in, before the server has answered.
        mViewBinding.carNum.setText("" + carPkList.size());
        firstCarPk = getSharedPreferences("firstCarPk", MODE_PRIVATE);

        initListener();
    }

    private void initListener() {
        mViewBinding.titleBarLayout.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //联系卖家
        mViewBinding.tvContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRequestCheckUserBlackInfo(stayLeftDataDTO);
            }
        });
        //聊天
        mViewBinding.tvConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("因系统升级，在线聊天功能暂时无法使用");
            }
        });

        mViewBinding.collectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp = getSharedPreferences("UserInformation", MODE_PRIVATE);
                String token = sp.getString("access_token", "");
                // getString falls back to "" when no token is stored, so the empty check also
                // covers a user who never logged in.
                if (token == null || token.isEmpty()) {
                    Intent intent = new Intent(CarPkActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // The current flag is flipped and the icon changed right away, before the
                    // server replies; collectCar only reports the outcome as a toast and does not
                    // restore the flag.
                    if (stayLeftDataDTO.getCarIsCollect().equals("1")) {
                        collectCar("https://api.autoapp.example/appapi/user/cancel-collect", stayLeftDataDTO.getCarId(), "0");
                        stayLeftDataDTO.setCarIsCollect("0");
                        mViewBinding.collectImg.setImageResource(R.drawable.car_pk_un_collect);
                    } else {
                        collectCar("https://api.autoapp.example/appapi/user/collect", stayLeftDataDTO.getCarId(), "1");
                        stayLeftDataDTO.setCarIsCollect("1");
                        mViewBinding.collectImg.setImageResource(R.drawable.car_pk_collect);
                    }
                }
            }
        });

        // Keeps the parameter rows aligned with the car strip: each horizontal movement of carView
        // is replayed with the same dx and dy on every RecyclerView registered in
        // CarPkParamsListAdapter.recyclerViewList.
        mViewBinding.carView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only scrolls in progress are mirrored, so onScrolled calls while the list is
                // idle (such as after a layout pass) are not replayed.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {// 说明正在滚动
                    for (int i = 0; i < CarPkParamsListAdapter.recyclerViewList.size(); i++) {//  获取到对应的rv
                        // 给每一个rv设置偏移量实现联动
                        CarPkParamsListAdapter.recyclerViewList.get(i).scrollBy(dx, dy);
                    }
                }
            }
        });

        mViewBinding.popShowBgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay reacts only while the guide has not been completed; once the flag is
                // set, taps on it do nothing here and popups hide it through their dismiss
                // listeners.
                if (!firstCarPk.getBoolean("firstSelectPk", false)) {
                    if (clickNum == 0) {
                        mViewBinding.knowImgLayout.setVisibility(View.GONE);
                        mViewBinding.knowImgTwoLayout.setVisibility(View.VISIBLE);
                        clickNum++;
                    } else if (clickNum == 1) {
                        mViewBinding.popShowBgLayout.setVisibility(View.GONE);
                        mViewBinding.knowImgTwoLayout.setVisibility(View.GONE);
                        // apply writes the flag asynchronously, so the guide will not show again
                        // on later visits.
                        firstCarPk.edit().putBoolean("firstSelectPk", true).apply();
                        clickNum = 0;
                    }
                }

            }
        });
    }

    @Override
    protected void initData() {
        // The loading animation is loaded once; getRequestCarCompare only toggles its visibility.
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loading.loading);
        getRequestCarCompare();
    }

    private void getRequestCarCompare() {
        mViewBinding.loading.loadingRoot.setVisibility(View.VISIBLE);
        Map params = new HashMap<>();
        // Joins ids with commas and no trailing separator, e.g. ["12","34","56"] becomes
        // "12,34,56".
        StringBuffer stringBuffer = new StringBuffer();
        for (int y = 0; y < carPkList.size(); y++) {
            if (y == carPkList.size() - 1) {
                stringBuffer.append(carPkList.get(y));
            } else {
                stringBuffer.append(carPkList.get(y) + ",");
            }
        }
        LogUtils.d("dev  stringBuffer: " + stringBuffer);
        // The raw Map receives the StringBuffer itself rather than a String.
        params.put("car_id", stringBuffer);
        SharedPreferences sp = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String access_token = sp.getString("access_token", "");

        OkHttpUtils.get().get(this, "https://api.autoapp.example/appapi/car/compare", access_token, params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mViewBinding.loading.loadingRoot.setVisibility(View.GONE);
                showToast("网络错误");
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    // 10000 is the success code checked by every request in this class; any other
                    // code shows the server's "msg".
                    if (response.getInt("code") == 10000) {
                        // The guide overlay appears only after data has loaded, and only until the
                        // user has completed it once.
                        if (!firstCarPk.getBoolean("firstSelectPk", false)) {
                            mViewBinding.popShowBgLayout.setVisibility(View.VISIBLE);
                            mViewBinding.knowImgLayout.setVisibility(View.VISIBLE);
                        }

                        mViewBinding.carNumLayout.setVisibility(View.VISIBLE);

                        // The JSONObject is turned back into text so Gson can map the whole body
                        // onto DataCarCompare.
                        DataCarCompare fromJson = new Gson().fromJson(String.valueOf(response), DataCarCompare.class);
                        data = fromJson.getData();
                        stayLeftDataDTO = fromJson.getData().get(0);
                        groupList = stayLeftDataDTO.getGroupList();

                        // The header is filled before the car is removed from data, so the same
                        // first element is shown on the left and excluded from the strip and
                        // parameter list.
                        stayLeft(data.get(0));
                        data.remove(0);

                        carPkViewAdapter = new CarPkViewAdapter(CarPkActivity.this, data);
                        mViewBinding.carView.setLayoutManager(new LinearLayoutManager(CarPkActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        mViewBinding.carView.setAdapter(carPkViewAdapter);
                        // Both adapters share the same data list, so later changes to data through
                        // stayLeftListener are seen by whichever adapters are built from it.
                        carPkAdapter = new CarPkAdapter(CarPkActivity.this, data, groupList, mViewBinding.carView, stayLeftDataDTO);

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CarPkActivity.this);
                        linearLayoutManager.setStackFromEnd(true);
                        mViewBinding.carPkView.setLayoutManager(linearLayoutManager);
                        mViewBinding.carPkView.setAdapter(carPkAdapter);
                        // post defers the scroll until carPkView has laid out with the new
                        // adapter; with stackFromEnd set, the list would otherwise start at its
                        // end.
                        mViewBinding.carPkView.post(new Runnable() {
                            @Override
                            public void run() {
                                RecyclerView.State state = new RecyclerView.State();
                                //每次页面更新后都滚到到第一个item
                                linearLayoutManager.smoothScrollToPosition(mViewBinding.carPkView, state, 0);

                            }
                        });


                        // Listeners must be attached after the adapters are created, since each
                        // adapter object here is new and has no listener yet.
                        carPkViewAdapterClickListener();
                        carPkAdapterClickListener();
                    } else {
                        showToast(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                // Reached after both the success and the error-code branches, so the loader hides
                // in either case.
                mViewBinding.loading.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    private void carPkViewAdapterClickListener() {
        carPkViewAdapter.setItemClickListener(new CarPkViewAdapter.ItemClickListener() {
            @Override
            public void onClickListener(DataCarCompare.DataDTO data) {
                getRequestCheckUserBlackInfo(data);
            }

            @Override
            public void collectListener(DataCarCompare.DataDTO data) {
                // Here the flag is read as the state to reach ("1" sends collect, anything else
                // cancels), whereas the header's collect button reads the current state and flips
                // it itself.
                String isCollect = data.getCarIsCollect();
                LogUtils.d("dev  carIsCollect: " + isCollect);
                if (isCollect.equals("1")) {
                    collectCar("https://api.autoapp.example/appapi/user/collect", data.getCarId(), "1");
                } else {
                    collectCar("https://api.autoapp.example/appapi/user/cancel-collect", data.getCarId(), "0");

                }
            }

            @Override
            public void stayLeftListener(DataCarCompare.DataDTO data, int position) {
                stayLeft(data);
                // Must run before stayLeftDataDTO is reassigned on the next line, or the tapped
                // car would be written back and the old pinned car lost.
                CarPkActivity.this.data.set(position, stayLeftDataDTO);
                stayLeftDataDTO = data;
                groupList = stayLeftDataDTO.getGroupList();

                // Both adapters are rebuilt from scratch rather than notified, so listeners are
                // attached again at the end of this method.
                carPkViewAdapter = new CarPkViewAdapter(CarPkActivity.this, CarPkActivity.this.data);
                mViewBinding.carView.setLayoutManager(new LinearLayoutManager(CarPkActivity.this, LinearLayoutManager.HORIZONTAL, false));
                mViewBinding.carView.setAdapter(carPkViewAdapter);
                carPkAdapter = new CarPkAdapter(CarPkActivity.this, CarPkActivity.this.data, groupList, mViewBinding.carView, stayLeftDataDTO);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CarPkActivity.this);
                linearLayoutManager.setStackFromEnd(true);
                mViewBinding.carPkView.setLayoutManager(linearLayoutManager);
                mViewBinding.carPkView.setAdapter(carPkAdapter);

                // Unlike the first load, this scroll runs at once rather than in a posted
                // Runnable.
                RecyclerView.State state = new RecyclerView.State();
                //每次页面更新后都滚到到第一个item
                linearLayoutManager.smoothScrollToPosition(mViewBinding.carPkView, state, 0);

                carPkViewAdapterClickListener();
                carPkAdapterClickListener();
            }
        });
    }

    /**
     * Fills the fixed left header from one car; every flag is compared against a string code.
     */
    private void stayLeft(DataCarCompare.DataDTO data) {
        Glide.with(this)
                .load(data.getCarCover())
                .error(R.mipmap.ic_bu_car)
                .placeholder(R.mipmap.ic_bu_car)
                .into(mViewBinding.carImg);

        mViewBinding.carName.setText(data.getCarName());
        mViewBinding.carPrice.setText(data.getCarPrice());

        // A car with carIfSelf "1" hides the contact area with INVISIBLE, which keeps its space in
        // the layout.
        if (data.getCarIfSelf().equals("1")) {
            mViewBinding.tvContractLayout.setVisibility(View.INVISIBLE);
        } else {
            mViewBinding.tvContractLayout.setVisibility(View.VISIBLE);
        }

        // The contact button inside that area is shown only when carBelong is "2" and removed from
        // layout otherwise.
        if (data.getCarBelong().equals("2")) {
            mViewBinding.tvContract.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvContract.setVisibility(View.GONE);
        }

        if (data.getCarIfBook().equals("1")) {
            mViewBinding.ifBook.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.ifBook.setVisibility(View.GONE);
        }

        // Sets the collect icon from the car's flag so the header matches the state after each
        // swap.
        if (data.getCarIsCollect().equals("1")) {
            mViewBinding.collectImg.setImageResource(R.drawable.car_pk_collect);
        } else {
            mViewBinding.collectImg.setImageResource(R.drawable.car_pk_un_collect);
        }

    }

    private void carPkAdapterClickListener() {
        // Both callbacks open the same owner-content popup with the text the adapter passes.
        carPkAdapter.setItemClickListener(new CarPkAdapter.ItemClickListener() {
            @Override
            public void onClickParamsListener(String content) {
                showPopCarOwnerContent(content);
            }

            @Override
            public void onClickListener(String content) {
                showPopCarOwnerContent(content);
            }
        });
    }

    //车辆收藏
    private void collectCar(String url, String dataId, String isCollect) {
        // type is always "1"; isCollect only chooses which success toast to show and is not sent
        // to the server.
        Map<String, String> params = new HashMap<>();
        params.put("data_id", dataId);
        params.put("type", "1");
        SharedPreferences sp = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String access_token = sp.getString("access_token", "");
        OkHttpUtils.get().get(this, url, access_token, params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Failures show nothing to the user beyond whatever the base handler does.
                super.onFailure(statusCode, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    if (response.getInt("code") == 10000) {
                        if (isCollect.equals("1")) {
                            showToast("收藏成功");
                        } else {
                            showToast("取消收藏成功");
                        }

                    } else {
                        showToast(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    //判断是否两者绑定黑名单
    private void getRequestCheckUserBlackInfo(DataCarCompare.DataDTO data) {
        // The loader covers the black-list check and is hidden in both onFailure and onSuccess.
        mViewBinding.loading.loadingRoot.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        // The check is made against the car owner's user id, not the car id.
        map.put("opposite_user_id", data.getCarOwnerId());
        SharedPreferences sp = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String token = sp.getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.autoapp.example/appapi/user/check-user-black-info", token, map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mViewBinding.loading.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                mViewBinding.loading.loadingRoot.setVisibility(View.GONE);
                try {
                    if (response.getInt("code") == 10000) {
                        DataCheckUserBlackInfo dataInfo = new Gson().fromJson(String.valueOf(response), DataCheckUserBlackInfo.class);
                        // Own blocking is checked before the other side's, so when both users
                        // block each other the first message is shown.
                        if (dataInfo.getData().getIfBlockOppositeUser().equals("1")) {
                            showToast("你已将对方加入黑名单，无法互动");
                        } else if (dataInfo.getData().getIfOppositeUserBlockYou().equals("1")) {
                            showToast("对方已将你加入黑名单，无法互动");
                        } else {
                            // The phone popup opens only when neither side has blocked the other.
                            showPopCustomerServicePhone(data.getContactsPhone());
                        }
                    } else {
                        showToast(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private void showPopCustomerServicePhone(String contactsPhone) {
        // The dim layer is shown with the popup and hidden again by the dismiss listener,
        // whichever way the popup closes.
        mViewBinding.popShowBgLayout.setVisibility(View.VISIBLE);

        View view = LayoutInflater.from(this).inflate(R.layout.pop_contact_customer_service, null, false);
        TextView contactPhoneCode = view.findViewById(R.id.contact_phone);
        TextView cancelAction = view.findViewById(R.id.cancel_action);
        contactPhoneCode.setText(contactsPhone);

        // The last argument makes the popup focusable, so it takes key events such as Back.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.setVisibility(View.GONE);
            }
        });

        cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                popupWindow.dismiss();
            }
        });
        contactPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                popupWindow.dismiss();
                //用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactPhoneCode.getText().toString()));
                startActivity(intent);
            }
        });
    }

    /**
     * 车辆所属展示
     */
    private void showPopCarOwnerContent(String carOwnerContent) {
        // Same dim-layer handling as the phone popup: shown here, hidden in onDismiss.
        mViewBinding.popShowBgLayout.setVisibility(View.VISIBLE);

        View view = LayoutInflater.from(this).inflate(R.layout.pop_window_car_owner_content, null, false);
        ImageView closeTip = view.findViewById(R.id.close_tip);
        TextView carOwner = view.findViewById(R.id.owner_content);

        // Null or empty content leaves the layout's own default text in place.
        if (carOwnerContent != null && !carOwnerContent.isEmpty()) {
            carOwner.setText(carOwnerContent);
        }

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Unlike the phone popup, this one opens with the SlideDialog animation.
        popupWindow.setAnimationStyle(R.style.SlideDialog);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        closeTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.setVisibility(View.GONE);
            }
        });
    }
}

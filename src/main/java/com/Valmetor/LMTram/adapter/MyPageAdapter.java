/*
 * Builds the two-row "mine" page: row 0 is a header with the user's name, avatar, counters and
 * shortcuts, and row 1 holds a nested vertical list of menu modules. The view holder constructors
 * store their child views in adapter fields, and binding, the login check and the network
 * callbacks all read and write the page through those fields, not through the holder passed in.
 * Login state is read each time from the access_token value in the "UserInformation" preferences;
 * an empty token counts as logged out. A successful profile request restyles the header and writes
 * the profile back into the same preferences.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.data.DataHomePageAppModule;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.mine.CollectionActivity;
import com.Valmetor.LMTram.mine.FollowWithInterestActivity;
import com.Valmetor.LMTram.mine.MyPostActivity;
import com.Valmetor.LMTram.mine.SettingActivity;
import com.Valmetor.LMTram.mine.bean.ObtainUserInformationBean;
import com.Valmetor.LMTram.myorder.data.DataCustomerServiceInfo;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的-首页适配器
 */

public class MyPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating, reading preferences, loading images with Glide and starting every
     * activity, so it must be a context that can start activities.
     */
    private Context context = null;
    /**
     * Created once in the constructor and reused for both row layouts.
     */
    private LayoutInflater inflater = null;
    /**
     * Holds the holder most recently built by onCreateViewHolder, which is what that method
     * returns.
     */
    private RecyclerView.ViewHolder viewHolder = null;
    /**
     * Kept open from construction and used only to write the profile fields after a successful
     * user-info response; all reads open the same file again.
     */
    private SharedPreferences userInformation = null;

    /**
     * Opens the same "UserInformation" file that every login check in this adapter reads.
     */
    public MyPageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        userInformation = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
    }

    /**
     * 刷新数据
     */
    public void notifyData() {
        // Rebinding runs loginOrOut, which already requests user info when a token exists, so with
        // a token the profile is requested twice; both requests only fill views that the holders
        // have already stored in fields.
        notifyDataSetChanged();
        SharedPreferences preferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = preferences.getString("access_token", "");
        // With an empty token this still sends the request, and the header is only restyled when
        // the response code is 10000.
        getRequestUserInfo(access_token);
        getRequestAppModule();
    }

    /**
     * 我的-首页顶部布局
     */
    private ImageView mySetting = null;;
    /**
     * These header fields stay null until OneItemHolder has run, and loginOrOut, the click wiring
     * and the user-info callback all dereference them, so they need the header row to have been
     * created first.
     */
    private TextView loginName = null;
    private ImageView businessTag = null;
    private TextView loginTip = null;
    private ImageView userProfilePic = null;;
    private LinearLayout myFollowLayoutLayout = null;
    private LinearLayout myFollowLayout = null;
    private LinearLayout myFansLayout = null;
    private LinearLayout myCollectLayout = null;
    private LinearLayout myPostLayout = null;
    private TextView myFollowNum = null;
    private TextView myFansNum = null;
    private TextView myCollectNum = null;
    private TextView myPostNum = null;
    private TextView myFollow = null;
    private TextView myFans = null;
    private TextView myCollect = null;
    private TextView myPost = null;
    private View popShowBg = null;
    private ImageView userBgImg = null;
    private ImageView customerService = null;
    /**
     * 我的-首页其他模块
     */
    private RecyclerView myPageMenuView = null;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so 1 means the header layout at position 0 and
        // 2 means the menu layout at position 1.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_my_page_one, parent, false);
            viewHolder = new OneItemHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_my_page_two, parent, false);
            viewHolder = new TwoItemHolder(view);
        }

        // Only types 1 and 2 assign the field, so any other type would return whatever holder was
        // built before.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder itself is not read here; the type check only chooses the branch, because the
        // views it found are already in adapter fields.
        if (holder instanceof OneItemHolder) {
            // Runs before the listeners are attached so the header shows the logged-out
            // placeholders or fires the profile request on every bind.
            loginOrOut();
            myFollowLayoutLayout.setVisibility(View.VISIBLE);

            // Each header listener reads the token when clicked, not when bound, so logging in or
            // out takes effect without rebinding; an empty token always opens LoginActivity
            // instead of the target screen.
            mySetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences preferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                    String access_token = preferences.getString("access_token", "");
                    Intent intent = null;
                    if (access_token == null || access_token.isEmpty()) {
                        intent = new Intent(context, LoginActivity.class);
                    } else {
                        intent = new Intent(context, SettingActivity.class);
                    }
                    context.startActivity(intent);
                }
            });

            // The followed-users list and the fans list open the same activity and differ only in
            // the "type" extra: "2" here for follows, and "1" in the fans listener below.
            myFollowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences preferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                    String access_token = preferences.getString("access_token", "");
                    Intent intent = null;
                    if (access_token == null || access_token.isEmpty()) {
                        intent = new Intent(context, LoginActivity.class);
                    } else {
                        intent = new Intent(context, FollowWithInterestActivity.class);
                        Bundle follow = new Bundle();
                        follow.putString("type", "2");
                        intent.putExtras(follow);
                    }
                    context.startActivity(intent);
                }
            });

            myFansLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences preferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                    String access_token = preferences.getString("access_token", "");
                    Intent intent = null;
                    if (access_token == null || access_token.isEmpty()) {
                        intent = new Intent(context, LoginActivity.class);
                    } else {
                        intent = new Intent(context, FollowWithInterestActivity.class);
                        Bundle follow = new Bundle();
                        // Fans use type "1", so tapping the fans counter while logged in opens
                        // FollowWithInterestActivity with type=1.
                        follow.putString("type", "1");
                        intent.putExtras(follow);
                    }
                    context.startActivity(intent);
                }
            });

            myCollectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences preferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                    String access_token = preferences.getString("access_token", "");
                    Intent intent = null;
                    if (access_token == null || access_token.isEmpty()) {
                        intent = new Intent(context, LoginActivity.class);
                    } else {
                        intent = new Intent(context, CollectionActivity.class);
                    }
                    context.startActivity(intent);
                }
            });

            myPostLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences preferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                    String access_token = preferences.getString("access_token", "");
                    Intent intent = null;
                    if (access_token == null || access_token.isEmpty()) {
                        intent = new Intent(context, LoginActivity.class);
                    } else {
                        intent = new Intent(context, MyPostActivity.class);
                    }
                    context.startActivity(intent);
                }
            });

            // While logged in, the avatar opens the personal home page for the stored "id", which
            // the user-info response saved; if no response has stored one yet, an empty userId is
            // passed.
            userProfilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences preferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                    String access_token = preferences.getString("access_token", "");
                    Intent intent = null;
                    if (access_token == null || access_token.isEmpty()) {
                        intent = new Intent(context, LoginActivity.class);
                    } else {
                        intent = new Intent(context, PersonalHomePageActivity.class);
                        Bundle userInfo = new Bundle();
                        SharedPreferences preferences1 = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                        String id = preferences1.getString("id", "");
                        userInfo.putString("userId", id);
                        intent.putExtras(userInfo);
                    }
                    context.startActivity(intent);
                }
            });

            // The name and the login hint only act while logged out; when logged in a tap does
            // nothing, because no intent is started.
            loginName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences preferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                    String access_token = preferences.getString("access_token", "");
                    Intent intent = null;
                    if (access_token == null || access_token.isEmpty()) {
                        intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                }
            });


            loginTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences preferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                    String access_token = preferences.getString("access_token", "");
                    Intent intent = null;
                    if (access_token == null || access_token.isEmpty()) {
                        intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                }
            });

            // Needs no login check here; the customer-service request sends whatever token is
            // stored, possibly an empty one.
            customerService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getRequestCustomerServicePhone();
                }
            });

        } else {
            // The menu row reloads its modules from the server on every bind rather than keeping
            // the last list.
            getRequestAppModule();
        }
    }

    /**
     * 更新顶部用户信息
     */
    public void loginOrOut() {
        // Read fresh on each call, so the header reflects the latest token even if another screen
        // has changed it since the last bind.
        SharedPreferences preferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = preferences.getString("access_token", "");
        // Logged-out state: dark text, "-" counters, default images, hidden background and shop
        // badge, and a visible login hint; the logged-in look is set only later by the user-info
        // callback.
        if (access_token == null || access_token.isEmpty()) {
            loginName.setText("立即登录");
            loginName.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            loginTip.setVisibility(View.VISIBLE);
            popShowBg.setVisibility(View.GONE);
            userBgImg.setVisibility(View.GONE);
            userProfilePic.setImageResource(R.mipmap.default_user_head);
            mySetting.setImageResource(R.drawable.my_page_setting);
            customerService.setImageResource(R.drawable.customer_service);
            myFollowNum.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            myFansNum.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            myCollectNum.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            myPostNum.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            myFollowNum.setText("-");
            myFansNum.setText("-");
            myCollectNum.setText("-");
            myPostNum.setText("-");
            myFollow.setTextColor(context.getResources().getColor(R.color.color_999DAE));
            myFans.setTextColor(context.getResources().getColor(R.color.color_999DAE));
            myCollect.setTextColor(context.getResources().getColor(R.color.color_999DAE));
            myPost.setTextColor(context.getResources().getColor(R.color.color_999DAE));
            businessTag.setVisibility(View.GONE);

        } else if (access_token != null && !access_token.isEmpty()) {
            // With a token the header is not reset here; it keeps its current look until a
            // response with code 10000 arrives, and on any other code or on failure it stays as it
            // was.
            getRequestUserInfo(access_token);
        }
    }

    /**
     * 请求获取用户详细信息
     */
    private void getRequestUserInfo(String access_token) {
        // The token is passed as the second argument to OkHttpUtils.get(); no query parameters are
        // sent, and the response is parsed into ObtainUserInformationBean.
        OkHttpUtils.get().get(context, "https://api.vendor.example/appapi/user/user-info", access_token, null, new GsonResponseHandler<ObtainUserInformationBean>() {
            @Override
            public void onSuccess(int code, ObtainUserInformationBean obj) {
                // Only a body code of 10000 counts as success; any other code leaves both the
                // views and the stored profile untouched.
                if (obj.getCode() == 10000) {
                    loginName.setTextColor(context.getResources().getColor(R.color.white));
                    // The nickname goes on its own line after the greeting, so a nickname "Ann"
                    // shows as "Hi，" then "Ann".
                    loginName.setText("Hi，\n" + obj.getData().getUserInfo().getNickname());
                    // The placeholder and error images are the same default head used by the
                    // logged-out state, so a missing avatar URL looks like the logged-out picture.
                    Glide.with(context).load(obj.getData().getUserInfo().getAvatar()).placeholder(R.mipmap.default_user_head).error(R.mipmap.default_user_head).into(userProfilePic);
                    userBgImg.setVisibility(View.VISIBLE);
                    Glide.with(context).load(obj.getData().getUserInfo().getBackgroundImage()).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(userBgImg);
                    loginTip.setVisibility(View.GONE);
                    popShowBg.setVisibility(View.VISIBLE);
                    mySetting.setImageResource(R.drawable.my_page_setting_white);
                    customerService.setImageResource(R.drawable.customer_service_home_page);
                    myFollowNum.setTextColor(context.getResources().getColor(R.color.white));
                    myFansNum.setTextColor(context.getResources().getColor(R.color.white));
                    myCollectNum.setTextColor(context.getResources().getColor(R.color.white));
                    myPostNum.setTextColor(context.getResources().getColor(R.color.white));
                    // The counters are set from strings as returned, so a value such as "12" shows
                    // as sent, with no number formatting.
                    myFollowNum.setText(obj.getData().getUserInfo().getAttentionNum());
                    myFansNum.setText(obj.getData().getUserInfo().getFansNum());
                    myCollectNum.setText(obj.getData().getUserInfo().getCollectNum());
                    myPostNum.setText(obj.getData().getUserInfo().getPostNum());
                    myFollow.setTextColor(context.getResources().getColor(R.color.white));
                    myFans.setTextColor(context.getResources().getColor(R.color.white));
                    myCollect.setTextColor(context.getResources().getColor(R.color.white));
                    myPost.setTextColor(context.getResources().getColor(R.color.white));
                    // An is_shop value of 1 shows the business badge; any other value hides it,
                    // and the same value is stored under "is_shop" below.
                    Integer shop = obj.getData().getShopInfo().getIsShop();
                    if (shop == 1) {
                        businessTag.setVisibility(View.VISIBLE);
                    } else {
                        businessTag.setVisibility(View.GONE);
                    }
                    // Caches the profile for other screens; "password" holds only a flag, "1" when
                    // the server returned a non-empty password and "" otherwise, so the value
                    // itself is never written, and apply() saves in the background without
                    // blocking this callback.
                    userInformation.edit().putString("id", obj.getData().getUserInfo().getId()).
                            putString("phone", obj.getData().getUserInfo().getPhone()).
                            putString("password", TextUtils.isEmpty((String) obj.getData().getUserInfo().getPassword()) ? "" : "1").
                            putString("nickname", obj.getData().getUserInfo().getNickname()).
                            putString("avatar", obj.getData().getUserInfo().getAvatar()).
                            putString("sex", obj.getData().getUserInfo().getSex()).
                            putString("attention_num", obj.getData().getUserInfo().getAttentionNum()).
                            putString("fans_num", obj.getData().getUserInfo().getFansNum()).
                            putString("post_num", obj.getData().getUserInfo().getPostNum()).
                            putString("birth", (String) obj.getData().getUserInfo().getBirth()).
                            putString("background_image", obj.getData().getUserInfo().getBackgroundImage()).
                            putString("collect_num", obj.getData().getUserInfo().getCollectNum()).
                            putInt("is_shop", shop).
                            putInt("is_certified", obj.getData().getShopInfo().getIsCertified()).
                            putString("shop_name", obj.getData().getShopInfo().getShopName()).apply();
                }
            }

            // Network or parse failures are ignored, so the header keeps whatever state loginOrOut
            // gave it.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 请求获取全部模块（用途：菜单）
     */
    private void getRequestAppModule() {
        HashMap<String, String> params = new HashMap<>();
        // Asks for module group "2", which is the group this adapter shows as its menu list.
        params.put("type", "2");
        // Sent with an empty token, so the menu does not depend on login state.
        OkHttpUtils.get().get(context, "https://api.vendor.example/common/get-all-modules", "", params, new GsonResponseHandler<DataHomePageAppModule>() {
            @Override
            public void onSuccess(int code, DataHomePageAppModule obj) {
                // Both a non-10000 code and an empty or null list leave the nested list as it was,
                // so any earlier menu stays visible.
                if (obj.getCode() == 10000) {
                    List<DataHomePageAppModule.DataDTO> dataDTO = obj.getData();
                    if (dataDTO != null && dataDTO.size() > 0) {
                        // A new child adapter and layout manager are set on every success instead
                        // of updating the existing adapter's data.
                        MyPageItemTwoAdapter myPageItemTwoAdapter = new MyPageItemTwoAdapter(context, dataDTO);
                        myPageMenuView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        myPageMenuView.setAdapter(myPageItemTwoAdapter);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 请求获取平台客服电话
     */
    private void getRequestCustomerServicePhone() {
        // The token is read at click time so the request carries the current login state.
        SharedPreferences preferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = preferences.getString("access_token", "");
        OkHttpUtils.get().get(context, "https://api.vendor.example/common/get-platform-customer-service", access_token, null, new JsonResponseHandler(){
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(int code, JSONObject obj) {
                super.onSuccess(code, obj);
                try {
                    // Converting the JSONObject to a string and parsing it again gives a separate
                    // object from which the code is read.
                    JSONObject j = new JSONObject(String.valueOf(obj));
                    // getInt throws JSONException when "code" is missing or not numeric, which
                    // leads to the rethrow below.
                    int resultCode = j.getInt("code");
                    if (resultCode == 10000) {
                        Gson gson = new Gson();
                        // The full body is parsed again with Gson, but of the result only
                        // getCode() is read.
                        DataCustomerServiceInfo dataCustomerServiceInfo = gson.fromJson(String.valueOf(obj), DataCustomerServiceInfo.class);
                        // With code 10000 the same toast and dial action run whatever else the
                        // response holds.
                        if (dataCustomerServiceInfo.getCode() == 10000) {
                            ToastUtils.showToast("因系统升级，在线聊天功能暂时无法使用",2000);
                            // The dialed number comes from the "customer_phone" value in the
                            // separate "customerPhone" preferences, not from this response; if it
                            // is unset the dialer opens with "tel:" and no number.
                            SharedPreferences customerPhone = context.getSharedPreferences("customerPhone", Context.MODE_PRIVATE);
                            String customerPhoneV = customerPhone.getString("customer_phone", "");
                            // ACTION_DIAL only opens the dialer with the number filled in and
                            // places no call itself.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerPhoneV));
                            context.startActivity(intent);
                        }
                    }
                } catch (JSONException e) {
                    // Wraps the checked exception so it propagates out of the callback as an
                    // unchecked RuntimeException.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The page always has exactly two rows, header and menu, so positions are only 0 and 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 1 (header) and every other position maps to type 2 (menu), which
        // is what onCreateViewHolder switches on.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * 我的首页顶部布局
     */
    class OneItemHolder extends RecyclerView.ViewHolder {

        /**
         * Assigns adapter fields instead of holder fields, so if a second header holder were
         * built, these fields would point at its views and the earlier one would no longer be
         * updated.
         */
        public OneItemHolder(@NonNull View itemView) {
            super(itemView);
            mySetting = itemView.findViewById(R.id.my_setting);
            loginName = itemView.findViewById(R.id.my_text_login_name);
            businessTag = itemView.findViewById(R.id.my_img_business);
            loginTip = itemView.findViewById(R.id.my_text_login_type);
            userProfilePic = itemView.findViewById(R.id.user_profile_pic);
            myFollowLayoutLayout = itemView.findViewById(R.id.my_follow_layout_layout);
            myFollowLayout = itemView.findViewById(R.id.my_follow_layout);
            myFansLayout = itemView.findViewById(R.id.my_fans_layout);
            myCollectLayout = itemView.findViewById(R.id.my_collect_layout);
            myPostLayout = itemView.findViewById(R.id.my_post_layout);
            myFollowNum = itemView.findViewById(R.id.my_follow_num);
            myFansNum = itemView.findViewById(R.id.my_fans_num);
            myCollectNum = itemView.findViewById(R.id.my_collect_num);
            myPostNum = itemView.findViewById(R.id.my_post_num);
            myFollow = itemView.findViewById(R.id.my_follow);
            myFans = itemView.findViewById(R.id.my_fans);
            myCollect = itemView.findViewById(R.id.my_collect);
            myPost = itemView.findViewById(R.id.my_post);
            popShowBg = itemView.findViewById(R.id.pop_show_bg);
            userBgImg = itemView.findViewById(R.id.user_bg_img);
            customerService = itemView.findViewById(R.id.customer_service);
        }
    }

    /**
     * 其他模块
     */
    class TwoItemHolder extends RecyclerView.ViewHolder {
        /**
         * Stores the nested list in an adapter field, which the module request fills in with its
         * own adapter when a response arrives.
         */
        public TwoItemHolder(@NonNull View itemView) {
            super(itemView);
            myPageMenuView = itemView.findViewById(R.id.my_page_menu_view);
        }
    }
}

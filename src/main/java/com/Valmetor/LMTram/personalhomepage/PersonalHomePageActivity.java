/*
 * Shows a user's profile page with their posts and lets the viewer follow, unfollow, block,
 * unblock, report or set a comment name; on the viewer's own page it also lets them replace the
 * background image. Each load first asks the server whether the other user blocks the viewer, then
 * fetches the profile page. The profile's ifSelf, hasConcern and ifBlack flags, plus that block
 * answer, decide which actions the popup menu, follow button and chat area show. Follow, unfollow
 * and block handlers keep hasConcern and ifBlack in step with the server, and blocking a followed
 * user chains an unfollow request into a block request. A new background image is picked through
 * ImageSelector or TakePhoto, compressed, uploaded as Base64 by NetWorkTask, and the returned URL
 * is saved as the background before the page refreshes.
 */
package com.Valmetor.LMTram.personalhomepage;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataCheckUserBlackInfo;
import com.Valmetor.LMTram.data.DataImgObj;
import com.Valmetor.LMTram.data.DataPersonalPage;
import com.Valmetor.LMTram.databinding.ActivityPersonalHomepageBinding;
import com.Valmetor.LMTram.eventbus.EventRenewUIMyPageFragment;
import com.Valmetor.LMTram.friendsname.FriendsCommentNameActivity;
import com.Valmetor.LMTram.personalhomepage.adapter.PersonalHomePageAdapter;
import com.Valmetor.LMTram.personalhomepage.event.EventAddBlackNotice;
import com.Valmetor.LMTram.postdetail.ReportActivity;
import com.Valmetor.LMTram.tool.FileUtils;
import com.Valmetor.LMTram.tool.ImageCompressor;
import com.Valmetor.LMTram.tool.PermissionImages;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.tool.PopWindowUtil;
import com.Valmetor.LMTram.upload.ImageSelector;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TakeResultListener so TakePhoto reports picked and cropped images to takeSuccess.
 * Implements InvokeListener so the TakePhoto proxy built in getTakePhoto asks invoke() for
 * permission checks.
 */
public class PersonalHomePageActivity extends BaseActivity<ActivityPersonalHomepageBinding> implements TakePhoto.TakeResultListener, InvokeListener {


    /**
     * Read from the launching intent's extras. It is sent with every request, as opposite_user_id,
     * black_user_id, follow_user_id or user_id depending on the endpoint.
     */
    private String userId;
    /**
     * Nickname from the last successful profile response, passed on to FriendsCommentNameActivity;
     * it stays null until a profile has loaded.
     */
    private String userName;
    /**
     * 1 when the profile belongs to the viewer; it is set only from the profile response.
     */
    private Integer ifSelf;
    private PersonalHomePageAdapter personalHomePageAdapter;
    /**
     * One-based page number for the profile request. A refresh resets it to 1, a load-more adds 1,
     * and a failed load-more subtracts 1 again, so after a failure it is back at the last page
     * that loaded.
     */
    private int page = 1;
    private PopWindowUtil popWindowUtil;
    /**
     * True while the viewer follows this user. It starts from the profile response and is then
     * updated by follow and unfollow successes, and showBlackDialog reads it to decide whether an
     * unfollow must come before the block.
     */
    private boolean hasConcern;
    /**
     * 1 means the viewer has blocked this user. Besides the profile and block responses, the
     * dialogs set it before sending requests, and the unfollow handler reads it to tell a plain
     * unfollow from the first step of a block.
     */
    private Integer ifBlack;
    /**
     * Compared against the string "1", meaning the other user blocks the viewer. It is filled by
     * the block-status request, which always finishes before the profile request is sent.
     */
    private String ifOppositeUserBlockYou;
    /**
     * Request code for the ImageSelector screen; onActivityResult matches it on the isVIVO() path.
     */
    private int REQUEST_CODE_CHOOSE = 1;

    /**
     * Created lazily by getTakePhoto; read it only through that method so it is never used before
     * it exists.
     */
    private TakePhoto takePhoto;
    /**
     * Held by invoke() while a permission request is pending, then handed to
     * PermissionManager.handlePermissionsResult once the user answers.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through getTakePhoto so the instance exists before it receives the saved state; it
        // is created here on first use.
        getTakePhoto().onCreate(savedInstanceState);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its state into the same bundle before the superclass saves its own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    private TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The TakePhotoImpl is wrapped by TakePhotoInvocationHandler rather than used
            // directly, so its calls go through the proxy bound to this activity as
            // InvokeListener, where invoke() below checks permissions.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    @Override
    protected void initView() {
        // The explain layout filled here is handed to PermissionImages.checkPermission when the
        // background is changed, and onRequestPermissionsResult hides it again.
        mViewBinding.permissionExplainLayout.permissionTitle.setText("存储权限使用说明");
        mViewBinding.permissionExplainLayout.explainContent.setText("获取使用存储权限是为了用户可以上传相关资料。");
        // The title starts invisible over the header image; the scroll listener below reveals it
        // once the list scrolls past 200 pixels.
        mViewBinding.titleBar.textTitle.setVisibility(View.INVISIBLE);
        mViewBinding.titleBar.textTitle.setText("个人主页");
        mViewBinding.titleBar.backHomePage.setImageResource(R.drawable.back_last_arrow);
        mViewBinding.titleBar.topicDetailMore.setImageResource(R.drawable.more_action);
        mViewBinding.titleBar.topicDetailMore.setVisibility(View.VISIBLE);
        // The loading overlay stays up until the first block-status or profile request finishes,
        // whether it succeeds or fails.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        Bundle bundle = getIntent().getExtras();
        userId = bundle.getString("userId");

        popWindowUtil = new PopWindowUtil(PersonalHomePageActivity.this);

        mViewBinding.homePage.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fades the title bar in from offset 200 onward. For example, an offset of 300
                // gives alpha 100, and 600 would give 400, which is clamped to 255, so the bar is
                // fully opaque from offset 455.
                int scrollOffset = recyclerView.computeVerticalScrollOffset();
                if (scrollOffset > 200) {
                    int alpha = scrollOffset - 200;
                    if (alpha > 255) {
                        alpha = 255;
                    }
                    // 动态设置头部背景色的透明度
                    // 标题栏背景颜色
                    int bgcolor_v = Color.argb(alpha, 255, 255, 255);
                    // 标题字体颜色
                    int bgcolor_font = Color.argb(alpha, 0, 0, 0);


                    mViewBinding.titleBar.backHomePage.setImageResource(R.drawable.back_arrow);
                    mViewBinding.titleBarLayout.setBackgroundColor(bgcolor_v);
                    mViewBinding.titleBar.textTitle.setVisibility(View.VISIBLE);
                    mViewBinding.titleBar.textTitle.setTextColor(bgcolor_font);
                    mViewBinding.titleBar.topicDetailMore.setImageResource(R.drawable.post_detail_more);
                }
                // At an offset of exactly 200 neither branch runs, so the bar keeps whatever state
                // it was last given.
                if (scrollOffset < 200) {
                    // 滑动距离小于200时的颜色，这里用的透明的白色
                    int bgcolor_v = Color.argb(0, 255, 255, 255);
                    mViewBinding.titleBar.backHomePage.setImageResource(R.drawable.back_last_arrow);
                    mViewBinding.titleBarLayout.setBackgroundColor(bgcolor_v);
                    mViewBinding.titleBar.textTitle.setVisibility(View.INVISIBLE);
                    mViewBinding.titleBar.topicDetailMore.setImageResource(R.drawable.more_action);
                }

            }
        });

        // Only a footer is attached here; a pull-down refresh goes through the listener below,
        // which resets page to 1.
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableRefresh(true);

        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // 下拉刷新：重新检查拉黑状态并加载数据
            getRequestCheckUserBlackInfo(true);
        });

        // The first load uses the same path as pull-to-refresh: block status first, then page 1 of
        // the profile.
        getRequestCheckUserBlackInfo(true);
    }


    /**
     * The block status is fetched before the profile. The profile request only starts after code
     * 10000, so ifOppositeUserBlockYou is set before it is compared at the profile and
     * remove-blacklist steps. On failure or any other code the loading overlay is hidden and the
     * refresh is finished.
     */
    private void getRequestCheckUserBlackInfo(boolean isUpData) {
        Map<String, String> params = new HashMap<>();
        // The block status is always queried for the user shown, even when that user is the
        // viewer.
        params.put("opposite_user_id", userId);

        // The access token comes from the UserInformation preferences; if it was never stored, an
        // empty string is sent.
        OkHttpUtils.get().get(this, "https://api.app-server.example/appapi/user/check-user-black-info", getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""), params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject object = new JSONObject(String.valueOf(response));
                    int code = object.getInt("code");

                    // 10000 is the success code that every handler in this activity checks before
                    // acting on a response.
                    if (code == 10000) {
                        Gson gson = new Gson();
                        DataCheckUserBlackInfo dataCheckUserBlackInfo = gson.fromJson(String.valueOf(response), DataCheckUserBlackInfo.class);
                        ifOppositeUserBlockYou = dataCheckUserBlackInfo.getData().getIfOppositeUserBlockYou();
                        getPersonalPostList(isUpData);
                    } else {
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                        mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                    }

                } catch (JSONException e) {
                    // A response without an integer code ends in a RuntimeException here, so the
                    // overlay and the refresh spinner are not reset on that path.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Override
    protected void initData() {

        mViewBinding.titleBar.topicDetailMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dim background is shown together with the popup; it is the layout handed to
                // popWindowUtil.onDismissListener just below.
                popWindowUtil.showPop();
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
            }
        });
        popWindowUtil.onDismissListener(mViewBinding.popShowBgLayout);

        // 取消
        popWindowUtil.getCancelAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowUtil.dismissPop();
            }
        });

        // 评论名
        popWindowUtil.getCommentName().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowUtil.dismissPop();
                Intent intent = new Intent(PersonalHomePageActivity.this, FriendsCommentNameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                bundle.putString("userName", userName);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // 加关注
        popWindowUtil.getFollowUser().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ifBlack is 1 only after a block, either from the profile or from a successful
                // block request. In that state the follow request is not sent, and true selects
                // the follow branch of postRequestFollowUser.
                if (ifBlack == 1) {
                    showToast("已拉黑对方不能加关注");
                } else {
                    // Unlike the other menu items, this one does not dismiss the popup before
                    // sending the request.
                    postRequestFollowUser("https://api.app-server.example/appapi/user/follow-user", userId, true, false);
                }
            }
        });

        // 取消关注
        popWindowUtil.getCancelFollow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowUtil.dismissPop();
                // The popup is closed first, and the unfollow request is only sent once the dialog
                // is confirmed.
                showCancelFollowDialog();
            }
        });

        // 举报用户
        popWindowUtil.getPostReport().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowUtil.dismissPop();
                Intent intent = new Intent(PersonalHomePageActivity.this, ReportActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("postId", "");
                // The report screen receives this user's id along with an empty postId.
                bundle.putString("userId", userId);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // 加关注按钮
        mViewBinding.followUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ifBlack == 1) {
                    showToast("已拉黑对方不能加关注");
                } else {
                    postRequestFollowUser("https://api.app-server.example/appapi/user/follow-user", userId, true, false);
                }
            }
        });

        // 更换背景图
        popWindowUtil.getPersonalChangeBg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is picked unless checkPermission returns true; the popup is dismissed
                // either way at the end.
                if (PermissionImages.checkPermission(PersonalHomePageActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                   // 针对vivo进行单独处理
                    if (PermissionImages.isVIVO()){
                        // This path returns through onActivityResult with REQUEST_CODE_CHOOSE.
                        // With a maximum of one image, only the first entry of the result list is
                        // used.
                        ImageSelector.builder().useCamera(true)
                                .setSingle(false)
                                .setMaxSelectCount(1)
                                .canPreview(true)
                                .start(PersonalHomePageActivity.this, REQUEST_CODE_CHOOSE);
                    }else{
                        // The crop output goes to a file under Pictures/Screenshots on external
                        // storage, named by the current time in milliseconds so repeated picks do
                        // not overwrite each other. Missing parent folders are created first.
                        File outputImage = new File(Environment.getExternalStorageDirectory().toString(), "/Pictures/Screenshots/" + System.currentTimeMillis() + ".jpg");
                        if (!outputImage.getParentFile().exists()) {
                            outputImage.getParentFile().mkdirs();
                        }
                        Uri imageUri = Uri.fromFile(outputImage);

                        // TakePhoto's own compression is turned off because the chosen file is
                        // scaled by ImageCompressor in takeSuccess before upload.
                        getTakePhoto().onEnableCompress(null, false);
                        configTakePhotoOption();
                        // The gallery and crop results come back through onActivityResult, which
                        // forwards them to TakePhoto, and from there to takeSuccess.
                        getTakePhoto().onPickFromGalleryWithCrop(imageUri, PermissionImages.getCropOptions());
                    }
                }
                popWindowUtil.dismissPop();
            }
        });

        // 拉黑用户
        popWindowUtil.getBlacklistPutOn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowUtil.dismissPop();
                showBlackDialog();
            }
        });

        // 解开拉黑
        popWindowUtil.getBlacklistRemove().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay goes up before the request and is hidden by whichever
                // getRequestAddBlackListOrRemove callback runs.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                popWindowUtil.dismissPop();
                // false selects the unblock branch of the response handler.
                getRequestAddBlackListOrRemove("https://api.app-server.example/appapi/user/del-black-user", false);
            }
        });

        // 在线聊天按钮
        mViewBinding.chatUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("因系统升级，在线聊天功能暂时无法使用");
            }
        });

        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 配置TakePhoto属性
     */
    private void configTakePhotoOption() {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // An options object built with no setters is applied before each gallery pick.
        getTakePhoto().setTakePhotoOptions(builder.create());
    }


    private void showCancelFollowDialog() {

        //把我们得到的布局转换成view对象
        View view_layout_person = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_follow, null, false);

        TextView cancel = view_layout_person.findViewById(R.id.cancel);
        TextView sure = view_layout_person.findViewById(R.id.sure);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view_layout_person);
        AlertDialog dialog = builder.create();
        dialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ifBlack is cleared before unfollowing. The unfollow success handler starts a
                // block request when ifBlack is 1, and a plain unfollow must not do that.
                ifBlack = 0;
                dialog.dismiss();
                postRequestFollowUser("https://api.app-server.example/appapi/user/cancel-follow-user",userId, false,false);
            }
        });
    }

    private void showBlackDialog() {
        View view_layout_person = LayoutInflater.from(this).inflate(R.layout.dialog_black_user_put_on, null, false);

        TextView cancel = view_layout_person.findViewById(R.id.cancel_save);
        TextView sure = view_layout_person.findViewById(R.id.sure_save);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view_layout_person);
        AlertDialog dialog = builder.create();
        dialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                // ifBlack must be 1 before the unfollow request is sent. The unfollow success
                // handler reads it to decide whether to go on to the block request instead of only
                // reporting the unfollow.
                ifBlack = 1;
                // 已关注时先取消关注，取关成功后再拉黑
                if (hasConcern) {
                    postRequestFollowUser("https://api.app-server.example/appapi/user/cancel-follow-user", userId, false, false);
                } else {
                    getRequestAddBlackListOrRemove("https://api.app-server.example/appapi/user/add-black-user", true);
                }
                // The dialog is closed after the request starts; the overlay shown above stays up
                // until the chained requests finish.
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends a GET with black_user_id to either the block or the unblock endpoint; blacklist tells
     * the response handler which one it was. It is called directly from the menu and the block
     * dialog, or as the second step after an unfollow.
     */
    private void getRequestAddBlackListOrRemove(String uri, boolean blacklist) {
        HashMap<String, String> param = new HashMap<>();
        param.put("black_user_id", userId);
        OkHttpUtils.get().get(this, uri, getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""), param, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject object = new JSONObject(String.valueOf(response));
                    int code = object.getInt("code");

                    if (code == 10000) {
                        if (blacklist) {
                            ifBlack = 1;
                            // A block succeeded, so the menu switches to the variant with follow
                            // and remove-blacklist, and the chat area is hidden.
                            popWindowUtil.showFollowAndRemoveBlacklist();
                            showToast("已放入黑名单");
                            mViewBinding.personalChatLayout.setVisibility(View.GONE);
                            // Other screens are told about the block through EventBus; an unblock
                            // posts no event.
                            EventBus.getDefault().post(new EventAddBlackNotice(true));
                        } else {
                            ifBlack = 0;
                            popWindowUtil.showFollowAndBlacklist();
                            showToast("移除成功");
                            // After an unblock, chat comes back only when the other user does not
                            // block the viewer. This relies on the block-status request having
                            // filled the field before the profile loaded.
                            if (ifOppositeUserBlockYou.equals("1")) {
                                mViewBinding.personalChatLayout.setVisibility(View.GONE);
                            } else {
                                mViewBinding.personalChatLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        // The follow button is shown after both a block and an unblock.
                        mViewBinding.followUser.setVisibility(View.VISIBLE);

                    } else {
                        showToast(object.getString("msg"));
                    }
                    // Reached for both success and non-success codes, so the overlay shown by the
                    // caller is always hidden unless the JSON is malformed.
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }


    // 处理Android图库
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On the isVIVO() path only the ImageSelector result is handled here. Everywhere else
        // every result goes to TakePhoto, which calls takeSuccess for the crop.
        if (PermissionImages.isVIVO()){
            if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
                ArrayList<String> result = data.getStringArrayListExtra("select_result");
                // With the selector limited to one image, index 0 holds the only chosen path.
                String imgPath = result.get(0);

                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                // The image is decoded from the path, scaled by ImageCompressor, turned back into
                // bytes and Base64-encoded. The DEFAULT flag wraps the output into lines.
                String ImagesBase64 = Base64.encodeToString(FileUtils.getBytesFromBitmap(ImageCompressor.compressScale(FileUtils.getBitmapFromPath(imgPath))),Base64.DEFAULT);
                NetWorkTask task = new NetWorkTask();
                // Each upload needs a new task object because an AsyncTask instance can run only
                // once; the network call runs off the main thread.
                task.execute(ImagesBase64);
            }
        }else{
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        }


    }

    // 处理权限申请结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // TakePhoto's PermissionManager is given the answer together with the invokeParam saved by
        // invoke(), so the action that waited for permission can continue or end.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.d("dev   type: " + type);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);

        // 重新检查存储权限
        boolean permissionStatus = PermissionImages.getPermissionStatus(this);
        LogUtils.d("dev permissionStatus: " + permissionStatus);

        // requestCount records the storage permission outcome: it is set to 1 when permission is
        // granted, and to 2 when it is refused while the stored count is 0 or 1. A stored count of
        // 2 or more is left unchanged on refusal.
        SharedPreferences requestPermissionCount = getSharedPreferences("requestPermissionImagesCount", MODE_PRIVATE);
        LogUtils.d("dev onRequestPermissionsResult requestPermissionCount: " + requestPermissionCount);
        if (permissionStatus) {
            // 用户已同意授权
            requestPermissionCount.edit().putInt("requestCount", 1).apply();
        }
        if (!permissionStatus) {
            // 未授权：记录申请次数
            int requestCount = requestPermissionCount.getInt("requestCount", 0);
            if (requestCount == 1 || requestCount == 0) {
                requestPermissionCount.edit().putInt("requestCount", 2).apply();
            } else if (requestCount == 0 && PermissionPhoto.isHuawei()) {
                requestPermissionCount.edit().putInt("requestCount", 3).apply();
            }
        }

        // The permission explanation is hidden once the user has answered, whatever the answer
        // was.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Saves the uploaded image URL as the user's background image. On success it tells other
     * screens through EventRenewUIMyPageFragment, then calls autoRefresh, which runs the refresh
     * listener from initView and so reloads the block status and page 1.
     */
    private void postRequestUserBackgroundImg(String imgUrl) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("background_image", imgUrl);

        OkHttpUtils.get().post(this,getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""), "https://api.app-server.example/appapi/user/set-user-background-image", params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject object = new JSONObject(String.valueOf(response));
                    String msg = object.getString("msg");
                    // The server's msg is shown without checking the code field.
                    showToast(msg);
                    EventBus.getDefault().post(new EventRenewUIMyPageFragment(true));
                    mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });

    }

    /**
     * cancelOrConcern true follows and false unfollows. The overlay shown here is hidden by every
     * branch except an unfollow that goes on to the block request, where that request's handler
     * hides it.
     */
    private void postRequestFollowUser(String uri, String userId, boolean cancelOrConcern, boolean blacklistPullOn) {
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("follow_user_id", userId);

        OkHttpUtils.get().post(this, getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""), uri, params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject object = new JSONObject(String.valueOf(response));

                    int code = object.getInt("code");

                    if (code == 10000) {
                        if (cancelOrConcern) {
                            // 关注用户成功
                            hasConcern = true;
                            mViewBinding.followUser.setVisibility(View.GONE);
                            popWindowUtil.showCancelFollowAndCommentNameAndBlacklistPutOn();
                            showToast("关注成功");
                            mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                        } else {
                            // 取关用户成功
                            hasConcern = false;
                            mViewBinding.followUser.setVisibility(View.VISIBLE);
                            popWindowUtil.showFollowAndBlacklist();
                            // ifBlack is 1 here only when the unfollow was started by
                            // showBlackDialog, so the block request follows and shows its own
                            // toast.
                            if (ifBlack == 1) {
                                getRequestAddBlackListOrRemove("https://api.app-server.example/appapi/user/add-black-user", true);
                            }else{
                                showToast("取消关注成功");
                                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        showToast(object.getString("msg"));
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });

    }


    /**
     * isUpData true loads page 1 as a refresh; false loads the next page. With pageSize 10, a
     * load-more after the first page asks for page 2, and a failure brings page back to 1.
     */
    private void getPersonalPostList(boolean isUpData) {

        if (isUpData) {
            page = 1;

        } else {
            page = page + 1;
        }

        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("page", String.valueOf(page));
        params.put("pageSize", "10");

        OkHttpUtils.get().get(this, "https://api.app-server.example/appapi/user-center/profile", getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""), params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // This handler is also called directly from onSuccess when the code is not 10000,
                // so the spinner is finished and the page rolled back in one place.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    page = page - 1;
                }
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                try {
                    JSONObject object = new JSONObject(String.valueOf(response));
                    int code = object.getInt("code");

                    if (code == 10000) {
                        Gson gson = new Gson();
                        DataPersonalPage dataPersonalPage = gson.fromJson(String.valueOf(response), DataPersonalPage.class);
                        if (dataPersonalPage.getCode() == 10000) {
                            // A new adapter and layout manager are installed on every successful
                            // response, for a refresh as well as a load-more, and the adapter
                            // receives the whole response object.
                            personalHomePageAdapter = new PersonalHomePageAdapter(PersonalHomePageActivity.this, mViewBinding.homePage.homeUiRefreshLayout, dataPersonalPage);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(PersonalHomePageActivity.this));
                            mViewBinding.homePage.recyclerView.setAdapter(personalHomePageAdapter);

                            // 在设置Adapter之后调用
                            personalHomePageAdapter.setUserBlackYou(ifOppositeUserBlockYou);

                            userName = dataPersonalPage.getData().getUser().getNickname();
                            ifSelf = dataPersonalPage.getData().getUser().getIfSelf();
                            hasConcern = dataPersonalPage.getData().getUser().isHasConcern();
                            ifBlack = dataPersonalPage.getData().getUser().getIfBlack();

                            // Own page: hide chat and offer the background change. Followed user:
                            // hide the follow button and offer unfollow, comment name and block.
                            // Blocked user: offer follow and unblock, and hide chat. Anyone else:
                            // offer follow and block, and show chat. For example, ifSelf 0,
                            // hasConcern false and ifBlack 1 selects the blocked case.
                            if (ifSelf == 1 || hasConcern) {
                                // 是自己或者已关注
                                if (ifSelf == 1) {
                                    mViewBinding.personalChatLayout.setVisibility(View.GONE);
                                    popWindowUtil.changePersonalBg();
                                }else {
                                    mViewBinding.followUser.setVisibility(View.GONE);
                                    popWindowUtil.showCancelFollowAndCommentNameAndBlacklistPutOn();
                                }
                            } else if (ifBlack == 1){
                                // 拉黑
                                popWindowUtil.showFollowAndRemoveBlacklist();
                                mViewBinding.personalChatLayout.setVisibility(View.GONE);
                            }else {
                                // 未加关注
                                popWindowUtil.showFollowAndBlacklist();
                                mViewBinding.personalChatLayout.setVisibility(View.VISIBLE);
                            }

                            // When the other user blocks the viewer, this overrides the menu
                            // chosen above, even for a followed user. Chat is hidden, and the menu
                            // keeps only unblock (if the viewer blocked them too) or block and
                            // report.
                            if (ifOppositeUserBlockYou.equals("1")){
                                mViewBinding.personalChatLayout.setVisibility(View.GONE);
                                if (ifBlack == 1){
                                    popWindowUtil.showFollowAndRemoveBlacklist();
                                }else{
                                    popWindowUtil.showBlacklistPutOnAndReport();
                                }
                            }


                            List<DataPersonalPage.DataDTO.ListDTO> list = dataPersonalPage.getData().getList();

                            // On a refresh the list is not appended here; the adapter received the
                            // full response in its constructor.
                            if (list != null && list.size() > 0 && !isUpData) {
                                personalHomePageAdapter.addData(list);
                            }

                            if (isUpData) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            } else {
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                            }
                        } else {
                            showToast(dataPersonalPage.getMsg());
                            if (isUpData) {
                                mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            } else {
                                // On the load-more path the footer is set to show no more data,
                                // and page goes back to the last page that loaded.
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                                page = page - 1;
                            }

                        }
                    } else {
                        showToast(object.getString("msg"));
                        // A non-success code from the server goes through this handler's own
                        // onFailure, so the refresh or load-more state is reset the same way as
                        // for a network failure.
                        onFailure(code, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                // Runs after every handled response, including the non-success path that already
                // hid the overlay in onFailure.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void takeSuccess(TResult result) {

        // The original path of the cropped result is used, then encoded and uploaded the same way
        // as the selector image in onActivityResult.
        String imgPath =  result.getImage().getOriginalPath();
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        String ImagesBase64 = Base64.encodeToString(FileUtils.getBytesFromBitmap(ImageCompressor.compressScale(FileUtils.getBitmapFromPath(imgPath))),Base64.DEFAULT);
        NetWorkTask task = new NetWorkTask();
        task.execute(ImagesBase64);

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {

        // Called through the TakePhoto proxy before a guarded action. When the result is WAIT, a
        // permission dialog is pending, so the parameters are kept for onRequestPermissionsResult
        // to resume the action.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * doInBackground posts the image to the upload endpoint and returns the raw response body, or
     * null on an IOException or a non-200 status. onPostExecute then runs on the main thread and
     * either saves the returned URL as the background or reports the failure.
     */
    private class NetWorkTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            String imgBase = strings[0];
            String urlString = OkHttpUtils.url("https://tools.app-server.example/oss/upload-base64-image");
            HttpURLConnection connection = null;
            String result = null;
            URL url = null;
            HashMap<String, String> map = new HashMap<>();
            map.put("file", imgBase);
            // The Base64 text travels as the file field of a JSON object, so its line breaks are
            // escaped inside the JSON string.
            JSONObject jsonSteam = new JSONObject(map);
            try {
                url = new URL(urlString);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                // 发送POST请求必须设置这个选项
                connection.setDoOutput(true);
                OutputStream outputStream = connection.getOutputStream();
                BufferedWriter out = new BufferedWriter(new OutputStreamWriter(outputStream));
                out.write(String.valueOf(jsonSteam));
                out.flush();
                out.close();
                outputStream.close();
                // 获取响应
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = connection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    // result 初始为 null，拼接后以 "null" 开头，onPostExecute 中截掉前 4 个字符
                    while ((line = reader.readLine()) != null) {
                        result += line;
                    }
                    reader.close();
                    inputStream.close();
                }
                connection.disconnect();   //关闭连接

            } catch (IOException e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null or empty result hides the overlay and shows the upload-failure toast; no
            // background request is sent.
            if (result != null && !result.isEmpty()) {
                String IMG_JSON = result.substring(4, result.length());
                Gson gson = new Gson();
                // The trimmed body is parsed into DataImgObj, whose data field holds the URL of
                // the uploaded image.
                DataImgObj imgObj = gson.fromJson(IMG_JSON, DataImgObj.class);
                String imgUrl = imgObj.getData();
                LogUtils.d("dev  imgUrl: " + IMG_JSON);

                // 发送更换背景图请求
                postRequestUserBackgroundImg(imgUrl);

            } else {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                showToast("上传失败");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("PersonalHomePageActivity  onDestroy ");
    }
}

/*
 * Builds the screen for writing a community post, either an image-and-text post (type "1") or a
 * video post (type "2"). initView reads the intent extras and starts two requests, one for OSS
 * credentials and one for the topic strip; it also adds text watchers that keep postTitle and
 * postContent current. initData wires the buttons. Publishing goes through a bottom sheet where
 * the user picks a community. For image posts each picked image is compressed, Base64-encoded and
 * uploaded by its own NetWorkTask; completions are counted in imgUploadFinishCount until
 * postCreatePost submits the post. For video posts the selection is posted on EventBus as
 * EventVideoUploadCircle and the screen finishes. imgPathList is shared by all of these paths.
 */
package com.Valmetor.LMTram.upload;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataImgObj;
import com.Valmetor.LMTram.data.DataVideoOSS;
import com.Valmetor.LMTram.databinding.ActivityUploadBinding;
import com.Valmetor.LMTram.personalhomepage.event.EventAddBlackNotice;
import com.Valmetor.LMTram.tool.FileUtils;
import com.Valmetor.LMTram.tool.ImageCompressor;
import com.Valmetor.LMTram.tool.KeyboardUtils;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.tool.PictureUtils;
import com.Valmetor.LMTram.tool.Utils;
import com.Valmetor.LMTram.upload.adapter.ReleasePostTopicAdapter;
import com.Valmetor.LMTram.upload.adapter.TopicListAdapter;
import com.Valmetor.LMTram.upload.adapter.UploadPictureAdapter;
import com.Valmetor.LMTram.upload.data.DataPostTopicList;
import com.Valmetor.LMTram.upload.data.DataReleasePostTopic;
import com.Valmetor.LMTram.upload.event.EventVideoUploadCircle;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.luck.picture.lib.entity.LocalMedia;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.disposables.CompositeDisposable;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single screen for both post types; postType decides which fields, pickers, validation rules and
 * publish path apply.
 */
public class UpLoadActivity extends BaseActivity<ActivityUploadBinding> {

    /**
     * Kept as a field so the topic list's item listener, created later in getRequestTopicList, can
     * dismiss this popup after a pick.
     */
    private PopupWindow topicWindow;
    private UploadPictureAdapter uploadPictureAdapter;
    /**
     * postContent starts as "" and topicId as "0". initView then overwrites topicId with the
     * "topicId" extra, which can be null if the launching intent omits it.
     */
    private String postTitle, postContent = "", topicId = "0", topicName, postType,
            picPath;//添加图片按钮的地址
    /**
     * Set only by setProgressBarDuration after the duration check passes, then handed to
     * EventVideoUploadCircle when a video post is published.
     */
    private LocalMedia videoLocalMedia;
    /**
     * Request codes checked in onActivityResult; the topic screen uses the literal 201 instead of
     * a field.
     */
    private int REQUEST_CODE_CHOOSE = 1, REQUEST_VIDEO_CAPTURE = 2;
    /**
     * Carousel contents in display order. While more items may be added, the last entry is the
     * picPath placeholder, so "size() - 1" is the number of real items.
     */
    private List<String> imgPathList = new ArrayList<>();//图片的地址
    /**
     * Image URLs returned by NetWorkTask; postCreatePost joins them with commas. Cleared at each
     * publish attempt.
     */
    private List<String> picUrlList = new ArrayList<>();
    /**
     * Compared in NetWorkTask.onPostExecute with the number of non-placeholder entries to decide
     * when every image has uploaded.
     */
    private int imgUploadFinishCount = 0;//已上传完成的图片数量
    /**
     * Dialog shown while an RxFFmpeg command runs; driven by MyRxFFmpegSubscriber through
     * setProgressDialog and cancelProgressDialog.
     */
    private ProgressDialog mProgressDialog;//ffmpeg
    private String endpoint = "https://oss-cn-hangzhou.aliyuncs.com";
    /**
     * The three credential fields stay null until getRequestVideoOssSecurityToken succeeds, and
     * initOSSClient needs all three to be non-empty.
     */
    private String accessKeyId;  // 从服务器获取的临时凭证 AccessKeyID
    private String accessKeySecret;  // 从服务器获取的临时凭证 AccessKeySecret
    private String securityToken; // 从服务器获取的临时凭证 SecurityToken
    private OSSCredentialProvider credentialProvider;
    /**
     * Null until initOSSClient builds it, so partUpload must not run before the token request has
     * succeeded.
     */
    private OSSClient oss;

    /**
     * videoUrl and coverImg stay "" unless an upload fills them, and postCreatePost always sends
     * both. carBrandCommunityId is null until the publish sheet sets it to "1" or "".
     */
    private String videoUrl = "", coverImg = "", carBrandCommunityId;
    /**
     * Cleared in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * openProgressDialog stores System.nanoTime() in startTime and showDialog subtracts it from
     * endTime; videoProcessor also writes startTime, in milliseconds.
     */
    private long startTime, endTime;
    private int REQUEST_CODE_OVERLAY_PERMISSION = 101;//悬浮窗权限请求码
    /**
     * Output file for the VideoProcessor transcode; assigned in videoProcessor before its worker
     * thread starts.
     */
    private String outPutPath;
    /**
     * First path returned by the image selector in video mode; it is the input considered for the
     * FFmpeg command.
     */
    private String localPath;//相册选择返回的第一个路径


    @Override
    protected void initView() {

        // Asynchronous: the OSS client exists only after this response arrives, so nothing in
        // initView may use oss.
        getRequestVideoOssSecurityToken();
        //加载loading动图
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        // The launching intent must carry extras, and "type" must be present, because
        // postType.equals is called below without a null check.
        Bundle arguments = getIntent().getExtras();
        topicId = arguments.getString("topicId");
        topicName = arguments.getString("topicName");
        postType = arguments.getString("type");
        // A topic passed in by the caller is shown as already chosen, with the same UI changes as
        // picking one from the strip.
        if (topicName != null && !topicName.isEmpty()) {
            mViewBinding.topicType.setText(topicName);
            mViewBinding.topicTip.setText("选的好，社区因您更精彩");
            mViewBinding.topicView.setVisibility(View.GONE);
            mViewBinding.selectTopicLayout.setVisibility(View.VISIBLE);
            mViewBinding.selectTopic.setText(topicName);
        }
        // Video mode hides the picture button and the title field, because video posts are sent
        // with an empty title.
        if (postType.equals("2")) {
            mViewBinding.menuBar.tagPicture.setVisibility(View.GONE);
            mViewBinding.menuBar.tagPhoto.setVisibility(View.VISIBLE);
            mViewBinding.uploadTitle.setVisibility(View.GONE);
            mViewBinding.line.setVisibility(View.GONE);
            mViewBinding.uploadContent.setHint("为视频添加描述，最低不少于5个字");
        } else {
            //进入页面后标题输入框获取焦点
            mViewBinding.uploadTitle.post(new Runnable() {
                @Override
                public void run() {
                    // Runs from a posted Runnable so focus is requested after the view is
                    // attached, not during setup.
                    mViewBinding.uploadTitle.requestFocus();
                    mViewBinding.uploadTitle.setCursorVisible(true);
                }
            });
        }
        // Shown by PermissionPhoto.checkPermission through permissionExplain and hidden again in
        // onRequestPermissionsResult.
        mViewBinding.permissionExplainLayout.explainContent.setText("申请相机权限，拍照摄像用于发布视频、图片内容；" +
                "申请存储权限，用于读取手机存储的图片、视频等内容，上传相关信息。");

        //添加图片按钮的地址，放在轮播的最后
        picPath = "android.resource://" + getPackageName() + "/" + R.drawable.upload_add_img;
        // The list starts holding only the placeholder resource URI. Code elsewhere compares
        // entries with picPath by equals to tell the add tile from real media, and the adapter
        // receives picPath too.
        imgPathList.add(picPath);
        uploadPictureAdapter = new UploadPictureAdapter(this, imgPathList, postType, picPath);

        //标题监听
        mViewBinding.uploadTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored untrimmed on every edit; the publish check needs at least 5 characters.
                postTitle = s.toString();
                // Fires only when the length is exactly 20; the field's input limit is not set in
                // this code.
                if (s.length() == 20) {
                    showToast("标题最多输入20个字");
                }
            }
        });
        //输入发帖内容
        mViewBinding.uploadContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing "#" opens the topic popup and deletes the first "#". The delete edits the
                // Editable again, so this watcher runs a second time with the "#" gone, and
                // postContent is updated on that pass. Each further "#" repeats the cycle.
                if (s.toString().contains("#")) {
                    showMoreTopicPop();
                    int index = s.toString().indexOf("#");
                    s.delete(index, index + 1);
                    return;
                }
                postContent = s.toString();
                //将特殊字符转义后提交
                postContent = postContent.replace("\\", "&syh#");
                postContent = postContent.replace("'", "&dyh#");
                postContent = postContent.replace("\n", "&1mdc#");
            }
        });
        /**
         * 设置底下工具栏与键盘贴合
         */
        mViewBinding.menuLayout.post(new Runnable() {
            @Override
            public void run() {
                // 在这里使用LayoutParams设置属性
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.menuLayout.getLayoutParams();
                // 设置底部外边距
                layoutParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_150));
                mViewBinding.menuLayout.setLayoutParams(layoutParams);
            }
        });
        // Keeps the toolbar above the keyboard. A keyboard height of 800 px gives a bottom margin
        // of 816 px, and a height of 0 restores the dp_150 margin.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.menuLayout.getLayoutParams();
                if (height != 0) {
                    layoutParams.setMargins(0, 0, 0, height + 16);
                } else {
                    layoutParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_150));
                }
                mViewBinding.menuLayout.setLayoutParams(layoutParams);
            }
        });

        // Loads the horizontal topic strip; the loading overlay shown inside stays up until this
        // response is handled.
        getRequestReleasePostTopic();
    }

    private void initOSSClient() {
        //初始化OSSClient
        ClientConfiguration conf = new ClientConfiguration();
        // Settings below apply only to the client built at the end of this method.
        conf.setMaxConcurrentRequest(3); // 最大并发请求数
        conf.setSocketTimeout(50 * 1000); // socket超时
        conf.setConnectionTimeout(50 * 1000); // 连接超时
        conf.setMaxLogSize(3 * 1024 * 1024); // 设置自定义日志文件大小
        conf.setMaxErrorRetry(3); // 失败后最大重试次数

        // 设置自定义的CNAME排除列表
        List<String> customCnameExcludeList = new ArrayList<>();
        // Hosts in this list are excluded from CNAME handling by the OSS SDK.
        customCnameExcludeList.add("cname");
        conf.setCustomCnameExcludeList(customCnameExcludeList);

        conf.setProxyHost("yourProxyHost");
        conf.setProxyPort(8080);

        // 设置用户代理标记
        conf.setUserAgentMark("yourUserAgent");

        // 开启HttpDns
        conf.setHttpDnsEnable(true);

        // 开启CRC64校验
        conf.setCheckCRC64(true);

        // 开启HTTP重定向
        conf.setFollowRedirectsEnable(true);

        // The OSS SDK is given its own OkHttpClient with default settings, separate from
        // OkHttpUtils.
        conf.setOkHttpClient(new OkHttpClient.Builder()
                .build());
        // All three temporary credentials must be non-empty. Otherwise credentialProvider keeps
        // its earlier value, which is null on the first call.
        if (accessKeyId != null && !accessKeyId.isEmpty()
                && accessKeySecret != null && !accessKeySecret.isEmpty()
                && securityToken != null && !securityToken.isEmpty()) {
            credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        }
        //  使用OSSClient
        if (credentialProvider != null) {
            // The application context is used, so the client does not hold a reference to this
            // Activity.
            oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        }
    }

    @Override
    protected void initData() {
        //初始添加图片轮播
        mViewBinding.imgRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mViewBinding.imgRecycleView.setAdapter(uploadPictureAdapter);

        mViewBinding.uploadCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The topic screen's result arrives in onActivityResult under request code 201.
        mViewBinding.menuBar.tagTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(UpLoadActivity.this, SelectTopicPageActivity.class);
                startActivityForResult(intent, 201);

            }
        });
        //打开相册
        mViewBinding.menuBar.tagPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic();
            }
        });
        //轮播图选择图片接口
        uploadPictureAdapter.setItemListener(new UploadPictureAdapter.OnClickItemListener() {
            @Override
            public void itemListener(int position) {

                // Tapping an item in image mode opens the image picker, which adds items only
                // while the placeholder is present. In video mode it opens the video recorder.
                if (postType.equals("1")) {
                    selectPic();
                } else {//视频处理
                    if (PermissionPhoto.checkPermission(UpLoadActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {

                        // Passes while imgPathList holds at most one entry.
                        if (imgPathList.size() - 1 < 1 && postType.equals("2")) {
                            ArrayList<LocalMedia> selectList = new ArrayList<>();
                            // The callback reads result.get(0), so it relies on the picker
                            // returning at least one item.
                            PictureUtils.createVideo(UpLoadActivity.this, selectList, new PictureUtils.OnPictureSelectorResultListener() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    LocalMedia localMedia = result.get(0);
                                    setProgressBarDuration(localMedia);
                                }
                            });
                        } else {
                            showToast("最多上传一个视频");
                        }
                    }
                }
            }

            // After the adapter removes the video, the add tile is restored at the end of the list
            // when it is missing. An empty list in video mode also gets it back.
            @Override
            public void delVideoListener() {//视频已删除，隐藏上传进度布局
                // Also hides the upload progress layout that videoProcessor uses.
                mViewBinding.uploadBarLayout.setVisibility(View.GONE);
                //因为添加图片用于轮播图，所以视频删除时，重新将添加图片按钮添加上
                if (imgPathList != null && imgPathList.size() > 0
                        && !imgPathList.get(imgPathList.size() - 1).equals(picPath)) {
                    imgPathList.add(imgPathList.size(), picPath);
                } else {//图文视频判断如果不存在重新将添加图片放到轮播中去
                    if (postType.equals("2")) {
                        imgPathList.add(imgPathList.size(), picPath);
                    }
                }
            }
        });
        //选择视频
        mViewBinding.menuBar.tagPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same permission gate and one-video check as the carousel tap, but this opens the
                // gallery video picker.
                if (PermissionPhoto.checkPermission(UpLoadActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {

                    if (imgPathList.size() - 1 < 1 && postType.equals("2")) {
                        PictureUtils.openVideo(UpLoadActivity.this, false, new PictureUtils.OnPictureSelectorResultListener() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                LocalMedia localMedia = result.get(0);
                                setProgressBarDuration(localMedia);
                            }
                        });
                    } else {
                        showToast("最多上传一个视频");
                    }
                }
            }
        });

        //打开键盘
        mViewBinding.menuBar.tagKeyboard.setOnClickListener(new View.OnClickListener() {
            // Focus goes to the title for image posts and to the description for video posts,
            // matching which field is visible.
            @Override
            public void onClick(View v) {
                KeyboardUtils.showSoftKeyBoard(UpLoadActivity.this);
                if (postType.equals("1")) {
                    mViewBinding.uploadTitle.requestFocus();
                } else {
                    mViewBinding.uploadContent.requestFocus();
                }
            }
        });

        //发布
        mViewBinding.uploadRelease.setOnClickListener(new View.OnClickListener() {
            // Validation runs before the community sheet opens, so every rejected case returns
            // early with a toast.
            @Override
            public void onClick(View v) {
                if (postType.equals("1")) {
                    // Image posts need a title of at least 5 characters; "abcd" is rejected.
                    if (postTitle == null || postTitle.isEmpty() || postTitle.length() < 5) {
                        showToast("标题不能低于5个字");
                        return;
                    }
                    // A list holding only the placeholder means no images, so the post needs
                    // either images or text.
                    if (imgPathList.size() == 1 && (postContent == null || postContent.isEmpty())) {
                        showToast("添加图片或正文，才能发布哦");
                        return;
                    }

                    if ((postContent == null || postContent.isEmpty()) &&
                            (imgPathList == null || imgPathList.size() - 1 == 0)) {
                        showToast("正文文字大于0即可发布");
                        return;
                    }

                } else {
                    // In video mode the first entry is the placeholder until
                    // setProgressBarDuration puts the video at index 0.
                    if (imgPathList == null || picPath.equals(imgPathList.get(0))) {
                        showToast("请选择视频上传");
                        return;
                    }
                    // Measured on the escaped text held in postContent.
                    if (postContent == null || postContent.isEmpty() || postContent.length() < 5) {
                        showToast("为视频添加描述，最低不少于5个字");
                        return;
                    }
                }
                // Keyboard and cursors are cleared so the bottom sheet is not covered by the
                // keyboard.
                KeyboardUtils.hideSoftInput(UpLoadActivity.this);
                mViewBinding.uploadTitle.clearFocus();//标题输入光标取消
                mViewBinding.uploadContent.clearFocus();//内容输入光标取消
                showPopSynchronousCommunity();
            }

        });
        //删除话题按钮
        mViewBinding.topicDelete.setOnClickListener(new View.OnClickListener() {
            // Clears only the displayed topic label; topicId keeps its value.
            @Override
            public void onClick(View v) {
                mViewBinding.topicType.setText("");
                mViewBinding.topicTypeLayout.setVisibility(View.GONE);
            }
        });

        //关闭已选话题，重新显示话题列表
        mViewBinding.topicCloseImg.setOnClickListener(new View.OnClickListener() {
            // Shows the topic strip again so another topic can be picked; topicId is replaced only
            // by the next pick.
            @Override
            public void onClick(View v) {
                mViewBinding.topicTip.setText("点击参与话题，让更多人看到");
                mViewBinding.topicView.setVisibility(View.VISIBLE);
                mViewBinding.selectTopicLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Bottom sheet that asks which community the post goes to, then starts publishing. The two
     * rows behave as a single choice and set carBrandCommunityId. Pressing release does nothing
     * until one row is checked.
     */
    private void showPopSynchronousCommunity() {
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_window_release_post_synchronous_community, null, true);
        CheckBox checkOne = contentView.findViewById(R.id.check_one);
        CheckBox checkTwo = contentView.findViewById(R.id.check_two);
        LinearLayout checkOneLayout = contentView.findViewById(R.id.check_one_layout);
        LinearLayout checkTwoLayout = contentView.findViewById(R.id.check_two_layout);

        TextView tvRelease = contentView.findViewById(R.id.tv_release);
        // Built non-focusable, so the Activity keeps input while the sheet is shown.
        PopupWindow releasePopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        releasePopWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        releasePopWindow.setOutsideTouchable(true);
        releasePopWindow.setTouchable(true);
        releasePopWindow.setAnimationStyle(R.style.SlideDialog);
        releasePopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        /**
         * 监听 PopWindow 是否消失
         */
        releasePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // The dim background is shown when the sheet opens and hidden here, however the sheet
            // is dismissed.
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
        // The two checkboxes are kept mutually exclusive by hand; each row sets both boxes.
        checkOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOne.setChecked(true);
                checkTwo.setChecked(false);
                tvRelease.setBackground(getResources().getDrawable(R.drawable.car_model_sure_bg));

                carBrandCommunityId = "1";
            }
        });
        checkTwoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOne.setChecked(false);
                checkTwo.setChecked(true);
                tvRelease.setBackground(getResources().getDrawable(R.drawable.car_model_sure_bg));

                carBrandCommunityId = "";
            }
        });
        tvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择同步社区后才能发布
                if (checkOne.isChecked() || checkTwo.isChecked()) {
                    // The loading overlay stays up until a response handler or an upload failure
                    // hides it.
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                    if (postType.equals("1")) {
                        // 失败后重新发布时，图片重新上传并计数
                        picUrlList.clear();
                        // Resetting both picUrlList and imgUploadFinishCount lets a retry after a
                        // failed publish start counting from zero instead of adding to URLs from
                        // the earlier attempt.
                        imgUploadFinishCount = 0;
                        // Text-only image posts skip the upload step and are submitted at once.
                        if (postContent != null && !postContent.isEmpty() &&
                                (imgPathList == null || imgPathList.size() - 1 == 0)) {
                            postCreatePost();
                        } else {
                            // Decoding and compressing bitmaps happen on a worker thread so the UI
                            // thread is not blocked.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Every entry except the placeholder is uploaded. With [a, b,
                                    // placeholder], two tasks start and onPostExecute waits for
                                    // two completions.
                                    if (imgPathList != null && imgPathList.size() - 1 > 0) {
                                        for (int i = 0; i < imgPathList.size(); i++) {
                                            String imagePath = imgPathList.get(i);
                                            if (!imagePath.equals(picPath)) {
                                                // 压缩图片
                                                Bitmap bitmapFromPath = FileUtils.getBitmapFromPath(imagePath);
                                                // Compression runs before encoding, to reduce the
                                                // size of the Base64 body.
                                                Bitmap compressedBitmap = ImageCompressor.compressScale(bitmapFromPath);

                                                // 将图片转换为Base64进行上传
                                                byte[] compressedBytes = FileUtils.getBytesFromBitmap(compressedBitmap);
                                                // Base64.DEFAULT inserts line breaks into the
                                                // output; the text is sent as a JSON string value.
                                                String base64Image = Base64.encodeToString(compressedBytes, Base64.DEFAULT);
                                                // One task per image; the post is submitted by
                                                // whichever task brings the completion count up to
                                                // the image count.
                                                new NetWorkTask().execute(base64Image);
                                            }
                                        }
                                    }
                                }
                            }).start();
                        }
                    } else {
                        // A video post needs the overlay permission first. Without it, the
                        // settings screen opens and onActivityResult finishes the hand-off if the
                        // permission was granted.
                        if (!Settings.canDrawOverlays(UpLoadActivity.this)) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, REQUEST_CODE_OVERLAY_PERMISSION);
                            mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                        } else {
                            releasePopWindow.dismiss();
                            // The event carries the chosen media, the escaped description, topicId
                            // and the community choice; the subscriber of EventVideoUploadCircle
                            // does the rest of the video work after this screen closes.
                            EventBus.getDefault().post(new EventVideoUploadCircle(videoLocalMedia, postContent, topicId, carBrandCommunityId));
                            finish();
                        }
                    }
                }
            }
        });
    }

    // 获取发帖可选话题
    private void getRequestReleasePostTopic() {
        // The overlay is hidden in both callbacks, but on success only after parsing completes.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        SharedPreferences userInformation = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);

        // Authenticated with the access_token stored in the "UserInformation" preferences; "" is
        // sent when none is stored.
        OkHttpUtils.get().get(this,
                "https://api.sample-app.example/appapi/community/release-post-topic",
                userInformation.getString("access_token", ""),
                null,
                new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject jsonBody) {
                        super.onSuccess(statusCode, jsonBody);
                        try {
                            int code = jsonBody.getInt("code");
                            // Only code 10000 fills the strip; any other code shows the server's
                            // "msg".
                            if (code == 10000) {
                                Gson gson = new Gson();
                                DataReleasePostTopic dataReleasePostTopic = gson.fromJson(String.valueOf(jsonBody), DataReleasePostTopic.class);

                                // A name-only entry is appended last. Its id is never set, so
                                // adapterClickListener treats it as the request to open the full
                                // topic popup.
                                DataReleasePostTopic.DataDTO data = new DataReleasePostTopic.DataDTO();
                                data.setName("更多话题");
                                List<DataReleasePostTopic.DataDTO> list = dataReleasePostTopic.getData();
                                list.add(data);

                                ReleasePostTopicAdapter releasePostTopicAdapter = new ReleasePostTopicAdapter(UpLoadActivity.this, list);
                                mViewBinding.topicView.setLayoutManager(new LinearLayoutManager(UpLoadActivity.this, RecyclerView.HORIZONTAL, false));
                                mViewBinding.topicView.setAdapter(releasePostTopicAdapter);
                                adapterClickListener(releasePostTopicAdapter);
                            } else {
                                showToast(jsonBody.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A missing "code" or "msg" key is rethrown unchecked, and the overlay
                            // hide at the end of the method is skipped.
                            throw new RuntimeException(e);
                        }
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Handles taps on the topic strip: an entry without an id opens the full list, and an entry
     * with an id becomes the chosen topic.
     */
    private void adapterClickListener(ReleasePostTopicAdapter releasePostTopicAdapter) {
        releasePostTopicAdapter.setItemListener(new ReleasePostTopicAdapter.ItemListener() {
            @Override
            public void itemListener(DataReleasePostTopic.DataDTO dataDTO) {
                //topicId，为空时选择更多话题，不为空时选用该话题话题
                String dataDTOId = dataDTO.getId();
                // Only the appended "more topics" entry lacks an id; server entries are expected
                // to carry one.
                if (dataDTOId == null || dataDTOId.isEmpty()) {
                    showMoreTopicPop();
                } else {
                    topicId = dataDTO.getId();
                    mViewBinding.topicTip.setText("选的好，社区因您更精彩");
                    mViewBinding.topicView.setVisibility(View.GONE);
                    mViewBinding.selectTopicLayout.setVisibility(View.VISIBLE);
                    mViewBinding.selectTopic.setText(dataDTO.getName());
                }
            }
        });
    }

    /**
     * 更多话题弹窗
     */
    private void showMoreTopicPop() {
        // Full topic list popup, created again on each call and stored in topicWindow for the item
        // listener.
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_topic_list, null, false);
        ImageView closeTopicImg = contentView.findViewById(R.id.close_topic_img);
        RecyclerView topicListView = contentView.findViewById(R.id.topic_list_view);

        // Focusable, so it takes input while open; its height is fixed at dp_580.
        topicWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_580), true);
        topicWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do not close it; only the close icon or a pick does.
        topicWindow.setOutsideTouchable(false);
        topicWindow.setTouchable(true);
        // SOFT_INPUT_ADJUST_NOTHING stops the keyboard from resizing or moving the popup.
        topicWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        topicWindow.setAnimationStyle(R.style.SlideDialog);
        topicWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        /**
         * 监听 PopWindow 是否消失
         */
        topicWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
        closeTopicImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topicWindow.dismiss();
            }
        });

        // The list is fetched each time the popup opens.
        getRequestTopicList(topicListView);
    }

    /**
     * Fetches the topic list into the given RecyclerView and sets topicId when a row is tapped.
     * Only the first page is requested.
     */
    private void getRequestTopicList(RecyclerView topicListView) {
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Map<String, String> param = new HashMap();
        // Fixed page number, so only one page of topics is ever shown.
        param.put("page", "1");

        SharedPreferences userInformation = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        OkHttpUtils.get().get(this,
                "https://api.sample-app.example/appapi/community/release-post-topic-list",
                userInformation.getString("access_token", ""),
                param,
                new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject jsonBody) {
                        super.onSuccess(statusCode, jsonBody);
                        try {
                            int code = jsonBody.getInt("code");
                            // Same response rule as the topic strip: 10000 means success, anything
                            // else shows "msg".
                            if (code == 10000) {
                                Gson gson = new Gson();
                                DataPostTopicList dataPostTopicList = gson.fromJson(String.valueOf(jsonBody), DataPostTopicList.class);
                                List<DataPostTopicList.DataDTO.ListDTO> list = dataPostTopicList.getData().getList();

                                TopicListAdapter topicListAdapter = new TopicListAdapter(UpLoadActivity.this, list);
                                topicListView.setLayoutManager(new LinearLayoutManager(UpLoadActivity.this, RecyclerView.VERTICAL, false));
                                topicListView.setAdapter(topicListAdapter);

                                // A pick updates topicId and the chip, then closes the popup
                                // through the topicWindow field.
                                topicListAdapter.setItemListener(new TopicListAdapter.ItemListener() {
                                    @Override
                                    public void itemListener(DataPostTopicList.DataDTO.ListDTO listDTO) {
                                        topicId = listDTO.getId();
                                        mViewBinding.topicTip.setText("选的好，社区因您更精彩");
                                        mViewBinding.topicView.setVisibility(View.GONE);
                                        mViewBinding.selectTopicLayout.setVisibility(View.VISIBLE);

                                        mViewBinding.selectTopic.setText(listDTO.getName());
                                        topicWindow.dismiss();
                                    }
                                });
                            } else {
                                showToast(jsonBody.getString("msg"));
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 点击添加显示或拍摄视频时使用
     *
     * @param localMedia 选中的视频
     */
    private void setProgressBarDuration(LocalMedia localMedia) {
        // Range check in milliseconds, both ends inclusive: 14,999 is rejected, 15,000 and 600,000
        // are accepted, and 600,001 is rejected. An unknown duration comes back as 0 and is
        // rejected.
        int totalDuration = getVideoDuration(localMedia);
        if (totalDuration >= 15 * 1000 && totalDuration <= 600 * 1000) {
            videoLocalMedia = localMedia;
            // The video goes in at index 0 and the placeholder is removed, so [placeholder]
            // becomes [video path]; the release check relies on index 0.
            imgPathList.add(0, localMedia.getPath());
            imgPathList.remove(picPath);
            uploadPictureAdapter.notifyDataSetChanged();
        } else {
            showToast("上传的视频大于15秒且不高于10分钟");
        }
    }

    /**
     * @param localMedia 获取视频总时长（毫秒），获取失败返回0
     */
    private int getVideoDuration(LocalMedia localMedia) {
        // Returns the container's duration in milliseconds as an int, reading from getRealPath.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(localMedia.getRealPath());
        // 视频总时长(1 秒 = 1000 毫秒)
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // A missing duration is reported as 0, which setProgressBarDuration treats as out of
        // range.
        if (time == null || time.isEmpty()) {
            LogUtils.d("videoProcessor   " + "无法获取视频总时间");
            return 0;
        } else {
            // Parsed as int; durations allowed by setProgressBarDuration fit easily.
            return Integer.parseInt(time);
        }
    }

    /**
     * 是否来添加图片，图片请求码
     */
    private void selectPic() {
        // Needs camera and storage permission; otherwise nothing opens here.
        if (PermissionPhoto.checkPermission(UpLoadActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {

            // The placeholder is present only while fewer than 9 images are held, so its absence
            // means the limit is reached.
            if (imgPathList.contains(picPath) && postType.equals("1")) {
                //vivo手机且系统13及以上使用另一个图片选择器
                if (PermissionPhoto.isVIVO() && PermissionPhoto.androidVersion() >= 13) {
                    // Both builders use the same settings and are chosen by PermissionPhoto's
                    // device and OS-version check. The allowed count is 9 minus the images held:
                    // with [a, b, c, placeholder] it is 9 - 3 = 6. Results come back to
                    // onActivityResult under REQUEST_CODE_CHOOSE.
                    ImageSelector.builder()
                            .useCamera(true) // 设置是否使用拍照
                            .setSingle(false)  //设置是否单选
                            .setMaxSelectCount(9 - (imgPathList.size() - 1)) // 图片的最大选择数量
                            .canPreview(true) //是否可以预览图片
                            .start(this, REQUEST_CODE_CHOOSE); // 打开相册
                } else {
                    com.donkingliang.imageselector.utils.ImageSelector.builder()
                            .useCamera(true) // 设置是否使用拍照
                            .setSingle(false)  //设置是否单选
                            .setMaxSelectCount(9 - (imgPathList.size() - 1)) // 图片的最大选择数量
                            .canPreview(true) //是否可以预览图片
                            .start(this, REQUEST_CODE_CHOOSE); // 打开相册
                }
            } else {
                showToast("最多上传9张图片");
            }
        }
    }

    /**
     * 是否来添加视频，视频请求码
     */
    private void selectVideo() {
        //已有权限且不能再添加视频时提示
        if (PermissionPhoto.checkPermission(UpLoadActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)
                && (imgPathList.size() - 1 >= 1 || !postType.equals("2"))) {
            // Shows the limit toast only when permission is held and a video cannot be added.
            showToast("最多上传一个视频");
        }
    }

    /**
     * Produces a cover image and a re-encoded copy of the chosen video. The cover is uploaded
     * through NetWorkTask, which stores it in coverImg for video posts. The transcode writes to
     * outPutPath on a worker thread at the source width and height.
     */
    private void videoProcessor(LocalMedia localMedia) {
        // 先处理-出来首页图
        // 再制作压缩码率
        int outWidth = localMedia.getWidth();
        // Width and height come from the LocalMedia, so the output keeps the source dimensions.
        int outHeight = localMedia.getHeight(); //输出宽高与原视频一致

        // Output goes under Movies in external storage; the method returns early and does nothing
        // else if that folder cannot be created.
        String absolutePath = Environment.getExternalStorageDirectory().toString() + "/Movies/";
        if (FileUtils.checkAndCreateDirectory(absolutePath)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.CHINA);
            // A millisecond timestamp names the file, for example "…-12-30-45-123.mp4", so files
            // created in different milliseconds do not collide.
            String key = sdf.format(System.currentTimeMillis());
            outPutPath = absolutePath + key + ".mp4";
        } else {
            LogUtils.d("文件夹创建失败");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 3,000,000 bit/s is used when the source bitrate is unknown. Otherwise the target
                // is 10% of the source: 8,000,000 gives 800,000.
                int bitRate = 3000000;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(localMedia.getRealPath());
                String bitRateString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                if (bitRateString != null && !bitRateString.isEmpty()) {
                    int bitRateInt = Integer.parseInt(bitRateString);
                    bitRate = (int) (bitRateInt * 0.1);
                }

                // 第一帧视频生成
                Bitmap bitmap = retriever.getFrameAtTime();
                // Without a frame no cover is uploaded, and coverImg stays "" for postCreatePost.
                if (bitmap != null) {
                    LogUtils.d("dev " + "获取第一帧图片");
                    Bitmap compressedBitmap = ImageCompressor.compressScale(bitmap);

                    // 将图片转换为Base64进行上传
                    byte[] compressedBytes = FileUtils.getBytesFromBitmap(compressedBitmap);
                    String base64Image = Base64.encodeToString(compressedBytes, Base64.DEFAULT);
                    // Reuses the image upload task; onPostExecute sees postType "2" and keeps the
                    // returned URL as coverImg.
                    new NetWorkTask().execute(base64Image);
                } else {
                    LogUtils.d("dev " + "videoProcessor  获取第一帧图片失败");
                }

                LogUtils.d("dev " + "开始压缩  width: " + outWidth + ";  height: " + outHeight);

                // Records the start in milliseconds; openProgressDialog writes the same field in
                // nanoseconds.
                startTime = System.currentTimeMillis();
                try {
                    // process() blocks this worker thread until the transcode finishes.
                    VideoProcessor.processor(UpLoadActivity.this)
                            .input(localMedia.getRealPath())
                            .output(outPutPath)
                            .outWidth(outWidth)      //宽，可指定处理后视频宽
                            .outHeight(outHeight)    //高，可指定处理后视频高
                            .bitrate(bitRate)        //比特率
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float progress) {
                                    // Progress arrives as a fraction from 0 to 1 and is scaled to
                                    // percent: 0.5 becomes 50.
                                    int prog = (int) (100.0f * progress);
                                    if (prog == 100) {
                                        // 获取随机进度
                                        int randomProgress = new Random().nextInt(21);
                                        mViewBinding.uploadBar.setProgress(100);

                                        // Layout visibility is changed on the UI thread because
                                        // this callback is not guaranteed to run there.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mViewBinding.uploadBarLayout.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                }
                            })
                            .process();
                } catch (Exception e) {
                    // Any processing failure is rethrown unchecked on this worker thread.
                    throw new RuntimeException(e);
                }
            }
        }).start();
    }

    /**
     * Multipart upload of the file at outPutPath to OSS. On success it builds videoUrl and submits
     * the post on the UI thread. It blocks the calling thread and needs oss to be initialised.
     */
    private void partUpload(String outPutPath) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        String currentDate = sdf.format(date);
        // nextInt(9000) returns 0–8999, so adding 1000 always gives four digits, 1000–9999.
        int randomNumber = new Random().nextInt(9000) + 1000; // 生成4位随机数字
        // The object key groups uploads by day, for example "videos/20240101/<millis><4
        // digits>.mp4", and the random suffix separates uploads made in the same millisecond.
        String objectPath = "videos/" + currentDate + "/" + System.currentTimeMillis() + randomNumber + ".mp4";

        // 文件元信息的设置是可选的
        ObjectMetadata metadata = new ObjectMetadata();
        // 设置Object的访问权限为公共读
        metadata.setHeader("x-oss-object-acl", "public-read");

        // The ACL header in metadata makes the uploaded object publicly readable.
        MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest("sample-bucket", objectPath, outPutPath, metadata);
        // 设置分片大小
        multipartUploadRequest.setPartSize(1024 * 1024); // 1MB
        // 设置进度回调
        multipartUploadRequest.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
            // Parts are 1 MB, so a 25 MB file is sent as 25 parts.
            @Override
            public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                // 上传进度回调
            }
        });

        // multipartUpload is synchronous, and waitUntilFinished blocks on the asynchronous upload,
        // so this method must not run on the UI thread.
        try {
            // 同步分片上传
            CompleteMultipartUploadResult result = oss.multipartUpload(multipartUploadRequest);

            /**
             * 异步上传，并等待任务完成
             */
            oss.asyncMultipartUpload(multipartUploadRequest, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                // The public URL is the bucket host plus the returned object key, and
                // postCreatePost is sent back to the UI thread.
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    // 上传成功回调
                    LogUtils.d("dev  onSuccess  result.getObjectKey(): " + result.getObjectKey());
                    videoUrl = "https://sample-bucket.oss-cn-hangzhou.aliyuncs.com/" + result.getObjectKey();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            postCreatePost();
                        }
                    });
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                    // 上传失败回调
                    LogUtils.d("dev  onFailure  serviceException.getRawMessage(): " + serviceException.getRawMessage());
                    // videoUrl is reset so a later postCreatePost does not send a URL from an
                    // earlier upload.
                    videoUrl = "";
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                }
            }).waitUntilFinished();
        } catch (ClientException e) {
            // Both SDK exception types are rethrown unchecked to the caller's thread.
            throw new RuntimeException(e);
        } catch (ServiceException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fetches temporary OSS credentials without a user token and builds the OSS client from them.
     * Failures are not reported to the user.
     */
    private void getRequestVideoOssSecurityToken() {
        OkHttpUtils.get().get(this,
                "https://api.sample-app.example/common/oss-security-token",
                "",
                null,
                new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject jsonBody) {
                        super.onSuccess(statusCode, jsonBody);
                        Gson gson = new Gson();
                        // The JSON is turned into text and parsed again by Gson into DataVideoOSS.
                        DataVideoOSS dataVideoOSS = gson.fromJson(jsonBody + "", DataVideoOSS.class);
                        // Only code 10000 stores credentials; other codes show the server message
                        // and leave oss null.
                        if (dataVideoOSS.getCode() == 10000) {
                            accessKeyId = dataVideoOSS.getData().getAccessKeyId();
                            accessKeySecret = dataVideoOSS.getData().getAccessKeySecret();
                            securityToken = dataVideoOSS.getData().getSecurityToken();
                            // The OSS client is built only after all three fields are assigned.
                            initOSSClient();
                        } else {
                            showToast(dataVideoOSS.getMsg());
                        }
                    }
                });
    }

    /**
     * Records the permission outcome in "requestPermissionCount" and hides the explanation overlay
     * shown during the request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The status is read from PermissionPhoto, not from grantResults.
        boolean permissionStatus = PermissionPhoto.getPermissionStatus(this);
        LogUtils.d("dev  permissionStatus: " + permissionStatus);

        // 记录权限申请结果
        SharedPreferences sp = getSharedPreferences("requestPermissionCount", Context.MODE_PRIVATE);
        // Any grant sets the counter to 1.
        if (permissionStatus) {
            int requestCount = 1;
            sp.edit().putInt("requestCount", requestCount).apply();
        }
        if (!permissionStatus) {
            // A denial moves 1 to 2. A denial with the counter at 0 moves it to 3 only when
            // PermissionPhoto's vendor check matches; otherwise it stays 0, and values of 2 or
            // more are left unchanged.
            int requestCount = sp.getInt("requestCount", 0);
            if (requestCount == 1) {
                sp.edit().putInt("requestCount", requestCount + 1).apply();
            } else if (requestCount == 0 && PermissionPhoto.isHuawei()) {
                sp.edit().putInt("requestCount", requestCount + 3).apply();
            }
        }
        // 权限申请结束，隐藏权限说明
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);

    }

    /**
     * Handles the image selector, the topic screen (201) and the overlay-permission settings
     * screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE) {//轮播图用照片
            if (resultCode == RESULT_OK) {
                // 获取返回路径
                List<String> mSelPhotos = data.getStringArrayListExtra("select_result"); // 返回已选择的图片数据
                // In video mode, a first pick that is not an .mp4 is run through RxFFmpeg with a
                // progress dialog, and videoPath names its output file.
                if (postType.equals("2")) {
                    localPath = mSelPhotos.get(0);
                    LogUtils.d("dev  localPath: " + localPath);
                    if (!localPath.contains(".mp4")) {
                        String videoPath = this.getExternalFilesDir("").toString() + "/" + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA)
                                .format(System.currentTimeMillis()) + ".mp4";
                        // The dialog opens before the command starts, so MyRxFFmpegSubscriber's
                        // progress callbacks have a dialog to update.
                        openProgressDialog();
                        // getBoxblur returns the argument array passed to RxFFmpegInvoke.
                        String[] commands = getBoxblur(localPath, videoPath);
                        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(this);
                        RxFFmpegInvoke.getInstance()
                                .runCommandRxJava(commands).subscribe(myRxFFmpegSubscriber);
                    }
                }


                // New paths go in just before the last entry, which is the placeholder here,
                // because selectPic opens the picker only while the placeholder is present.
                imgPathList.addAll(imgPathList.size() - 1, mSelPhotos);
                // Ten entries means 9 images plus the placeholder, so the placeholder is dropped.
                // Example: [a, b, c, d, placeholder] plus 5 picks gives 10 entries, leaving 9
                // images.
                if (imgPathList.size() == 10) {
                    imgPathList.remove(picPath);
                }
                // Scrolls to the end so the newest item and the add tile are visible.
                mViewBinding.imgRecycleView.smoothScrollToPosition(imgPathList.size() - 1);
                uploadPictureAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 201) {
            // A cancelled topic screen leaves everything unchanged.
            if (resultCode == RESULT_OK) {
                String topicNames = data.getStringExtra("topicName");
                String topicIds = data.getStringExtra("topicId");
                // topicId changes only when a non-empty id comes back; the label below is updated
                // on its own.
                if (topicIds != null && !topicIds.isEmpty()) {
                    topicId = topicIds;
                }
                // The returned name is shown with a "#" prefix in topicTypeLayout, not in the
                // selectTopic chip.
                if (topicNames != null && !topicNames.isEmpty()) {
                    mViewBinding.topicTypeLayout.setVisibility(View.VISIBLE);
                    mViewBinding.topicType.setText("#" + topicNames);
                }
            }
        } else if (requestCode == REQUEST_CODE_OVERLAY_PERMISSION) {
            // 检查用户是否允许了悬浮窗权限
            if (Settings.canDrawOverlays(this)) {
                // The same hand-off as the release button once the permission is granted. If it is
                // refused, the screen stays open with the loading overlay already hidden.
                EventBus.getDefault().post(new EventVideoUploadCircle(videoLocalMedia, postContent, topicId, carBrandCommunityId));
                finish();
            }
        }
    }

    /**
     * Sends the form to the create-post endpoint. It runs when text-only image posts are released,
     * when the last image upload finishes, or when a video upload succeeds.
     */
    private void postCreatePost() {
        HashMap<String, Object> param = new HashMap<>();
        // Video posts always send an empty title.
        if (postType.equals("2")) {
            param.put("title", "");
        } else {
            param.put("title", postTitle);
        }

        param.put("content", postContent);
        param.put("topic_id", topicId);
        param.put("type", postType);

        // URLs are joined without a trailing comma: ["u1", "u2", "u3"] gives "u1,u2,u3".
        StringBuilder imgListString = new StringBuilder();
        // Uploaded URLs are sent only for image posts. For video posts picUrlList may hold the
        // cover URL, but the cover goes in cover_img instead.
        if (picUrlList != null && picUrlList.size() > 0 && postType.equals("1")) {
            for (int i = 0; i < picUrlList.size(); i++) {
                if (i == picUrlList.size() - 1) {
                    imgListString.append(picUrlList.get(i));
                } else {
                    imgListString.append(picUrlList.get(i) + ",");
                }
            }
            // The StringBuilder itself is stored as the value; the map holds Object values.
            param.put("imgList", imgListString);

        } else {
            param.put("imgList", "");
        }

        // Both are "" unless an upload filled them.
        param.put("video_url", videoUrl);
        param.put("cover_img", coverImg);
        param.put("car_brand_community_id", carBrandCommunityId);

        SharedPreferences userInformation = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = userInformation.getString("access_token", "");
        // The access token is read again at send time, not cached.
        OkHttpUtils.get().post(this, accessToken, "https://api.sample-app.example/appapi/community/create-post", param, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);

                LogUtils.d("dev  onFailure  error_msg: " + error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                showToast("发布失败，请重试");
            }

            @Override
            public void onSuccess(int statusCode, JSONObject jsonBody) {
                super.onSuccess(statusCode, jsonBody);
                LogUtils.d("dev  onSuccess  jsonBody: " + jsonBody);

                try {
                    int code = jsonBody.getInt("code");
                    // Code 10000 posts EventAddBlackNotice(true) for other screens. Any parsed
                    // response, success or not, finishes the screen.
                    if (code == 10000) {
                        EventBus.getDefault().post(new EventAddBlackNotice(true));
                        showToast("发布成功");
                    } else {
                        showToast(jsonBody.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                // onFailure does not finish, so the user can retry from the same screen and the
                // images are uploaded again.
                finish();

            }
        });
    }

    /**
     * Uploads one Base64 image and returns the raw response text; onPostExecute records the URL
     * and may trigger postCreatePost.
     */
    private class NetWorkTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... base64Images) {
            // Only the first argument is used; each image gets its own task instance.
            String base64Image = base64Images[0];
            // 创建JSON对象
            Map<String, String> map = new HashMap<>();
            map.put("file", base64Image);
            // The request body is {"file": "<base64>"}.
            JSONObject jsonObject = new JSONObject(map);

            // 响应内容以 null 开头，在 onPostExecute 中去掉
            String result = null;
            // Any IOException is printed and the method returns the result gathered so far, which
            // is null if nothing was read.
            try {
                // The address goes through OkHttpUtils.url before the connection opens.
                URL url = new URL(OkHttpUtils.url("http://tools.sample-app.example/oss/upload-base64-image"));
                // 打开连接
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                // 发送JSON数据
                OutputStream outputStream = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream));
                writer.write(String.valueOf(jsonObject));
                writer.flush();
                writer.close();
                outputStream.close();
                // 获取响应
                int responseCode = connection.getResponseCode();
                // A non-200 response leaves result null, which onPostExecute reports as a failed
                // upload.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = connection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    // readLine drops line breaks, so a multi-line body is joined into one line.
                    while ((line = reader.readLine()) != null) {
                        // result starts as null and Java string concatenation turns it into
                        // "null", so the text read always begins with those four characters.
                        result += line;
                    }
                    // 关闭流和连接
                    reader.close();
                    inputStream.close();
                }
                connection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null or empty result means the upload failed.
            if (result != null && !result.isEmpty()) {
                // Drops the four-character "null" prefix added by the concatenation in
                // doInBackground, leaving the JSON body.
                result = result.substring(4, result.length());
                LogUtils.d("dev result: " + result);
                Gson gson = new Gson();
                DataImgObj dataImgObj = gson.fromJson(result, DataImgObj.class);
                String dataImgObjData = dataImgObj.getData();

                picUrlList.add(dataImgObjData);
                // One increment per finished upload; failed uploads never increment, so the post
                // is not submitted after any failure.
                imgUploadFinishCount++;
                // For video posts the single upload is the cover image.
                if (postType.equals("2")) {//视频是将视频首页暂存，最后赋值
                    coverImg = dataImgObjData;
                }
                // The target is the number of real images: [a, b, placeholder] needs 2, and a full
                // list of 9 images with no placeholder needs 9. Only image posts are submitted
                // from here.
                if (imgUploadFinishCount == imgPathList.size() - (imgPathList.contains(picPath) ? 1 : 0) && postType.equals("1")) {
                    postCreatePost();
                }
            } else {
                // Hides the overlay and prompts a retry; tasks still running finish on their own,
                // but the count cannot reach the target.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                showToast("图片上传失败，请重试");
            }
        }
    }

    /**
     * Returns the RxFFmpeg argument array: an input file, a boxblur video filter, the superfast
     * encoder preset and an output, in that order.
     */
    public static String[] getBoxblur(String videoPath, String videoPathOut) {
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        // Each append adds one command-line token, and build() returns them as a String array.
        cmdlist.append("-i")
                .append("/storage/emulated/0/1/input.mp4")
                .append("-vf")
                .append("boxblur=5:1")
                .append("-preset")
                .append("superfast")
                .append("outputPath");
        return cmdlist.build();
    }

    /**
     * Starts the timing used by showDialog to report how long the FFmpeg command took.
     */
    private void openProgressDialog() {
        // Nanoseconds, to match endTime in showDialog.
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(this);
    }

    /**
     * Closes the progress dialog if one exists, then shows a result dialog unless the message is
     * empty.
     */
    private void cancelProgressDialog(String message) {
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
        // An empty message closes the dialog silently.
        if (!TextUtils.isEmpty(message)) {
            showDialog(message);
        }
    }

    /**
     * Updates the open progress dialog, if any, with a percentage and elapsed media time.
     */
    private void setProgressDialog(int progressTime, long videoTimes) {
        if (mProgressDialog != null) {
            mProgressDialog.setProgress(progressTime);
            // progressTime is divided by 1E6 for display: 3,200,000 shows as 3.2.
            mProgressDialog.setMessage("已处理progressTime=" + (videoTimes / 1E6) + "秒");
        }
    }

    /**
     * 显示视频处理后弹窗
     */
    private void showDialog(String message) {
        // The elapsed time is endTime - startTime in nanoseconds, divided by 1000 for
        // convertUsToTime: 2.5 s is 2,500,000,000 ns, passed as 2,500,000.
        endTime = System.nanoTime();
        //显示处理后弹窗
        Utils.showDialog(this, message, Utils.convertUsToTime((endTime - startTime) / 1000, false));
    }

    /**
     * Kept so onDestroy can dispose it and stop callbacks to a finished Activity.
     */
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    /**
     * Receives RxFFmpeg callbacks and forwards them to the Activity's dialog methods. It is a
     * static class holding only a WeakReference, so a running command does not keep the Activity
     * in memory.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        /**
         * Each callback checks get() for null, so a collected Activity is ignored instead of
         * touched.
         */
        private WeakReference<UpLoadActivity> mWeakReference;

        public MyRxFFmpegSubscriber(UpLoadActivity mainActivity) {
            mWeakReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void onFinish() {
            // Success closes the progress dialog and shows a result dialog with the elapsed time.
            UpLoadActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("处理成功");
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            UpLoadActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.setProgressDialog(progress, progressTime);
            }
        }

        @Override
        public void onCancel() {
            UpLoadActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("已取消");
            }
        }

        @Override
        public void onError(String message) {
            UpLoadActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("出错了 onError：" + message);
            }
        }
    }

    /**
     * Releases the FFmpeg subscription and RxJava disposables and unregisters from EventBus when
     * registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no FFmpeg command was started in this Activity.
        if (myRxFFmpegSubscriber != null) {
            myRxFFmpegSubscriber.dispose();
        }
        // clear() disposes everything held but leaves the container usable.
        mCompositeDisposable.clear();
        // The check guards against unregistering when this Activity was never registered with
        // EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}

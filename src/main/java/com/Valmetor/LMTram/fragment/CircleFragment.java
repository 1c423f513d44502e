/*
 * Hosts a three-page circle feed (recommend, follow and community) in a ViewPager with a sliding
 * indicator line and restyled tab labels, and also drives a video post pipeline. On creation it
 * registers with EventBus and requests temporary OSS credentials, which initOSSClient turns into
 * an OSSClient. An EventVideoUploadCircle event supplies the post text, topic and video.
 * videoProcessor compresses the video on a worker thread, NetWorkTask then uploads the first frame
 * as a base64 cover, partUpload sends the compressed file in multipart chunks, and postCreatePost
 * publishes the post. Fields such as outPutPath, coverImg and videoUrl carry state between these
 * asynchronous steps, so each step relies on the one before it having set them.
 */
package com.Valmetor.LMTram.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.DemoApplication;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.adapter.TabFragmentPagerAdapter;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.data.DataImgObj;
import com.Valmetor.LMTram.data.DataVideoOSS;
import com.Valmetor.LMTram.databinding.FragmentCircleBinding;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.mine.event.CircleTabEvent;
import com.Valmetor.LMTram.tool.FileUtils;
import com.Valmetor.LMTram.tool.ImageCompressor;
import com.Valmetor.LMTram.upload.UpLoadActivity;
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
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.google.gson.Gson;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each tab label's look is set by hand in onPageSelected, and page indices 0, 1 and 2 must line up
 * across fragments, bottomIdRes and the label views.
 */
public class CircleFragment extends BaseFragment<FragmentCircleBinding> {
    //创建适配器
    private TabFragmentPagerAdapter pagerAdapter;
    //创建集合对象，用来存放viewPager页卡对象
    private ArrayList<Fragment> fragments;

    private int offset = 0;//偏移量
    /**
     * Holds the followPage label width read in initImageView; the pager listener adds the dp_24
     * gap to it to get the distance the indicator moves per page.
     */
    private int tabWidth;//控件的长度
    private int imgWidth;//图片 tab_line 的长度
    /**
     * Derived in initImageView as (tab_layout width - tab_line width) / 2; for example, a 600 px
     * layout and a 40 px line give 280.
     */
    private int tabMiddleWidth;//布局容器tab_layout 和 控件 的长度差 的一半
    private float density; // 屏幕密度
    /**
     * Built in initData with exactly three entries in page order; onPageSelected indexes it by
     * both the old and the new position.
     */
    private BottomIdRes[] bottomIdRes; // 切换底部效果
    /**
     * Kept as a field so setUserVisibleHint can forward visibility to it; it stays null until
     * initView runs.
     */
    private RecommendFragment recommendFragment;


    // 阿里云上传视频
    private String accessKeyId;
    /**
     * Filled by getRequestVideoOssSecurityToken; initOSSClient builds credentials only when this,
     * the key id and the token are all non-empty.
     */
    private String accessKeySecret;
    private String securityToken;
    /**
     * Remains unset if the token request fails or returns incomplete credentials; partUpload calls
     * it directly, so the token request must have succeeded before any upload.
     */
    private OSSClient oss;
    private String endpoint = "https://oss-cn-hangzhou.aliyuncs.com";
    private OSSCredentialProvider credentialProvider;
    /**
     * Set in the multipart upload callback as the fixed bucket host plus the object key, or to ""
     * on failure, and then read by postCreatePost.
     */
    private String videoUrl;//oss视频地址
    /**
     * Set from the image-upload response in NetWorkTask.onPostExecute and sent as cover_img when
     * the post is published.
     */
    private String coverImg;//上传封面图地址
    /**
     * Written by videoProcessor before compression starts; NetWorkTask passes it to partUpload, so
     * the file that gets uploaded is the compressed output.
     */
    private String outPutPath;//视频路径
    /**
     * Set only by renewUI; the compression thread reads its real path as the input file.
     */
    private LocalMedia videoLocalMedia;//视频LocalMedia
    // 帖子文字描述  帖子话题id
    private String postContent, topicId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before the view exists, lets renewUI receive the upload event at any
        // time in the fragment's life; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        getRequestVideoOssSecurityToken();//阿里云OSS获取安全令牌
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void renewUI(EventVideoUploadCircle eventVideoUploadCircle) {
        postContent = eventVideoUploadCircle.getPostContent();
        topicId = eventVideoUploadCircle.getTopicId();
        videoLocalMedia = eventVideoUploadCircle.getVideoLocalMedia();
    }

    /**
     * 获取阿里云OSS获取安全令牌
     */
    private void getRequestVideoOssSecurityToken() {
        String uri = "https://api.vendor.example/common/oss-security-token";
        OkHttpUtils.get().get(getActivity(), uri, "", null, new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
            }

            @Override
            public void onSuccess(int i, JSONObject jsonBody) {
                super.onSuccess(i, jsonBody);
                try {
                    int code = jsonBody.getInt("code");
                    // Only a code of 10000 leads to parsing credentials; any other code shows the
                    // response's msg text and leaves the OSS client unset.
                    if (code == 10000) {
                        // The JSONObject is turned back into a string so Gson can map the whole
                        // body onto DataVideoOSS.
                        DataVideoOSS dataVideoOSS = new Gson().fromJson(String.valueOf(jsonBody), DataVideoOSS.class);
                        accessKeyId = dataVideoOSS.getData().getAccessKeyId();
                        accessKeySecret = dataVideoOSS.getData().getAccessKeySecret();
                        securityToken = dataVideoOSS.getData().getSecurityToken();
                        // 初始化OSS
                        initOSSClient();
                    } else {
                        showToast(jsonBody.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A missing code or msg field ends up as an unchecked exception thrown out of
                    // the response callback.
                    throw new RuntimeException(e);
                }

            }
        });
    }

    /**
     * 初始化OSS
     */
    private void initOSSClient() {
        ClientConfiguration conf = new ClientConfiguration();
        // 50 * 1000 gives 50000 ms for both the socket and connection timeouts, and 1024 * 1024 *
        // 3 gives a local log cap of 3145728 bytes.
        conf.setMaxConcurrentRequest(3); // 最大并发请求数
        conf.setSocketTimeout(50 * 1000); // socket超时
        conf.setConnectionTimeout(50 * 1000); // 连接超时
        conf.setMaxLogSize(1024 * 1024 * 3); // 设置本地日志大小
        conf.setMaxErrorRetry(3);  //最大的重试次数
        List<String> customLPCNameList = new ArrayList<String>();
        customLPCNameList.add("cname");
        conf.setCustomCnameExcludeList(customLPCNameList);
        // 设置UA
        conf.setUserAgentMark("yourUserAgent");
        conf.setHttpDnsEnable(true);
        conf.setCheckCRC64(true);
        conf.setFollowRedirectsEnable(true);
        //自定义OKHTTP
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        conf.setOkHttpClient(okHttpClient);

        // If any of the three credential values is null or empty, no provider is built here.
        if (accessKeyId != null && !accessKeyId.isEmpty() && accessKeySecret != null && !accessKeySecret.isEmpty() && securityToken != null && !securityToken.isEmpty()) {
            credentialProvider = new OSSStsTokenCredentialProvider(this.accessKeyId, this.accessKeySecret, this.securityToken);
        }

        // The OSSClient is created only when a provider exists, using the application context so
        // it does not hold on to the activity.
        if (credentialProvider != null) {
            oss = new OSSClient(DemoApplication.getInstance().getApplicationContext(), endpoint, credentialProvider, conf);
        }
    }

    /**
     * 视频压缩（先压缩在取首帧图在上传）
     */
    private void videoProcessor(LocalMedia localMedia) {
        // Retrieve the resolution information
        int outWidth = localMedia.getWidth();
        int outHeight = localMedia.getHeight();

        // The output goes into a Movies folder under external storage; if the folder cannot be
        // created, nothing is compressed and only a log line is written.
        String parentPath = Environment.getExternalStorageDirectory().toString() + "/Movies/";
        boolean mkDirsSuccess = FileUtils.checkAndCreateDirectory(parentPath);

        if (mkDirsSuccess) {
            // A timestamp down to milliseconds gives each output file its own name, so repeated
            // uploads do not overwrite each other.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.CHINA);
            String timeStr = sdf.format(System.currentTimeMillis());
            outPutPath = parentPath + timeStr + ".mp4";

            // 动态修改压缩参数
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A single retriever on the source file supplies both the original bitrate and
                    // the frame later used as the cover.
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(localMedia.getRealPath());
                    String bitrateStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                    // Falls back to 3000000 bps when the metadata has no bitrate; otherwise it
                    // uses a tenth of the source rate, for example 8000000 becomes 800000.
                    int bitrate = 3000000;
                    if (bitrateStr != null) {
                        if (!bitrateStr.isEmpty()) {
                            bitrate = (int) (Integer.parseInt(bitrateStr) * 0.1); // 默认为原视频码率的 0.1
                        }
                    }
                    // MediaMetadataRetriever obj，用于获取视频的首帧图
                    Bitmap frameAtTime = mmr.getFrameAtTime();
                    try {
                        // Runs synchronously on this worker thread, so the cover upload starts
                        // from inside the progress callback rather than after process() returns.
                        VideoProcessor.processor(getActivity())
                                .input(videoLocalMedia.getRealPath())
                                .output(outPutPath)
                                .outWidth(outWidth)
                                .outHeight(outHeight)
                                .bitrate(bitrate)
                                .progressListener(new VideoProgressListener() {
                                    @Override
                                    public void onProgress(float progress) {
                                        // Progress is a fraction from 0 to 1 scaled to a whole
                                        // percent, so 0.456 becomes 45.
                                        int percentInt = (int) (progress * 100);

                                        // During compression the bar stops at 80; it reaches 100
                                        // only when postCreatePost succeeds.
                                        if (percentInt <= 80) {
                                            // 在UI线程更新进度
                                            PictureThreadUtils.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mViewBinding.progressBar.setProgress(percentInt);
                                                }
                                            });
                                        }

                                        // Because of the int cast, only a reported progress of
                                        // exactly 1.0 gives 100 (0.999 gives 99), so the cover
                                        // upload starts at most once, when compression reports
                                        // completion.
                                        if (percentInt == 100) {
                                            // 压缩完成，上传首帧图作为封面
                                            if (frameAtTime != null) {
                                                LogUtils.d("dbg 获取第一帧图片");
                                                // The frame is scaled down, turned into bytes and
                                                // base64-encoded with the DEFAULT flag, which
                                                // inserts line breaks, before going into the JSON
                                                // body.
                                                Bitmap bitmap = ImageCompressor.compressScale(frameAtTime);
                                                byte[] byteArray = FileUtils.getBytesFromBitmap(bitmap);
                                                String base64Data = Base64.encodeToString(byteArray, Base64.DEFAULT);
                                                new NetWorkTask().execute(base64Data);
                                            } else {
                                                LogUtils.d("dbg videoProcessor  获取第一帧图片失败");
                                            }
                                        }
                                    }
                                })
                                .process();
                    } catch (Exception e) {
                        // A compression failure is only logged: no cover or video upload follows,
                        // and the upload layout is not hidden.
                        LogUtils.d("dbg videoProcessor  压缩失败: " + e.getMessage());
                    }
                }
            }).start();
        } else {
            LogUtils.d("文件夹创建失败");
        }
    }

    /**
     * Sends the base64 cover in the background and returns the raw response text; onPostExecute
     * runs on the main thread, reads the cover URL and then starts the video upload.
     */
    private class NetWorkTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String base64Data = params[0];
            HttpURLConnection connection = null;
            // Because result starts as null, the first += turns it into "null" followed by the
            // first line, which is why onPostExecute drops the first four characters.
            String result = null;
            try {
                // 设置URL和连接
                URL url = new URL("https://tools.vendor.example/oss/upload-base64-image");
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);

                // 创建请求体（JSON参数）
                HashMap<String, String> params1 = new HashMap<>();
                params1.put("file", base64Data);
                // The body is a one-key JSON object whose "file" key holds the base64 image.
                JSONObject request = new JSONObject(params1);

                // 发送请求
                OutputStream outputStream = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream));
                writer.write(String.valueOf(request));
                writer.flush();
                // The writer and stream are closed before getResponseCode so the whole body has
                // been sent.
                writer.close();
                outputStream.close();

                // 获取响应
                int responseCode = connection.getResponseCode();
                // Any status other than 200 leaves result null, so onPostExecute does nothing and
                // the video never uploads.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = connection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Response lines are joined with no separator; for example, a body of
                        // {"data":"u"} becomes "null{"data":"u"}".
                        result += line;
                    }
                    reader.close();
                    inputStream.close();
                }
                connection.disconnect();
            } catch (IOException e) {
                // On an IOException the method returns whatever text it has gathered so far, which
                // may be null.
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null or empty result ends the pipeline here without any message to the user.
            if (result != null) {
                if (!result.isEmpty()) {
                    // 去掉结果开头拼接的 "null"
                    result = result.substring(4, result.length());
                    LogUtils.d("dbg result: " + result);
                    // getData on DataImgObj is taken as the uploaded cover's address.
                    DataImgObj dataImgObj = new Gson().fromJson(result, DataImgObj.class);
                    coverImg = dataImgObj.getData();//上传图片到阿里云
                    // 分片上传视频
                    partUpload(outPutPath);
                }
            }
        }
    }

    /**
     * 分片上传
     */
    private void partUpload(String outPutPath) {
        // The object key has the form videos/yyyyMMdd/ plus the current milliseconds plus a random
        // 4-digit number from 1000 to 9999 plus .mp4, which keeps keys from colliding within the
        // same millisecond.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        String formattedDate = sdf.format(date);
        Random random = new Random();
        int randomValue = random.nextInt(9000) + 1000;

        String key = "videos/" + formattedDate + "/" + System.currentTimeMillis() + randomValue + ".mp4";
        // ObjectMetadata 表示上传文件的属性
        ObjectMetadata metadata = new ObjectMetadata();
        // This header makes the uploaded object publicly readable, which the fixed-host videoUrl
        // built on success depends on.
        metadata.setHeader("x-oss-object-acl", "public-read");
        // 文件名为key，objectKey在OSS上的名称。objectKey和文件名可以不一致（不推荐）

        MultipartUploadRequest<MultipartUploadRequest> multipartUploadRequest = new MultipartUploadRequest("vendor-bucket", key, outPutPath, metadata);
        // 每个分片的大小是固定的。为分片分配的内存空间就是“每一个分片的大小 * 上传的并发”
        multipartUploadRequest.setPartSize(1 * 1024 * 1024);

        // The progress callback is empty, so upload progress is never shown in the UI.
        multipartUploadRequest.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
            @Override
            public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
            }
        });

        // 异步上传，可以设置进度回调
        OSSAsyncTask<CompleteMultipartUploadResult> task = oss.asyncMultipartUpload(multipartUploadRequest, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
            // The completion callbacks run off the main thread, so postCreatePost, which touches
            // views, is posted to the UI thread.
            @Override
            public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                LogUtils.d("dbg  onSuccess  result.getObjectKey(): " + result.getObjectKey());
                videoUrl = "https://bucket.vendor.example/" + result.getObjectKey();
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 第三步：发布帖子（回调）
                        postCreatePost();
                    }
                });
            }

            // On failure the video URL is cleared and the upload layout is hidden; the client
            // exception is not logged, only the service exception's raw message.
            @Override
            public void onFailure(MultipartUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (serviceException != null) {
                    LogUtils.d("dbg  onFailure  serviceException.getRawMessage(): " + serviceException.getRawMessage());
                }
                videoUrl = "";
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("视频上传失败，请重试");
                        mViewBinding.videoUploadLayout.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
        // The indicator step computed below depends on the widths initImageView reads at this
        // moment.
        initImageView();  // 控件id
        recommendFragment = new RecommendFragment();
        fragments = new ArrayList<Fragment>();
        // The order added here fixes the page indices 0, 1 and 2 that bottomIdRes and
        // onPageSelected rely on.
        fragments.add(recommendFragment);
        fragments.add(new FollowFragment());
        fragments.add(new CommunityFragment());

        //创建适配器对象
        pagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);
        //给viewPager添加适配器
        mViewBinding.fragmentCirclePager.setAdapter(pagerAdapter);
        // viewpager滑动监听
        mViewBinding.fragmentCirclePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Remembers the previous page so the indicator animates from its old place and the old
            // label can be dimmed.
            int positionOld = 0;
            // Pixel step per page; for example, a 120 px tab plus a 48 px dp_24 gives 168, so
            // moving from page 0 to page 2 slides from 0 to 336.
            int one = (int) (tabWidth + getResources().getDimension(R.dimen.dp_24));

            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 指示线平移动画
                Animation animation = new TranslateAnimation(one * positionOld, one * position, 0, 0);
                // fillAfter keeps the line at its new place after the 200 ms animation instead of
                // snapping back.
                animation.setFillAfter(true);
                animation.setDuration(200);
                mViewBinding.circleBar.tabLine.startAnimation(animation);
                // idRes starts as the previous page's label, which is dimmed to 15sp, and is then
                // reassigned to the new page's label, which is brightened to 18sp.
                BottomIdRes idRes = bottomIdRes[positionOld];

                // Page 0 uses the white palette and the light edit icon, while pages 1 and 2 use
                // the dark palette; each branch also dims the other labels, because the previous
                // page could be either of them.
                if (position == 0) {
                    idRes.textView.setText(idRes.string);
                    idRes.textView.setTextColor(getResources().getColor(R.color.white_40));
                    idRes.textView.setTextSize(15);
                    idRes = bottomIdRes[position];
                    idRes.textView.setText(idRes.string);
                    idRes.textView.setTextColor(getResources().getColor(R.color.white));
                    idRes.textView.setTextSize(18);
                    mViewBinding.circleBar.communityPage.setTextColor(getResources().getColor(R.color.white_40));
                    mViewBinding.circleBar.followPage.setTextColor(getResources().getColor(R.color.white_40));
                    mViewBinding.circleBar.mEdit.setImageResource(R.drawable.release_tag);
                    // Each branch posts the selected index as a CircleTabEvent so subscribers
                    // elsewhere can follow the tab change.
                    EventBus.getDefault().post(new CircleTabEvent(position));

                } else if (position == 1) {
                    idRes.textView.setText(idRes.string);
                    idRes.textView.setTextColor(getResources().getColor(R.color.color_1B2123_40));
                    idRes.textView.setTextSize(15);
                    idRes = bottomIdRes[position];
                    idRes.textView.setText(idRes.string);
                    idRes.textView.setTextColor(getResources().getColor(R.color.color_1B2123));
                    idRes.textView.setTextSize(18);
                    mViewBinding.circleBar.communityPage.setTextColor(getResources().getColor(R.color.color_1B2123_40));
                    mViewBinding.circleBar.recommendPage.setTextColor(getResources().getColor(R.color.color_1B2123_40));
                    mViewBinding.circleBar.mEdit.setImageResource(R.drawable.release_tag_black);
                    EventBus.getDefault().post(new CircleTabEvent(position));
                } else {
                    idRes.textView.setText(idRes.string);
                    idRes.textView.setTextColor(getResources().getColor(R.color.color_1B2123_40));
                    idRes.textView.setTextSize(15);
                    idRes = bottomIdRes[position];
                    idRes.textView.setText(idRes.string);
                    idRes.textView.setTextColor(getResources().getColor(R.color.color_1B2123));
                    idRes.textView.setTextSize(18);
                    mViewBinding.circleBar.followPage.setTextColor(getResources().getColor(R.color.color_1B2123_40));
                    mViewBinding.circleBar.recommendPage.setTextColor(getResources().getColor(R.color.color_1B2123_40));
                    mViewBinding.circleBar.mEdit.setImageResource(R.drawable.release_tag_black);
                    EventBus.getDefault().post(new CircleTabEvent(position));
                }
                positionOld = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // A limit of 3 keeps all three pages alive, so switching tabs does not recreate them.
        mViewBinding.fragmentCirclePager.setOffscreenPageLimit(3);
    }

    @Override
    protected void initData() {
        // 切换viewpager底部
        bottomIdRes = new BottomIdRes[3];
        // Labels are looked up through the activity, so the views must already be attached to its
        // window; each entry also saves the label's current text so it can be written back on
        // restyle.
        bottomIdRes[0] = new BottomIdRes(getActivity(), mViewBinding.circleBar.recommendPage.getText().toString(), R.id.recommend_page);
        bottomIdRes[1] = new BottomIdRes(getActivity(), mViewBinding.circleBar.followPage.getText().toString(), R.id.follow_page);
        bottomIdRes[2] = new BottomIdRes(getActivity(), mViewBinding.circleBar.communityPage.getText().toString(), R.id.community_page);
        for (int i = 0; i < bottomIdRes.length; i++) {
            // A per-iteration copy gives the lambda a fixed index instead of the changing loop
            // variable.
            int pageIndex = i;
            bottomIdRes[i].textView.setOnClickListener(v -> mViewBinding.fragmentCirclePager.setCurrentItem(pageIndex));
        }
        mViewBinding.circleBar.mEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty stored access_token sends the user to login; only a logged-in user sees
                // the release menu.
                String authorization = "";
                SharedPreferences sp = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                authorization = sp.getString("access_token", "");
                if (authorization == null || authorization.isEmpty()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    showPopMenu();
                }
            }
        });
    }

    /**
     * Pairs a tab label view with the text it is reset to whenever it is restyled.
     */
    public static class BottomIdRes {
        String string;
        TextView textView;

        /**
         * The view is found through the activity, so textView is null if the id is not in the
         * activity's current view tree.
         */
        public BottomIdRes(Activity activity, String string, int id) {
            this.string = string;
            this.textView = activity.findViewById(id);
        }
    }

    /**
     * Shows a popup under the edit button offering an image-text or a video post, each opening
     * UpLoadActivity with a type extra.
     */
    private void showPopMenu() {
        // 获取mButton控件在Window上的坐标
        int[] location = new int[2];
        // Screen coordinates of the edit button set where the popup appears: the same x and 80 px
        // lower.
        mViewBinding.circleBar.mEdit.getLocationOnScreen(location);
        int x = location[0];  // 控件左上角的x坐标
        int y = location[1];

        // 加载显示pop布局
        int layoutId = R.layout.m_circle_pop_menu;
        View contentView = LayoutInflater.from(getContext()).inflate(layoutId, null, false);

        LinearLayout mImg = contentView.findViewById(R.id.release_img_text);
        LinearLayout mVideo = contentView.findViewById(R.id.release_video);

        // 创建一个popuWindow对象，width和height为该菜单布局文件的宽度和高度
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // 点击空白区域时候可以关闭popuwindow和防止popuWindow获得焦点
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A transparent background together with outside touch lets a tap outside the popup close
        // it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // 设置popuWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
        popupWindow.showAtLocation(contentView, Gravity.TOP, x, y + 80);
        // Opens the uploader as an image-text post (type "1") with topic id "0" and an empty topic
        // name, then closes the popup.
        mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), UpLoadActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("topicId", "0");
                bundle.putString("topicName", "");
                bundle.putString("type", "1");//1:图文  2:视频
                intent.putExtras(bundle);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        // Same as above, but with type "2" for a video post.
        mVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), UpLoadActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("topicId", "0");
                bundle.putString("topicName", "");
                bundle.putString("type", "2");//1:图文  2:视频
                intent.putExtras(bundle);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
    }

    /*
     * 初始化图片的位移像素
     */
    private void initImageView() {
        // Reads the screen density and the widths of the indicator, tab and tab layout that the
        // pager listener and the indicator maths use.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        imgWidth = mViewBinding.circleBar.tabLine.getWidth();
        tabWidth = mViewBinding.circleBar.followPage.getWidth();
        tabMiddleWidth = mViewBinding.circleBar.tabLayout.getWidth(); // 布局容器tab_layout  的长
        // Halves the gap between the layout width and the line width, for example (600 - 40) / 2 =
        // 280.
        tabMiddleWidth = (tabMiddleWidth - imgWidth) / 2; //布局容器tab_layout 和 控件 的长度差 的一半
        int currentPosition = mViewBinding.fragmentCirclePager.getCurrentItem();
        // ViewPager does not call onPageSelected for the starting page, so the event for page 0 is
        // posted here once.
        if (currentPosition == 0) {
            EventBus.getDefault().post(new CircleTabEvent(currentPosition));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Calls before initView runs are not passed on, because recommendFragment is still null
        // then.
        if (recommendFragment != null) {
            recommendFragment.setCirclePageVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * @description: 发布帖子
     */
    private void postCreatePost() {
        // Last step of the video pipeline, run on the UI thread: it sends the text, topic, video
        // URL and cover URL gathered by the earlier steps, with the stored access token as
        // authorization.
        String uri = "https://api.vendor.example/appapi/community/create-post";
        String authorization = "";
        SharedPreferences sp = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        authorization = sp.getString("access_token", "");
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("title", "");      //帖子标题
        bodyMap.put("content", postContent);       //帖子内容
        bodyMap.put("topic_id", topicId);     //所属话题ID
        // Type "2" marks a video post, so imgList is sent empty.
        bodyMap.put("type", "2");    //帖子类型：1：图文；2：视频
        bodyMap.put("imgList", "");     //图片列表（判断图文类型时使用，如：["url1","url2","url3"]）
        // If the upload failed, videoUrl is "" here, but this method is only reached from the
        // upload success path.
        bodyMap.put("video_url", videoUrl);    //视频链接（类型为视频时使用）
        bodyMap.put("cover_img", coverImg);    //封面图片
        OkHttpUtils.get().post(getActivity(), authorization, uri, bodyMap, new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
                LogUtils.d("dbg  onFailure  error_msg: " + s);

            }

            @Override
            public void onSuccess(int i, JSONObject jsonBody) {
                super.onSuccess(i, jsonBody);
                LogUtils.d("dbg  onSuccess  jsonBody: " + jsonBody);
                try {
                    int code = jsonBody.getInt("code");
                    // Only code 10000 counts as success: the bar is filled, the finished icon is
                    // shown and the upload layout is hidden after 6000 ms; any other code shows
                    // msg and hides the layout at once.
                    if (code == 10000) {
                        showToast("发布成功");
                        mViewBinding.progressBar.setProgress(100);
                        mViewBinding.videoUploadFinishImg.setVisibility(View.VISIBLE);
                        mViewBinding.progressBar.setVisibility(View.GONE);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mViewBinding.videoUploadLayout.setVisibility(View.GONE);
                            }
                        }, 6000);
                    } else {
                        showToast(jsonBody.getString("msg"));
                        mViewBinding.videoUploadLayout.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    // A malformed response without code or msg is rethrown as an unchecked
                    // exception from the callback.
                    throw new RuntimeException(e);
                }
            }
        });
    }
}

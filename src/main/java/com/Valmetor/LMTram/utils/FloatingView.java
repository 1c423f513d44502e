/*
 * Shows a top-of-screen overlay that tracks publishing a video post: it compresses the picked
 * video, uploads a first-frame cover image, uploads the compressed video in parts to object
 * storage, then creates the post and shows the result. getInstance builds the single instance; its
 * constructor inflates the overlay and asynchronously fetches temporary credentials, which
 * initOSSClient turns into the storage client. showView then starts the chain videoProcessor →
 * NetWorkTask → VideoUploadTask → partUpload → postCreatePost, each stage handing data to the next
 * through fields. Any failure goes to uploadFailed, and destroy removes the overlay and clears the
 * singleton so the next getInstance starts afresh with new credentials.
 */
package com.Valmetor.LMTram.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.data.DataImgObj;
import com.Valmetor.LMTram.data.DataVideoOSS;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.Valmetor.LMTram.tool.FileUtils;
import com.Valmetor.LMTram.tool.ImageCompressor;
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
import java.util.Map;
import java.util.Random;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class FloatingView {
    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private View videoUploadView;
    private ImageView videoUploadFinishImg;
    private CircleProgressBar progressBar;
    private TextView tvContent;
     private LinearLayout videoUploadLayout;
     /**
      * The single shared instance; getInstance sets it and only destroy resets it to null.
      */
     private static FloatingView instance;
     private Activity activity;
    /**
     * Storage endpoint, passed through OkHttpUtils.url once at construction and read only in
     * initOSSClient.
     */
    private String endpoint = OkHttpUtils.url("https://oss-cn-hangzhou.aliyuncs.com");
    private OSSCredentialProvider credentialProvider;
    private OSSClient oss;
    /**
     * Temporary credential triple filled from the token response; all three must be non-empty
     * before a credential provider is built.
     */
    private String accessKeyId, accessKeySecret, securityToken;
    private String postContent,topicId;
    private LocalMedia videoLocalMedia;
   /**
    * Values handed between pipeline stages: videoProcessor writes outPutPath and partUpload reads
    * it, NetWorkTask writes coverImg, the upload callback writes videoUrl, and postCreatePost
    * reads them all.
    */
   private String videoUrl,outPutPath,coverImg,carBrandCommunityId;


    private FloatingView(Activity activity) {
        this.activity = activity;
        this.windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Full-width, content-high overlay that never takes focus and lets touches outside it pass
        // through to the windows below.
        this.params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        this.params.gravity =  Gravity.TOP;// 初始位置
        // Pushes the overlay down from the top edge by the dp_65 dimension.
        this.params.y = (int) activity.getResources().getDimension(R.dimen.dp_65);
        // 加载自定义的视图布局
        this.videoUploadView = LayoutInflater.from(activity).inflate(R.layout.window_upload_video, null);
        videoUploadFinishImg=videoUploadView.findViewById(R.id.video_upload_finish_img);
        progressBar=videoUploadView.findViewById(R.id.progress_bar);
        tvContent=videoUploadView.findViewById(R.id.tv_content);
        videoUploadLayout=videoUploadView.findViewById(R.id.video_upload_layout);
        // The token request is asynchronous, so oss stays null until it succeeds; an upload that
        // starts before then fails in VideoUploadTask.
        getRequestVideoOssSecurityToken(activity);
    }
    private void getRequestVideoOssSecurityToken(Activity context) {
     OkHttpUtils.get().get(context,"https://api.carforum.example/common/oss-security-token","",null,new JsonResponseHandler() {
         @Override
         public void onFailure(int statusCode, String error_msg) {
             super.onFailure(statusCode, error_msg);
         }

         @Override
         public void onSuccess(int statusCode, JSONObject response) {
             super.onSuccess(statusCode, response);
             Gson gson = new Gson();
             String json =String.valueOf(response) ;
             DataVideoOSS dataVideoOSS=gson.fromJson(json,DataVideoOSS.class);
             // Only code 10000 is treated as success; any other code shows the server message and
             // leaves oss unset, and onFailure only delegates to the base handler.
             if (dataVideoOSS.getCode()==10000){
                 accessKeyId= dataVideoOSS.getData().getAccessKeyId();
                 accessKeySecret= dataVideoOSS.getData().getAccessKeySecret();
                 securityToken= dataVideoOSS.getData().getSecurityToken();
                 initOSSClient(context);

             }else ToastUtils.showToast(dataVideoOSS.getMsg(),2000);
         }
     });
    }
    private void initOSSClient(Activity context) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setMaxConcurrentRequest(3); // 最大并发请求数
        conf.setSocketTimeout(50 * 1000); // socket超时
        conf.setConnectionTimeout(50 * 1000); // 连接超时
        conf.setMaxLogSize(3 * 1024 * 1024); // 设置 sdk 内部最大日志大小
        conf.setMaxErrorRetry(3); // 失败后最大重试次数

        List<String> list = new ArrayList<>();
        list.add("cname");
         conf.setCustomCnameExcludeList(list);


// 设置用户代理
        conf.setUserAgentMark("yourUserAgent");
// 设置是否开启HTTPDNS功能
        conf.setHttpDnsEnable(true);
// 开启或关闭CRC校验
        conf.setCheckCRC64(true);
// 开启或关闭跟踪重定向功能
        conf.setFollowRedirectsEnable(true);
// 设置OkHttp客户端
        conf.setOkHttpClient(new OkHttpClient.Builder().build());
        // If any credential is null or empty, no provider is built, oss is not created, and later
        // uploads report failure.
        if (accessKeyId!=null&&!accessKeyId.isEmpty()&&accessKeySecret!=null&&!accessKeySecret.isEmpty()&&securityToken!=null&&!securityToken.isEmpty()) {
            credentialProvider =new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        }
        if (credentialProvider!=null)oss = new OSSClient(context.getApplicationContext(), endpoint, credentialProvider, conf);

    }
    /**
     * Creates the instance lazily; while one exists, the activity passed in later calls is
     * ignored, so the overlay stays tied to the first activity.
     */
    public static FloatingView getInstance(Activity activity) {
        LogUtils.d("dev  instance == null: "+(instance == null));
        if (instance == null) {
            instance = new FloatingView(activity);
        }
        return instance;
    }

    public void showView(EventVideoUploadCircle event) {
        // isViewAdded checks the window token, so repeated calls never add the view twice. The
        // event fields are still overwritten and a new compression starts on every call.
        if (windowManager != null && !isViewAdded()) {
            // 显示视图

            windowManager.addView(videoUploadView, params);
        }
        postContent=event.getPostContent();
        topicId=event.getTopicId();
        videoLocalMedia=event.getVideoLocalMedia();
        carBrandCommunityId=event.getCarBrandCommunityId();

        videoProcessor(videoLocalMedia);
    }

    private void videoProcessor(LocalMedia videoLocalMedia) {
        int width =videoLocalMedia.getWidth() ;//目标分辨率
        int height = videoLocalMedia.getHeight();
        // Output goes to Movies on external storage, named by a millisecond timestamp pattern
        // yyyy-MM-dd-HH-mm-ss-SSS.mp4.
        String path = Environment.getExternalStorageDirectory().toString()+"/Movies/";
        if (FileUtils.checkAndCreateDirectory(path)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat ("yyyy-MM-dd-HH-mm-ss-SSS", Locale.CHINA);
            String time = dateFormat.format(System.currentTimeMillis());
            outPutPath=path+time+".mp4";
            // Compression blocks until it finishes, so it runs on its own background thread.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // 获取 MediaMetadataRetriever 实例
                    android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();

                    // 设置视频文件的路径
                    retriever.setDataSource( videoLocalMedia.getRealPath());
                    String bitString = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_BITRATE);

                    int bitrate =3000000;
                    // The target bitrate is a tenth of the source bitrate, e.g. 8000000 → 800000;
                    // missing or empty metadata falls back to 3000000.
                    if (bitString!=null&&!bitString.isEmpty()) bitrate =(int) (Integer.parseInt(bitString)*0.1);

                    // The first frame is read before compression and later becomes the cover
                    // image.
                    Bitmap frameAtTime = retriever.getFrameAtTime();
                    try {
                        VideoProcessor.processor(activity)
                                .input(FloatingView.this.videoLocalMedia.getRealPath())
                                .output(outPutPath)
                                .outWidth(width ) //输出视频宽度
                                .outHeight(height)  //输出视频高度
                                .bitrate(bitrate )  //码率
                                .progressListener(new VideoProgressListener() {
                                    @Override
                                    public void onProgress(float progress) {  //^不一定在主线程
                                        //压缩进度回调，0-1之间
                                        int percent = (int) (progress * 100);

                                        // The bar stops at 90 during compression; it is set to 100
                                        // only after the post is created in postCreatePost.
                                        if (percent<=90){
                                            PictureThreadUtils.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    progressBar.setProgress(percent);
                                                }
                                            });
                                        }

                                        // Only a progress value of exactly 100 starts the cover
                                        // upload. If no frame was read, the whole publish is
                                        // aborted.
                                        if (percent==100){
                                            if (frameAtTime!=null){
                                                LogUtils.d("dev 获取第一帧图片");
                                                Bitmap compressBitmap= ImageCompressor.compressScale(frameAtTime);
                                                // 将 Bitmap 转换为 Base64 字符串
                                                byte[] bytes = FileUtils.getBytesFromBitmap(compressBitmap);
                                                String base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                                                new NetWorkTask().execute(base64);
                                            }
                                            else {
                                                LogUtils.d("dev videoProcessor  获取第一帧图片失败");
                                                uploadFailed();
                                            }
                                        }

                                    }
                                }).process();
                    } catch (Exception e) {
                        // Any compression error ends the publish through uploadFailed.
                        LogUtils.d("dev videoProcessor 失败: " + e);
                        uploadFailed();
                    }
                }
            }).start();
        } else LogUtils.d("文件夹创建失败");

    }
    /**
     * Runs partUpload off the main thread. A false result (no client, or an SDK exception) reports
     * failure in onPostExecute; failures reported to the upload callback are handled there
     * instead.
     */
    class VideoUploadTask extends AsyncTask<Void, Integer, Boolean> {
        @Override
        protected void onPreExecute() {
            LogUtils.d("dev onPreExecute: ");
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            LogUtils.d("dev doInBackground: ");
            if (oss == null) return false;
            return partUpload(outPutPath);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            LogUtils.d("dev onProgressUpdate: ");

        }

        @Override
        protected void onPostExecute(Boolean result) {
            LogUtils.d("dev onPostExecute: ");
            if(!result){
                uploadFailed();
            }

        }
    }
    private  boolean partUpload(String path) {


        // The object key has the form videos/<yyyyMMdd>/<millis><random>.mp4, which groups uploads
        // by day.
        SimpleDateFormat dateFormat = new SimpleDateFormat ("yyyyMMdd");
        String date = dateFormat.format(new Date());
        Random random = new Random();
         int min = 1000, max = 9999;
        // nextInt(9000) + 1000 yields 1000–9999 inclusive, so the suffix is always four digits.
        int randomNum = random.nextInt((max - min) + 1) + min;
        String  objectName = "videos/" + date + "/"
                + System.currentTimeMillis() + randomNum + ".mp4";
        ObjectMetadata objectMetadata = new ObjectMetadata();
        // Marks the uploaded object public-read through the ACL header.
        objectMetadata.setHeader("x-oss-object-acl", "public-read");
        // 创建MultipartUploadRequest对象
        MultipartUploadRequest request = new MultipartUploadRequest("carforum-hz", objectName, path, objectMetadata);
        // Uploads in 1 MiB parts, e.g. a 25.5 MiB file goes up as 26 parts.
        request.setPartSize(1 * 1024 * 1024);
        request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
            @Override
            public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
            }
        });

        try {
            // 分片上传文件
            oss.multipartUpload(request);
            // The async upload reports through this callback. waitUntilFinished below blocks the
            // AsyncTask thread until the task ends, so partUpload returns only after the upload
            // completes.
            OSSAsyncTask uploadResult = oss.asyncMultipartUpload(request, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    LogUtils.d("dev  onSuccess  result.getObjectKey(): "+result.getObjectKey());
                     // The public URL is the media host plus the object key; postCreatePost reads
                     // it on the main thread.
                     videoUrl="https://media.carforum.example/"+result.getObjectKey();
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                          postCreatePost();
                        }
                    });

                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                    // serviceException is null when the failure is a client-side one
                    LogUtils.d("dev  onFailure  serviceException.getRawMessage(): "
                            + (serviceException != null ? serviceException.getRawMessage() : clientException));
                    videoUrl="";
                    uploadFailed();

                }
            });
            uploadResult.waitUntilFinished();

        } catch (ClientException | ServiceException e) {
            LogUtils.d("dev partUpload 失败: " + e);
            return false;
        }
        // true only means no exception was thrown here. A failure delivered to onFailure has
        // already called uploadFailed and is not reflected in this value.
        return true;
    }

    /** 视频上传失败：提示并移除上传浮窗（子线程调用时转到主线程） */
    private void uploadFailed() {
        // Posts to the UI thread, so it can be called from the compression thread, the upload
        // callback or an AsyncTask.
        PictureThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast("视频上传失败，请重试", 2000);
                destroy();
            }
        });
    }
    /**
     * Sends a post of type "2" with an empty title and image list, the uploaded video URL and the
     * cover. The access token comes from the "UserInformation" preferences and is empty if absent.
     */
    private void postCreatePost() {
        HashMap<String, Object> videoPostMap = new HashMap<>();
        videoPostMap.put("title","");
        videoPostMap.put("content",postContent);
        videoPostMap.put("topic_id", topicId);
        videoPostMap.put("type","2");
        videoPostMap.put("imgList", "");
        videoPostMap.put("video_url", videoUrl);
        videoPostMap.put("cover_img", coverImg);
        videoPostMap.put("car_brand_community_id", carBrandCommunityId);
        OkHttpUtils.get().post(activity, activity.getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                .getString("access_token", ""), "https://api.carforum.example/appapi/community/create-post", videoPostMap, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                ToastUtils.showToast("视频上传失败，请重试", 2000);
                destroy();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    Integer code = response.getInt("code");
                    if (code == 10000) {
                        ToastUtils.showToast("发布成功", 2000);


                        // On success the progress bar is replaced by the finished icon and text.
                        progressBar.setProgress(100);
                        progressBar.setVisibility(View.GONE);
                        videoUploadFinishImg.setVisibility(View.VISIBLE);
                        tvContent.setText("发布成功");
                        JSONObject data=response.getJSONObject("data");
                        String postId = data.getString("post_id");
                        // Tapping the overlay opens the new post only when the response carries a
                        // non-empty post id; the tap also removes the overlay.
                        if (postId!=null&&!postId.isEmpty()){
                            videoUploadLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent=new Intent(activity, PostDetailActivity.class);
                                    intent.putExtra("homePagePostId",postId);
                                    activity.startActivity(intent);
                                    destroy();
                                }
                            });
                        }

                        // The overlay removes itself after 6000 ms whether or not it was tapped;
                        // after a tap, this second destroy only clears instance, because
                        // videoUploadView is already null.
                        Handler handler=new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                destroy();
                            }
                        },6000);
                    } else {
                        uploadFailed();
                    }
                } catch (JSONException e) {
                    // A malformed response is rethrown as an unchecked exception.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Removes the overlay but keeps the view and the instance, so showView can add it again.
     */
    public void hideView() {
        if (windowManager != null && isViewAdded()) {
            // 隐藏视图
            windowManager.removeView(videoUploadView);
        }
    }

    private boolean isViewAdded() {
        // A view has a window token only while it is attached, which is how attachment is
        // detected.
        return videoUploadView.getWindowToken() != null;
    }

    /**
     * Removes the overlay, drops the view and clears the singleton; a repeat call skips removal
     * because the view is now null.
     */
    public void destroy() {
        if (videoUploadView != null) {
            // 移除视图
            windowManager.removeView(videoUploadView);
            videoUploadView=null;
        }
        instance=null;
    }

    /**
     * Posts the cover as the JSON {"file": base64} over HttpURLConnection and, when a body comes
     * back, continues with the video upload.
     */
    private class NetWorkTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String base64 = params[0];
            Map<String, Object> map = new HashMap<>();
            map.put("file", base64);
            JSONObject jsonObject = new JSONObject(map);
            // result starts as null, so the first concatenation yields text beginning with "null",
            // which onPostExecute strips. A non-200 response or an IOException leaves it null.
            String result = null;
            try {

                URL url = new URL(OkHttpUtils.url("http://tools.carforum.example/oss/upload-base64-image"));
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os));
                writer.write(String.valueOf(jsonObject));
                writer.flush();
                writer.close();
                os.close();

                int responseCode = conn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream is = conn.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result =result+ line;
                    }
                    reader.close();
                    is.close();
                }
                conn.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result!=null&&!result.isEmpty()) {
                // Removes the four-character "null" prefix left by the accumulation in
                // doInBackground, e.g. "null{...}" → "{...}".
                result = result.substring("null".length(), result.length());
                LogUtils.d("dev result: " + result);
                Gson gson = new Gson();
                DataImgObj dataImgObj = gson.fromJson(result, DataImgObj.class);
                // coverImg must be set before VideoUploadTask starts, because postCreatePost reads
                // it once the upload succeeds.
                coverImg = dataImgObj.getData();
                new VideoUploadTask().execute();
            }else {
                ToastUtils.showToast("视频上传失败，请重试", 2000);
                destroy();
            }


        }
    }
}

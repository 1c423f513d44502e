/*
 * Builds WeChat share requests for web pages, text, images, music and video, and sends them
 * through one IWXAPI handle that the constructor creates and registers. Each share wraps its
 * payload in a WXMediaMessage, tags the request with a transaction string made of a type and the
 * current time, and picks the chat or moments scene from a boolean. A web page share downloads its
 * cover image on a new thread, shrinks it to a thumbnail and sends from that thread. The other
 * shares build their message and send on the caller's thread through shareToWX.
 */
package com.Valmetor.LMTram.wxshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.Valmetor.LMTram.buycar.bean.VehicleDetailsBean;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.data.DataSharePost;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class WechatShareTool {
    private static final String WX_APP_ID = "your key";

    private IWXAPI api;
    private Context context;
    /**
     * These two SDK scene values are the only ones any share here puts in req.scene.
     */
    private int toFriend=SendMessageToWX.Req.WXSceneSession;           //分享到好友
    private int toFriendCircle=SendMessageToWX.Req.WXSceneTimeline;   //分享到朋友圈
    /**
     * Holds the downloaded cover only while one shareUrl thread runs; it is recycled as soon as
     * the thumbnail has been made.
     */
    private Bitmap imgUrlToBitmap = null;
    private Bitmap bitmap = null;
    private boolean isFinish=false;

    public WechatShareTool(Context context) {
        this.context = context;
        // true turns on the SDK's signature check; registerApp then registers the app id with
        // WeChat so later sendReq calls can go through.
        api = WXAPIFactory.createWXAPI(this.context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public IWXAPI getApi() {
        return api;
    }

    public boolean isWXAppInstalled() {
        return api.isWXAppInstalled();
    }

    /**
     * 分享网址到微信
     */
    public void shareUrl(VehicleDetailsBean.DataDTO dataDTO, boolean isToFriendCircle) {
        // Car details map onto the web page share with an empty description, and the car cover URL
        // is the thumbnail source.
        shareUrl(dataDTO.getCarName(), "", dataDTO.getWechatShareUrl(), dataDTO.getCarCover(), isToFriendCircle);
    }

    public void shareUrl(DataSharePost.DataDTO dataDTO, boolean isToFriendCircle) {
        // Post data takes the same path, using its title and share image URL.
        shareUrl(dataDTO.getTitle(), "", dataDTO.getWechatShareUrl(), dataDTO.getShareImage(), isToFriendCircle);
    }


    /**
     * 分享网址到微信
     * @param title                 网页标题
     * @param shareDescription      网页描述
     * @param wechatShareUrl        网址
     * @param shareImageUrl         缩略图
     * @param isToFriendCircle      是否分享到朋友圈 否则是聊天
     */
    public void shareUrl(String title, String shareDescription, String wechatShareUrl, final String shareImageUrl, boolean isToFriendCircle) {

        // Checked on the caller's thread, so with no WeChat client installed the user gets a toast
        // and no thread is started.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您还没有安装微信", 2000);
            return;
        }

        // Download and encoding run on a new thread because netToLoacalBitmap does blocking
        // network I/O; sendReq is then called from that same thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                imgUrlToBitmap = netToLoacalBitmap(shareImageUrl);
                // Without a thumbnail (no cover, or its download failed) the page is shared without one.
                Bitmap thumb = null;
                if (imgUrlToBitmap != null) {
                    int thumbWidth = 150;
                    // The height keeps the aspect ratio: a 600x400 cover gives a ratio of 1.5 and
                    // a height of 150 / 1.5 = 100, so the thumbnail is 150x100.
                    int thumbHeight = (int) (thumbWidth / ((float) imgUrlToBitmap.getWidth() / imgUrlToBitmap.getHeight()));   //计算出等比例缩小值

                    thumb = Bitmap.createScaledBitmap(imgUrlToBitmap, thumbWidth, thumbHeight, true);    //不清晰缩小
                    // The full-size download is freed once the scaled copy exists; only thumb is
                    // used after this.
                    imgUrlToBitmap.recycle();
                }

                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = wechatShareUrl;
                final WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = webpageObject;
                msg.title = title;
                msg.description = shareDescription;
                if (thumb != null) {
                    // bmpToByteArray turns thumb into PNG bytes and, because of true, recycles it
                    // afterwards.
                    msg.thumbData = bmpToByteArray(thumb, true);
                }

                final SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");            //分享请求的唯一标识
                req.message = msg;
                // A true isToFriendCircle selects the moments feed, not a chat.
                if (isToFriendCircle) {
                    req.scene = toFriendCircle;   //分享到朋友圈
                } else {
                    req.scene = toFriend;    //分享到好友
                }
                req.userOpenId = "YOUR_WECHAT_APP_ID";

                // 调用api接口，发送请求
                api.sendReq(req);
            }
        }).start();
    }


    public Bitmap netToLoacalBitmap(String url) {

        URL fileUrl = null;
        bitmap = null;
        try {
            fileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A malformed URL returns null before any connection is opened.
            return null;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
            conn.setDoInput(true);
            // connect and getInputStream block until the server answers, so this method belongs on
            // a background thread, as in shareUrl.
            conn.connect();
            InputStream is = conn.getInputStream();
            //将流转换为bitmap
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns the bitmap field, which is reset at the start of each call, so a call whose
        // download or decode fails returns null.
        return bitmap;
    }


    /**
     * 将输入流复制到输出流
     *
     * @throws IOException
     */
    private void copy(InputStream input, OutputStream output) throws IOException {
        // Copies up to 1024 bytes at a time until read returns -1 at the end of the stream;
        // neither stream is closed here.
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * 分享纯文字到微信
     *
     * @param isToFriendCircle 是否分享到朋友圈
     */
    public void shareText(String text, boolean isToFriendCircle) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;

        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        // The same text also fills the message description, next to the text object.
        msg.description = text;
        shareToWX("text", msg, isToFriendCircle);
    }

    /**
     * 构造一个唯一的标识，用于识别请求
     *
     * @param type    分享的类型
     */
    private String buildTransaction(final String type) {
        // For example, type text at millisecond 12345 gives text12345, and a null type gives just
        // 12345.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享图片到微信
     *
     * @param filePath  文件路径
     * @param isToFriendCircle 是否分享到朋友圈
     */
    public void shareImage(String filePath, boolean isToFriendCircle) {
        Bitmap bmp = BitmapFactory.decodeFile(filePath);
        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();

        // Sent with the type img, and no thumbnail data is set on this message.
        shareToWX("img", msg, isToFriendCircle);
    }


    /**
     * 分享音频到微信
     */
    public void shareMusic(String title, String description, String musicUrl,
                           String imagePath, boolean isToFriendCircle) {
        WXMusicObject musicObj = new WXMusicObject();
        musicObj.musicUrl = musicUrl;

        // The image file is decoded here and handed to getWXMediaMessage, which turns it into a
        // 100x100 thumbnail.
        WXMediaMessage msg = getWXMediaMessage(title, description, musicObj, BitmapFactory.decodeFile(imagePath));
        shareToWX("music", msg, isToFriendCircle);
    }

    /**
     * 分享视频到微信
     */
    public void shareVideo(String title, String description, String videoUrl,
                           String imagePath, boolean isToFriendCircle) {
        WXVideoObject videoObj = new WXVideoObject();
        videoObj.videoUrl = videoUrl;

        WXMediaMessage msg = getWXMediaMessage(title, description, videoObj, BitmapFactory.decodeFile(imagePath));
        shareToWX("video", msg, isToFriendCircle);
    }

    private WXMediaMessage getWXMediaMessage(String title, String description, WXMediaMessage.IMediaObject mediaObject, Bitmap img) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = mediaObject;
        msg.title = title;
        msg.description = description;
        // The thumbnail is always 100x100, so a non-square image is stretched; the source is
        // recycled because only the scaled copy is kept.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(img, 100, 100, true);
        img.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);
        return msg;
    }


    /**
     * 分享多媒体消息到微信
     *
     * @param type     分享的类型
     * @param mediaMessage 分享的消息对象
     */
    private void shareToWX(final String type, final WXMediaMessage mediaMessage, boolean isToFriendCircle) {
        // Shared by the text, image, music and video shares; unlike the web page share, it sends
        // on the calling thread.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = mediaMessage;
        if (isToFriendCircle) {
            req.scene = toFriendCircle;   //分享到朋友圈
        } else {
            req.scene = toFriend;    //分享到好友
        }
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        // 调用api接口，发送数据到微信
        api.sendReq(req);
    }

    /**
     * Bitmap转换成byte[]
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens only after compress has written every byte, so the returned array is
        // not affected.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream does nothing, so this catch is not expected to run.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private Bitmap centerCropBitmap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int BitmapSize = 100;
        float scale = (float) BitmapSize / width;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        int startX = Math.max(0, width / 2);
        int startY = Math.max(0, height / 2);
        matrix.postTranslate(-startX, -startY);
        return Bitmap.createBitmap(source, 0, 0, BitmapSize, BitmapSize, matrix, true);
    }
}

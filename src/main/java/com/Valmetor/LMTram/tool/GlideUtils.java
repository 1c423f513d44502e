/*
 * Wraps Glide as the picture selector library's ImageEngine, so the selector's album, grid and
 * preview views load images through Glide. It also adds a cache-size helper and video-thumbnail
 * loaders. Each load that implements the engine interface first checks the context with
 * ActivityCompatHelper.assertValidRequest and returns silently if the check fails. It then builds
 * a one-off Glide request into the given ImageView. The constructor is private, so callers get one
 * shared instance through createGlideEngine.
 */
package com.Valmetor.LMTram.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import java.io.File;

public class GlideUtils implements ImageEngine {

    /**
     * 获取glide缓存图片大小
     */
    public static long getGlideCacheSize(@NonNull Context context) {
        // Adds up file.length() over the direct entries of Glide's photo cache directory without
        // descending into subdirectories; a missing cache or one that is not a directory gives 0.
        long size = 0;
        File glide_file = Glide.getPhotoCacheDir(context);
        if (glide_file != null && glide_file.isDirectory()) {
            // listFiles can return null, for example on an I/O error, hence the null check before
            // iterating.
            File[] files = glide_file.listFiles();
            if (files != null) {
                for (File file : files) {
                    size += file.length();
                }
            }
        }
        return size;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Same flow as the three-argument loadImage, but shows the drawable resource errorid in the
     * view when the load fails.
     */
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int errorid) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .error(errorid)
                .into(imageView);


    }


    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override makes Glide decode at maxWidth x maxHeight instead of the ImageView's measured
        // size.
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers decode as a bitmap at 180x180, and sizeMultiplier 0.5 halves that target to
        // 90x90. The result is then center-cropped and given rounded corners with an 8-pixel
        // radius.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(imageView);
    }

    public void loadVideoThumb(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Delegates with 0 as the resource id for both the placeholder and the error drawable.
        loadVideoThumb(context, url, 0, imageView);
    }

    public void loadVideoThumb(@NonNull Context context, @NonNull String url, int resourceId, @NonNull ImageView imageView) {

        // frame takes microseconds, so 1000000 asks the video decoder for the frame one second
        // into the video; resourceId serves as both the placeholder and the error image.
        RequestOptions options = new RequestOptions()
                .frame(1000000)
                .centerCrop()
                .error(resourceId)
                .placeholder(resourceId);
        // These options apply only to this one request, not as defaults on the request manager
        // for this context.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 取视频中的一帧作为缩略图
     */
    public Bitmap loadVideoThumb(String url) {
        // Runs synchronously on the caller's thread; getFrameAtTime with no argument returns a
        // frame chosen by the platform, or null if none can be extracted.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(url);
        return retriever.getFrameAtTime();
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells decode at 200x200 and are center-cropped to fill the cell.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void pauseRequests(@NonNull Context context) {
        // Pause and resume act on the RequestManager that Glide.with returns for this context, so
        // they affect requests started through that same manager.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(@NonNull Context context) {
        Glide.with(context).resumeRequests();
    }

    private GlideUtils() {
    }

    /**
     * The holder class is only initialized on the first call, so the instance is created lazily
     * and only once, even when the first calls happen concurrently.
     */
    public static GlideUtils createGlideEngine() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        static final GlideUtils INSTANCE = new GlideUtils();
    }
}

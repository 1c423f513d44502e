/*
 * Wraps a single Glide request that decodes a URL into a Bitmap and passes the outcome to a
 * BitmapCallback. Failure reaches the callback through the request listener, and success through
 * the custom target. A finished load therefore reports through one of the two callback methods.
 */
package com.Valmetor.LMTram.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads pictures from the network as bitmaps, for the forms that upload them again.
 */
public class BitmapUtils {

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);

        /**
         * e may be null when Glide gives no cause.
         */
        void onBitmapFailed(GlideException e);
    }

    /**
     * Loads url scaled to width x height pixels; the callback runs on the main thread.
     */
    public static void loadBitmapFromUrl(Context context, String url, int width, int height, final BitmapCallback callback) {
        // Glide.with ties the request to the context's lifecycle, so the request can be cleared
        // before either callback runs. override asks for width by height as the target size
        // instead of the source's own dimensions.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(width, height)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Bitmap> target, boolean isFirstResource) {
                        callback.onBitmapFailed(e);
                        // Returning false lets Glide go on to the target's own failure handling,
                        // which does nothing here.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Bitmap resource, @NonNull Object model, Target<Bitmap> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets the target below receive the bitmap; returning true
                        // would keep onBitmapReady from running.
                        return false;
                    }
                })
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onBitmapReady(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}

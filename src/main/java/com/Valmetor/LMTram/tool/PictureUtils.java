/*
 * Two entry points open PictureSelector for video, one on the gallery and one on the camera. Both
 * wrap the caller's listener in ResultListener. That adapter forwards the picked media list
 * unchanged and swallows cancellation, so the caller hears nothing when the user backs out.
 */
package com.Valmetor.LMTram.tool;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * 选择视频：相册选一个视频，或拍摄视频（PictureSelector）
 */
public class PictureUtils {

    /**
     * 相册选择一个视频
     *
     * @param displayCamera 相册里是否显示拍摄入口
     */
    public static void openVideo(Activity activity, boolean displayCamera, OnPictureSelectorResultListener listener) {
        // Single selection mode, so a confirmed result holds one video; thumbnails load through
        // the engine from GlideUtils.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideUtils.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(displayCamera)
                .forResult(new ResultListener(listener));
    }

    /**
     * 拍摄视频
     */
    public static void createVideo(Activity activity, ArrayList<LocalMedia> selectList, OnPictureSelectorResultListener listener) {
        // The camera path sets no image engine or selection mode, and selectList is handed over as
        // the already-selected data.
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofVideo())
                .setSelectedData(selectList)
                .forResult(new ResultListener(listener));
    }

    private static class ResultListener implements OnResultCallbackListener<LocalMedia> {
        private final OnPictureSelectorResultListener listener;

        ResultListener(OnPictureSelectorResultListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            listener.onResult(result);
        }

        @Override
        public void onCancel() {
        }
    }

    public interface OnPictureSelectorResultListener {
        void onResult(ArrayList<LocalMedia> result);
    }
}

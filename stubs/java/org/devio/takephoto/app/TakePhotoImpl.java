// Stand-in for TakePhoto (org.devio.takephoto), which is not served: it opens the system image
// picker and hands the picked image's path back. It neither crops nor compresses: the callers
// switch compression off and scale the picked image themselves.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.donkingliang.imageselector.PickActivity;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

public class TakePhotoImpl implements TakePhoto {
    /** Request code of the system picker; the activity hands each result on to onActivityResult. */
    private static final int REQUEST_PICK = 0x7a01;

    private final Activity activity;
    private final TakeResultListener listener;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        // outPutUri and options are ignored, so success reports the picked file's own path, while
        // TakePhoto writes the cropped image to outPutUri.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * The options are dropped, so nothing set in them changes how a pick runs.
     */
    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    }

    /** Nothing to restore: the picked image comes back in the result intent. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri uri = data == null ? null : data.getData();
        String path = uri == null ? null : PickActivity.pathOf(activity, uri);
        if (path == null) {
            listener.takeFail(TResult.of(null), "没有获取到图片");
        } else {
            listener.takeSuccess(TResult.of(TImage.of(path)));
        }
    }
}

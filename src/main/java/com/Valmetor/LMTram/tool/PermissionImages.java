/*
 * Checks and requests image-related runtime permissions and drives a prompt layout. Each grant
 * check refills the shared static permission array: CAMERA plus READ_MEDIA_IMAGES when isVIVO() is
 * true, and the external storage read/write pair otherwise. Only the first entry is checked.
 * checkPermission returns true when that permission is granted. Otherwise it requests the whole
 * array, and a stored request counter decides between showing the caller's layout and a toast.
 */
package com.Valmetor.LMTram.tool;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.Valmetor.LMTram.uri.LogUtils;

import org.devio.takephoto.model.CropOptions;

public class PermissionImages extends Activity {
    public static final int REQUEST_CODE = 0x05;
    /**
     * Starts empty and is replaced on each grant check; getPermissionStatus reads it as it stands,
     * so it returns false until a check has run.
     */
    public static String[] permission = new String[0];

    private static boolean isPermissionGranted(Activity activity) {
        initPermission();
        if (permission.length > 0) {
            return ContextCompat.checkSelfPermission(activity, permission[0]) == PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }

    private static void initPermission() {
        LogUtils.d("wjh   isVIVO: " + isVIVO());
        if (isVIVO()) {
            permission = new String[]{
                    android.Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else {
            permission = new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        }
    }

    public static boolean isVIVO() {
        // The match is case-sensitive: only the all-lowercase or all-uppercase brand spelling
        // counts.
        return Build.BRAND.contains("vivo") || Build.BRAND.contains("VIVO");
    }

    public static boolean getPermissionStatus(Activity activity) {
        if (permission.length > 0) {
            // True when the system advises showing a rationale for the first permission, which is
            // the case after a denial that did not choose never to ask again.
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission[0]);
        }
        return false;
    }

    public static boolean checkPermission(Activity activity, LinearLayout layout) {
        if(isPermissionGranted(activity)){
            return true;
        }
        else {
            // Requests every permission in the array. The answer arrives later in the activity's
            // onRequestPermissionsResult with REQUEST_CODE, so this method returns false at once.
            ActivityCompat.requestPermissions(activity, permission, REQUEST_CODE);
            SharedPreferences preferences = activity.getSharedPreferences("requestPermissionImagesCount", Context.MODE_PRIVATE);
            // The counter is read with a default of 0. Values 0 or 1 make the prompt layout
            // visible, 2 or 3 show a toast pointing to settings, and any other value shows
            // nothing.
            int requestCount = preferences.getInt("requestCount", 0);
            LogUtils.d("wjh requestCount: " + requestCount);
            switch (requestCount) {
                case 0:
                case 1:
                    layout.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    Toast.makeText(activity, "权限已拒绝，请在设置中允许", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(activity, "权限已拒绝，请在设置中允许", Toast.LENGTH_SHORT).show();
                    break;
            }
            return false;
        }

    }

    public static CropOptions getCropOptions() {

        CropOptions.Builder builder = new CropOptions.Builder();

        // An aspect of 375:375 gives a square 1:1 crop, done in the library's own cropping screen.
        builder.setAspectX(375).setAspectY(375);
        builder.setWithOwnCrop(true);
        return builder.create();
    }

}

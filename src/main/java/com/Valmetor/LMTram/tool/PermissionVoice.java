/*
 * Checks and requests RECORD_AUDIO from a fragment using EasyPermissions. checkPermissionVoice
 * returns true when the permission is already granted. Otherwise it requests it with code 10 and a
 * rationale text, then returns false. It also uses the requestPermissionVoiceCount preferences to
 * show the caller's layout or, when a stored showToast flag is set, a toast.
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

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionVoice extends Activity {
    public static final int REQUEST_CODE = 10;
    /**
     * The array holds a single fixed entry, so every length check below takes its first branch.
     */
    public static final String[] permission = new String[]{
            Manifest.permission.RECORD_AUDIO,
    };

    private static boolean isPermissionGranted(Activity activity) {
        if (permission.length > 0) {
            return ContextCompat.checkSelfPermission(activity, permission[0]) == PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean getPermissionStatus(Activity activity) {
        if (permission.length > 0) {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission[0]);
        }
        return false;
    }

    public static boolean checkPermissionVoice(Fragment fragment, Activity activity, LinearLayout layout) {
        if (isPermissionGranted(activity)) {
            return true;
        }
        // The request goes through the fragment, so results arrive in the fragment's
        // onRequestPermissionsResult with code 10.
        EasyPermissions.requestPermissions(fragment, "为了方便用户聊天需要应用程序在访问设备的麦克风之前必须获得录音权限，请进行授权", REQUEST_CODE, permission);
        SharedPreferences preferences = activity.getSharedPreferences("requestPermissionVoiceCount", Context.MODE_PRIVATE);
        int requestCount = preferences.getInt("requestCount", 0);
        // showToast defaults to false, so counts 2 and 3 show nothing unless the flag was stored
        // as true; counts 0 and 1 show the layout either way.
        Boolean showToast = preferences.getBoolean("showToast", false);
        switch (requestCount) {
            case 0:
            case 1:
                layout.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (showToast) {
                    Toast.makeText(activity, "权限已拒绝，请在设置中允许", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                if (showToast) {
                    Toast.makeText(activity, "权限已拒绝，请在设置中允许", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return false;
    }

}

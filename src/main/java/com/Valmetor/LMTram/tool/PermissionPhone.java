/*
 * Checks and requests the CALL_PHONE permission for an activity. checkPermission returns true when
 * the permission is already granted. Otherwise it starts the system request with code 100 and
 * returns false. It also shows the caller's layout or a toast, depending on a counter kept in the
 * requestPermissionPhoneCount preferences.
 */
package com.Valmetor.LMTram.tool;

import android.Manifest;
import android.annotation.TargetApi;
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

public class PermissionPhone {
    public static final int REQUEST_CODE = 100;
    /**
     * The array holds a single fixed entry, so every length check below takes its first branch.
     */
    private static final String[] permission = {
            Manifest.permission.CALL_PHONE,
    };

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean isPermissionGranted(Activity activity) {
        if (permission.length > 0) {
            return ContextCompat.checkSelfPermission(activity, permission[0]) == PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean getPermissionStatus(Activity activity){
        if (permission.length > 0) {
            // True when the user denied CALL_PHONE before but can still be asked again.
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission[0]);
        }
        return false;
    }

    public static boolean checkPermission(Activity activity, LinearLayout layout) {
        if (isPermissionGranted(activity)) {
            return true;
        }
        // The user's answer comes back later through the activity's onRequestPermissionsResult
        // with code 100.
        ActivityCompat.requestPermissions(activity, permission, REQUEST_CODE);
        SharedPreferences preferences = activity.getSharedPreferences("requestPermissionPhoneCount", Context.MODE_PRIVATE);
        // The counter defaults to 0 when never stored. Values 0 or 1 show the layout, 2 or 3 show
        // a toast, and higher values do nothing.
        int requestCount = preferences.getInt("requestCount", 0);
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

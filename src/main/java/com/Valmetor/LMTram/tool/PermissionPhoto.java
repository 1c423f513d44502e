/*
 * Checks and requests camera, storage and media permissions for picking photos and videos, through
 * EasyPermissions, from either an activity or a fragment. isPermissionGranted rebuilds the static
 * permission array on every call and judges the grant by its first entry, CAMERA, alone. When
 * CAMERA is not granted, both check methods request the full array with REQUEST_CODE and a
 * rationale text. They then read a counter in the requestPermissionCount preferences to show the
 * caller's layout or a toast, and return false.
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

import com.Valmetor.LMTram.uri.LogUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionPhoto extends Activity {
    public static final int REQUEST_CODE = 0x05;
    /**
     * Empty until the first grant check, so getPermissionStatus returns false before any check has
     * run; the requests always read it after the rebuild.
     */
    public static String[] permission = new String[0];

    private static boolean isPermissionGranted(Activity activity) {
        List<String> permissionList = new ArrayList<>();
        initPermission();
        // Logs each permission's state and collects the denied ones in permissionList; the
        // returned result comes from the first entry only.
        for (String value : permission) {
            LogUtils.d("wjh   checkSelfPermission(value): " + activity.checkSelfPermission(value));
            if (activity.checkSelfPermission(value) != PackageManager.PERMISSION_GRANTED) {
                //不允许
                permissionList.add(value);
            }
        }
        if (permission.length > 0) {
            int checkPermission = ContextCompat.checkSelfPermission(activity, permission[0]);
            LogUtils.d("wjh checkPermission: " + checkPermission + "; i: 0");

            return checkPermission == PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }

    private static void initPermission() {
        // Both branches build the same five permissions in the same order, with CAMERA first.
        if (isVIVO()) {
            permission = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };
        } else {
            permission = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
            };
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean getPermissionStatus(Activity activity) {
        if (permission.length > 0) {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission[0]);
        }
        return false;
    }

    public static boolean isHuawei() {
        // The match is case-sensitive: only the all-uppercase or all-lowercase manufacturer name
        // counts.
        return Build.MANUFACTURER.contains("HUAWEI") || Build.MANUFACTURER.contains("huawei");
    }

    public static boolean isVIVO() {
        return Build.BRAND.contains("vivo") || Build.BRAND.contains("VIVO");
    }

    public static int androidVersion() {
        // Takes the major number from the release string: "13" gives 13 and "8.1.0" gives 8. A
        // first part that is not a plain integer throws NumberFormatException.
        return Integer.parseInt(Build.VERSION.RELEASE.split("\\.")[0]);
    }

    public static boolean checkPermission(Activity activity, LinearLayout layout) {
        if (isPermissionGranted(activity)) {
            return true;
        }
        // EasyPermissions shows the rationale text when the system calls for one, then requests
        // every entry; the results reach the activity's onRequestPermissionsResult with
        // REQUEST_CODE.
        EasyPermissions.requestPermissions(activity, "需要读取手机储存中的视频或图片权限，请进行授权", REQUEST_CODE, permission);
        SharedPreferences preferences = activity.getSharedPreferences("requestPermissionCount", Context.MODE_PRIVATE);
        // The counter defaults to 0. Values 0 or 1 show the layout, 2 or 3 show a toast pointing
        // to settings, and other values show nothing.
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

    public static boolean checkPermissionPhoto(Fragment fragment, Activity activity, LinearLayout layout) {
        if (isPermissionGranted(activity)) {
            return true;
        }
        // Same flow as checkPermission, but the request goes through the fragment, so the result
        // is delivered to the fragment's onRequestPermissionsResult. The activity still supplies
        // the grant check, the preferences and the toast context.
        EasyPermissions.requestPermissions(fragment, "需要读取手机储存中的视频或图片权限，请进行授权", REQUEST_CODE, permission);
        SharedPreferences preferences = activity.getSharedPreferences("requestPermissionCount", Context.MODE_PRIVATE);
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

/*
 * Each to* method passes the app-store package it names to toMarket, which opens a market details
 * link for packageName inside that store only. isAppInstalled lets a caller test a store's package
 * before trying it.
 */
package com.Valmetor.LMTram.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens this app's page in a phone maker's app store (market://details), or in the Tencent store.
 */
public class MarketUtil {

    public static void toHUAWEI(Context context, String packageName) {
        toMarket(context, packageName, "com.huawei.appmarket");
    }

    public static void toXiaoMi(Context context, String packageName) {
        toMarket(context, packageName, "com.xiaomi.market");
    }

    public static void toVIVO(Context context, String packageName) {
        toMarket(context, packageName, "com.bbk.appstore");
    }

    public static void toOPPO(Context context, String packageName) {
        toMarket(context, packageName, "com.heytap.market");
    }

    public static void toQQDownload(Context context, String packageName) {
        toMarket(context, packageName, "com.tencent.android.qqdownloader");
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package surfaces as NameNotFoundException, which is reported as not
            // installed.
            return false;
        }
    }

    private static void toMarket(Context context, String packageName, String marketPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Limiting the intent to one package means startActivity throws ActivityNotFoundException
        // when that store is missing, instead of offering another app.
        intent.setPackage(marketPackage);
        // Needed when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

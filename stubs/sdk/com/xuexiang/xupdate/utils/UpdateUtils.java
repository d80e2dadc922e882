/*
 * Stand-in for the XUpdate library class com.xuexiang.xupdate.utils.UpdateUtils.
 * Not the real library: written from this project's call sites only.
 */
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class UpdateUtils {

    /** 本应用的 versionCode，取不到时为 -1 */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}

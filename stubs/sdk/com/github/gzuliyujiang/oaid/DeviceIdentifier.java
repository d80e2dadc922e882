/*
 * Stand-in for the Android_CN_OAID library class com.github.gzuliyujiang.oaid.DeviceIdentifier.
 * Not the real library: written from this project's call sites only (My_Application,
 * WelcomeActivity, MainActivity, MainActivity_Check). There is no device OAID service here:
 * getOAID returns an id generated once for this install and kept in the app's SharedPreferences
 * ("device_identifier"); getAndroidID returns Settings.Secure.ANDROID_ID, or a kept generated id
 * when the system has none.
 */
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIdentifier {
    private static final String PREFS_NAME = "device_identifier";

    public static void register(Application application) {
    }

    public static String getOAID(Context context) {
        return keptId(context, "oaid");
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = keptId(context, "android_id");
        }
        return id;
    }

    private static synchronized String keptId(Context context, String key) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = sp.getString(key, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(key, id).commit();
        }
        return id;
    }
}

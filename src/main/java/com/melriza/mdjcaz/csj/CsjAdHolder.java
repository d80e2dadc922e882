/*
 * Static start-up helpers for the two ad SDKs. Each hands the SDK the application context taken
 * from the caller's context, so an activity passed in is not kept.
 */
package com.melriza.mdjcaz.csj;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 广告SDK初始化：TopOn（开屏、横幅、激励视频）与穿山甲。
 */
public class CsjAdHolder {
    private static final String TOPON_APP_ID = "YOUR_TOPON_APP_ID";
    private static final String TOPON_APP_KEY = "YOUR_TOPON_APP_KEY";

    //初始化 TopOn
    public static void initTopOnSdk(Context context) {
        ATSDK.init(context.getApplicationContext(), TOPON_APP_ID, TOPON_APP_KEY);
    }

    //初始化穿山甲，结果通过 callback 返回
    public static void init(String siteId, Context context, TTAdSdk.Callback callback) {
        // siteId becomes the app id of the TTAdSdk config.
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(siteId)
                .build();
        TTAdSdk.init(context.getApplicationContext(), config);
        // start runs after init, and success or failure is reported only through callback.
        TTAdSdk.start(callback);
    }
}

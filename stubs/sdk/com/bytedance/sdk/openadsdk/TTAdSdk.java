/*
 * Stand-in for the ByteDance (Pangle/CSJ) ad SDK entry com.bytedance.sdk.openadsdk.TTAdSdk.
 * Not the real SDK: written from this project's call sites only (My_Application, WelcomeActivity,
 * csj.CsjAdHolder). init() keeps the config; start() reports success() on the main looper.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static TTAdConfig config;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (config == null) {
                    callback.fail(-1, "TTAdSdk.init not called");
                } else {
                    callback.success();
                }
            }
        });
    }
}

/*
 * Stand-in for the ByteDance short-drama SDK entry com.bytedance.sdk.djx.DJXSdk.
 * Not the real SDK: written from this project's call sites only.
 * init() keeps the application context; start() reports onStartComplete(true, ...) on the main
 * looper, after which isStartSuccess() is true. factory() builds the stand-in drama player
 * (DJXDramaDetailFragment); service() answers likes/favourites and the watch history the player
 * records (per process and in the app's SharedPreferences).
 */
package com.bytedance.sdk.djx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DJXSdk {
    private static Context appContext;
    private static boolean startSuccess;
    private static final DJXWidgetFactory widgetFactory = new DJXWidgetFactory();
    private static final DJXServiceImpl djxService = new DJXServiceImpl();

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String msg);
    }

    public static void init(Context context, String settingsFile, DJXSdkConfig config) {
        appContext = context.getApplicationContext();
    }

    public static void start(final StartListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                startSuccess = appContext != null;
                if (listener != null) {
                    listener.onStartComplete(startSuccess, startSuccess ? "start success" : "DJXSdk.init not called");
                }
            }
        });
    }

    public static boolean isStartSuccess() {
        return startSuccess;
    }

    public static DJXWidgetFactory factory() {
        return widgetFactory;
    }

    public static IDJXService service() {
        return djxService;
    }

    static Context getContext() {
        return appContext;
    }

    static DJXServiceImpl history() {
        return djxService;
    }
}

/*
 * Starts process-wide services only after the user has accepted the privacy agreement: device
 * identifier registration, the two ad SDKs, the WeChat login helper, saved user data and the
 * XUpdate checker. The activity lifecycle callbacks are registered whether or not consent was
 * given, so the shared static counters run from the first activity. They keep a count of started
 * activities and the most recently resumed activity in static fields that other classes read
 * through the static getters. When consent is still missing at launch, WelcomeActivity's agree
 * handler does similar initialization later.
 */
package com.melriza.mdjcaz;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.melriza.mdjcaz.csj.CsjAdHolder;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.OKHttpUpdateHttpService;
import com.melriza.mdjcaz.tool.PreferencesUtil;
import com.melriza.mdjcaz.wxapi.WxLogin;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

public class My_Application extends Application {
    /**
     * Set at the start of onCreate and used as the Context for every initialization call below.
     */
    private My_Application instance;
    /**
     * Public and static; the callbacks below set it to false once the started-activity count
     * reaches zero.
     */
    public static boolean isForeground = false;
    /** * 前台展示Activity个数 */
    public static int activityCount = 0;
    /** 当前显示的Activity */
    private static Activity currentActivity;

    public My_Application() {
    }

    public static boolean isForeground() {
        return isForeground;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public void onCreate() {
        super.onCreate();
        this.instance = this;
        // 初始化SDK
        if (PreferencesUtil.isPrivacyAgreementAccepted(this)) {
            // Runs in this order only when consent was saved on an earlier launch; on a first
            // launch none of it happens here.
            initializeSDK();
            WxLogin.initWx(instance);
            PreferencesUtil.get_user_msg(instance);
            initUpdate();
        }
        // Registered on every launch, with or without consent, so activity counting covers every
        // activity the app shows.
        this.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            public void onActivityStarted(Activity activity) {
                // Raised on every start and lowered on every stop.
                My_Application.activityCount = My_Application.activityCount + 1;
            }

            // Each resume replaces the previous value; nothing here clears it.
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
                My_Application.activityCount = My_Application.activityCount - 1;
                // Example: A starts (count 1), B starts (2), A stops (1), so the flag is
                // unchanged; B stops (0), so isForeground becomes false.
                if (My_Application.activityCount <= 0) {
                    My_Application.isForeground = false;
                }

            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });

    }

    private void initUpdate() {
        // Configures XUpdate to check with a GET request on any network, sending this build's
        // version code and a fixed appKey; the failure listener has an empty body, so update
        // errors are silently dropped.
        XUpdate.get()
                .debug(true)
                .isWifiOnly(false)            //不限制只在wifi下检查版本更新
                .isGet(true)                  //使用get请求检查版本
                .isAutoMode(false)
                .param("versionCode", UpdateUtils.getVersionCode(instance))
                .param("appKey", "com.melriza.mdjcaz")
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError error) {

                    }
                })
                .supportSilentInstall(false)                     //不支持静默安装
                .setIUpdateHttpService(new OKHttpUpdateHttpService())           //实现网络请求功能
                .init(instance);
    }


    private void initializeSDK() {
        // The device identifier is registered before the Android ID is read; the TopOn setup then
        // runs before the CSJ ad SDK is started with Api.SITE_ID, and both CSJ callbacks ignore
        // the outcome.
        DeviceIdentifier.register(instance);
        DeviceIdentifier.getAndroidID(instance);
        CsjAdHolder.initTopOnSdk(instance);
        CsjAdHolder.init(Api.SITE_ID, instance, new TTAdSdk.Callback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
    }


}

/*
 * Runs the launch screen: it obtains privacy consent, resolves a device uid, asks the server
 * whether the build is in debug mode, then shows or skips a splash ad before moving on. Without
 * saved consent a dialog is shown, and agreeing persists consent and initializes the SDKs, which
 * then starts the ad flow. With consent, a logged-in user keeps the existing Api.uid. Otherwise
 * the uid comes from preferences, or is fetched from the server by OAID after a short delay. Every
 * path ends in go_next, which uses Api.ver_type to choose between MainActivity_Check and
 * MainActivity and then finishes this screen.
 */
package com.melriza.mdjcaz;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.melriza.mdjcaz.base.BaseActivity;
import com.melriza.mdjcaz.check.MainActivity_Check;
import com.melriza.mdjcaz.csj.CsjAdHolder;
import com.melriza.mdjcaz.custom.PrivacyAgreementDialog;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.OKHttpUpdateHttpService;
import com.melriza.mdjcaz.http.OkHttpManager;
import com.melriza.mdjcaz.tool.PreferencesUtil;
import com.melriza.mdjcaz.tool.ToolUtil;
import com.melriza.mdjcaz.wxapi.WxLogin;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends BaseActivity {
    /**
     * Assigned in getLayoutID, so every later use of it depends on that method having run first.
     */
    private WelcomeActivity instance;
    private FrameLayout frameLayout;
    /**
     * The uid passed to get_splashAd, which the ad listener sends when it reports an impression.
     */
    private String device_uid;
    /**
     * Kept as a field because the listener's onAdLoaded has to check and show the same instance.
     */
    private ATSplashAd splashAd;


    @Override
    protected int getLayoutID() {
        instance = this;
        // Makes the status bar translucent so the splash layout can draw beneath it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return R.layout.welcome_lay;
    }

    @Override
    protected void initView() {
        frameLayout = findViewById(R.id.ad);
        // 检查隐私政策是否已接受
        if (!PreferencesUtil.isPrivacyAgreementAccepted(this)) {
            showPrivacyAgreementDialog();
        } else {
            PreferencesUtil.get_user_msg(instance);
            DeviceIdentifier.register(getApplication());
            // A logged-in user skips the stored-uid check and OAID lookup and reuses whatever
            // Api.uid already holds.
            if (!ToolUtil.isLogin()) {
                splashAd();
            } else {
                splashAd_login();
            }
        }
    }

    private void initUpdate() {
        // Same configuration as the application's update setup, but initialized with the
        // Application context; it runs here only right after the user agrees.
        XUpdate.get()
                .debug(true)
                .isWifiOnly(false)                            //不限制只在wifi下检查版本更新
                .isGet(true)                                  //使用get请求检查版本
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
                .init(getApplication());
    }

    // 显示隐私政策对话框
    private void showPrivacyAgreementDialog() {
        // onAgree saves consent first, so later launches take the consent branch in initView and
        // in My_Application, and then runs the same startup work; onDisagree saves nothing, so the
        // dialog appears again on the next launch.
        PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(instance, new PrivacyAgreementDialog.PrivacyAgreementListener() {
            @Override
            public void onAgree() {
                // 用户同意隐私政策
                PreferencesUtil.setPrivacyAgreementAccepted(instance, true);
                // initializeSDK ends by calling splashAd, so tapping agree also starts the uid and
                // ad sequence.
                initializeSDK();
                WxLogin.initWx(instance);
                initUpdate();
                Api.agree_xy = true;
            }

            @Override
            public void onDisagree() {
                // 用户不同意隐私政策
                finish();
            }
        }, R.style.SplashErrorDialogTheme);
        Window window = dialog.getWindow();
        // getWindow can return null, so the rounded background is only applied when a window
        // exists.
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_rounded_corners);
        }
        dialog.show();
    }

    private void initializeSDK() {
        DeviceIdentifier.register(getApplication());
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
        // Starts the ad flow for a user who has just agreed; the logged-in check in initView is
        // not repeated on this path.
        splashAd();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void viewClick(View view) {

    }

    @Override
    protected void setListener() {

    }

    private void splashAd() {
        Api.uid = PreferencesUtil.get_user_uid(instance);
        // The literal text "null" is treated the same as a missing uid, so both fall through to
        // the delayed OAID lookup.
        if (Api.uid != null && !Api.uid.isEmpty() && !Api.uid.equals("null")) {
            device_uid = Api.uid;
            do_debug();
        } else {
            // The 800 ms delay runs on the base class handler before the server lookup.
            mHandle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //延迟调用获取uid接口，先获取oaid
                    getuid();
                }
            }, 800);
        }
    }

    private void splashAd_login() {
        // No validation here, unlike splashAd: Api.uid is forwarded as is.
        device_uid = Api.uid;
        do_debug();
    }

    private void getuid() {
        // If getOAID returns null, calling isEmpty throws a NullPointerException, which the outer
        // catch turns into go_next.
        try {
            String oaid = DeviceIdentifier.getOAID(instance);
            // An empty OAID skips do_debug as well, so Api.ver_type keeps whatever value it
            // already had when go_next routes.
            if (oaid.isEmpty()) {
                //oaid 为空，无法获取唯一uid，直接跳转
                go_next();
            } else {
                String url = Api.http + "ttXinxi/oaidGetUid?oaid=" + oaid;
                OkHttpManager.getInstance().asyncJsonStringByURL(url, new OkHttpManager.StringCallback() {
                    @Override
                    public void onFailure(IOException e) {
                        go_next();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws if "data" is absent, and the catch below then
                            // treats that the same as an empty uid.
                            device_uid = jsonObject.getString("data");
                            if (!device_uid.isEmpty()) {
                                //保存用户唯一uid信息
                                PreferencesUtil.save_user_uid(instance, device_uid);
                                Api.uid = device_uid;
                                do_debug();
                            } else {
                                // 获取失败，直接跳转
                                go_next();
                            }
                        } catch (Exception e) {
                            // 获取失败，直接跳转
                            go_next();
                        }
                    }
                });
            }
        } catch (Exception ex) {
            go_next();
        }
    }

    /**
     * A network failure or a malformed body leaves Api.ver_type at its previous value and still
     * goes on to the ad.
     */
    private void do_debug() {
        OkHttpManager.getInstance().debug(new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {
                get_splashAd(device_uid);
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject json = jsonObject.getJSONObject("data");
                    // Example: isDebug 1 makes get_splashAd skip the ad and makes go_next open
                    // MainActivity_Check; any other integer loads the ad and leads to
                    // MainActivity.
                    Api.ver_type = json.getInt("isDebug");
                    get_splashAd(device_uid);
                } catch (JSONException err) {
                    get_splashAd(device_uid);
                }
            }
        });
    }


    private void get_splashAd(final String uid) {
        // Debug mode goes straight to the next screen without creating an ATSplashAd.
        if (Api.ver_type == 1) {
            go_next();
        } else {
            //开屏广告，超时时间5000毫秒
            splashAd = new ATSplashAd(instance, "YOUR_SPLASH_PLACEMENT_ID", new ATSplashExListener() {
                @Override
                public void onAdLoaded(boolean b) {
                    //当前广告源请求成功
                    //超时后已跳转，不再展示
                    if (splashAd.isAdReady() && !isFinishing()) {
                        splashAd.show(instance, frameLayout);
                    }
                }

                @Override
                public void onAdLoadTimeout() {
                    //广告加载超时，直接跳转
                    go_next();
                }

                @Override
                public void onNoAdError(AdError adError) {
                    //无广告，延迟跳转
                    mHandle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            go_next();
                        }
                    }, 1000);
                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo adInfo, boolean isReturn) {
                }

                @Override
                public void onAdShow(ATAdInfo adInfo) {
                    //广告展示，上报展示信息
                    OkHttpManager.getInstance().asyncJsonStringByURL_wel("https://app.example/ttXinxi/putGg", uid, adInfo, new OkHttpManager.StringCallback() {
                        @Override
                        public void onFailure(IOException e) {
                        }

                        @Override
                        public void onResponse(String response) {
                        }
                    });
                }

                @Override
                public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo splashAdExtraInfo) {
                    //广告关闭后跳转
                    go_next();
                }

                @Override
                public void onAdClick(ATAdInfo adInfo) {

                }
            }, 5000);
            splashAd.loadAd();
        }
    }


    /**
     * Each call sends an "open_app" point event before navigating, and finish removes this screen
     * from the back stack so Back does not return to it.
     */
    public void go_next() {
        //上报打开应用事件
        HashMap<String, String> mapAd = new HashMap<String, String>();
        mapAd.put("pointType", "open_app");
        OkHttpManager.getInstance().point(mapAd);
        if (Api.ver_type == 1) {
            startActivity_to(MainActivity_Check.class);
        } else {
            startActivity_to(MainActivity.class);
        }
        finish();
    }
}

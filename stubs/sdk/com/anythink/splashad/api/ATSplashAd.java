/*
 * Stand-in for the AnyThink (TopOn) SDK splash ad com.anythink.splashad.api.ATSplashAd.
 * Not the real SDK: written from this project's call sites only (WelcomeActivity).
 * loadAd() reports onAdLoaded(false) on the main looper; show() shows nothing and reports
 * onAdShow then onAdDismiss, also on the main looper.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

public class ATSplashAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ATSplashExListener listener;
    private boolean loaded;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(false);
                }
            }
        });
    }

    public boolean isAdReady() {
        return loaded;
    }

    public void show(Activity activity, ViewGroup container) {
        loaded = false;
        final ATAdInfo adInfo = new ATAdInfo();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow(adInfo);
                }
            }
        });
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdDismiss(adInfo, new ATSplashAdExtraInfo());
                }
            }
        });
    }
}

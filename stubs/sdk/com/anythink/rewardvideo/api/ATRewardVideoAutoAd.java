/*
 * Stand-in for the AnyThink (TopOn) SDK auto-loading reward video com.anythink.rewardvideo.api.ATRewardVideoAutoAd.
 * Not the real SDK: written from this project's call sites only.
 * After init and addPlacementId a placement is ready (the load listener hears onRewardVideoAutoLoaded).
 * show() plays nothing and reports, on the main looper and in this order: play start, reward,
 * play end, closed. The placement stays ready afterwards (auto reload).
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ATRewardVideoAutoAd {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Set<String> placements = new HashSet<>();
    private static ATRewardVideoAutoLoadListener loadListener;

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) {
            addPlacementId(placementIds);
        }
    }

    public static void addPlacementId(String... placementIds) {
        for (final String placementId : placementIds) {
            placements.add(placementId);
            final ATRewardVideoAutoLoadListener listener = loadListener;
            if (listener != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRewardVideoAutoLoaded(placementId);
                    }
                });
            }
        }
    }

    public static void setLocalExtra(String placementId, Map<String, Object> localExtra) {
    }

    public static boolean isAdReady(String placementId) {
        return placements.contains(placementId);
    }

    public static void show(Activity activity, String placementId, final ATRewardVideoAutoEventListener listener) {
        if (listener == null) {
            return;
        }
        final ATAdInfo adInfo = new ATAdInfo();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardedVideoAdPlayStart(adInfo);
            }
        });
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReward(adInfo);
            }
        });
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardedVideoAdPlayEnd(adInfo);
            }
        });
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardedVideoAdClosed(adInfo);
            }
        });
    }
}

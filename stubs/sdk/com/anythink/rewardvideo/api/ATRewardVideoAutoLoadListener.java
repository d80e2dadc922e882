/*
 * Stand-in for the AnyThink (TopOn) SDK listener com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener.
 * Not the real SDK: written from this project's call sites only (the methods the app overrides).
 */
package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

public interface ATRewardVideoAutoLoadListener {
    void onRewardVideoAutoLoaded(String placementId);

    void onRewardVideoAutoLoadFail(String placementId, AdError adError);
}

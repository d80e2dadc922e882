/*
 * Stand-in for the ByteDance short-drama SDK listener
 * com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener.
 * Not the real SDK: written from this project's call sites only (CSJVideo_Play_Activity).
 * Flow in the stand-in player: a locked episode -> unlockFlowStart(drama, UnlockCallback, map);
 * UnlockCallback.onConfirm -> showCustomAd(drama, CustomAdCallback); CustomAdCallback.onRewardVerify
 * (verified) -> unlockFlowEnd(drama, null, map) and the episode plays; a cancel, onError or an
 * unverified reward -> unlockFlowEnd(drama, status, map) and the episode stays locked.
 */
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public interface IDJXDramaUnlockListener {

    enum UnlockErrorStatus {
        USER_CANCEL,
        AD_ERROR
    }

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    interface CustomAdCallback {
        void onShow(String ecpm);

        void onRewardVerify(DJXRewardAdResult result);

        void onError();
    }

    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, ?> map);

    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus errorStatus, Map<String, ?> map);

    void showCustomAd(DJXDrama drama, CustomAdCallback callback);
}

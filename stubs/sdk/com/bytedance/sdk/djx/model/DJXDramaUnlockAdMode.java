/*
 * Stand-in for the ByteDance short-drama SDK enum com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode.
 * Not the real SDK: written from this project's call sites only. MODE_SPECIFIC: the host shows its
 * own reward ad (IDJXDramaUnlockListener.showCustomAd) to unlock an episode.
 */
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    MODE_SPECIFIC
}

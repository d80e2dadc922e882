/*
 * Stand-in for the ByteDance short-drama SDK enum com.bytedance.sdk.djx.model.DJXDramaUnlockMethod.
 * Not the real SDK: written from this project's call sites only.
 */
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod {
    METHOD_AD
}

/*
 * Stand-in for the ByteDance short-drama SDK model com.bytedance.sdk.djx.model.DJXOthers.
 * Not the real SDK: written from this project's call sites only (passed to IDJXCallback.onSuccess,
 * never read by the app).
 */
package com.bytedance.sdk.djx.model;

public class DJXOthers {
}

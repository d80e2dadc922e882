/*
 * Stand-in for the ByteDance short-drama SDK class com.bytedance.sdk.djx.DJXRewardAdResult.
 * Not the real SDK: written from this project's call sites only ((verified, null)).
 */
package com.bytedance.sdk.djx;

import java.util.Map;

public class DJXRewardAdResult {
    private final boolean verify;

    public DJXRewardAdResult(boolean verify, Map<String, Object> extra) {
        this.verify = verify;
    }

    public boolean isVerify() {
        return verify;
    }
}

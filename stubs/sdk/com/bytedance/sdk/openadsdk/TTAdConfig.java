/*
 * Stand-in for the ByteDance (Pangle/CSJ) ad SDK config com.bytedance.sdk.openadsdk.TTAdConfig.
 * Not the real SDK: written from this project's call sites only (csj.CsjAdHolder builds it).
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}

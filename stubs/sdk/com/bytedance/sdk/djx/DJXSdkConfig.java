/*
 * Stand-in for the ByteDance short-drama SDK config com.bytedance.sdk.djx.DJXSdkConfig.
 * Not the real SDK: written from this project's call sites only (MainActivity, MainActivity_Check).
 */
package com.bytedance.sdk.djx;

public class DJXSdkConfig {

    private DJXSdkConfig() {
    }

    public static class Builder {

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder newUser(boolean newUser) {
            return this;
        }

        public DJXSdkConfig build() {
            return new DJXSdkConfig();
        }
    }
}

/*
 * Stand-in for the ByteDance short-drama SDK widget factory (what DJXSdk.factory() returns).
 * Not the real SDK: written from this project's call sites only (createDramaDetail).
 */
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

public class DJXWidgetFactory {

    DJXWidgetFactory() {
    }

    public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
        DJXDramaDetailFragment fragment = new DJXDramaDetailFragment();
        fragment.setParams(params);
        return fragment;
    }
}

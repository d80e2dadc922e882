/*
 * Stand-in for the ByteDance short-drama SDK listener
 * com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener.
 * Not the real SDK: written from this project's call sites only (CSJVideo_Play_Activity overrides
 * these and calls super.onDJXVideoPause, hence an abstract class with empty bodies).
 * Map keys the stand-in player reports: drama_id (Long), index (Integer, from 1), title (String),
 * total (Integer), type (String), desc (String).
 */
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public abstract class IDJXDramaListener {

    /** 每集的自定义浮层；返回 null 表示不加浮层 */
    public View createCustomView(ViewGroup container, Map<String, Object> map) {
        return null;
    }

    /** position 从 0 开始 */
    public void onDJXPageChange(int position, Map<String, Object> map) {
    }

    public void onDJXVideoPlay(Map<String, Object> map) {
    }

    public void onDJXVideoPause(Map<String, Object> map) {
    }

    public void onDJXVideoContinue(Map<String, Object> map) {
    }

    public void onDJXVideoCompletion(Map<String, Object> map) {
    }

    public void onDurationChange(long current) {
    }
}

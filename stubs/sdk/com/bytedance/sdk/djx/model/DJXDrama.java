/*
 * Stand-in for the ByteDance short-drama SDK model com.bytedance.sdk.djx.model.DJXDrama.
 * Not the real SDK: written from this project's call sites only (CSJVideo_Play_Activity reads
 * id/title/index; http.CSJ reads the history fields).
 */
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    /** 短剧 id（即 app 的 vid） */
    public long id;
    public String title;
    /** 封面地址（stand-in 没有封面时为空串） */
    public String coverImage;
    /** 当前 / 看到第几集，从 1 开始 */
    public int index;
    /** 总集数 */
    public int total;
    /** 最近一次观看的时间（毫秒），观看历史用 */
    public long actionTime;
}

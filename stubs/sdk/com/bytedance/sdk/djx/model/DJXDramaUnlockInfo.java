/*
 * Stand-in for the ByteDance short-drama SDK model com.bytedance.sdk.djx.model.DJXDramaUnlockInfo.
 * Not the real SDK: written from this project's call sites only (CSJVideo_Play_Activity builds it
 * as (id, count, METHOD_AD, false, null, false|true)). The stand-in reads the episode count and
 * the last flag: true means the user closed the lock dialog, so nothing is unlocked.
 * The drama id, the method and the fourth and fifth arguments are not used by the stand-in.
 */
package com.bytedance.sdk.djx.model;

public class DJXDramaUnlockInfo {
    private final int lockSet;
    private final boolean cancel;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean flag, Object extra, boolean cancel) {
        this.lockSet = lockSet;
        this.cancel = cancel;
    }

    /** 本次解锁的集数 */
    public int getLockSet() {
        return lockSet;
    }

    /** 用户关闭了解锁弹窗：不解锁 */
    public boolean isCancel() {
        return cancel;
    }
}

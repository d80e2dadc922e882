/*
 * Stand-in for the XUpdate library class com.xuexiang.xupdate.entity.UpdateError.
 * Not the real library: written from this project's call sites only (given to
 * OnUpdateFailureListener.onFailure).
 */
package com.xuexiang.xupdate.entity;

public class UpdateError extends Exception {
    /** 检查更新的请求失败 */
    public static final int CHECK_NET_REQUEST = 2000;
    /** 已是最新版本 */
    public static final int CHECK_NO_NEW_VERSION = 2004;
    /** 版本信息解析失败 */
    public static final int CHECK_PARSE = 2006;
    /** 下载失败 */
    public static final int DOWNLOAD_FAILED = 4000;

    private final int code;

    public UpdateError(int code, String detailMsg) {
        super(detailMsg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

/*
 * Stand-in for the XUpdate library interface com.xuexiang.xupdate.listener.OnUpdateFailureListener.
 * Not the real library: written from this project's call sites only.
 */
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}

/*
 * Callback that delivers a list of GroupBean groups, or reports an error.
 */
package com.melriza.mdjcaz.callback;

import com.melriza.mdjcaz.entity.GroupBean;

import java.util.List;

public interface HISCallback {
    void success(List<GroupBean> groups);

    void onError();
}

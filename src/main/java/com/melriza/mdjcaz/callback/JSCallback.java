/*
 * Callback that hands over a list of video entries, or reports failure with no details.
 */
package com.melriza.mdjcaz.callback;

import com.melriza.mdjcaz.entity.Video_Bean;

import java.util.List;

public interface JSCallback {
    void success(List<Video_Bean.DataBeanX.DataBean> videos);

    void onError();
}

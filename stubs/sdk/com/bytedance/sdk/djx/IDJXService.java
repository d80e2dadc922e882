/*
 * Stand-in for the ByteDance short-drama SDK interface com.bytedance.sdk.djx.IDJXService.
 * Not the real SDK: written from this project's call sites only (the players' like/favour mirrors
 * and http.CSJ's watch history).
 */
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.List;

public interface IDJXService {

    interface IDJXCallback<T> {
        void onSuccess(T data, DJXOthers others);

        void onError(int code, String msg);
    }

    /** 观看历史，最近观看在前；page 从 1 开始 */
    void getDramaHistory(int page, int count, IDJXCallback<List<DJXDrama>> callback);

    void favorDrama(long id, boolean favor, IDJXCallback<Object> callback);

    void likeEpisode(long id, int index, boolean like, IDJXCallback<Object> callback);
}

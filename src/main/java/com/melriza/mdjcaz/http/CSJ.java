/*
 * Both methods ask the SDK service for one page of drama history and convert each entry through
 * toBean. A null list from the SDK gives an empty result rather than an error. An SDK error code
 * and message are dropped and reach the caller only as a bare onError(). getHistory groups the
 * converted entries into GroupBean sections by comparing each entry's actionTime with local
 * midnight.
 */
package com.melriza.mdjcaz.http;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.melriza.mdjcaz.callback.HISCallback;
import com.melriza.mdjcaz.callback.JSCallback;
import com.melriza.mdjcaz.entity.GroupBean;
import com.melriza.mdjcaz.entity.Video_Bean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 短剧SDK的观看历史：读 DJXSdk.service() 的历史，转成 Video_Bean.DataBeanX.DataBean（isCsj=1）。
 * getHistory_cate 给首页历史头部用；getHistory 给历史页用，按观看时间分组（今天 / 三天内 / 更早）。
 */
public class CSJ {

    /**
     * page and size go to the SDK unchanged, and the callback receives a flat list in the order
     * the SDK returned.
     */
    public static void getHistory_cate(int page, int size, JSCallback callback) {
        DJXSdk.service().getDramaHistory(page, size, new IDJXService.IDJXCallback<List<DJXDrama>>() {
            @Override
            public void onSuccess(List<DJXDrama> list, DJXOthers others) {
                List<Video_Bean.DataBeanX.DataBean> beans = new ArrayList<>();
                if (list != null) {
                    for (DJXDrama drama : list) {
                        beans.add(toBean(drama));
                    }
                }
                callback.success(beans);
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError();
            }
        });
    }

    public static void getHistory(int page, int size, HISCallback callback) {
        DJXSdk.service().getDramaHistory(page, size, new IDJXService.IDJXCallback<List<DJXDrama>>() {
            @Override
            public void onSuccess(List<DJXDrama> list, DJXOthers others) {
                List<GroupBean> groups = new ArrayList<>();
                if (list != null) {
                    String name = null;
                    List<Object> items = null;
                    // 历史按时间倒序，相邻同组的放在一起
                    for (DJXDrama drama : list) {
                        // A new group starts only when the label changes, so groups are runs of
                        // adjacent entries. On the first entry name is null and equals returns
                        // false, so a group and its items list always exist before items.add runs.
                        String group_name = group_name(drama.actionTime);
                        if (!group_name.equals(name)) {
                            name = group_name;
                            items = new ArrayList<>();
                            groups.add(new GroupBean(name, items));
                        }
                        items.add(toBean(drama));
                    }
                }
                callback.success(groups);
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError();
            }
        });
    }

    /**
     * Only these six fields are set. Likes, favorites, counters and the URL keep their defaults of
     * 0 or null.
     */
    private static Video_Bean.DataBeanX.DataBean toBean(DJXDrama drama) {
        Video_Bean.DataBeanX.DataBean bean = new Video_Bean.DataBeanX.DataBean();
        bean.setVid((int) drama.id);
        bean.setVname(drama.title);
        bean.setVideoImg(drama.coverImage);
        bean.setIndex(drama.index);
        bean.setEpisode(drama.total);
        bean.setIsCsj(1);
        return bean;
    }

    private static String group_name(long time) {
        // The cutoff is local midnight of the current day. Times at or after midnight get 今天.
        // Times up to 48 hours before midnight (2*24*60*60*1000 ms) get 三天内, and anything older
        // gets 更早. Example with midnight at T: T−1 h and T−47 h both give 三天内, while T−49 h gives
        // 更早.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long start = today.getTimeInMillis();
        if (time >= start) {
            return "今天";
        } else if (time >= start - 2 * 24 * 60 * 60 * 1000L) {
            return "三天内";
        }
        return "更早";
    }
}

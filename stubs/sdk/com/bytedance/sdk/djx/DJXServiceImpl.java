/*
 * Part of the stand-in for the ByteDance short-drama SDK (the IDJXService that DJXSdk.service()
 * returns). Not the real SDK: written from this project's call sites only.
 * likeEpisode/favorDrama answer onSuccess. The watch history is the dramas the stand-in player
 * played, most recent first, one entry per drama; it is kept in memory and in the app's
 * SharedPreferences ("djx_history") so a restart still has it. Callbacks run on the main looper.
 */
package com.bytedance.sdk.djx;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXOthers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the watch history as an in-memory list, newest first, with one entry per drama id, which
 * record fills and mirrors to SharedPreferences as JSON; load rereads the stored list whenever the
 * application context differs from the last one seen. getDramaHistory pages that list with page
 * counted from 1, while likeEpisode and favorDrama ignore their id, index and flag and post
 * onSuccess with null data on the main looper.
 */
class DJXServiceImpl implements IDJXService {
    private static final String PREFS_NAME = "djx_history";
    private static final String KEY_DRAMAS = "dramas";

    private final List<DJXDrama> history = new ArrayList<>();
    /** 已读入 history 的 application context；换了（新进程/新测试）就重新读 */
    private Context loadedFor;

    /** 播放器每播一集记一次 */
    synchronized void record(Context context, DJXDrama drama) {
        load(context);
        Iterator<DJXDrama> it = history.iterator();
        while (it.hasNext()) {
            if (it.next().id == drama.id) {
                it.remove();
            }
        }
        history.add(0, drama);
        save();
    }

    private void load(Context context) {
        Context app = context.getApplicationContext();
        if (app == loadedFor) {
            return;
        }
        loadedFor = app;
        history.clear();
        String json = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_DRAMAS, "[]");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                DJXDrama drama = new DJXDrama();
                drama.id = o.getLong("id");
                drama.title = o.optString("title");
                drama.coverImage = o.optString("coverImage");
                drama.index = o.optInt("index");
                drama.total = o.optInt("total");
                drama.actionTime = o.optLong("actionTime");
                history.add(drama);
            }
        } catch (JSONException e) {
            history.clear();
        }
    }

    private void save() {
        JSONArray array = new JSONArray();
        try {
            for (DJXDrama drama : history) {
                JSONObject o = new JSONObject();
                o.put("id", drama.id);
                o.put("title", drama.title);
                o.put("coverImage", drama.coverImage);
                o.put("index", drama.index);
                o.put("total", drama.total);
                o.put("actionTime", drama.actionTime);
                array.put(o);
            }
        } catch (JSONException e) {
            return;
        }
        SharedPreferences sp = loadedFor.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        sp.edit().putString(KEY_DRAMAS, array.toString()).apply();
    }

    @Override
    public void getDramaHistory(int page, int count, final IDJXCallback<List<DJXDrama>> callback) {
        Context context = DJXSdk.getContext();
        if (context == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(-1, "DJXSdk.init not called");
                }
            });
            return;
        }
        final List<DJXDrama> list = new ArrayList<>();
        synchronized (this) {
            load(context);
            int from = Math.max(0, (page - 1) * count);
            int to = Math.min(history.size(), from + count);
            for (int i = from; i < to; i++) {
                list.add(history.get(i));
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(list, new DJXOthers());
            }
        });
    }

    @Override
    public void favorDrama(long id, boolean favor, IDJXCallback<Object> callback) {
        success(callback);
    }

    @Override
    public void likeEpisode(long id, int index, boolean like, IDJXCallback<Object> callback) {
        success(callback);
    }

    private void success(final IDJXCallback<Object> callback) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(null, new DJXOthers());
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

/*
 * Part of the stand-in for the ByteDance short-drama SDK: the drama player that
 * DJXSdk.factory().createDramaDetail(params) returns, as an IDJXWidget whose getFragment() is this
 * plain androidx Fragment. Not the real SDK: written from this project's call sites only
 * (CSJVideo_Play_Activity). It plays no video.
 *
 * Once its view is created it shows the start episode of the params: for each episode shown it
 * calls the config listener's createCustomView(container, map) and adds that view (replacing the
 * previous one), then reports onDJXPageChange(index - 1, map) and onDJXVideoPlay(map) and records
 * the drama in the watch history (DJXSdk.service().getDramaHistory).
 * Map keys: drama_id (Long), index (Integer, from 1), title, total (Integer), type, desc.
 * Episodes after the config's free ones go through the unlock listener first (see
 * IDJXDramaUnlockListener); unlocked episodes are kept per process.
 * The app passes only the drama id, so the title is "短剧" + id and a drama has 20 episodes
 * (or as many as the start episode, if more).
 *
 * For the host and tests (the stand-in has no video and no swipe):
 *   completeVideo()      the current episode ends: onDJXVideoCompletion(map), then the next episode;
 *   selectEpisode(index) move to an episode (as a swipe or the gallery would);
 *   getCurrentIndex()    the episode on screen (0 before the first one).
 * openDramaGallery() shows a plain list of the episodes; refresh() re-applies the config's bottom
 * offset (dp) as bottom padding; destroy() stops all reporting.
 */
package com.bytedance.sdk.djx;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DJXDramaDetailFragment extends Fragment implements IDJXWidget {
    private static final int DEFAULT_TOTAL = 20;
    /** 每部剧已解锁的集（本进程） */
    private static final Map<Long, Set<Integer>> unlockedEpisodes = new HashMap<>();

    private DJXWidgetDramaDetailParams params;
    private DJXDramaDetailConfig config;
    private int total;
    private FrameLayout root;
    private View customView;
    private int currentIndex;
    /** 正在走解锁流程的集，0 表示没有 */
    private int pendingIndex;
    private int pendingLockSet;
    private boolean waitingAd;
    private boolean destroyed;

    public DJXDramaDetailFragment() {
    }

    void setParams(DJXWidgetDramaDetailParams params) {
        this.params = params;
        this.config = params.getConfig();
        this.total = Math.max(DEFAULT_TOTAL, params.getIndex());
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        applyOffset();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (params == null || destroyed) {
            return;
        }
        if (currentIndex > 0) {
            showCustomView(currentIndex);
        } else if (pendingIndex == 0) {
            selectEpisode(params.getIndex());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        root = null;
        customView = null;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** 切到第 index 集；未解锁的集先走解锁流程（未完成的解锁流程按取消结束） */
    public void selectEpisode(int index) {
        if (destroyed || params == null || index < 1 || index > total) {
            return;
        }
        if (pendingIndex != 0) {
            endUnlock(IDJXDramaUnlockListener.UnlockErrorStatus.USER_CANCEL);
        }
        IDJXDramaUnlockListener unlockListener = config.getUnlockListener();
        if (unlockListener != null && isLocked(index)) {
            pendingIndex = index;
            pendingLockSet = 1;
            unlockListener.unlockFlowStart(drama(index), unlockCallback, map(index));
        } else {
            play(index);
        }
    }

    /** 当前集播完：报告完成，再切到下一集 */
    public void completeVideo() {
        if (destroyed || currentIndex == 0) {
            return;
        }
        IDJXDramaListener listener = config.getListener();
        if (listener != null) {
            listener.onDJXVideoCompletion(map(currentIndex));
        }
        if (currentIndex < total) {
            selectEpisode(currentIndex + 1);
        }
    }

    @Override
    public void openDramaGallery() {
        if (destroyed || params == null || getActivity() == null) {
            return;
        }
        String[] items = new String[total];
        for (int i = 0; i < total; i++) {
            items[i] = "第" + (i + 1) + "集";
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(title())
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectEpisode(which + 1);
                    }
                })
                .show();
    }

    @Override
    public void refresh() {
        applyOffset();
    }

    @Override
    public void destroy() {
        destroyed = true;
        pendingIndex = 0;
        waitingAd = false;
        if (root != null) {
            root.removeAllViews();
        }
        customView = null;
    }

    private void play(int index) {
        currentIndex = index;
        showCustomView(index);
        DJXDrama drama = drama(index);
        drama.actionTime = System.currentTimeMillis();
        if (getContext() != null) {
            DJXSdk.history().record(getContext(), drama);
        }
        IDJXDramaListener listener = config.getListener();
        if (listener != null) {
            listener.onDJXPageChange(index - 1, map(index));
            listener.onDJXVideoPlay(map(index));
        }
    }

    private void showCustomView(int index) {
        IDJXDramaListener listener = config.getListener();
        if (root == null || listener == null) {
            return;
        }
        if (customView != null) {
            root.removeView(customView);
        }
        customView = listener.createCustomView(root, map(index));
        if (customView != null) {
            root.addView(customView);
        }
    }

    private void applyOffset() {
        if (root == null || config == null) {
            return;
        }
        int bottom = (int) (config.getBottomOffset() * root.getResources().getDisplayMetrics().density);
        root.setPadding(0, 0, 0, bottom);
    }

    private boolean isLocked(int index) {
        if (index <= config.getFreeSet()) {
            return false;
        }
        Set<Integer> unlocked = unlockedEpisodes.get(params.getId());
        return unlocked == null || !unlocked.contains(index);
    }

    private void endUnlock(IDJXDramaUnlockListener.UnlockErrorStatus status) {
        int index = pendingIndex;
        pendingIndex = 0;
        waitingAd = false;
        config.getUnlockListener().unlockFlowEnd(drama(index), status, map(index));
    }

    private final IDJXDramaUnlockListener.UnlockCallback unlockCallback = new IDJXDramaUnlockListener.UnlockCallback() {
        @Override
        public void onConfirm(DJXDramaUnlockInfo info) {
            if (destroyed || pendingIndex == 0 || waitingAd) {
                return;
            }
            if (info == null || info.isCancel()) {
                endUnlock(IDJXDramaUnlockListener.UnlockErrorStatus.USER_CANCEL);
                return;
            }
            pendingLockSet = Math.max(1, info.getLockSet());
            waitingAd = true;
            // MODE_SPECIFIC：由宿主展示自己的激励广告
            config.getUnlockListener().showCustomAd(drama(pendingIndex), customAdCallback);
        }
    };

    private final IDJXDramaUnlockListener.CustomAdCallback customAdCallback = new IDJXDramaUnlockListener.CustomAdCallback() {
        @Override
        public void onShow(String ecpm) {
        }

        @Override
        public void onRewardVerify(DJXRewardAdResult result) {
            if (destroyed || pendingIndex == 0 || !waitingAd) {
                return;
            }
            if (result == null || !result.isVerify()) {
                endUnlock(IDJXDramaUnlockListener.UnlockErrorStatus.AD_ERROR);
                return;
            }
            int index = pendingIndex;
            Set<Integer> unlocked = unlockedEpisodes.get(params.getId());
            if (unlocked == null) {
                unlocked = new HashSet<>();
                unlockedEpisodes.put(params.getId(), unlocked);
            }
            for (int i = index; i < index + pendingLockSet && i <= total; i++) {
                unlocked.add(i);
            }
            endUnlock(null);
            play(index);
        }

        @Override
        public void onError() {
            if (destroyed || pendingIndex == 0 || !waitingAd) {
                return;
            }
            endUnlock(IDJXDramaUnlockListener.UnlockErrorStatus.AD_ERROR);
        }
    };

    private String title() {
        return "短剧" + params.getId();
    }

    private DJXDrama drama(int index) {
        DJXDrama drama = new DJXDrama();
        drama.id = params.getId();
        drama.title = title();
        drama.coverImage = "";
        drama.index = index;
        drama.total = total;
        return drama;
    }

    private Map<String, Object> map(int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", params.getId());
        map.put("index", index);
        map.put("title", title());
        map.put("total", total);
        map.put("type", "短剧");
        map.put("desc", "");
        return map;
    }
}

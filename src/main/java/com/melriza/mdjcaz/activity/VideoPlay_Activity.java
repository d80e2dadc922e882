/*
 * Plays one drama's episodes as a vertically paged list with one video player per page, and ties
 * watching to rewards and balances. The intent's video_bean supplies the drama id, unlock count
 * and title; getVideo_data loads the episodes, reset_data installs the adapter and the layout
 * manager, and the page callbacks start playback or, for a locked episode, open a lock dialog that
 * leads to a reward video. One reward-video listener serves two flows, told apart by ad_type: an
 * unlock ad (1) unlocks episodes locally and on the server, and a chest ad (2) ends in make_money.
 * onStart and onStop bracket a per-second watch counter that is sent to the server. Balance and
 * chest state live in static Api fields, which getFL_Data rewrites and which other screens also
 * read.
 */
package com.melriza.mdjcaz.activity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.google.gson.Gson;
import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.adapter.Main_TX_Adapter;
import com.melriza.mdjcaz.adapter.VideoPlay_Adapter;
import com.melriza.mdjcaz.adapter.Video_List_Adapter;
import com.melriza.mdjcaz.base.BaseActivity;
import com.melriza.mdjcaz.callback.JzvdStd_Callback;
import com.melriza.mdjcaz.callback.OnViewPagerListener;
import com.melriza.mdjcaz.custom.MyLayoutManager;
import com.melriza.mdjcaz.custom.My_JZvdStd;
import com.melriza.mdjcaz.entity.Fuli_Bean;
import com.melriza.mdjcaz.entity.Video_AllBean;
import com.melriza.mdjcaz.entity.Video_Bean;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.OkHttpManager;
import com.melriza.mdjcaz.tool.Click_Util;
import com.melriza.mdjcaz.tool.Dialog_Util;
import com.melriza.mdjcaz.tool.Login_DialogUtil;
import com.melriza.mdjcaz.tool.ScreenBrightnessController;
import com.melriza.mdjcaz.tool.ToolUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the listener for four callback interfaces: taps and likes from the episode pages,
 * completion from each player, withdrawal-tier taps in the withdrawal dialog, and episode picks in
 * the episode-list popup.
 */
public class VideoPlay_Activity extends BaseActivity implements VideoPlay_Adapter.Video_Click,JzvdStd_Callback, Main_TX_Adapter.Mian_Money_Click,Video_List_Adapter.VideoPop_Play_Click {
    private VideoPlay_Adapter mAdapter;
    private RecyclerView mRecyclerView;
    private MyLayoutManager myLayoutManager;
    /**
     * Last position that onPageSelected passed to go_play_video. It starts at -1 so that the first
     * selection of position 0 still plays, and a repeated selection of the same position is
     * skipped.
     */
    private int page_index = -1;
    private int release_page_index = -1;
    private int next_release_page_index = -1;
    /**
     * Zero-based position of the episode on screen; every server call and label adds 1 to it, so
     * position 4 is reported as episode 5.
     */
    private int current_index = 0;
    /**
     * The activity itself, used as the Context for dialogs and popups and as the receiver for
     * adapter and player callbacks.
     */
    private VideoPlay_Activity instance;
    private Video_Bean.DataBeanX.DataBean dataBean;
    private TextView tx_index, tx_all_money, tx_play_num, tx_play_num_all, tx_max_add, tx_open_bx, tx_need, tx_get, tx_add;
    //1 解锁广告  2 宝箱广告
    private int ad_type = 1;
    /**
     * True from the moment a reward ad is asked to show until one second after it closes; onStart
     * and onStop return early while it is set, so the ad's own screen neither resets nor reports
     * the watch counter.
     */
    private boolean is_ad_show = false;
    private SeekBar seek_pro;
    /**
     * Seconds counted since the last onStart, sent as allTime in onStop.
     */
    private int current_pro = 0;
    /**
     * free_num is the number of episodes one unlock opens, starting at the current one, and is
     * shown as the count in the lock dialog.
     */
    private int gg_num, free_num;
    /**
     * The three-second countdown of the current lock dialog; dismissing the dialog cancels it so
     * the ad is not shown a second time.
     */
    private CountDownTimer countDownTimer;
    private Dialog dialog_lock;
    /**
     * Written on the main thread and read by the counting thread, hence volatile; onStop clears it
     * to end the loop.
     */
    private volatile boolean is_now_start;
    /**
     * Run number of the current counting thread; each start_time increments it, and an older
     * thread stops once its captured number no longer matches.
     */
    private volatile int time_run;
    private LinearLayout lin_all;
    private RelativeLayout rel_top, rel_add;
    /**
     * Withdrawal amount currently chosen in the withdrawal dialog, as a numeric string;
     * get_need_num subtracts the balance from it.
     */
    private String code_num;
    private Main_TX_Adapter mainTxAdapter;
    /**
     * Most recent reward amount returned by getFL_Data; the reward popup and the chest dialog
     * display it.
     */
    private String add_yue;
    /**
     * Number of 30-episode tabs in the episode-list popup. It is computed on the first popup and
     * reused afterwards, because it stays above zero.
     */
    private int group = 0;
    /**
     * Drama id from the intent, or 0 when no video_bean arrived.
     */
    private int v_id;
    /**
     * Seconds spent on the current episode; it is reset on every page selection and sent as vTime
     * in onStop.
     */
    private int index_timelong;
    private PopupWindow mPopupWindow;
    /**
     * Set by video_episode_play just before a jump. The next zero-delta onScrolled then plays the
     * episode that landed on screen, and this flag is cleared there.
     */
    private boolean pop_sel = false;
    private ImageView img_open, img_gold, img_cancle;
    /**
     * Endless flip on the chest's open button; it is paused while the chest ad plays and restarted
     * by make_money.
     */
    private ObjectAnimator flipAnimator;
    /**
     * Chest dialog from redPake_Dialog; add_dismiss attaches the reward popup to its dismissal.
     */
    private Dialog redPake_dialog;
    /**
     * Episode-list popup; while it is showing, onCompletion replays the current episode instead of
     * moving on.
     */
    private PopupWindow popupWindow;
    /**
     * Display height, cached on first use; the list popup takes two thirds of it.
     */
    private int d_height;
    private Video_List_Adapter listAdapter;
    /**
     * True once onReward has fired for the ad now playing; onRewardedVideoAdClosed uses it to tell
     * a finished ad from one that was closed early.
     */
    private boolean is_ad_end;


    /**
     * Called by the base class for the layout id; instance is assigned here so that later setup
     * and callbacks can use it.
     */
    @Override
    protected int getLayoutID() {
        instance = this;
        return R.layout.video_play_lay;
    }

    @Override
    protected void initData() {

    }

    /**
     * Routes clicks for back, the red-packet (withdrawal) button, the chest image and the
     * episode-list button; the last three open dialogs, and the first two of those require a
     * login.
     */
    @Override
    public void viewClick(View v) {
        // Players are released before finish so that no video keeps playing while the activity
        // closes.
        if (v.getId() == R.id.lin_back) {
            Jzvd.releaseAllVideos();
            finish();
        } else if (v.getId() == R.id.rel_tx) {
            // Returns early when Click_Util.fastClick reports false, so a burst of taps opens at
            // most one dialog.
            if (!Click_Util.fastClick()) return;
            if (!ToolUtil.isLogin()){
                Login_DialogUtil.login_dialog(instance);
                return;
            }
            //红包按钮
            HashMap<String, String> map = new HashMap<>();
            map.put("pointType", "red_click");
            OkHttpManager.getInstance().point(map);
            show_main_dialog();
        } else if (v.getId() == R.id.img_gold) {
            if (!Click_Util.fastClick()) return;
            if (!ToolUtil.isLogin()){
                Login_DialogUtil.login_dialog(instance);
                return;
            }
            // Api.bfy_bx holds the string "true" when the chest can be opened; otherwise it holds
            // the number of plays the chest needs, and bx_sum holds the plays done so far.
            if (!TextUtils.isEmpty(Api.bfy_bx) && Api.bfy_bx.equals("true")) {
                //点击进度箱
                HashMap<String, String> map = new HashMap<>();
                map.put("pointType", "bfq_bx");
                OkHttpManager.getInstance().point(map);
                //点击宝箱
                redPake_dialog = redPake_Dialog(instance);
            } else {
                if (!TextUtils.isEmpty(Api.bfy_bx) && !TextUtils.isEmpty(Api.bx_sum)) {
                    // Both strings are parsed as floats; a value that is not numeric throws
                    // NumberFormatException here.
                    float all = Float.valueOf(Api.bfy_bx);
                    float current = Float.valueOf(Api.bx_sum);
                    // The remaining count is truncated toward zero: for bfy_bx "10" and bx_sum "7"
                    // the dialog gets "3", and for "10" and "7.5" it gets "2".
                    String need = String.valueOf((int) (all - current));
                    Dialog_Util.destroy_Dialog(instance, need);
                }
            }
        }else if (v.getId()==R.id.anthology){
            show_list_dialog();
        }
    }

    /**
     * Resumes the player paused in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A reward ad covering the activity also triggers onStart and onStop, so both return early
        // while is_ad_show is set.
        if (is_ad_show) return;
        is_now_start = true;
        // Both counters start from zero on every visible stretch, so each onStop reports only the
        // time since the matching onStart.
        current_pro = 0;
        index_timelong = 0;
        start_time();
    }

    /**
     * Must run after is_now_start is set to true, otherwise the new thread's loop condition fails
     * at once and nothing is counted.
     */
    private void start_time() {
        // Each onStart starts one background thread. It adds one second to both counters per loop
        // until onStop clears is_now_start or a later onStart starts the next thread, so it can
        // count up to one more second after the stop.
        int run = ++time_run;
        new Thread(() -> {
            while (is_now_start && run == time_run) {
                try {
                    // The thread sleeps before counting, so the first second lands one second
                    // after start; a visit shorter than that leaves current_pro at 0, and onStop
                    // then sends nothing.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                current_pro += 1;
                index_timelong += 1;
            }
        }).start();
    }

    /**
     * Stops the counter and reports watch time for the drama, provided at least one second was
     * counted.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Skipped during a reward ad, so the counter keeps running underneath and the time is
        // reported at the next real stop.
        if (is_ad_show) return;
        is_now_start = false;
        // Example: 45 seconds on screen, with a switch from the second to the third episode after
        // 30 seconds, sends upNum=3, allTime=45 and vTime=15.
        if (current_pro > 0) {
            // The server's reply is not used; both callbacks are empty.
            String http = Api.http + "md-sj-videoltv/addLtv?uid=" + Api.uid + "&vid=" + v_id + "&upNum=" + (current_index + 1) + "&allTime=" + current_pro + "&vTime=" + index_timelong;
            OkHttpManager.getInstance().asyncJsonStringByURL(http, new OkHttpManager.StringCallback() {
                @Override
                public void onFailure(IOException e) {

                }

                @Override
                public void onResponse(String result) {

                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the current player in step with the activity; onResume resumes it.
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the keepScreenOn call made in initView.
        ScreenBrightnessController.turnScreenOff(instance);
        JzvdStd.releaseAllVideos();
        // The banner is taken out of its parent before destroy, and only if it was ever added.
        if (mBannerView!=null && mBannerView.getParent()!=null){
            ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
            mBannerView.destroy();
        }
        // Drops every delayed runnable posted on mHandle, such as the lock dialog, the staggered
        // animations and the is_ad_show reset, so none of them runs after destroy.
        mHandle.removeCallbacksAndMessages(null);
        sendBroadcast_FL_Refresh();

    }

    /**
     * Sends an implicit broadcast on the action "broadcast_wxlogin" with broadcast_type 2; it is
     * sent only from onDestroy, after this screen may have changed balances.
     */
    private void sendBroadcast_FL_Refresh() {
        Intent intent = new Intent("broadcast_wxlogin");
        intent.putExtra("broadcast_type",2);
        sendBroadcast(intent);
    }

    /**
     * Binds views, shows the cached balance and chest state, reads the drama from the intent,
     * starts the episode request, then sets up both ads, keeps the screen on and reports an open
     * event for episode 1.
     */
    @Override
    protected void initView() {
        framelayout_banner = findViewById(R.id.framelayout_banner);
        framelayout_banner.setOnClickListener(this);
        mRecyclerView = findViewById(R.id.recycle_view);
        findViewById(R.id.lin_back).setOnClickListener(this);
        TextView title = findViewById(R.id.title);
        TextView tag_display = findViewById(R.id.tag_display);
        tx_index = findViewById(R.id.tx_index);
        seek_pro = findViewById(R.id.seek_pro);
        tx_all_money = findViewById(R.id.tx_all_money);
        lin_all = findViewById(R.id.lin_all);
        tx_open_bx = findViewById(R.id.tx_open_bx);
        img_gold = findViewById(R.id.img_gold);
        img_gold.setOnClickListener(this);
        tx_play_num = findViewById(R.id.tx_play_num);
        tx_play_num_all = findViewById(R.id.tx_play_num_all);
        tx_max_add = findViewById(R.id.tx_max_add);
        rel_tx = findViewById(R.id.rel_tx);
        rel_tx.setOnClickListener(this);

        findViewById(R.id.anthology).setOnClickListener(this);
        // These show the static Api values cached elsewhere; getFL_Data later overwrites both the
        // fields and these views.
        tx_max_add.setText(Api.maxAdd);
        tx_all_money.setText(Api.yue_all + "元");
        //箱子类型 点击进度箱打开
        if (!TextUtils.isEmpty(Api.bfy_bx) && Api.bfy_bx.equals("true")) {
            lin_all.setVisibility(View.INVISIBLE);
            tx_open_bx.setVisibility(View.VISIBLE);
            img_gold.setImageResource(R.mipmap.gold_box_open);
        } else {
            //箱子类型  进度箱
            lin_all.setVisibility(View.VISIBLE);
            tx_open_bx.setVisibility(View.INVISIBLE);
            tx_play_num.setText(Api.bx_sum);
            tx_play_num_all.setText("/" + Api.bfy_bx);
            img_gold.setImageResource(R.mipmap.gold_box);
        }
        // Everything that depends on the drama sits under these two null checks; without
        // video_bean, v_id stays 0 and no episodes are requested, but the ads and the open event
        // below still run.
        Intent intent = getIntent();
        if (intent != null) {
            // The bean must have been put into the intent as a Serializable under "video_bean";
            // its getters supply the id, the unlock counts, the title and the categories.
            dataBean = (Video_Bean.DataBeanX.DataBean) intent.getSerializableExtra("video_bean");
            if (dataBean != null) {
                v_id = dataBean.getVid();
                gg_num = dataBean.getGgnum();
                free_num = dataBean.getFreeNum();
                title.setText(dataBean.getVname());
                String categories = dataBean.getCategories();
                if (TextUtils.isEmpty(categories)) {
                    tag_display.setVisibility(View.GONE);
                } else {
                    tag_display.setVisibility(View.VISIBLE);
                    tag_display.setText(dataBean.getCategories());
                }
                // Starts the asynchronous episode request; the pager and its listeners are
                // installed only when the request succeeds.
                getVideo_data(dataBean.getVid());
            }
        }
        // The reward auto-loader is registered here so that an ad can be ready by the time the
        // first lock dialog asks for one.
        init_ad();
        banner_ad();
        ScreenBrightnessController.keepScreenOn(instance);

        // Open event for this drama; videoNum is always "1" here, and later pages report their own
        // number in onPageSelected.
        HashMap<String, String> map = new HashMap<>();
        map.put("vid", String.valueOf(v_id));
        map.put("pointType", "jd_video_click");
        map.put("videoNum", String.valueOf(1));
        OkHttpManager.getInstance().point(map);

    }

    /**
     * Container at the bottom of the layout; it is shown when a banner shows and hidden when one
     * closes.
     */
    private FrameLayout framelayout_banner;
    /**
     * Created in banner_ad and destroyed in onDestroy; the page callbacks check it for null before
     * showing the container again.
     */
    private ATBannerView mBannerView;

    /**
     * Builds a full-width banner at a 6.4:1 ratio, adds it to the bottom of the container and
     * starts loading. A 1080-pixel-wide screen gives a height of (int)(1080 / 6.4) = 168 pixels.
     */
    private void banner_ad() {
        mBannerView = new ATBannerView(VideoPlay_Activity.this);
        mBannerView.setPlacementId("YOUR_BANNER_PLACEMENT_ID");
        int width = getResources().getDisplayMetrics().widthPixels; // 宽度屏幕
        // Width and height are given in pixels, so the height follows the device width rather than
        // a fixed dp size.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                width, (int) (width / 6.4f)); // 宽度和高度
        lp.gravity = Gravity.BOTTOM;
        mBannerView.setLayoutParams(lp);

        framelayout_banner.addView(mBannerView);
        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {

            }

            @Override
            public void onBannerFailed(AdError adError) {

            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {

            }

            // Every banner impression, first show or auto refresh, is reported through post_info.
            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                framelayout_banner.setVisibility(View.VISIBLE);
                post_info(atAdInfo);
            }

            // Closing the banner hides its container until the next page selection makes it
            // visible again.
            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                framelayout_banner.setVisibility(View.GONE);
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                post_info(atAdInfo);
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {

            }
        });
        mBannerView.setScenario("YOUR_BANNER_PLACEMENT_ID");
        mBannerView.loadAd();
    }

    /**
     * Sends the ad info of a banner impression, tagged with the user id and the scene string
     * "xinxi_bfy"; the reply is ignored.
     */
    private void post_info(ATAdInfo atAdInfo) {
        String http = "https://api.example/ttXinxi/putGg";
        OkHttpManager.getInstance().asyncJsonStringByURL_banner(http, Api.uid, atAdInfo, "xinxi_bfy", new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String result) {

            }
        });

    }

    /**
     * Fetches every episode of drama id for the current user; the reply decides which episodes
     * start locked.
     */
    private void getVideo_data(int id) {
        String http = Api.http + "md-video-epsode/all?vid=" + id + "&uid=" + Api.uid;
        OkHttpManager.getInstance().asyncJsonStringByURL(http, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String result) {
                // A null body or an empty list leaves the pager without an adapter, so mAdapter
                // stays null and show_list_dialog returns at once.
                if (result == null) return;
                Gson gson = new Gson();
                Video_AllBean video_allBean = gson.fromJson(result, Video_AllBean.class);
                List<Video_AllBean.DataBean> data = video_allBean == null ? null : video_allBean.getData();
                // Gson yields null for an empty body, which the null check on video_allBean above
                // absorbs.
                if (data != null && data.size() > 0) {
                    reset_data(data);
                }
            }
        });
    }

    /**
     * Every call creates a new layout manager and adapter, so the listeners must be registered
     * again; initListener does that last because it needs myLayoutManager.
     */
    private void reset_data(List<Video_AllBean.DataBean> data) {
        myLayoutManager = new MyLayoutManager(instance, RecyclerView.VERTICAL, false);
        mAdapter = new VideoPlay_Adapter(instance, data, dataBean);
        mAdapter.setVideo_Click(this);
        mRecyclerView.setLayoutManager(myLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Must follow setLayoutManager, since the page listener is set on myLayoutManager itself.
        initListener();
    }

    /**
     * Two routes lead to playback: paging through the layout manager's callbacks, and jumps from
     * the episode list handled in onScrolled. Both set current_index, reset index_timelong, show
     * the banner container again and report the episode number.
     */
    private void initListener() {

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only zero-delta calls get past this line; RecyclerView sends onScrolled(0, 0)
                // after a layout that changes the visible range, which is what scrollToPosition
                // from video_episode_play causes.
                if (dx != 0 || dy != 0) return;
                //pop选择当前集数
                if (pop_sel) {
                    // Any playing player is released before the chosen episode starts.
                    Jzvd.releaseAllVideos();
                    MyLayoutManager layoutManager = (MyLayoutManager) recyclerView.getLayoutManager();
                    // After the jump the chosen item is the first visible one, so its position
                    // becomes the new current_index.
                    int index = layoutManager.findFirstVisibleItemPosition();
                    current_index = index;
                    pop_sel = false;
                    tx_index.setText(String.format(getString(R.string.current_index), index + 1));
                    if (mBannerView!=null){
                        framelayout_banner.setVisibility(View.VISIBLE);
                    }
                    // Per-episode time starts again for the chosen episode, while current_pro
                    // keeps running.
                    index_timelong = 0;
                    //播放视频
                    go_play_video(index);
                    // Same episode-number event as in onPageSelected, with the 1-based number.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("vid", String.valueOf(v_id));
                    map.put("pointType", "video_num");
                    map.put("videoNum", String.valueOf(current_index+1));
                    OkHttpManager.getInstance().point(map);
                }
            }
        });
        // Page callbacks from the custom layout manager; leaving a page releases all players, and
        // arriving on one starts its episode.
        myLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {

            }

            // Every player is released, not only the one at position, so at most one plays at a
            // time.
            @Override
            public void onPageRelease(boolean isNext, int position) {
                Jzvd.releaseAllVideos();
            }

            // The label, current_index, the banner container and the episode timer update on every
            // call; the play and report steps run only for a position that differs from
            // page_index.
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                tx_index.setText(String.format(getString(R.string.current_index), position + 1));
                current_index = position;
                if (mBannerView!=null){
                    framelayout_banner.setVisibility(View.VISIBLE);
                }
                index_timelong = 0;
                // A second selection of the same position does not restart playback or send a
                // second event.
                if (page_index == position) return;
                page_index = position;
                //播放视频
                go_play_video(position);

                HashMap<String, String> map = new HashMap<>();
                map.put("vid", String.valueOf(v_id));
                map.put("pointType", "video_num");
                map.put("videoNum", String.valueOf(current_index+1));
                OkHttpManager.getInstance().point(map);
            }
        });

    }

    /**
     * Plays the episode at position when it is unlocked, and otherwise asks for an unlock.
     */
    private void go_play_video(int position) {
        // In this code an isLock value of 1 means the episode can be played; do_lock_work sets it
        // to 1 after an unlock ad.
        if (mAdapter.getAll_List().get(position).getIsLock() == 1) {
            playVideo(position);
        } else {
            // The lock dialog is posted 200 ms later on mHandle, so onDestroy can still drop it,
            // and it shows position + 1 as the episode number: position 0 appears as episode 1.
            mHandle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    show_lock_dialog(free_num, dataBean.getVname(), position + 1);
                }
            }, 200);
        }
    }

    private void releaseVideo(int index, boolean isNext) {
        View itemView = myLayoutManager.findViewByPosition(index);
        if (itemView == null) {
            return;
        }
        My_JZvdStd videoplayer = itemView.findViewById(R.id.jz_video);
        if (videoplayer == null) {
            Jzvd.releaseAllVideos();
            return;
        }
        if (index == 1 && current_index == 0) {
            videoplayer.onStatePause();
        } else {
            if (videoplayer.state == Jzvd.STATE_PLAYING) {
                videoplayer.onStatePause();
            } else {
                Jzvd.releaseAllVideos();
            }
        }

    }

    /**
     * Starts the player of a page that has been laid out; if the page view or its player is not
     * found yet, nothing plays and no error is raised.
     */
    private void playVideo(int index) {

        View itemView = myLayoutManager.findViewByPosition(index);
        if (itemView == null) return;
        My_JZvdStd videoplayer = itemView.findViewById(R.id.jz_video);
        if (videoplayer == null) return;
        // Registering the callback routes this player's completion to onCompletion; the shared
        // seek bar is bound after startVideo.
        videoplayer.setCallback(this);
        videoplayer.startVideo();
        videoplayer.setSeekBar(seek_pro);
    }

    //点击封面播放、点击暂停播放
    @Override
    public void videoTop_click(int type, int index_pos) {
        // Type 1 toggles pause and play on the page's player; any other type can only like an
        // episode, never unlike it.
        if (type == 1) {
            Video_AllBean.DataBean dataBean_Sel = mAdapter.getAll_List().get(index_pos);
            // A locked episode (isLock 0) ignores taps, so it cannot be started by tapping past
            // the lock dialog.
            if (dataBean_Sel != null && dataBean_Sel.getIsLock() == 0) return;
            View itemView = myLayoutManager.findViewByPosition(index_pos);
            if (itemView == null) return;
            My_JZvdStd videoplayer = itemView.findViewById(R.id.jz_video);
            if (videoplayer == null) return;
            if (videoplayer.mediaInterface == null) return;
            // The media interface and the player's displayed state are changed together; states
            // other than playing or paused are left alone.
            if (videoplayer.state == Jzvd.STATE_PLAYING) {
                videoplayer.mediaInterface.pause();
                videoplayer.onStatePause();
            } else {
                if (videoplayer.state == Jzvd.STATE_PAUSE) {
                    videoplayer.mediaInterface.start();
                    videoplayer.onStatePlaying();
                }
            }
        } else {
            // video_like then sends like=1, because it flips the current isLike of 0.
            Video_AllBean.DataBean dataBean_Sel = mAdapter.getAll_List().get(index_pos);
            if (dataBean_Sel != null && dataBean_Sel.getIsLike() == 0) {
                video_like(dataBean_Sel);
            }
        }

    }

    /**
     * Toggles favorite: a bean with isFavorite 1 sends 0, and any other value sends 1.
     */
    @Override
    public void video_favorite(Video_AllBean.DataBean dataBean_favorite) {
        if (!Click_Util.fastClick()) return;
        if (!ToolUtil.isLogin()){
            Login_DialogUtil.login_dialog(instance);
            return;
        }
        // Login and a tap debounce are required before the request is sent.
        do_favorite(dataBean_favorite.getIsFavorite() == 1 ? 0 : 1, dataBean_favorite);

    }

    /**
     * Toggles like in the same way: isLike 1 sends 0, and any other value sends 1.
     */
    @Override
    public void video_like(Video_AllBean.DataBean dataBean_like) {
        if (!Click_Util.fastClick()) return;
        if (!ToolUtil.isLogin()){
            Login_DialogUtil.login_dialog(instance);
            return;
        }
        do_like(dataBean_like.getIsLike() == 1 ? 0 : 1, dataBean_like);
    }

    /**
     * Posts the new like state, then, once a reply arrives, updates the bean, the count and the
     * icon, and mirrors the change to the DJX service.
     */
    private void do_like(int result, Video_AllBean.DataBean dataBean_Sel) {
        HashMap json = new HashMap<>();
        json.put("like", String.valueOf(result));
        json.put("eid", "1");
        json.put("vid", String.valueOf(dataBean_Sel.getVid()));
        String like_http = Api.http + "md-likes/like";
        // The UI changes on any reply, whatever its content; a network failure leaves both the
        // bean and the view unchanged.
        OkHttpManager.getInstance().postByJson(like_http, json, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String result_str) {
                // The view changed is whichever page is first visible when the reply arrives,
                // which is the liked page unless the user has scrolled in the meantime.
                int current = myLayoutManager.findFirstVisibleItemPosition();
                View view = myLayoutManager.findViewByPosition(current);
                if (view != null) {
                    ImageView like_icon = view.findViewById(R.id.like_icon);
                    TextView like_num = view.findViewById(R.id.like_num);
                    // Example: likeNum 41 becomes 42 when liking and 40 when unliking, and the
                    // text comes from ToolUtil.getCode_num.
                    if (result == 1) {
                        int like_int = dataBean_Sel.getLikeNum() + 1;
                        dataBean_Sel.setIsLike(1);
                        dataBean_Sel.setLikeNum(like_int);
                        like_icon.setImageResource(R.mipmap.like_sel_icon);
                        like_num.setText(ToolUtil.getCode_num(like_int));
                        post_csj_like(dataBean_Sel.getVid(), true);
                    } else {
                        int like_int = dataBean_Sel.getLikeNum() - 1;
                        dataBean_Sel.setIsLike(0);
                        dataBean_Sel.setLikeNum(like_int);
                        like_icon.setImageResource(R.mipmap.like_icon);
                        like_num.setText(ToolUtil.getCode_num(like_int));
                        post_csj_like(dataBean_Sel.getVid(), false);

                    }
                }
            }
        });
    }


    /**
     * Posts the new favorite state for the drama id; on any reply it updates this episode bean,
     * the intent's drama bean, the label and the icon, then mirrors the change to the DJX service.
     */
    private void do_favorite(int result, Video_AllBean.DataBean dataBean_Sel) {
        HashMap json = new HashMap<>();
        json.put("favorite", String.valueOf(result));
        json.put("itemId", String.valueOf(dataBean_Sel.getVid()));
        String http = Api.http + "md-favorites/deal";
        OkHttpManager.getInstance().postByJson(http, json, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {
            }

            @Override
            public void onResponse(String result_str) {
                int current = myLayoutManager.findFirstVisibleItemPosition();
                View view = myLayoutManager.findViewByPosition(current);
                if (view != null) {
                    ImageView favorite_icon = view.findViewById(R.id.favorite_icon);
                    TextView favorite_num = view.findViewById(R.id.favorite_num);
                    if (result == 1) {
                        dataBean_Sel.setIsFavorite(1);
                        // The drama bean is the same object that was handed to both adapters, so
                        // it carries the new favorite state too.
                        dataBean.setIsFavorite(1);
                        favorite_num.setText("已收藏");
                        favorite_icon.setImageResource(R.mipmap.favorite_sel_icon);
                        post_csj_favor(dataBean_Sel.getVid(), true);
                    } else {
                        dataBean_Sel.setIsFavorite(0);
                        dataBean.setIsFavorite(0);
                        favorite_num.setText("收藏");
                        favorite_icon.setImageResource(R.mipmap.favorite_icon);
                        post_csj_favor(dataBean_Sel.getVid(), false);
                    }
                }
            }
        });
    }

    /**
     * Mirrors a favorite change for vid to the DJX service; both outcomes are ignored.
     */
    private void post_csj_favor(int vid, boolean is_fav) {

        DJXSdk.service().favorDrama(vid, is_fav, new IDJXService.IDJXCallback<Object>() {
            @Override
            public void onSuccess(Object data, DJXOthers others) {

            }

            @Override
            public void onError(int code, String msg) {

            }
        });

    }

    /**
     * Mirrors a like change to the DJX service with the constant 1 as the second argument; both
     * outcomes are ignored.
     */
    private void post_csj_like(int vid, boolean is_like) {
        DJXSdk.service().likeEpisode(vid, 1, is_like, new IDJXService.IDJXCallback<Object>() {
            @Override
            public void onSuccess(Object data, DJXOthers others) {

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }


    /**
     * Called by the player when an episode ends. It replays from zero while the list popup is
     * open; otherwise it reports the finished episode and scrolls to the next one, or loops the
     * last one.
     */
    @Override
    public void onCompletion() {
        // While the list popup is showing, the current episode restarts at 0 and nothing is
        // reported or scrolled.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                View view = myLayoutManager.findViewByPosition(current_index);
                if (view != null) {
                    My_JZvdStd videoplayer = view.findViewById(R.id.jz_video);
                    videoplayer.seekToInAdvance = 0;
                    videoplayer.mediaInterface.seekTo(0);
                    videoplayer.startVideo();
                }
                return;
            }
        }
        //播放结束 提交服务器集长数据
        post_completion(current_index + 1);
        // Example: with 20 episodes and current_index 18, the list scrolls to position 19, and the
        // resulting onPageSelected plays it or opens its lock dialog; at current_index 19 the
        // check fails and episode 20 restarts.
        if (current_index + 1 < mAdapter.getItemCount()) {
            mRecyclerView.smoothScrollToPosition(current_index + 1);
        } else {
            // On the last episode the same player restarts from 0 instead of moving on.
            View view = myLayoutManager.findViewByPosition(current_index);
            if (view != null) {
                My_JZvdStd videoplayer = view.findViewById(R.id.jz_video);
                videoplayer.seekToInAdvance = 0;
                videoplayer.mediaInterface.seekTo(0);
                videoplayer.startVideo();
            }
        }

    }

    /**
     * Reports episode index (1-based) of this drama as finished, and then refreshes balances.
     */
    private void post_completion(int index) {
        String http = Api.http + "md-sj-videoltv/successVideo?uid=" + Api.uid + "&vid=" + v_id + "&videoNum=" + index;
        OkHttpManager.getInstance().asyncJsonStringByURL(http, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String result) {
                // Runs only after a reply, so the refreshed chest progress can include the episode
                // just reported.
                getFL_Data(1);
            }
        });
    }

    //查询赋值资金数据
    public void getFL_Data(int type) {
        // Type 1 is a plain refresh, type 2 claims the chest (flType=get_bx), and any other value,
        // 3 from the unlock flow, claims the unlock reward (flType=add_yue). All three rewrite the
        // shared Api fields and the chest views.
        String http;
        // Type 1 also refreshes the balance text; type 2 switches the chest dialog to its result;
        // type 3 leaves the balance text to show_add_dialog.
        if (type == 1) {
            http = Api.http + "md-fl-mk/fl?uid=" + Api.uid;
        } else if (type == 2) {
            http = Api.http + "md-fl-mk/fl?uid=" + Api.uid + "&flType=get_bx";
        } else {
            http = Api.http + "md-fl-mk/fl?uid=" + Api.uid + "&flType=add_yue";
        }
        OkHttpManager.getInstance().asyncJsonStringByURL(http, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {
                //请求失败时同样结束开箱动画并展示结果
                if (type == 2) {
                    // After a failure, the chest dialog shows the add_yue kept from the previous
                    // reply.
                    cancle_animation();
                    refresh_dialog(add_yue);
                    add_dismiss();
                }
            }

            @Override
            public void onResponse(String result) {
                // Gson returns null for a null body, and the null checks below then skip every
                // update.
                Gson gson = new Gson();
                Fuli_Bean fuli_bean = gson.fromJson(result, Fuli_Bean.class);
                Fuli_Bean.DataBean dataBean = fuli_bean == null ? null : fuli_bean.getData();
                // The Api fields are static and read by other screens as well, so one reply
                // updates the state they share.
                if (dataBean != null) {
                    String yue_all = dataBean.getYuE();
                    add_yue = dataBean.getAddYue();
                    // show_add_dialog later copies this value into the balance text, after an
                    // unlock ad closes or the chest dialog is dismissed.
                    Api.yue_all = yue_all;
                    Api.arrayList = dataBean.getTxArr();
                    Api.sy_day = dataBean.getSyDay();
                    Api.bfy_bx = dataBean.getBfy_bx();
                    Api.bx_sum = dataBean.getBxSum();
                    Api.maxAdd = dataBean.getMaxAdd();
                    tx_max_add.setText(Api.maxAdd);
                    if (!TextUtils.isEmpty(Api.bfy_bx) && Api.bfy_bx.equals("true")) {
                        lin_all.setVisibility(View.INVISIBLE);
                        tx_open_bx.setVisibility(View.VISIBLE);
                        img_gold.setImageResource(R.mipmap.gold_box_open);
                    } else {
                        //箱子类型  进度箱
                        lin_all.setVisibility(View.VISIBLE);
                        tx_open_bx.setVisibility(View.INVISIBLE);
                        tx_play_num.setText(Api.bx_sum);
                        tx_play_num_all.setText("/" + Api.bfy_bx);
                        img_gold.setImageResource(R.mipmap.gold_box);
                    }
                    // Type 2 relies on redPake_Dialog having filled rel_top, rel_add, tx_add and
                    // img_cancle; the early return keeps the balance text unchanged until the
                    // reward popup.
                    if (type == 2) {
                        //瞬时动画 执行完毕之后  停止所有动画
                        cancle_animation();
                        refresh_dialog(add_yue);
                        add_dismiss();
                        return;
                    }
                    // Only a plain refresh writes the new total straight into the balance text.
                    if (type == 1) {
                        tx_all_money.setText(yue_all + "元");
                    }
                }
            }
        });
    }

    /**
     * Stops the chest flip and puts the button back at 0 degrees. The listeners are removed so
     * that a later start reuses a bare animator.
     */
    private void cancle_animation() {
        if (img_open != null) {
            img_open.setRotationY(0);
        }
        if (flipAnimator != null) {
            flipAnimator.pause();
            flipAnimator.cancel();
            flipAnimator.removeAllListeners();
        }
    }

    /**
     * Switches the chest dialog from its closed view to the reward view showing the amount, and
     * hides the close icon; it needs the views bound by redPake_Dialog.
     */
    public void refresh_dialog(String yue_all) {
        img_cancle.setVisibility(View.GONE);
        rel_top.setVisibility(View.GONE);
        rel_add.setVisibility(View.VISIBLE);
        tx_add.setText(yue_all);
    }

    /**
     * The reward popup opens only when the chest dialog is dismissed, by a tap on the reward view
     * or outside the dialog, not as soon as the amount arrives.
     */
    private void add_dismiss() {
        if (redPake_dialog != null) {
            // A later call replaces this listener, so at most one reward popup follows each
            // dismissal.
            redPake_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    show_add_dialog(add_yue);
                }
            });
        }

    }

    /**
     * Shows a full-screen reward popup with the amount, runs the same rise animation on three
     * images 0, 100 and 200 ms apart, and updates the balance text from Api.yue_all.
     */
    private void show_add_dialog(String yue_all) {
        View view = LayoutInflater.from(instance).inflate(R.layout.ad_money_pop, null, false);
        // The popup takes focus, so while it is up it receives touches before the activity does.
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        ImageView img_top = view.findViewById(R.id.img_top);
        //定义需要执行的三组动画的model文件
        ImageView img_top_1 = view.findViewById(R.id.img_top_1);
        ImageView img_top_2 = view.findViewById(R.id.img_top_2);
        TextView tx_num = view.findViewById(R.id.tx_num);
        tx_num.setText(yue_all + "元");
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        //启动动画
        move_animation(img_top);

        //启动动画
        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                move_animation(img_top_1);
            }
        }, 100);

        //启动动画
        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                move_animation(img_top_2);
            }
        }, 200);
        // Uses whatever Api.yue_all holds now; after an unlock ad this may still be the value from
        // before the add_yue reply arrives.
        tx_all_money.setText(Api.yue_all + "元");

    }

    /**
     * Each view gets its own animation instance. The first one to end dismisses the popup, so the
     * later two end with it already gone and skip the dismiss.
     */
    private void move_animation(ImageView view) {
        final Animation animation_move_up = AnimationUtils.loadAnimation(instance, R.anim.add_money_csj);
        animation_move_up.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The isShowing check lets the three end callbacks run in any order without
                // dismissing twice.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                if (animation_move_up != null) {
                    animation_move_up.cancel();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        //启动动画
        view.startAnimation(animation_move_up);
    }

    /**
     * The red-packet button; it is also the anchor for the episode-list popup.
     */
    private RelativeLayout rel_tx;

    //    提现弹框
    private void show_main_dialog() {
        // With no withdrawal tiers cached, nothing is shown.
        if (Api.arrayList == null || Api.arrayList.size() <= 0) return;
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(instance).inflate(R.layout.main_tx_lay, null);
        TextView tx_all = relativeLayout.findViewById(R.id.tx_all);
        tx_need = relativeLayout.findViewById(R.id.tx_need);
        tx_get = relativeLayout.findViewById(R.id.tx_get);
        TextView tx_ok = relativeLayout.findViewById(R.id.tx_ok);
        TextView tx_day = relativeLayout.findViewById(R.id.tx_day);
        RecyclerView recycle_view = relativeLayout.findViewById(R.id.recycle_view);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(gridLayoutManager);
        mainTxAdapter = new Main_TX_Adapter(instance, Api.arrayList);
        mainTxAdapter.setMian_Money_Click(this);
        recycle_view.setAdapter(mainTxAdapter);

        // The first tier is preselected; main_money replaces it when another tier is tapped.
        code_num = Api.arrayList.get(0);
        tx_day.setText(String.format(getString(R.string.main_tx), Api.sy_day));
        tx_all.setText(Api.yue_all);
        tx_get.setText(code_num);
        get_need_num();

        tx_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Click_Util.fastClick()) return;
                Toast.makeText(instance, "金额未达标，还不能提现哦~", Toast.LENGTH_SHORT).show();
            }
        });
        // Built again on every tap and not kept in a field; a tap outside closes it.
        Dialog redPack_dialog = new AlertDialog.Builder(instance, R.style.mdialog).create();
        redPack_dialog.show();
        redPack_dialog.setCanceledOnTouchOutside(true);
        redPack_dialog.getWindow().setContentView(relativeLayout);

    }

    /**
     * Shows the amount still needed for the chosen tier, that is the tier minus the balance, to
     * two decimals. An empty string counts as 0: tier "30" with balance "12.5" shows "17.50", and
     * a balance above the tier shows a negative value.
     */
    private void get_need_num() {
        float yue = 0;
        float need = 0;
        if (!TextUtils.isEmpty(Api.yue_all)) {
            yue = Float.valueOf(Api.yue_all);
        }
        if (!TextUtils.isEmpty(code_num)) {
            need = Float.valueOf(code_num);
        }
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        tx_need.setText(String.format("%.2f", (need - yue)));
        tx_get.setText(code_num);

    }

    @Override
    protected void setListener() {
    }

    /**
     * A tier tap moves the highlight in the adapter, takes the tier's amount and recomputes the
     * amount needed.
     */
    @Override
    public void main_money(int position) {
        mainTxAdapter.notify_pos(position);
        code_num = mainTxAdapter.getindex_num(position);
        get_need_num();
    }

    /**
     * Builds and shows the chest dialog, and stores its views in fields that refresh_dialog and
     * cancle_animation use later; each call replaces those fields.
     */
    public Dialog redPake_Dialog(Context context) {
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.redpake_dialog, null);
        Dialog dialog = new AlertDialog.Builder(context, R.style.mdialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setContentView(relativeLayout);
        // These fields point into the newest chest dialog only.
        rel_top = relativeLayout.findViewById(R.id.rel_top);
        rel_add = relativeLayout.findViewById(R.id.rel_add);
        tx_add = relativeLayout.findViewById(R.id.tx_add);
        img_open = relativeLayout.findViewById(R.id.img_open);
        img_cancle = relativeLayout.findViewById(R.id.img_cancle);
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Opening is debounced; it starts the flip and asks for the chest ad.
        img_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Click_Util.fastClick()) return;
                open_redpake(img_open);
            }
        });
        // Tapping the reward view dismisses the dialog, which fires the listener set in
        // add_dismiss.
        rel_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Runs the flip first, so it is already turning when the ad appears, and then asks for the
     * chest ad.
     */
    public void open_redpake(ImageView imageView) {
        if (imageView != null) {
            gold_animation(imageView);
        }
        // If no ad is ready, get_splashAd stops the flip again and shows an error toast.
        get_splashAd();
    }

    /**
     * One full turn every 800 ms, repeated without end; each call replaces flipAnimator with a new
     * animator.
     */
    private void gold_animation(View view) {

        // Negative degrees make the image turn in the opposite direction around its vertical axis.
        flipAnimator = ObjectAnimator.ofFloat(view, "rotationY", 0.0f, -360.0f);
        flipAnimator.setDuration(800);
        // 设置重复次数，-1表示无限循环
        flipAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        // 开始动画
        flipAnimator.start();
    }


    /**
     * Shows the chest reward ad when one is ready; the shared listener then routes the result by
     * ad_type.
     */
    private void get_splashAd() {
        // Both flags are set before show, because the listener's callbacks can fire as soon as the
        // ad starts.
        ad_type = 2;
        is_ad_show = true;
        // Marks entry into the placement's scenario before the readiness check; the second
        // argument is empty.
        ATRewardVideoAd.entryAdScenario("YOUR_REWARD_PLACEMENT_ID", "");
        // Same readiness rule as the unlock ad: no ready ad, no ad, and the flip stops with a message.
        if (ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {
            ATRewardVideoAutoAd.show(instance, "YOUR_REWARD_PLACEMENT_ID", atRewardVideoAutoEventListener);
        } else {
            is_ad_show = false;
            Toast.makeText(instance, getString(R.string.ad_err), Toast.LENGTH_SHORT).show();
            cancle_animation();
        }

    }

    //做解锁视频   服务器更新 刷新数据
    private void do_lock_work() {
        // Unlocks locally before the server answers, so the go_play_video that follows when the ad
        // closes finds the episode playable.
        Video_AllBean.DataBean current_bean = mAdapter.getAll_List().get(current_index);
        if (current_bean != null) {
            current_bean.setIsLock(1);
        }
        // Example: free_num 3, current_index 4 and 6 episodes unlock positions 4 and 5, and
        // position 6 is skipped by the size check.
        if (free_num > 1) {
            for (int i = 1; i < free_num; i++) {
                // The size check keeps the loop inside the list near its end.
                if (mAdapter.getAll_List().size() > (current_index + i)) {
                    Video_AllBean.DataBean next_bean = mAdapter.getAll_List().get(current_index + i);
                    if (next_bean != null) {
                        next_bean.setIsLock(1);
                    }
                }
            }
        }
        //提交服务器更新数据
        HashMap map = new HashMap<>();
        // The server receives free_num as the count and the 1-based episode where the unlock
        // starts.
        map.put("uid", Api.uid);
        map.put("vid", String.valueOf(v_id));
        map.put("unLockNum", String.valueOf(free_num));
        map.put("vnum", String.valueOf(current_index + 1));
        String http = Api.http + "md-video-epsode/unlock";
        // The reply is ignored, so a failed request leaves the episodes unlocked only on this
        // device until the list is loaded again.
        OkHttpManager.getInstance().postByJson(http, map, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String result) {

            }
        });

    }


    //领取收益 执行动画与服务器数据同步
    private void make_money() {
        // The chest claim is requested first, and its reply stops the flip and shows the amount.
        getFL_Data(2);
        // Disabling the button keeps a second claim from starting while this one is pending.
        img_open.setEnabled(false);
        // The flip was paused when the ad started, and start restarts it from the beginning.
        if (flipAnimator != null) {
            flipAnimator.start();
        } else {
            gold_animation(img_open);
        }

    }

    private static void setPlacementIdLocalExtra(String placementId) {

        // The custom data joins a fixed prefix, the placement id and the current time in
        // milliseconds, so each call produces a different string.
        String customData = "test_userdata_001" + "_" + placementId + "_" + System.currentTimeMillis();
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("user_id", "test_userid_001");
        localExtra.put("user_custom_data", customData);

        ATRewardVideoAutoAd.setLocalExtra(placementId, localExtra);

    }

    /**
     * Local extras must be set before init and addPlacementId so that the first auto-loaded ad
     * carries them.
     */
    private void init_ad() {
        // The same placement id serves both the unlock flow and the chest flow.
        setPlacementIdLocalExtra("YOUR_REWARD_PLACEMENT_ID");
        ATRewardVideoAutoAd.init(instance, null, autoLoadListener);
        ATRewardVideoAutoAd.addPlacementId("YOUR_REWARD_PLACEMENT_ID");
    }

    /**
     * Opens a bottom popup listing episodes in tabs of 30, on a three-column grid, starting with
     * the first tab; picking an episode calls video_episode_play.
     */
    private void show_list_dialog() {
        if (mAdapter == null) return;
        // Read once and then cached; a popup on a 2400-pixel display gets 2400 / 3 * 2 = 1600
        // pixels, with integer division done first.
        if (d_height <= 0) {
            d_height = getWindowManager().getDefaultDisplay().getHeight();
        }
        if (mAdapter.getAll_List() == null || mAdapter.getAll_List().size() <= 0) return;
        List<Video_AllBean.DataBean> all_List = mAdapter.getAll_List();
        // Example: 75 episodes give 75 / 30 = 2 plus one for the remainder, so 3 tabs; 20 episodes
        // give 0, raised to 1; exactly 60 give 2.
        if (group <= 0) {
            group = all_List.size() / 30;
            group = group == 0 ? 1 : group;
            // The extra tab is added only above 30 episodes, because a single short tab was
            // already set to 1 above.
            if (Float.valueOf(all_List.size()) % 30 > 0 && all_List.size() > 30) {
                group = group + 1;
            }
        }
        View view = LayoutInflater.from(instance).inflate(R.layout.layout_all_list, null, false);
        popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        // Overrides the full-screen height passed to the constructor.
        popupWindow.setHeight(d_height / 3 * 2);
        TextView tx_title = view.findViewById(R.id.tx_title);
        TextView tx_num = view.findViewById(R.id.tx_num);
        RecyclerView recycle_view_list = view.findViewById(R.id.recycle_view_list);
        LinearLayout lin_tab = view.findViewById(R.id.lin_tab);
        lin_tab.removeAllViews();
        // Each tab covers positions start to end - 1 and is labelled 1-based, for example "31-60"
        // and "61-75".
        for (int i = 0; i < group; i++) {
            View tab_item = LayoutInflater.from(instance).inflate(R.layout.tab_item_lay, null);
            TextView tx_index = tab_item.findViewById(R.id.tx_index);
            int start = i * 30;
            int end = start + 30;
            // The last tab is clamped to the list size, so a tab never reaches past the final
            // episode.
            if (end >= all_List.size()) {
                end = all_List.size();
            }
            tx_index.setText((start + 1) + "-" + (end));
            tx_index.setTag(i);
            // The tab's index is stored as its tag, and the click reads it back to find its range.
            tx_index.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reset_view(v, lin_tab);
                    int index = (int) v.getTag();
                    int start = index * 30;
                    int end = start + 30;
                    // subList is a view onto the adapter's list, not a copy, so changes to those
                    // beans show up in the popup.
                    List<Video_AllBean.DataBean> subList = all_List.subList(start, end >= all_List.size() ? all_List.size() : end);
                    listAdapter.setDataList(subList);
                }
            });
            lin_tab.addView(tab_item);
        }
        tx_title.setText(dataBean.getVname());
        tx_num.setText(String.format(getString(R.string.num_all), mAdapter.getItemCount()));
        recycle_view_list.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // The popup opens on the first 30 episodes whatever episode is playing; Video_List_Adapter
        // also receives the current 1-based episode number.
        List<Video_AllBean.DataBean> subList = all_List.subList(0, Math.min(30, all_List.size()));
        // A new list adapter is created for every popup and kept in listAdapter for the tab
        // clicks.
        listAdapter = new Video_List_Adapter(instance, subList, dataBean, current_index + 1);
        listAdapter.setVideoPop_Play_Click(this);
        recycle_view_list.setAdapter(listAdapter);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.keyboard);//设置动画
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Anchored at the bottom of the window; the anchor view only supplies the window token.
        popupWindow.showAtLocation(rel_tx, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Colors the tapped tab red3 and every other tab black; tabs are matched by view identity.
     */
    private void reset_view(View v, LinearLayout lin_tab) {
        int count = lin_tab.getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = lin_tab.getChildAt(i);
            TextView tx_index = childAt.findViewById(R.id.tx_index);
            if (tx_index == v) {
                tx_index.setTextColor(getColor(R.color.red3));
            } else {
                tx_index.setTextColor(getColor(R.color.black));
            }
        }
    }

    //点击弹框列表视频播放
    @Override
    public void video_episode_play(Video_AllBean.DataBean onPosition_bean) {
        // The popup is closed first, so onCompletion goes back to advancing episodes.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        try {
            // The flag must be set before the jump, because the onScrolled(0, 0) that the jump
            // causes is what starts playback.
            pop_sel = true;
            int videoNum = onPosition_bean.getVideoNum();
            // videoNum is 1-based: episode 31 jumps to position 30. Any exception here is
            // swallowed and leaves pop_sel set.
            mRecyclerView.scrollToPosition(videoNum - 1);
        } catch (Exception e) {

        }
    }

    /**
     * Shows a lock dialog for episode index, with lockCount and Api.maxAdd. The unlock button
     * shows the ad at once; otherwise the countdown shows it after three seconds, and only the
     * close icon avoids the ad.
     */
    private void show_lock_dialog(int lockCount, String title, int index) {
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(instance).inflate(R.layout.lock_dialog, null);
        dialog_lock = new AlertDialog.Builder(instance, R.style.mdialog).create();
        dialog_lock.show();
        // Neither the back key nor a tap outside closes it, so only the two buttons and the
        // countdown end it.
        dialog_lock.setCanceledOnTouchOutside(false);
        dialog_lock.setCancelable(false);
        dialog_lock.getWindow().setContentView(relativeLayout);
        TextView tv_time = relativeLayout.findViewById(R.id.tv_time);
        TextView tv_title = relativeLayout.findViewById(R.id.tv_title);
        tv_title.setText(title + "·" + String.format(getString(R.string.tx_index_num), index));
        TextView tv_lock_num = relativeLayout.findViewById(R.id.tv_lock_num);
        tv_lock_num.setText(String.format(getString(R.string.ad_index_num), lockCount));
        TextView tv_lock_money = relativeLayout.findViewById(R.id.tv_lock_money);
        tv_lock_money.setText(Api.maxAdd);
        LinearLayout lin_ok = relativeLayout.findViewById(R.id.lin_ok);
        ImageView img_cancle = relativeLayout.findViewById(R.id.img_cancle);
        //解锁
        lin_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad is requested before the dismiss, and the dismiss then cancels the
                // countdown so onFinish cannot request it again.
                if (!Click_Util.fastClick()) return;
                show_unlock_ad();
                dialog_lock.dismiss();
            }
        });
        //取消
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_lock.dismiss();

            }
        });
        // Cancelling on dismiss covers all three exits, including the close icon.
        dialog_lock.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        });
        // The dialog is already showing when the countdown starts.
        start_DownTimer(tv_time, lockCount);
    }

    /**
     * Counts down three seconds, updating tv_time every second, and then shows the unlock ad and
     * closes the dialog.
     */
    private void start_DownTimer(TextView tv_time, int lockCount) {
        // Typical ticks arrive near 2998, 1998 and 998 ms, which show "3s", "2s" and "1s".
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //加一秒是为了不出现0
                tv_time.setText((millisUntilFinished / 1000 + 1) + "s");
            }

            // Fires only if the dialog was not dismissed before the countdown ended, because
            // dismissal cancels the timer.
            @Override
            public void onFinish() {
                show_unlock_ad();
                if (dialog_lock != null) {
                    if (dialog_lock.isShowing()) {
                        dialog_lock.dismiss();
                    }
                }

            }
        };
        countDownTimer.start();
    }

    //弹出解锁广告
    private void show_unlock_ad() {
        // Same order as the chest path: the type and the flag are set, then the scenario is
        // marked, then readiness is checked.
        ad_type = 1;
        is_ad_show = true;

        ATRewardVideoAd.entryAdScenario("YOUR_REWARD_PLACEMENT_ID", "");
        // Shows only an ad that is already loaded; there is no load-and-wait here.
        if (ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {
            ATRewardVideoAutoAd.show(instance, "YOUR_REWARD_PLACEMENT_ID", atRewardVideoAutoEventListener);
        } else {
            // With no ad ready, only the flag is cleared; the dialog still closes, the episode
            // stays locked and no message is shown.
            is_ad_show = false;
        }

    }

    /**
     * Shared by both reward flows. Start resets is_ad_end and reports an event, onReward marks the
     * ad as earned and sends the reward request, and close acts on the outcome according to
     * ad_type.
     */
    public final ATRewardVideoAutoEventListener atRewardVideoAutoEventListener = new ATRewardVideoAutoEventListener() {
        // is_ad_end is reset here, so a reward from an earlier ad cannot count for this one.
        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
            is_ad_end = false;
            // The two flows report the same event type with a different taskType: bfq_gg for
            // unlock and bx_gg for chest.
            if (ad_type == 1) {
                //广告开始播放埋点
                HashMap<String, String> map = new HashMap<>();
                map.put("pointType", "res_gg");
                map.put("taskType", "bfq_gg");
                OkHttpManager.getInstance().point(map);
            } else {
                // In the chest flow the flip is paused while the ad plays; make_money starts it
                // again.
                Toast.makeText(instance, "看完广告领取奖励~", Toast.LENGTH_SHORT).show();
                if (flipAnimator != null) {
                    if (flipAnimator.isStarted()) {
                        flipAnimator.pause();
                    }
                }
                //广告开始播放埋点
                HashMap<String, String> map = new HashMap<>();
                map.put("pointType", "res_gg");
                map.put("taskType", "bx_gg");
                OkHttpManager.getInstance().point(map);
            }

        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {

        }

        // After an earned unlock ad, the reward popup shows and the current episode plays. An
        // unlock ad closed early does nothing else, so the episode stays locked without another
        // dialog. A chest ad either claims the chest or stops the flip with an error toast.
        @Override
        public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
            //广告播放完毕
            if (ad_type == 1) {
                //播放结束----正常 关闭  重播机制
                if (is_ad_end) {
                    // Shows add_yue as it stands at close; it holds the new reward only if the
                    // getFL_Data(3) reply has already arrived.
                    show_add_dialog(add_yue);
                    // do_lock_work already set isLock to 1 in onReward, so this call plays the
                    // episode instead of opening another lock dialog.
                    go_play_video(current_index);
                }
            } else {
                // The chest reward is claimed only when onReward fired for this ad.
                if (is_ad_end) {
                    make_money();
                } else {
                    Toast.makeText(instance, getString(R.string.ad_err), Toast.LENGTH_SHORT).show();
                    cancle_animation();
                }
            }
            // The flag is cleared after one second rather than at once, so lifecycle callbacks
            // arriving around the close still see an ad as showing.
            mHandle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    is_ad_show = false;
                }
            }, 1000);

        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

        }

        // Marks the ad as earned. For an unlock it reports the ad with the drama and 1-based
        // episode, unlocks the episodes and requests the reward amount; for a chest it only
        // reports the ad, and the claim waits for the close.
        @Override
        public void onReward(ATAdInfo atAdInfo) {
            // onRewardedVideoAdClosed reads this flag, so without a reward callback neither flow
            // gives its reward.
            is_ad_end = true;
            if (ad_type == 1) {
                // Reports the unlock ad for this drama and episode; the reply is ignored.
                OkHttpManager.getInstance().asyncJsonStringByURL_bfq(Api.http + "ttXinxi/putGg", Api.uid, v_id, current_index + 1, atAdInfo, new OkHttpManager.StringCallback() {
                    @Override
                    public void onFailure(IOException e) {

                    }

                    @Override
                    public void onResponse(String result) {

                    }
                });
                // The unlock happens here rather than at close, so the beans are already unlocked
                // when close calls go_play_video.
                do_lock_work();
                //接口刷新 更新本地数据
                getFL_Data(3);
            } else {
                // Reports the chest ad; the chest amount itself comes from make_money after the ad
                // closes.
                OkHttpManager.getInstance().asyncJsonStringByURL_bx(Api.http + "ttXinxi/putGg", Api.uid, atAdInfo, new OkHttpManager.StringCallback() {
                    @Override
                    public void onFailure(IOException e) {

                    }

                    @Override
                    public void onResponse(String result) {

                    }
                });

            }
        }
    };
    /**
     * Each time an ad finishes auto-loading, its placement's local extras are set again, so the
     * next ad carries a fresh timestamp.
     */
    public final ATRewardVideoAutoLoadListener autoLoadListener = new ATRewardVideoAutoLoadListener() {
        @Override
        public void onRewardVideoAutoLoaded(String placementId) {
            // The placement id comes from the SDK callback, so this works for any placement
            // registered in init_ad.
            setPlacementIdLocalExtra(placementId);
        }

        @Override
        public void onRewardVideoAutoLoadFail(String placementId, AdError adError) {
        }
    };

}

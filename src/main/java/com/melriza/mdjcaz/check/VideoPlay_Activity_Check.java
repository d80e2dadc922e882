/*
 * Plays a drama's episodes as full-screen pages in a vertical RecyclerView and ties playback to
 * episode locking, reward ads and a cash bonus shown on screen. initView reads the passed
 * Video_Bean entry and fetches the episode list. reset_data then installs the adapter and the
 * paging listener, and each page selection goes through go_play_video, which either starts the
 * player or opens a lock dialog that requests a reward ad. One auto-loaded reward placement serves
 * both episode unlocking and the treasure box, and ad_type tells the shared listener which flow is
 * running. Watch time is counted by a background thread between onStart and onStop and posted on
 * stop; completed episodes post progress and refresh the balance and box state held in static Api
 * fields.
 */
package com.melriza.mdjcaz.check;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
 * Acts as the callback target for the player page adapter, the player's completion callback, the
 * withdraw-amount grid and the episode picker list, so their clicks and events all land in this
 * activity's methods.
 */
public class VideoPlay_Activity_Check extends BaseActivity implements VideoPlay_Adapter.Video_Click, JzvdStd_Callback, Main_TX_Adapter.Mian_Money_Click, Video_List_Adapter.VideoPop_Play_Click {
    private RecyclerView mRecyclerView;
    private VideoPlay_Activity_Check instance;
    private VideoPlay_Adapter mAdapter;
    private MyLayoutManager myLayoutManager;
    /**
     * Last page that onPageSelected passed to go_play_video; starting at -1 lets the first
     * selection, position 0, play.
     */
    private int page_index = -1;
    private int release_page_index = -1;
    /**
     * Treasure box dialog from redPake_Dialog; add_dismiss attaches the listener that shows the
     * money popup when it closes.
     */
    private Dialog redPake_dialog;
    private TextView tx_index;
    private SeekBar seek_pro;
    private TextView tx_all_money;
    private PopupWindow mPopupWindow;
    private TextView tx_add;
    private RelativeLayout rel_add;
    private RelativeLayout rel_top;
    private ImageView img_cancle;
    private ImageView img_open;
    /**
     * Coin flip animator shared by gold_animation, cancle_animation, make_money and the ad start
     * callback, which pauses it while the ad plays.
     */
    private ObjectAnimator flipAnimator;
    private RelativeLayout rel_tx;
    private TextView tx_need;
    private Main_TX_Adapter mainTxAdapter;
    private TextView tx_get;
    /**
     * Withdraw amount currently selected in the withdraw dialog, as the string from Api.arrayList;
     * get_need_num parses it.
     */
    private String code_num;
    /**
     * Screen height in pixels, read once by show_list_dialog and reused to size the episode
     * picker.
     */
    private int d_height;
    /**
     * Episode picker popup; onCompletion checks whether it is showing to decide between looping
     * and advancing.
     */
    private PopupWindow popupWindow;
    private TextView tx_open_bx;
    private LinearLayout lin_all;
    private ImageView img_gold;
    private TextView tx_play_num;
    private TextView tx_play_num_all;
    private Video_List_Adapter listAdapter;
    /**
     * Number of 30-episode tabs in the picker, computed on the first show_list_dialog call and
     * kept afterwards.
     */
    private int group;
    private ATBannerView mBannerView;
    private FrameLayout framelayout_banner;
    private TextView tx_max_add;

    private int next_release_page_index = -1;
    private int current_index = 0;//当前播放视频的索引
    private int ad_type = 1;//1-广告解锁视频 2-宝箱广告
    private boolean is_ad_end = false;//是否广告完成
    /**
     * True from the moment a reward ad is requested until one second after it closes, or at once
     * false again when no ad is ready. onStart and onStop skip their counter work while it is set.
     */
    private boolean is_ad_show = false;//视频广告是否show过了
    private Dialog dialog_lock;
    private CountDownTimer countDownTimer;
    private int gg_num;
    /**
     * Amount added by the latest bonus response in getFL_Data; shown in the box result and in the
     * rising money popup.
     */
    private String add_yue;
    private int v_id;
    private Video_Bean.DataBeanX.DataBean dataBean;
    /**
     * Number of episodes one reward ad unlocks, starting at the current one; also shown in the
     * lock dialog.
     */
    private int free_num;
    /**
     * Written on the main thread and read by the counter thread in start_time, so it is volatile
     * to make the stop visible there.
     */
    private volatile boolean is_now_start;//是否所观看到位子，处于onStart状态
    /**
     * Generation number of the newest counter thread; each thread keeps the value it started with
     * and exits once they differ.
     */
    private volatile int time_run;
    private int current_pro;//当前观看进度
    private int index_timelong;//每个视频的时长，进行单个视频的时长累加
    private boolean pop_sel;//选集弹窗点击之后从选中的位子开始播放

    @Override
    protected int getLayoutID() {
        // instance is used as the Context and callback owner throughout, including inside
        // anonymous listeners.
        instance = this;
        return R.layout.video_play_check_lay;
    }

    @Override
    public void viewClick(View v) {
        // Releasing every player before finish stops audio from the current page as the activity
        // closes.
        if (v.getId() == R.id.lin_back) {
            Jzvd.releaseAllVideos();
            finish();
        } else if (v.getId() == R.id.rel_tx) {
            // A false result from Click_Util.fastClick drops the click; the same guard protects
            // every button that starts a dialog or request.
            if (!Click_Util.fastClick()) {
                return;
            }
            if (!ToolUtil.isLogin()) {
                Login_DialogUtil.login_dialog(instance);
            } else {
                //提现点击
                HashMap<String, String> map = new HashMap<>();
                map.put("pointType", "red_click");
                OkHttpManager.getInstance().point(map);
                show_main_dialog();
            }
        } else if (v.getId() == R.id.img_gold) {
            if (!Click_Util.fastClick()) {
                return;
            }
            if (ToolUtil.isLogin()) {
                //开宝箱弹出
                if (!TextUtils.isEmpty(Api.bfy_bx) && Api.bfy_bx.equals("true")) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("pointType", "bfq_bx");
                    OkHttpManager.getInstance().point(map);
                    redPake_dialog = redPake_Dialog(instance);
                } else {
                    if (!TextUtils.isEmpty(Api.bfy_bx) && !TextUtils.isEmpty(Api.bx_sum)) {
                        // Remaining count is target minus progress, truncated to int: bfy_bx "10"
                        // and bx_sum "3" give 7, which destroy_Dialog displays.
                        int index_num = (int) (Float.valueOf(Api.bfy_bx) - Float.valueOf(Api.bx_sum));
                        Dialog_Util.destroy_Dialog(instance, String.valueOf(index_num));
                    }
                }
            } else {
                Login_DialogUtil.login_dialog(instance);
            }
        } else if (v.getId() == R.id.anthology) {
            show_list_dialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player paused in onPause.
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // While a reward ad is up, the counter thread is neither reset nor restarted, so the watch
        // time from before the ad keeps adding up.
        if (is_ad_show) {
            return;
        }
        // Each visible period starts fresh: both counters go to zero and a new counter thread
        // replaces any older one.
        is_now_start = true;
        current_pro = 0;
        index_timelong = 0;
        start_time();
    }

    private void start_time() {
        // Starts a new counter thread on every onStart. The thread adds one second to both
        // counters per tick and exits on the first tick after is_now_start turns false or a
        // newer thread starts.
        int run = ++time_run;
        new Thread(() -> {
            while (is_now_start && run == time_run) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                current_pro++;
                index_timelong++;
            }
        }).start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Matches onStart: while an ad is showing the counter keeps running and nothing is posted.
        if (is_ad_show) {
            return;
        }
        // Signals the counter thread to exit; current_pro is then read below as the seconds
        // counted since onStart.
        is_now_start = false;
        // Posts only if at least one second was counted; upNum is the zero-based current episode,
        // allTime the seconds since onStart, vTime the seconds since the last page change. The
        // response is ignored.
        if (current_pro > 0) {
            String req_url = Api.http + "md-sj-videoltv/addLtv?uid=" + Api.uid + "&vid=" + v_id + "&upNum=" + current_index + "&allTime=" + current_pro + "&vTime=" + index_timelong;
            OkHttpManager.getInstance().asyncJsonStringByURL(req_url, new OkHttpManager.StringCallback() {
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
        // Pauses the current player; onResume resumes it.
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the keepScreenOn call made in initView.
        ScreenBrightnessController.turnScreenOff(instance);
        JzvdStd.releaseAllVideos();
        // The banner is detached from its parent before being destroyed; this only applies if
        // banner_ad created it.
        if (mBannerView != null && mBannerView.getParent() != null) {
            ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
            mBannerView.destroy();
        }
        // Drops every runnable still pending on mHandle, such as the delayed lock dialog, the
        // staggered popup animations and the delayed is_ad_show reset, so none runs after destroy.
        mHandle.removeCallbacksAndMessages(null);
        // Sends a broadcast when the player closes.
        sendBroadcast_FL_Refresh();
    }

    private void sendBroadcast_FL_Refresh() {
        // Any receiver registered for the "broadcast_wxlogin" action gets this intent, with
        // broadcast_type 2 marking it as coming from here.
        Intent intent = new Intent("broadcast_wxlogin");
        intent.putExtra("broadcast_type", 2);
        sendBroadcast(intent);
    }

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
        // Same box display rule as in getFL_Data: a ready box hides the progress row and shows the
        // open text and open-box icon, otherwise progress reads as bx_sum over bfy_bx.
        tx_max_add.setText(Api.maxAdd);
        tx_all_money.setText(Api.yue_all + "元");
        if (!TextUtils.isEmpty(Api.bfy_bx) && Api.bfy_bx.equals("true")) {
            lin_all.setVisibility(View.INVISIBLE);
            tx_open_bx.setVisibility(View.VISIBLE);
            img_gold.setImageResource(R.mipmap.gold_box_open);
        } else {
            lin_all.setVisibility(View.VISIBLE);
            tx_open_bx.setVisibility(View.INVISIBLE);
            tx_play_num.setText(Api.bx_sum);
            tx_play_num_all.setText("/" + Api.bfy_bx);
            img_gold.setImageResource(R.mipmap.gold_box);
        }
        Intent intent = getIntent();
        if (intent != null) {
            // Without the video_bean extra, v_id stays 0, no episode list is fetched and the event
            // below reports vid 0.
            dataBean = (Video_Bean.DataBeanX.DataBean) intent.getSerializableExtra("video_bean");
            if (dataBean != null) {
                v_id = dataBean.getVid();
                gg_num = dataBean.getGgnum();
                free_num = dataBean.getFreeNum();
                title.setText(dataBean.getVname());
                if (TextUtils.isEmpty(dataBean.getCategories())) {
                    tag_display.setVisibility(View.GONE);
                } else {
                    tag_display.setVisibility(View.VISIBLE);
                    tag_display.setText(dataBean.getCategories());
                }
                // The episode list arrives asynchronously; the pages, and with them playback, only
                // exist after getVideo_data's callback calls reset_data.
                getVideo_data(dataBean.getVid());
            }
        }
        // Registers the reward placement for auto-loading early so an ad can be ready when the
        // first locked episode or the box is opened.
        init_ad();
        ScreenBrightnessController.keepScreenOn(instance);
        HashMap<String, String> map = new HashMap<>();
        map.put("vid", String.valueOf(v_id));
        map.put("pointType", "jd_video_click");
        // Reports the opening of episode 1 for this drama.
        map.put("videoNum", String.valueOf(1));
        OkHttpManager.getInstance().point(map);
    }

    private void banner_ad() {
        mBannerView = new ATBannerView(instance);
        mBannerView.setPlacementId("YOUR_BANNER_PLACEMENT_ID");
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Banner height keeps a 6.4:1 aspect ratio to the screen width: 1080 px wide gives 168 px
        // high.
        int bannerHeight = (int) (screenWidth / 6.4f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                screenWidth,
                bannerHeight
        );
        layoutParams.gravity = Gravity.BOTTOM;
        mBannerView.setLayoutParams(layoutParams);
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

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                // The container is shown only once an ad has actually been displayed, and is
                // hidden again when the banner closes.
                framelayout_banner.setVisibility(View.VISIBLE);
                post_info(atAdInfo);
            }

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

    private void post_info(ATAdInfo atAdInfo) {
        // Reports the displayed ad's info for the user, both on first show and on each
        // auto-refresh; the response is ignored.
        OkHttpManager.getInstance().asyncJsonStringByURL_banner("https://host.example/ttXinxi/putGg", Api.uid, atAdInfo, "xinxi_bfy", new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String result) {

            }
        });
    }

    private void getVideo_data(int vid) {
        // Requests every episode of the drama for this user; the response carries each episode's
        // lock, like and favorite state.
        String req_url = Api.http + "md-video-epsode/all?vid=" + vid + "&uid=" + Api.uid;
        OkHttpManager.getInstance().asyncJsonStringByURL(req_url, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String result) {
                // A failed or null response leaves mAdapter null, so the pages stay empty and
                // show_list_dialog returns at once.
                if (result == null) {
                    return;
                }
                Video_AllBean allBean = new Gson().fromJson(result, Video_AllBean.class);
                List<Video_AllBean.DataBean> list_data = allBean == null ? null : allBean.getData();
                if (list_data != null && list_data.size() > 0) {
                    reset_data(list_data);
                }
            }
        });

    }

    private void reset_data(List<Video_AllBean.DataBean> list_data) {
        // The layout manager must be created before initListener, which registers the paging
        // listener on this instance.
        myLayoutManager = new MyLayoutManager(instance, RecyclerView.VERTICAL, false);
        mAdapter = new VideoPlay_Adapter(instance, list_data, dataBean);
        mAdapter.setVideo_Click(this);
        mRecyclerView.setLayoutManager(myLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        initListener();
    }

    private void initListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // After a jump with scrollToPosition, RecyclerView reports onScrolled with zero
                // deltas once layout is done; pop_sel marks that the jump came from the picker,
                // and this branch starts the page it landed on.
                if (dx == 0 && dy == 0) {
                    if (pop_sel) {
                        //选集之后，从特定的位子播放
                        JzvdStd.releaseAllVideos();
                        MyLayoutManager myLayoutManager = (MyLayoutManager) recyclerView.getLayoutManager();
                        int firstVisibleItemPosition = myLayoutManager.findFirstVisibleItemPosition();
                        current_index = firstVisibleItemPosition;
                        pop_sel = false;
                        tx_index.setText(String.format(getString(R.string.current_index), Integer.valueOf(firstVisibleItemPosition + 1)));
                        index_timelong = 0;
                        go_play_video(firstVisibleItemPosition);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("vid", String.valueOf(v_id));
                        map.put("pointType", "video_num");
                        map.put("videoNum", String.valueOf(current_index + 1));
                        OkHttpManager.getInstance().point(map);
                    }
                }
            }
        });
        myLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                //停止播放
                Jzvd.releaseAllVideos();
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // The label, current_index and episode timer are updated before the duplicate
                // check, so reselecting the same page resets the timer without restarting playback
                // or reporting again.
                tx_index.setText(String.format(getString(R.string.current_index), Integer.valueOf(position + 1)));
                current_index = position;
                index_timelong = 0;
                if (page_index == position) {
                    return;
                }
                page_index = position;
                //开始播放
                go_play_video(position);
                HashMap<String, String> map = new HashMap<>();
                map.put("vid", String.valueOf(v_id));
                map.put("pointType", "video_num");
                map.put("videoNum", String.valueOf(current_index + 1));
                OkHttpManager.getInstance().point(map);
            }
        });
    }

    private void go_play_video(int position) {
        Video_AllBean.DataBean bean = mAdapter.getAll_List().get(position);
        // isLock 1 means playable here: do_lock_work sets it to 1 after a reward, and 0 leads to
        // the lock dialog.
        if (bean.getIsLock() == 1) {
            playVideo(position);
        } else {
            mHandle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog shows the one-based episode number, e.g. position 4 shows episode
                    // 5, and free_num as the count one ad unlocks.
                    show_lock_dialog(free_num, dataBean.getVname(), position + 1);
                }
            }, 200);
        }
    }

    /**
     * Pauses a playing player at index, or releases all players otherwise; a missing item view
     * does nothing.
     */
    private void releaseVideo(int index, boolean isNext) {
        //当前isNext为true播下一集，为false播放上一集
        View itemView = myLayoutManager.findViewByPosition(index);
        if (itemView == null)
            return;
        My_JZvdStd videoView = itemView.findViewById(R.id.jz_video);
        if (videoView == null) {
            Jzvd.releaseAllVideos();
            return;
        }
        // While the first episode is current, the item at index 1 is only paused and never
        // released.
        if (index == 1 && current_index == 0) {
            //当前在第一项时，第二项只暂停
            videoView.onStatePause();
            return;
        }
        if (videoView.state == Jzvd.STATE_PLAYING) {
            videoView.onStatePause();
        } else {
            Jzvd.releaseAllVideos();
        }
    }

    private void playVideo(int position) {
        // Nothing starts if the page's view is not laid out yet, since findViewByPosition then
        // returns null.
        View itemView = myLayoutManager.findViewByPosition(position);
        if (itemView == null)
            return;
        My_JZvdStd videoView = itemView.findViewById(R.id.jz_video);
        if (videoView != null) {
            // Registering this activity as callback routes the player's end to onCompletion, and
            // the shared seek bar is bound to the newly started player.
            videoView.setCallback(this);
            videoView.startVideo();
            videoView.setSeekBar(seek_pro);
        }
    }

    @Override
    public void video_favorite(Video_AllBean.DataBean dataBean_Sel) {
        if (!Click_Util.fastClick()) {
            return;
        }
        if (!ToolUtil.isLogin()) {
            Login_DialogUtil.login_dialog(instance);
        } else {
            // Toggles the favorite: a current 1 sends 0, anything else sends 1.
            int isFav = dataBean_Sel.getIsFavorite() == 1 ? 0 : 1;
            do_favorite(isFav, dataBean_Sel);
        }
    }

    @Override
    public void video_like(Video_AllBean.DataBean dataBean) {
        if (!Click_Util.fastClick()) {
            return;
        }
        if (!ToolUtil.isLogin()) {
            Login_DialogUtil.login_dialog(instance);
        } else {
            // Toggles the like the same way as favorites.
            int isLike = dataBean.getIsLike() == 1 ? 0 : 1;
            do_like(isLike, dataBean);
        }
    }

    @Override
    public void videoTop_click(int type, int position) {
        // Type 1 is a single tap that toggles pause; any other type is a double tap that can only
        // add a like, never remove one.
        if (type == 1) {
            //点暂停
            Video_AllBean.DataBean dataBean = mAdapter.getAll_List().get(position);
            if (dataBean != null) {
                // Taps on a locked episode (isLock 0) do nothing, so a locked page cannot be
                // started by tapping.
                if (dataBean.getIsLock() == 0) {
                    return;
                }
            }
            View itemView = myLayoutManager.findViewByPosition(position);
            if (itemView != null) {
                My_JZvdStd videoView = itemView.findViewById(R.id.jz_video);
                if (videoView != null && videoView.mediaInterface != null) {
                    // Pauses the media and the player state together, or resumes both; states
                    // other than playing and paused are left alone.
                    if (videoView.state == Jzvd.STATE_PLAYING) {
                        videoView.mediaInterface.pause();
                        videoView.onStatePause();
                    } else if (videoView.state == Jzvd.STATE_PAUSE) {
                        videoView.mediaInterface.start();
                        videoView.onStatePlaying();
                    }
                }
            }
        } else {
            //双击点赞
            Video_AllBean.DataBean dataBean = mAdapter.getAll_List().get(position);
            if (dataBean != null) {
                // A double tap on an episode already liked is ignored.
                if (dataBean.getIsLike() == 0) {
                    //未喜欢，喜欢一下
                    video_like(dataBean);
                }
            }
        }
    }

    private void do_like(int isLike, Video_AllBean.DataBean dataBean_Sel) {
        HashMap<String, String> map = new HashMap<>();
        map.put("like", String.valueOf(isLike));
        map.put("eid", "1");
        map.put("vid", String.valueOf(dataBean_Sel.getVid()));
        // The response body is not inspected: any response updates the local state and views,
        // while a failure changes nothing.
        OkHttpManager.getInstance().postByJson(Api.http + "md-likes/like", map, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String result) {
                //点击喜欢之后应该刷新视频当前位子的状态
                int firstVisibleItemPosition = myLayoutManager.findFirstVisibleItemPosition();
                View itemView = myLayoutManager.findViewByPosition(firstVisibleItemPosition);
                if (itemView != null) {
                    ImageView like_icon = itemView.findViewById(R.id.like_icon);
                    TextView like_num = itemView.findViewById(R.id.like_num);
                    if (isLike == 1) {
                        // The count changes locally by one, e.g. 12 becomes 13 on like and 11 on
                        // unlike, and is formatted by ToolUtil.getCode_num.
                        int num = dataBean_Sel.getLikeNum() + 1;
                        dataBean_Sel.setIsLike(1);
                        dataBean_Sel.setLikeNum(num);
                        like_icon.setImageResource(R.mipmap.like_sel_icon);
                        like_num.setText(ToolUtil.getCode_num(num));
                        // The same like is also sent to the content SDK's service.
                        post_csj_like(dataBean_Sel.getVid(), true);
                    } else {
                        int num = dataBean_Sel.getLikeNum() - 1;
                        dataBean_Sel.setIsLike(0);
                        dataBean_Sel.setLikeNum(num);
                        like_icon.setImageResource(R.mipmap.like_icon);
                        like_num.setText(ToolUtil.getCode_num(num));
                        post_csj_like(dataBean_Sel.getVid(), false);
                    }
                }
            }
        });

    }

    private void do_favorite(int isFavorite, Video_AllBean.DataBean dataBean_Sel) {
        HashMap<String, String> map = new HashMap<>();
        map.put("favorite", String.valueOf(isFavorite));
        map.put("itemId", String.valueOf(dataBean_Sel.getVid()));
        OkHttpManager.getInstance().postByJson(Api.http + "md-favorites/deal", map, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String result) {
                //点击收藏之后应该刷新视频当前位子的状态
                int firstVisibleItemPosition = myLayoutManager.findFirstVisibleItemPosition();
                View itemView = myLayoutManager.findViewByPosition(firstVisibleItemPosition);
                if (itemView != null) {
                    ImageView favorite_icon = itemView.findViewById(R.id.favorite_icon);
                    TextView favorite_num = itemView.findViewById(R.id.favorite_num);
                    if (isFavorite == 1) {
                        dataBean_Sel.setIsFavorite(1);
                        // Also updates the drama entry passed into the activity, which the page
                        // adapter and the picker were given, so their favorite state matches.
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

    private void post_csj_favor(int vid, boolean is_favor) {
        // Mirrors the favorite to the content SDK; both results are ignored.
        DJXSdk.service().favorDrama(vid, is_favor, new IDJXService.IDJXCallback<Object>() {
            @Override
            public void onError(int errorCode, String errorMsg) {

            }

            @Override
            public void onSuccess(Object o, DJXOthers djxOthers) {

            }
        });
    }

    private void post_csj_like(int vid, boolean is_like) {
        // Mirrors the episode like to the content SDK; both results are ignored.
        DJXSdk.service().likeEpisode(vid, 1, is_like, new IDJXService.IDJXCallback<Object>() {
            @Override
            public void onError(int errorCode, String errorMsg) {

            }

            @Override
            public void onSuccess(Object o, DJXOthers djxOthers) {

            }
        });
    }

    @Override
    public void onCompletion() {
        // While the episode picker is open, the finished episode restarts from the start instead
        // of advancing, so the list under the popup stays put.
        if (popupWindow != null && popupWindow.isShowing()) {
            //集合弹窗弹出时，
            View itemView = myLayoutManager.findViewByPosition(current_index);
            if (itemView != null) {
                My_JZvdStd videoView = itemView.findViewById(R.id.jz_video);
                // Clearing seekToInAdvance makes startVideo begin at 0 rather than at a remembered
                // position.
                videoView.seekToInAdvance = 0;
                videoView.mediaInterface.seekTo(0);
                videoView.startVideo();
            }
        } else {
            //监听结束  调用结束接口
            post_completion(current_index + 1);
            // With 10 episodes and current_index 8, position 9 exists and the list scrolls there,
            // and the paging listener then plays it; at current_index 9 the last episode restarts.
            if (current_index + 1 < mAdapter.getItemCount()) {
                //如果列表还有下一个
                mRecyclerView.smoothScrollToPosition(current_index + 1);
            } else {
                //如果列表没有下一个
                View itemView = myLayoutManager.findViewByPosition(current_index);
                if (itemView != null) {
                    My_JZvdStd videoView = itemView.findViewById(R.id.jz_video);
                    videoView.seekToInAdvance = 0;
                    videoView.mediaInterface.seekTo(0);
                    videoView.startVideo();
                }
            }
        }
    }

    private void post_completion(int vnum) {
        // Marks the episode as finished for this user, then refreshes the bonus state with type 1.
        String req_url = Api.http + "md-sj-videoltv/successVideo?uid=" + Api.uid + "&vid=" + v_id + "&videoNum=" + vnum;
        OkHttpManager.getInstance().asyncJsonStringByURL(req_url, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String result) {
                getFL_Data(1);
            }
        });

    }

    public void getFL_Data(int bx_type) {
        String req_fl_url;
        // Type 1 is a plain refresh after a finished episode, type 2 opens the box, and any other
        // value, 3 from the unlock reward, asks for the add_yue payout.
        if (bx_type == 1) {
            req_fl_url = Api.http + "md-fl-mk/fl?uid=" + Api.uid;
        } else if (bx_type == 2) {
            req_fl_url = Api.http + "md-fl-mk/fl?uid=" + Api.uid + "&flType=get_bx";
        } else {
            //广告领取
            req_fl_url = Api.http + "md-fl-mk/fl?uid=" + Api.uid + "&flType=add_yue";
        }
        OkHttpManager.getInstance().asyncJsonStringByURL(req_fl_url, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {
                // Only the box flow reacts to failure: the flip stops and the box dialog shows the
                // previous add_yue, which may still be null.
                if (bx_type == 2) {
                    //如果是宝箱调用，失败了也结束翻金币动画并展示结果
                    cancle_animation();
                    refresh_dialog(add_yue);
                    add_dismiss();
                }
            }

            @Override
            public void onResponse(String result) {
                Fuli_Bean fuliBean = new Gson().fromJson(result, Fuli_Bean.class);
                Fuli_Bean.DataBean fuliData = fuliBean == null ? null : fuliBean.getData();
                if (fuliData != null) {
                    String all_yue = fuliData.getYuE();
                    add_yue = fuliData.getAddYue();
                    // The static Api fields are the shared source for initView, viewClick, the
                    // withdraw dialog and the lock dialog.
                    Api.yue_all = all_yue;
                    Api.arrayList = fuliData.getTxArr();
                    Api.sy_day = fuliData.getSyDay();
                    Api.bfy_bx = fuliData.getBfy_bx();
                    Api.bx_sum = fuliData.getBxSum();
                    Api.maxAdd = fuliData.getMaxAdd();
                    tx_max_add.setText(Api.maxAdd);
                    if ((!TextUtils.isEmpty(Api.bfy_bx) && Api.bfy_bx.equals("true"))) {
                        lin_all.setVisibility(View.INVISIBLE);
                        tx_open_bx.setVisibility(View.VISIBLE);
                        img_gold.setImageResource(R.mipmap.gold_box_open);
                    } else {
                        lin_all.setVisibility(View.VISIBLE);
                        tx_open_bx.setVisibility(View.INVISIBLE);
                        tx_play_num.setText(Api.bx_sum);
                        tx_play_num_all.setText("/" + Api.bfy_bx);
                        img_gold.setImageResource(R.mipmap.gold_box);
                    }
                    // For type 3 only the fields are updated here; the balance text is refreshed
                    // later by show_add_dialog from Api.yue_all.
                    if (bx_type == 2) {
                        //翻的宝箱
                        cancle_animation();
                        refresh_dialog(add_yue);
                        add_dismiss();
                    } else if (bx_type == 1) {
                        //更新钱
                        tx_all_money.setText(all_yue + "元");
                    }
                }
            }
        });
    }

    private void cancle_animation() {
        if (img_open != null) {
            // Resets the box image to face the user before the flip is stopped and its listeners
            // are removed.
            img_open.setRotationY(0f);
        }
        if (flipAnimator != null) {
            flipAnimator.pause();
            flipAnimator.cancel();
            flipAnimator.removeAllListeners();
        }
    }

    public void refresh_dialog(String money) {
        // Switches the box dialog from its closed view to the result view with the amount; it
        // needs redPake_Dialog to have run first, because it fills these views.
        img_cancle.setVisibility(View.GONE);
        rel_top.setVisibility(View.GONE);
        rel_add.setVisibility(View.VISIBLE);
        tx_add.setText(money);
    }

    private void add_dismiss() {
        if (redPake_dialog != null) {
            // Once the result is shown, closing the box dialog, by tapping the result or outside,
            // opens the rising money popup with the latest add_yue.
            redPake_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    show_add_dialog(add_yue);
                }
            });
        }
    }

    private void show_add_dialog(String money) {
        View inflate = LayoutInflater.from(instance).inflate(R.layout.ad_money_pop, null, false);
        // Full-screen focusable popup shown at the window origin; clipping is off so it can also
        // cover the system bar area.
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView img_top = inflate.findViewById(R.id.img_top);
        ImageView img_top_1 = inflate.findViewById(R.id.img_top_1);
        ImageView img_top_2 = inflate.findViewById(R.id.img_top_2);
        TextView tx_num = inflate.findViewById(R.id.tx_num);
        tx_num.setText(money + "元");
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPopupWindow.showAtLocation(inflate, Gravity.NO_GRAVITY, 0, 0);
        // The three images start their rise 0, 100 and 200 ms apart.
        move_animation(img_top);
        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                move_animation(img_top_1);
            }
        }, 100);
        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                move_animation(img_top_2);
            }
        }, 200);
        // Shows the balance stored by the latest getFL_Data response.
        tx_all_money.setText(Api.yue_all + "元");
    }

    private void move_animation(ImageView img) {
        //上移动画，结束后关闭弹窗
        Animation animation_move_up = AnimationUtils.loadAnimation(instance, R.anim.add_money_csj);
        animation_move_up.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each of the three animations tries to dismiss the popup, so the first one to
                // finish closes it and the isShowing check makes the others skip.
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
        img.startAnimation(animation_move_up);

    }


    private void show_main_dialog() {
        // Without any withdraw amounts from the last bonus response, no dialog opens.
        if (Api.arrayList == null || Api.arrayList.size() <= 0) {
            return;
        }
        RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(instance).inflate(R.layout.main_tx_lay, null);
        TextView tx_all = inflate.findViewById(R.id.tx_all);
        tx_need = inflate.findViewById(R.id.tx_need);
        tx_get = inflate.findViewById(R.id.tx_get);
        TextView tx_ok = inflate.findViewById(R.id.tx_ok);
        TextView tx_day = inflate.findViewById(R.id.tx_day);
        RecyclerView recycle_view = inflate.findViewById(R.id.recycle_view);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        recycle_view.setLayoutManager(staggeredGridLayoutManager);
        mainTxAdapter = new Main_TX_Adapter(instance, Api.arrayList);
        mainTxAdapter.setMian_Money_Click(this);
        recycle_view.setAdapter(mainTxAdapter);
        // The first amount is preselected; main_money changes the selection later.
        code_num = Api.arrayList.get(0);
        tx_day.setText(String.format(getString(R.string.main_tx), Api.sy_day));
        tx_all.setText(Api.yue_all);
        tx_get.setText(code_num);
        get_need_num();
        tx_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Click_Util.fastClick()) {
                    return;
                }
                // Every tap on confirm shows the not-reached message, whatever the balance.
                Toast.makeText(instance, "金额未达标，还不能提现哦~", Toast.LENGTH_SHORT).show();
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(instance, R.style.mdialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setContentView(inflate);
    }

    private void get_need_num() {
        float all = 0;
        float send = 0;
        if (!TextUtils.isEmpty(Api.yue_all)) {
            all = Float.valueOf(Api.yue_all);
        }
        if (!TextUtils.isEmpty(code_num)) {
            send = Float.valueOf(code_num);
        }
        // Shows the shortfall with two decimals: balance "3.5" and amount "10" give "6.50"; a
        // balance above the amount gives a negative value.
        tx_need.setText(String.format("%.2f", send - all));
        tx_get.setText(code_num);
    }

    @Override
    public void main_money(int index) {
        // Marks the tapped amount in the grid, takes its value as the new selection and recomputes
        // the shortfall.
        mainTxAdapter.notify_pos(index);
        code_num = mainTxAdapter.getindex_num(index);
        get_need_num();
    }

    public Dialog redPake_Dialog(Context context) {
        RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.redpake_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.mdialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setContentView(inflate);
        // These views are kept in fields so refresh_dialog can switch the dialog to the result
        // state later.
        rel_top = inflate.findViewById(R.id.rel_top);
        rel_add = inflate.findViewById(R.id.rel_add);
        tx_add = inflate.findViewById(R.id.tx_add);
        img_open = inflate.findViewById(R.id.img_open);
        img_cancle = inflate.findViewById(R.id.img_cancle);
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        img_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Click_Util.fastClick()) {
                    return;
                }
                // The debounce keeps repeated taps from starting more than one flip and ad
                // request.
                open_redpake(img_open);
            }
        });
        rel_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    public void open_redpake(ImageView img_open) {
        if (img_open != null) {
            // The flip starts first so the box is spinning while the ad is requested.
            gold_animation(img_open);
        }
        //红包打开逻辑
        get_splashAd();
    }

    private void gold_animation(View imgGold) {
        // One turn is a full -360° about the vertical axis every 800 ms, repeating until
        // cancle_animation stops it.
        flipAnimator = ObjectAnimator.ofFloat(imgGold, "rotationY", 0f, -360f);
        flipAnimator.setDuration(800);
        flipAnimator.setRepeatCount(ValueAnimator.INFINITE);
        flipAnimator.start();
    }

    /**
     * ad_type and is_ad_show are set before the ad is shown. When no ad is ready nothing is shown,
     * is_ad_show is cleared again and the flip stops with a message.
     */
    private void get_splashAd() {
        // ad_type 2 tells the shared ad listener that this is the box flow.
        ad_type = 2;
        is_ad_show = true;
        ATRewardVideoAd.entryAdScenario("YOUR_REWARD_PLACEMENT_ID", "");
        if (ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {
            ATRewardVideoAutoAd.show(instance, "YOUR_REWARD_PLACEMENT_ID", atRewardVideoAutoEventListener);
        } else {
            is_ad_show = false;
            Toast.makeText(instance, getString(R.string.ad_err), Toast.LENGTH_SHORT).show();
            cancle_animation();
        }
    }

    private void do_lock_work() {
        //通知服务器去解锁
        Video_AllBean.DataBean dataBean = mAdapter.getAll_List().get(current_index);
        if (dataBean != null) {
            dataBean.setIsLock(1);
        }
        if (free_num > 1) {
            // With free_num 3, current_index 5 and 7 episodes, indices 5 and 6 are unlocked and 7
            // is skipped because it is past the end.
            for (int i = 1; i < free_num; i++) {
                if (mAdapter.getAll_List().size() > current_index + i) {
                    Video_AllBean.DataBean next_bean = mAdapter.getAll_List().get(current_index + i);
                    if (next_bean != null) {
                        next_bean.setIsLock(1);
                    }
                }
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", Api.uid);
        map.put("vid", String.valueOf(v_id));
        // The server gets the count and the one-based starting episode; its response is ignored,
        // so the local unlock stands either way.
        map.put("unLockNum", String.valueOf(free_num));
        map.put("vnum", String.valueOf(current_index + 1));
        OkHttpManager.getInstance().postByJson(Api.http + "md-video-epsode/unlock", map, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String result) {
            }
        });
    }

    private void make_money() {
        // Requests the box payout; the response fills the result view and arms the dismiss
        // listener.
        getFL_Data(2);
        // Disabling the open button keeps a second tap from opening the same box again.
        img_open.setEnabled(false);
        if (flipAnimator != null) {
            // The flip was paused when the ad started, so it is restarted while the payout loads,
            // or created if it never existed.
            flipAnimator.start();
        } else {
            gold_animation(img_open);
        }
    }

    private static void setPlacementIdLocalExtra(String pID) {
        // Attaches a fixed user id and custom data made of the placement id and the current time
        // to the placement, so each load gets a fresh time value.
        long curTime = System.currentTimeMillis();
        String userCustomData = "test_userdata_001_" + pID + "_" + curTime;
        Map<String, Object> serverMap = new HashMap<>();
        serverMap.put("user_id", "test_userid_001");
        serverMap.put("user_custom_data", userCustomData);
        ATRewardVideoAutoAd.setLocalExtra(pID, serverMap);
    }

    private void init_ad() {
        // The extras are set before init so the first auto-load already carries them.
        setPlacementIdLocalExtra("YOUR_REWARD_PLACEMENT_ID");
        ATRewardVideoAutoAd.init(instance, null, autoLoadListener);
        ATRewardVideoAutoAd.addPlacementId("YOUR_REWARD_PLACEMENT_ID");
    }

    public final ATRewardVideoAutoLoadListener autoLoadListener = new ATRewardVideoAutoLoadListener() {

        @Override
        public void onRewardVideoAutoLoadFail(String placementId, AdError errorInfo) {

        }

        @Override
        public void onRewardVideoAutoLoaded(String placementId) {
            // Each finished auto-load sets new extras with a new time for the next ad.
            setPlacementIdLocalExtra(placementId);
        }
    };

    public final ATRewardVideoAutoEventListener atRewardVideoAutoEventListener = new ATRewardVideoAutoEventListener() {
        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            // Cleared at every ad start so a reward from an earlier ad cannot count for this one.
            is_ad_end = false;
            if (ad_type == 1) {
                HashMap<String, String> map = new HashMap<>();
                map.put("pointType", "res_gg");
                map.put("taskType", "bfq_gg");
                OkHttpManager.getInstance().point(map);
            } else {
                Toast.makeText(instance, "看完广告领取奖励~", Toast.LENGTH_SHORT).show();
                // The flip pauses while the ad covers the screen and continues in make_money after
                // a reward.
                if (flipAnimator != null && flipAnimator.isStarted()) {
                    flipAnimator.pause();
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("pointType", "res_gg");
                map.put("taskType", "bx_gg");
                OkHttpManager.getInstance().point(map);
            }
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            //广告播放结束
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError errorInfo, ATAdInfo entity) {

        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo entity) {
            // Unlock flow: with a reward, shows the money popup and replays the current episode,
            // which is now unlocked; without one nothing happens and the episode stays locked.
            if (ad_type == 1) {
                if (is_ad_end) {
                    show_add_dialog(add_yue);
                    go_play_video(current_index);
                }
            } else {
                // Box flow: a reward leads to the payout request; closing early shows the ad error
                // and stops the flip.
                if (is_ad_end) {
                    make_money();
                } else {
                    Toast.makeText(instance, getString(R.string.ad_err), Toast.LENGTH_SHORT).show();
                    cancle_animation();
                }
            }
            // Clearing is_ad_show one second after close means lifecycle callbacks that come right
            // after the ad closes still see it set.
            mHandle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    is_ad_show = false;
                }
            }, 1000);
        }

        @Override
        public void onReward(ATAdInfo entity) {
            // Only this callback sets is_ad_end, so the close handler treats an ad without it as
            // unfinished.
            is_ad_end = true;
            if (ad_type == 1) {
                OkHttpManager.getInstance().asyncJsonStringByURL_bfq(Api.http + "ttXinxi/putGg", Api.uid, v_id, current_index + 1, entity, new OkHttpManager.StringCallback() {
                    @Override
                    public void onFailure(IOException e) {

                    }

                    @Override
                    public void onResponse(String result) {
                    }
                });
                // Unlocks episodes and asks for the unlock payout right away, before the ad is
                // closed.
                do_lock_work();
                getFL_Data(3);
            } else {
                // The box reward is only reported here; the payout itself is requested on close
                // through make_money.
                OkHttpManager.getInstance().asyncJsonStringByURL_bx(Api.http + "ttXinxi/putGg", Api.uid, entity, new OkHttpManager.StringCallback() {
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
        public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
            //广告被点击
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    private void show_list_dialog() {
        if (mAdapter == null)
            return;
        // Uses the display height from the first call for every later popup.
        if (d_height <= 0) {
            d_height = getWindowManager().getDefaultDisplay().getHeight();
        }
        if (mAdapter.getAll_List() == null || mAdapter.getAll_List().size() <= 0) {
            return;
        }
        int index_num = 30;
        List<Video_AllBean.DataBean> all_List = mAdapter.getAll_List();
        if (group <= 0) {
            // Rounds the episode count up to whole groups of 30: 65 episodes give 65 / 30 = 2 with
            // remainder 5, so 3 tabs labelled 1-30, 31-60 and 61-65.
            group = all_List.size() / index_num;
            float yuwei = Float.valueOf(all_List.size()) % index_num;
            if (yuwei > 0) {
                group = group + 1;
            }
        }
        View inflate = LayoutInflater.from(instance).inflate(R.layout.layout_all_list, null, false);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The picker takes two thirds of the screen height: 2400 px gives 2400 / 3 * 2 = 1600 px.
        popupWindow.setHeight(d_height / 3 * 2);
        TextView tx_title = inflate.findViewById(R.id.tx_title);
        TextView tx_num = inflate.findViewById(R.id.tx_num);
        RecyclerView recycle_view = inflate.findViewById(R.id.recycle_view_list);
        LinearLayout lin_tab = inflate.findViewById(R.id.lin_tab);
        lin_tab.removeAllViews();
        for (int i = 0; i < group; i++) {
            View tab_item = LayoutInflater.from(instance).inflate(R.layout.tab_item_lay, null);
            TextView tx_index = tab_item.findViewById(R.id.tx_index);
            int start_num = i * index_num;
            int lock_num = start_num + index_num;
            if (lock_num >= all_List.size()) {
                lock_num = all_List.size();
            }
            tx_index.setText((start_num + 1) + "-" + lock_num);
            tx_index.setTag(i);
            // Each tab recomputes its range from its tag, clamps the end to the list size,
            // highlights itself and swaps the grid to that slice.
            tx_index.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reset_view(v, lin_tab);
                    int index = (int) v.getTag();
                    int start_num = index * index_num;
                    int lock_num = start_num + index_num;
                    if (lock_num >= all_List.size()) {
                        lock_num = all_List.size();
                    }
                    //点击之后进行数据刷新
                    listAdapter.setDataList(all_List.subList(start_num, lock_num));
                }
            });
            lin_tab.addView(tab_item);
        }
        tx_title.setText(dataBean.getVname());
        tx_num.setText(String.format(getString(R.string.num_all), mAdapter.getItemCount()));
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
        recycle_view.setLayoutManager(staggeredGridLayoutManager);
        //刚进来初始为第一组
        listAdapter = new Video_List_Adapter(instance, all_List.subList(0, Math.min(index_num, all_List.size())), dataBean, current_index + 1);
        listAdapter.setVideoPop_Play_Click(this);
        recycle_view.setAdapter(listAdapter);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.keyboard);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // rel_tx only supplies the window token; the popup sits at the bottom of the screen.
        popupWindow.showAtLocation(rel_tx, Gravity.BOTTOM, 0, 0);
    }

    private void reset_view(View v, LinearLayout lin_tab) {
        int child_count = lin_tab.getChildCount();
        for (int i = 0; i < child_count; i++) {
            View childAt = lin_tab.getChildAt(i);
            TextView tx_index_ch = childAt.findViewById(R.id.tx_index);
            // The tapped tab turns red and every other tab black.
            if (tx_index_ch == v) {
                //是点击的child
                tx_index_ch.setTextColor(getColor(R.color.red3));
            } else {
                tx_index_ch.setTextColor(getColor(R.color.black));
            }
        }
    }

    @Override
    public void video_episode_play(Video_AllBean.DataBean dataBean) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        try {
            //集合item点击 执行recyle的跳转
            pop_sel = true;
            int vnum = dataBean.getVideoNum();
            // Episode numbers are one-based, so episode 12 is position 11; any exception here is
            // swallowed and the list stays where it was.
            mRecyclerView.scrollToPosition(vnum - 1);
        } catch (Exception e) {

        }
    }

    private void show_lock_dialog(int free_num, String vname, int index_num) {
        RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(instance).inflate(R.layout.lock_dialog, null);
        dialog_lock = new AlertDialog.Builder(instance, R.style.mdialog).create();
        dialog_lock.show();
        // The dialog can only close through its buttons or the countdown, never by a tap outside
        // or back.
        dialog_lock.setCanceledOnTouchOutside(false);
        dialog_lock.setCancelable(false);
        dialog_lock.getWindow().setContentView(inflate);
        TextView tv_time = inflate.findViewById(R.id.tv_time);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        tv_title.setText(vname + "·" + String.format(getString(R.string.tx_index_num), index_num));
        TextView tv_lock_num = inflate.findViewById(R.id.tv_lock_num);
        tv_lock_num.setText(String.format(getString(R.string.ad_index_num), free_num));
        TextView tv_lock_money = inflate.findViewById(R.id.tv_lock_money);
        tv_lock_money.setText(Api.maxAdd);
        LinearLayout lin_ok = inflate.findViewById(R.id.lin_ok);
        ImageView img_cancle = inflate.findViewById(R.id.img_cancle);
        lin_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Click_Util.fastClick()) {
                    return;
                }
                //看广告
                show_unlock_ad();
                // The ad is requested before the dialog closes; closing it also cancels the
                // countdown so the timer cannot ask for a second ad.
                dialog_lock.dismiss();
            }
        });
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_lock.dismiss();
            }
        });
        dialog_lock.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Whichever way the dialog closes, the countdown stops, so onFinish does not
                // request an ad after the user already chose.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        });
        start_DownTimer(tv_time, free_num);
    }

    private void start_DownTimer(TextView tv_time, int free_num) {
        // Three one-second ticks; when the time runs out, the unlock ad is requested on its own.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adds one so the label counts down 3s, 2s, 1s: 2999 ms left gives 2 + 1 = 3.
                tv_time.setText((millisUntilFinished / 1000 + 1) + "s");
            }

            @Override
            public void onFinish() {
                show_unlock_ad();
                if (dialog_lock != null && dialog_lock.isShowing()) {
                    dialog_lock.dismiss();
                }
            }
        }.start();
    }

    private void show_unlock_ad() {
        // ad_type 1 tells the shared ad listener that this is the unlock flow.
        ad_type = 1;
        is_ad_show = true;
        ATRewardVideoAd.entryAdScenario("YOUR_REWARD_PLACEMENT_ID", "");
        if (ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {
            ATRewardVideoAutoAd.show(instance, "YOUR_REWARD_PLACEMENT_ID", atRewardVideoAutoEventListener);
        } else {
            // With no ad ready, the flag is cleared and nothing else happens: the dialog still
            // closes and the episode stays locked without a message.
            is_ad_show = false;
        }

    }
}

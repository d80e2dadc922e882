/*
 * Hosts a full-screen short-drama player from a drama SDK and surrounds it with reward ads, a
 * bottom banner ad, a treasure chest, cash-balance popups and play-time reporting. onCreate builds
 * the player through init only when the SDK reports a successful start, then wires the balance and
 * chest buttons and loads the banner. Episode unlocks and chest openings share one auto-loaded
 * reward placement and one event listener, and the ad_type field tells that listener which flow it
 * is serving. Server replies handled in getFL_Data overwrite the shared Api balance and chest
 * fields and redraw the top bar. A background thread counts visible seconds between onStart and
 * onStop, and onStop uploads them unless the is_ad_show flag says a reward ad is covering the
 * screen.
 */
package com.melriza.mdjcaz.activity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.google.gson.Gson;
import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.adapter.Main_TX_Adapter;
import com.melriza.mdjcaz.entity.Fuli_Bean;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.OkHttpManager;
import com.melriza.mdjcaz.tool.Click_Util;
import com.melriza.mdjcaz.tool.Dialog_Util;
import com.melriza.mdjcaz.tool.Login_DialogUtil;
import com.melriza.mdjcaz.tool.ScreenBrightnessController;
import com.melriza.mdjcaz.tool.ToolUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements Main_TX_Adapter.Mian_Money_Click so that the withdrawal grid built in
 * show_main_dialog reports option taps back to main_money.
 */
public class CSJVideo_Play_Activity extends AppCompatActivity implements Main_TX_Adapter.Mian_Money_Click {
    private static DJXDrama outerDrama;
    /**
     * Holds this activity. It is set before super.onCreate, and the anonymous listeners below use
     * it as the Context for dialogs, toasts, ad display and the screen-on helper.
     */
    private CSJVideo_Play_Activity instance;
    private DJXDrama drama = null;
    private IDJXWidget dramaDetail;
    private boolean isInited = false;
    View rootView;
    private int progress = 0; // 初始进度（通常从0开始）
    private int cumulativeTime = 0; // 累计播放时长（秒）
    private boolean isUpdating = false; // 是否正在更新
    private Handler handler = new Handler();
    private int alltime = 0;
    /**
     * Drama id from the "vId" extra, or -1 when the extra is missing. It feeds the player params,
     * the reward upload, the unlock countdown's info and the onStop play-time upload.
     */
    private int vid;
    private int ad_type = 1;//1 ,广告   2  宝箱
    /**
     * Replaced on every showCustomAd call, so it always holds the most recent SDK callback. The
     * shared reward listener reads it only while ad_type is 1.
     */
    private IDJXDramaUnlockListener.CustomAdCallback customAdCallback_ad;
    /**
     * Episode number on screen. It starts from the "index" extra and then follows onDJXPageChange,
     * and it is sent with unlock reward uploads and with the onStop play-time upload.
     */
    private int current_index = 1;
    /**
     * Seconds counted by the timer thread since the last onStart that was not skipped. onStart
     * resets it to 0, and onStop uploads it only when it is above 0.
     */
    private int current_pro = 0;
    /**
     * Both flags are volatile because the timer thread reads them. is_now_start keeps that
     * thread's loop alive, and time_run is the generation number that start_time hands to each new
     * thread.
     */
    private volatile boolean is_now_start;
    private volatile int time_run;
    private TextView tx_all_money;
    private TextView tx_play_num;
    private TextView tx_play_num_all;
    /**
     * Amount added, as last reported by the server in getFL_Data. The coin popup and the chest
     * result view show whatever value it holds at that moment.
     */
    private String add_yue;
    private PopupWindow mPopupWindow;
    private int screenWidth;
    private LinearLayout lin_all;
    private RelativeLayout rel_tx;
    private ImageView img_gold;
    private TextView tx_open_bx;
    private ATBannerView mBannerView;
    private FrameLayout framelayout_banner;
    private Dialog dialog_lock;
    private CountDownTimer countDownTimer;
    /**
     * Seconds spent on the current episode. It is reset on every page change and on every counted
     * onStart, and onStop sends it as vTime.
     */
    private int index_timelong;
    /**
     * Kept as a field so that banner callbacks and page changes can change the bottom offset later
     * and then refresh the player.
     */
    private DJXDramaDetailConfig detailConfig;
    private int locat_current_index;
    //红包弹窗
    private Dialog redPake_dialog;
    private RelativeLayout rel_top, rel_add;
    private ImageView img_cancle, img_open;
    private TextView tx_add;
    private ObjectAnimator flipAnimator;

    //提现弹窗
    private Main_TX_Adapter mainTxAdapter;
    /**
     * Withdrawal amount currently selected in the withdrawal dialog, kept as a string. It defaults
     * to the first option and is updated by main_money.
     */
    private String code_num;
    private TextView tx_need, tx_get, tx_max_add;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        rootView = getWindow().getDecorView();
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen edges, so the player
        // content can extend under the system bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.drama_activity_detail);
        // The player is built only when the SDK reports a successful start. Otherwise dramaDetail
        // stays null and the container stays empty, and the banner callbacks and onDestroy check
        // for that null.
        if (DJXSdk.isStartSuccess()) {
            init();
        }

        framelayout_banner = findViewById(R.id.framelayout_banner);

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        tx_all_money = findViewById(R.id.tx_all_money);
        tx_play_num = findViewById(R.id.tx_play_num);
        tx_play_num_all = findViewById(R.id.tx_play_num_all);
        lin_all = findViewById(R.id.lin_all);
        tx_open_bx = findViewById(R.id.tx_open_bx);
        rel_tx = findViewById(R.id.rel_tx);
        img_gold = findViewById(R.id.img_gold);

        // The top bar starts from the shared Api.yue_all value as it stands when the screen opens.
        // getFL_Data and show_add_dialog refresh it later.
        tx_all_money.setText(Api.yue_all + "元");

        // When Api.bfy_bx is the string "true", the chest is ready: the progress counter is hidden
        // and the open label and open-chest image are shown. Otherwise bfy_bx holds the target
        // count, drawn next to bx_sum, for example "7" and "/10".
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

        rel_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Click_Util.fastClick()) {
                    return;
                }

                if (!ToolUtil.isLogin()) {
                    Login_DialogUtil.login_dialog(instance);
                } else {
                    // A logged-in tap logs a "red_click" point and then opens the withdrawal
                    // dialog, which appears only when Api.arrayList holds options.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("pointType", "red_click");
                    OkHttpManager.getInstance().point(params);
                    show_main_dialog();
                }
            }
        });

        img_gold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Click_Util.fastClick()) {
                    return;
                }

                if (ToolUtil.isLogin()) {
                    // A ready chest logs a "bfq_bx" point and opens the red-packet dialog. The
                    // dialog is kept in redPake_dialog so that add_dismiss can attach its dismiss
                    // listener after the claim.
                    if (!TextUtils.isEmpty(Api.bfy_bx) && Api.bfy_bx.equals("true")) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("pointType", "bfq_bx");
                        OkHttpManager.getInstance().point(params);
                        redPake_dialog = redPake_Dialog(instance);
                    } else {
                        if (!TextUtils.isEmpty(Api.bfy_bx) && !TextUtils.isEmpty(Api.bx_sum)) {
                            // Shows how many more are needed before the chest opens. For example,
                            // bfy_bx "10" and bx_sum "7" give 3, and because the float difference
                            // is truncated, "10" and "7.5" give 2. Both strings must parse as
                            // numbers, or Float.valueOf throws.
                            int ad_num = (int) (Float.valueOf(Api.bfy_bx) - Float.valueOf(Api.bx_sum));
                            Dialog_Util.destroy_Dialog(instance, String.valueOf(ad_num));
                        }
                    }
                } else {
                    Login_DialogUtil.login_dialog(instance);
                }
            }
        });

        //banner广告
        banner_ad();

        // Keeps the screen on while this activity lives. onDestroy undoes it with turnScreenOff on
        // the same instance.
        ScreenBrightnessController.keepScreenOn(instance);
    }

    /**
     * Called only from onDestroy. It sends an implicit broadcast on this action with
     * broadcast_type set to 2.
     */
    private void sendBroadcast_FL_Refresh() {
        Intent intent = new Intent("broadcast_wxlogin");
        intent.putExtra("broadcast_type", 2);
        sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown runs in this order: the player widget is destroyed, the banner is detached from
        // its parent before it is destroyed, the screen-on flag is released, the broadcast goes
        // out, and pending handler tasks are cleared last.
        if (dramaDetail != null) {
            dramaDetail.destroy();
        }

        if (mBannerView != null && mBannerView.getParent() != null) {
            ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
            mBannerView.destroy();
        }

        ScreenBrightnessController.turnScreenOff(instance);
        sendBroadcast_FL_Refresh();
        stopUpdatingProgress();
    }

    private void init() {
        // Makes init run only once. isInited becomes true right after the player widget is
        // requested, whether or not the factory returned one.
        if (isInited) {
            return;
        }

        Intent intent = getIntent();

        // Extras fall back to vId -1, index 1, freeNum 1 and freeEpisodes 10. freeEpisodes goes to
        // the SDK as the free-episode count for MODE_SPECIFIC. freeNum goes to the lock dialog,
        // which shows it through ad_index_num and sends it in the unlock info.
        vid = intent.getIntExtra("vId", -1);
        int index = intent.getIntExtra("index", 1);
        int freeNum = intent.getIntExtra("freeNum", 1);
        int freeEpisodes = intent.getIntExtra("freeEpisodes", 10);

        current_index = index;

        detailConfig = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_SPECIFIC, freeEpisodes, new IDJXDramaUnlockListener() {
            @Override
            public void unlockFlowStart(DJXDrama djxDrama, UnlockCallback unlockCallback, Map<String, ?> map) {
                // The SDK hands over the locked episode here, and the dialog must answer through
                // unlockCallback.onConfirm. Handler tasks are cleared before the dialog appears.
                stopUpdatingProgress();
                show_lock_dialog(unlockCallback, djxDrama.id, freeNum, djxDrama.title, djxDrama.index);
            }

            @Override
            public void unlockFlowEnd(DJXDrama djxDrama, UnlockErrorStatus unlockErrorStatus, Map<String, ?> map) {

            }

            @Override
            public void showCustomAd(DJXDrama drama, CustomAdCallback callback) {
                // Marks the next reward ad as an unlock ad, so the shared listener reports back
                // through this callback. The ad is only shown if the placement is already loaded;
                // otherwise the callback hears a failure, as for an ad that fails to play.
                ad_type = 1;
                customAdCallback_ad = callback;
                is_ad_show = true;

                // Reports entry into the ad scenario for the placement before the readiness check,
                // as get_splashAd also does for the chest flow.
                ATRewardVideoAd.entryAdScenario("YOUR_REWARD_PLACEMENT_ID","");

                if (ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {
                    ATRewardVideoAutoAd.show(instance, "YOUR_REWARD_PLACEMENT_ID", atRewardVideoAutoEventListener);
                } else {
                    is_ad_show = false;
                    callback.onError();
                    callback.onRewardVerify(new DJXRewardAdResult(false, null));
                }
            }
        });
        detailConfig.listener(new IDJXDramaListener() {
            @Override
            public View createCustomView(ViewGroup container, Map<String, Object> map) {
                // A null container or map gives no overlay for that page. The overlay is inflated
                // once per page, and tx_max_add ends up pointing at the newest overlay's view,
                // which getFL_Data also updates.
                if (container == null) {
                    return null;
                }

                if (map == null) {
                    return null;
                }

                View view = LayoutInflater.from(container.getContext()).inflate(R.layout.test, container, false);

                String des = "第" + map.get("index") + "集 | " + map.get("desc");

                TextView tag_display = view.findViewById(R.id.tag_display);
                TextView tag_display_2 = view.findViewById(R.id.tag_display_2);
                tx_max_add = view.findViewById(R.id.tx_max_add);

                tx_max_add.setText(Api.maxAdd);

                // Reads "total", "type" and "title" from the page map. A missing "type" entry
                // makes the toString call throw.
                tag_display.setText(map.get("total") + "全集");
                tag_display_2.setText(map.get("type").toString());

                view.findViewById(R.id.anthology).setOnClickListener(v -> {
                    if (!Click_Util.fastClick()) {
                        return;
                    }
                    // The anthology button opens the SDK's episode picker on the same player
                    // widget.
                    dramaDetail.openDramaGallery();
                });

                TextView tv_name = view.findViewById(R.id.csj_title);
                tv_name.setText((CharSequence) map.get("title") + " >");
                return view;
            }

            @Override
            public void onDJXPageChange(int position, Map<String, Object> map) {
                // The "index" entry must hold an Integer, because the cast unboxes it.
                current_index = (int) map.get("index");

                // Re-applies the 62 dp bottom offset so the player controls stay above the banner
                // after a page change, unless the banner was closed.
                if (mBannerView != null && framelayout_banner.getVisibility() == View.VISIBLE) {
                    detailConfig.setBottomOffset(62);
                    dramaDetail.refresh();

                    framelayout_banner.setVisibility(View.VISIBLE);
                }

                // Per-episode seconds restart on every page change, while current_pro keeps
                // counting. onStop uploads both values.
                index_timelong = 0;

                // Each page change logs a "video_num" point carrying the drama id and episode
                // number from the page map.
                HashMap<String, String> params = new HashMap<>();
                params.put("vid", String.valueOf(map.get("drama_id")));
                params.put("pointType", "video_num");
                params.put("videoNum", String.valueOf(map.get("index")));
                OkHttpManager.getInstance().point(params);
            }

            @Override
            public void onDJXVideoContinue(Map<String, Object> map) {
            }

            @Override
            public void onDJXVideoCompletion(Map<String, Object> map) {
                // A finished episode is reported to the server, and a successful reply then
                // refreshes the balance through getFL_Data(1).
                post_completion(map);
            }

            @Override
            public void onDurationChange(long l) {

            }

            @Override
            public void onDJXVideoPause(Map<String, Object> map) {
                super.onDJXVideoPause(map);
                // A pause clears pending handler tasks only. The play-time thread keeps counting,
                // because it depends on onStart and onStop alone.
                stopUpdatingProgress();
            }

            @Override
            public void onDJXVideoPlay(Map<String, Object> map) {
            }
        });

        detailConfig.adCustomProvider(new IDJXDramaAdCustomProvider() {
        });

        // The bottom area sits 62 dp above the bottom, the same value the banner callbacks
        // re-apply. onBannerClose lowers it to 16.
        detailConfig.hideLikeButton(false) // 是否隐藏默认的点赞按钮
                // 是否隐藏默认的收藏按钮
                .hideFavorButton(false)
                // 是否隐藏默认的更多按钮
                .hideMore(true)
                // 设置底部聚合区域距离底部 dp
                .setBottomOffset(62)
                // 设置顶部聚合区域距离顶部 dp
                .setTopOffset(80)
                // 是否隐藏激励弹窗
                .hideRewardDialog(true)
                .hideBottomInfo(true);

        // The player opens on drama vid at the given episode, and its fragment replaces the
        // content of fl_container. A null widget leaves the container empty, and init will not
        // retry because isInited is already true.
        dramaDetail = DJXSdk.factory().createDramaDetail(DJXWidgetDramaDetailParams.obtain(vid, index, detailConfig));
        isInited = true;
        if (dramaDetail != null) {

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, dramaDetail.getFragment())
                    .commit();
        }

        //初始化激励广告
        init_ad();
        // After the reward placement starts auto-loading, the opening drama and episode are logged
        // as a "jd_video_click" point.
        HashMap<String, String> params = new HashMap<>();
        params.put("vid", String.valueOf(vid));
        params.put("pointType", "jd_video_click");
        params.put("videoNum", String.valueOf(index));
        OkHttpManager.getInstance().point(params);
    }

    private void post_completion(Map<String, Object> map) {
        // Without a map, nothing is reported and no refresh happens.
        if (map == null) {
            return;
        }

        String drama_id = String.valueOf(map.get("drama_id"));
        String vod_num = String.valueOf(map.get("index"));

        // For example, uid u, drama 42 and episode 3 give "successVideo?uid=u&vid=42&videoNum=3".
        // The values are appended to the URL without encoding.
        String url_p = Api.http + "md-sj-videoltv/successVideo" + "?uid=" + Api.uid + "&vid=" + drama_id + "&videoNum=" + vod_num;

        OkHttpManager.getInstance().asyncJsonStringByURL(url_p, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String response) {
                // Only a reply triggers getFL_Data(1), which redraws the balance and chest state.
                // A network failure is ignored.
                getFL_Data(1);
            }
        });
    }

    private static void setPlacementIdLocalExtra(String placementId) {
        // user_custom_data joins the placement id and the current time in milliseconds, so each
        // call stores a new value. It runs before init and after every successful auto-load.
        String userId = "test_userdata_001_" + placementId + "_" + System.currentTimeMillis();
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("user_id", "test_userid_001");
        localExtra.put("user_custom_data", userId);
        ATRewardVideoAutoAd.setLocalExtra(placementId, localExtra);
    }

    /**
     * After each successful auto-load, the local extra for that placement is renewed, so the next
     * ad shown carries a fresh value. A failed load changes nothing.
     */
    public final ATRewardVideoAutoLoadListener autoLoadListener = new ATRewardVideoAutoLoadListener() {
        @Override
        public void onRewardVideoAutoLoaded(@NonNull String placementId) {
            setPlacementIdLocalExtra(placementId);
        }

        @Override
        public void onRewardVideoAutoLoadFail(@NonNull String placementId, @NonNull AdError adError) {
        }
    };

    private void init_ad() {
        // The local extra is set before init and before the placement is registered, so the first
        // automatic load already carries it.
        setPlacementIdLocalExtra("YOUR_REWARD_PLACEMENT_ID");
        ATRewardVideoAutoAd.init(instance, null, autoLoadListener);
        ATRewardVideoAutoAd.addPlacementId("YOUR_REWARD_PLACEMENT_ID");
    }

    /**
     * is_ad_show is true while a reward ad is being shown or requested. It makes onStart and
     * onStop return early, and it is cleared when no ad is ready or one second after the ad
     * closes. is_ad_end records whether the reward fired during the current ad.
     */
    private boolean is_ad_show = false;
    private boolean is_ad_end;
    /**
     * One listener serves both flows. Each callback branches on ad_type as set by the last show
     * call: 1 for an episode unlock from showCustomAd, and 2 for the chest from get_splashAd.
     */
    public final ATRewardVideoAutoEventListener atRewardVideoAutoEventListener = new ATRewardVideoAutoEventListener() {
        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
            // Cleared at the start of every ad, so a reward from an earlier ad cannot count for
            // this one when it closes.
            is_ad_end = false;

            if (ad_type == 1) {
                // In the unlock flow, the ad's eCPM is passed to the SDK callback as a string, and
                // a "res_gg" point is logged with taskType "bfq_gg".
                customAdCallback_ad.onShow(atAdInfo.getEcpm() + "");

                HashMap<String, String> params = new HashMap<>();
                params.put("pointType", "res_gg");
                params.put("taskType", "bfq_gg");
                OkHttpManager.getInstance().point(params);
            } else {
                Toast.makeText(instance, "看完广告领取奖励~", Toast.LENGTH_SHORT).show();
                // In the chest flow, the flip is paused while the ad plays. make_money starts it
                // again after the ad closes.
                if (flipAnimator != null && flipAnimator.isStarted()) {
                    flipAnimator.pause();
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("pointType", "res_gg");
                params.put("taskType", "bx_gg");
                OkHttpManager.getInstance().point(params);
            }
        }

        @Override
        public void onReward(@NonNull ATAdInfo atAdInfo) {
            is_ad_end = true;
            if (ad_type == 1) {
                if (customAdCallback_ad != null) {
                    // In the unlock flow, the SDK callback is told the reward was verified, the ad
                    // info is uploaded together with the drama and episode, and getFL_Data(3)
                    // fetches the amount that the close handler will display.
                    customAdCallback_ad.onRewardVerify(new DJXRewardAdResult(true, null));
                    customAdCallback_ad.onShow("" + atAdInfo.getEcpm());

                    OkHttpManager.getInstance().asyncJsonStringByURL_bfq(Api.http + "ttXinxi/putGg", Api.uid, vid, current_index, atAdInfo, new OkHttpManager.StringCallback() {
                        @Override
                        public void onFailure(IOException e) {

                        }

                        @Override
                        public void onResponse(String response) {

                        }
                    });
                    getFL_Data(3);  //获取余额，用于提现弹窗的刷新
                }
            } else {
                //上传广告
                OkHttpManager.getInstance().asyncJsonStringByURL_bx(Api.http + "ttXinxi/putGg", Api.uid, atAdInfo, new OkHttpManager.StringCallback() {
                    @Override
                    public void onFailure(IOException e) {

                    }

                    @Override
                    public void onResponse(String response) {

                    }
                });
            }
        }

        @Override
        public void onRewardedVideoAdPlayEnd(@NonNull ATAdInfo atAdInfo) {
        }

        @Override
        public void onRewardedVideoAdPlayFailed(@NonNull AdError adError, @NonNull ATAdInfo atAdInfo) {
            // The unlock flow reports failure to the SDK callback as an error followed by an
            // unverified reward. The chest flow does nothing here.
            if (ad_type == 1) {
                customAdCallback_ad.onError();
                customAdCallback_ad.onRewardVerify(new DJXRewardAdResult(false, null));
            }
        }

        @Override
        public void onRewardedVideoAdPlayClicked(@NonNull ATAdInfo atAdInfo) {
        }

        @Override
        public void onRewardedVideoAdClosed(@NonNull ATAdInfo atAdInfo) {
            if (ad_type == 1) {
                // The coin popup shows add_yue as it stands when the ad closes, that is, the value
                // from the most recent getFL_Data reply.
                if (is_ad_end) {
                    //展示余额动画
                    show_add_dialog(add_yue);
                }
            } else {
                // A rewarded chest ad leads to the claim. An ad closed before its reward shows the
                // error toast and stops the flip, and nothing is claimed.
                if (is_ad_end) {
                    //领取宝箱
                    make_money();
                } else {
                    Toast.makeText(instance, getString(R.string.ad_err), Toast.LENGTH_SHORT).show();
                    cancle_animation();
                }
            }
            // is_ad_show stays true for one more second after close, so lifecycle callbacks near
            // the ad's return still skip the timer reset and the upload. This task goes on the
            // window's view, not on handler, so stopUpdatingProgress leaves it in place.
            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    is_ad_show = false;
                }
            }, 1000);
        }
    };

    /**
     * Runs on video pause, before the lock dialog, and in onDestroy. It leaves the play-time
     * thread running.
     */
    private void stopUpdatingProgress() {
        isUpdating = false; // 停止更新
        // A null token removes every task on this handler. That includes the staggered coin
        // animations from show_add_dialog.
        handler.removeCallbacksAndMessages(null); // 清除所有Handler任务
    }

    private void show_main_dialog() {
        // A null or empty option list shows no dialog.
        if (Api.arrayList != null && Api.arrayList.size() > 0) {
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(instance).inflate(R.layout.main_tx_lay, null);
            TextView tx_all = relativeLayout.findViewById(R.id.tx_all);
            tx_need = relativeLayout.findViewById(R.id.tx_need);
            tx_get = relativeLayout.findViewById(R.id.tx_get);
            TextView tx_ok = relativeLayout.findViewById(R.id.tx_ok);
            TextView tx_day = relativeLayout.findViewById(R.id.tx_day);
            RecyclerView recycle_view = relativeLayout.findViewById(R.id.recycle_view);

            // Options appear in a two-column vertical staggered grid, and the adapter reports taps
            // back through main_money.
            recycle_view.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            mainTxAdapter = new Main_TX_Adapter(instance, Api.arrayList);
            mainTxAdapter.setMian_Money_Click(this);
            recycle_view.setAdapter(mainTxAdapter);

            // The first option is preselected, and get_need_num computes the shortfall for it.
            code_num = Api.arrayList.get(0);

            tx_day.setText(String.format(getString(R.string.main_tx), Api.sy_day));
            tx_all.setText(Api.yue_all);
            tx_get.setText(code_num);
            get_need_num();

            tx_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!Click_Util.fastClick()) {
                        return;
                    }

                    // The confirm button only shows the not-yet-reached toast. No request is sent.
                    Toast.makeText(instance, "金额未达标，还不能提现哦~", Toast.LENGTH_SHORT).show();
                }
            });

            // The content view is set after show, once the dialog's window exists.
            Dialog dialog = new AlertDialog.Builder(instance, R.style.mdialog).create();
            dialog.show();
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setContentView(relativeLayout);
        }
    }

    private void get_need_num() {
        // Shortfall is the selected amount minus the balance, formatted to two decimals, with an
        // empty string counted as 0. For example, code_num "30" and yue_all "12.5" give "17.50",
        // and a balance above the target gives a negative value such as "-2.00".
        float my_money = 0;
        if (!TextUtils.isEmpty(Api.yue_all)) {
            my_money = Float.valueOf(Api.yue_all);
        }

        float need_money = 0;
        if (!TextUtils.isEmpty(code_num)) {
            need_money = Float.valueOf(code_num);
        }

        tx_need.setText(String.format("%.2f", need_money - my_money));
        tx_get.setText(code_num);
    }

    /**
     * Adapter tap callback: it highlights the tapped index, reads that option's amount and
     * recomputes the shortfall. It relies on show_main_dialog having created mainTxAdapter and
     * tx_need.
     */
    @Override
    public void main_money(int index) {
        mainTxAdapter.notify_pos(index);

        code_num = mainTxAdapter.getindex_num(index);
        get_need_num();
    }

    //红包弹窗
    public Dialog redPake_Dialog(Context context) {
        // The views are stored in fields because refresh_dialog, cancle_animation and make_money
        // reach them after the ad finishes. Opening another dialog replaces them.
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.redpake_dialog, null);

        Dialog dialog = new AlertDialog.Builder(context, R.style.mdialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setContentView(relativeLayout);

        rel_top = relativeLayout.findViewById(R.id.rel_top);
        rel_add = relativeLayout.findViewById(R.id.rel_add);

        tx_add = relativeLayout.findViewById(R.id.tx_add);
        img_open = relativeLayout.findViewById(R.id.img_open);
        img_cancle = relativeLayout.findViewById(R.id.img_cancle);

        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Tapping open starts the coin flip and then requests the chest reward ad.
        img_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Click_Util.fastClick()) {
                    return;
                }
                open_redpake(img_open);
            }
        });

        // Tapping the result area dismisses the dialog. Once add_dismiss has run, that dismissal
        // shows the coin popup.
        rel_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    public void open_redpake(ImageView img_open) {
        if (img_open != null) {
            gold_animation(img_open);
        }

        // The flip starts before the ad is requested; get_splashAd stops it when no ad is ready.
        get_splashAd();
    }

    private void get_splashAd() {
        // ad_type 2 routes the shared listener to its chest branches, and is_ad_show keeps onStart
        // and onStop from resetting or uploading while the ad covers the activity.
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

    /**
     * Each call creates a new animator and replaces flipAnimator. One turn takes 800 ms and
     * repeats until cancle_animation.
     */
    private void gold_animation(ImageView img_open) {
        // 实现左右翻转效果（Y轴旋转）
        // 0° -> -180° -> -360°（左向右翻转一周）
        flipAnimator = ObjectAnimator.ofFloat(img_open, "rotationY", 0, -360);
        flipAnimator.setDuration(800); // 每次翻转耗时
        flipAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 无限循环
        flipAnimator.start();
    }

    /**
     * Resets the image to 0° and cancels the flip. The animator object is kept, so make_money can
     * start it again.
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
     * Runs after a rewarded chest ad closes. It asks the server to grant the chest, disables the
     * open button so no second ad can start, and spins again until getFL_Data(2) finishes.
     */
    private void make_money() {
        //领取宝箱
        getFL_Data(2);
        img_open.setEnabled(false);

        if (flipAnimator != null) {
            flipAnimator.start();
        } else {
            gold_animation(img_open);
        }
    }

    /**
     * Switches the red-packet dialog to its result state: the close button and top area are
     * hidden, and the amount is shown. It needs the views stored by redPake_Dialog.
     */
    public void refresh_dialog(String yue) {
        img_cancle.setVisibility(View.GONE);
        rel_top.setVisibility(View.GONE);
        rel_add.setVisibility(View.VISIBLE);

        tx_add.setText(yue);
    }

    /**
     * Once the chest result is shown, dismissing the dialog shows the coin popup with add_yue.
     * Nothing happens if the red-packet dialog was never opened.
     */
    private void add_dismiss() {
        if (redPake_dialog != null) {
            redPake_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    //展示余额弹窗
                    show_add_dialog(add_yue);
                }
            });
        }
    }

    /**
     * Type 1 is a plain fetch, type 2 claims the chest with flType=get_bx, and any other value,
     * such as 3, asks with flType=add_yue.
     */
    public void getFL_Data(int type) {
        String url = null;

        if (type == 1) {
            url = Api.http + "md-fl-mk/fl" + "?uid=" + Api.uid;
        } else if (type == 2) {
            url = Api.http + "md-fl-mk/fl" + "?uid=" + Api.uid + "&flType=get_bx";
        } else {
            //获取余额
            url = Api.http + "md-fl-mk/fl" + "?uid=" + Api.uid + "&flType=add_yue";
        }

        OkHttpManager.getInstance().asyncJsonStringByURL(url, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {
                // A failed claim still stops the flip and shows the result view with the previous
                // add_yue.
                if (type == 2) {
                    //领取宝箱
                    cancle_animation();
                    refresh_dialog(add_yue);
                    add_dismiss();
                }
            }

            @Override
            public void onResponse(String response) {
                // A null body or a missing data object leaves every field and view unchanged.
                Fuli_Bean mBean = new Gson().fromJson(response, Fuli_Bean.class);
                Fuli_Bean.DataBean data = mBean == null ? null : mBean.getData();
                if (data != null) {
                    String yuE = data.getYuE();
                    add_yue = data.getAddYue();

                    // The reply overwrites shared Api fields that other code reads: balance,
                    // withdrawal options, days, chest target or ready flag, chest count and
                    // maximum add.
                    Api.yue_all = yuE;
                    Api.arrayList = data.getTxArr();
                    Api.sy_day = data.getSyDay();
                    Api.bfy_bx = data.getBfy_bx();
                    Api.bx_sum = data.getBxSum();
                    Api.maxAdd = data.getMaxAdd();

                    // tx_max_add exists once the player has drawn its overlay.
                    if (tx_max_add != null) {
                        tx_max_add.setText(Api.maxAdd);
                    }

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

                    // Type 2 switches the dialog to its result state and arms the dismiss popup.
                    // Type 1 sets the top balance here. Other types leave the balance to
                    // show_add_dialog, which reads Api.yue_all.
                    if (type == 2) {
                        //领取宝箱
                        cancle_animation();
                        refresh_dialog(add_yue);
                        add_dismiss();
                    } else if (type == 1) {
                        tx_all_money.setText(yuE + "元");
                    }
                }
            }
        });
    }

    /**
     * Shows a full-screen focusable popup with the amount and three coin images that fly up 100 ms
     * apart. The first animation to end dismisses the popup. The top bar balance is refreshed from
     * Api.yue_all at the same time.
     */
    private void show_add_dialog(String money_num) {
        View view = LayoutInflater.from(instance).inflate(R.layout.ad_money_pop, null, false);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        ImageView img_top = view.findViewById(R.id.img_top);
        ImageView img_top_1 = view.findViewById(R.id.img_top_1);
        ImageView img_top_2 = view.findViewById(R.id.img_top_2);

        TextView tx_num = view.findViewById(R.id.tx_num);
        tx_num.setText(money_num + "元");

        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);

        move_animation(img_top);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                move_animation(img_top_1);
            }
        }, 100);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                move_animation(img_top_2);
            }
        }, 200);

        tx_all_money.setText(Api.yue_all + "元");
    }

    /**
     * Loads a fresh animation for each image. When any of them ends, the current popup is
     * dismissed if it is still showing.
     */
    private void move_animation(ImageView img_top) {
        Animation animation_move_up = AnimationUtils.loadAnimation(instance, R.anim.add_money_csj);
        animation_move_up.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                }

                if (animation_move_up != null) {
                    animation_move_up.cancel();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        img_top.startAnimation(animation_move_up);
    }


    /**
     * The dialog comes from Dialog_Util. Dismissing it shows the coin popup with the same amount.
     */
    public void show_Money_Dialog(String money_num) {
        Dialog dialog = Dialog_Util.redPake_New_Dialog(instance, money_num);
        add_DialogListener(dialog, money_num);
    }

    private void add_DialogListener(Dialog dialog, String money_num) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                //展示余额弹窗
                show_add_dialog(money_num);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Skipped while a reward ad is flagged, so returning from the ad neither resets the
        // counters nor starts a second timer thread.
        if (is_ad_show) {
            return;
        }

        // A counted start resets both counters and starts a new timer thread.
        is_now_start = true;
        current_pro = 0;
        index_timelong = 0;
        //开始计时
        start_time();

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (is_ad_show) {
            return;
        }
        is_now_start = false;
        // Nothing is uploaded before one full second has been counted. For example, vid 42 on
        // episode 3 after 95 s in total and 40 s on the episode sends upNum=3&allTime=95&vTime=40.
        if (current_pro > 0) {
            String url = Api.http + "md-sj-videoltv/addLtv" + "?uid=" + Api.uid + "&vid=" + vid + "&upNum=" + current_index + "&allTime=" +
                    current_pro + "&vTime=" + index_timelong;

            OkHttpManager.getInstance().asyncJsonStringByURL(url, new OkHttpManager.StringCallback() {
                @Override
                public void onFailure(IOException e) {

                }

                @Override
                public void onResponse(String response) {

                }
            });
        }
    }

    private void start_time() {
        // For example, a stop and a start within one second set is_now_start back to true, but the
        // old thread holds run 1 while time_run is now 2, so it exits and only the new thread
        // counts.
        int run = ++time_run;
        new Thread(() -> {
            // One tick per second while visible. A new thread starts on every onStart that is not
            // skipped; an older one ends at its next tick.
            while (is_now_start && run == time_run) {
                try {
                    Thread.sleep(1000); // 每秒更新一次
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // 累计总时长和本集时长（秒）
                current_pro++;
                index_timelong++;
            }
        }).start();
    }

    /**
     * The dialog cannot be cancelled with back or by tapping outside. It ends only through its two
     * buttons or the countdown, and each of these calls onConfirm and dismisses the dialog.
     */
    private void show_lock_dialog(IDJXDramaUnlockListener.UnlockCallback unlockCallback, long id, int ad_num, String tittle, int index) {
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(instance).inflate(R.layout.lock_dialog, null);

        dialog_lock = new AlertDialog.Builder(instance, R.style.mdialog).create();
        dialog_lock.show();
        dialog_lock.setCanceledOnTouchOutside(false);
        dialog_lock.setCancelable(false);
        dialog_lock.getWindow().setContentView(relativeLayout);

        TextView tv_time = relativeLayout.findViewById(R.id.tv_time);
        TextView tv_title = relativeLayout.findViewById(R.id.tv_title);
        TextView tv_lock_num = relativeLayout.findViewById(R.id.tv_lock_num);
        TextView tv_lock_money = relativeLayout.findViewById(R.id.tv_lock_money);

        tv_title.setText(tittle + "·" + String.format(getString(R.string.tx_index_num), index));
        tv_lock_num.setText(String.format(getString(R.string.ad_index_num), ad_num));

        tv_lock_money.setText(Api.maxAdd);

        LinearLayout lin_ok = relativeLayout.findViewById(R.id.lin_ok);
        ImageView img_cancle = relativeLayout.findViewById(R.id.img_cancle);

        lin_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Click_Util.fastClick()) {
                    return;
                }

                // Confirm and close both send unlock info with the METHOD_AD method. They differ
                // only in the last constructor flag, which is false here and true on close.
                DJXDramaUnlockInfo info = new DJXDramaUnlockInfo(id, ad_num, DJXDramaUnlockMethod.METHOD_AD, false, null, false);
                unlockCallback.onConfirm(info);
                dialog_lock.dismiss();
            }
        });

        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DJXDramaUnlockInfo info = new DJXDramaUnlockInfo(id, ad_num, DJXDramaUnlockMethod.METHOD_AD, false, null, true);
                unlockCallback.onConfirm(info);

                dialog_lock.dismiss();
            }
        });

        // Dismissal cancels the countdown, so a button press is not followed by a second onConfirm
        // from onFinish.
        dialog_lock.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        });

        start_DownTimer(tv_time, ad_num, unlockCallback);
    }

    private void start_DownTimer(TextView tv_time, int ad_num, IDJXDramaUnlockListener.UnlockCallback unlockCallback) {
        // A 3-second countdown that ticks every second. The label shows the whole seconds left
        // plus one, so 2990 ms shows "3s".
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_time.setText(millisUntilFinished / 1000 + 1 + "s");
            }

            @Override
            public void onFinish() {
                // This path builds the unlock info from vid, not from the drama id the dialog
                // received.
                DJXDramaUnlockInfo info = new DJXDramaUnlockInfo(vid, ad_num, DJXDramaUnlockMethod.METHOD_AD, false, null, false);
                unlockCallback.onConfirm(info);

                // The dialog is dismissed only if it is still showing, and its dismiss listener
                // then cancels the already finished timer.
                if (dialog_lock != null) {
                    if (dialog_lock.isShowing()) {
                        dialog_lock.dismiss();
                    }
                }
            }
        }.start();
    }

    private void banner_ad() {
        mBannerView = new ATBannerView(instance);
        mBannerView.setPlacementId("YOUR_BANNER_PLACEMENT_ID");
        int mScreenWidthPx = getResources().getDisplayMetrics().widthPixels;
        // Banner height is the screen width divided by 6.4, truncated. For example, 1080 px gives
        // 168 px, and the banner sits at the bottom of its container.
        int mAdHeight = (int) (mScreenWidthPx / 6.4F); // 计算高度
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(
                mScreenWidthPx,
                mAdHeight
        );
        bannerParams.gravity = Gravity.BOTTOM;
        mBannerView.setLayoutParams(bannerParams);
        // The banner must be added after framelayout_banner is found, which is why onCreate calls
        // this method after the lookups.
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
                // Each shown banner re-applies the 62 dp offset and refreshes the player, if there
                // is one, to pick it up.
                if (dramaDetail != null) {
                    // Raising the offset and refreshing makes room for the banner above the
                    // player's bottom area.
                    detailConfig.setBottomOffset(62);
                    dramaDetail.refresh();
                }
                framelayout_banner.setVisibility(View.VISIBLE);

                post_info(atAdInfo);
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {

            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                // Closing the banner lowers the player's bottom offset to 16 dp and hides the
                // container, so onDJXPageChange no longer re-applies 62.
                if (dramaDetail != null) {
                    detailConfig.setBottomOffset(16);
                    dramaDetail.refresh();
                }
                framelayout_banner.setVisibility(View.GONE);
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                // Auto-refreshed banners are uploaded as well, so every banner display, first or
                // refreshed, is reported.
                post_info(atAdInfo);
            }
        });
        mBannerView.setScenario("YOUR_BANNER_PLACEMENT_ID");
        mBannerView.loadAd();
    }

    /**
     * Uploads the banner ad info with the uid and the tag "xinxi_bfy". Both the reply and any
     * failure are ignored.
     */
    private void post_info(ATAdInfo atAdInfo) {
        OkHttpManager.getInstance().asyncJsonStringByURL_banner("https://app.example/ttXinxi/putGg", Api.uid, atAdInfo, "xinxi_bfy", new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String response) {

            }
        });
    }
}

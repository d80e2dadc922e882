/*
 * Shows the user's balance, a list of treasure-chest rows and a withdrawal entry, and unlocks
 * chests through a rewarded video ad. initView wires the clicks, fetches welfare data with
 * getFL_Data(false) and starts auto-loading of the reward ad. Tapping an openable chest logs a
 * point event, stores bx_index and opens a red-packet dialog. open_redpake with is_close false
 * spins a coin view and shows the ad. Only when onReward has set is_ad_end before the ad closes
 * does make_money call getFL_Data(true) to claim chest bx_index + 1; dismissing the dialog
 * afterwards shows an animated overlay with the amount added.
 */
package com.melriza.mdjcaz.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.google.gson.Gson;
import com.melriza.mdjcaz.MainActivity;
import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.activity.Make_Money_Activity;
import com.melriza.mdjcaz.base.BaseLazyFragment;
import com.melriza.mdjcaz.entity.Fuli_Bean;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.OkHttpManager;
import com.melriza.mdjcaz.tool.Click_Util;
import com.melriza.mdjcaz.tool.Dialog_Util;
import com.melriza.mdjcaz.tool.Login_DialogUtil;
import com.melriza.mdjcaz.tool.ToolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabFragment_Three extends BaseLazyFragment {
    /**
     * image_num shows the balance; refresh_view switches image_get's text between the withdraw
     * label and the login prompt.
     */
    private TextView image_num, image_get;
    private PopupWindow mPopupWindow;
    private RelativeLayout rel_num;
    /**
     * Endless Y-axis flip on animation_view, created by gold_animation. It is paused while the ad
     * plays, restarted by make_money and cancelled by cancle_animation.
     */
    private ObjectAnimator flipAnimator;
    private ImageView img_txt, animation_view;
    private LinearLayout lin_task;
    /**
     * Data from the last parsed response. It stays null until the first response with data
     * arrives, so taps on rel_num do nothing before then.
     */
    private Fuli_Bean.DataBean dataBean;
    /**
     * Zero-based index of the tapped chest row; the claim sends bxNum = bx_index + 1, so the row
     * with i = 2 claims bxNum=3.
     */
    private int bx_index;
    // 判断广告是否播放完成，播放完成，才给用户增加余额
    private boolean is_ad_end = false;
    /**
     * yue_all starts at "0" so the views show zero before any response arrives. add_yue is the
     * amount from the latest response and is shown in the overlay; is_zfb and txRenShu are passed
     * unchanged to the withdrawal screen.
     */
    private String yue_all = "0",add_yue,is_zfb,txRenShu;
    /**
     * Dialog opened for the chosen chest; add_dismiss hooks its dismissal to show the reward
     * overlay.
     */
    private Dialog redPake_dialog;



    @Override
    protected int setLayout() {
        return R.layout.fragment_three_lay;
    }

    @Override
    protected void initView(View rootView) {
        image_num = rootView.findViewById(R.id.image_num);
        rel_num = rootView.findViewById(R.id.rel_num);
        img_txt = rootView.findViewById(R.id.img_txt);
        lin_task = rootView.findViewById(R.id.lin_task);
        image_get = rootView.findViewById(R.id.image_get);
        // fastClick returning false swallows repeated taps. A logged-in user gets the withdrawal
        // dialog; anyone else gets the login dialog.
        image_get.setOnClickListener(new View.OnClickListener() {//立即提现
            @Override
            public void onClick(View v) {
                if (!Click_Util.fastClick()) {
                    return;
                }
                if (ToolUtil.isLogin()) {
                    Dialog_Util.destroy_Dialog_100(getActivity());
                } else {
                    login_dialog();
                }
            }
        });
        rel_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Click_Util.fastClick()) {
                    return;
                }
                if (dataBean!=null){
                    // putStringArrayListExtra needs an ArrayList, so the list from the response is
                    // cast to one.
                    ArrayList<String> money_list = (ArrayList<String>) dataBean.getTxArr();
                    // Request code 99 is the one onActivityResult checks to refetch data when
                    // withdrawal returns.
                    startActivityForResult(new Intent(getActivity(), Make_Money_Activity.class).putExtra("tx_num", yue_all).putExtra("is_zfb",is_zfb).putExtra("txRenShu",txRenShu).putStringArrayListExtra("money_list", money_list), 99);
                }
            }
        });
        // The plain query loads the balance and chest list without claiming anything.
        getFL_Data(false);
        init_ad();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful withdrawal changes the server balance, so the data is fetched again to
        // update the displayed number.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {//提现返回刷新
            getFL_Data(false);
        }
    }
    private void login_dialog() {
        Login_DialogUtil.login_dialog(getActivity());
    }

    /**
     * 获取福利信息
     */
    public void getFL_Data(boolean bx_get) {
        // image_get is null until initView has run, so calls that come before the view exists
        // return without a request.
        if (image_get == null) return;
        String url = "";
        // A claim adds flType=get_bx and the one-based chest number; otherwise only the uid is
        // sent.
        if (bx_get) {// 领取宝箱
            url = Api.http + "md-fl-mk/fl?uid=" + Api.uid + "&flType=get_bx&bxNum=" + (bx_index + 1);
        } else {// 返回福利信息
            url = Api.http + "md-fl-mk/fl?uid=" + Api.uid;
        }
        OkHttpManager.getInstance().asyncJsonStringByURL(url, new OkHttpManager.StringCallback() {
            @Override
            public void onResponse(String response) {
                Fuli_Bean fuli_bean = new Gson().fromJson(response, Fuli_Bean.class);
                dataBean = fuli_bean.getData();
                // When the response has no data, no field or view is updated and none of the claim
                // follow-up runs.
                if (dataBean != null) {
                    is_zfb=dataBean.getIsZfb();
                    yue_all=dataBean.getYuE();
                    txRenShu=dataBean.getTxRenShu();
                    // Copies are kept in static Api fields so other screens can read the latest
                    // balance and chest values.
                    Api.yue_all = yue_all;
                    Api.arrayList = dataBean.getTxArr();
                    Api.sy_day = dataBean.getSyDay();
                    Api.bfy_bx = dataBean.getBfy_bx();
                    Api.bx_sum = dataBean.getBxSum();
                    Api.maxAdd = dataBean.getMaxAdd();
                    add_yue = dataBean.getAddYue();
                    // set_num only exists on MainActivity; any exception, such as from another
                    // host activity, is ignored so the rest of the update still runs.
                    try {
                        ((MainActivity) getActivity()).set_num(yue_all);
                    }catch (Exception e){

                    }
                    List<String> bxArr2 = dataBean.getBxArr2();
                    // The chest list is rebuilt only when bxArr2 has entries; otherwise the rows
                    // already shown stay.
                    if (bxArr2!=null&&bxArr2.size()>0){
                        setData(dataBean);
                    }
                    // After a claim the spin stops, the dialog is refreshed with the new amount
                    // and the overlay is queued for dismissal; a plain fetch only updates the
                    // balance text.
                    if (bx_get) {
                        cancle_animation();
                        refresh_dialog(add_yue);
                        add_dismiss();
                    } else
                        image_num.setText(yue_all);

                }
            }

            @Override
            public void onFailure(IOException e) {
                // A failed claim still ends the spin and queues the overlay, using add_yue from
                // the most recent successful response; a failed plain fetch changes nothing.
                if (bx_get) {
                    cancle_animation();
                    refresh_dialog(add_yue);
                    add_dismiss();
                }
            }
        });
    }

    /**
     * 显示look任务列表
     */
    public void setData(Fuli_Bean.DataBean data) {
        // Old rows are removed first so that repeated calls do not add duplicates.
        lin_task.removeAllViews();
        // Each index reads bxArr1 and bxArr2 together, so bxArr1 needs at least as many entries as
        // bxArr2.
        for (int i = 0; i < data.getBxArr2().size(); i++) {
            String tx_all = data.getBxArr1().get(i);
            String tx_2 = data.getBxArr2().get(i);

            // "true" gives an openable row, "false" gives no row, and any other non-empty text
            // gives a progress row with that text. Empty entries are skipped. For
            // ["false","true","watch 5"], index 1 becomes an open row and index 2 a progress row.
            if (!TextUtils.isEmpty(tx_2)) {
                switch (tx_2) {
                    case "true": {
                        View view_open = LayoutInflater.from(getActivity()).inflate(R.layout.task_item_open_lay, null);
                        TextView tx_open = view_open.findViewById(R.id.tx_open);
                        // The tag keeps the list index i even when earlier entries produced no
                        // row, so bx_index lines up with the server's chest order.
                        tx_open.setTag(i);
                        tx_open.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Click_Util.fastClick()) {
                                    return;
                                }
                                if (ToolUtil.isLogin()) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("pointType", "fl_bx");
                                    OkHttpManager.getInstance().point(map);
                                    // bx_index is set before the dialog opens because the later
                                    // claim in make_money reads it.
                                    bx_index = (int) v.getTag();
                                    redPake_dialog = redPake_Dialog(getActivity(), false);
                                } else {
                                    Login_DialogUtil.login_dialog(getActivity());
                                }
                            }
                        });
                        lin_task.addView(view_open);
                        break;
                    }
                    case "false":
                        break;
                    default: {
                        View task_item_lay = LayoutInflater.from(getActivity()).inflate(R.layout.task_item_lay, null);
                        TextView title_need = task_item_lay.findViewById(R.id.title_need);
                        TextView tx_do = task_item_lay.findViewById(R.id.tx_do);
                        TextView tx_all_view = task_item_lay.findViewById(R.id.tx_all);
                        TextView tx_open = task_item_lay.findViewById(R.id.tx_open);
                        title_need.setText(tx_2);
                        tx_do.setText(data.getBxSum());
                        tx_all_view.setText(tx_all);
                        tx_open.setTag(i);
                        tx_open.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Click_Util.fastClick()) {
                                    return;
                                }
                                // Tapping a progress row shows a dialog built from that row's
                                // requirement text.
                                Dialog_Util.destroy_Dialog(getActivity(), tx_2);
                            }
                        });

                        lin_task.addView(task_item_lay);
                        break;
                    }
                }
            }
        }
    }




    /**
     * 打开广告
     */
    @Override
    public void open_redpake(boolean is_close, ImageView imageView) {
        // A call with is_close true does nothing. With a null imageView the ad still shows, but
        // animation_view keeps whatever view it held before.
        if (!is_close) {
            if (imageView != null) {
                animation_view = imageView;
                gold_animation(imageView);
            }
            get_splashAd();
        }
    }




    private void get_splashAd() {
        // The flag is reset so that a reward from an earlier ad cannot unlock this one.
        is_ad_end = false;
        ATRewardVideoAd.entryAdScenario("YOUR_PLACEMENT_ID", "");
        // Without a ready ad the user sees the error toast and the spin started in open_redpake is
        // stopped.
        if (ATRewardVideoAutoAd.isAdReady("YOUR_PLACEMENT_ID")) {
            ATRewardVideoAutoAd.show(getActivity(), "YOUR_PLACEMENT_ID", atRewardVideoAutoEventListener);
        } else {
            toast(getActivity(),getString(R.string.ad_err));
            cancle_animation();
        }

    }

    private void make_money() {
        // The claim request goes out first; the coin view is disabled so it cannot start another
        // round while the claim runs.
        getFL_Data(true);
        animation_view.setEnabled(false);
        // A paused animator from the ad playback is started again; if it was never created, a new
        // spin is built.
        if (flipAnimator != null)
            flipAnimator.start();
        else
            gold_animation(animation_view);
    }

    private void add_dismiss() {
        if (redPake_dialog != null) {
            // The listener is set only once the claim completes, so the overlay appears when the
            // user later closes the dialog.
            redPake_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    show_add_dialog();
                }
            });
        }
    }

    private void show_add_dialog() {
        View pop_view = LayoutInflater.from(getActivity()).inflate(R.layout.ad_money_pop, null, false);
        // The full-screen popup is focusable and not clipped, so it covers the whole window.
        mPopupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);// 创建PopupWindow对象
        ImageView img_top = pop_view.findViewById(R.id.img_top);
        ImageView img_top_1 = pop_view.findViewById(R.id.img_top_1);
        ImageView img_top_2 = pop_view.findViewById(R.id.img_top_2);
        TextView tx_num = pop_view.findViewById(R.id.tx_num);
        tx_num.setText(add_yue +"元");
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setFocusable(true); // 使其聚集
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPopupWindow.showAtLocation(pop_view, Gravity.NO_GRAVITY, 0, 0);
        // The three images start 0, 100 and 200 ms apart to give a staggered effect.
        move_animation(img_top);
        mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                move_animation(img_top_1);

            }
        }, 100);
        mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                move_animation(img_top_2);
            }
        }, 200);
        image_num.setText(yue_all);
    }

    private void move_animation(ImageView img_top) {
        Animation animation_move_up = AnimationUtils.loadAnimation(getActivity(), R.anim.add_money_scale);
        animation_move_up.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The first animation to finish dismisses the popup; the later ones find it
                // already closed.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }

                if (animation_move_up != null)
                    animation_move_up.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }


        });
        img_top.startAnimation(animation_move_up);
    }

    private void gold_animation(View view) {
        // rotationY from 0 to -360 over 800 ms with infinite repeats gives one full turn every 800
        // ms.
        flipAnimator = ObjectAnimator.ofFloat(view, "rotationY", 0f, -360f);
        flipAnimator.setDuration(800);
        flipAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        flipAnimator.start();
    }

    private void cancle_animation() {
        // Rotation is reset to 0 so the icon is not left stuck partway through a turn.
        if (animation_view != null)
            animation_view.setRotationY(0);
        if (flipAnimator != null) {
            flipAnimator.pause();
            flipAnimator.cancel();
            flipAnimator.removeAllListeners();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login state may change while the tab is hidden, so the views are refreshed on every
        // resume.
        refresh_view();


    }

    /**
     * 登录刷新福利信息
     */
    private void refresh_view() {
        if (image_get == null) return;
        // A logged-in user sees the balance row and no hint; a logged-out user sees the hint with
        // the balance hidden.
        if (ToolUtil.isLogin()) {
            image_get.setText(getString(R.string.money_100));
            img_txt.setVisibility(View.INVISIBLE);
            rel_num.setVisibility(View.VISIBLE);
            image_num.setText(yue_all);
        } else {
            image_get.setText(getString(R.string.date_task_login));
            img_txt.setVisibility(View.VISIBLE);
            rel_num.setVisibility(View.INVISIBLE);
        }
    }

    public void refresh_login(String yue_all) {
        // The balance passed in by the caller replaces the stored one before the views are
        // redrawn.
        this.yue_all = yue_all;
        refresh_view();
    }




    /**
     * 测试接入广告SDK时，非必要代码；只模拟用户不同场景而进行区分
     */
    private static void setPlacementIdLocalExtra(String placementId) {
        // The timestamp makes each stored value different on each call for the same placement.
        String user_data = "test_userdata_001_" + placementId + "_" + System.currentTimeMillis();
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("user_id", "test_userid_001");
        localExtra.put("user_custom_data", user_data);
        ATRewardVideoAutoAd.setLocalExtra(placementId, localExtra);
    }

    public final ATRewardVideoAutoLoadListener autoLoadListener = new ATRewardVideoAutoLoadListener() {
        @Override
        public void onRewardVideoAutoLoaded(String placementId) {
            // The local extra is set again after every auto-load, so each loaded ad carries fresh
            // user data.
            setPlacementIdLocalExtra(placementId);
        }

        @Override
        public void onRewardVideoAutoLoadFail(String placementId, AdError adError) {

        }
    };

    /**
     * 激励自动广告视频回调 二次回调内回传广告对象 ATAdInfo
     */
    public final ATRewardVideoAutoEventListener atRewardVideoAutoEventListener = new ATRewardVideoAutoEventListener() {
        @Override
        public void onReward(ATAdInfo atAdInfo) {
            // This is the only place is_ad_end becomes true, which is what onRewardedVideoAdClosed
            // checks before claiming. The ad info is reported to the server, and that response is
            // ignored.
            is_ad_end = true;
            // 激励回调
            OkHttpManager.getInstance().asyncJsonStringByURL_bx(Api.http + "ttXinxi/putGg",Api.uid, atAdInfo, new OkHttpManager.StringCallback() {
                @Override
                public void onFailure(IOException e) {
                }

                @Override
                public void onResponse(String response) {
                }
            });
        }

        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
            toast(getActivity(),"看完广告领取奖励~");
            // The spin is paused while the video plays and a "res_gg" point event is logged for
            // the "fl_gg" task.
            if (flipAnimator != null && flipAnimator.isStarted())
                flipAnimator.pause();
            HashMap<String, String> map = new HashMap<>();
            map.put("pointType", "res_gg");
            map.put("taskType", "fl_gg");
            OkHttpManager.getInstance().point(map);
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {

        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
            // A granted reward triggers the claim; closing early shows the error toast and stops
            // the spin.
            if (is_ad_end)
                make_money();
            else{
                toast(getActivity(),getString(R.string.ad_err));
                cancle_animation();
            }
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

        }
    };


    /**
     * 初始化广告
     */
    private void init_ad() {
        // The local extra is set before init, and the placement is then registered for automatic
        // loading; autoLoadListener receives the load results.
        setPlacementIdLocalExtra("YOUR_PLACEMENT_ID");
        ATRewardVideoAutoAd.init(getActivity(), null, autoLoadListener);
        // 增加自动加载的广告位
        ATRewardVideoAutoAd.addPlacementId("YOUR_PLACEMENT_ID");

    }

}

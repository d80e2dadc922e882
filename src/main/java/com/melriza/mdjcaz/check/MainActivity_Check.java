/*
 * Hosts the main screen: a pager of three tab fragments tied to a TabLayout, a balance label, and
 * a withdrawal dialog. initView starts the DJX SDK, builds the fragments and tabs, then schedules
 * the login prompt and the update check; the SDK start callback hides the progress overlay and
 * refreshes tabFragment_2's history. getFL_Data copies balance data into shared Api fields and
 * arrayList, which show_main_dialog and get_need_num later read. Dismissing its reward dialog
 * leads to show_add_dialog and its animations. Video playback starts only when tab 1 is selected
 * or the activity resumes on it, and is released on other tabs and on pause.
 */
package com.melriza.mdjcaz.check;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jzvd.Jzvd;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.DJXSdkConfig;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.melriza.mdjcaz.My_Application;
import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.activity.CSJVideo_Play_Activity;
import com.melriza.mdjcaz.adapter.Main_TX_Adapter;
import com.melriza.mdjcaz.adapter.Mainpage_Adapter;
import com.melriza.mdjcaz.base.BaseActivity;
import com.melriza.mdjcaz.custom.MyViewPage;
import com.melriza.mdjcaz.entity.Fuli_Bean;
import com.melriza.mdjcaz.fragment.TabFragment_Five;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.OkHttpManager;
import com.melriza.mdjcaz.tool.Click_Util;
import com.melriza.mdjcaz.tool.Dialog_Util;
import com.melriza.mdjcaz.tool.Login_DialogUtil;
import com.melriza.mdjcaz.tool.ToolUtil;
import com.xuexiang.xupdate.XUpdate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MainActivity_Check extends BaseActivity implements Main_TX_Adapter.Mian_Money_Click {


    /**
     * Set in getLayoutID and used as the Context for every dialog, SDK call and Intent here, so
     * getLayoutID must run before initView.
     */
    private MainActivity_Check instance;
    private MyViewPage vp_viewpage;
    private TabLayout tl_tabs;
    private TextView tx_all_money;
    private RelativeLayout rel_tx;
    /**
     * Pager pages in tab order: index 0 is tabFragment_2, 1 is tabFragment_1, 2 is tabFragment_5.
     * Position checks elsewhere (1 for playback, 2 in add_DialogListener) rely on this order.
     */
    private List<Fragment> fragmentList;
    private TabFragment_Two_Check tabFragment_2;
    private TabFragment_Five tabFragment_5;
    private TabFragment_One_Check tabFragment_1;
    private PopupWindow mPopupWindow;

    /**
     * Parallel lists indexed by tab position: entry i of tab_name, tab_icon_sel and tab_icon all
     * belong to tab i, so they must be filled in the same order.
     */
    private List<String> tab_name = new ArrayList<>();
    private List<Integer> tab_icon = new ArrayList<>();
    private List<Integer> tab_icon_sel = new ArrayList<>();
    /**
     * Withdrawal amounts from the last getFL_Data response; show_main_dialog shows nothing while
     * this is null or empty.
     */
    private List<String> arrayList;
    private Main_TX_Adapter mainTxAdapter;
    /**
     * Views inside the most recently inflated withdrawal dialog, rebound by each show_main_dialog
     * call and rewritten by get_need_num.
     */
    private TextView tx_need;
    private TextView tx_get;
    /**
     * Selected withdrawal amount as text, reset to the first arrayList entry whenever the dialog
     * opens.
     */
    private String code_num;
    private String sy_day;
    private RelativeLayout rel_progress_bar;

    @Override
    protected int getLayoutID() {
        // Besides returning the layout id, this fixes portrait orientation and sets instance,
        // which initView depends on.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        instance = this;
        return R.layout.activity_main_check;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Must be bound before init_csj, because the SDK start listener hides this view.
        rel_progress_bar = findViewById(R.id.rel_progress_bar);
        init_csj();
        vp_viewpage = findViewById(R.id.vp_viewpage);
        tl_tabs = findViewById(R.id.tl_tabs);
        tx_all_money = findViewById(R.id.tx_all_money);
        rel_tx = findViewById(R.id.rel_tx);
        // After the fast-click guard, a logged-out user gets the login dialog; a logged-in user
        // sends a red_click point event and then sees the withdrawal dialog.
        rel_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Click_Util.fastClick()) {
                    return;
                }
                if (!ToolUtil.isLogin()) {
                    show_Login_Dialog();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("pointType", "red_click");
                    OkHttpManager.getInstance().point(map);

                    show_main_dialog();
                }
            }
        });

        // An empty listener still makes the overlay clickable, so it consumes taps meant for views
        // underneath while the SDK starts.
        rel_progress_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // initFragment builds the tabs, so it must run after tl_tabs and vp_viewpage are bound
        // above.
        initFragment();
        initUpdate();

    }

    /**
     * 初始化穿山甲
     */
    private void init_csj() {
        // Turns debug output off and marks the user as new; start is called right after init.
        DJXSdkConfig config = new DJXSdkConfig.Builder()
                .debug(false)
                .newUser(true)
                .build();
        DJXSdk.init(instance, Api.SDK_SETTINGS_CONFIG, config);

        DJXSdk.start(new DJXSdk.StartListener() {
            @Override
            public void onStartComplete(boolean isSuccess, String msg) {
                // The overlay is hidden whether or not start succeeded, and msg is only logged.
                // tabFragment_2 is still null if this runs before initFragment, hence the check.
                rel_progress_bar.setVisibility(View.GONE);
                Log.d("dj_init",msg);
                if(tabFragment_2!=null){
                    tabFragment_2.refresh_his();
                }
            }
        });



    }


    /**
     * 工具类提示升级
     */
    private void initUpdate() {
        // After 1.5 s, the login dialog (shown only when logged out) and the update check both run
        // on mHandle.
        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                show_Login_Dialog();
                XUpdate.newBuild(instance)
                        .updateUrl("https://app.example/md-update/wholUpdate")
                        .update();
            }
        }, 1500);


    }

    /**
     * 谷歌登录弹窗
     */
    public void show_Login_Dialog() {
        if (!ToolUtil.isLogin()) {
            Login_DialogUtil.login_dialog(instance);
        }
    }


    private void initFragment() {
        // Clearing first keeps a repeated call from appending duplicate tab entries; fragmentList
        // is replaced outright.
        tab_name.clear();
        tab_icon_sel.clear();
        tab_icon.clear();
        fragmentList = new ArrayList<>();

        tabFragment_2 = new TabFragment_Two_Check();
        tab_name.add(getString(R.string.tab_2));
        tab_icon_sel.add(R.mipmap.frag_2_sel);
        tab_icon.add(R.mipmap.frag_2_nor);

        tabFragment_1 = new TabFragment_One_Check();
        tab_name.add(getString(R.string.tab_1));
        tab_icon_sel.add(R.mipmap.frag_1_sel);
        tab_icon.add(R.mipmap.frag_1_nor);

        tabFragment_5 = new TabFragment_Five();
        tab_name.add(getString(R.string.tab_5));
        tab_icon_sel.add(R.mipmap.frag_5_sel);
        tab_icon.add(R.mipmap.frag_5_nor);

        // This order defines pager positions 0, 1 and 2, and must match the order in which names
        // and icons were added above.
        fragmentList.add(tabFragment_2);
        fragmentList.add(tabFragment_1);
        fragmentList.add(tabFragment_5);

        initTab();
    }

    /**
     * Registers the device identifier and requests a video id for this device's OAID. On success,
     * it closes the login dialog, stops all players and opens CSJVideo_Play_Activity.
     */
    private void get_video() {

        DeviceIdentifier.register(getApplication());
        String oaid = DeviceIdentifier.getOAID(instance);
        String url = Api.http + "ttXinxi/azGetUid?oaid=" + oaid + "&pakage=com.melriza.mdjcaz"
                + "&scName=" + Api.ver_name + "&scBanben=" + Api.ver_code;
        OkHttpManager.getInstance().asyncJsonStringByURL(url, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String json) {
                try {
                    // Cleared before parsing, so it is false even when the response cannot be
                    // parsed.
                    Api.agree_xy = false;
                    // A missing data object or key, or malformed JSON, throws into the empty catch
                    // below, so no screen opens.
                    JSONObject jsonObject = new JSONObject(json).getJSONObject("data");
                    if (jsonObject != null) {
                        int vid = jsonObject.getInt("vid");
                        int freeNum = jsonObject.getInt("freeNum");
                        int ggNum = jsonObject.getInt("ggnum");
                        Login_DialogUtil.login_dialog_hide();
                        Jzvd.releaseAllVideos();
                        // ggnum is passed under the extra name freeEpisodes, and index is always
                        // 1.
                        startActivity(new Intent(instance, CSJVideo_Play_Activity.class)
                                .putExtra("vId", vid).putExtra("index", 1).putExtra("freeNum", freeNum)
                                .putExtra("freeEpisodes", ggNum));
                    }
                } catch (Exception e) {

                }
            }
        });
    }


    /**
     * 初始化tab
     */
    private void initTab() {
        if (fragmentList != null && fragmentList.size() > 0) {
            Mainpage_Adapter mPagerAdapter = new Mainpage_Adapter(getSupportFragmentManager(), fragmentList, instance, tab_name, tab_icon_sel, tab_icon);
            vp_viewpage.setAdapter(mPagerAdapter);
            vp_viewpage.setNoScroll(false);
            // A swipe of the pager selects its tab, as a tap on the tab would.
            vp_viewpage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tl_tabs));
            // Each tab takes its custom view from the adapter at the same index, so tab i matches
            // page i.
            for (int i = 0; i < tab_name.size(); i++) {
                TabLayout.Tab tab = tl_tabs.newTab();
                tab.setCustomView(mPagerAdapter.getTabView(i));
                tl_tabs.addTab(tab);
            }
            tl_tabs.setTabMode(TabLayout.MODE_FIXED);
            tl_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Inflates icon_view when the tab has no custom view, so the tabtext and
                    // tabicon lookups below find their views.
                    if (tab.getCustomView() == null) {
                        tab.setCustomView(R.layout.icon_view);
                    }
                    int position = tab.getPosition();

                    TextView tv = tab.getCustomView().findViewById(R.id.tabtext);
                    ImageView im = tab.getCustomView().findViewById(R.id.tabicon);
                    tv.setTextColor(getResources().getColor(R.color.main_app_color));
                    im.setImageResource(tab_icon_sel.get(position));
                    vp_viewpage.setCurrentItem(tab.getPosition(), true);
                    // Only page 1 plays video: any other tab stops every Jzvd player, while page 1
                    // asks tabFragment_1 to start.
                    if (position != 1) {
                        Jzvd.releaseAllVideos();
                    } else {
                        tabFragment_1.start_Play();
                    }

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab.getCustomView() == null) {
                        tab.setCustomView(R.layout.icon_view);
                    }
                    int position = tab.getPosition();
                    TextView tv = tab.getCustomView().findViewById(R.id.tabtext);
                    ImageView im = tab.getCustomView().findViewById(R.id.tabicon);
                    tv.setTextColor(getResources().getColor(R.color.gray_new));
                    im.setImageResource(tab_icon.get(position));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Selecting tab 1 runs onTabSelected above, recoloring it and starting playback; the
            // listener must already be added for that to happen.
            set_index(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (vp_viewpage != null) {
            // Restarts the playback that onPause released, but only when page 1 is showing.
            if (vp_viewpage.getCurrentItem() == 1) {
                tabFragment_1.start_Play();
            }
        }
        // Sends open_app only when the app is not flagged foreground and this is the only counted
        // activity; setting the flag here makes later resumes skip it while it stays true.
        if (!My_Application.isForeground() && My_Application.activityCount == 1) {
            My_Application.isForeground = true;
            HashMap<String, String> map = new HashMap<>();
            map.put("pointType", "open_app");
            OkHttpManager.getInstance().point(map);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void viewClick(View v) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses skip super.onKeyDown and go to exit_sys, which needs two presses to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit_sys();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 退出应用
     */
    public void exit_sys() {
        // The first press sets isExit, shows a toast and posts EXIT_INFO to mHandle after 2 s. A
        // second press while isExit is still true sends close_app, finishes and ends the process.
        if (!isExit) {
            isExit = true;
            toast("再按一次退出程序");
            Message message = new Message();
            message.what = EXIT_INFO;
            mHandle.sendMessageDelayed(message, 2000);

        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("pointType", "close_app");
            OkHttpManager.getInstance().point(map);
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void setListener() {


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Type 1 requests with flType=first and may show a reward dialog; any other type only
     * refreshes the balance label. Both paths first copy balance, withdrawal list, remaining days
     * and the other fields into Api.
     */
    public void getFL_Data(int type) {
        String payUrl = null;
        if (type == 1) {
            payUrl = Api.http + "md-fl-mk/fl?uid=" + Api.uid + "&flType=first";
        } else {
            payUrl = Api.http + "md-fl-mk/fl?uid=" + Api.uid;
        }
        OkHttpManager.getInstance().asyncJsonStringByURL(payUrl, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String json) {
                Fuli_Bean statusBean = new Gson().fromJson(json, Fuli_Bean.class);
                Fuli_Bean.DataBean dataBean = statusBean.getData();
                // A null data object leaves every field and view unchanged.
                if (dataBean != null) {
                    Api.yue_all = dataBean.getYuE();
                    arrayList = dataBean.getTxArr();
                    sy_day = dataBean.getSyDay();
                    Api.arrayList = arrayList;
                    Api.sy_day = sy_day;
                    Api.bfy_bx = dataBean.getBfy_bx();
                    Api.bx_sum = dataBean.getBxSum();
                    Api.maxAdd = dataBean.getMaxAdd();
                    String money_num = dataBean.getMoney_num();
                    if (type == 1) {
                        String addLiushi = dataBean.getAddLiushi();
                        // For type 1, an empty addLiushi stops here, and only the value "1" leads
                        // to a dialog.
                        if (TextUtils.isEmpty(addLiushi)) {
                            return;
                        }
                        if (addLiushi.equals("1")) {
                            // If the current activity is CSJVideo_Play_Activity, it shows its own
                            // money dialog. Otherwise the failed cast lands in the catch, and this
                            // activity shows redPake_New_Dialog wired to add_DialogListener. A
                            // null current activity shows nothing.
                            Activity currentActivity = My_Application.getCurrentActivity();
                            if (currentActivity != null) {
                                try {
                                    CSJVideo_Play_Activity cSJVideo_Play_activity = (CSJVideo_Play_Activity) currentActivity;
                                    cSJVideo_Play_activity.show_Money_Dialog(money_num);
                                } catch (Exception e) {
                                    Dialog dialog = Dialog_Util.redPake_New_Dialog(instance, money_num);
                                    add_DialogListener(dialog, money_num);

                                }
                            }
                        }
                    } else {
                        set_num(Api.yue_all);
                    }
                }
            }
        });
    }

    /**
     * dialog dismiss
     */
    private void add_DialogListener(Dialog dialog, String money_num) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The current page picks the animation type: page 2 uses type 2, pages 0 and 1 use
                // type 1, and anything else only updates the balance label.
                int currentItem = vp_viewpage.getCurrentItem();
                if (currentItem == 2) {
                    show_add_dialog(2, money_num);
                } else if (currentItem == 0 || currentItem == 1) {
                    show_add_dialog(1, money_num);
                } else {
                    set_num(Api.yue_all);
                }
            }
        });
    }

    /**
     * 展示余额变动弹窗
     */
    private void show_main_dialog() {
        // Nothing is shown until getFL_Data has filled arrayList.
        if (arrayList != null && arrayList.size() > 0) {
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(instance)
                    .inflate(R.layout.main_tx_lay, null);
            TextView tx_all = view.findViewById(R.id.tx_all);
            tx_need = view.findViewById(R.id.tx_need);
            tx_get = view.findViewById(R.id.tx_get);
            TextView tx_ok = view.findViewById(R.id.tx_ok);
            TextView tx_day = view.findViewById(R.id.tx_day);
            RecyclerView recycle_view = view.findViewById(R.id.recycle_view);
            recycle_view.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            mainTxAdapter = new Main_TX_Adapter(instance, arrayList);
            // Item taps come back through main_money, which updates code_num and the shown
            // difference.
            mainTxAdapter.setMian_Money_Click(this);
            recycle_view.setAdapter(mainTxAdapter);
            code_num = arrayList.get(0);//默认第一个兑换
            tx_day.setText(String.format(getString(R.string.main_tx), sy_day));
            tx_all.setText(Api.yue_all);
            tx_get.setText(code_num);
            get_need_num();
            tx_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Click_Util.fastClick()) {
                        return;
                    }
                    toast("金额未达标，还不能提现哦~");
                }
            });

            // show() comes first because AlertDialog installs its own content when first shown;
            // setting the view afterwards replaces that content.
            Dialog dialog = new AlertDialog.Builder(instance, R.style.mdialog).create();
            dialog.show();
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            window.setContentView(view);
        }
    }

    /**
     * 获取金额差
     */
    private void get_need_num() {
        // Computes the selected amount minus the balance, reading empty or null strings as 0. For
        // example, code_num "30" and balance "12.5" give "17.50". The result is negative when the
        // balance is larger, and a non-numeric string makes Float.valueOf throw.
        float f_yue_num = 0f;
        if (!TextUtils.isEmpty(Api.yue_all)) {
            f_yue_num = Float.valueOf(Api.yue_all);
        }
        float f_code_num = 0f;
        if (!TextUtils.isEmpty(code_num)) {
            f_code_num = Float.valueOf(code_num);
        }
        tx_need.setText(String.format("%.2f", f_code_num - f_yue_num));
        tx_get.setText(code_num);
    }

    @Override
    public void main_money(int position) {
        // The adapter marks the tapped position, and its amount becomes code_num before the
        // difference is recomputed.
        mainTxAdapter.notify_pos(position);
        code_num = mainTxAdapter.getindex_num(position);
        get_need_num();
    }

    public void set_num(String allmoey_num) {
        tx_all_money.setText(allmoey_num + "元");
    }

    public void set_index(int index) {
        // Does nothing until initView has bound tl_tabs.
        if (tl_tabs != null) {
            TabLayout.Tab tab = tl_tabs.getTabAt(index);
            tl_tabs.selectTab(tab, true);
        }
    }

    /**
     * 弹出增现
     */
    private void show_add_dialog(int type, String num) {
        // Shows a full-screen, focusable popup with the reward amount; its three images run the
        // same animation, started at 0, 100 and 200 ms.
        View view = LayoutInflater.from(instance).inflate(R.layout.ad_money_pop, null, false);
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        ImageView img_top = view.findViewById(R.id.img_top);
        ImageView img_top_1 = view.findViewById(R.id.img_top_1);
        ImageView img_top_2 = view.findViewById(R.id.img_top_2);
        TextView tx_num = view.findViewById(R.id.tx_num);
        tx_num.setText(num + "元");
        // Outside touches are off and there is no background, so the popup stays until an
        // animation ends.
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Placed at 0,0 with clipping off, so it can cover the whole window.
        mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);


        move_animation(img_top, type);
        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                move_animation(img_top_1, type);
            }
        }, 100);

        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                move_animation(img_top_2, type);
            }
        }, 200);
        // The balance label is refreshed right away, not after the animations end.
        set_num(Api.yue_all);
    }

    /**
     * 控件动画
     *
     * @param view
     */
    private void move_animation(ImageView view, int type) {
        // Type 1 uses add_money_csj; any other type uses add_money_scale.
        int anim = R.anim.add_money_scale;
        if (type == 1) {
            anim = R.anim.add_money_csj;
        }
        Animation animation_move_up = AnimationUtils.loadAnimation(instance, anim);
        animation_move_up.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Whichever animation ends first dismisses the popup; the others then find it
                // already hidden.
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
        view.startAnimation(animation_move_up);
    }

}

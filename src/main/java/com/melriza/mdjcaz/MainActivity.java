/*
 * Hosts the app's main screen: a five-page pager tied to a tab bar, a floating balance button and
 * the start-up flow. initView wires the views, starts DJXSdk, registers a receiver for
 * "broadcast_wxlogin", builds the tabs, then fetches balance data and schedules the login prompt
 * and the update check. getFL_Data copies server balance fields into static Api fields, which the
 * balance dialog and the reward popup read later; the receiver runs it again after a login. Video
 * in the page at position 1 is started when that page is shown or resumed, and released on other
 * pages, on pause and before the player activity opens.
 */
package com.melriza.mdjcaz;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.melriza.mdjcaz.activity.CSJVideo_Play_Activity;
import com.melriza.mdjcaz.adapter.Main_TX_Adapter;
import com.melriza.mdjcaz.adapter.Mainpage_Adapter;
import com.melriza.mdjcaz.base.BaseActivity;
import com.melriza.mdjcaz.custom.MyViewPage;
import com.melriza.mdjcaz.entity.Fuli_Bean;
import com.melriza.mdjcaz.fragment.TabFragment_Five;
import com.melriza.mdjcaz.fragment.TabFragment_Four;
import com.melriza.mdjcaz.fragment.TabFragment_One;
import com.melriza.mdjcaz.fragment.TabFragment_Three;
import com.melriza.mdjcaz.fragment.TabFragment_Two;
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

/**
 * Implements Main_TX_Adapter.Mian_Money_Click so the amount grid in show_main_dialog can report
 * the tapped position back to main_money.
 */
public class MainActivity extends BaseActivity implements Main_TX_Adapter.Mian_Money_Click {

    private MyViewPage vp_viewpage;
    private TabLayout tl_tabs;
    /**
     * tab_name, tab_icon_sel and tab_icon are parallel lists indexed by tab position. They must
     * keep the same length and order as fragmentList, because the tab listeners look icons up by
     * position.
     */
    private List<String> tab_name = new ArrayList<>();
    private List<Integer> tab_icon_sel = new ArrayList<>();
    private List<Integer> tab_icon = new ArrayList<>();
    private List<Fragment> fragmentList;
    private TabFragment_One tabFragment_1;
    private TabFragment_Two tabFragment_2;
    private TabFragment_Three tabFragment_3;
    private TabFragment_Five tabFragment_5;

    private MyBroadcastReceiver myBroadcastReceiver;
    private PopupWindow mPopupWindow;
    /**
     * Context used by callbacks and dialogs. It is assigned in getLayoutID, so it must be set
     * before init_csj and any callback reads it.
     */
    private MainActivity instance;
    private TextView tx_all_money;
    private RelativeLayout rel_tx;
    private RelativeLayout rel_progress_bar;

    /**
     * Amount options from the last balance fetch; it stays null until a fetch succeeds, and its
     * first entry is the default choice in show_main_dialog.
     */
    private List<String> arrayList;
    private String sy_day;

    private Main_TX_Adapter mainTxAdapter;
    private TextView tx_need;
    private TextView tx_get;
    /**
     * Currently chosen amount as text. get_need_num parses it as a float.
     */
    private String code_num;

    @Override
    protected int getLayoutID() {
        // Locks portrait and records this activity as instance before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        instance = this;
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Looked up before init_csj because the SDK start listener hides this overlay.
        rel_progress_bar = findViewById(R.id.rel_progress_bar);

        init_csj();

        vp_viewpage = findViewById(R.id.vp_viewpage);
        tl_tabs = findViewById(R.id.tl_tabs);
        tx_all_money = findViewById(R.id.tx_all_money);
        rel_tx = findViewById(R.id.rel_tx);
        rel_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result from fastClick drops the tap, so rapid taps don't open the dialog
                // twice.
                if (!Click_Util.fastClick()) return;
                if (!ToolUtil.isLogin()) {
                    show_Login_Dialog();
                } else {
                    // Logs a "red_click" point event before the balance dialog opens. Logged-out
                    // users get the login dialog instead.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("pointType", "red_click");
                    OkHttpManager.getInstance().point(map);
                    show_main_dialog();
                }
            }
        });

        // The listener is empty, but setting it makes the overlay clickable, so taps on it are
        // consumed and don't reach the views beneath while the SDK starts.
        rel_progress_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The receiver is registered before the fragments exist. onReceive therefore null-checks
        // the fragment fields it uses.
        register_bro();
        initFragment();

        // Type 2 omits flType, so the response updates the balance label and page 2 rather than
        // showing a reward.
        getFL_Data(2);
        initUpdate();
    }

    //初始化CSJ
    private void init_csj() {
        DJXSdkConfig config = new DJXSdkConfig.Builder()
                .debug(false)
                .newUser(true)
                .build();
        // Reads the SDK settings key from Api.SDK_SETTINGS_CONFIG with debug off and newUser on.
        DJXSdk.init(instance, Api.SDK_SETTINGS_CONFIG, config);
        // The listener runs whether or not isSuccess is true. It hides the progress overlay and
        // refreshes the history of the page at position 0; tabFragment_2 may still be null if
        // start completes early, hence the check.
        DJXSdk.start(new DJXSdk.StartListener() {
            @Override
            public void onStartComplete(boolean isSuccess, String errorMsg) {
                rel_progress_bar.setVisibility(View.GONE);
                Log.d("dj_init", errorMsg);
                if (tabFragment_2 != null) {
                    tabFragment_2.refresh_his();
                }
            }
        });
    }

    private void initUpdate() {
        // After 1500 ms it shows the login dialog when the user is logged out, then runs the
        // XUpdate check. Both run on mHandle.
        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                show_Login_Dialog();
                XUpdate.newBuild(instance)
                        .updateUrl("https://appmdl.example/md-update/wholUpdate")
                        .update();
            }
        }, 1500);
    }


    /**
     * Does nothing when ToolUtil.isLogin() is true, so callers can invoke it freely.
     */
    public void show_Login_Dialog() {
        if (!ToolUtil.isLogin()) {
            Login_DialogUtil.login_dialog(instance);
        }
    }


    private void register_bro() {
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter("broadcast_wxlogin");
        // From API 26 the receiver is registered as not exported, so only broadcasts sent from
        // inside the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(myBroadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myBroadcastReceiver, intentFilter);
        }
    }

    /**
     * Insertion order sets tab positions: tabFragment_2 is 0, tabFragment_1 is 1, tabFragment_3 is
     * 2, the fourth is 3 and tabFragment_5 is 4. The position checks in the tab listener, the
     * receiver and add_DialogListener depend on this mapping.
     */
    private void initFragment() {
        tab_name.clear();
        tab_icon_sel.clear();
        tab_icon.clear();
        fragmentList = new ArrayList<>();
        tabFragment_2 = new TabFragment_Two();
        tab_name.add(getString(R.string.tab_2));
        tab_icon_sel.add(R.mipmap.frag_2_sel);
        tab_icon.add(R.mipmap.frag_2_nor);

        tabFragment_1 = new TabFragment_One();
        tab_name.add(getString(R.string.tab_1));
        tab_icon_sel.add(R.mipmap.frag_1_sel);
        tab_icon.add(R.mipmap.frag_1_nor);

        tabFragment_3 = new TabFragment_Three();
        tab_name.add(getString(R.string.tab_3));
        // Position 2 uses the same image for its selected and normal states.
        tab_icon_sel.add(R.mipmap.frag_3);
        tab_icon.add(R.mipmap.frag_3);


        // Held only as a local: nothing later calls this page directly.
        TabFragment_Four tabFragment_4 = new TabFragment_Four();
        tab_name.add(getString(R.string.tab_4));
        tab_icon_sel.add(R.mipmap.frag_4_sel);
        tab_icon.add(R.mipmap.frag_4_nor);

        tabFragment_5 = new TabFragment_Five();
        tab_name.add(getString(R.string.tab_5));
        tab_icon_sel.add(R.mipmap.frag_5_sel);
        tab_icon.add(R.mipmap.frag_5_nor);

        fragmentList.add(tabFragment_2);
        fragmentList.add(tabFragment_1);
        fragmentList.add(tabFragment_3);
        fragmentList.add(tabFragment_4);
        fragmentList.add(tabFragment_5);

        initTab();

        // Two seconds after the tabs are built, get_video runs only if Api.agree_xy is still true.
        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Api.agree_xy) {
                    get_video();
                }
            }
        }, 2000);
    }

    /**
     * Sends the device OAID, the package name and the version name and code to the server. A reply
     * that carries a "data" object with vid, freeNum and ggnum opens the player activity.
     */
    private void get_video() {

        // DeviceIdentifier must be registered with the Application before getOAID is read.
        DeviceIdentifier.register(getApplication());
        String oaid = DeviceIdentifier.getOAID(instance);

        String url = Api.http + "ttXinxi/azGetUid?oaid=" + oaid + "&pakage=com.melriza.mdjcaz"
                + "&scName=" + Api.ver_name + "&scBanben=" + Api.ver_code;

        // Network failures are ignored, so no player opens and no retry happens.
        OkHttpManager.getInstance().asyncJsonStringByURL(url, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    // The flag is cleared before parsing, so a later request is not made even when
                    // the reply fails to parse.
                    Api.agree_xy = false;
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data != null) {
                        // getInt throws when a key is missing or not numeric. The catch below then
                        // swallows it, and no activity starts.
                        int vId = data.getInt("vid");
                        int freeNum = data.getInt("freeNum");
                        int freeEpisodes = data.getInt("ggnum");
                        // Hides the login dialog and stops any inline video before launching. The
                        // player receives vId, index 1, freeNum and freeEpisodes (read from
                        // "ggnum").
                        Login_DialogUtil.login_dialog_hide();
                        Jzvd.releaseAllVideos();
                        startActivity(new Intent(instance, CSJVideo_Play_Activity.class)
                                .putExtra("vId", vId)
                                .putExtra("index", 1)
                                .putExtra("freeNum", freeNum)
                                .putExtra("freeEpisodes", freeEpisodes)
                        );
                    }
                } catch (Exception e) {
                }
            }
        });

    }


    private void initTab() {
        // Without fragments no adapter or tabs are created, and the tab bar stays empty.
        if (fragmentList != null && fragmentList.size() > 0) {
            Mainpage_Adapter adapter = new Mainpage_Adapter(getSupportFragmentManager(),
                    fragmentList,
                    instance,
                    tab_name,
                    tab_icon_sel,
                    tab_icon);
            vp_viewpage.setAdapter(adapter);
            vp_viewpage.setNoScroll(false);//是否禁止滑动
            // A swipe of the pager selects its tab, as a tap on the tab would.
            vp_viewpage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tl_tabs));
            // Adds one tab per name, using the adapter's custom view for position i, so the tab
            // count equals tab_name.size().
            for (int i = 0; i < tab_name.size(); i++) {
                TabLayout.Tab tab = tl_tabs.newTab();
                tab.setCustomView(adapter.getTabView(i));
                tl_tabs.addTab(tab);
            }
            // Fixed mode spreads the five tabs evenly without scrolling.
            tl_tabs.setTabMode(TabLayout.MODE_FIXED);
            tl_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Falls back to R.layout.icon_view when a tab has no custom view, so the
                    // tabtext and tabicon lookups below find their views.
                    if (tab.getCustomView() == null) {
                        tab.setCustomView(R.layout.icon_view);
                    }
                    int position = tab.getPosition();
                    // The balance button is shown only on positions 0 and 1. Selecting position 2
                    // also logs a "come_fl" point event.
                    switch (position) {
                        case 0:
                        case 1:
                            rel_tx.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            HashMap<String, String> map = new HashMap<>();
                            map.put("pointType", "come_fl");
                            OkHttpManager.getInstance().point(map);

                            rel_tx.setVisibility(View.GONE);
                            break;
                        default:
                            rel_tx.setVisibility(View.GONE);
                            break;
                    }
                    TextView tv = tab.getCustomView().findViewById(R.id.tabtext);
                    ImageView iv = tab.getCustomView().findViewById(R.id.tabicon);


                    tv.setTextColor(getResources().getColor(R.color.main_app_color));
                    // The selected icon comes from tab_icon_sel at the same position. Tab 3, for
                    // example, shows frag_4_sel.
                    iv.setImageResource(tab_icon_sel.get(position));

                    // Handles taps on the tab bar; swipes already reach the tab through the page
                    // listener added above.
                    vp_viewpage.setCurrentItem(tab.getPosition(), true);
                    // Only position 1 plays video: selecting it calls start_Play, and any other
                    // tab releases all players.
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
                    ImageView iv = tab.getCustomView().findViewById(R.id.tabicon);
                    tv.setTextColor(getResources().getColor(R.color.gray_new));
                    iv.setImageResource(tab_icon.get(position));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts playback when the activity returns while position 1 is showing, matching the
        // release in onPause.
        if (vp_viewpage != null) {
            if (vp_viewpage.getCurrentItem() == 1) {
                tabFragment_1.start_Play();
            }
        }
        // "open_app" is sent only when My_Application reports not-foreground and activityCount is
        // 1. The flag is then set, so the next resume skips it.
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
        // Stops all players whenever the activity leaves the foreground, including when
        // CSJVideo_Play_Activity is opened.
        Jzvd.releaseAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches the default handler; exit_sys decides whether to warn or quit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit_sys();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The first press sets isExit, shows a toast and posts EXIT_INFO to mHandle after 2000 ms. A
     * second press while isExit is still true logs "close_app", finishes and ends the process with
     * System.exit(0).
     */
    public void exit_sys() {
        if (!isExit) {
            isExit = true;
            toast("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f");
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
    public void viewClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register_bro in initView.
        unregisterReceiver(myBroadcastReceiver);
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing broadcast_type defaults to 1, so a broadcast without it is handled as a
            // login.
            if (intent.getAction().equals("broadcast_wxlogin")) {
                int broadcast_type = intent.getIntExtra("broadcast_type", 1);
                if (broadcast_type == 1) {//登录
                    // On login it fetches with flType=first (which may show a reward), refreshes
                    // page 4, sets the balance button for the current page as onTabSelected does,
                    // and logs "login_success". Any other type refreshes page 2's data and page
                    // 0's history.
                    getFL_Data(1);
                    if (tabFragment_5 != null) {
                        tabFragment_5.setView_Data();
                    }
                    int currentItem = vp_viewpage.getCurrentItem();
                    if (currentItem == 0 || currentItem == 1) {
                        rel_tx.setVisibility(View.VISIBLE);
                    } else {
                        rel_tx.setVisibility(View.GONE);
                    }

                    HashMap<String, String> map = new HashMap<>();
                    map.put("pointType", "login_success");
                    OkHttpManager.getInstance().point(map);
                } else {
                    if (tabFragment_3 != null) {
                        tabFragment_3.getFL_Data(false);
                    }
                    if (tabFragment_2 != null) {
                        tabFragment_2.refresh_his();
                    }
                }
            }
        }
    }

    /**
     * type 1 adds flType=first and may show a reward dialog instead of updating the label
     * directly. Any other value updates the balance label and page 2.
     */
    public void getFL_Data(int type) {
        String url = "";
        if (type == 1) {
            url = Api.http + "md-fl-mk/fl?uid=" + Api.uid + "&flType=first";
        } else {
            url = Api.http + "md-fl-mk/fl?uid=" + Api.uid;
        }
        OkHttpManager.getInstance().asyncJsonStringByURL(url, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {
            }

            @Override
            public void onResponse(String response) {
                // Gson maps the whole reply into Fuli_Bean; a null data object leaves all cached
                // values unchanged.
                Fuli_Bean fl_bean = new Gson().fromJson(response, Fuli_Bean.class);
                Fuli_Bean.DataBean data = fl_bean.getData();
                if (data != null) {
                    Api.yue_all = data.getYuE();//总额
                    // The options list and remaining-day text are kept both in fields and in the
                    // static Api fields, for show_main_dialog and other readers.
                    arrayList = data.getTxArr();
                    sy_day = data.getSyDay();
                    Api.arrayList = arrayList;
                    Api.sy_day = sy_day;
                    Api.bfy_bx = data.getBfy_bx();
                    Api.bx_sum = data.getBxSum();
                    Api.maxAdd = data.getMaxAdd();

                    String money_num = data.getMoney_num();

                    // A reward shows only when addLiushi equals "1" and a current activity exists.
                    if (type == 1) {
                        String addLiushi = data.getAddLiushi();
                        if (!TextUtils.isEmpty(addLiushi) && addLiushi.equals("1")) {
                            Activity currentActivity = My_Application.getCurrentActivity();
                            if (currentActivity != null) {
                                try {
                                    ((CSJVideo_Play_Activity) currentActivity).show_Money_Dialog(money_num);
                                } catch (Exception e) {
                                    Dialog dialog = Dialog_Util.redPake_New_Dialog(instance, money_num);
                                    add_DialogListener(dialog, money_num);
                                }
                            }
                        }
                    } else {
                        // Without flType the label and page 2 update at once. In the reward path
                        // they update later, through add_DialogListener or show_add_dialog.
                        set_num(Api.yue_all);
                        if (tabFragment_3 != null) {
                            tabFragment_3.refresh_login(Api.yue_all);
                        }
                    }
                }
            }
        });
    }

    /**
     * When the reward dialog closes, the choice depends on the visible page. Page 2 gets the popup
     * with animation type 2, pages 0 and 1 get type 1, and pages 3 and 4 only refresh the balance
     * label and page 2.
     */
    private void add_DialogListener(Dialog dialog, String money_num) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                int currentItem = vp_viewpage.getCurrentItem();
                if (currentItem == 2) {
                    show_add_dialog(2, money_num);
                } else if (currentItem == 0 || currentItem == 1) {
                    show_add_dialog(1, money_num);
                } else {
                    set_num(Api.yue_all);
                    if (tabFragment_3 != null) {
                        tabFragment_3.refresh_login(Api.yue_all);
                    }
                }
            }
        });

    }


    private void show_main_dialog() {
        // Does nothing until a balance fetch has filled arrayList with at least one option.
        if (arrayList != null && arrayList.size() > 0) {
            RelativeLayout em_rel = (RelativeLayout) LayoutInflater.from(instance).inflate(R.layout.main_tx_lay, null);
            TextView tx_all = em_rel.findViewById(R.id.tx_all);
            tx_need = em_rel.findViewById(R.id.tx_need);
            tx_get = em_rel.findViewById(R.id.tx_get);
            TextView tx_ok = em_rel.findViewById(R.id.tx_ok);
            TextView tx_day = em_rel.findViewById(R.id.tx_day);

            RecyclerView recycle_view = em_rel.findViewById(R.id.recycle_view);
            // Shows the amount options in a two-column vertical grid.
            recycle_view.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            mainTxAdapter = new Main_TX_Adapter(instance, arrayList);
            mainTxAdapter.setMian_Money_Click(this);
            recycle_view.setAdapter(mainTxAdapter);

            // Preselects the first option. Taps in the grid then change the choice through
            // main_money.
            code_num = arrayList.get(0);

            // Fills the remaining days into the main_tx format string.
            tx_day.setText(String.format(getString(R.string.main_tx), sy_day));
            tx_all.setText(Api.yue_all);
            tx_get.setText(code_num);
            get_need_num();

            tx_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // long_Click gates repeated taps; the button itself only shows a toast
                    // message.
                    if (!Click_Util.long_Click()) return;
                    toast("\u91d1\u989d\u672a\u8fbe\u6807\uff0c\u8fd8\u4e0d\u80fd\u63d0\u73b0\u54e6~");
                }
            });

            // The content view is set on the window after show(), because AlertDialog builds its
            // own content during show and would replace an earlier one.
            Dialog dialog = new AlertDialog.Builder(instance, R.style.mdialog).create();
            dialog.show();
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setContentView(em_rel);
        }
    }

    /**
     * Shows the chosen amount minus the balance to two decimals. For a balance of "12.5" and an
     * option of "30" it shows "17.50"; for a balance of "32.5" it shows "-2.50". Empty strings
     * count as 0, and both values must be numeric text for Float.valueOf.
     */
    private void get_need_num() {
        float float_all = 0;
        if (!TextUtils.isEmpty(Api.yue_all)) {
            float_all = Float.valueOf(Api.yue_all);
        }

        float float_tx = 0;
        if (!TextUtils.isEmpty(code_num)) {
            float_tx = Float.valueOf(code_num);
        }
        tx_need.setText(String.format("%.2f", (float_tx - float_all)));
        tx_get.setText(code_num);
    }

    /**
     * Called by Main_TX_Adapter with the tapped position. The adapter first marks that position,
     * then its amount becomes code_num, and the remaining sum is computed again.
     */
    @Override
    public void main_money(int index) {
        mainTxAdapter.notify_pos(index);
        code_num = mainTxAdapter.getindex_num(index);
        get_need_num();
        //计算剩余多少金额
    }


    public void set_num(String money) {
        // Appends the currency suffix to the raw balance string without formatting.
        tx_all_money.setText(money + "\u5143");
    }

    /**
     * Selecting through tl_tabs fires onTabSelected, which moves the pager and starts or stops
     * video, just as a tap does.
     */
    public void set_index(int index) {
        if (tl_tabs != null) {
            tl_tabs.selectTab(tl_tabs.getTabAt(index), true);
        }
    }

    /**
     * Shows a full-screen popup with the reward amount and starts its three images at 0, 100 and
     * 200 ms. The balance label and page 2 update right away, not when the popup closes.
     */
    private void show_add_dialog(int type, String money_num) {
        View view = LayoutInflater.from(instance).inflate(R.layout.ad_money_pop, null, false);
        // MATCH_PARENT for both sides. Together with setClippingEnabled(false), the
        // popup can cover the whole window, including the area outside the normal screen bounds.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView img_top = view.findViewById(R.id.img_top);
        ImageView img_top_1 = view.findViewById(R.id.img_top_1);
        ImageView img_top_2 = view.findViewById(R.id.img_top_2);
        TextView tx_num = view.findViewById(R.id.tx_num);
        tx_num.setText(money_num + "\u5143");

        // Outside touches are ignored, so only the animation end closes the popup. A new call
        // replaces the mPopupWindow reference.
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Placed at offset 0,0 with no gravity, so it starts at the window's top-left corner.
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

        set_num(Api.yue_all);
        if (tabFragment_3 != null) {
            tabFragment_3.refresh_login(Api.yue_all);
        }
    }

    private void move_animation(ImageView view, int type) {
        //2.加载补间动画(红包掉落)
        int resId = R.anim.add_money_scale;
        // Type 1 (pages 0 and 1) uses add_money_csj; any other type uses add_money_scale.
        if (type == 1) {
            resId = R.anim.add_money_csj;
        }
        Animation animation_move_up = AnimationUtils.loadAnimation(instance, resId);

        //3.设置动画监听器 当动画播放完以后关闭动画
        animation_move_up.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each of the three animations closes the popup when it ends. The first to finish
                // closes it, and later ones find it no longer showing.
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

        //4.播放红包动画
        view.startAnimation(animation_move_up);
    }


}

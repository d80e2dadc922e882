package com.melriza.mdjcaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.alipay.sdk.app.H5OpenAuthActivity;
import com.google.gson.Gson;
import com.google.android.material.tabs.TabLayout;
import com.melriza.mdjcaz.activity.CSJVideo_Play_Activity;
import com.melriza.mdjcaz.activity.Make_Money_Activity;
import com.melriza.mdjcaz.backend.State;
import com.melriza.mdjcaz.check.MainActivity_Check;
import com.melriza.mdjcaz.check.TabFragment_One_Check;
import com.melriza.mdjcaz.check.TabFragment_Pick_Check;
import com.melriza.mdjcaz.check.TabFragment_Two_Check;
import com.melriza.mdjcaz.check.VideoPlay_Activity_Check;
import com.melriza.mdjcaz.http.Api;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Welfare tab, balance chip and popups, review mode; each from the app's own start. */
@RunWith(RobolectricTestRunner.class)
public class WelfareJobsTest {
    Host host;

    @After
    public void tearDown() {
        if (host != null) host.close();
    }

    /** Runs the app until done (network answers take real time). */
    private void until(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) host.run(200);
        assertTrue(done.getAsBoolean());
    }

    /** First start; Back leaves the first-install drama for the main screen. */
    private MainActivity start() {
        host = new Host(0);
        host.startAgreed();
        until(() -> host.top() instanceof CSJVideo_Play_Activity);
        host.top().onBackPressed();
        until(() -> host.top() instanceof MainActivity);
        return (MainActivity) host.top();
    }

    /** A gated tap brings the login dialog: consent, login, the WeChat app's answer. */
    private void login(View gated) {
        Activity screen = host.top();
        host.click(gated);
        Dialog d = host.dialog();
        host.click(d.findViewById(R.id.img_sel));
        host.click(d.findViewById(R.id.tx_login));
        host.wechatAnswer("code");
        until(() -> host.top() == screen && !Api.token.isEmpty());
    }

    /** The red packet the main screen shows after the first login. */
    private Dialog redPacket() {
        until(() -> host.dialog().isShowing() && host.dialog().findViewById(R.id.tx_add) != null);
        return host.dialog();
    }

    /** A view of the main screen itself (its pages reuse some ids). */
    private static View own(Activity a, int id) {
        ViewGroup root = a.findViewById(R.id.main);
        for (int i = 0; i < root.getChildCount(); i++) if (root.getChildAt(i).getId() == id) return root.getChildAt(i);
        return null;
    }

    /** The amount the latest money-rain popup (ad_money_pop) showed; its fall has ended by now and closed it. */
    private String rain() {
        PopupWindow p = shadowOf(host.app).getLatestPopupWindow();
        return p.isShowing() ? null : text(p.getContentView(), R.id.tx_num);
    }

    /** The text of view id in a screen, dialog or view. */
    private static String text(Object in, int id) {
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static String money(int fen) {
        return String.format(java.util.Locale.ROOT, "%.2f", fen / 100.0);
    }

    private static <T extends Fragment> T frag(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    /** A drag as Host.drag does, with the looper run for 2 s of virtual time and the network given real time. */
    private void press(View v, int dy) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Host.finger(v, v.getWidth() / 2f, v.getHeight() / 2f, 0, dy);
        for (int i = 0; i < 40; i++) {
            LockSupport.parkNanos(10_000_000L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Whether a server thread waits in a list query for the state that the test holds. */
    private static boolean held() {
        return Thread.getAllStackTraces().entrySet().stream().anyMatch(e -> e.getKey().getState() == Thread.State.BLOCKED
                && Arrays.stream(e.getValue()).anyMatch(f -> f.getMethodName().equals("query")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void welfareTabChestWithdrawAndAlipay() throws Exception {
        MainActivity main = start();
        State state = host.backend.state();
        for (int n = 1; n <= State.BX_NEED[0]; n++) state.successVideo(Api.uid, 301, n); // episodes watched: first chest ready
        host.click(((TabLayout) own(main, R.id.tl_tabs)).getTabAt(2).view);
        View page = main.findViewById(R.id.lin_task).getRootView();
        TextView get = page.findViewById(R.id.image_get);
        login(get);
        host.click(redPacket().findViewById(R.id.img_cancle));
        int yue = state.user(Api.uid).getYueFen();
        assertEquals(money(yue), text(page, R.id.image_num));
        ViewGroup tasks = page.findViewById(R.id.lin_task);
        assertEquals(State.BX_NEED.length, tasks.getChildCount());
        View second = tasks.getChildAt(1);
        assertEquals(String.valueOf(State.BX_NEED[1] - State.BX_NEED[0]), text(second, R.id.title_need));
        assertEquals(String.valueOf(State.BX_NEED[1]), text(second, R.id.tx_all));
        // chest: red packet, reward ad, claim
        host.click(tasks.getChildAt(0).findViewById(R.id.tx_open));
        Dialog chest = host.dialog();
        // no reward ad ready yet: the chest stops turning and says so
        Set<String> ads = Host.rewardAds(), ready = new HashSet<>(ads);
        ads.clear();
        try {
            host.click(chest.findViewById(R.id.img_open));
            host.run(500);
        } finally {
            ads.addAll(ready);
        }
        assertEquals(main.getString(R.string.ad_err), ShadowToast.getTextOfLatestToast());
        assertEquals(0f, chest.findViewById(R.id.img_open).getRotationY(), 0f);
        host.click(chest.findViewById(R.id.img_open));
        until(() -> chest.findViewById(R.id.rel_add).getVisibility() == View.VISIBLE);
        assertEquals(money(State.BX_REWARD[0]), text(chest, R.id.tx_add));
        assertEquals(yue + State.BX_REWARD[0], state.user(Api.uid).getYueFen());
        host.click(chest.findViewById(R.id.rel_add));
        assertEquals(money(State.BX_REWARD[0]) + "元", rain());
        assertEquals(money(yue + State.BX_REWARD[0]), text(page, R.id.image_num));
        // withdraw: the 100 dialog
        host.click(get);
        Dialog d100 = host.dialog();
        assertNotSame(chest, d100);
        assertTrue(d100.isShowing() && d100.findViewById(R.id.rel_top) != null && d100.findViewById(R.id.tx_need) == null);
        // balance: the make-money screen with the tiers
        host.click(page.findViewById(R.id.rel_num));
        until(() -> host.top() instanceof Make_Money_Activity);
        Activity mm = host.top();
        host.run(500);
        assertEquals(money(yue + State.BX_REWARD[0]), text(mm, R.id.tx_num));
        RecyclerView tiers = mm.findViewById(R.id.recycle_view);
        assertEquals(State.TX_ARR.size(), tiers.getChildCount());
        View tx = mm.findViewById(R.id.tx_view);
        host.click(tiers.getChildAt(0).findViewById(R.id.rel_root));
        assertEquals(State.TX_ARR.get(0), tx.getTag());
        host.click(tiers.getChildAt(State.TX_ARR.size() - 1).findViewById(R.id.rel_root));
        assertEquals("0", tx.getTag());
        host.click(tx);
        assertEquals("金额不足，马上去看视频赚更多的钱吧~", ShadowToast.getTextOfLatestToast());
        // Alipay binding: the served SDK takes the auth; with no Alipay app it opens its H5 page and keeps the app's
        // callback on no route an answer could take (OpenAuthTask.e stays empty), so the binding stops here
        host.click(mm.findViewById(R.id.tx_zfb));
        until(() -> host.top() instanceof H5OpenAuthActivity);
    }

    @Test
    public void balanceChipPopupsAndWithdrawDialog() {
        MainActivity main = start();
        View chip = own(main, R.id.rel_tx);
        login(chip);
        Dialog red = redPacket();
        String first = money(State.FIRST_PACKET);
        assertEquals(first, text(red, R.id.tx_add));
        host.click(red.findViewById(R.id.rel_add));
        assertEquals(first + "元", rain());
        assertEquals(first + "元", text(chip, R.id.tx_all_money));
        host.click(chip);
        Dialog withdraw = host.dialog();
        assertNotSame(red, withdraw);
        RecyclerView tiers = withdraw.findViewById(R.id.recycle_view);
        assertEquals(State.TX_ARR.size(), tiers.getChildCount());
        assertEquals(first, text(withdraw, R.id.tx_all));
        String need0 = String.format("%.2f", Float.valueOf(State.TX_ARR.get(0)) - Float.valueOf(first));
        assertEquals(need0, text(withdraw, R.id.tx_need));
        host.click(tiers.getChildAt(3).findViewById(R.id.rel_root));
        String need3 = String.format("%.2f", Float.valueOf(State.TX_ARR.get(3)) - Float.valueOf(first));
        assertEquals(need3, text(withdraw, R.id.tx_need));
        assertEquals(State.TX_ARR.get(3), text(withdraw, R.id.tx_get));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void reviewModeTabsFeedGridAndPlayer() throws Exception {
        host = new Host(1);
        host.startAgreed();
        until(() -> host.top() instanceof MainActivity_Check);
        MainActivity_Check check = (MainActivity_Check) host.top();
        TabLayout tabs = (TabLayout) own(check, R.id.tl_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());
        State state = host.backend.state();
        int inCat = (int) state.query(null, 1, 1, 23, false, null).get("total");
        // the feed: category 23, a page of 40, the first one plays
        FragmentManager inner = frag(check.getSupportFragmentManager(), TabFragment_One_Check.class).getChildFragmentManager();
        RecyclerView feed = frag(inner, TabFragment_Pick_Check.class).getView().findViewById(R.id.recycle_view);
        until(() -> Jzvd.CURRENT_JZVD != null);
        assertEquals(Math.min(40, inCat), feed.getAdapter().getItemCount());
        assertSame(feed.getLayoutManager().findViewByPosition(0).findViewById(R.id.jz_video), Jzvd.CURRENT_JZVD);
        // a swipe of the pager from the feed to the grid works as a tap on the grid's tab
        ViewPager pager = (ViewPager) own(check, R.id.vp_viewpage);
        host.swipe(pager, pager.getWidth() * 3 / 4);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, tabs.getSelectedTabPosition());
        assertNull(Jzvd.CURRENT_JZVD);
        // the grid: category 23 by 24; load-more appends the next page, pull-to-refresh starts again
        host.click(tabs.getTabAt(0).view);
        View home = frag(check.getSupportFragmentManager(), TabFragment_Two_Check.class).getView();
        RecyclerView grid = home.findViewById(R.id.mainList);
        until(() -> grid.getAdapter().getItemCount() == 24);
        grid.scrollToPosition(23);
        host.run(500);
        int[] added = Host.inserts(grid);
        host.drag(home.findViewById(R.id.content), -400);
        until(() -> grid.getAdapter().getItemCount() == inCat);
        assertEquals(24, added[0]); // the new rows follow the first page
        assertEquals(inCat - 24, added[1]);
        grid.scrollToPosition(24);
        host.run(500);
        List<Map<String, Object>> next = (List<Map<String, Object>>) state.query(null, 2, 24, 23, false, null).get("data");
        assertEquals(next.get(0).get("vname"), text(grid.findViewHolderForAdapterPosition(24).itemView, R.id.name));
        grid.scrollToPosition(0);
        host.run(500);
        host.drag(home.findViewById(R.id.content), 400);
        until(() -> grid.getAdapter().getItemCount() == 24);
        assertEquals(check.getString(R.string.refresh_finish), text(home, R.id.reTopText));
        // a load-more still unanswered when a refresh starts again: its late page is not taken for page 1
        String top = text(grid.findViewHolderForAdapterPosition(0).itemView, R.id.name);
        String page1 = new Gson().toJson(Collections.singletonMap("data", state.query(null, 1, 24, 23, false, null)));
        grid.scrollToPosition(23);
        synchronized (state) { // the server holds its answers
            press(home.findViewById(R.id.content), -400);
            for (int i = 0; i < 400 && !held(); i++) LockSupport.parkNanos(5_000_000L);
            host.backend.fault("video/query", 200, page1); // but answers the refresh at once
            grid.scrollToPosition(0);
            press(home.findViewById(R.id.content), 400);
        }
        host.backend.fault("video/query", 0, null);
        host.run(1000);
        assertEquals(24, grid.getAdapter().getItemCount());
        assertEquals(top, text(grid.findViewHolderForAdapterPosition(0).itemView, R.id.name));
        // a grid item opens the review player: its episodes play, likes count, a lock opens by the reward ad
        Map<String, Object> drama = ((List<Map<String, Object>>) state.query(null, 1, 24, 23, false, null).get("data")).get(0);
        int vid = (int) drama.get("vid"), free = (int) drama.get("ggnum"), perAd = (int) drama.get("freeNum");
        host.click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_root));
        until(() -> host.top() instanceof VideoPlay_Activity_Check && Jzvd.CURRENT_JZVD != null);
        Activity a = host.top();
        RecyclerView eps = a.findViewById(R.id.recycle_view);
        assertEquals(drama.get("episode"), eps.getAdapter().getItemCount());
        View first = eps.getLayoutManager().findViewByPosition(0);
        assertSame(first.findViewById(R.id.jz_video), Jzvd.CURRENT_JZVD);
        login(first.findViewById(R.id.lin_like));
        host.click(first.findViewById(R.id.lin_like));
        until(() -> state.user(Api.uid).getLikes().contains(vid));
        host.run(300);
        assertEquals(String.valueOf(state.drama(vid).getVideoLikeNum()), text(first, R.id.like_num));
        host.click(a.findViewById(R.id.anthology));
        RecyclerView picker = shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.recycle_view_list);
        host.click(picker.getLayoutManager().findViewByPosition(free).findViewById(R.id.rel_video));
        host.run(500);
        Dialog lock = host.dialog();
        assertTrue(lock.isShowing());
        host.click(lock.findViewById(R.id.lin_ok));
        until(() -> state.user(Api.uid).getUnlocked(vid).size() == perAd);
        assertTrue(state.user(Api.uid).getUnlocked(vid).contains(free + 1));
        until(() -> Jzvd.CURRENT_JZVD == eps.getLayoutManager().findViewByPosition(free).findViewById(R.id.jz_video));
        // with no reward ad ready the next lock opens nothing, and leaving still reports the watch time
        host.run(1500);
        Set<String> ads = Host.rewardAds();
        Set<String> saved = new HashSet<>(ads);
        try {
            ads.clear();
            host.click(a.findViewById(R.id.anthology));
            picker = shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.recycle_view_list);
            picker.scrollToPosition(free + perAd);
            host.run(100);
            host.click(picker.getLayoutManager().findViewByPosition(free + perAd).findViewById(R.id.rel_video));
            host.run(500);
            host.click(host.dialog().findViewById(R.id.lin_ok));
            Host.watchedASecond(a);
            int records = state.watchRecords().size();
            host.click(a.findViewById(R.id.lin_back));
            until(() -> host.top() instanceof MainActivity_Check);
            assertEquals(records + 1, state.watchRecords().size());
        } finally {
            ads.addAll(saved);
        }
    }
}

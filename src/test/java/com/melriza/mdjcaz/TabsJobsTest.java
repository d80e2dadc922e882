/*
 * End-to-end tests of the main screen after a first start: login through the dialog and a WeChat
 * answer the Host supplies, the bottom tabs and the double-Back exit, home categories and paging,
 * the video feed, and watch history. Each test gets a fresh Host(0), and most begin with main(),
 * which agrees to consent and backs out of the first-install player. The helpers all run the
 * looper after acting, and until polls a condition against a time limit. backend.fault swaps a
 * path's reply for a given status and body, so tests can feed bad answers.
 */
package com.melriza.mdjcaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.bytedance.sdk.djx.DJXDramaDetailFragment;
import com.google.android.material.tabs.TabLayout;
import com.melriza.mdjcaz.activity.CSJVideo_Play_Activity;
import com.melriza.mdjcaz.adapter.MyVideo_Adapter;
import com.melriza.mdjcaz.backend.State;
import com.melriza.mdjcaz.entity.Video_Bean;
import com.melriza.mdjcaz.fragment.TabFragment_Five;
import com.melriza.mdjcaz.fragment.TabFragment_History;
import com.melriza.mdjcaz.fragment.TabFragment_Pick;
import com.melriza.mdjcaz.fragment.TabFragment_Two;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.tool.Login_DialogUtil;

import java.security.Permission;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Login, tabs, home, feed, history, each from the app's first start. */
@RunWith(RobolectricTestRunner.class)
public class TabsJobsTest {
    /**
     * Built by start before each test and closed by close after it.
     */
    Host host;

    @Before
    public void start() {
        host = new Host(0);
    }

    @After
    public void close() {
        host.close();
    }

    @Test
    public void loginWithConsentThroughWeChat() {
        Activity main = main();
        // While signed out, a tap on the balance chip brings up the login dialog. That dialog
        // stays open while the agreement pages come and go, so the same Dialog is used after each
        // Back.
        host.click(main.findViewById(R.id.rel_tx));
        Dialog login = host.dialog();
        host.click(login.findViewById(R.id.txt_1));
        assertEquals("UserAgreementActivity", host.top().getClass().getSimpleName());
        back();
        host.click(login.findViewById(R.id.txt_2));
        assertEquals("PrivacyPolicyActivity", host.top().getClass().getSimpleName());
        back();
        // Pressing login before the consent box is ticked shows a separate tip dialog. Dismissing
        // it with tx_login_no leaves the login dialog showing, which signIn then reuses.
        host.click(login.findViewById(R.id.tx_login));
        Dialog tip = host.dialog();
        assertNotSame(login, tip);
        host.click(tip.findViewById(R.id.tx_login_no));
        assertFalse(tip.isShowing());
        State.User u = signIn(login);
        // The user's token is stored under KEY_TOKEN, and the backend has recorded a login_success
        // point.
        assertEquals(u.getToken(), main.getSharedPreferences("app_preferences", 0).getString("KEY_TOKEN", ""));
        assertTrue(host.backend.state().points().stream().anyMatch(p -> "login_success".equals(p.get("pointType"))));
        // The chip shows the balance in fen as yuan: 150 fen gives 150 / 100.0 = 1.50, formatted
        // under Locale.ROOT so the separator is a dot, then 元.
        assertEquals(String.format(Locale.ROOT, "%.2f元", u.getYueFen() / 100.0), text(main.findViewById(R.id.rel_tx), R.id.tx_all_money));
        // Tab 4 holds TabFragment_Five, whose tx_name must show the user's name.
        tab(4);
        assertEquals(u.getUserName(), text(frag(TabFragment_Five.class).getView(), R.id.tx_name));
    }

    @Test
    public void tabsSwitchAndBackTwiceExits() {
        Activity main = main();
        ViewPager pager = main.findViewById(R.id.vp_viewpage);
        // Icons by tab position. Tab 2 uses frag_3 in both arrays, so its image never changes.
        // Visiting 1, 2, 3, 4 and then 0 checks at each step that the new tab shows its selected
        // icon and the tab just left shows its normal one.
        int[] sel = {R.mipmap.frag_2_sel, R.mipmap.frag_1_sel, R.mipmap.frag_3, R.mipmap.frag_4_sel, R.mipmap.frag_5_sel};
        int[] nor = {R.mipmap.frag_2_nor, R.mipmap.frag_1_nor, R.mipmap.frag_3, R.mipmap.frag_4_nor, R.mipmap.frag_5_nor};
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            int before = pager.getCurrentItem();
            tab(i);
            assertEquals(i, pager.getCurrentItem());
            assertEquals(sel[i], icon(tabs().getTabAt(i)));
            assertEquals(nor[before], icon(tabs().getTabAt(before)));
        }
        // Leaving the feed tab must release its player: no current Jzvd remains, and the one that
        // played is back to STATE_NORMAL.
        tab(1);
        Jzvd feed = playing();
        tab(0);
        assertNull(Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_NORMAL, feed.state);
        // a swipe of the pager from the feed to home works as a tap on the home tab
        tab(1);
        Jzvd swiped = playing();
        // A drag of three quarters of the width moves the pager from the feed (page 1) to home
        // (page 0). The tab strip and the player must react as they do to a tap.
        host.swipe(pager, pager.getWidth() * 3 / 4);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, tabs().getSelectedTabPosition());
        assertNull(Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_NORMAL, swiped.state);
        // The first Back only warns. After 2.5 s the window for a second press has passed, so the
        // next Back warns again (one more toast) instead of exiting.
        back();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        host.run(2500);
        back();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        SecurityManager sm = System.getSecurityManager();
        // the second Back within 2 s ends the process (System.exit): the test's JVM refuses it
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            back();
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(sm);
        }
        // The activity had begun finishing before the exit was attempted.
        assertTrue(main.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void homeCategoriesPagingHistoryHeaderAndOpen() {
        Activity main = main();
        View home = frag(TabFragment_Two.class).getView();
        ViewGroup menu = home.findViewById(R.id.lin_meua);
        RecyclerView grid = home.findViewById(R.id.mainList);
        State state = host.backend.state();
        List<Map<String, Object>> cats = state.categories();
        // The menu holds one item more than the categories: child 0 is the all item, so child i
        // shows category i - 1.
        assertEquals(cats.size() + 1, menu.getChildCount());
        TextView second = menu.getChildAt(2).findViewById(R.id.tx_view);
        assertEquals(cats.get(1).get("categoryName"), second.getText().toString());
        host.click(second);
        // Page 1 of 100 for the category gives the expected row count. The grid adds its header as
        // position 0.
        int inCat = total(state.query(null, 1, 100, (Integer) cats.get(1).get("categoryId"), false, null));
        until(() -> grid.getAdapter().getItemCount() == 1 + inCat);
        host.run(500);
        // Child 0 is the header, so every row from 1 on must carry the chosen category's tag.
        for (int i = 1; i < grid.getChildCount(); i++) {
            assertEquals(second.getText().toString(), text(grid.getChildAt(i), R.id.tx_tag));
        }
        host.click(menu.getChildAt(0).findViewById(R.id.tx_view));
        until(() -> grid.getAdapter().getItemCount() == 1 + 24); // header + a page of 24
        List<Map<String, Object>> dramas = (List<Map<String, Object>>) state.query(null, 1, 100, null, false, null).get("data");
        int all = dramas.size();
        grid.scrollToPosition(24);
        host.run(500);
        View drawer = home.findViewById(R.id.content);
        // The returned array is filled by the next insert into the adapter: [0] is its start
        // position and [1] its row count.
        int[] added = Host.inserts(grid);
        // An upward drag at the end of the list asks for the next page. That single load must
        // bring every drama past the first 24.
        host.drag(drawer, -400);
        until(() -> grid.getAdapter().getItemCount() == 1 + all);
        assertEquals(1 + 24, added[0]); // the new rows follow the header and the first page
        assertEquals(all - 24, added[1]);
        // With the header at 0, adapter position all holds the last drama.
        grid.scrollToPosition(all);
        host.run(500);
        assertEquals(dramas.get(all - 1).get("vname"), text(grid.findViewHolderForAdapterPosition(all).itemView, R.id.name));
        grid.scrollToPosition(0);
        host.run(500);
        // A downward drag at the top refreshes, which puts back the first page: the header plus 24
        // rows.
        host.drag(drawer, 400);
        until(() -> grid.getAdapter().getItemCount() == 25);
        View head = home.findViewById(R.id.lin_head_root);
        assertEquals(View.VISIBLE, head.getVisibility());
        ViewGroup played = home.findViewById(R.id.lin_scrolly);
        assertEquals("短剧103", text(played.getChildAt(0), R.id.tx_title));
        // Each faulted detail reply must end in the 跳转异常 toast, with the main screen still on top.
        for (String body : new String[]{"{\"data\":{}}", ""}) { // a detail without its counts: a message, no player
            host.backend.fault("video/getOne", 200, body);
            host.click(played.getChildAt(0).findViewById(R.id.lin_root));
            assertEquals("跳转异常", ShadowToast.getTextOfLatestToast());
            assertSame(main, host.top());
        }
        // Status 0 with no body lifts the fault, so the later steps get the backend's normal
        // replies.
        host.backend.fault("video/getOne", 0, null);
        for (String body : new String[]{"", "oops"}) { // a list reply that is no list leaves the grid as it is
            host.backend.fault("video/query", 200, body);
            host.click(second);
            assertEquals(25, grid.getAdapter().getItemCount());
        }
        host.backend.fault("video/query", 0, null);
        // tx_all switches the main pager to page 3, the history tab.
        host.click(home.findViewById(R.id.tx_all));
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_viewpage)).getCurrentItem());
        tab(0);
        host.run(500);
        // Rows 1 and 3 are expected to open different player screens: VideoPlay_Activity and
        // CSJVideo_Play_Activity.
        host.click(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lin_root));
        assertEquals("VideoPlay_Activity", host.top().getClass().getSimpleName());
        back();
        host.click(grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.lin_root));
        assertTrue(host.top() instanceof CSJVideo_Play_Activity);
    }

    @Test
    public void feedPlaysSwipesTapsLikesFavouritesAndPages() {
        main();
        // signIn(null) opens the login dialog from the balance chip itself.
        State.User user = signIn(null);
        tab(1);
        RecyclerView feed = frag(TabFragment_Pick.class).getView().findViewById(R.id.recycle_view);
        // The adapter's own list grows in place as pages arrive, so later checks on rows see every
        // append.
        List<Video_Bean.DataBeanX.DataBean> rows = ((MyVideo_Adapter) feed.getAdapter()).getAll_List();
        Jzvd first = playing();
        assertSame(first, feed.getLayoutManager().findViewByPosition(0).findViewById(R.id.jz_video));
        // Scrolling to row 1 hands playback to that row's player; until waits for the current
        // player to change.
        feed.smoothScrollToPosition(1);
        until(() -> Jzvd.CURRENT_JZVD != first);
        Jzvd second = playing();
        assertTrue(first.state != Jzvd.STATE_PLAYING);
        View row = feed.getLayoutManager().findViewByPosition(1);
        assertSame(second, row.findViewById(R.id.jz_video));
        // One tap toggles between pause and play. Two taps 100 ms apart make a double tap, which
        // likes the drama.
        touch(second.textureViewContainer, 1);
        assertEquals(Jzvd.STATE_PAUSE, second.state);
        touch(second.textureViewContainer, 1);
        assertEquals(Jzvd.STATE_PLAYING, second.state);
        int vid = rows.get(1).getVid();
        touch(second.textureViewContainer, 2);
        // The like has to reach both the backend's record for the user and the row's bean before
        // the icon and the count are checked.
        until(() -> user.getLikes().contains(vid) && rows.get(1).getIsLike() == 1);
        assertEquals(R.mipmap.like_sel_icon, icon(row.findViewById(R.id.like_icon)));
        assertEquals(String.valueOf(host.backend.state().drama(vid).getVideoLikeNum()), text(row, R.id.like_num));
        // The like button undoes the like; the favourite button then sets a favourite the same
        // way.
        host.click(row.findViewById(R.id.lin_like));
        until(() -> !user.getLikes().contains(vid) && rows.get(1).getIsLike() == 0);
        assertEquals(R.mipmap.like_icon, icon(row.findViewById(R.id.like_icon)));
        host.click(row.findViewById(R.id.lin_favorite));
        until(() -> user.getFavorites().contains(vid) && rows.get(1).getIsFavorite() == 1);
        assertEquals(R.mipmap.favorite_sel_icon, icon(row.findViewById(R.id.favorite_icon)));
        assertEquals(String.valueOf(host.backend.state().drama(vid).getVideoShoucangNum()), text(row, R.id.favorite_num));
        // The first load brings 20 rows and page 2 adds whatever the server holds at page 2 of 20.
        // twoPages is therefore the row count after exactly one more page.
        int twoPages = 20 + total(host.backend.state().query(null, 2, 20, null, true, null));
        synchronized (host.backend.state()) { // the server answers page 2 late: the user leaves and comes back first
            // While the lock is held, a scroll near the end sends the page-2 query, 2 s of looper
            // time pass, and the top screen is paused and resumed with that query still waiting.
            feed.smoothScrollToPosition(18);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            host.stack.get(host.stack.size() - 1).pause().resume();
        }
        // Once the lock is released the rows must reach twoPages. The extra second and the check
        // after it show the late page was appended only once.
        until(() -> rows.size() == twoPages);
        host.run(1000);
        assertEquals(twoPages, rows.size());
        // a next page whose body is not JSON, then an empty one, leaves the feed as it is
        host.backend.fault("video/query", 200, "oops");
        // Each faulted reply is met by a scroll to the end, and neither may change the row list.
        feed.smoothScrollToPosition(twoPages - 2);
        host.run(2000);
        host.backend.fault("video/query", 200, "");
        feed.smoothScrollToPosition(twoPages - 1);
        host.run(2000);
        host.backend.fault("video/query", 200, null);
        assertEquals(twoPages, rows.size());
        feed.smoothScrollToPosition(18);
        until(() -> feed.getLayoutManager().findViewByPosition(18) != null);
        Video_Bean.DataBeanX.DataBean shown = rows.get(18);
        host.click(feed.getLayoutManager().findViewByPosition(18).findViewById(R.id.video_all));
        // Row 18 must open the player screen that matches its isCsj flag.
        assertEquals(shown.getIsCsj() == 1 ? "CSJVideo_Play_Activity" : "VideoPlay_Activity", host.top().getClass().getSimpleName());
    }

    @Test
    public void historyLoadsMoreAndWithstandsABadDetail() {
        StringBuilder seen = new StringBuilder("[");
        // Thirty-one watch records, ids 1 to 31, each at episode 1 of 20, are written to the
        // history preferences before the app starts.
        for (int i = 1; i <= 31; i++) seen.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"title\":\"短剧").append(i).append("\",\"index\":1,\"total\":20,\"actionTime\":1}");
        host.app.getSharedPreferences("djx_history", 0).edit().putString("dramas", seen + "]").commit(); // watched earlier
        main();
        tab(3);
        View page = frag(TabFragment_History.class).getView();
        RecyclerView list = page.findViewById(R.id.mainList);
        until(() -> list.getAdapter().getItemCount() == 32); // 30 dramas under 今天 and 更早
        list.scrollToPosition(31);
        host.run(500);
        // The load-more below must append three rows at position 32, right after the first load.
        int[] added = Host.inserts(list);
        host.drag(page.findViewById(R.id.content), -400);
        until(() -> list.getAdapter().getItemCount() == 35);
        assertEquals(32, added[0]);
        assertEquals(3, added[1]);
        list.scrollToPosition(34);
        host.run(500);
        // A detail reply that isn't JSON makes opening the row fail with a toast, and MainActivity
        // stays on top.
        host.backend.fault("video/getOne", 200, "oops");
        host.click(list.findViewHolderForAdapterPosition(34).itemView.findViewById(R.id.lin_root));
        assertEquals("跳转异常", ShadowToast.getTextOfLatestToast());
        assertEquals("MainActivity", host.top().getClass().getSimpleName());
    }

    @Test
    public void historyListsPlayedDramasRefreshesAndReopensAtEpisode() {
        main();
        tab(3);
        View page = frag(TabFragment_History.class).getView();
        RecyclerView list = page.findViewById(R.id.mainList);
        // After main() the list holds the 今天 heading and the one drama watched at first start.
        until(() -> list.getChildCount() == 2);
        assertEquals("今天", text(list.getChildAt(0), R.id.group_name));
        View item = list.getChildAt(1);
        assertEquals("短剧103", text(item, R.id.name));
        assertEquals("看到第1集", text(item, R.id.tx_tag));
        host.click(item.findViewById(R.id.lin_root));
        until(() -> host.top() instanceof CSJVideo_Play_Activity);
        ((DJXDramaDetailFragment) frag(DJXDramaDetailFragment.class)).completeVideo();
        host.run(500);
        back();
        host.drag(page.findViewById(R.id.content), 400);
        until(() -> "看到第2集".equals(text(list.getChildAt(1), R.id.tx_tag)));
        host.click(list.getChildAt(1).findViewById(R.id.lin_root));
        until(() -> host.top() instanceof CSJVideo_Play_Activity);
        assertEquals(2, ((DJXDramaDetailFragment) frag(DJXDramaDetailFragment.class)).getCurrentIndex());
    }

    /** First start; the first-install player opens on its own, Back returns to the main screen. */
    private Activity main() {
        // startAgreed gets past consent. On first install a CSJVideo_Play_Activity opens without a
        // tap, and one Back leaves the main screen on top.
        host.startAgreed();
        until(() -> host.top() instanceof CSJVideo_Play_Activity);
        back();
        return host.top();
    }

    private State.User signIn(Dialog login) {
        // A login dialog that is still showing is reused; otherwise the balance chip on the top
        // screen opens one.
        if (login == null || !login.isShowing()) {
            host.click(host.top().findViewById(R.id.rel_tx));
            login = host.dialog();
        }
        ImageView sel = login.findViewById(R.id.img_sel);
        // Ticking the consent box swaps its image to login_sel. The login tap must then close the
        // dialog, after which the Host supplies WeChat's answer.
        host.click(sel);
        assertEquals(R.mipmap.login_sel, icon(sel));
        host.click(login.findViewById(R.id.tx_login));
        assertFalse(Login_DialogUtil.login_dialog_isShow());
        host.wechatAnswer("wx-code");
        // After login a dialog with img_cancle appears. Closing it and running 1.5 s lets the
        // sign-in settle before the backend's user for Api.uid is returned.
        until(() -> host.dialog().findViewById(R.id.img_cancle) != null);
        host.click(host.dialog().findViewById(R.id.img_cancle));
        host.run(1500);
        return host.backend.state().user(Api.uid);
    }

    /** The device's part: the display gives the current player its surface, the media system shows a first frame. */
    private Jzvd playing() {
        // Every media source reports 60 s and a rendering-start info 1 ms in, which lets the
        // player reach STATE_PLAYING.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
            info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
        until(() -> Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.textureView != null);
        Jzvd j = Jzvd.CURRENT_JZVD;
        // Robolectric draws nothing, so the surface callback is called by hand with a new
        // SurfaceTexture sized to the player.
        j.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), j.getWidth(), j.getHeight());
        until(() -> j.state == Jzvd.STATE_PLAYING);
        return j;
    }

    /** Quick finger taps on v (1: a tap, 2: a double tap), then lets the gesture settle. */
    private void touch(View v, int taps) {
        // Taps start 100 ms apart, each a down at (10, 10) and an up 50 ms later. The 600 ms run
        // afterwards lets any delayed tap handling fire.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < taps; i++, t += 100) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        host.run(600);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int icon(ImageView v) {
        // The shadow gives the resource id the drawable was made from, which is compared with
        // R.mipmap ids.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static int total(Map<String, Object> page) {
        return ((List<?>) page.get("data")).size();
    }

    /** Runs the app until the condition holds (the player's media thread runs in real time). */
    private void until(BooleanSupplier done) {
        // At most 100 rounds, each with 100 ms of looper time and 20 ms of real time for the
        // player's media thread. The final assert fails the test if the condition still doesn't
        // hold.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            host.run(100);
            LockSupport.parkNanos(20_000_000L);
        }
        assertTrue(done.getAsBoolean());
    }

    private void back() {
        Activity a = host.top();
        // A full down-then-up pair is sent, then half a second is run for the screen change.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        host.run(500);
    }

    /** The main screen's bottom tabs (the pages hold TabLayouts of their own under the same id). */
    private TabLayout tabs() {
        // Takes the first TabLayout among the direct children of R.id.main; the pages' own
        // TabLayouts sit deeper and are skipped.
        ViewGroup root = host.top().findViewById(R.id.main);
        for (int i = 0; ; i++) {
            if (root.getChildAt(i) instanceof TabLayout) return (TabLayout) root.getChildAt(i);
        }
    }

    private void tab(int i) {
        // A tap on the tab's own view, then one second for the page switch and any player change.
        host.click(tabs().getTabAt(i).view);
        host.run(1000);
    }

    private int icon(TabLayout.Tab tab) {
        return icon(tab.getCustomView().findViewById(R.id.tabicon));
    }

    private Fragment frag(Class<?> c) {
        return find(((FragmentActivity) host.top()).getSupportFragmentManager(), c);
    }

    private Fragment find(FragmentManager fm, Class<?> c) {
        // Searches depth first in getFragments order, going into child managers only of added
        // fragments. The first match wins, and null is returned if none is found.
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return f;
            Fragment g = f.isAdded() ? find(f.getChildFragmentManager(), c) : null;
            if (g != null) return g;
        }
        return null;
    }
}

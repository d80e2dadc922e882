/*
 * Exercises the two players from a real app start. One is VideoPlay_Activity, a RecyclerView of
 * Jzvd pages; the other is CSJVideo_Play_Activity, which hosts the drama SDK's
 * DJXDramaDetailFragment. Helpers open the first home drama, sign in through the login dialog and
 * the WeChat answer, read pages, texts and icons, and find reported points in the backend state.
 * Tests cover episode switching, likes and favourites, locked episodes and ad unlocks,
 * completions, the chest and withdraw dialog, watch records on leaving, and the case of no ready
 * reward ad.
 */
package com.melriza.mdjcaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.bytedance.sdk.djx.DJXDramaDetailFragment;
import com.bytedance.sdk.djx.DJXSdk;
import com.melriza.mdjcaz.activity.CSJVideo_Play_Activity;
import com.melriza.mdjcaz.activity.VideoPlay_Activity;
import com.melriza.mdjcaz.backend.State;
import com.melriza.mdjcaz.http.Api;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The two players, from the app's own start. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    Host host;

    @Before
    public void setUp() {
        host = new Host(0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    private void until(BooleanSupplier c) {
        // Polls in 50 ms steps up to 300 times (15 s in all) and returns quietly on timeout.
        for (int i = 0; i < 300 && !c.getAsBoolean(); i++) host.run(50);
    }


    /** First start; the auto-played drama is left with back; the home grid's first drama opens. */
    private Activity openFromHome() {
        host.startAgreed();
        until(() -> host.top() instanceof CSJVideo_Play_Activity);
        // Back leaves the first-install auto-play so the home grid can be reached.
        host.top().onBackPressed();
        until(() -> host.top() instanceof MainActivity);
        RecyclerView grid = host.top().findViewById(R.id.mainList);
        until(() -> grid.getChildCount() > 0);
        host.click(grid.getChildAt(0).findViewById(R.id.lin_root));
        // Also waits for page 0 to exist, since the helpers read pages directly.
        until(() -> host.top() instanceof VideoPlay_Activity && page(host.top(), 0) != null);
        return host.top();
    }

    /** The login dialog agreed to, then WeChat's answer. */
    private void signIn() {
        host.click(host.dialog().findViewById(R.id.img_sel));
        host.click(host.dialog().findViewById(R.id.tx_login));
        host.wechatAnswer("wx-code");
        // Gives the login a second to settle before the caller taps the gated control again.
        host.run(1000);
    }

    private static String money(int fen) {
        // Turns hundredths into a two-decimal string, e.g. 150 becomes 1.50; Locale.ROOT keeps the
        // dot as the separator.
        return String.format(Locale.ROOT, "%.2f", fen / 100.0);
    }

    private static View page(Activity a, int pos) {
        // Returns null when the page at pos is not laid out.
        return ((RecyclerView) a.findViewById(R.id.recycle_view)).getLayoutManager().findViewByPosition(pos);
    }

    private static View player(Activity a, int pos) {
        return page(a, pos).findViewById(R.id.jz_video);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int icon(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private String episode(int n) {
        return host.app.getString(R.string.tx_index_num, n);
    }

    private boolean reported(String type, int vid, int num) {
        for (Map<String, Object> p : host.backend.state().points()) {
            // A point matches only when its type, vid and videoNum all match; vid and videoNum are
            // compared as strings.
            if (type.equals(p.get("pointType")) && String.valueOf(vid).equals(p.get("vid")) && String.valueOf(num).equals(p.get("videoNum"))) return true;
        }
        return false;
    }

    private void swipeUp(View v) {
        long t = SystemClock.uptimeMillis();
        // Starts at 80% of the height and ends at 20%, in five 12% moves within 60 ms, a drag long
        // enough to page the list.
        float x = v.getWidth() / 2f, y = v.getHeight() * 0.8f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * v.getHeight() * 0.12f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y - v.getHeight() * 0.6f, 0));
        // Lets the list settle and the next episode start before the caller checks.
        host.run(1500);
    }

    /** Drama 101 (30 episodes, 8 free, one ad unlocks 2). */
    @Test
    public void episodePlayer() {
        Activity a = openFromHome();
        TextView index = a.findViewById(R.id.tx_index);
        assertEquals(30, ((RecyclerView) a.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        // The first page's Jzvd is the one playing.
        assertSame(player(a, 0), Jzvd.CURRENT_JZVD);
        swipeUp(a.findViewById(R.id.recycle_view));
        assertEquals(episode(2), index.getText().toString());
        assertSame(player(a, 1), Jzvd.CURRENT_JZVD);
        // Moving to page 2 must also report a video_num point for episode 2 of drama 101.
        assertTrue(reported("video_num", 101, 2));

        // The first like tap is gated and brings login; only the like after signIn counts,
        // followed by a favourite.
        host.click(page(a, 1).findViewById(R.id.lin_like));
        signIn();
        host.click(page(a, 1).findViewById(R.id.lin_like));
        host.click(page(a, 1).findViewById(R.id.lin_favorite));
        State.User user = host.backend.state().user(Api.uid);
        assertEquals(R.mipmap.like_sel_icon, icon(page(a, 1), R.id.like_icon));
        // The shown like count equals the drama's count on the backend after the like.
        assertEquals(String.valueOf(host.backend.state().drama(101).getVideoLikeNum()), text(page(a, 1), R.id.like_num));
        assertEquals(R.mipmap.favorite_sel_icon, icon(page(a, 1), R.id.favorite_icon));
        assertEquals("已收藏", text(page(a, 1), R.id.favorite_num));
        assertTrue(user.getLikes().contains(101) && user.getFavorites().contains(101));

        host.click(a.findViewById(R.id.anthology));
        PopupWindow picker = shadowOf(host.app).getLatestPopupWindow();
        // A single range tab holds all 30 episodes.
        assertEquals(1, ((ViewGroup) picker.getContentView().findViewById(R.id.lin_tab)).getChildCount());
        RecyclerView list = picker.getContentView().findViewById(R.id.recycle_view_list);
        assertEquals(30, list.getAdapter().getItemCount());
        // Position 8 is episode 9, the first past the 8 free ones, so choosing it hides the picker
        // and shows the lock dialog.
        list.scrollToPosition(8);
        host.run(100);
        host.click(list.getLayoutManager().findViewByPosition(8).findViewById(R.id.rel_video));
        host.run(300);
        assertFalse(picker.isShowing());
        assertEquals(episode(9), index.getText().toString());
        Dialog lock = host.dialog();
        assertTrue(lock.isShowing());
        host.click(lock.findViewById(R.id.lin_ok));
        assertFalse(lock.isShowing());
        // Confirming the lock plays episode 9 on page 8.
        assertSame(player(a, 8), Jzvd.CURRENT_JZVD);

        // Ending episode 9 by hand counts one completion and moves on to episode 10 on page 9.
        Jzvd.CURRENT_JZVD.onCompletion();
        host.run(1500);
        assertEquals(1, user.getCompletedCount());
        assertEquals(episode(10), index.getText().toString());
        assertSame(player(a, 9), Jzvd.CURRENT_JZVD);

        host.click(a.findViewById(R.id.lin_back));
        // The one ad unlocked two episodes after the free eight, 9 and 10, stored per drama for
        // the user.
        assertEquals(new HashSet<>(Arrays.asList(9, 10)), user.getUnlocked(101));
        List<Map<String, Object>> watched = host.backend.state().watchRecords();
        // Leaving writes a watch record whose upNum is the last episode reached, 10.
        assertEquals(10, watched.get(watched.size() - 1).get("upNum"));
        List<Intent> sent = shadowOf(host.app).getBroadcastIntents();
        // The last broadcast carries broadcast_type 2; 0 would mean the extra is missing.
        assertEquals(2, sent.get(sent.size() - 1).getIntExtra("broadcast_type", 0));
    }

    /** The chest needs 3 finished episodes; the withdraw dialog counts from the balance. */
    @Test
    @SuppressWarnings("unchecked")
    public void treasureBoxAndWithdraw() throws Exception {
        Activity a = openFromHome();
        // The chest tap is gated: this one brings login, and the tap after signIn opens the chest
        // dialog.
        host.click(a.findViewById(R.id.img_gold));
        signIn();
        host.click(a.findViewById(R.id.img_gold));
        // The dialog asks for 3 finished episodes.
        assertEquals("3", text(host.dialog().getWindow().getDecorView(), R.id.tx_need));
        host.click(host.dialog().findViewById(R.id.tx_ok));
        // Three completions, each given 1.5 s to move on, meet the chest's need and swap its icon
        // to gold_box_open.
        for (int i = 0; i < 3; i++) {
            Jzvd.CURRENT_JZVD.onCompletion();
            host.run(1500);
        }
        assertEquals(R.mipmap.gold_box_open, icon(a.getWindow().getDecorView(), R.id.img_gold));
        host.click(a.findViewById(R.id.img_gold));
        View box = host.dialog().getWindow().getDecorView();
        // no reward ad ready yet: the box stops turning and says so
        Set<String> ads = Host.rewardAds(), ready = new HashSet<>(ads);
        // Emptying the set that Host.rewardAds returns leaves no reward ad ready; the finally
        // block refills it even if the click throws.
        ads.clear();
        try {
            host.click(box.findViewById(R.id.img_open));
            host.run(500);
        } finally {
            ads.addAll(ready);
        }
        assertEquals(a.getString(R.string.ad_err), ShadowToast.getTextOfLatestToast());
        // The box has stopped turning, so its rotationY is back at 0.
        assertEquals(0f, box.findViewById(R.id.img_open).getRotationY(), 0f);
        host.click(box.findViewById(R.id.img_open));
        host.run(500);
        // The box shows the first reward, and the balance string becomes the first red packet plus
        // that reward in yuan.
        assertEquals(money(State.BX_REWARD[0]), text(box, R.id.tx_add));
        assertEquals(money(State.FIRST_PACKET + State.BX_REWARD[0]), Api.yue_all);

        host.click(a.findViewById(R.id.rel_tx));
        View withdraw = host.dialog().getWindow().getDecorView();
        assertEquals(Api.yue_all, text(withdraw, R.id.tx_all));
        assertEquals(State.TX_ARR.get(0), text(withdraw, R.id.tx_get));
        // The amount still needed is the first withdraw tier minus the balance, e.g. a 1.00 tier
        // with a 0.30 balance gives 0.70; String.format here uses the default locale.
        float need = Float.parseFloat(State.TX_ARR.get(0)) - Float.parseFloat(Api.yue_all);
        assertEquals(String.format("%.2f", need), text(withdraw, R.id.tx_need));
        // There is one list row for each withdraw tier in State.TX_ARR.
        assertEquals(State.TX_ARR.size(), ((RecyclerView) withdraw.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
    }

    /** The first-install auto-play of drama 103 (5 free, one ad unlocks 3) in the drama SDK. */
    @Test
    public void dramaSdkPlayer() {
        host.startAgreed();
        until(() -> host.top() instanceof CSJVideo_Play_Activity);
        Activity a = host.top();
        View overlay = a.findViewById(R.id.fl_container);
        DJXDramaDetailFragment sdk = (DJXDramaDetailFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The overlay shows the title, episode total and tag for drama 103.
        assertEquals("短剧103 >", text(overlay, R.id.csj_title));
        assertEquals("20全集", text(overlay, R.id.tag_display));
        assertEquals("短剧", text(overlay, R.id.tag_display_2));
        assertEquals(Api.maxAdd, text(overlay, R.id.tx_max_add));

        // Episode 2 is within the 5 free ones, so choosing it plays at once and reports a
        // video_num point.
        sdk.selectEpisode(2);
        host.run(300);
        assertTrue(reported("video_num", 103, 2));
        // Episode 6 is past the free five, so a lock dialog titled with the drama and episode
        // appears; confirming it moves the SDK to index 6.
        sdk.selectEpisode(6);
        host.run(300);
        assertEquals("短剧103·" + episode(6), text(host.dialog().getWindow().getDecorView(), R.id.tv_title));
        host.click(host.dialog().findViewById(R.id.lin_ok));
        assertEquals(6, sdk.getCurrentIndex());
        // Completing the video counts one completion and advances the SDK to index 7.
        sdk.completeVideo();
        host.run(500);
        assertEquals(1, host.backend.state().user(Api.uid).getCompletedCount());
        assertEquals(7, sdk.getCurrentIndex());

        // The withdraw entry is gated; signing in here first shows the first red packet with
        // FIRST_PACKET in yuan.
        host.click(a.findViewById(R.id.rel_tx));
        signIn();
        Dialog packet = host.dialog();
        assertEquals(money(State.FIRST_PACKET), text(packet.getWindow().getDecorView(), R.id.tx_add));
        host.click(packet.findViewById(R.id.img_cancle));
        PopupWindow coins = shadowOf(host.app).getLatestPopupWindow();
        // Closing the packet shows a coins popup whose context must be the player activity itself,
        // with the amount followed by 元.
        assertSame(a, coins.getContentView().getContext());
        assertEquals(money(State.FIRST_PACKET) + "元", text(coins.getContentView(), R.id.tx_num));
        a.onBackPressed();
        host.run(500);
        List<Map<String, Object>> watched = host.backend.state().watchRecords();
        // Leaving saves a watch record at episode 7, the one reached through completion.
        assertEquals(7, watched.get(watched.size() - 1).get("upNum"));
    }

    /** A private field of a stand-in (its start result, its pending unlock). */
    private static Field hidden(Class<?> c, String name) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        // setAccessible lets the test read and write private fields; static ones are set with a
        // null target.
        f.setAccessible(true);
        return f;
    }

    /** No reward ad ready: the unlock ends and each player still reports its watch time; without the SDK the drama player shows its banner and opens its chest. */
    @Test
    @SuppressWarnings("unchecked")
    public void noRewardAdReady() throws Exception {
        host.startAgreed();
        until(() -> host.top() instanceof CSJVideo_Play_Activity);
        Activity a = host.top();
        DJXDramaDetailFragment sdk = (DJXDramaDetailFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.fl_container);
        Set<String> ads = Host.rewardAds();
        // saved keeps a copy so both finally blocks can refill the shared set the test empties.
        Set<String> saved = new HashSet<>(ads);
        try {
            ads.clear();
            sdk.selectEpisode(12);
            host.run(300);
            host.click(host.dialog().findViewById(R.id.lin_ok));
            // With no ad ready, confirming episode 12's lock leaves the pending unlock at 0.
            assertEquals(0, hidden(DJXDramaDetailFragment.class, "pendingIndex").get(sdk));
            Host.watchedASecond(a);
            int records = host.backend.state().watchRecords().size();
            a.onBackPressed();
            until(() -> host.top() instanceof MainActivity);
            host.run(300);
            // Leaving must still add exactly one watch record.
            assertEquals(records + 1, host.backend.state().watchRecords().size());

            // The second part repeats the check with the episode player on drama 101.
            RecyclerView grid = host.top().findViewById(R.id.mainList);
            host.click(grid.getChildAt(0).findViewById(R.id.lin_root));
            until(() -> host.top() instanceof VideoPlay_Activity && page(host.top(), 0) != null);
            Activity v = host.top();
            host.click(v.findViewById(R.id.img_gold));
            signIn();
            host.click(v.findViewById(R.id.img_gold));
            host.click(host.dialog().findViewById(R.id.tx_ok));
            for (int i = 0; i < 3; i++) {
                Jzvd.CURRENT_JZVD.onCompletion();
                host.run(1500);
            }
            ads.clear();
            host.click(v.findViewById(R.id.anthology));
            RecyclerView list = shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.recycle_view_list);
            list.scrollToPosition(8);
            host.run(100);
            // Position 8 is episode 9, the first locked episode of drama 101.
            host.click(list.getLayoutManager().findViewByPosition(8).findViewById(R.id.rel_video));
            host.run(300);
            host.click(host.dialog().findViewById(R.id.lin_ok));
            Host.watchedASecond(v);
            records = host.backend.state().watchRecords().size();
            host.click(v.findViewById(R.id.lin_back));
            until(() -> host.top() instanceof MainActivity);
            List<Map<String, Object>> watched = host.backend.state().watchRecords();
            assertEquals(records + 1, watched.size());
            // The new record belongs to drama 101, not to the earlier 103.
            assertEquals(101, watched.get(watched.size() - 1).get("vid"));

            Field started = hidden(DJXSdk.class, "startSuccess");
            // Setting DJXSdk's static startSuccess to false opens the drama player without the
            // SDK; the inner finally sets it back to true for later tests.
            started.set(null, false);
            try {
                // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is
                // required to start an activity from it.
                host.app.startActivity(new Intent(host.app, CSJVideo_Play_Activity.class).putExtra("vId", 103).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                host.run(1000);
                Activity c = host.top();
                assertTrue(c instanceof CSJVideo_Play_Activity);
                // its chest still opens by the reward ad
                ads.addAll(saved);
                host.click(c.findViewById(R.id.img_gold));
                View box = host.dialog().getWindow().getDecorView();
                host.click(box.findViewById(R.id.img_open));
                host.run(500);
                // Without the SDK the chest still pays BX_REWARD[0].
                assertEquals(money(State.BX_REWARD[0]), text(box, R.id.tx_add));
            } finally {
                started.set(null, true);
            }
        } finally {
            ads.addAll(saved);
        }
    }
}

/*
 * Drives the whole app under Robolectric through a Host to check the user-facing flows. These
 * cover favourites, the me tab and its entries, logout, the first-install auto-play, search and
 * posted requests. Every test except the auto-play one goes through start, which backs out of the
 * auto-played drama and keeps the MainActivity in main. Gated actions go through login, which
 * answers the login dialog and the WeChat step, then waits until ToolUtil reports a login and main
 * is back on top. Assertions compare on-screen text and icons with host.backend's state and with
 * the static Api fields.
 */
package com.melriza.mdjcaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.banner.api.ATBannerView;
import com.google.android.material.tabs.TabLayout;
import com.melriza.mdjcaz.activity.About_US_Activity;
import com.melriza.mdjcaz.activity.Account_Activity;
import com.melriza.mdjcaz.activity.CSJVideo_Play_Activity;
import com.melriza.mdjcaz.activity.PrivacyPolicyActivity;
import com.melriza.mdjcaz.activity.Request_Activity;
import com.melriza.mdjcaz.activity.Search_Activity;
import com.melriza.mdjcaz.activity.Setting_Activity;
import com.melriza.mdjcaz.activity.UserAgreementActivity;
import com.melriza.mdjcaz.entity.Video_Bean;
import com.melriza.mdjcaz.fragment.TabFragment_Collect;
import com.melriza.mdjcaz.fragment.TabFragment_Five;
import com.melriza.mdjcaz.fragment.TabFragment_Four;
import com.melriza.mdjcaz.fragment.TabFragment_One;
import com.melriza.mdjcaz.fragment.TabFragment_Pick;
import com.melriza.mdjcaz.fragment.TabFragment_Two;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.tool.ToolUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Favourites, me, settings/account/about, first-install auto-play, search, requests. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    private Host host;
    /**
     * Set only by start, so login and tab need start to have run first; login compares the top
     * activity against it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        host = new Host(0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** Lets the app run (up to 20 s) until done. */
    private void until(BooleanSupplier done) {
        // Returns quietly when time runs out, so the caller's next assertion or cast is what
        // reports a timeout.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) host.run(500);
    }

    private Activity await(Class<?> cls) {
        until(() -> cls.isInstance(host.top()));
        // Returns whatever is on top even after a timeout, so a caller's cast then fails with
        // ClassCastException instead of a timeout message.
        return host.top();
    }

    /** First start; Back leaves the first-install drama for the main screen. */
    private void start() {
        host.startAgreed();
        await(CSJVideo_Play_Activity.class).onBackPressed();
        main = (MainActivity) await(MainActivity.class);
    }

    /** A gated tap brings the login dialog: consent, login, the WeChat app's answer. */
    private void login(View gated) {
        host.click(gated);
        Dialog d = host.dialog();
        // The taps follow the dialog's order: tick consent (img_sel), tap login, then deliver the
        // WeChat code.
        host.click(d.findViewById(R.id.img_sel));
        host.click(d.findViewById(R.id.tx_login));
        host.wechatAnswer("code");
        until(() -> ToolUtil.isLogin() && host.top() == main);
        // The token the app now holds must map to a backend user, so the login reached the backend
        // and not only the app.
        assertTrue(host.backend.state().uidOfToken(Api.token) != null);
    }

    private <T extends Fragment> T frag(FragmentManager fm, Class<T> cls) {
        // Returns the first fragment of the given type, or null; callers dereference the result
        // directly, so a missing fragment fails with NullPointerException.
        for (Fragment f : fm.getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    private View tab(int position, Class<? extends Fragment> cls) {
        ViewGroup root = main.findViewById(R.id.main);
        for (int i = 0; i < root.getChildCount(); i++) {
            // The tab strip is found among root's direct children by id; if none has tl_tabs,
            // nothing is tapped.
            if (root.getChildAt(i).getId() == R.id.tl_tabs) host.click(((TabLayout) root.getChildAt(i)).getTabAt(position).view);
        }
        // Gives the tab switch half a second to attach the fragment before its view is read.
        host.run(500);
        return frag(main.getSupportFragmentManager(), cls).getView();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int icon(View root, int id) {
        // Reads the resource id the drawable was created from, so tests can compare against
        // R.mipmap constants.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void favouriteFromFeedShowsOnFavouritesPageAndOpensDrama() {
        start();
        tab(1, TabFragment_One.class);
        TabFragment_One one = frag(main.getSupportFragmentManager(), TabFragment_One.class);
        // The feed sits in a child fragment of TabFragment_One, so that fragment's child manager
        // is searched, not the activity's.
        RecyclerView feed = frag(one.getChildFragmentManager(), TabFragment_Pick.class).getView().findViewById(R.id.recycle_view);
        View first = feed.getLayoutManager().findViewByPosition(0), fav = first.findViewById(R.id.lin_favorite);
        // The first tap on the favourite button is gated and only brings login; the favourite
        // itself comes from the next tap.
        login(fav);
        host.click(fav);
        // The row's bean is kept in the button's tag, and its vid is the drama id expected in the
        // backend's favourites.
        int vid = ((Video_Bean.DataBeanX.DataBean) fav.getTag()).getVid();
        // A singleton list checks that the favourite was stored exactly once and that nothing else
        // is there.
        assertEquals(Collections.singletonList(vid), host.backend.state().user(Api.uid).getFavorites());

        View four = tab(3, TabFragment_Four.class);
        // Switches TabFragment_Four's own tab strip to position 1, whose child fragment is
        // TabFragment_Collect.
        host.click(((TabLayout) four.findViewById(R.id.tl_tabs)).getTabAt(1).view);
        TabFragment_Four f4 = frag(main.getSupportFragmentManager(), TabFragment_Four.class);
        RecyclerView list = frag(f4.getChildFragmentManager(), TabFragment_Collect.class).getView().findViewById(R.id.mainList);
        until(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getLayoutManager().findViewByPosition(0);
        // The same drama's title must appear in the feed row and in the favourites row.
        assertEquals(text(first, R.id.csj_title), text(row, R.id.name));
        host.click(row.findViewById(R.id.lin_root));
        // Opening the row passes the drama id as the vId extra; -1 would mean the extra is
        // missing.
        assertEquals(vid, await(CSJVideo_Play_Activity.class).getIntent().getIntExtra("vId", -1));
    }

    @Test
    public void meTabShowsUserBannerOpensEntriesAndFlipsRecommend() {
        start();
        View five = tab(4, TabFragment_Five.class);
        // Before login the name field shows the login prompt string.
        assertEquals(main.getString(R.string.login_click), text(five, R.id.tx_name));
        assertEquals(View.VISIBLE, five.findViewById(R.id.rel_banner).getVisibility());
        assertTrue(((ViewGroup) five.findViewById(R.id.fra_banner)).getChildAt(0) instanceof ATBannerView);
        // The settings icon is the gated entry used here to trigger login; afterwards the name
        // comes from the backend user.
        login(five.findViewById(R.id.img_setting));
        assertEquals(host.backend.state().user(Api.uid).getUserName(), text(five, R.id.tx_name));

        // The two arrays pair by index: each entry id must open the screen at the same index, and
        // each pass returns through that screen's img_back.
        int[] entries = {R.id.rel_request, R.id.img_setting, R.id.rel_account, R.id.rel_about_us};
        Class<?>[] screens = {Request_Activity.class, Setting_Activity.class, Account_Activity.class, About_US_Activity.class};
        for (int i = 0; i < entries.length; i++) {
            host.click(five.findViewById(entries[i]));
            assertTrue(screens[i].isInstance(await(screens[i])));
            host.click(host.top().findViewById(R.id.img_back));
            // The same main instance must come back, so returning did not recreate MainActivity.
            assertEquals(main, await(MainActivity.class));
        }
        // The recommend switch starts on sleep_tag_sel, and one tap flips its icon to
        // sleep_tag_close.
        assertEquals(R.mipmap.sleep_tag_sel, icon(five, R.id.img_post));
        host.click(five.findViewById(R.id.img_post));
        assertEquals(R.mipmap.sleep_tag_close, icon(five, R.id.img_post));
    }

    /** Logout from settings and from account; About. */
    @Test
    public void logoutFromSettingsAndAccountAndAboutScreen() {
        start();
        View five = tab(4, TabFragment_Five.class);
        // Runs twice, logging out first from the settings screen and then from the account screen;
        // each pass logs in again through the settings icon.
        for (int entry : new int[]{R.id.img_setting, R.id.rel_account}) {
            login(five.findViewById(R.id.img_setting));
            // Keeps the token so the backend can be checked afterwards to have dropped it.
            String token = Api.token;
            host.click(five.findViewById(entry));
            Activity screen = host.top();
            if (entry == R.id.img_setting) { // no server: the user is told and stays signed in
                // Makes the logout endpoint answer 500, so the failure path is tried before a real
                // logout.
                host.backend.fault("manage/md-login/loginOut", 500, "down");
                host.click(screen.findViewById(R.id.tx_loginout));
                host.click(host.dialog().findViewById(R.id.tx_login_out_sure));
                assertEquals("退出失败，请稍后再试", ShadowToast.getTextOfLatestToast());
                assertTrue(!screen.isFinishing() && token.equals(Api.token));
                // Resetting the fault with status 0 lets the following logout succeed, as the
                // assertions below require.
                host.backend.fault("manage/md-login/loginOut", 0, null);
            }
            host.click(screen.findViewById(R.id.tx_loginout));
            host.click(host.dialog().findViewById(R.id.tx_login_out_sure));
            // until returns quietly on timeout, so destruction is asserted again on the next line.
            until(screen::isDestroyed);
            assertTrue(screen.isDestroyed());
            // A successful logout removes the token on the backend and leaves Api.token as the
            // empty string.
            assertNull(host.backend.state().uidOfToken(token));
            assertEquals("", Api.token);
            assertEquals(main.getString(R.string.login_click), text(five, R.id.tx_name));
        }
        host.click(five.findViewById(R.id.rel_about_us));
        Activity about = await(About_US_Activity.class);
        assertEquals("1.0.0", text(about.getWindow().getDecorView(), R.id.tx_ver_name));
        host.click(about.findViewById(R.id.tx_xy_1));
        // The agreement screen is finished directly, so About comes back on top for the privacy
        // link.
        await(UserAgreementActivity.class).finish();
        host.click(await(About_US_Activity.class).findViewById(R.id.tx_xy_2));
        assertTrue(await(PrivacyPolicyActivity.class) instanceof PrivacyPolicyActivity);
    }

    @Test
    public void firstConsentAutoPlaysTheDramaTheBackendNames() {
        host.startAgreed();
        Activity player = await(CSJVideo_Play_Activity.class);
        // host.fronts lists the activities by simple name in the order they came to the front,
        // which pins the launch path: welcome, main, then the player.
        assertEquals(Arrays.asList("WelcomeActivity", "MainActivity", "CSJVideo_Play_Activity"), host.fronts);
        // Exactly one install is registered for the first start.
        assertEquals(1, host.backend.state().installs().size());
        // the backend names its first drama-SDK drama (dramas.json: 103, 3 ad-free, 5 free episodes)
        assertEquals(103, player.getIntent().getIntExtra("vId", -1));
        assertEquals(3, player.getIntent().getIntExtra("freeNum", -1));
        assertEquals(5, player.getIntent().getIntExtra("freeEpisodes", -1));
    }

    @Test
    public void searchListsMatchesAndRemembersTheWord() {
        start();
        View home = tab(0, TabFragment_Two.class);
        // The search entry is gated: this tap logs in, and the next one opens Search_Activity.
        login(home.findViewById(R.id.rel_search));
        host.click(home.findViewById(R.id.rel_search));
        Activity search = await(Search_Activity.class);
        ((TextView) search.findViewById(R.id.edit_txt)).setText("便利");
        host.click(search.findViewById(R.id.tx_search));
        RecyclerView results = search.findViewById(R.id.recycle_view_data);
        until(() -> results.getChildCount() > 0);
        // Exactly one drama matches the word, and its title contains it.
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("星河便利店", text(results.getLayoutManager().findViewByPosition(0), R.id.tx_title));
        host.click(search.findViewById(R.id.img_clean));
        ViewGroup chips = search.findViewById(R.id.txt_his);
        // After img_clean is tapped, the history row must be visible with the searched word as its
        // first chip.
        assertEquals(View.VISIBLE, search.findViewById(R.id.rel_hie).getVisibility());
        assertEquals("便利", text(chips.getChildAt(0), R.id.tv_content));
        // a word that ends an earlier one is remembered too
        ((TextView) search.findViewById(R.id.edit_txt)).setText("利");
        host.click(search.findViewById(R.id.tx_search));
        // There are two chips now and the newer word sits at index 0, so the history is newest
        // first.
        assertEquals(2, chips.getChildCount());
        assertEquals("利", text(chips.getChildAt(0), R.id.tv_content));
    }

    @Test
    public void postedRequestIsListed() {
        start();
        View five = tab(4, TabFragment_Five.class);
        // The requests entry is gated, so login comes first and the next tap opens
        // Request_Activity.
        login(five.findViewById(R.id.rel_request));
        host.click(five.findViewById(R.id.rel_request));
        Activity requests = await(Request_Activity.class);
        host.click(requests.findViewById(R.id.tx_requery));
        // The post form is a dialog, so its views are found through its window's decor view.
        View post = host.dialog().getWindow().getDecorView();
        ((TextView) post.findViewById(R.id.edit_txt)).setText("长街小捕头");
        ((TextView) post.findViewById(R.id.edit_desc)).setText("想看第二季");
        host.click(post.findViewById(R.id.tx_post));
        RecyclerView list = requests.findViewById(R.id.recycle_view);
        until(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("长街小捕头", text(list.getLayoutManager().findViewByPosition(0), R.id.tx_title));
        // Posting must both list the request on screen and store exactly one request for the user
        // on the backend.
        assertEquals(1, host.backend.state().user(Api.uid).getRequests().size());
    }
}

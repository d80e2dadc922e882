package com.melriza.mdjcaz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.melriza.mdjcaz.backend.Backend;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.OkHttpManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part under Robolectric, as Android would do it: starts the local backend replacement
 * (stubs/backend), points Api.http at it, launches the manifest's launcher activity and brings to
 * the front each activity that the app starts, letting the main looper run (virtual time) while
 * the network threads answer.
 */
public class Host {
    public final Backend backend;
    public final Application app = RuntimeEnvironment.getApplication();
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final List<String> fronts = new ArrayList<>();
    private File shots;

    public Host(int isDebug) {
        // the app's statics outlive a test in Robolectric's sandbox: start each run as a fresh process would
        Api.uid = "";
        Api.token = "";
        Api.imgUrl = "";
        Api.userName = "";
        Api.ver_type = 0;
        Api.agree_xy = false;
        Api.red_app = false;
        Api.like_recommend = true;
        Api.yue_all = "0";
        Api.arrayList = null;
        Api.sy_day = "";
        Api.bfy_bx = "";
        Api.bx_sum = "";
        Api.maxAdd = "";
        My_Application.activityCount = 0;
        backend = Backend.start(0, isDebug);
        Api.http = backend.url();
    }

    /** Saves a screenshot of each activity before another one comes over it, under dir. */
    public Host screenshots(File dir) {
        shots = dir;
        dir.mkdirs();
        return this;
    }

    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        bringToFront(intent);
        return top();
    }

    /** First start: launcher, the privacy dialog agreed to, then the flow runs until the main screen. */
    public Activity startAgreed() {
        launch();
        run(300);
        click(dialog().findViewById(R.id.agree_button));
        run(6000);
        return top();
    }

    /** The WeChat app's part of a sign-in: it hands the answer to the app's wxapi activity. */
    public void wechatAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wx_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        run(2000);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void bringToFront(Intent intent) {
        try {
            ComponentName c = intent.getComponent();
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(c.getClassName());
            Activity below = top();
            if (below != null && shots != null) screenshot(below.getWindow().getDecorView(), below.getClass().getSimpleName());
            if (below != null && !below.isFinishing()) stack.get(stack.size() - 1).pause().stop();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            stack.add(controller);
            fronts.add(cls.getSimpleName());
            System.out.println("front: " + cls.getSimpleName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the app for ms of virtual time, in steps, handling started and finished activities. */
    public void run(long ms) {
        okhttp3.Dispatcher network = OkHttpManager.getInstance().getClient().dispatcher();
        for (long t = 0; t < ms; t += 50) {
            try {
                // the network answers in real time while the looper's clock is virtual: let calls finish first
                Thread.sleep(2);
                for (int i = 0; i < 2000 && network.runningCallsCount() > 0; i++) Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
            // the server answers between looper steps, never within one: a device brings back the screen
            // below a finished one well before a network answer arrives
            synchronized (backend.state()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            settle();
        }
    }

    private void settle() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                bringToFront(next);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                if (shots != null && wasTop) screenshot(c.get().getWindow().getDecorView(), c.get().getClass().getSimpleName());
                c.pause().stop().destroy();
                stack.remove(i);
                if (wasTop && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                    fronts.add(top().getClass().getSimpleName());
                    System.out.println("front: " + top().getClass().getSimpleName());
                }
            }
        }
    }

    /** Clicks a view and lets the app run a little; clicks are debounced by the app, so time moves on first. */
    public void click(View v) {
        // the app debounces clicks on the real clock (System.currentTimeMillis), not the looper's
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            return;
        }
        run(600);
        v.performClick();
        run(300);
    }

    /** A finger moving from (x, y) in v by dx, dy pixels in ten steps over 110 ms; the app does not run. */
    public static void finger(View v, float x, float y, int dx, int dy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10f, y + dy * i / 10f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** A finger drag of dy pixels down (up when negative) from the middle of v; then the app runs 1.5 s. */
    public void drag(View v, int dy) {
        finger(v, v.getWidth() / 2f, v.getHeight() / 2f, 0, dy);
        run(1500);
    }

    /** A finger swipe of dx pixels to the right (left when negative) across the middle of v; then the app runs 1.5 s. */
    public void swipe(View v, int dx) {
        finger(v, v.getWidth() / 2f - dx / 2f, v.getHeight() / 2f, dx, 0);
        run(1500);
    }

    /** The latest range of rows that the list's adapter reports inserted: {start, count}. */
    public static int[] inserts(RecyclerView list) {
        int[] range = {-1, -1};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                range[0] = start;
                range[1] = count;
            }
        });
        return range;
    }

    /** The reward placements that the ad stand-in holds ready (a private static there): emptied, no ad is ready. */
    @SuppressWarnings("unchecked")
    public static Set<String> rewardAds() {
        try {
            Field f = ATRewardVideoAutoAd.class.getDeclaredField("placements");
            f.setAccessible(true);
            return (Set<String>) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits in real time, at most 10 s, until the player's watch-time counter (real seconds) has counted one. */
    public static void watchedASecond(Activity player) {
        try {
            Field f = player.getClass().getDeclaredField("current_pro");
            f.setAccessible(true);
            for (int i = 0; i < 100 && f.getInt(player) == 0; i++) Thread.sleep(100);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public File screenshot(View root, String name) {
        if (root.getWidth() == 0 || root.getHeight() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = shots != null ? shots : new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", dir.list().length + 1, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isDestroyed()) stack.get(i).pause().stop().destroy();
        }
        backend.stop();
    }
}

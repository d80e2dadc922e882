/*
 * Robolectric tests for two custom views. The first puts MyLayoutManager in a full-screen
 * RecyclerView over five pages, scrolls part of a page and checks the exact order of listener
 * callbacks. The second measures a TXTlowLayout 300 px wide with five 120×40 children and checks
 * how they wrap into rows.
 */
package com.melriza.mdjcaz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melriza.mdjcaz.callback.OnViewPagerListener;
import com.melriza.mdjcaz.custom.MyLayoutManager;
import com.melriza.mdjcaz.custom.TXTlowLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    /**
     * Each item is a match_parent TextView, so every page is exactly as tall as the list.
     */
    static class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            TextView v = new TextView(parent.getContext());
            v.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        }

        @Override
        public int getItemCount() {
            return 5;
        }
    }

    /**
     * Advances the paused main looper's virtual clock by ms and runs whatever falls due, so
     * idle(0) runs only what is already due.
     */
    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void pagerLayoutManagerReportsSelectedAndReleasedPages() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(a);
        a.setContentView(rv, new ViewGroup.LayoutParams(-1, -1));
        MyLayoutManager lm = new MyLayoutManager(a, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(lm);
        rv.setAdapter(new Pages());
        List<String> log = new ArrayList<>();
        lm.setOnViewPagerListener(new OnViewPagerListener() {
            public void onInitComplete() {
                log.add("init");
            }

            public void onPageRelease(boolean isNext, int position) {
                log.add("release " + isNext + " " + position);
            }

            public void onPageSelected(int position, boolean isBottom) {
                log.add("select " + position + " " + isBottom);
            }
        });
        // Lets the first layout pass run, so the list has a height and the initial callbacks have
        // fired before scrolling.
        idle(0);
        // Scrolls two thirds of a page; the expected log shows page 0 released as the
        // next-direction page and page 1 selected.
        rv.smoothScrollBy(0, rv.getHeight() * 2 / 3);
        // Forty 50 ms steps give the smooth scroll and any settling two seconds of virtual time.
        for (int i = 0; i < 40; i++) idle(50);
        assertEquals("[init, select 0 false, release true 0, select 1 false]", log.toString());
    }

    @Test
    public void flowLayoutWrapsChipsIntoRows() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        TXTlowLayout flow = new TXTlowLayout(a);
        for (int i = 0; i < 5; i++) flow.addView(new View(a), new ViewGroup.MarginLayoutParams(120, 40));
        // An UNSPECIFIED height lets the layout report its own total row height.
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 300, flow.getMeasuredHeight());
        // Two 120 px children fit in 300 px, but a third would need 360. The five children
        // therefore form rows of 2, 2 and 1, which is 3 × 40 = 120 px tall, and child 2 starts the
        // second row at left 0, top 40.
        assertEquals(120, flow.getMeasuredHeight());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(40, flow.getChildAt(2).getTop());
    }
}

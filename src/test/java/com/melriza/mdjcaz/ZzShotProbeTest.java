package com.melriza.mdjcaz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class ZzShotProbeTest {
    @Test
    public void shots() throws Exception {
        ContextThemeWrapper ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        int w = ctx.getResources().getDisplayMetrics().widthPixels, h = ctx.getResources().getDisplayMetrics().heightPixels;
        String only = System.getProperty("shots", "");
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            if (!only.isEmpty() && !("," + only + ",").contains("," + name + ",")) continue;
            try {
                View v = inflater.inflate(f.getInt(null), null, false);
                v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
                int mh = Math.max(1, Math.min(h, v.getMeasuredHeight()));
                if (v.getLayoutParams() == null || true) {
                    v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(name.contains("item") || name.contains("dialog") || name.contains("_lay") && !name.startsWith("fragment") ? mh : h, View.MeasureSpec.EXACTLY));
                }
                v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                Bitmap bm = Bitmap.createBitmap(v.getMeasuredWidth(), Math.max(1, v.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bm);
                c.drawColor(Color.rgb(120, 160, 120));
                v.draw(c);
                try (FileOutputStream out = new FileOutputStream("/tmp/lay/" + name + ".png")) {
                    bm.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            } catch (Throwable t) {
                System.out.println("SHOT FAIL " + name + " " + t);
            }
        }
    }
}

package com.melriza.mdjcaz;

import android.app.Dialog;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program (README): `mvn -B test -Dtest=AppStart [-Dreview=1]`. The backend replacement
 * answers with the review flag given by -Dreview; the launcher activity runs, the privacy dialog is
 * agreed to as a person would, and each activity that comes to the front is printed and saved as a
 * screenshot under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppStart {
    @Test
    public void start() {
        File dir = new File("target/screenshots");
        if (dir.isDirectory()) for (File f : dir.listFiles()) f.delete();
        Host host = new Host(Integer.getInteger("review", 0)).screenshots(dir);
        host.launch();
        host.run(500);
        Dialog consent = host.dialog();
        if (consent != null && consent.isShowing()) {
            host.screenshot(consent.getWindow().getDecorView(), "privacy-dialog");
            host.click(consent.findViewById(R.id.agree_button));
        }
        host.run(8000);
        host.screenshot(host.top().getWindow().getDecorView(), host.top().getClass().getSimpleName());
        System.out.println("screenshots: " + dir.getAbsolutePath());
        host.close();
    }
}

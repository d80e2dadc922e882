/*
 * Keeps the screen bright through one static wake lock: keepScreenOn acquires it once, and
 * turnScreenOff releases it so the display can time out as usual.
 */
package com.melriza.mdjcaz.tool;

import android.content.Context;
import android.os.PowerManager;

public class ScreenBrightnessController {

    public static PowerManager.WakeLock mWakeLock;

    public static void keepScreenOn(Context context) {
        // A lock still held is kept, so turnScreenOff always has the one to release.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            return;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // ON_AFTER_RELEASE restarts the screen timeout on release, so the screen stays lit briefly
        // after turnScreenOff.
        mWakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                "MyTag"
        );
        // With no timeout, the lock is held until it is released.
        mWakeLock.acquire();
    }

    public static void turnScreenOff(Context context) {
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }
}

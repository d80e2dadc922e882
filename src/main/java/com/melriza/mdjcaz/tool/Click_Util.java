/*
 * Throttles repeated taps with two static timestamps shared by every caller in the app: fastClick
 * passes at most once per 500 ms, and long_Click at most once per 4000 ms.
 */
package com.melriza.mdjcaz.tool;

public class Click_Util {
    private static long lastClick;
    private static long lastLong_Click;

    /**
     * 处理连续多次点击事件.是否允许点击
     */
    public static boolean fastClick() {
        if (System.currentTimeMillis() - lastClick <= 500) {
            return false;
        }
        // Only a passing call records the time, so the window runs from the last accepted tap:
        // taps at 0, 400 and 600 ms give pass, fail, pass.
        lastClick = System.currentTimeMillis();
        return true;
    }

    public static boolean long_Click() {
        if (System.currentTimeMillis() - lastLong_Click <= 4000) {
            return false;
        }
        lastLong_Click = System.currentTimeMillis();
        return true;
    }


}

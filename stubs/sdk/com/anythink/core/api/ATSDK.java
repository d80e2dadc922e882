/*
 * Stand-in for the AnyThink (TopOn) SDK entry com.anythink.core.api.ATSDK.
 * Not the real SDK: written from this project's call sites only (csj.CsjAdHolder). The stand-in
 * ads need no set-up, so init does nothing.
 */
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    public static void init(Context context, String appId, String appKey) {
    }
}

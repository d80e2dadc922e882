/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.splashad.api.ATSplashAdExtraInfo.
 * Not the real SDK: written from this project's call sites only (passed to onAdDismiss, never read).
 */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}

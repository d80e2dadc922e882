/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.core.api.AdError.
 * Not the real SDK: written from this project's call sites only (the app receives it in failure
 * callbacks and reads nothing from it; the stand-in ads never fail).
 */
package com.anythink.core.api;

public class AdError {
}

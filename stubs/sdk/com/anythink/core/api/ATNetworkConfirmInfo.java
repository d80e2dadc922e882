/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.core.api.ATNetworkConfirmInfo.
 * Not the real SDK: written from this project's call sites only (a parameter type the app never reads).
 */
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}

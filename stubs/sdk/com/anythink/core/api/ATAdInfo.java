/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.core.api.ATAdInfo.
 * Not the real SDK: written from this project's call sites only. The stand-in ads fill it with
 * plain values.
 */
package com.anythink.core.api;

public class ATAdInfo {

    public ATAdInfo() {
    }

    /** 本次展示的 eCPM（固定值） */
    public double getEcpm() {
        return 10.0;
    }
}

/*
 * Single-method callback with no arguments, invoked through onCompletion.
 */
package com.melriza.mdjcaz.callback;

public interface JzvdStd_Callback {
    void onCompletion();
}

/*
 * Stand-in for the ByteDance short-drama SDK interface
 * com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider.
 * Not the real SDK: written from this project's call sites only (the app passes an empty one).
 */
package com.bytedance.sdk.djx.interfaces.listener;

public interface IDJXDramaAdCustomProvider {
}

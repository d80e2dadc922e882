/*
 * Stand-in for the ByteDance short-drama SDK interface com.bytedance.sdk.djx.IDJXWidget.
 * Not the real SDK: written from this project's call sites only (CSJVideo_Play_Activity).
 * The stand-in widget is DJXDramaDetailFragment.
 */
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    void openDramaGallery();

    void refresh();

    void destroy();
}

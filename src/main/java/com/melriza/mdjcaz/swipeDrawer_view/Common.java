/*
 * Holds a static helper that starts an endless, constant-speed spin of a view about its own
 * centre.
 */
package com.melriza.mdjcaz.swipeDrawer_view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class Common {

    /**
     * 旋转动画: turns the view about its centre once per duration ms until clearAnimation().
     */
    public static void animRotate(View view, int duration) {
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(duration);
        // The rotation repeats until the view's animation is cleared, so the caller must stop it.
        rotate.setRepeatCount(Animation.INFINITE);
        // A linear interpolator keeps the speed even, so the turns join without the pause that the
        // default accelerate-decelerate curve would add at each one.
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }
}

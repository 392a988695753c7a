/*
 * Builds a scale animation centered on the view.
 */
package com.telmevel.e_carry.util;

import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;

/**
 * The "like" animation: the icon swells and comes back.
 */
public class MyAnimations {

    public static Animation getMaxAnimation(long duration) {
        ScaleAnimation animation = new ScaleAnimation(1f, 1.5f, 1f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        // CycleInterpolator(0.5) runs half a sine wave, so the scale goes from 1 up to 1.5 and
        // back to 1 within the duration.
        animation.setInterpolator(new CycleInterpolator(0.5f));
        return animation;
    }
}

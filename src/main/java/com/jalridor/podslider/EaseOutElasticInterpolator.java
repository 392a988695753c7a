/*
 * Turns animation progress t into an elastic ease-out: a sine wave damped by 2^(-10t), plus 1,
 * phased so that t = 0 gives 0 and later values swing around 1 while settling.
 */
package com.jalridor.podslider;

import android.view.animation.Interpolator;

/**
 * Easing equation for an elastic interpolation
 */

public class EaseOutElasticInterpolator implements Interpolator {
    private static final float TWO_PI = (float)(Math.PI * 2.0);

    private float amplitude;
    private float frequency;
    private float offset;

    public EaseOutElasticInterpolator(float amplitude, float period) {
        this.amplitude = amplitude >= 1 ? amplitude : 1;
        this.frequency = period <= 0 ? (float)0.3 : period /
                (amplitude >= 1 ? amplitude : 1);
        // offset is computed while frequency still holds the period, before it becomes an angular
        // rate; amplitude 1 and period 0.3 give offset 0.075, then frequency 2π/0.3 ≈ 20.94.
        this.offset = (float)(this.frequency / TWO_PI * Math.asin((1 / this.amplitude)));
        this.frequency = TWO_PI / this.frequency;
    }

    @Override
    public float getInterpolation(float t) {
        return (float)(this.amplitude * Math.pow(2, -10 * t) *
                Math.sin((t - this.offset) * this.frequency) + 1);
    }
}

/*
 * Shrinks pages as they move away from the centre and pulls neighbours a quarter of a width
 * inward, so side pages peek in at a smaller size. Scale runs linearly from MAX_SCALE at position
 * 0 to MIN_SCALE at ±1.
 */
package com.lanlenex.client.ui.transformer;

import android.view.View;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.6f;
    private static final float MAX_SCALE = 0.8f;

    public ScalePageTransformer() {
    }

    @Override
    public void transformPage(View view, float position) {
        if (position == 0) {
            view.setTranslationX(position);
        } else {
            // Example with position 1 and width 400: translationX -100.
            view.setTranslationX((float) (-position * view.getWidth() * 0.25));
        }

        float scaleFactor;

        if (position < 0) {
            scaleFactor = position + 1;
        } else {
            scaleFactor = 1 - position;
        }

        // Example with position 0.5: scaleFactor 0.5, so zoom is 0.6 + 0.2 × 0.5 = 0.7. Beyond ±1
        // scaleFactor turns negative; at position 2 the zoom is 0.4.
        float zoomRange = MAX_SCALE - MIN_SCALE;
        float zoomValueDiff = zoomRange * scaleFactor;
        float zoomValue = MIN_SCALE + zoomValueDiff;
        view.setScaleX(zoomValue);
        view.setScaleY(zoomValue);
        ViewParent parent = view.getParent();
        // The parent is asked to lay out again after each transform call.
        parent.requestLayout();
    }
}

/*
 * Fades a loaded image in over 300 ms the first time a given URI completes for a view. The URI is
 * stored as the view's tag, so a repeat load of the same URI into that view skips the fade.
 */
package com.lanlenex.client.listener;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Fades an image in the first time it is loaded into its view.
 */
public class ImageLoadingListenerBase extends SimpleImageLoadingListener {

    private static final int FADE_MILLIS = 300;

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (view == null || loadedImage == null || imageUri == null || imageUri.equals(view.getTag()))
            return;
        view.setTag(imageUri);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(FADE_MILLIS);
        view.startAnimation(fadeIn);
    }
}

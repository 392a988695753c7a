package com.lanlenex.client.listener;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Fades an image in the first time it is loaded into its view.
 */
public class ImageLoadingListenerBase implements ImageLoadingListener {

    private static final int FADE_MILLIS = 300;

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (view == null || loadedImage == null || imageUri == null || imageUri.equals(view.getTag()))
            return;
        view.setTag(imageUri);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(FADE_MILLIS);
        view.startAnimation(fadeIn);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}

/*
 * Adapts the banner library's image loader so that each banner picture, whatever kind of path
 * object it gets, is loaded into its view by ImageManager.
 */
package com.lanlenex.client.tool;

import android.content.Context;
import android.widget.ImageView;

import com.lanlenex.client.manager.ImageManager;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads each banner image through ImageManager.
 */
public class BannerLoaderTool extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageManager.getInstance().loadImage(context, path, imageView);
    }
}

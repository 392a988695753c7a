/*
 * Shared base for home sections made of a header and a fixed grid of banner images with titles.
 * Subclasses bind their own views and attach the click listener with initClickListener. Their
 * setData goes through the abstract setBanner to the list-based helper here, which shows or hides
 * each slot according to how many banners arrived.
 */
package com.lanlenex.client.ui.module.service;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.base.HeaderViewBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public abstract class ServiceLinkBase extends HeaderViewBase {


    @Override
    public void init(View rootView) {
        super.init(rootView);
    }

    protected void initClickListener(List<ImageView> list, MainClickListener listener) {
        for (ImageView banner : list) {
            // setBanner later stores each image's MainBanner as its tag, which gives the shared
            // listener data for each image.
            banner.setOnClickListener(listener);
        }
    }


    public abstract void setData(MainComposite composite, SimpleImageLoadingListener imageAnimationListener);

    protected void setBanner(List<MainBanner> banners, List<ImageView> images
            , List<TextView> textViews, ViewGroup parentLayout, SimpleImageLoadingListener imageAnimationListener) {
        boolean isEmpty = CollectionTool.isEmpty(banners);
        // No banners, whether the list is null or empty, hides the whole parent layout and skips
        // the loop.
        UITool.showViewOrGone(parentLayout, !isEmpty);
        if (!isEmpty) {
            int imageSize = images.size();
            int bannerSize = banners.size();
            ImageView image;
            TextView title;
            boolean show;
            for (int i = 0; i < imageSize; i++) {
                image = images.get(i);
                title = textViews.get(i);

                // Slots past the banner count are hidden. For example, three banners over five
                // images show slots 0 to 2 and hide 3 and 4, and banners beyond the image count
                // are ignored. textViews must be at least as long as images, because both lists
                // are read at index i.
                show = i < bannerSize;
                UITool.showView(image, show);
                UITool.showView(title, show);

                //連結
                if (show) {
                    image.setTag(banners.get(i));
                    ImageManager.getInstance().downloadImage(banners.get(i).imageUrl, image, imageAnimationListener);
                    title.setText(banners.get(i).title);
                }
            }

        }
    }

    protected abstract void setBanner(List<MainBanner> banners, SimpleImageLoadingListener imageAnimationListener);
}

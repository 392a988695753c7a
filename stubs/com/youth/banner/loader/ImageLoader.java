// Stand-in for youth Banner 1.4 (not served by any registry here; the served 2.x has another API):
// image loader base whose pages are plain ImageViews; subclasses load the path into them.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}

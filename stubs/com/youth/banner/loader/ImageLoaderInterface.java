// Stand-in for youth Banner 1.4 (not served by any registry here; the served 2.x has another API):
// makes the view of one banner page and shows one image path in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}

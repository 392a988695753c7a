// ButterKnife view binding for TopBannerFragment, written by hand in the form butterknife-compiler 10.2.3 generates.
package com.lanlenex.client.ui.module.shopping.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.ImageView;
import com.facebook.R;

/**
 * Created with the fragment and its view; it fills target.image from source and empties it again
 * in unbind.
 */
public class TopBannerFragment_ViewBinding implements Unbinder {
  private TopBannerFragment target;

  @UiThread
  public TopBannerFragment_ViewBinding(final TopBannerFragment target, View source) {
    this.target = target;

    // Throws an exception naming field 'image' if source holds no ImageView with this id, instead
    // of leaving the field null.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopBannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the check above.
    this.target = null;

    target.image = null;
  }
}

/*
 * Wires AdvertisementActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each required view, assigns it to the target's field and attaches
 * debouncing click listeners that call clickImage and clickSkip. unbind reverses this by clearing
 * the fields and listeners and can run only once.
 */
package com.lanlenex.client.ui.module.advertisement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class AdvertisementActivity_ViewBinding implements Unbinder {
  private AdvertisementActivity target;

  /**
   * Kept so unbind can detach the listener from the same view that received it.
   */
  private View view2131689847;

  private View view2131689848;

  @UiThread
  public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity must have set its
    // content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisementActivity_ViewBinding(final AdvertisementActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has the wrong type,
    // so a layout change fails fast at bind time.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mRootView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.image_view_advertisement, "field 'mImage' and method 'clickImage'");
    target.mImage = Utils.castView(view, R.id.image_view_advertisement, "field 'mImage'", ImageView.class);
    view2131689847 = view;
    // Butter Knife's debouncing listener drops a second click posted within the same frame, so
    // rapid double taps call clickImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImage();
      }
    });
    target.mCountdownText = Utils.findRequiredViewAsType(source, R.id.text_view_countdown, "field 'mCountdownText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_skip, "field 'mSkipLayout' and method 'clickSkip'");
    target.mSkipLayout = Utils.castView(view, R.id.layout_skip, "field 'mSkipLayout'", RelativeLayout.class);
    view2131689848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSkip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mImage = null;
    target.mCountdownText = null;
    target.mSkipLayout = null;

    // Removing the listeners drops the anonymous classes' references to the target activity.
    view2131689847.setOnClickListener(null);
    view2131689847 = null;
    view2131689848.setOnClickListener(null);
    view2131689848 = null;
  }
}

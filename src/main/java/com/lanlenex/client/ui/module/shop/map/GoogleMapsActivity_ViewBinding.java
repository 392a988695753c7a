/*
 * Connects a GoogleMapsActivity to its views. The constructor looks up the back image and the
 * title text by id, stores them in the activity's fields, and routes back-button clicks to
 * onViewClicked. unbind reverses all of this. Binding must happen on the UI thread, and unbind may
 * run only once.
 */
package com.lanlenex.client.ui.module.shop.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class GoogleMapsActivity_ViewBinding implements Unbinder {
  private GoogleMapsActivity target;

  private View hkBackView;

  @UiThread
  public GoogleMapsActivity_ViewBinding(GoogleMapsActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoogleMapsActivity_ViewBinding(final GoogleMapsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hk_back, "field 'hkBack' and method 'onViewClicked'");
    target.hkBack = Utils.castView(view, R.id.hk_back, "field 'hkBack'", ImageView.class);
    // Kept so that unbind can still detach the click listener after the activity's field has been
    // cleared.
    hkBackView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked does not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.hkTopTitle = Utils.findRequiredViewAsType(source, R.id.hk_top_title, "field 'hkTopTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoogleMapsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hkBack = null;
    target.hkTopTitle = null;

    hkBackView.setOnClickListener(null);
    hkBackView = null;
  }
}

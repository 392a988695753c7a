/*
 * Attaches the red-envelope activity's GIF view to its gifView field and clears that field again
 * on unbind.
 */
package com.lanlenex.client.ui.module.lottery.lottery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

import pl.droidsonroids.gif.GifImageView;

public class RedEnvelopeActivity_ViewBinding implements Unbinder {
  private RedEnvelopeActivity target;

  @UiThread
  public RedEnvelopeActivity_ViewBinding(RedEnvelopeActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedEnvelopeActivity_ViewBinding(RedEnvelopeActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a GifImageView.
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'gifView'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedEnvelopeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifView = null;
  }
}

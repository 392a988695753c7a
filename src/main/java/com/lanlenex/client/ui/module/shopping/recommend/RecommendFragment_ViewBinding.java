/*
 * Fills RecommendFragment's four view fields from the inflated layout and clears them again. The
 * constructor looks up each view by id in source and casts it, and unbind nulls both those fields
 * and this object's own reference to the fragment.
 */
package com.lanlenex.client.ui.module.shopping.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  @UiThread
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name appears in
    // the error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, cn.bertsir.zbar.R.id.content, "field 'content'", TextView.class);
    target.recommendArea = Utils.findRequiredViewAsType(source, com.telmevel.e_carry.R.id.recommend_area, "field 'recommendArea'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // A second call to unbind lands here because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.content = null;
    target.recommendArea = null;
  }
}

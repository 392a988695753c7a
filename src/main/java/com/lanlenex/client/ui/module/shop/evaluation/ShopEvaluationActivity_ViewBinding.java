/*
 * Connects ShopEvaluationActivity to its layout. The constructor finds the back button, title, tab
 * layout and view pager by id, stores them in the activity's fields, and routes clicks on the back
 * button to onViewClicked. The back button view is kept so that unbind can remove its listener,
 * and unbind clears every field it set.
 */
package com.lanlenex.client.ui.module.shop.evaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.google.android.material.tabs.TabLayout;

public class ShopEvaluationActivity_ViewBinding implements Unbinder {
  private ShopEvaluationActivity target;

  private View view7f0902b8;

  @UiThread
  public ShopEvaluationActivity_ViewBinding(ShopEvaluationActivity target) {
    // The decor view is the lookup root, so the search covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopEvaluationActivity_ViewBinding(final ShopEvaluationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "field 'imageViewBarBack' and method 'onViewClicked'");
    // The back button is looked up once and reused both as the bound field and as the click
    // target.
    target.imageViewBarBack = Utils.castView(view, R.id.image_view_bar_back, "field 'imageViewBarBack'", ImageView.class);
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewBarTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewBarTitle'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopEvaluationActivity target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBarBack = null;
    target.textViewBarTitle = null;
    target.tab = null;
    target.viewPager = null;

    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}

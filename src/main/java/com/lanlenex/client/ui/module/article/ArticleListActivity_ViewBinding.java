/*
 * Connects the activity's annotated fields to views found under a root view and routes back-button
 * clicks to onViewClicked; unbind clears all of it.
 */
package com.lanlenex.client.ui.module.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ArticleListActivity_ViewBinding implements Unbinder {
  private ArticleListActivity target;

  /**
   * Held only so unbind can detach the click listener it set.
   */
  private View view2131296952;

  @UiThread
  public ArticleListActivity_ViewBinding(ArticleListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleListActivity_ViewBinding(final ArticleListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so layout changes
    // surface here at bind time.
    target.textViewBarTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewBarTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "field 'imageViewBarBack' and method 'onViewClicked'");
    target.imageViewBarBack = Utils.castView(view, R.id.image_view_bar_back, "field 'imageViewBarBack'", ImageView.class);
    view2131296952 = view;
    // The debouncing listener drops a click that arrives right after a previous one, so rapid taps
    // finish the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleListActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBarTitle = null;
    target.viewPager = null;
    target.radiogroup = null;
    target.topLayout = null;
    target.imageViewBarBack = null;

    view2131296952.setOnClickListener(null);
    view2131296952 = null;
  }
}

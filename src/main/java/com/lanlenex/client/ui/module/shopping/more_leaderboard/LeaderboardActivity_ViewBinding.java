/*
 * Wires LeaderboardActivity's annotated fields and click handler to views in its layout, and
 * undoes that on unbind. The constructor looks up each required view by id, casts it, stores it in
 * the target's field, and gives the back image a debounced click listener that calls
 * onViewClicked. unbind clears those fields and removes that listener.
 */
package com.lanlenex.client.ui.module.shopping.more_leaderboard;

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

public class LeaderboardActivity_ViewBinding implements Unbinder {
  private LeaderboardActivity target;

  private View view7f0902b8;

  @UiThread
  public LeaderboardActivity_ViewBinding(LeaderboardActivity target) {
    // Uses the window's decor view as the root to search, so it works only after setContentView
    // has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderboardActivity_ViewBinding(final LeaderboardActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error ButterKnife raises when this
    // id is absent.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "field 'imageViewBarBack' and method 'onViewClicked'");
    target.imageViewBarBack = Utils.castView(view, R.id.image_view_bar_back, "field 'imageViewBarBack'", ImageView.class);
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.textViewBarTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewBarTitle'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpagerLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_layout, "field 'viewpagerLayout'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderboardActivity target = this.target;
    // A second unbind fails here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBarBack = null;
    target.textViewBarTitle = null;
    target.tab = null;
    target.viewpagerLayout = null;

    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}

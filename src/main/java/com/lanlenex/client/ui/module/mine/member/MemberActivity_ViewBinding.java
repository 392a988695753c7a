/*
 * Wires MemberActivity's annotated fields and click handlers to views found under a source view,
 * and undoes that wiring in unbind. The constructor looks up each required id, casts the view to
 * the field's type and assigns it straight into the activity. For each clickable id it sets a
 * listener that forwards to target.onViewClicked. Every clicked view is also kept in a field here,
 * because unbind needs it to remove the listener after the activity's fields are cleared.
 */
package com.lanlenex.client.ui.module.mine.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

import pl.droidsonroids.gif.GifImageView;

public class MemberActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a second unbind is detected.
   */
  private MemberActivity target;

  /**
   * Views carrying click listeners, kept only so unbind can detach them. Some of them, such as the
   * back button and rule, have no matching field in the activity.
   */
  private View red1ClickView;
  private View red2ClickView;
  private View memberRightsClickView;
  private View imageViewBarBackView;
  private View ruleView;
  private View memberExclusiveView;
  private View memberBirthdayView;
  private View memberStoredValueView;
  private View memberUpgradeView;
  private View redOkView;
  private View redExitView;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.redArea = Utils.findRequiredViewAsType(source, R.id.red_area, "field 'redArea'", ConstraintLayout.class);
    // red_1 is both a field and a click source, so the view is found once, cast for the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.red_1, "field 'red1' and method 'onViewClicked'");
    target.red1 = Utils.castView(view, R.id.red_1, "field 'red1'", ConstraintLayout.class);
    red1ClickView = view;
    // ButterKnife's debouncing listener ignores a click on any bound view that comes right after
    // another, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.red1Image = Utils.findRequiredViewAsType(source, R.id.red_1_image, "field 'red1Image'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.red_2, "field 'red2' and method 'onViewClicked'");
    target.red2 = Utils.castView(view, R.id.red_2, "field 'red2'", ConstraintLayout.class);
    red2ClickView = view;
    // red_2 forwards as well, although onViewClicked takes no action for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.red2Image = Utils.findRequiredViewAsType(source, R.id.red_2_image, "field 'red2Image'", ImageView.class);
    target.redContent = Utils.findRequiredViewAsType(source, R.id.red_content, "field 'redContent'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.member_rights, "field 'memberRights' and method 'onViewClicked'");
    target.memberRights = Utils.castView(view, R.id.member_rights, "field 'memberRights'", LinearLayout.class);
    memberRightsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.userPhoto = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'userPhoto'", ImageView.class);
    // Method-only bindings: these ids get the forwarding listener but no activity field.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    imageViewBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_exclusive, "method 'onViewClicked'");
    memberExclusiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_birthday, "method 'onViewClicked'");
    memberBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_stored_value, "method 'onViewClicked'");
    memberStoredValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_upgrade, "method 'onViewClicked'");
    memberUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_ok, "method 'onViewClicked'");
    redOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_exit, "method 'onViewClicked'");
    redExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree.
    target.redArea = null;
    target.red1 = null;
    target.red1Image = null;
    target.red2 = null;
    target.red2Image = null;
    target.redContent = null;
    target.textViewTitle = null;
    target.viewPager = null;
    target.recyclerView = null;
    target.memberRights = null;
    target.userPhoto = null;

    // Removing each listener stops the view from reaching the activity through the forwarding
    // closure.
    red1ClickView.setOnClickListener(null);
    red1ClickView = null;
    red2ClickView.setOnClickListener(null);
    red2ClickView = null;
    memberRightsClickView.setOnClickListener(null);
    memberRightsClickView = null;
    imageViewBarBackView.setOnClickListener(null);
    imageViewBarBackView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    memberExclusiveView.setOnClickListener(null);
    memberExclusiveView = null;
    memberBirthdayView.setOnClickListener(null);
    memberBirthdayView = null;
    memberStoredValueView.setOnClickListener(null);
    memberStoredValueView = null;
    memberUpgradeView.setOnClickListener(null);
    memberUpgradeView = null;
    redOkView.setOnClickListener(null);
    redOkView = null;
    redExitView.setOnClickListener(null);
    redExitView = null;
  }
}

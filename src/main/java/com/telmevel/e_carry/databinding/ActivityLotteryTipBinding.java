/*
 * Binds the five ID-carrying views of R.layout.activity_lottery_tip, whose root is a
 * RelativeLayout, into final fields. The inflate overloads inflate that layout and forward to
 * bind, which finds each view in a fixed order and throws naming the first ID it cannot find; a
 * successful bind yields an instance whose fields never change.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityLotteryTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutConfirm;

  @NonNull
  public final TextView textviewConfirm;

  @NonNull
  public final TextView textviewCountdown;

  @NonNull
  public final TextView textviewTip;

  @NonNull
  public final TextView textviewTitle;

  private ActivityLotteryTipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutConfirm, @NonNull TextView textviewConfirm,
      @NonNull TextView textviewCountdown, @NonNull TextView textviewTip,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.layoutConfirm = layoutConfirm;
    this.textviewConfirm = textviewConfirm;
    this.textviewCountdown = textviewCountdown;
    this.textviewTip = textviewTip;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a given parent only supplies
    // layout params, and attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lottery_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryTipBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that breaking out of this block leaves it naming the
    // missing view; for example, if textview_countdown is absent, the break comes with id ==
    // R.id.textview_countdown after layout_confirm and textview_confirm were found.
    missingId: {
      id = R.id.layout_confirm;
      LinearLayout layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.textview_confirm;
      TextView textviewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirm == null) {
        break missingId;
      }

      id = R.id.textview_countdown;
      TextView textviewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textviewCountdown == null) {
        break missingId;
      }

      id = R.id.textview_tip;
      TextView textviewTip = ViewBindings.findChildViewById(rootView, id);
      if (textviewTip == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a root of another type throws ClassCastException
      // only after all five lookups succeed.
      return new ActivityLotteryTipBinding((RelativeLayout) rootView, layoutConfirm,
          textviewConfirm, textviewCountdown, textviewTip, textviewTitle);
    }
    // Turns the missing ID into its resource name for the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the guide layout to a ViewPager, a LinearLayout page indicator and the text_view_skip
 * TextView under a ConstraintLayout root. inflate creates the tree from R.layout.activity_guide
 * and passes it to bind. bind looks up the three children in order and calls the private
 * constructor only when all exist, so no field of an instance is null.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telmevel.e_carry.R;

public final class ActivityGuideBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout pageIndicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView textViewSkip;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout pageIndicator, @NonNull ViewPager pager,
      @NonNull TextView textViewSkip) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.textViewSkip = textViewSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching happens below on request and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.pageIndicator;
      LinearLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.text_view_skip;
      TextView textViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkip == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout for this cast to succeed.
      return new ActivityGuideBinding((ConstraintLayout) rootView, pageIndicator, pager,
          textViewSkip);
    }
    // If pager is absent, id still holds R.id.pager and the message ends with id/pager;
    // text_view_skip is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the first seasonal section layout: a LinearLayout root with a header
 * ConstraintLayout, a banner and more-button image, a ConstraintLayout around a RecyclerView, and
 * title and subtitle text. inflate builds the view tree and hands it to bind. bind looks up each
 * required child in a fixed order, throwing on the first one absent, so a returned binding has all
 * fields non-null. The midAutumn1Layout field is the root itself.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentIndexMidAutumn1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView midAutumn1Banner;

  @NonNull
  public final ConstraintLayout midAutumn1HeaderLayout;

  /**
   * Refers to the same view as rootView, because bind takes it from the root by cast rather than
   * by id lookup.
   */
  @NonNull
  public final LinearLayout midAutumn1Layout;

  @NonNull
  public final ImageView midAutumn1MoreButton;

  @NonNull
  public final ConstraintLayout midAutumn1RecycleLayout;

  @NonNull
  public final RecyclerView midAutumn1RecyclerView;

  @NonNull
  public final TextView midAutumn1Subtitle;

  @NonNull
  public final TextView midAutumn1Title;

  /**
   * Reachable only from bind after every lookup has passed, so no argument here is null and the
   * fields stay fixed after this.
   */
  private FragmentIndexMidAutumn1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView midAutumn1Banner, @NonNull ConstraintLayout midAutumn1HeaderLayout,
      @NonNull LinearLayout midAutumn1Layout, @NonNull ImageView midAutumn1MoreButton,
      @NonNull ConstraintLayout midAutumn1RecycleLayout,
      @NonNull RecyclerView midAutumn1RecyclerView, @NonNull TextView midAutumn1Subtitle,
      @NonNull TextView midAutumn1Title) {
    this.rootView = rootView;
    this.midAutumn1Banner = midAutumn1Banner;
    this.midAutumn1HeaderLayout = midAutumn1HeaderLayout;
    this.midAutumn1Layout = midAutumn1Layout;
    this.midAutumn1MoreButton = midAutumn1MoreButton;
    this.midAutumn1RecycleLayout = midAutumn1RecycleLayout;
    this.midAutumn1RecyclerView = midAutumn1RecyclerView;
    this.midAutumn1Subtitle = midAutumn1Subtitle;
    this.midAutumn1Title = midAutumn1Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexMidAutumn1Binding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexMidAutumn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params; false stops the inflater from
    // attaching, which is left to the step below.
    View root = inflater.inflate(R.layout.fragment_index_mid_autumn1, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexMidAutumn1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.mid_autumn1_banner;
      ImageView midAutumn1Banner = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn1Banner == null) {
        break missingId;
      }

      id = R.id.mid_autumn1_header_Layout;
      ConstraintLayout midAutumn1HeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn1HeaderLayout == null) {
        break missingId;
      }

      // The root becomes this layout with no lookup, so id keeps the header layout's value until
      // the next assignment. The cast throws ClassCastException if the root is not a LinearLayout,
      // and it runs only after the banner and header lookups have succeeded.
      LinearLayout midAutumn1Layout = (LinearLayout) rootView;

      id = R.id.mid_autumn1_more_button;
      ImageView midAutumn1MoreButton = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn1MoreButton == null) {
        break missingId;
      }

      id = R.id.mid_autumn1_recycle_layout;
      ConstraintLayout midAutumn1RecycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn1RecycleLayout == null) {
        break missingId;
      }

      id = R.id.mid_autumn1_recycler_view;
      RecyclerView midAutumn1RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn1RecyclerView == null) {
        break missingId;
      }

      id = R.id.mid_autumn1_subtitle;
      TextView midAutumn1Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn1Subtitle == null) {
        break missingId;
      }

      id = R.id.mid_autumn1_title;
      TextView midAutumn1Title = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn1Title == null) {
        break missingId;
      }

      return new FragmentIndexMidAutumn1Binding((LinearLayout) rootView, midAutumn1Banner,
          midAutumn1HeaderLayout, midAutumn1Layout, midAutumn1MoreButton, midAutumn1RecycleLayout,
          midAutumn1RecyclerView, midAutumn1Subtitle, midAutumn1Title);
    }
    // Reached only by a break, with id holding the first missing view in the order banner, header
    // layout, more button, recycle layout, recycler view, subtitle, title. For example, with the
    // header layout and subtitle both absent, the header layout's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

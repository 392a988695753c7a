/*
 * Binds the epidemic prevention section layout: a LinearLayout root plus seven views found by id,
 * namely banner and more-button images, two ConstraintLayouts, a RecyclerView, and title and
 * subtitle TextViews. Callers either inflate the layout or pass an existing root to bind. bind
 * checks each child in a fixed order and stops at the first one missing. Only when all seven are
 * found does it call the private constructor, so every public field is non-null.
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

public final class FragmentIndexEpidemicPreventiionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView epidemicPreventionBanner;

  @NonNull
  public final ConstraintLayout epidemicPreventionHeaderLayout;

  /**
   * Alias of the root view, filled by a cast in bind rather than by id lookup.
   */
  @NonNull
  public final LinearLayout epidemicPreventionLayout;

  @NonNull
  public final ImageView epidemicPreventionMoreButton;

  @NonNull
  public final ConstraintLayout epidemicPreventionRecycleLayout;

  @NonNull
  public final RecyclerView epidemicPreventionRecyclerView;

  @NonNull
  public final TextView epidemicPreventionSubtitle;

  @NonNull
  public final TextView epidemicPreventionTitle;

  private FragmentIndexEpidemicPreventiionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView epidemicPreventionBanner,
      @NonNull ConstraintLayout epidemicPreventionHeaderLayout,
      @NonNull LinearLayout epidemicPreventionLayout,
      @NonNull ImageView epidemicPreventionMoreButton,
      @NonNull ConstraintLayout epidemicPreventionRecycleLayout,
      @NonNull RecyclerView epidemicPreventionRecyclerView,
      @NonNull TextView epidemicPreventionSubtitle, @NonNull TextView epidemicPreventionTitle) {
    this.rootView = rootView;
    this.epidemicPreventionBanner = epidemicPreventionBanner;
    this.epidemicPreventionHeaderLayout = epidemicPreventionHeaderLayout;
    this.epidemicPreventionLayout = epidemicPreventionLayout;
    this.epidemicPreventionMoreButton = epidemicPreventionMoreButton;
    this.epidemicPreventionRecycleLayout = epidemicPreventionRecycleLayout;
    this.epidemicPreventionRecyclerView = epidemicPreventionRecyclerView;
    this.epidemicPreventionSubtitle = epidemicPreventionSubtitle;
    this.epidemicPreventionTitle = epidemicPreventionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexEpidemicPreventiionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexEpidemicPreventiionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added to parent by hand after
    // inflation, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_index_epidemic_preventiion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so on a missing child the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIndexEpidemicPreventiionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // If the banner is present but the header layout is absent, the break leaves id at
      // R.id.epidemic_prevention_header_Layout and the five later checks are skipped.
      id = R.id.epidemic_prevention_banner;
      ImageView epidemicPreventionBanner = ViewBindings.findChildViewById(rootView, id);
      if (epidemicPreventionBanner == null) {
        break missingId;
      }

      id = R.id.epidemic_prevention_header_Layout;
      ConstraintLayout epidemicPreventionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (epidemicPreventionHeaderLayout == null) {
        break missingId;
      }

      // Cast rather than looked up: this field cannot be reported missing, and a root that is not
      // a LinearLayout throws ClassCastException at this point.
      LinearLayout epidemicPreventionLayout = (LinearLayout) rootView;

      id = R.id.epidemic_prevention_more_button;
      ImageView epidemicPreventionMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (epidemicPreventionMoreButton == null) {
        break missingId;
      }

      id = R.id.epidemic_prevention_recycle_layout;
      ConstraintLayout epidemicPreventionRecycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (epidemicPreventionRecycleLayout == null) {
        break missingId;
      }

      id = R.id.epidemic_prevention_recycler_view;
      RecyclerView epidemicPreventionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epidemicPreventionRecyclerView == null) {
        break missingId;
      }

      id = R.id.epidemic_prevention_subtitle;
      TextView epidemicPreventionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (epidemicPreventionSubtitle == null) {
        break missingId;
      }

      id = R.id.epidemic_prevention_title;
      TextView epidemicPreventionTitle = ViewBindings.findChildViewById(rootView, id);
      if (epidemicPreventionTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so no argument is null; the root is passed
      // both as rootView and as epidemicPreventionLayout.
      return new FragmentIndexEpidemicPreventiionBinding((LinearLayout) rootView,
          epidemicPreventionBanner, epidemicPreventionHeaderLayout, epidemicPreventionLayout,
          epidemicPreventionMoreButton, epidemicPreventionRecycleLayout, epidemicPreventionRecyclerView,
          epidemicPreventionSubtitle, epidemicPreventionTitle);
    }
    // getResourceName maps the id held at the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

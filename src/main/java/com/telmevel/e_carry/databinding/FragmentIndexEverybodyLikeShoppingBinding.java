/*
 * Binds the everybody-like shopping section: a LinearLayout root and six views found by id, namely
 * banner and more-button images, a header ConstraintLayout, a RecyclerView, and title and subtitle
 * TextViews. Callers use inflate, or bind on an existing root. Either way, bind checks every child
 * before the private constructor stores them, so no public field is ever null. A missing child
 * ends binding with a NullPointerException naming the first absent id.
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

public final class FragmentIndexEverybodyLikeShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView everybodyLikeBanner;

  @NonNull
  public final ConstraintLayout everybodyLikeHeaderLayout;

  @NonNull
  public final LinearLayout everybodyLikeLayout;

  @NonNull
  public final ImageView everybodyLikeMoreButton;

  @NonNull
  public final RecyclerView everybodyLikeRecyclerView;

  @NonNull
  public final TextView everybodyLikeSubtitle;

  @NonNull
  public final TextView everybodyLikeTitle;

  private FragmentIndexEverybodyLikeShoppingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView everybodyLikeBanner,
      @NonNull ConstraintLayout everybodyLikeHeaderLayout,
      @NonNull LinearLayout everybodyLikeLayout,
      @NonNull ImageView everybodyLikeMoreButton,
      @NonNull RecyclerView everybodyLikeRecyclerView, @NonNull TextView everybodyLikeSubtitle,
      @NonNull TextView everybodyLikeTitle) {
    this.rootView = rootView;
    this.everybodyLikeBanner = everybodyLikeBanner;
    this.everybodyLikeHeaderLayout = everybodyLikeHeaderLayout;
    this.everybodyLikeLayout = everybodyLikeLayout;
    this.everybodyLikeMoreButton = everybodyLikeMoreButton;
    this.everybodyLikeRecyclerView = everybodyLikeRecyclerView;
    this.everybodyLikeSubtitle = everybodyLikeSubtitle;
    this.everybodyLikeTitle = everybodyLikeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexEverybodyLikeShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with a null parent and no attaching; the returned root has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexEverybodyLikeShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_index_everybody_like_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexEverybodyLikeShoppingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run top to bottom and halt at the first null, so if both the banner and the title
      // are missing, only the banner's id is reported.
      id = R.id.everybody_like_banner;
      ImageView everybodyLikeBanner = ViewBindings.findChildViewById(rootView, id);
      if (everybodyLikeBanner == null) {
        break missingId;
      }

      // A missing header stops the checks here and leaves this id for the message, even if later
      // views are missing too.
      id = R.id.everybody_like__header_Layout;
      ConstraintLayout everybodyLikeHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (everybodyLikeHeaderLayout == null) {
        break missingId;
      }

      // The root doubles as everybodyLikeLayout. Because it is not looked up it cannot be reported
      // missing, and a root of another type throws ClassCastException.
      LinearLayout everybodyLikeLayout = (LinearLayout) rootView;

      id = R.id.everybody_like_more_button;
      ImageView everybodyLikeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (everybodyLikeMoreButton == null) {
        break missingId;
      }

      id = R.id.everybody_like_recycler_view;
      RecyclerView everybodyLikeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (everybodyLikeRecyclerView == null) {
        break missingId;
      }

      id = R.id.everybody_like_subtitle;
      TextView everybodyLikeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (everybodyLikeSubtitle == null) {
        break missingId;
      }

      id = R.id.everybody_like_title;
      TextView everybodyLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (everybodyLikeTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as everybodyLikeLayout, so both fields
      // refer to the same object.
      return new FragmentIndexEverybodyLikeShoppingBinding((LinearLayout) rootView,
          everybodyLikeBanner, everybodyLikeHeaderLayout, everybodyLikeLayout, everybodyLikeMoreButton,
          everybodyLikeRecyclerView, everybodyLikeSubtitle, everybodyLikeTitle);
    }
    // Converts the id left by the break into its resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the product review item, rooted in a ConstraintLayout, to typed fields for five star
 * images, three photos, the star row, and the reviewer name, time and comment texts. inflate
 * builds the tree from R.layout.item_product_evaluation and calls bind. bind looks up twelve
 * children by ID and stops at the first one missing. The thirteenth field, layoutParent, is the
 * root itself, so it and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemProductEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The star fields are named by position; bind looks them up in the order five, four, one, three,
   * two, which only affects which missing star is reported first.
   */
  @NonNull
  public final ImageView imageViewStarFive;

  @NonNull
  public final ImageView imageViewStarFour;

  @NonNull
  public final ImageView imageViewStarOne;

  @NonNull
  public final ImageView imageViewStarThree;

  @NonNull
  public final ImageView imageViewStarTwo;

  /**
   * Same object as rootView, exposed as a public field; it is obtained by casting the root rather
   * than by a lookup, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final ImageView photo1;

  @NonNull
  public final ImageView photo2;

  @NonNull
  public final ImageView photo3;

  /**
   * starArea is looked up on its own, independently of the five star images, and both must exist.
   */
  @NonNull
  public final LinearLayout starArea;

  @NonNull
  public final TextView textViewEvaluationComment;

  @NonNull
  public final TextView textViewEvaluationName;

  @NonNull
  public final TextView textViewEvaluationTime;

  /**
   * Private, so every instance comes from bind with all thirteen views present.
   */
  private ItemProductEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewStarFive, @NonNull ImageView imageViewStarFour,
      @NonNull ImageView imageViewStarOne, @NonNull ImageView imageViewStarThree,
      @NonNull ImageView imageViewStarTwo, @NonNull ConstraintLayout layoutParent,
      @NonNull ImageView photo1, @NonNull ImageView photo2, @NonNull ImageView photo3,
      @NonNull LinearLayout starArea, @NonNull TextView textViewEvaluationComment,
      @NonNull TextView textViewEvaluationName, @NonNull TextView textViewEvaluationTime) {
    this.rootView = rootView;
    this.imageViewStarFive = imageViewStarFive;
    this.imageViewStarFour = imageViewStarFour;
    this.imageViewStarOne = imageViewStarOne;
    this.imageViewStarThree = imageViewStarThree;
    this.imageViewStarTwo = imageViewStarTwo;
    this.layoutParent = layoutParent;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.starArea = starArea;
    this.textViewEvaluationComment = textViewEvaluationComment;
    this.textViewEvaluationName = textViewEvaluationName;
    this.textViewEvaluationTime = textViewEvaluationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the item view; the parent only contributes layout
    // params. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_product_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being tried, so any break leaves it naming the first absent child. For
    // example, if photo2 is missing, the five stars and photo1 are found, the cast below runs, and
    // the exception names photo2.
    missingId: {
      id = R.id.image_view_star_five;
      ImageView imageViewStarFive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStarFive == null) {
        break missingId;
      }

      id = R.id.image_view_star_four;
      ImageView imageViewStarFour = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStarFour == null) {
        break missingId;
      }

      id = R.id.image_view_star_one;
      ImageView imageViewStarOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStarOne == null) {
        break missingId;
      }

      id = R.id.image_view_star_three;
      ImageView imageViewStarThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStarThree == null) {
        break missingId;
      }

      id = R.id.image_view_star_two;
      ImageView imageViewStarTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStarTwo == null) {
        break missingId;
      }

      // The root carries this view, so a cast is used instead of a lookup among its children. If
      // the root is not a ConstraintLayout, this throws ClassCastException after the five star
      // lookups and before the photo lookups.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      // The three photo views are each required, so a layout with fewer than three fails to bind.
      id = R.id.photo1;
      ImageView photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.photo2;
      ImageView photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      id = R.id.photo3;
      ImageView photo3 = ViewBindings.findChildViewById(rootView, id);
      if (photo3 == null) {
        break missingId;
      }

      id = R.id.star_area;
      LinearLayout starArea = ViewBindings.findChildViewById(rootView, id);
      if (starArea == null) {
        break missingId;
      }

      id = R.id.text_view_evaluation_comment;
      TextView textViewEvaluationComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvaluationComment == null) {
        break missingId;
      }

      id = R.id.text_view_evaluation_name;
      TextView textViewEvaluationName = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvaluationName == null) {
        break missingId;
      }

      id = R.id.text_view_evaluation_time;
      TextView textViewEvaluationTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvaluationTime == null) {
        break missingId;
      }

      // rootView and layoutParent are the same ConstraintLayout passed twice, so the root field
      // and the public field always match.
      return new ItemProductEvaluationBinding((ConstraintLayout) rootView, imageViewStarFive,
          imageViewStarFour, imageViewStarOne, imageViewStarThree, imageViewStarTwo, layoutParent,
          photo1, photo2, photo3, starArea, textViewEvaluationComment, textViewEvaluationName,
          textViewEvaluationTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the last ID tried instead of its raw int value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

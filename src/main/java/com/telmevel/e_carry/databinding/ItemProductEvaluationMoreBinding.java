/*
 * Binds the extended product review item, rooted in a ConstraintLayout, to typed fields. These
 * cover the five star images, three photos with their area, the star row, the product name, the
 * reviewer name, time and comment texts, and a reply area with its title, time and comment.
 * inflate builds the tree from R.layout.item_product_evaluation_more and hands the root to bind.
 * bind looks up all eighteen children by ID and throws on the first one missing. The star, photo
 * and review text IDs are the same R.id constants used by the shorter review item.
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

public final class ItemProductEvaluationMoreBinding implements ViewBinding {
  /**
   * Unlike the shorter review item, the root is not exposed as a second public field; it is
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The star fields are named by position; bind finds them in the order five, four, one, three,
   * two, which decides only which missing star is reported first.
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

  @NonNull
  public final ImageView photo1;

  @NonNull
  public final ImageView photo2;

  @NonNull
  public final ImageView photo3;

  /**
   * photoArea and replyArea are separate required lookups from the views named after them; finding
   * the area does not check its children.
   */
  @NonNull
  public final ConstraintLayout photoArea;

  @NonNull
  public final ConstraintLayout replyArea;

  @NonNull
  public final LinearLayout starArea;

  /**
   * Bound to R.id.text_view_evaluatio_product_name exactly as spelled, so the layout's ID must
   * match that spelling.
   */
  @NonNull
  public final TextView textViewEvaluatioProductName;

  @NonNull
  public final TextView textViewEvaluationComment;

  @NonNull
  public final TextView textViewEvaluationName;

  @NonNull
  public final TextView textViewEvaluationTime;

  /**
   * The three reply TextViews are each required at bind time, so a layout variant without them
   * cannot be bound.
   */
  @NonNull
  public final TextView textViewReplyComment;

  @NonNull
  public final TextView textViewReplyTime;

  @NonNull
  public final TextView textViewReplyTitle;

  /**
   * Private, so only bind builds an instance and every one of the eighteen views is present.
   */
  private ItemProductEvaluationMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewStarFive, @NonNull ImageView imageViewStarFour,
      @NonNull ImageView imageViewStarOne, @NonNull ImageView imageViewStarThree,
      @NonNull ImageView imageViewStarTwo, @NonNull ImageView photo1, @NonNull ImageView photo2,
      @NonNull ImageView photo3, @NonNull ConstraintLayout photoArea,
      @NonNull ConstraintLayout replyArea, @NonNull LinearLayout starArea,
      @NonNull TextView textViewEvaluatioProductName,
      @NonNull TextView textViewEvaluationComment, @NonNull TextView textViewEvaluationName,
      @NonNull TextView textViewEvaluationTime, @NonNull TextView textViewReplyComment,
      @NonNull TextView textViewReplyTime, @NonNull TextView textViewReplyTitle) {
    this.rootView = rootView;
    this.imageViewStarFive = imageViewStarFive;
    this.imageViewStarFour = imageViewStarFour;
    this.imageViewStarOne = imageViewStarOne;
    this.imageViewStarThree = imageViewStarThree;
    this.imageViewStarTwo = imageViewStarTwo;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.photoArea = photoArea;
    this.replyArea = replyArea;
    this.starArea = starArea;
    this.textViewEvaluatioProductName = textViewEvaluatioProductName;
    this.textViewEvaluationComment = textViewEvaluationComment;
    this.textViewEvaluationName = textViewEvaluationName;
    this.textViewEvaluationTime = textViewEvaluationTime;
    this.textViewReplyComment = textViewReplyComment;
    this.textViewReplyTime = textViewReplyTime;
    this.textViewReplyTitle = textViewReplyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductEvaluationMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductEvaluationMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the item view rather than the parent. The explicit addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_evaluation_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductEvaluationMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit with id still set to the failing ID.
    // For example, if reply_area is absent, the five stars, three photos and photo_area are found
    // first, nine lookups in all, and the exception names reply_area.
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

      // The lookup searches every level below the root, so photo_area and the photos bind wherever
      // they are nested.
      id = R.id.photo_area;
      ConstraintLayout photoArea = ViewBindings.findChildViewById(rootView, id);
      if (photoArea == null) {
        break missingId;
      }

      id = R.id.reply_area;
      ConstraintLayout replyArea = ViewBindings.findChildViewById(rootView, id);
      if (replyArea == null) {
        break missingId;
      }

      id = R.id.star_area;
      LinearLayout starArea = ViewBindings.findChildViewById(rootView, id);
      if (starArea == null) {
        break missingId;
      }

      id = R.id.text_view_evaluatio_product_name;
      TextView textViewEvaluatioProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvaluatioProductName == null) {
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

      id = R.id.text_view_reply_comment;
      TextView textViewReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewReplyComment == null) {
        break missingId;
      }

      id = R.id.text_view_reply_time;
      TextView textViewReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewReplyTime == null) {
        break missingId;
      }

      // This is the last of eighteen lookups; only when it succeeds is the root cast and the
      // binding built.
      id = R.id.text_view_reply_title;
      TextView textViewReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReplyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all eighteen children are found.
      return new ItemProductEvaluationMoreBinding((ConstraintLayout) rootView, imageViewStarFive,
          imageViewStarFour, imageViewStarOne, imageViewStarThree, imageViewStarTwo, photo1, photo2,
          photo3, photoArea, replyArea, starArea, textViewEvaluatioProductName,
          textViewEvaluationComment, textViewEvaluationName, textViewEvaluationTime,
          textViewReplyComment, textViewReplyTime, textViewReplyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the package:type/entry resource of the first missing view, taken from
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_order_evaluation layout, whose LinearLayout root contains two nested
 * LinearLayouts, a ConstraintLayout, product, star and photo ImageViews, and six TextViews.
 * Callers get a binding from inflate, which inflates R.layout.item_order_evaluation and may add it
 * to a parent, or from bind on a root that already exists. bind looks up eighteen ids in a fixed
 * order and throws a NullPointerException naming the first one absent, so every public field of a
 * binding that is returned is non-null.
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

public final class ItemOrderEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editLayout;

  /**
   * Found by R.id.factiopn_layoutt; the field name follows that id exactly.
   */
  @NonNull
  public final LinearLayout factiopnLayoutt;

  @NonNull
  public final ImageView imageViewProduct;

  /**
   * The five star ImageViews are declared in alphabetical order (Five, Four, One, Three, Two), not
   * numeric order. bind searches them in that same order, so when several are missing, the one
   * reported is the first alphabetically, for example image_view_star_five before
   * image_view_star_one.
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
   * photo1 to photo3 must all exist in the tree. bind checks only that they are present, not
   * whether they are visible, so views set to GONE in the layout still bind.
   */
  @NonNull
  public final ImageView photo1;

  @NonNull
  public final ImageView photo2;

  @NonNull
  public final ImageView photo3;

  /**
   * The only ConstraintLayout in this binding; a view of another class under R.id.photo_layoutt
   * throws a ClassCastException when bind assigns it.
   */
  @NonNull
  public final ConstraintLayout photoLayoutt;

  @NonNull
  public final TextView textViewComment;

  @NonNull
  public final TextView textViewEvaluation;

  @NonNull
  public final TextView textViewEvaluationName;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrice;

  /**
   * Uses the same R.id.title as ItemOrderDetailPhotoBinding; the lookup is confined to this
   * binding's own root.
   */
  @NonNull
  public final TextView title;

  /**
   * The constructor takes the eighteen child views after the root, in the order bind finds them,
   * and stores them without checking; it is private so bind is the only caller.
   */
  private ItemOrderEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editLayout, @NonNull LinearLayout factiopnLayoutt,
      @NonNull ImageView imageViewProduct, @NonNull ImageView imageViewStarFive,
      @NonNull ImageView imageViewStarFour, @NonNull ImageView imageViewStarOne,
      @NonNull ImageView imageViewStarThree, @NonNull ImageView imageViewStarTwo,
      @NonNull ImageView photo1, @NonNull ImageView photo2, @NonNull ImageView photo3,
      @NonNull ConstraintLayout photoLayoutt, @NonNull TextView textViewComment,
      @NonNull TextView textViewEvaluation, @NonNull TextView textViewEvaluationName,
      @NonNull TextView textViewName, @NonNull TextView textViewPrice, @NonNull TextView title) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.factiopnLayoutt = factiopnLayoutt;
    this.imageViewProduct = imageViewProduct;
    this.imageViewStarFive = imageViewStarFive;
    this.imageViewStarFour = imageViewStarFour;
    this.imageViewStarOne = imageViewStarOne;
    this.imageViewStarThree = imageViewStarThree;
    this.imageViewStarTwo = imageViewStarTwo;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.photoLayoutt = photoLayoutt;
    this.textViewComment = textViewComment;
    this.textViewEvaluation = textViewEvaluation;
    this.textViewEvaluationName = textViewEvaluationName;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.title = title;
  }

  /**
   * Returns the LinearLayout that bind cast, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root and the later cast in bind
    // sees a LinearLayout; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_order_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderEvaluationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be named in the exception.
    int id;
    // id is updated before each of the eighteen lookups, so a break leaves it at the id that
    // failed. For example, if edit_layout and factiopn_layoutt are found but image_view_product is
    // not, id is R.id.image_view_product and the remaining fifteen ids are not searched.
    missingId: {
      id = R.id.edit_layout;
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup, so a root passed in as a plain View makes this first lookup fail.
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.factiopn_layoutt;
      LinearLayout factiopnLayoutt = ViewBindings.findChildViewById(rootView, id);
      if (factiopnLayoutt == null) {
        break missingId;
      }

      id = R.id.image_view_product;
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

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

      id = R.id.photo_layoutt;
      ConstraintLayout photoLayoutt = ViewBindings.findChildViewById(rootView, id);
      if (photoLayoutt == null) {
        break missingId;
      }

      id = R.id.text_view_comment;
      TextView textViewComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewComment == null) {
        break missingId;
      }

      id = R.id.text_view_evaluation;
      TextView textViewEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvaluation == null) {
        break missingId;
      }

      id = R.id.text_view_evaluation_name;
      TextView textViewEvaluationName = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvaluationName == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eighteen views were found; the cast of rootView to LinearLayout can
      // still throw if the root has another type.
      return new ItemOrderEvaluationBinding((LinearLayout) rootView, editLayout, factiopnLayoutt,
          imageViewProduct, imageViewStarFive, imageViewStarFour, imageViewStarOne,
          imageViewStarThree, imageViewStarTwo, photo1, photo2, photo3, photoLayoutt,
          textViewComment, textViewEvaluation, textViewEvaluationName, textViewName,
          textViewPrice, title);
    }
    // getResourceName maps the id back to its package:type/entry name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

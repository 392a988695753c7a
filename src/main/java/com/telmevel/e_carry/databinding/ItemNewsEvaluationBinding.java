/*
 * Binds the item_news_evaluation layout, whose root is a CardView, to seventeen typed child
 * references: TextViews, ImageViews and LinearLayouts. Both inflate overloads inflate the layout
 * without attaching and funnel into bind, which resolves each child id in a fixed sequence. A
 * holder is built only when every lookup succeeds; the first missing id aborts the sequence and
 * becomes the text of a NullPointerException. Fields are final and public, so callers read the
 * views directly and the references never change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemNewsEvaluationBinding implements ViewBinding {
  /**
   * Unlike the other fields this one is private and typed CardView; getRoot exposes it with that
   * narrowed type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  /**
   * The five star ImageViews are separate required fields. No count or array links them, so any
   * per-star logic must address each one by name.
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
   * layoutContent, replyArea and top are LinearLayout containers looked up by the same id search
   * as the leaf views. That search covers each child's subtree, so nested views are found as well
   * as direct ones.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderNotices;

  @NonNull
  public final TextView reply;

  @NonNull
  public final LinearLayout replyArea;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView type;

  /**
   * Parameter order follows the alphabetical order of the field names, and bind passes arguments
   * in that same order. Since many parameters share a type, a swapped argument would still
   * compile.
   */
  private ItemNewsEvaluationBinding(@NonNull CardView rootView, @NonNull TextView close,
      @NonNull TextView content, @NonNull ImageView image, @NonNull ImageView imageViewStarFive,
      @NonNull ImageView imageViewStarFour, @NonNull ImageView imageViewStarOne,
      @NonNull ImageView imageViewStarThree, @NonNull ImageView imageViewStarTwo,
      @NonNull LinearLayout layoutContent, @NonNull TextView name, @NonNull TextView orderCode,
      @NonNull TextView orderNotices, @NonNull TextView reply, @NonNull LinearLayout replyArea,
      @NonNull TextView time, @NonNull LinearLayout top, @NonNull TextView type) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.image = image;
    this.imageViewStarFive = imageViewStarFive;
    this.imageViewStarFour = imageViewStarFour;
    this.imageViewStarOne = imageViewStarOne;
    this.imageViewStarThree = imageViewStarThree;
    this.imageViewStarTwo = imageViewStarTwo;
    this.layoutContent = layoutContent;
    this.name = name;
    this.orderCode = orderCode;
    this.orderNotices = orderNotices;
    this.reply = reply;
    this.replyArea = replyArea;
    this.time = time;
    this.top = top;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done by addView below so that
    // inflate returns the CardView root, not the parent, to bind.
    View root = inflater.inflate(R.layout.item_news_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsEvaluationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids are checked in the listed order, and id is reassigned before each search. For
    // example, if close and content exist but image does not, the block exits at the third step
    // with id equal to R.id.image, and the fourteen later lookups are skipped.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_code;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.order_notices;
      TextView orderNotices = ViewBindings.findChildViewById(rootView, id);
      if (orderNotices == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.reply_area;
      LinearLayout replyArea = ViewBindings.findChildViewById(rootView, id);
      if (replyArea == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Seventeen non-null references have been found at this point; the cast requires the root
      // view to be a CardView and otherwise throws ClassCastException.
      return new ItemNewsEvaluationBinding((CardView) rootView, close, content, image,
          imageViewStarFive, imageViewStarFour, imageViewStarOne, imageViewStarThree,
          imageViewStarTwo, layoutContent, name, orderCode, orderNotices, reply, replyArea, time,
          top, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name resolved from the last id assigned, which is the first
    // one found missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the write-comment layout: a text field for the comment, a rating bar, and an included
 * confirm bar wrapped in its own binding. inflate loads R.layout.activity_shop_write_comment and
 * hands the root to bind, which finds the three children in order. If one is absent, bind throws a
 * NullPointerException naming it.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

/**
 * 写评价页面的viewBinding
 */
public final class ActivityShopWriteCommentBinding implements ViewBinding {

  /**
   * Root LinearLayout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEdit;

  /**
   * Binding of the included confirm bar, so its buttons are reached through this object rather
   * than by id.
   */
  @NonNull
  public final CommonConfirmBarBinding commonConfirmBar;

  @NonNull
  public final RatingBar ratingBar;

  private ActivityShopWriteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentEdit, @NonNull CommonConfirmBarBinding commonConfirmBar,
      @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.commentEdit = commentEdit;
    this.commonConfirmBar = commonConfirmBar;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the root the parent's layout
    // params while leaving the choice to attach with the caller. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_write_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWriteCommentBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the error path after the block knows which view was absent.
    int id;
    missingId: {
      id = R.id.comment_edit;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.common_confirm_bar;
      View commonConfirmBar = ViewBindings.findChildViewById(rootView, id);
      if (commonConfirmBar == null) {
        break missingId;
      }
      CommonConfirmBarBinding binding_commonConfirmBar = CommonConfirmBarBinding.bind(commonConfirmBar);

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is cast to LinearLayout, which
      // throws for any other root type.
      return new ActivityShopWriteCommentBinding((LinearLayout) rootView, commentEdit,
          binding_commonConfirmBar, ratingBar);
    }
    // Converts the failing id to its resource name so the exception message identifies the layout
    // entry, e.g. the rating_bar id if the rating bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

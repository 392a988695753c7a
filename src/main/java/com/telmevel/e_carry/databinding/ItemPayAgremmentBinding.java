/*
 * Holds typed references to the five text views of the item_pay_agremment layout under a
 * ConstraintLayout root. inflate builds the view tree without attaching it, adds it to the parent
 * only when asked, and passes it to bind. bind finds each child by ID in a fixed order and either
 * returns a holder with all five set or throws NullPointerException naming the first ID it could
 * not find.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemPayAgremmentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as the ConstraintLayout that bind casts the root
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView payAgremmentContentTextView;

  @NonNull
  public final TextView payAgremmentTitleTextView;

  @NonNull
  public final TextView registerDescription3;

  @NonNull
  public final TextView thirdSdkClooectionListTitle;

  @NonNull
  public final TextView thirdSharedListTitle;

  /**
   * Private, so a holder exists only after bind has found every view; arguments must stay in the
   * order bind passes them, since all five children are TextViews and a swap would still compile.
   */
  private ItemPayAgremmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payAgremmentContentTextView, @NonNull TextView payAgremmentTitleTextView,
      @NonNull TextView registerDescription3, @NonNull TextView thirdSdkClooectionListTitle,
      @NonNull TextView thirdSharedListTitle) {
    this.rootView = rootView;
    this.payAgremmentContentTextView = payAgremmentContentTextView;
    this.payAgremmentTitleTextView = payAgremmentTitleTextView;
    this.registerDescription3 = registerDescription3;
    this.thirdSdkClooectionListTitle = thirdSdkClooectionListTitle;
    this.thirdSharedListTitle = thirdSharedListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayAgremmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayAgremmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the manual addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_agremment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayAgremmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup so the break leaves it on the view that was not found. For
    // example, with pay_agremment_content_textView and pay_agremment_title_textView present but
    // register_description3 absent, the message names register_description3 and the last two
    // lookups are skipped.
    missingId: {
      id = R.id.pay_agremment_content_textView;
      TextView payAgremmentContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (payAgremmentContentTextView == null) {
        break missingId;
      }

      id = R.id.pay_agremment_title_textView;
      TextView payAgremmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (payAgremmentTitleTextView == null) {
        break missingId;
      }

      id = R.id.register_description3;
      TextView registerDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (registerDescription3 == null) {
        break missingId;
      }

      id = R.id.third_sdk_clooection_list_title;
      TextView thirdSdkClooectionListTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdSdkClooectionListTitle == null) {
        break missingId;
      }

      id = R.id.third_shared_list_title;
      TextView thirdSharedListTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdSharedListTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemPayAgremmentBinding((ConstraintLayout) rootView, payAgremmentContentTextView,
          payAgremmentTitleTextView, registerDescription3, thirdSdkClooectionListTitle,
          thirdSharedListTitle);
    }
    // getResourceName turns the integer ID into its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

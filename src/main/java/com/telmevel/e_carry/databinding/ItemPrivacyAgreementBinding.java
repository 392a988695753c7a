/*
 * Holds typed references to the six text views of the item_privacy_agreement layout under a
 * ConstraintLayout root. inflate creates the view tree without attaching it, attaches it to the
 * parent only on request, and passes it to bind. bind looks up each child by ID in a fixed order
 * and returns a holder only when every one is found. Otherwise it throws NullPointerException
 * naming the first missing ID.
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

public final class ItemPrivacyAgreementBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView protocolContentTextView;

  @NonNull
  public final TextView protocolDetailTextView;

  @NonNull
  public final TextView protocolTitleTextView;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView57;

  /**
   * Only bind calls this, after every lookup returned non-null. All six children are TextViews, so
   * the argument order must match bind's call exactly or fields would silently point at the wrong
   * views.
   */
  private ItemPrivacyAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView protocolContentTextView, @NonNull TextView protocolDetailTextView,
      @NonNull TextView protocolTitleTextView, @NonNull TextView textTerms,
      @NonNull TextView textView, @NonNull TextView textView57) {
    this.rootView = rootView;
    this.protocolContentTextView = protocolContentTextView;
    this.protocolDetailTextView = protocolDetailTextView;
    this.protocolTitleTextView = protocolTitleTextView;
    this.textTerms = textTerms;
    this.textView = textView;
    this.textView57 = textView57;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only provides layout params; attaching is done by
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivacyAgreementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // The break leaves id on the view whose lookup failed. For example, if the three protocol_*
    // views and textTerms are found but textView is not, the message names textView and textView57
    // is never looked up.
    missingId: {
      id = R.id.protocol_content_textView;
      TextView protocolContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (protocolContentTextView == null) {
        break missingId;
      }

      id = R.id.protocol_detail_textView;
      TextView protocolDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (protocolDetailTextView == null) {
        break missingId;
      }

      id = R.id.protocol_title_textView;
      TextView protocolTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (protocolTitleTextView == null) {
        break missingId;
      }

      id = R.id.textTerms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires a ConstraintLayout root.
      return new ItemPrivacyAgreementBinding((ConstraintLayout) rootView, protocolContentTextView,
          protocolDetailTextView, protocolTitleTextView, textTerms, textView, textView57);
    }
    // getResourceName converts the integer ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

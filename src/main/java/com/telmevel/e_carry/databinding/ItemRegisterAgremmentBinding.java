/*
 * Binds an agreement screen layout with a ConstraintLayout root that holds seven TextViews: a
 * title, the agreement, three descriptions, privacy and share-safe. inflate turns the layout
 * resource into views and passes the root to bind. bind resolves each TextView by id, in
 * declaration order, and stops at the first one not found. A missing view yields a
 * NullPointerException that carries the full resource name of that id, so later views in the order
 * go unchecked. On success, all seven fields are non-null and final, and they point into the one
 * inflated tree returned by getRoot.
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

public final class ItemRegisterAgremmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView protocolTitleTextView;

  @NonNull
  public final TextView registerAgreement;

  @NonNull
  public final TextView registerDescription;

  @NonNull
  public final TextView registerDescription2;

  @NonNull
  public final TextView registerDescription3;

  @NonNull
  public final TextView registerPrivacy;

  @NonNull
  public final TextView registerShareSafe;

  private ItemRegisterAgremmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView protocolTitleTextView, @NonNull TextView registerAgreement,
      @NonNull TextView registerDescription, @NonNull TextView registerDescription2,
      @NonNull TextView registerDescription3, @NonNull TextView registerPrivacy,
      @NonNull TextView registerShareSafe) {
    this.rootView = rootView;
    this.protocolTitleTextView = protocolTitleTextView;
    this.registerAgreement = registerAgreement;
    this.registerDescription = registerDescription;
    this.registerDescription2 = registerDescription2;
    this.registerDescription3 = registerDescription3;
    this.registerPrivacy = registerPrivacy;
    this.registerShareSafe = registerShareSafe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterAgremmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterAgremmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, but with the parent, still applies layout params from parent to
    // the root; attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.item_register_agremment, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterAgremmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the seven checks jump straight to the error path while id
    // still holds the failed lookup's id.
    missingId: {
      // Checks run in the same order as the fields. If register_description2 and register_privacy
      // are both absent, the message names only register_description2.
      id = R.id.protocol_title_textView;
      TextView protocolTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (protocolTitleTextView == null) {
        break missingId;
      }

      id = R.id.register_agreement;
      TextView registerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreement == null) {
        break missingId;
      }

      id = R.id.register_description;
      TextView registerDescription = ViewBindings.findChildViewById(rootView, id);
      if (registerDescription == null) {
        break missingId;
      }

      id = R.id.register_description2;
      TextView registerDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (registerDescription2 == null) {
        break missingId;
      }

      id = R.id.register_description3;
      TextView registerDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (registerDescription3 == null) {
        break missingId;
      }

      id = R.id.register_privacy;
      TextView registerPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (registerPrivacy == null) {
        break missingId;
      }

      id = R.id.register_share_safe;
      TextView registerShareSafe = ViewBindings.findChildViewById(rootView, id);
      if (registerShareSafe == null) {
        break missingId;
      }

      // All seven lookups have succeeded to reach this point. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new ItemRegisterAgremmentBinding((ConstraintLayout) rootView, protocolTitleTextView,
          registerAgreement, registerDescription, registerDescription2, registerDescription3,
          registerPrivacy, registerShareSafe);
    }
    // getResourceName maps the int id to its package:type/entry string, which is easier to find in
    // the layout than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

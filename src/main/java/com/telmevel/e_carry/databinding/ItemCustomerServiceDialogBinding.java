/*
 * Binds the item_customer_service_dialog layout and exposes its LinearLayout root and three
 * buttons. inflate builds the view tree and passes it to bind, which requires btn_option1,
 * btn_option2 and btn_option3, looked up in that order. If any of them is absent, bind throws a
 * NullPointerException that names the first one not found.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemCustomerServiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOption1;

  @NonNull
  public final Button btnOption2;

  @NonNull
  public final Button btnOption3;

  private ItemCustomerServiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOption1, @NonNull Button btnOption2, @NonNull Button btnOption3) {
    this.rootView = rootView;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is done below, so the value returned is
    // always the layout root.
    View root = inflater.inflate(R.layout.item_customer_service_dialog, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerServiceDialogBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // The lookup order decides which ID is reported when several are missing; with both
    // btn_option2 and btn_option3 gone, the message names btn_option2.
    missingId: {
      id = R.id.btn_option1;
      Button btnOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = R.id.btn_option2;
      Button btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.btn_option3;
      Button btnOption3 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption3 == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemCustomerServiceDialogBinding((LinearLayout) rootView, btnOption1, btnOption2,
          btnOption3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

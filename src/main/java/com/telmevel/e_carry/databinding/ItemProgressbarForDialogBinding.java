/*
 * Binds a small dialog layout with a ConstraintLayout root that holds a ProgressBar and one
 * TextView. inflate loads the layout and delegates to bind, which resolves both children by id.
 * bind throws a NullPointerException naming the first missing id rather than returning a partly
 * filled binding.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemProgressbarForDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView28;

  private ItemProgressbarForDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView textView28) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textView28 = textView28;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressbarForDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressbarForDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, since attachToRoot is false; a true
    // attachToParent adds the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_progressbar_for_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressbarForDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that failed. For example, a missing textView28 leaves id at
    // R.id.textView28 for the message below.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      // This cast assumes the inflated root is a ConstraintLayout. Binding another view that has
      // matching child ids would throw ClassCastException.
      return new ItemProgressbarForDialogBinding((ConstraintLayout) rootView, progressBar, textView28);
    }
    // Only a failed lookup reaches this point; success returns from inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the fragment_loadpage_loading layout: a ConstraintLayout root with one
 * image view and one text view. inflate builds the layout and passes the root to bind, which
 * resolves both children and throws on the first one missing. loadArea is the root itself, so it
 * and getRoot return the same view.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentLoadpageLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadArea;

  @NonNull
  public final ImageView loadImage;

  @NonNull
  public final TextView loadText;

  private FragmentLoadpageLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadArea, @NonNull ImageView loadImage,
      @NonNull TextView loadText) {
    this.rootView = rootView;
    this.loadArea = loadArea;
    this.loadImage = loadImage;
    this.loadText = loadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadpageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadpageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the branch below adds the view, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loadpage_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadpageLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id of the view that was not found.
    int id;
    missingId: {
      // The root is cast before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout loadArea = (ConstraintLayout) rootView;

      id = R.id.load_image;
      ImageView loadImage = ViewBindings.findChildViewById(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      // If the image is found but the text view is missing, id holds R.id.load_text when the block
      // exits, and the message names that view.
      id = R.id.load_text;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      return new FragmentLoadpageLoadingBinding((ConstraintLayout) rootView, loadArea, loadImage,
          loadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

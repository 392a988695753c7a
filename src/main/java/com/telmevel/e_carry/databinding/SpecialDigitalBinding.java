/*
 * Wraps the special_digital layout: inflate builds the view tree and passes its root to bind,
 * which finds the title text, banner image, header row and list by id and stores them in final
 * fields. Callers then use those fields and getRoot to reach the views. A layout that lacks any of
 * these ids fails inside bind, before any binding object exists, so a returned instance always has
 * every field filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class SpecialDigitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView DigitTitle;

  @NonNull
  public final ImageView imageViewSpecialDigitalBanner;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout layoutSpecialDigital;

  @NonNull
  public final LinearLayout layoutSpecialDigitalHeader;

  @NonNull
  public final RecyclerView recyclerViewDigital;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a view.
   */
  private SpecialDigitalBinding(@NonNull LinearLayout rootView, @NonNull TextView DigitTitle,
      @NonNull ImageView imageViewSpecialDigitalBanner, @NonNull LinearLayout layoutSpecialDigital,
      @NonNull LinearLayout layoutSpecialDigitalHeader,
      @NonNull RecyclerView recyclerViewDigital) {
    this.rootView = rootView;
    this.DigitTitle = DigitTitle;
    this.imageViewSpecialDigitalBanner = imageViewSpecialDigitalBanner;
    this.layoutSpecialDigital = layoutSpecialDigital;
    this.layoutSpecialDigitalHeader = layoutSpecialDigitalHeader;
    this.recyclerViewDigital = recyclerViewDigital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root, not the parent. The parent, when one
    // is given, still lets the root's layout attributes become layout params. Attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.special_digital, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialDigitalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order and the first absent id stops the search. For example, if both
      // Digit_Title and recycler_view_digital are missing, only Digit_Title is reported.
      id = R.id.Digit_Title;
      TextView DigitTitle = ViewBindings.findChildViewById(rootView, id);
      if (DigitTitle == null) {
        break missingId;
      }

      id = R.id.image_view_special_digital_banner;
      ImageView imageViewSpecialDigitalBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpecialDigitalBanner == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type throws ClassCastException here,
      // before the header and the list are searched.
      LinearLayout layoutSpecialDigital = (LinearLayout) rootView;

      id = R.id.layout_special_digital_header;
      LinearLayout layoutSpecialDigitalHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialDigitalHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view_digital;
      RecyclerView recyclerViewDigital = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDigital == null) {
        break missingId;
      }

      return new SpecialDigitalBinding((LinearLayout) rootView, DigitTitle,
          imageViewSpecialDigitalBanner, layoutSpecialDigital, layoutSpecialDigitalHeader,
          recyclerViewDigital);
    }
    // getResourceName returns the full package:type/entry name, so the message names the exact
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

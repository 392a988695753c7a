/*
 * Binds the special_fan layout to typed fields for its subtitle and title text, its header row and
 * its list. inflate creates the views and delegates to bind, which resolves each child id in turn
 * and builds the object only when all of them are found. The root LinearLayout is exposed both
 * through getRoot and as layoutSpecialFan.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class SpecialFanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fanSubTitle;

  @NonNull
  public final TextView fanTitle;

  /**
   * Set to the root view itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutSpecialFan;

  @NonNull
  public final LinearLayout layoutSpecialFanHeader;

  @NonNull
  public final RecyclerView recyclerViewFan;

  /**
   * Only bind can call this, and only once all four child lookups have succeeded.
   */
  private SpecialFanBinding(@NonNull LinearLayout rootView, @NonNull TextView fanSubTitle,
      @NonNull TextView fanTitle, @NonNull LinearLayout layoutSpecialFan,
      @NonNull LinearLayout layoutSpecialFanHeader, @NonNull RecyclerView recyclerViewFan) {
    this.rootView = rootView;
    this.fanSubTitle = fanSubTitle;
    this.fanTitle = fanTitle;
    this.layoutSpecialFan = layoutSpecialFan;
    this.layoutSpecialFanHeader = layoutSpecialFanHeader;
    this.recyclerViewFan = recyclerViewFan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root, which bind needs.
    // With the one-argument form the parent is null, so the root gets no layout params derived
    // from a parent.
    View root = inflater.inflate(R.layout.special_fan, parent, false);
    // This path calls addView on the parent directly, so it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialFanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // If fan_sub_title is absent the search stops here and fan_title is never looked up.
      id = R.id.fan_sub_title;
      // findChildViewById looks among the root's descendants, not at the root itself.
      TextView fanSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (fanSubTitle == null) {
        break missingId;
      }

      id = R.id.fan_title;
      TextView fanTitle = ViewBindings.findChildViewById(rootView, id);
      if (fanTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this point.
      LinearLayout layoutSpecialFan = (LinearLayout) rootView;

      id = R.id.layout_special_fan_header;
      LinearLayout layoutSpecialFanHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialFanHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view_fan;
      RecyclerView recyclerViewFan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFan == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what the NonNull fields depend
      // on.
      return new SpecialFanBinding((LinearLayout) rootView, fanSubTitle, fanTitle, layoutSpecialFan,
          layoutSpecialFanHeader, recyclerViewFan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

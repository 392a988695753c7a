/*
 * Holds the views of the second seasonal section layout: a LinearLayout root with a header
 * ConstraintLayout, banner and more-button images, a ConstraintLayout holding a RecyclerView, and
 * title and subtitle text. Callers use inflate, which inflates then binds, or bind on a view they
 * already have. bind resolves each child by id in a set order and throws on the first missing one,
 * so no field of a returned binding is null. The midAutumn2Layout field and getRoot give the same
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentIndexMidAutumn2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView midAutumn2Banner;

  @NonNull
  public final ConstraintLayout midAutumn2HeaderLayout;

  /**
   * Not found by id: bind assigns the root here, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout midAutumn2Layout;

  @NonNull
  public final ImageView midAutumn2MoreButton;

  @NonNull
  public final ConstraintLayout midAutumn2RecycleLayout;

  @NonNull
  public final RecyclerView midAutumn2RecyclerView;

  @NonNull
  public final TextView midAutumn2Subtitle;

  @NonNull
  public final TextView midAutumn2Title;

  /**
   * Private and called only after all lookups in bind succeed, so each field is assigned exactly
   * once with a non-null view.
   */
  private FragmentIndexMidAutumn2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView midAutumn2Banner, @NonNull ConstraintLayout midAutumn2HeaderLayout,
      @NonNull LinearLayout midAutumn2Layout, @NonNull ImageView midAutumn2MoreButton,
      @NonNull ConstraintLayout midAutumn2RecycleLayout,
      @NonNull RecyclerView midAutumn2RecyclerView, @NonNull TextView midAutumn2Subtitle,
      @NonNull TextView midAutumn2Title) {
    this.rootView = rootView;
    this.midAutumn2Banner = midAutumn2Banner;
    this.midAutumn2HeaderLayout = midAutumn2HeaderLayout;
    this.midAutumn2Layout = midAutumn2Layout;
    this.midAutumn2MoreButton = midAutumn2MoreButton;
    this.midAutumn2RecycleLayout = midAutumn2RecycleLayout;
    this.midAutumn2RecyclerView = midAutumn2RecyclerView;
    this.midAutumn2Subtitle = midAutumn2Subtitle;
    this.midAutumn2Title = midAutumn2Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexMidAutumn2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexMidAutumn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create fitting layout params, and false keeps it from
    // attaching; the manual attach follows only on request.
    View root = inflater.inflate(R.layout.fragment_index_mid_autumn2, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexMidAutumn2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.mid_autumn2_banner;
      ImageView midAutumn2Banner = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn2Banner == null) {
        break missingId;
      }

      id = R.id.mid_autumn2_header_Layout;
      ConstraintLayout midAutumn2HeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn2HeaderLayout == null) {
        break missingId;
      }

      // Taken from the root by cast without an id lookup, which leaves id unchanged. This happens
      // after the banner and header are checked, so a non-LinearLayout root throws
      // ClassCastException only if those two lookups succeed.
      LinearLayout midAutumn2Layout = (LinearLayout) rootView;

      id = R.id.mid_autumn2_more_button;
      ImageView midAutumn2MoreButton = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn2MoreButton == null) {
        break missingId;
      }

      id = R.id.mid_autumn2_recycle_layout;
      ConstraintLayout midAutumn2RecycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn2RecycleLayout == null) {
        break missingId;
      }

      id = R.id.mid_autumn2_recycler_view;
      RecyclerView midAutumn2RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn2RecyclerView == null) {
        break missingId;
      }

      id = R.id.mid_autumn2_subtitle;
      TextView midAutumn2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn2Subtitle == null) {
        break missingId;
      }

      id = R.id.mid_autumn2_title;
      TextView midAutumn2Title = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn2Title == null) {
        break missingId;
      }

      return new FragmentIndexMidAutumn2Binding((LinearLayout) rootView, midAutumn2Banner,
          midAutumn2HeaderLayout, midAutumn2Layout, midAutumn2MoreButton, midAutumn2RecycleLayout,
          midAutumn2RecyclerView, midAutumn2Subtitle, midAutumn2Title);
    }
    // Only a break gets here, so id is the earliest absent view in check order. If the recycle
    // layout and title are both missing, the recycle layout is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

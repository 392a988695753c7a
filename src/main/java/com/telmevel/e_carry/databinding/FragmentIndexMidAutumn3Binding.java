/*
 * Binds the third seasonal section layout: a LinearLayout root containing a header
 * ConstraintLayout, banner and more-button images, a ConstraintLayout wrapping a RecyclerView, and
 * title and subtitle text views. inflate produces the view tree and passes it to bind. bind looks
 * up the required children one by one in a fixed order and throws on the first absent one, so a
 * returned binding has all fields set. The midAutumn3Layout field is the root itself.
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

public final class FragmentIndexMidAutumn3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView midAutumn3Banner;

  @NonNull
  public final ConstraintLayout midAutumn3HeaderLayout;

  /**
   * The same object as rootView, since bind fills it by casting the root instead of searching by
   * id.
   */
  @NonNull
  public final LinearLayout midAutumn3Layout;

  @NonNull
  public final ImageView midAutumn3MoreButton;

  @NonNull
  public final ConstraintLayout midAutumn3RecycleLayout;

  @NonNull
  public final RecyclerView midAutumn3RecyclerView;

  @NonNull
  public final TextView midAutumn3Subtitle;

  @NonNull
  public final TextView midAutumn3Title;

  /**
   * Only bind reaches this, once every lookup has returned a view, so the final fields are never
   * null and never reassigned.
   */
  private FragmentIndexMidAutumn3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView midAutumn3Banner, @NonNull ConstraintLayout midAutumn3HeaderLayout,
      @NonNull LinearLayout midAutumn3Layout, @NonNull ImageView midAutumn3MoreButton,
      @NonNull ConstraintLayout midAutumn3RecycleLayout,
      @NonNull RecyclerView midAutumn3RecyclerView, @NonNull TextView midAutumn3Subtitle,
      @NonNull TextView midAutumn3Title) {
    this.rootView = rootView;
    this.midAutumn3Banner = midAutumn3Banner;
    this.midAutumn3HeaderLayout = midAutumn3HeaderLayout;
    this.midAutumn3Layout = midAutumn3Layout;
    this.midAutumn3MoreButton = midAutumn3MoreButton;
    this.midAutumn3RecycleLayout = midAutumn3RecycleLayout;
    this.midAutumn3RecyclerView = midAutumn3RecyclerView;
    this.midAutumn3Subtitle = midAutumn3Subtitle;
    this.midAutumn3Title = midAutumn3Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexMidAutumn3Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no attachment; the caller places it in a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexMidAutumn3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params, and false defers any attaching
    // to the next step.
    View root = inflater.inflate(R.layout.fragment_index_mid_autumn3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexMidAutumn3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.mid_autumn3_banner;
      ImageView midAutumn3Banner = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn3Banner == null) {
        break missingId;
      }

      id = R.id.mid_autumn3_header_Layout;
      ConstraintLayout midAutumn3HeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn3HeaderLayout == null) {
        break missingId;
      }

      // The root is reused as this layout without a lookup, so id still holds the header layout's
      // id here. The cast runs after the banner and header checks and throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout midAutumn3Layout = (LinearLayout) rootView;

      id = R.id.mid_autumn3_more_button;
      ImageView midAutumn3MoreButton = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn3MoreButton == null) {
        break missingId;
      }

      id = R.id.mid_autumn3_recycle_layout;
      ConstraintLayout midAutumn3RecycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn3RecycleLayout == null) {
        break missingId;
      }

      id = R.id.mid_autumn3_recycler_view;
      RecyclerView midAutumn3RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn3RecyclerView == null) {
        break missingId;
      }

      id = R.id.mid_autumn3_subtitle;
      TextView midAutumn3Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn3Subtitle == null) {
        break missingId;
      }

      id = R.id.mid_autumn3_title;
      TextView midAutumn3Title = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn3Title == null) {
        break missingId;
      }

      return new FragmentIndexMidAutumn3Binding((LinearLayout) rootView, midAutumn3Banner,
          midAutumn3HeaderLayout, midAutumn3Layout, midAutumn3MoreButton, midAutumn3RecycleLayout,
          midAutumn3RecyclerView, midAutumn3Subtitle, midAutumn3Title);
    }
    // Entered only via a break, with id set to the first missing view in the order banner, header
    // layout, more button, recycle layout, recycler view, subtitle, title. If only the title is
    // absent, every earlier check passes and the title is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

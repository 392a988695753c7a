/*
 * Wraps the fragment_index_mid_autumn4 layout so callers reach its views through typed fields
 * instead of repeated lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind looks up each required child, throws on the first one missing, and otherwise builds one
 * instance whose fields never change afterwards. The root must be a LinearLayout, and it is
 * exposed both by getRoot and by midAutumn4Layout.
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

public final class FragmentIndexMidAutumn4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView midAutumn4Banner;

  @NonNull
  public final ConstraintLayout midAutumn4HeaderLayout;

  /**
   * Not found by id: bind stores the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout midAutumn4Layout;

  @NonNull
  public final ImageView midAutumn4MoreButton;

  @NonNull
  public final ConstraintLayout midAutumn4RecycleLayout;

  @NonNull
  public final RecyclerView midAutumn4RecyclerView;

  @NonNull
  public final TextView midAutumn4Subtitle;

  @NonNull
  public final TextView midAutumn4Title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentIndexMidAutumn4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView midAutumn4Banner, @NonNull ConstraintLayout midAutumn4HeaderLayout,
      @NonNull LinearLayout midAutumn4Layout, @NonNull ImageView midAutumn4MoreButton,
      @NonNull ConstraintLayout midAutumn4RecycleLayout,
      @NonNull RecyclerView midAutumn4RecyclerView, @NonNull TextView midAutumn4Subtitle,
      @NonNull TextView midAutumn4Title) {
    this.rootView = rootView;
    this.midAutumn4Banner = midAutumn4Banner;
    this.midAutumn4HeaderLayout = midAutumn4HeaderLayout;
    this.midAutumn4Layout = midAutumn4Layout;
    this.midAutumn4MoreButton = midAutumn4MoreButton;
    this.midAutumn4RecycleLayout = midAutumn4RecycleLayout;
    this.midAutumn4RecyclerView = midAutumn4RecyclerView;
    this.midAutumn4Subtitle = midAutumn4Subtitle;
    this.midAutumn4Title = midAutumn4Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexMidAutumn4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexMidAutumn4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. Attaching is done
    // separately below, so the returned view is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_index_mid_autumn4, parent, false);
    // Passing true requires a non-null parent, because parent is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexMidAutumn4Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order, and each one sets id before searching, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.mid_autumn4_banner;
      ImageView midAutumn4Banner = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn4Banner == null) {
        break missingId;
      }

      // Example: if the banner is found but this lookup returns null, the block exits with id
      // equal to R.id.mid_autumn4_header_Layout.
      id = R.id.mid_autumn4_header_Layout;
      ConstraintLayout midAutumn4HeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn4HeaderLayout == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException, not the
      // missing-view error.
      LinearLayout midAutumn4Layout = (LinearLayout) rootView;

      id = R.id.mid_autumn4_more_button;
      ImageView midAutumn4MoreButton = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn4MoreButton == null) {
        break missingId;
      }

      id = R.id.mid_autumn4_recycle_layout;
      ConstraintLayout midAutumn4RecycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn4RecycleLayout == null) {
        break missingId;
      }

      id = R.id.mid_autumn4_recycler_view;
      RecyclerView midAutumn4RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn4RecyclerView == null) {
        break missingId;
      }

      id = R.id.mid_autumn4_subtitle;
      TextView midAutumn4Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn4Subtitle == null) {
        break missingId;
      }

      id = R.id.mid_autumn4_title;
      TextView midAutumn4Title = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn4Title == null) {
        break missingId;
      }

      return new FragmentIndexMidAutumn4Binding((LinearLayout) rootView, midAutumn4Banner,
          midAutumn4HeaderLayout, midAutumn4Layout, midAutumn4MoreButton, midAutumn4RecycleLayout,
          midAutumn4RecyclerView, midAutumn4Subtitle, midAutumn4Title);
    }
    // Converts the numeric id into its resource name so the message is readable. A missing view
    // therefore surfaces as a NullPointerException, never as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

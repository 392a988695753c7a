/*
 * Holds typed references to the views of the fragment_index_mid_autumn5 layout. Either inflate
 * overload inflates that layout and passes the root to bind. bind resolves the required children
 * in a fixed order and either returns a fully populated instance or throws naming the first
 * missing id. The root is cast to LinearLayout and appears twice, as getRoot and as
 * midAutumn5Layout.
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

public final class FragmentIndexMidAutumn5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView midAutumn5Banner;

  @NonNull
  public final ConstraintLayout midAutumn5HeaderLayout;

  /**
   * Assigned from the root view in bind rather than looked up, so it is identical to the object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout midAutumn5Layout;

  @NonNull
  public final ImageView midAutumn5MoreButton;

  @NonNull
  public final ConstraintLayout midAutumn5RecycleLayout;

  @NonNull
  public final RecyclerView midAutumn5RecyclerView;

  @NonNull
  public final TextView midAutumn5Subtitle;

  @NonNull
  public final TextView midAutumn5Title;

  /**
   * Only bind calls this, after it has confirmed each view exists, so the non-null annotations
   * hold.
   */
  private FragmentIndexMidAutumn5Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView midAutumn5Banner, @NonNull ConstraintLayout midAutumn5HeaderLayout,
      @NonNull LinearLayout midAutumn5Layout, @NonNull ImageView midAutumn5MoreButton,
      @NonNull ConstraintLayout midAutumn5RecycleLayout,
      @NonNull RecyclerView midAutumn5RecyclerView, @NonNull TextView midAutumn5Subtitle,
      @NonNull TextView midAutumn5Title) {
    this.rootView = rootView;
    this.midAutumn5Banner = midAutumn5Banner;
    this.midAutumn5HeaderLayout = midAutumn5HeaderLayout;
    this.midAutumn5Layout = midAutumn5Layout;
    this.midAutumn5MoreButton = midAutumn5MoreButton;
    this.midAutumn5RecycleLayout = midAutumn5RecycleLayout;
    this.midAutumn5RecyclerView = midAutumn5RecyclerView;
    this.midAutumn5Subtitle = midAutumn5Subtitle;
    this.midAutumn5Title = midAutumn5Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexMidAutumn5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: layout params from the parent are not applied, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexMidAutumn5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params. Adding the view by hand keeps
    // the root of the layout as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_index_mid_autumn5, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexMidAutumn5Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Because id is updated before every lookup, breaking out of this block leaves id naming the
    // absent view.
    missingId: {
      id = R.id.mid_autumn5_banner;
      ImageView midAutumn5Banner = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn5Banner == null) {
        break missingId;
      }

      id = R.id.mid_autumn5_header_Layout;
      ConstraintLayout midAutumn5HeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn5HeaderLayout == null) {
        break missingId;
      }

      // This cast is not checked, so a root of another type throws ClassCastException.
      LinearLayout midAutumn5Layout = (LinearLayout) rootView;

      id = R.id.mid_autumn5_more_button;
      ImageView midAutumn5MoreButton = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn5MoreButton == null) {
        break missingId;
      }

      // Example: if the banner, header, and more button are found but this lookup returns null, id
      // stays R.id.mid_autumn5_recycle_layout and that name appears in the exception.
      id = R.id.mid_autumn5_recycle_layout;
      ConstraintLayout midAutumn5RecycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn5RecycleLayout == null) {
        break missingId;
      }

      id = R.id.mid_autumn5_recycler_view;
      RecyclerView midAutumn5RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn5RecyclerView == null) {
        break missingId;
      }

      id = R.id.mid_autumn5_subtitle;
      TextView midAutumn5Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn5Subtitle == null) {
        break missingId;
      }

      id = R.id.mid_autumn5_title;
      TextView midAutumn5Title = ViewBindings.findChildViewById(rootView, id);
      if (midAutumn5Title == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new FragmentIndexMidAutumn5Binding((LinearLayout) rootView, midAutumn5Banner,
          midAutumn5HeaderLayout, midAutumn5Layout, midAutumn5MoreButton, midAutumn5RecycleLayout,
          midAutumn5RecyclerView, midAutumn5Subtitle, midAutumn5Title);
    }
    // The resource name replaces the raw integer so the failing view can be identified from the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

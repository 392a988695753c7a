/*
 * Holds typed references to the fragment_index_top_gift layout under a LinearLayout root: a
 * banner, header and list containers, a more button, a RecyclerView and title and subtitle text
 * views. inflate builds the layout and passes the root to bind, which resolves the children by id
 * in a fixed order and throws at the first one missing. topGiftLayout is the root itself, so it
 * and getRoot return the same view.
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

public final class FragmentIndexTopGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topGiftBanner;

  @NonNull
  public final ConstraintLayout topGiftHeaderLayout;

  /**
   * This field aliases rootView instead of naming a separate child, so layout changes made through
   * it apply to the whole fragment root.
   */
  @NonNull
  public final LinearLayout topGiftLayout;

  @NonNull
  public final ImageView topGiftMoreButton;

  @NonNull
  public final ConstraintLayout topGiftRecycleLayout;

  @NonNull
  public final RecyclerView topGiftRecyclerView;

  @NonNull
  public final TextView topGiftSubtitle;

  @NonNull
  public final TextView topGiftTitle;

  private FragmentIndexTopGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView topGiftBanner, @NonNull ConstraintLayout topGiftHeaderLayout,
      @NonNull LinearLayout topGiftLayout, @NonNull ImageView topGiftMoreButton,
      @NonNull ConstraintLayout topGiftRecycleLayout,
      @NonNull RecyclerView topGiftRecyclerView, @NonNull TextView topGiftSubtitle,
      @NonNull TextView topGiftTitle) {
    this.rootView = rootView;
    this.topGiftBanner = topGiftBanner;
    this.topGiftHeaderLayout = topGiftHeaderLayout;
    this.topGiftLayout = topGiftLayout;
    this.topGiftMoreButton = topGiftMoreButton;
    this.topGiftRecycleLayout = topGiftRecycleLayout;
    this.topGiftRecyclerView = topGiftRecyclerView;
    this.topGiftSubtitle = topGiftSubtitle;
    this.topGiftTitle = topGiftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexTopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexTopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters. The
    // branch below adds the view when asked, and a null parent on that path throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_index_top_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexTopGiftBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id of the view that was not found.
    int id;
    // Each lookup sets id first, so when the block exits id names the child that was not found.
    // For example, if top_gift_recycle_Layout is absent, the banner, header and more button are
    // already bound, the RecyclerView and both text views are never searched, and the message
    // reports top_gift_recycle_Layout.
    missingId: {
      id = R.id.top_gift_banner;
      ImageView topGiftBanner = ViewBindings.findChildViewById(rootView, id);
      if (topGiftBanner == null) {
        break missingId;
      }

      id = R.id.top_gift_header_Layout;
      ConstraintLayout topGiftHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (topGiftHeaderLayout == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup, because ViewBindings.findChildViewById skips
      // the view it is given. id is left unchanged here. A root that is not a LinearLayout throws
      // ClassCastException at this point, before any remaining child is searched.
      LinearLayout topGiftLayout = (LinearLayout) rootView;

      id = R.id.top_gift_more_button;
      ImageView topGiftMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (topGiftMoreButton == null) {
        break missingId;
      }

      id = R.id.top_gift_recycle_Layout;
      ConstraintLayout topGiftRecycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topGiftRecycleLayout == null) {
        break missingId;
      }

      id = R.id.top_gift_recycler_view;
      RecyclerView topGiftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topGiftRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_gift_subtitle;
      TextView topGiftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (topGiftSubtitle == null) {
        break missingId;
      }

      id = R.id.top_gift_title;
      TextView topGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (topGiftTitle == null) {
        break missingId;
      }

      // The constructor gets the cast root twice, as rootView and as topGiftLayout, so both refer
      // to one LinearLayout.
      return new FragmentIndexTopGiftBinding((LinearLayout) rootView, topGiftBanner,
          topGiftHeaderLayout, topGiftLayout, topGiftMoreButton, topGiftRecycleLayout,
          topGiftRecyclerView, topGiftSubtitle, topGiftTitle);
    }
    // getResourceName turns the stored id into its resource name, so the exception message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

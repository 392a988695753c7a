/*
 * Binds activity_product_list: a banner pager, an included top bar and a RecyclerView, plus
 * layoutParent, which is the root itself. inflate builds the tree, and bind looks up three ids in
 * order, throwing NullPointerException with the name of the first one missing.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final CommonTopBarBinding commonTopBar;

  /**
   * The same object as rootView and getRoot(), exposed under a second name. It is never looked up,
   * so it can never cause the missing-view error.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityProductListBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull CommonTopBarBinding commonTopBar,
      @NonNull LinearLayout layoutParent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.commonTopBar = commonTopBar;
    this.layoutParent = layoutParent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent must be non-null whenever attachToParent is true, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.common_top_bar;
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      // Taken from rootView itself instead of searched for, so no id is set for it. A root that is
      // not a LinearLayout fails here with ClassCastException, before recycler_view is checked.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, so rootView and
      // layoutParent always refer to one view.
      return new ActivityProductListBinding((LinearLayout) rootView, banner, binding_commonTopBar,
          layoutParent, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.activity_mine_setting_product_list: a LinearLayout root that holds the included
 * top bar and a RecyclerView. inflate passes the tree to bind. bind resolves the top bar first and
 * wraps it in CommonTopBarBinding, then finds the list, and only then builds the instance. The
 * RecyclerView is only located here; this class sets no adapter or layout manager on it.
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

public final class ActivityMineSettingProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBarBinding commonTopBar;

  /**
   * Handed back bare; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMineSettingProductListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBarBinding commonTopBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commonTopBar = commonTopBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching happens below when attachToParent is true,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mine_setting_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.common_top_bar;
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup, so whatever it throws comes first.
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityMineSettingProductListBinding((LinearLayout) rootView, binding_commonTopBar,
          recyclerView);
    }
    // id holds whichever lookup failed, either the top bar or the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

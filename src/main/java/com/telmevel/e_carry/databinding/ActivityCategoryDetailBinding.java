/*
 * Gives typed access to the views of the activity_category_detail layout: a LinearLayout root, a
 * nested top-bar binding and a RecyclerView. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required child by ID and wraps the top bar in its own
 * binding. It then returns a complete instance, or throws naming the first ID it could not find.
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

public final class ActivityCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCategoryDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is left to addView below, so
    // passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out of this block leaves id on the first
    // missing view for the message that follows the block.
    missingId: {
      id = R.id.common_top_bar;
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityCategoryDetailBinding((LinearLayout) rootView, binding_commonTopBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

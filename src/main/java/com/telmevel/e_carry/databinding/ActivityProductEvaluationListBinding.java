/*
 * Binds the activity_product_evaluation_list layout: a LinearLayout root holding an included top
 * bar and a RecyclerView. inflate builds the tree, and bind resolves both ids in order, wrapping
 * the top bar in CommonTopBarBinding and throwing if either id is absent.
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

public final class ActivityProductEvaluationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the sub-binding made from the view found at common_top_bar, not that View itself.
   */
  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityProductEvaluationListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityProductEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly;
   * the inflate call itself never attaches.
   */
  @NonNull
  public static ActivityProductEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_evaluation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are only two checks. If common_top_bar is missing, the message names it and
   * recycler_view is never looked up. If only recycler_view is missing, the top bar binding has
   * already been built and is dropped when the exception is thrown.
   */
  @NonNull
  public static ActivityProductEvaluationListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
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

      return new ActivityProductEvaluationListBinding((LinearLayout) rootView, binding_commonTopBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

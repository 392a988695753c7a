/*
 * Inflates or adopts a layout whose root is itself a RecyclerView and wraps it in a binding
 * object. Both inflate overloads end in bind, and bind can also be called on an existing root;
 * getRoot and recyclerView then return the same instance.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telmevel.e_carry.R;

public final class FragmentShopEvaluationShopBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentShopEvaluationShopBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopEvaluationShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopEvaluationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters from it, and attach
    // is always false, so the explicit addView below is the only place the root is attached.
    View root = inflater.inflate(R.layout.fragment_shop_evaluation_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopEvaluationShopBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null root fails here with the
    // message rootView instead of later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView)rootView;

    return new FragmentShopEvaluationShopBinding((RecyclerView) rootView, recyclerView);
  }
}

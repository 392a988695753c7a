/*
 * Binds the go-categories button layout, whose root LinearLayout is exposed twice: through getRoot
 * and as the fragmentCategoriesButton field. Only the RecyclerView needs a lookup, so bind throws
 * a missing-view error only when that id is absent. inflate builds the tree detached and attaches
 * it by hand if asked.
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

public final class FragmentShoppingGoCategoriesButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerButtons;

  /**
   * Holds the same object as rootView; it is not found by id, so no missing-view check covers it.
   */
  @NonNull
  public final LinearLayout fragmentCategoriesButton;

  private FragmentShoppingGoCategoriesButtonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoriesRecyclerButtons,
      @NonNull LinearLayout fragmentCategoriesButton) {
    this.rootView = rootView;
    this.categoriesRecyclerButtons = categoriesRecyclerButtons;
    this.fragmentCategoriesButton = fragmentCategoriesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingGoCategoriesButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no layout parameters from one, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingGoCategoriesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not parent; with
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shopping_go_categories_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingGoCategoriesButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // categories_recycler_buttons is the only id checked, so it is the only name the error can
      // report.
      id = R.id.categories_recycler_buttons;
      RecyclerView categoriesRecyclerButtons = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerButtons == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by lookup, so this step cannot break out of the
      // block; a root of another type throws ClassCastException instead.
      LinearLayout fragmentCategoriesButton = (LinearLayout) rootView;

      return new FragmentShoppingGoCategoriesButtonBinding((LinearLayout) rootView,
          categoriesRecyclerButtons, fragmentCategoriesButton);
    }
    // Runs only after the break, turning the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the special_new layout. The root LinearLayout is taken as layoutSpecialNew, and bind then
 * resolves the header row, subtitle, title and list by id. inflate creates the view tree and
 * always routes it through bind, so callers get the same checks whichever entry point they use. If
 * any id is absent, bind throws, naming that id, and no instance is produced.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class SpecialNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set to the root view itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutSpecialNew;

  @NonNull
  public final LinearLayout layoutSpecialNewHeader;

  @NonNull
  public final TextView newSubTitle;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final RecyclerView recyclerViewNew;

  /**
   * Private, so bind is the only source of instances, and it calls this only with non-null views.
   */
  private SpecialNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSpecialNew,
      @NonNull LinearLayout layoutSpecialNewHeader, @NonNull TextView newSubTitle,
      @NonNull TextView newTitle, @NonNull RecyclerView recyclerViewNew) {
    this.rootView = rootView;
    this.layoutSpecialNew = layoutSpecialNew;
    this.layoutSpecialNewHeader = layoutSpecialNewHeader;
    this.newSubTitle = newSubTitle;
    this.newTitle = newTitle;
    this.recyclerViewNew = recyclerViewNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind expects
    // to receive.
    View root = inflater.inflate(R.layout.special_new, parent, false);
    // Calls addView on the parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another type throws ClassCastException here,
      // not the missing-id exception.
      LinearLayout layoutSpecialNew = (LinearLayout) rootView;

      // id is set before each search so that, after a break, it holds the id that failed.
      id = R.id.layout_special_new_header;
      LinearLayout layoutSpecialNewHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialNewHeader == null) {
        break missingId;
      }

      id = R.id.new_sub_title;
      TextView newSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (newSubTitle == null) {
        break missingId;
      }

      // The id here is new_Title, with a capital T, and it differs from new_sub_title in both case
      // and form.
      id = R.id.new_Title;
      TextView newTitle = ViewBindings.findChildViewById(rootView, id);
      if (newTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_new;
      RecyclerView recyclerViewNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNew == null) {
        break missingId;
      }

      return new SpecialNewBinding((LinearLayout) rootView, layoutSpecialNew,
          layoutSpecialNewHeader, newSubTitle, newTitle, recyclerViewNew);
    }
    // Runs only after a break. It reports the failing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

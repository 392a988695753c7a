/*
 * Binds a layout whose root is itself a TextView, so the single keyword field and the root are the
 * same view and no child lookup takes place. inflate loads the layout and calls bind, which only
 * checks for null and casts.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmevel.e_carry.R;

public final class ItemSearchKeywordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView keyword;

  private ItemSearchKeywordBinding(@NonNull TextView rootView, @NonNull TextView keyword) {
    this.rootView = rootView;
    this.keyword = keyword;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchKeywordBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would dereference rootView, so this explicit check is
    // what stops a binding with null fields from being built when rootView is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // keyword is the root itself. getRoot and keyword always return the same object.
    TextView keyword = (TextView) rootView;

    return new ItemSearchKeywordBinding((TextView) rootView, keyword);
  }
}

/*
 * Wraps the special_recommend layout: the root LinearLayout becomes layoutSpecialRecommend, and
 * bind then looks up the header row, title and list by id. inflate creates the view tree and
 * passes it to bind, so every entry point applies the same checks. A missing id causes an
 * exception that names it, and no instance is returned.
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

public final class SpecialRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set to the root view itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutSpecialRecommend;

  @NonNull
  public final LinearLayout layoutSpecialRecommendHeader;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private SpecialRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSpecialRecommend,
      @NonNull LinearLayout layoutSpecialRecommendHeader, @NonNull TextView recommendTitle,
      @NonNull RecyclerView recyclerViewRecommend) {
    this.rootView = rootView;
    this.layoutSpecialRecommend = layoutSpecialRecommend;
    this.layoutSpecialRecommendHeader = layoutSpecialRecommendHeader;
    this.recommendTitle = recommendTitle;
    this.recyclerViewRecommend = recyclerViewRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root that bind needs.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.special_recommend, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root is cast before any search, so a root of another type throws ClassCastException
      // instead of the missing-id exception.
      LinearLayout layoutSpecialRecommend = (LinearLayout) rootView;

      id = R.id.layout_special_recommend_header;
      LinearLayout layoutSpecialRecommendHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialRecommendHeader == null) {
        break missingId;
      }

      // The id is recommend_Title, with a capital T. If both it and the list are missing, only
      // this id is reported.
      id = R.id.recommend_Title;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_recommend;
      RecyclerView recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      return new SpecialRecommendBinding((LinearLayout) rootView, layoutSpecialRecommend,
          layoutSpecialRecommendHeader, recommendTitle, recyclerViewRecommend);
    }
    // Runs only after a break. It turns the numeric id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

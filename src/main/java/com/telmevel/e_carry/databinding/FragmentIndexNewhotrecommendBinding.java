/*
 * Binds the fragment_index_newhotrecommend layout to typed fields: a pager, a LinearLayout found
 * by id, two texts, and the root itself as the recommend area. The inflate overloads inflate the
 * layout and hand the root to bind. bind checks each child by id in order and either returns an
 * instance or throws naming the first id that was not found.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telmevel.e_carry.R;

public final class FragmentIndexNewhotrecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newHotCount;

  @NonNull
  public final ViewPager2 newHotPager;

  /**
   * Not found by id: bind assigns the root view here, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout newHotRecommendArea;

  @NonNull
  public final TextView newHotSubTitle;

  @NonNull
  public final TextView newHotTitle;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private FragmentIndexNewhotrecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newHotCount, @NonNull ViewPager2 newHotPager,
      @NonNull LinearLayout newHotRecommendArea, @NonNull TextView newHotSubTitle,
      @NonNull TextView newHotTitle) {
    this.rootView = rootView;
    this.newHotCount = newHotCount;
    this.newHotPager = newHotPager;
    this.newHotRecommendArea = newHotRecommendArea;
    this.newHotSubTitle = newHotSubTitle;
    this.newHotTitle = newHotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexNewhotrecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexNewhotrecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_index_newhotrecommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexNewhotrecommendBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is updated before each search, so a break leaves it on the first missing view's id.
    missingId: {
      id = R.id.newHot_Count;
      LinearLayout newHotCount = ViewBindings.findChildViewById(rootView, id);
      if (newHotCount == null) {
        break missingId;
      }

      // Example: if newHot_Count is found but no pager exists, the block exits with id equal to
      // R.id.newHot_Pager.
      id = R.id.newHot_Pager;
      ViewPager2 newHotPager = ViewBindings.findChildViewById(rootView, id);
      if (newHotPager == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException after the
      // first two lookups.
      LinearLayout newHotRecommendArea = (LinearLayout) rootView;

      id = R.id.newHotSubTitle;
      TextView newHotSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (newHotSubTitle == null) {
        break missingId;
      }

      id = R.id.newHotTitle;
      TextView newHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (newHotTitle == null) {
        break missingId;
      }

      return new FragmentIndexNewhotrecommendBinding((LinearLayout) rootView, newHotCount, newHotPager,
          newHotRecommendArea, newHotSubTitle, newHotTitle);
    }
    // Converting to the resource name lets the NullPointerException message identify which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

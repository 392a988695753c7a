/*
 * Binds the recommend layout, whose root LinearLayout also serves as recommendArea. Under that
 * root it finds two ImageViews, a ViewPager, a title LinearLayout and a titleMain TextView. The
 * inflate methods inflate R.layout.fragment_shopping_recommend and delegate to bind. bind casts
 * the root first, then checks the five children in order, breaking to a NullPointerException that
 * names the first missing id; the binding is built only when all were found.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telmevel.e_carry.R;

public final class FragmentShoppingRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind takes both from the one root, so this view is not looked up
   * by id and can never be missing.
   */
  @NonNull
  public final LinearLayout recommendArea;

  @NonNull
  public final ImageView recommendLeft;

  @NonNull
  public final ImageView recommendRight;

  @NonNull
  public final ViewPager recommendViewPager;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView titleMain;

  private FragmentShoppingRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recommendArea, @NonNull ImageView recommendLeft,
      @NonNull ImageView recommendRight, @NonNull ViewPager recommendViewPager,
      @NonNull LinearLayout title, @NonNull TextView titleMain) {
    this.rootView = rootView;
    this.recommendArea = recommendArea;
    this.recommendLeft = recommendLeft;
    this.recommendRight = recommendRight;
    this.recommendViewPager = recommendViewPager;
    this.title = title;
    this.titleMain = titleMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says; a true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_shopping_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingRecommendBinding bind(@NonNull View rootView) {
    // The root layout itself is the recommend area.
    LinearLayout recommendArea = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException before any id is checked. id is declared here so the throw below can read
    // the last id tried.
    int id;
    missingId: {
      id = R.id.recommend_left;
      ImageView recommendLeft = ViewBindings.findChildViewById(rootView, id);
      if (recommendLeft == null) {
        break missingId;
      }

      id = R.id.recommend_right;
      ImageView recommendRight = ViewBindings.findChildViewById(rootView, id);
      if (recommendRight == null) {
        break missingId;
      }

      id = R.id.recommend_view_pager;
      ViewPager recommendViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recommendViewPager == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_main;
      TextView titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }

      // rootView is cast a second time for the root parameter; both casts give the same object, so
      // getRoot() and recommendArea return the same view.
      return new FragmentShoppingRecommendBinding((LinearLayout) rootView, recommendArea,
          recommendLeft, recommendRight, recommendViewPager, title, titleMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

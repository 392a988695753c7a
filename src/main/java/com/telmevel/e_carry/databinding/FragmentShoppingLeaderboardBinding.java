/*
 * Holds typed references to the leaderboard layout: a LinearLayout root, the leaderboardMore
 * TextView, a TabLayout, a ViewPager, a title LinearLayout and a titleMain TextView. Either
 * inflate method inflates R.layout.fragment_shopping_leaderboard and calls bind. bind looks the
 * five views up in declaration order and builds the binding only when all of them are present. The
 * first one missing stops bind with a NullPointerException carrying its resource name, so no
 * binding with null fields is returned.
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
import androidx.viewpager.widget.ViewPager;

import com.telmevel.e_carry.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentShoppingLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leaderboardMore;

  /**
   * The view's type comes from the local variable in bind, so if the view with this id is of
   * another class, the implicit cast throws a ClassCastException rather than taking the null
   * break.
   */
  @NonNull
  public final TabLayout leaderboardTab;

  @NonNull
  public final ViewPager leaderboardViewpager;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView titleMain;

  private FragmentShoppingLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leaderboardMore, @NonNull TabLayout leaderboardTab,
      @NonNull ViewPager leaderboardViewpager, @NonNull LinearLayout title,
      @NonNull TextView titleMain) {
    this.rootView = rootView;
    this.leaderboardMore = leaderboardMore;
    this.leaderboardTab = leaderboardTab;
    this.leaderboardViewpager = leaderboardViewpager;
    this.title = title;
    this.titleMain = titleMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only supplies layout params here; attaching, if asked
    // for, happens on the next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_shopping_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below with id still set to the failing view's id. For
    // example, a missing title_main leaves id as R.id.title_main after the four earlier lookups
    // have passed.
    missingId: {
      id = R.id.leaderboard_more;
      TextView leaderboardMore = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardMore == null) {
        break missingId;
      }

      id = R.id.leaderboard_tab;
      TabLayout leaderboardTab = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTab == null) {
        break missingId;
      }

      id = R.id.leaderboard_viewpager;
      ViewPager leaderboardViewpager = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardViewpager == null) {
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

      return new FragmentShoppingLeaderboardBinding((LinearLayout) rootView, leaderboardMore,
          leaderboardTab, leaderboardViewpager, title, titleMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

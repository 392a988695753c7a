/*
 * Inflates or wraps the fragment_shopping_good layout and exposes its title row, texts, "more"
 * controls, ViewPager and indicator row as typed, non-null fields. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up eight children by id in a fixed order and
 * throws a NullPointerException naming the first one absent. It calls the private constructor only
 * when all are found, so every field of an instance refers to a real view.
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

public final class FragmentShoppingGoodBinding implements ViewBinding {
  /**
   * Same object as goodArea; getRoot returns it for attaching to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goMoreGood;

  /**
   * The only field not found by id: bind fills it by casting the root view.
   */
  @NonNull
  public final LinearLayout goodArea;

  @NonNull
  public final LinearLayout goodIndicaror;

  @NonNull
  public final TextView goodMore;

  @NonNull
  public final ViewPager goodViewPager;

  @NonNull
  public final ImageView moreGoodBottom;

  /**
   * A LinearLayout found by id inside the root, separate from titleMain and titleSecondary, which
   * are looked up on their own.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView titleMain;

  @NonNull
  public final TextView titleSecondary;

  /**
   * Private; bind is the sole caller and passes views it has already checked.
   */
  private FragmentShoppingGoodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goMoreGood, @NonNull LinearLayout goodArea,
      @NonNull LinearLayout goodIndicaror, @NonNull TextView goodMore,
      @NonNull ViewPager goodViewPager, @NonNull ImageView moreGoodBottom,
      @NonNull LinearLayout title, @NonNull TextView titleMain, @NonNull TextView titleSecondary) {
    this.rootView = rootView;
    this.goMoreGood = goMoreGood;
    this.goodArea = goodArea;
    this.goodIndicaror = goodIndicaror;
    this.goodMore = goodMore;
    this.goodViewPager = goodViewPager;
    this.moreGoodBottom = moreGoodBottom;
    this.title = title;
    this.titleMain = titleMain;
    this.titleSecondary = titleSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and addView below
    // runs only when attachToParent is true, failing if parent is null.
    View root = inflater.inflate(R.layout.fragment_shopping_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eight lookups run go_moreGood, good_indicaror, good_more, good_view_pager, moreGood_bottom,
    // title, title_main, title_secondary. The first miss breaks out with its id still held, so if
    // the pager and the title row are both absent only the pager is reported.
    missingId: {
      id = R.id.go_moreGood;
      TextView goMoreGood = ViewBindings.findChildViewById(rootView, id);
      if (goMoreGood == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the first lookup
      // has passed.
      LinearLayout goodArea = (LinearLayout) rootView;

      id = R.id.good_indicaror;
      LinearLayout goodIndicaror = ViewBindings.findChildViewById(rootView, id);
      if (goodIndicaror == null) {
        break missingId;
      }

      id = R.id.good_more;
      TextView goodMore = ViewBindings.findChildViewById(rootView, id);
      if (goodMore == null) {
        break missingId;
      }

      id = R.id.good_view_pager;
      ViewPager goodViewPager = ViewBindings.findChildViewById(rootView, id);
      if (goodViewPager == null) {
        break missingId;
      }

      id = R.id.moreGood_bottom;
      ImageView moreGoodBottom = ViewBindings.findChildViewById(rootView, id);
      if (moreGoodBottom == null) {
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

      id = R.id.title_secondary;
      TextView titleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (titleSecondary == null) {
        break missingId;
      }

      return new FragmentShoppingGoodBinding((LinearLayout) rootView, goMoreGood, goodArea,
          goodIndicaror, goodMore, goodViewPager, moreGoodBottom, title, titleMain,
          titleSecondary);
    }
    // getResourceName turns the stored id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_second_kill layout, which holds a ViewPager2, separate day, hour, minute and
 * second TextViews, a title and several containers. inflate builds the tree and calls bind. bind
 * resolves the children in a fixed order, stops at the first missing one, and otherwise builds a
 * holder with final fields that the caller reads directly. The root LinearLayout appears twice, as
 * getRoot() and as layoutSecondKill, so a change made through either reference affects the same
 * view.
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

public final class FragmentSecondKillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any widget type under gray_line satisfies the lookup.
   */
  @NonNull
  public final View grayLine;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutSecondKill;

  /**
   * bind sets no adapter or pages on this widget; the holder only exposes it.
   */
  @NonNull
  public final ViewPager2 secondKillViewPager;

  @NonNull
  public final TextView textViewSecondKillDay;

  @NonNull
  public final TextView textViewSecondKillHour;

  @NonNull
  public final TextView textViewSecondKillMinute;

  @NonNull
  public final TextView textViewSecondKillSecond;

  @NonNull
  public final TextView title;

  /**
   * Argument order must match the call in bind. Several neighbouring parameters share the TextView
   * type, so a swap would still compile and quietly bind the wrong views.
   */
  private FragmentSecondKillBinding(@NonNull LinearLayout rootView, @NonNull View grayLine,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutSecondKill, @NonNull ViewPager2 secondKillViewPager,
      @NonNull TextView textViewSecondKillDay, @NonNull TextView textViewSecondKillHour,
      @NonNull TextView textViewSecondKillMinute, @NonNull TextView textViewSecondKillSecond,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.grayLine = grayLine;
    this.headerLayout = headerLayout;
    this.layoutLeft = layoutLeft;
    this.layoutSecondKill = layoutSecondKill;
    this.secondKillViewPager = secondKillViewPager;
    this.textViewSecondKillDay = textViewSecondKillDay;
    this.textViewSecondKillHour = textViewSecondKillHour;
    this.textViewSecondKillMinute = textViewSecondKillMinute;
    this.textViewSecondKillSecond = textViewSecondKillSecond;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondKillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params without
    // adding it. The addView below attaches the root only when asked, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_second_kill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondKillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A missing child breaks out with its id still in id. For example, if title is the only child
    // absent, all earlier lookups succeed and the message names title.
    missingId: {
      id = R.id.gray_line;
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      // Assigned from the root by cast, because the child search covers only views below rootView.
      // This step cannot break out, so id stays at layout_left until the next lookup overwrites
      // it.
      LinearLayout layoutSecondKill = (LinearLayout) rootView;

      id = R.id.secondKill_viewPager;
      ViewPager2 secondKillViewPager = ViewBindings.findChildViewById(rootView, id);
      if (secondKillViewPager == null) {
        break missingId;
      }

      id = R.id.text_view_second_kill_day;
      TextView textViewSecondKillDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondKillDay == null) {
        break missingId;
      }

      id = R.id.text_view_second_kill_hour;
      TextView textViewSecondKillHour = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondKillHour == null) {
        break missingId;
      }

      id = R.id.text_view_second_kill_minute;
      TextView textViewSecondKillMinute = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondKillMinute == null) {
        break missingId;
      }

      id = R.id.text_view_second_kill_second;
      TextView textViewSecondKillSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondKillSecond == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSecondKillBinding((LinearLayout) rootView, grayLine, headerLayout,
          layoutLeft, layoutSecondKill, secondKillViewPager, textViewSecondKillDay,
          textViewSecondKillHour, textViewSecondKillMinute, textViewSecondKillSecond, title);
    }
    // Converts the numeric id left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the flash zone layout: a ConstraintLayout root, which also fills FlashArea, and eight
 * views looked up by id. Those are title, subtitle and countdown TextViews, header and indicator
 * ConstraintLayouts, a ViewPager2, a LinearLayout and a plain View. inflate produces the root and
 * delegates to bind. bind resolves each child in turn and throws on the first one absent, so a
 * constructed object has every field non-null.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telmevel.e_carry.R;

public final class FragmentIndexFlashzoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout FlashArea;

  @NonNull
  public final TextView FlashSubTitle;

  @NonNull
  public final TextView FlashTitle;

  @NonNull
  public final TextView flashCountDownTime;

  @NonNull
  public final ConstraintLayout flashHeader;

  @NonNull
  public final ViewPager2 flashViewPager;

  @NonNull
  public final View grayLine;

  @NonNull
  public final LinearLayout indexFlashCount;

  @NonNull
  public final ConstraintLayout indicatorContainer;

  private FragmentIndexFlashzoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout FlashArea, @NonNull TextView FlashSubTitle,
      @NonNull TextView FlashTitle, @NonNull TextView flashCountDownTime,
      @NonNull ConstraintLayout flashHeader, @NonNull ViewPager2 flashViewPager,
      @NonNull View grayLine, @NonNull LinearLayout indexFlashCount,
      @NonNull ConstraintLayout indicatorContainer) {
    this.rootView = rootView;
    this.FlashArea = FlashArea;
    this.FlashSubTitle = FlashSubTitle;
    this.FlashTitle = FlashTitle;
    this.flashCountDownTime = flashCountDownTime;
    this.flashHeader = flashHeader;
    this.flashViewPager = flashViewPager;
    this.grayLine = grayLine;
    this.indexFlashCount = indexFlashCount;
    this.indicatorContainer = indicatorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexFlashzoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexFlashzoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching, when requested, is done afterwards and
    // fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_index_flashzone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexFlashzoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Taken first and without setting id. Every break below follows an id assignment, so id is
      // definitely assigned by the time the code after the block reads it.
      ConstraintLayout FlashArea = (ConstraintLayout) rootView;

      id = R.id.FlashSubTitle;
      TextView FlashSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (FlashSubTitle == null) {
        break missingId;
      }

      id = R.id.FlashTitle;
      TextView FlashTitle = ViewBindings.findChildViewById(rootView, id);
      if (FlashTitle == null) {
        break missingId;
      }

      id = R.id.flash_CountDown_Time;
      TextView flashCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (flashCountDownTime == null) {
        break missingId;
      }

      id = R.id.flash_header;
      ConstraintLayout flashHeader = ViewBindings.findChildViewById(rootView, id);
      if (flashHeader == null) {
        break missingId;
      }

      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id that is not a ViewPager2 throws ClassCastException rather than being reported missing.
      id = R.id.flash_viewPager;
      ViewPager2 flashViewPager = ViewBindings.findChildViewById(rootView, id);
      if (flashViewPager == null) {
        break missingId;
      }

      id = R.id.gray_line;
      // Declared as plain View, so a view of any type with this id passes the check.
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.index_flash_count;
      LinearLayout indexFlashCount = ViewBindings.findChildViewById(rootView, id);
      if (indexFlashCount == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      ConstraintLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      return new FragmentIndexFlashzoneBinding((ConstraintLayout) rootView, FlashArea, FlashSubTitle,
          FlashTitle, flashCountDownTime, flashHeader, flashViewPager, grayLine, indexFlashCount,
          indicatorContainer);
    }
    // Converts the id left at the break into its resource name; if several views are missing, only
    // the first in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects HotelSearchActivity to its layout for ButterKnife. The constructor finds each annotated
 * view by id, stores it in the activity's field and sets click listeners that forward to
 * onViewClicked and sortList. It keeps the target and the clicked views so that unbind can remove
 * the listeners and clear every field. unbind may be called only once; a second call throws.
 */
package com.lanlenex.client.ui.module.hotel.hotelsearch;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class HotelSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private HotelSearchActivity target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View imageViewBarBackView;
  private View textViewSearchView;
  private View radioPriceIncreasingView;
  private View radioPriceDecrementView;
  private View radioEvaluationSortView;

  @UiThread
  public HotelSearchActivity_ViewBinding(HotelSearchActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelSearchActivity_ViewBinding(final HotelSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is absent or the view has
    // another type, so a layout mismatch fails here rather than later as a null field.
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_search, "field 'mSearchEdit'", EditText.class);
    target.textEmptyView = Utils.findRequiredViewAsType(source, R.id.textEmptyView, "field 'textEmptyView'", TextView.class);
    target.recyclerViewRoom = Utils.findRequiredViewAsType(source, R.id.recyclerViewRoom, "field 'recyclerViewRoom'", RecyclerView.class);
    target.VenderArea = Utils.findRequiredViewAsType(source, R.id.hotelVender_Area, "field 'VenderArea'", LinearLayout.class);
    target.recyclerViewVender = Utils.findRequiredViewAsType(source, R.id.recyclerViewVender, "field 'recyclerViewVender'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    imageViewBarBackView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_search, "method 'onViewClicked'");
    textViewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three sort buttons go to sortList, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.radioPriceIncreasing, "method 'sortList'");
    radioPriceIncreasingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioPriceDecrement, "method 'sortList'");
    radioPriceDecrementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioEvaluationSort, "method 'sortList'");
    radioEvaluationSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortList(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so the views can still be
    // reached while a second call hits the exception.
    HotelSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdit = null;
    target.textEmptyView = null;
    target.recyclerViewRoom = null;
    target.VenderArea = null;
    target.recyclerViewVender = null;
    target.radioGroup = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    imageViewBarBackView.setOnClickListener(null);
    imageViewBarBackView = null;
    textViewSearchView.setOnClickListener(null);
    textViewSearchView = null;
    radioPriceIncreasingView.setOnClickListener(null);
    radioPriceIncreasingView = null;
    radioPriceDecrementView.setOnClickListener(null);
    radioPriceDecrementView = null;
    radioEvaluationSortView.setOnClickListener(null);
    radioEvaluationSortView = null;
  }
}

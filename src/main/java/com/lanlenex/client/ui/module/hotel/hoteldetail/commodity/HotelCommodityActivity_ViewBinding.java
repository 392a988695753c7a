/*
 * Connects HotelCommodityActivity's annotated fields and its getViewId handler to the views of its
 * layout. The constructor finds each id under the given root, casts it to the field's type and
 * stores it, and for the five clickable views it also attaches a listener that forwards to
 * getViewId. Those five views are kept in private fields so unbind can detach their listeners.
 * unbind clears every field and may run only once.
 */
package com.lanlenex.client.ui.module.hotel.hoteldetail.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.youth.banner.Banner;

public class HotelCommodityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated call.
   */
  private HotelCommodityActivity target;

  private View viewDateSelect;

  private View viewGoBook;

  private View viewLocation;

  private View viewHotelDetail;

  private View viewBack;

  @UiThread
  public HotelCommodityActivity_ViewBinding(HotelCommodityActivity target) {
    // Uses the window's decor view as the lookup root, so the search covers the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelCommodityActivity_ViewBinding(final HotelCommodityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field in that message.
    view = Utils.findRequiredView(source, R.id.text_view_title, "field 'productTitle'");
    target.productTitle = Utils.castView(view, R.id.text_view_title, "field 'productTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Hotel_Name, "field 'hotelName'");
    target.hotelName = Utils.castView(view, R.id.Hotel_Name, "field 'hotelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Hotel_BreakfastOrOther, "field 'hotelBreakfast'");
    target.hotelBreakfast = Utils.castView(view, R.id.Hotel_BreakfastOrOther, "field 'hotelBreakfast'", TextView.class);
    // Hotel_Location is bound to hotelAddress only; the separate textLocation id below is the
    // clickable one.
    view = Utils.findRequiredView(source, R.id.Hotel_Location, "field 'hotelAddress'");
    target.hotelAddress = Utils.castView(view, R.id.Hotel_Location, "field 'hotelAddress'", TextView.class);
    // textDateSelect both fills a field and receives clicks, so the view is also kept in
    // viewDateSelect for unbind.
    view = Utils.findRequiredView(source, R.id.textDateSelect, "field 'textDateSelect' and method 'getViewId'");
    target.textDateSelect = Utils.castView(view, R.id.textDateSelect, "field 'textDateSelect'", TextView.class);
    viewDateSelect = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not
    // start the date picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getViewId(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textTotalDays, "field 'textTotalDays'");
    target.textTotalDays = Utils.castView(view, R.id.textTotalDays, "field 'textTotalDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Hotel_Banner, "field 'hotelBanner'");
    target.hotelBanner = Utils.castView(view, R.id.Hotel_Banner, "field 'hotelBanner'", Banner.class);
    // Bound as a field only; its click listener is attached by the activity's initListener, so
    // unbind does not clear it.
    view = Utils.findRequiredView(source, R.id.imageCollectView, "field 'imageCollectView'");
    target.imageCollectView = Utils.castView(view, R.id.imageCollectView, "field 'imageCollectView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.textPrice, "field 'textPrice'");
    target.textPrice = Utils.castView(view, R.id.textPrice, "field 'textPrice'", TextView.class);
    // The booking view is kept twice, as the activity's field and as viewGoBook, so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.textGoBook, "field 'textGoBook' and method 'getViewId'");
    target.textGoBook = Utils.castView(view, R.id.textGoBook, "field 'textGoBook'", TextView.class);
    viewGoBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getViewId(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Hotel_RoomType, "field 'textRoomType'");
    target.textRoomType = Utils.castView(view, R.id.Hotel_RoomType, "field 'textRoomType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Num_Of_Evaluation, "field 'textEvaluationCount'");
    target.textEvaluationCount = Utils.castView(view, R.id.Num_Of_Evaluation, "field 'textEvaluationCount'", TextView.class);
    // textLocation has no field in the activity; it is looked up only to route its clicks to
    // getViewId.
    view = Utils.findRequiredView(source, R.id.textLocation, "method 'getViewId'");
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getViewId(p0);
      }
    });
    // textHotelDetail is click-only as well; getViewId opens HotelDetailActivity from it once
    // hotelOrgId is known.
    view = Utils.findRequiredView(source, R.id.textHotelDetail, "method 'getViewId'");
    viewHotelDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getViewId(p0);
      }
    });
    // The back arrow is click-only; getViewId finishes the activity for it.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'getViewId'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getViewId(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelCommodityActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a partial unbind makes later calls fail the check above.
    this.target = null;

    target.productTitle = null;
    target.hotelName = null;
    target.hotelBreakfast = null;
    target.hotelAddress = null;
    target.textDateSelect = null;
    target.textTotalDays = null;
    target.hotelBanner = null;
    target.imageCollectView = null;
    target.textPrice = null;
    target.textGoBook = null;
    target.textRoomType = null;
    target.textEvaluationCount = null;

    // Each listener is removed so the views stop holding the activity through the anonymous
    // classes.
    viewDateSelect.setOnClickListener(null);
    viewDateSelect = null;
    viewGoBook.setOnClickListener(null);
    viewGoBook = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewHotelDetail.setOnClickListener(null);
    viewHotelDetail = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

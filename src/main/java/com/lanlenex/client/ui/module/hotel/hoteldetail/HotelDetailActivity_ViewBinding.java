/*
 * Connects HotelDetailActivity's annotated view fields and its clickView handler to the views of
 * its layout. The constructor looks up each id under the given root, casts the view to the field's
 * declared type and stores it. The three clickable views are also kept in private fields so that
 * unbind can detach their listeners. unbind undoes all of this and may run only once per instance.
 */
package com.lanlenex.client.ui.module.hotel.hoteldetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class HotelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses a null value here to detect a second call.
   */
  private HotelDetailActivity target;

  private View viewLocation;

  private View viewTelephone;

  private View viewBack;

  @UiThread
  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field in that error.
    view = Utils.findRequiredView(source, R.id.Hotel_Bulletin, "field 'textBulletin'");
    target.textBulletin = Utils.castView(view, R.id.Hotel_Bulletin, "field 'textBulletin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.BulletinArea, "field 'BulletinArea'");
    target.BulletinArea = Utils.castView(view, R.id.BulletinArea, "field 'BulletinArea'", ConstraintLayout.class);
    // Hotel_Location both fills textLocation and receives clicks, so the same view is kept in
    // viewLocation for unbind.
    view = Utils.findRequiredView(source, R.id.Hotel_Location, "field 'textLocation' and method 'clickView'");
    target.textLocation = Utils.castView(view, R.id.Hotel_Location, "field 'textLocation'", TextView.class);
    viewLocation = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before forwarding the view
    // to clickView, whose switch picks the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Hotel_AllEvaluation, "field 'hotelEvaluation'");
    target.hotelEvaluation = Utils.castView(view, R.id.Hotel_AllEvaluation, "field 'hotelEvaluation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Hotel_Telephone, "field 'textPhone' and method 'clickView'");
    target.textPhone = Utils.castView(view, R.id.Hotel_Telephone, "field 'textPhone'", TextView.class);
    viewTelephone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recyclerView_Room, "field 'recyclerViewRoom'");
    target.recyclerViewRoom = Utils.castView(view, R.id.recyclerView_Room, "field 'recyclerViewRoom'", RecyclerView.class);
    // The back arrow has no field in the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'clickView'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above even if the rest of this method
    // fails.
    this.target = null;

    target.textBulletin = null;
    target.BulletinArea = null;
    target.textLocation = null;
    target.hotelEvaluation = null;
    target.textPhone = null;
    target.recyclerViewRoom = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewTelephone.setOnClickListener(null);
    viewTelephone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

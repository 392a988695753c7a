/*
 * Connects a BuyWindowActivity's view fields and click handlers to views found in a source view,
 * by default the window's decor view. Each annotated field is filled through a required-view
 * lookup. Views that are both a field and a click target are found once, cast to their field type
 * and given a debouncing listener that calls the matching activity method. Click-only views are
 * kept just in this binding. unbind nulls every field, detaches every listener and refuses a
 * second call.
 */
package com.lanlenex.client.ui.module.window.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.view.InnerGridView;

public class BuyWindowActivity_ViewBinding implements Unbinder {
  private BuyWindowActivity target;

  /**
   * Each view field below holds one clicked view so that unbind can remove its listener; none is
   * exposed to the activity.
   */
  private View view2131689865;

  private View view2131689864;

  private View view2131689866;

  private View view2131689872;

  private View view2131689867;

  private View view2131689869;

  private View view2131689870;

  private View view2131689873;

  private View view2131689860;

  @UiThread
  public BuyWindowActivity_ViewBinding(BuyWindowActivity target) {
    // With no explicit source, lookups search the whole window through its decor view, so this
    // should run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyWindowActivity_ViewBinding(final BuyWindowActivity target, View source) {
    this.target = target;

    View view;
    target.mProductImage = Utils.findRequiredViewAsType(source, R.id.image_view_product, "field 'mProductImage'", ImageView.class);
    target.mPriceText = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'mPriceText'", TextView.class);
    target.mStockText = Utils.findRequiredViewAsType(source, R.id.text_view_stock, "field 'mStockText'", TextView.class);
    target.mSelectModelLayout = Utils.findRequiredViewAsType(source, R.id.layout_select_model, "field 'mSelectModelLayout'", ViewGroup.class);
    target.mModelGridView = Utils.findRequiredViewAsType(source, R.id.grid_view_model, "field 'mModelGridView'", InnerGridView.class);
    // The view is looked up once and then cast, so one lookup serves both the field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.radio_china, "field 'mShipChinaRadio' and method 'setShipChina'");
    target.mShipChinaRadio = Utils.castView(view, R.id.radio_china, "field 'mShipChinaRadio'", RadioButton.class);
    view2131689865 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls setShipChina only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShipChina();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_taiwan, "field 'mShipTaiwanRadio' and method 'setShipTaiwan'");
    target.mShipTaiwanRadio = Utils.castView(view, R.id.radio_taiwan, "field 'mShipTaiwanRadio'", RadioButton.class);
    view2131689864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShipTaiwan();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_self, "field 'mSelfRadio' and method 'setSelf'");
    target.mSelfRadio = Utils.castView(view, R.id.radio_self, "field 'mSelfRadio'", RadioButton.class);
    view2131689866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSelf();
      }
    });
    // Plain fields with no click method are only looked up, and no view is kept for unbind.
    target.mBuyCountEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_buy_count, "field 'mBuyCountEdit'", EditText.class);
    target.mConfirmLayout = Utils.findRequiredViewAsType(source, R.id.layout_confirm, "field 'mConfirmLayout'", ViewGroup.class);
    target.mBuyLayout = Utils.findRequiredViewAsType(source, R.id.layout_buy, "field 'mBuyLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.text_view_add_cart, "field 'mAddCartText' and method 'addToCart'");
    target.mAddCartText = Utils.castView(view, R.id.text_view_add_cart, "field 'mAddCartText'", TextView.class);
    view2131689872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToCart();
      }
    });
    // The subtract button has no field on the activity; only this binding holds it.
    view = Utils.findRequiredView(source, R.id.image_view_subtract_count, "method 'subtractBuyCount'");
    view2131689867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subtractBuyCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_add_count, "method 'addBuyCount'");
    view2131689869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBuyCount();
      }
    });
    // The confirm and buy buttons both end in presenter calls, so debouncing keeps a fast double
    // tap from sending two requests.
    view = Utils.findRequiredView(source, R.id.text_view_confirm, "method 'confirm'");
    view2131689870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_buy, "method 'buyRightNow'");
    view2131689873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyRightNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_close, "method 'close'");
    view2131689860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyWindowActivity target = this.target;
    // Clearing target first makes any later unbind throw, so cleanup happens once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductImage = null;
    target.mPriceText = null;
    target.mStockText = null;
    target.mSelectModelLayout = null;
    target.mModelGridView = null;
    target.mShipChinaRadio = null;
    target.mShipTaiwanRadio = null;
    target.mSelfRadio = null;
    target.mBuyCountEdit = null;
    target.mConfirmLayout = null;
    target.mBuyLayout = null;
    target.mAddCartText = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity.
    view2131689865.setOnClickListener(null);
    view2131689865 = null;
    view2131689864.setOnClickListener(null);
    view2131689864 = null;
    view2131689866.setOnClickListener(null);
    view2131689866 = null;
    view2131689872.setOnClickListener(null);
    view2131689872 = null;
    view2131689867.setOnClickListener(null);
    view2131689867 = null;
    view2131689869.setOnClickListener(null);
    view2131689869 = null;
    view2131689870.setOnClickListener(null);
    view2131689870 = null;
    view2131689873.setOnClickListener(null);
    view2131689873 = null;
    view2131689860.setOnClickListener(null);
    view2131689860 = null;
  }
}

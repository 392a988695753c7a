/*
 * Wraps the buy-window layout's view tree in an object whose public final fields hold its 27 child
 * views, alongside the root ConstraintLayout. Callers get an instance in one of two ways: through
 * either inflate overload, which builds R.layout.activity_buy_window and passes the result to
 * bind, or by calling bind directly on a tree they already hold. bind looks up every child by id.
 * It either returns a fully populated instance or throws, so code holding an instance can read any
 * field without a null check. Each instance refers only to the views it was bound with.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.view.InnerGridView;

/**
 * Every view reference is final and is set once in the private constructor, so an instance keeps
 * pointing at the same views for its whole life.
 */
public final class ActivityBuyWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton MYS;

  @NonNull
  public final EditText editTextBuyCount;

  @NonNull
  public final InnerGridView gridViewModel;

  @NonNull
  public final ImageView imageViewAddCount;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final ImageView imageViewSubtractCount;

  @NonNull
  public final RadioButton isHK;

  @NonNull
  public final RadioButton isMO;

  @NonNull
  public final RadioButton isSFE;

  @NonNull
  public final LinearLayout layoutSelectModel;

  @NonNull
  public final RadioButton otherArea;

  @NonNull
  public final RadioGroup otherView;

  @NonNull
  public final TextView productModel;

  @NonNull
  public final RadioButton radioChina;

  @NonNull
  public final RadioButton radioHkMacau;

  @NonNull
  public final RadioButton radioMass;

  @NonNull
  public final RadioButton radioNow;

  @NonNull
  public final RadioButton radioSelf;

  @NonNull
  public final RadioButton radioTaiwan;

  @NonNull
  public final LinearLayout setGoodsNumber;

  @NonNull
  public final RadioButton singapore;

  @NonNull
  public final ImageView textViewClose;

  @NonNull
  public final TextView textViewConfirm;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewStock;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RadioButton vietnam;

  /**
   * Private so that only bind can create an instance, which means every argument has already
   * passed its null check; the constructor only stores references and does no lookup of its own.
   */
  private ActivityBuyWindowBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton MYS,
      @NonNull EditText editTextBuyCount, @NonNull InnerGridView gridViewModel,
      @NonNull ImageView imageViewAddCount, @NonNull ImageView imageViewProduct,
      @NonNull ImageView imageViewSubtractCount, @NonNull RadioButton isHK,
      @NonNull RadioButton isMO, @NonNull RadioButton isSFE,
      @NonNull LinearLayout layoutSelectModel, @NonNull RadioButton otherArea,
      @NonNull RadioGroup otherView, @NonNull TextView productModel, @NonNull RadioButton radioChina,
      @NonNull RadioButton radioHkMacau, @NonNull RadioButton radioMass,
      @NonNull RadioButton radioNow, @NonNull RadioButton radioSelf,
      @NonNull RadioButton radioTaiwan, @NonNull LinearLayout setGoodsNumber,
      @NonNull RadioButton singapore, @NonNull ImageView textViewClose,
      @NonNull TextView textViewConfirm, @NonNull TextView textViewPrice,
      @NonNull TextView textViewStock, @NonNull LinearLayout topLayout,
      @NonNull RadioButton vietnam) {
    this.rootView = rootView;
    this.MYS = MYS;
    this.editTextBuyCount = editTextBuyCount;
    this.gridViewModel = gridViewModel;
    this.imageViewAddCount = imageViewAddCount;
    this.imageViewProduct = imageViewProduct;
    this.imageViewSubtractCount = imageViewSubtractCount;
    this.isHK = isHK;
    this.isMO = isMO;
    this.isSFE = isSFE;
    this.layoutSelectModel = layoutSelectModel;
    this.otherArea = otherArea;
    this.otherView = otherView;
    this.productModel = productModel;
    this.radioChina = radioChina;
    this.radioHkMacau = radioHkMacau;
    this.radioMass = radioMass;
    this.radioNow = radioNow;
    this.radioSelf = radioSelf;
    this.radioTaiwan = radioTaiwan;
    this.setGoodsNumber = setGoodsNumber;
    this.singapore = singapore;
    this.textViewClose = textViewClose;
    this.textViewConfirm = textViewConfirm;
    this.textViewPrice = textViewPrice;
    this.textViewStock = textViewStock;
    this.topLayout = topLayout;
    this.vietnam = vietnam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout params for the
    // root from the parent's type. The explicit addView below then does the attaching, so the view
    // is added exactly once and bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_buy_window, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so whichever check breaks out, id already holds the
      // id that failed.
      id = R.id.MYS;
      // findChildViewById returns null instead of throwing when nothing under rootView has the id,
      // which is what each null check relies on.
      RadioButton MYS = ViewBindings.findChildViewById(rootView, id);
      if (MYS == null) {
        break missingId;
      }

      id = R.id.edit_text_buy_count;
      EditText editTextBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (editTextBuyCount == null) {
        break missingId;
      }

      id = R.id.grid_view_model;
      InnerGridView gridViewModel = ViewBindings.findChildViewById(rootView, id);
      if (gridViewModel == null) {
        break missingId;
      }

      id = R.id.image_view_add_count;
      ImageView imageViewAddCount = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddCount == null) {
        break missingId;
      }

      id = R.id.image_view_product;
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.image_view_subtract_count;
      ImageView imageViewSubtractCount = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubtractCount == null) {
        break missingId;
      }

      id = R.id.isHK;
      RadioButton isHK = ViewBindings.findChildViewById(rootView, id);
      if (isHK == null) {
        break missingId;
      }

      id = R.id.isMO;
      RadioButton isMO = ViewBindings.findChildViewById(rootView, id);
      if (isMO == null) {
        break missingId;
      }

      id = R.id.isSFE;
      RadioButton isSFE = ViewBindings.findChildViewById(rootView, id);
      if (isSFE == null) {
        break missingId;
      }

      id = R.id.layout_select_model;
      LinearLayout layoutSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectModel == null) {
        break missingId;
      }

      id = R.id.other_area;
      RadioButton otherArea = ViewBindings.findChildViewById(rootView, id);
      if (otherArea == null) {
        break missingId;
      }

      id = R.id.otherView;
      RadioGroup otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      id = R.id.product_model;
      TextView productModel = ViewBindings.findChildViewById(rootView, id);
      if (productModel == null) {
        break missingId;
      }

      id = R.id.radio_china;
      RadioButton radioChina = ViewBindings.findChildViewById(rootView, id);
      if (radioChina == null) {
        break missingId;
      }

      id = R.id.radio_hk_macau;
      RadioButton radioHkMacau = ViewBindings.findChildViewById(rootView, id);
      if (radioHkMacau == null) {
        break missingId;
      }

      id = R.id.radio_mass;
      RadioButton radioMass = ViewBindings.findChildViewById(rootView, id);
      if (radioMass == null) {
        break missingId;
      }

      id = R.id.radio_now;
      RadioButton radioNow = ViewBindings.findChildViewById(rootView, id);
      if (radioNow == null) {
        break missingId;
      }

      id = R.id.radio_self;
      RadioButton radioSelf = ViewBindings.findChildViewById(rootView, id);
      if (radioSelf == null) {
        break missingId;
      }

      id = R.id.radio_taiwan;
      RadioButton radioTaiwan = ViewBindings.findChildViewById(rootView, id);
      if (radioTaiwan == null) {
        break missingId;
      }

      id = R.id.set_goods_number;
      LinearLayout setGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (setGoodsNumber == null) {
        break missingId;
      }

      id = R.id.singapore;
      RadioButton singapore = ViewBindings.findChildViewById(rootView, id);
      if (singapore == null) {
        break missingId;
      }

      id = R.id.text_view_close;
      ImageView textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
        break missingId;
      }

      id = R.id.text_view_confirm;
      TextView textViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirm == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.text_view_stock;
      TextView textViewStock = ViewBindings.findChildViewById(rootView, id);
      if (textViewStock == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vietnam;
      RadioButton vietnam = ViewBindings.findChildViewById(rootView, id);
      if (vietnam == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout, so bind must be given the root of this layout, not one of its
      // children.
      return new ActivityBuyWindowBinding((ConstraintLayout) rootView, MYS, editTextBuyCount,
          gridViewModel, imageViewAddCount, imageViewProduct, imageViewSubtractCount, isHK, isMO,
          isSFE, layoutSelectModel, otherArea, otherView, productModel, radioChina, radioHkMacau,
          radioMass, radioNow, radioSelf, radioTaiwan, setGoodsNumber, singapore, textViewClose,
          textViewConfirm, textViewPrice, textViewStock, topLayout, vietnam);
    }
    // Reached only through a break, so id is the first missing id. getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here, at bind time, so a null never reaches a field; callers that
    // want to handle the failure must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

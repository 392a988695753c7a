/*
 * Binds the product information layout, giving typed access to twenty views below a LinearLayout
 * root: four LinearLayout groups, one ImageView and fifteen TextViews. Unlike the layouts whose
 * root doubles as a named area, every field here except rootView is found by id lookup. Both
 * inflate overloads end in bind. bind runs the twenty lookups in a fixed order and builds the
 * instance only after all of them succeed; the first failure stops the search and is reported by
 * id name.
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

import com.telmevel.e_carry.R;

public final class FragmentProductInformationBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is not also exposed under one of the public field
   * names.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bulletins1 and bulletins2 are each a LinearLayout with a matching TextView field. Each text
   * view is looked up by its own id rather than taken from inside its group.
   */
  @NonNull
  public final LinearLayout bulletins1;

  @NonNull
  public final TextView bulletins1Text;

  @NonNull
  public final LinearLayout bulletins2;

  @NonNull
  public final TextView bulletins2Text;

  /**
   * bulletinsArea is a separate LinearLayout, and bind looks it up after all four bulletin views.
   */
  @NonNull
  public final LinearLayout bulletinsArea;

  /**
   * offPrice stands alone, while the Ch and Nt price fields each come as a view plus a Text
   * counterpart; all nine price fields are TextViews.
   */
  @NonNull
  public final TextView offPrice;

  @NonNull
  public final TextView offPriceCh;

  @NonNull
  public final TextView offPriceChText;

  @NonNull
  public final TextView offPriceNt;

  @NonNull
  public final TextView offPriceNtText;

  @NonNull
  public final TextView priceCh;

  @NonNull
  public final TextView priceChText;

  @NonNull
  public final TextView priceNt;

  @NonNull
  public final TextView priceNtText;

  /**
   * productCollect, productCollectImage and productCollectText are bound by three independent
   * lookups, so each id must exist under the root on its own.
   */
  @NonNull
  public final LinearLayout productCollect;

  @NonNull
  public final ImageView productCollectImage;

  @NonNull
  public final TextView productCollectText;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productStock;

  @NonNull
  public final TextView productTitle;

  /**
   * Private and called only from bind, after all twenty lookups have succeeded. The parameter
   * order must match the argument list at bind's return, because several neighbouring parameters
   * share the TextView type and a swap would still compile.
   */
  private FragmentProductInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bulletins1, @NonNull TextView bulletins1Text,
      @NonNull LinearLayout bulletins2, @NonNull TextView bulletins2Text,
      @NonNull LinearLayout bulletinsArea, @NonNull TextView offPrice,
      @NonNull TextView offPriceCh, @NonNull TextView offPriceChText,
      @NonNull TextView offPriceNt, @NonNull TextView offPriceNtText,
      @NonNull TextView priceCh, @NonNull TextView priceChText, @NonNull TextView priceNt,
      @NonNull TextView priceNtText, @NonNull LinearLayout productCollect,
      @NonNull ImageView productCollectImage, @NonNull TextView productCollectText,
      @NonNull TextView productName, @NonNull TextView productStock,
      @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.bulletins1 = bulletins1;
    this.bulletins1Text = bulletins1Text;
    this.bulletins2 = bulletins2;
    this.bulletins2Text = bulletins2Text;
    this.bulletinsArea = bulletinsArea;
    this.offPrice = offPrice;
    this.offPriceCh = offPriceCh;
    this.offPriceChText = offPriceChText;
    this.offPriceNt = offPriceNt;
    this.offPriceNtText = offPriceNtText;
    this.priceCh = priceCh;
    this.priceChText = priceChText;
    this.priceNt = priceNt;
    this.priceNtText = priceNtText;
    this.productCollect = productCollect;
    this.productCollectImage = productCollectImage;
    this.productCollectText = productCollectText;
    this.productName = productName;
    this.productStock = productStock;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using the parent only for layout parameters, so the value returned is
    // this layout's root even when a parent is passed.
    View root = inflater.inflate(R.layout.fragment_product_information, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductInformationBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block so the missing view's id can be reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both bulletins_1 and product_title are absent, the message names bulletins_1, because the
      // block stops at the first null.
      id = R.id.bulletins_1;
      LinearLayout bulletins1 = ViewBindings.findChildViewById(rootView, id);
      if (bulletins1 == null) {
        break missingId;
      }

      id = R.id.bulletins_1_text;
      TextView bulletins1Text = ViewBindings.findChildViewById(rootView, id);
      if (bulletins1Text == null) {
        break missingId;
      }

      id = R.id.bulletins_2;
      LinearLayout bulletins2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletins2 == null) {
        break missingId;
      }

      id = R.id.bulletins_2_text;
      TextView bulletins2Text = ViewBindings.findChildViewById(rootView, id);
      if (bulletins2Text == null) {
        break missingId;
      }

      // Because bulletins_area is checked after the four bulletin views, its absence is reported
      // only when those four are all present.
      id = R.id.bulletins_area;
      LinearLayout bulletinsArea = ViewBindings.findChildViewById(rootView, id);
      if (bulletinsArea == null) {
        break missingId;
      }

      id = R.id.off_price;
      TextView offPrice = ViewBindings.findChildViewById(rootView, id);
      if (offPrice == null) {
        break missingId;
      }

      id = R.id.off_price_ch;
      TextView offPriceCh = ViewBindings.findChildViewById(rootView, id);
      if (offPriceCh == null) {
        break missingId;
      }

      id = R.id.off_price_ch_text;
      TextView offPriceChText = ViewBindings.findChildViewById(rootView, id);
      if (offPriceChText == null) {
        break missingId;
      }

      id = R.id.off_price_nt;
      TextView offPriceNt = ViewBindings.findChildViewById(rootView, id);
      if (offPriceNt == null) {
        break missingId;
      }

      id = R.id.off_price_nt_text;
      TextView offPriceNtText = ViewBindings.findChildViewById(rootView, id);
      if (offPriceNtText == null) {
        break missingId;
      }

      // The Ch and Nt price views are looked up only after the five off_price views have been
      // found.
      id = R.id.price_ch;
      TextView priceCh = ViewBindings.findChildViewById(rootView, id);
      if (priceCh == null) {
        break missingId;
      }

      id = R.id.price_ch_text;
      TextView priceChText = ViewBindings.findChildViewById(rootView, id);
      if (priceChText == null) {
        break missingId;
      }

      id = R.id.price_nt;
      TextView priceNt = ViewBindings.findChildViewById(rootView, id);
      if (priceNt == null) {
        break missingId;
      }

      id = R.id.price_nt_text;
      TextView priceNtText = ViewBindings.findChildViewById(rootView, id);
      if (priceNtText == null) {
        break missingId;
      }

      id = R.id.product_collect;
      LinearLayout productCollect = ViewBindings.findChildViewById(rootView, id);
      if (productCollect == null) {
        break missingId;
      }

      id = R.id.product_collect_image;
      ImageView productCollectImage = ViewBindings.findChildViewById(rootView, id);
      if (productCollectImage == null) {
        break missingId;
      }

      id = R.id.product_collect_text;
      TextView productCollectText = ViewBindings.findChildViewById(rootView, id);
      if (productCollectText == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_stock;
      TextView productStock = ViewBindings.findChildViewById(rootView, id);
      if (productStock == null) {
        break missingId;
      }

      // The twentieth and last lookup; getting past it means every field passed to the constructor
      // is non-null.
      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // surfaces as ClassCastException rather than as the missing-view message.
      return new FragmentProductInformationBinding((LinearLayout) rootView, bulletins1,
          bulletins1Text, bulletins2, bulletins2Text, bulletinsArea, offPrice, offPriceCh,
          offPriceChText, offPriceNt, offPriceNtText, priceCh, priceChText, priceNt, priceNtText,
          productCollect, productCollectImage, productCollectText, productName, productStock,
          productTitle);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

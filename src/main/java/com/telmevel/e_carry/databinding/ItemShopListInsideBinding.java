/*
 * Holds direct references to the named views of the item_shop_list_inside layout, a CardView whose
 * children include three product slots (a FrameLayout, an ImageView and a TextView each), five
 * star images, a collect image and text, a logo, a name and a description. Both inflate methods
 * inflate that layout and end in bind, and bind can also be called on a root that was inflated
 * elsewhere. bind resolves every child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find, so a returned instance never has a null field.
 * The root view is reachable through getRoot and through layoutItem.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemShopListInsideBinding implements ViewBinding {
  /**
   * The CardView handed to bind; getRoot returns it, and layoutItem points at the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView TextViewProductOne;

  @NonNull
  public final TextView TextViewProductThree;

  @NonNull
  public final TextView TextViewProductTwo;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final ImageView imageViewCollect;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewProductOne;

  @NonNull
  public final ImageView imageViewProductThree;

  @NonNull
  public final ImageView imageViewProductTwo;

  @NonNull
  public final ImageView imageViewStarFive;

  @NonNull
  public final ImageView imageViewStarFour;

  @NonNull
  public final ImageView imageViewStarOne;

  @NonNull
  public final ImageView imageViewStarThree;

  @NonNull
  public final ImageView imageViewStarTwo;

  /**
   * Not looked up by id: bind casts the root to CardView and stores it here, so this always equals
   * getRoot().
   */
  @NonNull
  public final CardView layoutItem;

  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final FrameLayout layoutProductOne;

  @NonNull
  public final FrameLayout layoutProductThree;

  @NonNull
  public final FrameLayout layoutProductTwo;

  @NonNull
  public final TextView shopDescribe;

  @NonNull
  public final TextView textViewName;

  /**
   * Private, so every instance comes from bind after each argument has been found non-null.
   */
  private ItemShopListInsideBinding(@NonNull CardView rootView, @NonNull TextView TextViewProductOne,
      @NonNull TextView TextViewProductThree, @NonNull TextView TextViewProductTwo,
      @NonNull TextView collectText, @NonNull ImageView imageViewCollect,
      @NonNull ImageView imageViewLogo, @NonNull ImageView imageViewProductOne,
      @NonNull ImageView imageViewProductThree, @NonNull ImageView imageViewProductTwo,
      @NonNull ImageView imageViewStarFive, @NonNull ImageView imageViewStarFour,
      @NonNull ImageView imageViewStarOne, @NonNull ImageView imageViewStarThree,
      @NonNull ImageView imageViewStarTwo, @NonNull CardView layoutItem,
      @NonNull LinearLayout layoutProduct, @NonNull FrameLayout layoutProductOne,
      @NonNull FrameLayout layoutProductThree, @NonNull FrameLayout layoutProductTwo,
      @NonNull TextView shopDescribe, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.TextViewProductOne = TextViewProductOne;
    this.TextViewProductThree = TextViewProductThree;
    this.TextViewProductTwo = TextViewProductTwo;
    this.collectText = collectText;
    this.imageViewCollect = imageViewCollect;
    this.imageViewLogo = imageViewLogo;
    this.imageViewProductOne = imageViewProductOne;
    this.imageViewProductThree = imageViewProductThree;
    this.imageViewProductTwo = imageViewProductTwo;
    this.imageViewStarFive = imageViewStarFive;
    this.imageViewStarFour = imageViewStarFour;
    this.imageViewStarOne = imageViewStarOne;
    this.imageViewStarThree = imageViewStarThree;
    this.imageViewStarTwo = imageViewStarTwo;
    this.layoutItem = layoutItem;
    this.layoutProduct = layoutProduct;
    this.layoutProductOne = layoutProductOne;
    this.layoutProductThree = layoutProductThree;
    this.layoutProductTwo = layoutProductTwo;
    this.shopDescribe = shopDescribe;
    this.textViewName = textViewName;
  }

  /**
   * Returns the layout's outermost view, which is what a caller adds to a view hierarchy; the
   * child views are reached through the public fields.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's own layout_ attributes have no parent to be
   * resolved against and the view stays detached.
   */
  @NonNull
  public static ItemShopListInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is then called on it; with
   * false, the inflater only uses parent to build the root's layout parameters.
   */
  @NonNull
  public static ItemShopListInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout root itself, not the
    // parent, and bind must receive that root.
    View root = inflater.inflate(R.layout.item_shop_list_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView with ViewBindings.findChildViewById, one id after
   * another, and returns only once all twenty child views and the cast root are in hand; each
   * found view must also have the declared type, or the assignment throws ClassCastException.
   */
  @NonNull
  public static ItemShopListInsideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id keeps the last id tried, so after a break it names the absent view, and the lookup order
    // decides which view is reported: if both Text_View_Product_Two and image_view_logo are
    // missing, the message names Text_View_Product_Two because it is tried earlier.
    missingId: {
      id = R.id.Text_View_Product_One;
      TextView TextViewProductOne = ViewBindings.findChildViewById(rootView, id);
      if (TextViewProductOne == null) {
        break missingId;
      }

      id = R.id.Text_View_Product_Three;
      TextView TextViewProductThree = ViewBindings.findChildViewById(rootView, id);
      if (TextViewProductThree == null) {
        break missingId;
      }

      id = R.id.Text_View_Product_Two;
      TextView TextViewProductTwo = ViewBindings.findChildViewById(rootView, id);
      if (TextViewProductTwo == null) {
        break missingId;
      }

      id = R.id.collect_text;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.image_view_collect;
      ImageView imageViewCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollect == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.image_view_product_one;
      ImageView imageViewProductOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductOne == null) {
        break missingId;
      }

      id = R.id.image_view_product_three;
      ImageView imageViewProductThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductThree == null) {
        break missingId;
      }

      id = R.id.image_view_product_two;
      ImageView imageViewProductTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductTwo == null) {
        break missingId;
      }

      id = R.id.image_view_star_five;
      ImageView imageViewStarFive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStarFive == null) {
        break missingId;
      }

      id = R.id.image_view_star_four;
      ImageView imageViewStarFour = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStarFour == null) {
        break missingId;
      }

      id = R.id.image_view_star_one;
      ImageView imageViewStarOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStarOne == null) {
        break missingId;
      }

      id = R.id.image_view_star_three;
      ImageView imageViewStarThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStarThree == null) {
        break missingId;
      }

      id = R.id.image_view_star_two;
      ImageView imageViewStarTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStarTwo == null) {
        break missingId;
      }

      // Cast, not searched: a root that is not a CardView throws ClassCastException here, after
      // the fourteen lookups above have already passed.
      CardView layoutItem = (CardView) rootView;

      id = R.id.layout_product;
      LinearLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.layout_product_one;
      FrameLayout layoutProductOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductOne == null) {
        break missingId;
      }

      id = R.id.layout_product_three;
      FrameLayout layoutProductThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductThree == null) {
        break missingId;
      }

      id = R.id.layout_product_two;
      FrameLayout layoutProductTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductTwo == null) {
        break missingId;
      }

      id = R.id.shop_describe;
      TextView shopDescribe = ViewBindings.findChildViewById(rootView, id);
      if (shopDescribe == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is passed twice, once as rootView and once
      // as layoutItem.
      return new ItemShopListInsideBinding((CardView) rootView, TextViewProductOne,
          TextViewProductThree, TextViewProductTwo, collectText, imageViewCollect, imageViewLogo,
          imageViewProductOne, imageViewProductThree, imageViewProductTwo, imageViewStarFive,
          imageViewStarFour, imageViewStarOne, imageViewStarThree, imageViewStarTwo, layoutItem,
          layoutProduct, layoutProductOne, layoutProductThree, layoutProductTwo, shopDescribe,
          textViewName);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message; it
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, is what lets every public field be marked
    // NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

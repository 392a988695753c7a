/*
 * Binds a RelativeLayout-rooted layout with twenty-five children into public final fields: eleven
 * LinearLayout containers, thirteen TextViews and one ImageView. Both inflate overloads inflate
 * without attaching, add the root to the parent only on request, and pass it to bind. bind
 * resolves each child by ID in a fixed sequence and builds the holder only if all are found. The
 * first miss raises a NullPointerException naming that resource. No field aliases the root, which
 * is reachable only through getRoot.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentShopTopInformationBinding implements ViewBinding {
  /**
   * The root is held only in this private field; unlike the containers and text views, it has no
   * public alias.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bulletins1 and bulletins1Text are each found from the root, so this code does not require the
   * text view to sit inside bulletins1.
   */
  @NonNull
  public final LinearLayout bulletins1;

  @NonNull
  public final TextView bulletins1Text;

  @NonNull
  public final LinearLayout bulletins2;

  @NonNull
  public final TextView bulletins2Text;

  @NonNull
  public final LinearLayout bulletinsArea;

  @NonNull
  public final LinearLayout companyName;

  @NonNull
  public final TextView infoCompanyNameTextview;

  @NonNull
  public final TextView infoInvoiceNoTextview;

  @NonNull
  public final TextView informationAddress;

  @NonNull
  public final LinearLayout informationArea;

  @NonNull
  public final TextView informationMore;

  @NonNull
  public final TextView informationPhone;

  @NonNull
  public final TextView informationTime;

  @NonNull
  public final LinearLayout invoiceNumber;

  @NonNull
  public final LinearLayout shopAddress;

  @NonNull
  public final TextView shopAddressCity;

  @NonNull
  public final TextView shopAddressDistance;

  @NonNull
  public final LinearLayout shopAddressInfo;

  @NonNull
  public final LinearLayout shopComment;

  @NonNull
  public final LinearLayout shopCommentAddress;

  @NonNull
  public final TextView shopCommentCount;

  @NonNull
  public final TextView shopContent;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final LinearLayout shopPhone;

  @NonNull
  public final TextView shopTitle;

  /**
   * Arguments follow the field order, which is alphabetical by ID. Swapping two arguments of the
   * same view type would still compile, so bind must pass them in exactly this order.
   */
  private FragmentShopTopInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bulletins1, @NonNull TextView bulletins1Text,
      @NonNull LinearLayout bulletins2, @NonNull TextView bulletins2Text,
      @NonNull LinearLayout bulletinsArea, @NonNull LinearLayout companyName,
      @NonNull TextView infoCompanyNameTextview, @NonNull TextView infoInvoiceNoTextview,
      @NonNull TextView informationAddress, @NonNull LinearLayout informationArea,
      @NonNull TextView informationMore, @NonNull TextView informationPhone,
      @NonNull TextView informationTime, @NonNull LinearLayout invoiceNumber,
      @NonNull LinearLayout shopAddress, @NonNull TextView shopAddressCity,
      @NonNull TextView shopAddressDistance, @NonNull LinearLayout shopAddressInfo,
      @NonNull LinearLayout shopComment, @NonNull LinearLayout shopCommentAddress,
      @NonNull TextView shopCommentCount, @NonNull TextView shopContent,
      @NonNull ImageView shopLogo, @NonNull LinearLayout shopPhone, @NonNull TextView shopTitle) {
    this.rootView = rootView;
    this.bulletins1 = bulletins1;
    this.bulletins1Text = bulletins1Text;
    this.bulletins2 = bulletins2;
    this.bulletins2Text = bulletins2Text;
    this.bulletinsArea = bulletinsArea;
    this.companyName = companyName;
    this.infoCompanyNameTextview = infoCompanyNameTextview;
    this.infoInvoiceNoTextview = infoInvoiceNoTextview;
    this.informationAddress = informationAddress;
    this.informationArea = informationArea;
    this.informationMore = informationMore;
    this.informationPhone = informationPhone;
    this.informationTime = informationTime;
    this.invoiceNumber = invoiceNumber;
    this.shopAddress = shopAddress;
    this.shopAddressCity = shopAddressCity;
    this.shopAddressDistance = shopAddressDistance;
    this.shopAddressInfo = shopAddressInfo;
    this.shopComment = shopComment;
    this.shopCommentAddress = shopCommentAddress;
    this.shopCommentCount = shopCommentCount;
    this.shopContent = shopContent;
    this.shopLogo = shopLogo;
    this.shopPhone = shopPhone;
    this.shopTitle = shopTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopTopInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopTopInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is always false, the returned view is this layout's own root, which bind
    // casts to RelativeLayout; a parent passed here only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_shop_top_information, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopTopInformationBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      // Twenty-five lookups follow in ID order, each setting id before its test; if both
      // bulletins_area and shop_logo are gone, bulletins_area is named because it comes first.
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

      id = R.id.bulletins_area;
      LinearLayout bulletinsArea = ViewBindings.findChildViewById(rootView, id);
      if (bulletinsArea == null) {
        break missingId;
      }

      id = R.id.company_name;
      LinearLayout companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.info_company_name_Textview;
      TextView infoCompanyNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (infoCompanyNameTextview == null) {
        break missingId;
      }

      id = R.id.info_invoice_no_Textview;
      TextView infoInvoiceNoTextview = ViewBindings.findChildViewById(rootView, id);
      if (infoInvoiceNoTextview == null) {
        break missingId;
      }

      id = R.id.information_address;
      TextView informationAddress = ViewBindings.findChildViewById(rootView, id);
      if (informationAddress == null) {
        break missingId;
      }

      id = R.id.information_area;
      LinearLayout informationArea = ViewBindings.findChildViewById(rootView, id);
      if (informationArea == null) {
        break missingId;
      }

      id = R.id.information_more;
      TextView informationMore = ViewBindings.findChildViewById(rootView, id);
      if (informationMore == null) {
        break missingId;
      }

      id = R.id.information_phone;
      TextView informationPhone = ViewBindings.findChildViewById(rootView, id);
      if (informationPhone == null) {
        break missingId;
      }

      id = R.id.information_time;
      TextView informationTime = ViewBindings.findChildViewById(rootView, id);
      if (informationTime == null) {
        break missingId;
      }

      id = R.id.invoice_number;
      LinearLayout invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      // Containers and their text views are all resolved from the root rather than through each
      // other, so moving a view between containers in the layout does not affect binding as long
      // as it keeps its ID under the root.
      id = R.id.shop_address;
      LinearLayout shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shop_address_city;
      TextView shopAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressCity == null) {
        break missingId;
      }

      id = R.id.shop_address_distance;
      TextView shopAddressDistance = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressDistance == null) {
        break missingId;
      }

      id = R.id.shop_address_info;
      LinearLayout shopAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressInfo == null) {
        break missingId;
      }

      id = R.id.shop_comment;
      LinearLayout shopComment = ViewBindings.findChildViewById(rootView, id);
      if (shopComment == null) {
        break missingId;
      }

      id = R.id.shop_comment_address;
      LinearLayout shopCommentAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopCommentAddress == null) {
        break missingId;
      }

      id = R.id.shop_comment_count;
      TextView shopCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (shopCommentCount == null) {
        break missingId;
      }

      id = R.id.shop_content;
      TextView shopContent = ViewBindings.findChildViewById(rootView, id);
      if (shopContent == null) {
        break missingId;
      }

      // shop_logo is the only ImageView; putting that ID on another widget type would fail here
      // with ClassCastException instead of reaching the missing-ID message.
      id = R.id.shop_logo;
      ImageView shopLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.shop_phone;
      LinearLayout shopPhone = ViewBindings.findChildViewById(rootView, id);
      if (shopPhone == null) {
        break missingId;
      }

      id = R.id.shop_title;
      TextView shopTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so a root of another type is reported only after
      // all twenty-five children were found.
      return new FragmentShopTopInformationBinding((RelativeLayout) rootView, bulletins1,
          bulletins1Text, bulletins2, bulletins2Text, bulletinsArea, companyName,
          infoCompanyNameTextview, infoInvoiceNoTextview, informationAddress, informationArea,
          informationMore, informationPhone, informationTime, invoiceNumber, shopAddress,
          shopAddressCity, shopAddressDistance, shopAddressInfo, shopComment, shopCommentAddress,
          shopCommentCount, shopContent, shopLogo, shopPhone, shopTitle);
    }
    // id holds the resource ID of the failed lookup, and getResourceName turns it into the
    // package-qualified name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_select_pay_type layout to typed fields. The layout is a LinearLayout root
 * with an included top bar, five RelativeLayout rows, six ImageViews, a nested LinearLayout and a
 * confirm TextView. bind resolves these 14 children one by one in a fixed order and wraps the
 * include in CommonTopBarBinding. It then either returns a fully populated binding or throws,
 * naming the first id it could not find. Both inflate overloads route through it.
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

public final class ActivitySelectPayTypeBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included top bar rather than a View, built during bind from the
   * include's root.
   */
  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final ImageView imageEsunAlipayCheck;

  @NonNull
  public final ImageView imageViewAlipayCheck;

  @NonNull
  public final ImageView imageViewCreditCheck;

  @NonNull
  public final ImageView imageViewSupport;

  @NonNull
  public final ImageView imageViewUnionCheck;

  @NonNull
  public final ImageView imageViewWechatCheck;

  @NonNull
  public final RelativeLayout layoutAlipay;

  @NonNull
  public final RelativeLayout layoutCredit;

  @NonNull
  public final RelativeLayout layoutEsunAlipay;

  /**
   * Looked up by id under the root, so it must be a descendant and cannot be the root itself,
   * since findChildViewById does not match the root's own id.
   */
  @NonNull
  public final LinearLayout layoutSelectPayType;

  @NonNull
  public final RelativeLayout layoutUnion;

  @NonNull
  public final RelativeLayout layoutWechat;

  @NonNull
  public final TextView textViewConfirm;

  /**
   * Private constructor taking the root plus the 14 resolved children; only bind calls it, after
   * every lookup succeeded.
   */
  private ActivitySelectPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBarBinding commonTopBar, @NonNull ImageView imageEsunAlipayCheck,
      @NonNull ImageView imageViewAlipayCheck, @NonNull ImageView imageViewCreditCheck,
      @NonNull ImageView imageViewSupport, @NonNull ImageView imageViewUnionCheck,
      @NonNull ImageView imageViewWechatCheck, @NonNull RelativeLayout layoutAlipay,
      @NonNull RelativeLayout layoutCredit, @NonNull RelativeLayout layoutEsunAlipay,
      @NonNull LinearLayout layoutSelectPayType, @NonNull RelativeLayout layoutUnion,
      @NonNull RelativeLayout layoutWechat, @NonNull TextView textViewConfirm) {
    this.rootView = rootView;
    this.commonTopBar = commonTopBar;
    this.imageEsunAlipayCheck = imageEsunAlipayCheck;
    this.imageViewAlipayCheck = imageViewAlipayCheck;
    this.imageViewCreditCheck = imageViewCreditCheck;
    this.imageViewSupport = imageViewSupport;
    this.imageViewUnionCheck = imageViewUnionCheck;
    this.imageViewWechatCheck = imageViewWechatCheck;
    this.layoutAlipay = layoutAlipay;
    this.layoutCredit = layoutCredit;
    this.layoutEsunAlipay = layoutEsunAlipay;
    this.layoutSelectPayType = layoutSelectPayType;
    this.layoutUnion = layoutUnion;
    this.layoutWechat = layoutWechat;
    this.textViewConfirm = textViewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, supplies layout params while the inflater still returns the layout's own
    // root. The root is attached afterwards only when asked, and asking with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_select_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPayTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup means a break always leaves id on the view that failed,
    // letting one throw site cover all 14 checks.
    missingId: {
      id = R.id.common_top_bar;
      // The include is looked up as a plain View and then given to CommonTopBarBinding.bind. An
      // exception thrown there propagates out before any later id is checked.
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.image_esun_alipay_check;
      // This assignment relies on the generic return of findChildViewById; a view with this id but
      // a non-ImageView class fails here with ClassCastException.
      ImageView imageEsunAlipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageEsunAlipayCheck == null) {
        break missingId;
      }

      id = R.id.image_view_alipay_check;
      ImageView imageViewAlipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlipayCheck == null) {
        break missingId;
      }

      id = R.id.image_view_credit_check;
      ImageView imageViewCreditCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditCheck == null) {
        break missingId;
      }

      id = R.id.image_view_support;
      ImageView imageViewSupport = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSupport == null) {
        break missingId;
      }

      id = R.id.image_view_union_check;
      ImageView imageViewUnionCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnionCheck == null) {
        break missingId;
      }

      id = R.id.image_view_wechat_check;
      ImageView imageViewWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWechatCheck == null) {
        break missingId;
      }

      id = R.id.layout_alipay;
      RelativeLayout layoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlipay == null) {
        break missingId;
      }

      id = R.id.layout_credit;
      RelativeLayout layoutCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCredit == null) {
        break missingId;
      }

      id = R.id.layout_esun_alipay;
      RelativeLayout layoutEsunAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutEsunAlipay == null) {
        break missingId;
      }

      id = R.id.layout_select_pay_type;
      LinearLayout layoutSelectPayType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPayType == null) {
        break missingId;
      }

      id = R.id.layout_union;
      RelativeLayout layoutUnion = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnion == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      RelativeLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.text_view_confirm;
      TextView textViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivitySelectPayTypeBinding((LinearLayout) rootView, binding_commonTopBar,
          imageEsunAlipayCheck, imageViewAlipayCheck, imageViewCreditCheck, imageViewSupport,
          imageViewUnionCheck, imageViewWechatCheck, layoutAlipay, layoutCredit, layoutEsunAlipay,
          layoutSelectPayType, layoutUnion, layoutWechat, textViewConfirm);
    }
    // Example: with layout_union absent after eleven successful lookups, id holds
    // R.id.layout_union, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

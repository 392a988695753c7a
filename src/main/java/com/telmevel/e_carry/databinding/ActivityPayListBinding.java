/*
 * Gives named, typed access to the views of the activity_pay_list layout, so callers need not call
 * findViewById. Both inflate methods build the view tree and pass its root to bind, and bind can
 * also be called on a tree that is already inflated. bind looks up twelve child ids in a fixed
 * order and throws on the first one it cannot find. Otherwise it returns an object with only final
 * fields, whose getRoot is the LinearLayout it was given.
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

public final class ActivityPayListBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so if the layout's top element is another
   * type, bind throws ClassCastException at the final constructor call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlipayCheck;

  @NonNull
  public final ImageView ivCreditCheck;

  @NonNull
  public final ImageView ivEsunAlipayCheck;

  @NonNull
  public final ImageView ivUnionCheck;

  @NonNull
  public final ImageView ivWechatCheck;

  @NonNull
  public final View outside;

  @NonNull
  public final TextView paySure;

  @NonNull
  public final RelativeLayout rlAlipayCheck;

  @NonNull
  public final RelativeLayout rlCreditCheck;

  @NonNull
  public final RelativeLayout rlEsunAlipayCheckLayout;

  @NonNull
  public final RelativeLayout rlUnionCheck;

  @NonNull
  public final RelativeLayout rlWechatCheck;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityPayListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlipayCheck,
      @NonNull ImageView ivCreditCheck, @NonNull ImageView ivEsunAlipayCheck,
      @NonNull ImageView ivUnionCheck, @NonNull ImageView ivWechatCheck, @NonNull View outside,
      @NonNull TextView paySure, @NonNull RelativeLayout rlAlipayCheck,
      @NonNull RelativeLayout rlCreditCheck, @NonNull RelativeLayout rlEsunAlipayCheckLayout,
      @NonNull RelativeLayout rlUnionCheck, @NonNull RelativeLayout rlWechatCheck) {
    this.rootView = rootView;
    this.ivAlipayCheck = ivAlipayCheck;
    this.ivCreditCheck = ivCreditCheck;
    this.ivEsunAlipayCheck = ivEsunAlipayCheck;
    this.ivUnionCheck = ivUnionCheck;
    this.ivWechatCheck = ivWechatCheck;
    this.outside = outside;
    this.paySure = paySure;
    this.rlAlipayCheck = rlAlipayCheck;
    this.rlCreditCheck = rlCreditCheck;
    this.rlEsunAlipayCheckLayout = rlEsunAlipayCheckLayout;
    this.rlUnionCheck = rlUnionCheck;
    this.rlWechatCheck = rlWechatCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached to
   * nothing until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater.inflate is told not to attach, so the parent only shapes layout params, and
   * addView runs by hand afterwards. That branch dereferences parent, so attachToParent must be
   * false whenever parent is null.
   */
  @NonNull
  public static ActivityPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed check jump straight to the throw below, and the binding is
   * built only after all twelve checks pass. Example: if iv_alipay_check resolves but
   * iv_credit_check does not, id still holds R.id.iv_credit_check at the break, so the message
   * names that id and no later ids are looked up.
   */
  @NonNull
  public static ActivityPayListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_alipay_check;
      ImageView ivAlipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayCheck == null) {
        break missingId;
      }

      id = R.id.iv_credit_check;
      ImageView ivCreditCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCheck == null) {
        break missingId;
      }

      id = R.id.iv_esun_alipay_check;
      ImageView ivEsunAlipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivEsunAlipayCheck == null) {
        break missingId;
      }

      id = R.id.iv_union_check;
      ImageView ivUnionCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivUnionCheck == null) {
        break missingId;
      }

      id = R.id.iv_wechat_check;
      ImageView ivWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCheck == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.pay_sure;
      TextView paySure = ViewBindings.findChildViewById(rootView, id);
      if (paySure == null) {
        break missingId;
      }

      id = R.id.rl_alipay_check;
      RelativeLayout rlAlipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipayCheck == null) {
        break missingId;
      }

      id = R.id.rl_credit_check;
      RelativeLayout rlCreditCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCreditCheck == null) {
        break missingId;
      }

      id = R.id.rl_esun_alipay_check_layout;
      RelativeLayout rlEsunAlipayCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEsunAlipayCheckLayout == null) {
        break missingId;
      }

      id = R.id.rl_union_check;
      RelativeLayout rlUnionCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlUnionCheck == null) {
        break missingId;
      }

      id = R.id.rl_wechat_check;
      RelativeLayout rlWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatCheck == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which the @NonNull fields rely on.
      return new ActivityPayListBinding((LinearLayout) rootView, ivAlipayCheck, ivCreditCheck,
          ivEsunAlipayCheck, ivUnionCheck, ivWechatCheck, outside, paySure, rlAlipayCheck,
          rlCreditCheck, rlEsunAlipayCheckLayout, rlUnionCheck, rlWechatCheck);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

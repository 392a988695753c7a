/*
 * Connects PayListActivity to its layout. The rl_wechat_check row is looked up once, stored in the
 * rlWechatCheck field and given a click listener. The four check icons are bound as fields only.
 * The outside view, the other three channel rows and the confirm button get listeners only. Every
 * listener forwards the clicked view to onViewClicked, which tells them apart by ID. unbind nulls
 * the fields, detaches each listener and refuses a second call.
 */
package com.lanlenex.client.ui.module.pay.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class PayListActivity_ViewBinding implements Unbinder {
  private PayListActivity target;

  /**
   * One field per clicked view, held only so unbind can remove its listener. Views that are bound
   * purely as fields, such as the check icons, are not held here.
   */
  private View viewRlWechatCheck;

  private View viewOutside;

  private View viewRlAlipayCheck;

  private View viewRlCreditCheck;

  private View viewRlUnionCheck;

  private View viewPaySure;

  @UiThread
  public PayListActivity_ViewBinding(PayListActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayListActivity_ViewBinding(final PayListActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view says
    // which bindings needed it.
    view = Utils.findRequiredView(source, R.id.rl_wechat_check, "field 'rlWechatCheck' and method 'onViewClicked'");
    // castView checks that this same view is a RelativeLayout before storing it in the field.
    target.rlWechatCheck = Utils.castView(view, R.id.rl_wechat_check, "field 'rlWechatCheck'", RelativeLayout.class);
    viewRlWechatCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWechatCheck = Utils.findRequiredViewAsType(source, R.id.iv_wechat_check, "field 'ivWechatCheck'", ImageView.class);
    target.ivAlipayCheck = Utils.findRequiredViewAsType(source, R.id.iv_alipay_check, "field 'ivAlipayCheck'", ImageView.class);
    target.ivCreditCheck = Utils.findRequiredViewAsType(source, R.id.iv_credit_check, "field 'ivCreditCheck'", ImageView.class);
    target.ivUnionCheck = Utils.findRequiredViewAsType(source, R.id.iv_union_check, "field 'ivUnionCheck'", ImageView.class);
    // The outside, rl_alipay_check, rl_credit_check, rl_union_check and pay_sure views are needed
    // only for clicks. Their lookups therefore carry just the method name.
    view = Utils.findRequiredView(source, R.id.outside, "method 'onViewClicked'");
    viewOutside = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay_check, "method 'onViewClicked'");
    viewRlAlipayCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_credit_check, "method 'onViewClicked'");
    viewRlCreditCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_union_check, "method 'onViewClicked'");
    viewRlUnionCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_sure, "method 'onViewClicked'");
    viewPaySure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw the exception above, instead of nulling
    // the fields again.
    this.target = null;

    target.rlWechatCheck = null;
    target.ivWechatCheck = null;
    target.ivAlipayCheck = null;
    target.ivCreditCheck = null;
    target.ivUnionCheck = null;

    // Each stored view loses its listener before the reference is dropped, so a late click can't
    // call into the finished activity.
    viewRlWechatCheck.setOnClickListener(null);
    viewRlWechatCheck = null;
    viewOutside.setOnClickListener(null);
    viewOutside = null;
    viewRlAlipayCheck.setOnClickListener(null);
    viewRlAlipayCheck = null;
    viewRlCreditCheck.setOnClickListener(null);
    viewRlCreditCheck = null;
    viewRlUnionCheck.setOnClickListener(null);
    viewRlUnionCheck = null;
    viewPaySure.setOnClickListener(null);
    viewPaySure = null;
  }
}

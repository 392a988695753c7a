/*
 * Connects SelectPayTypeActivity's four method layouts, four check images and title to its fields,
 * and routes clicks on the layouts, the back image and the confirm text to onViewClicked. The
 * one-argument constructor uses the activity's decor view as root, so it needs the content view
 * set first. Clickable views are held in fields so unbind can remove their listeners.
 */
package com.lanlenex.client.ui.module.pay.select;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class SelectPayTypeActivity_ViewBinding implements Unbinder {
  private SelectPayTypeActivity target;

  private View view7f090372;

  private View view7f090321;

  private View view7f09032b;

  private View view7f090370;

  private View view7f0902b8;

  private View view7f090659;

  @UiThread
  public SelectPayTypeActivity_ViewBinding(SelectPayTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPayTypeActivity_ViewBinding(final SelectPayTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each method layout is found once and used both as a field and as a click source;
    // findRequiredView throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.layout_wechat, "field 'mWechatLayout' and method 'onViewClicked'");
    target.mWechatLayout = Utils.castView(view, R.id.layout_wechat, "field 'mWechatLayout'", ViewGroup.class);
    view7f090372 = view;
    // The debouncing listener drops a click arriving before its pending re-enable runs, so a fast
    // double tap on a layout or on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_alipay, "field 'mAlipayLayout' and method 'onViewClicked'");
    target.mAlipayLayout = Utils.castView(view, R.id.layout_alipay, "field 'mAlipayLayout'", ViewGroup.class);
    view7f090321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_credit, "field 'mCreditLayout' and method 'onViewClicked'");
    target.mCreditLayout = Utils.castView(view, R.id.layout_credit, "field 'mCreditLayout'", ViewGroup.class);
    view7f09032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_union, "field 'mUnionLayout' and method 'onViewClicked'");
    target.mUnionLayout = Utils.castView(view, R.id.layout_union, "field 'mUnionLayout'", ViewGroup.class);
    view7f090370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Check images and the title are fields only and get no listener.
    target.mWechatCheckImage = Utils.findRequiredViewAsType(source, R.id.image_view_wechat_check, "field 'mWechatCheckImage'", ImageView.class);
    target.mAlipayCheckImage = Utils.findRequiredViewAsType(source, R.id.image_view_alipay_check, "field 'mAlipayCheckImage'", ImageView.class);
    target.mCreditCheckImage = Utils.findRequiredViewAsType(source, R.id.image_view_credit_check, "field 'mCreditCheckImage'", ImageView.class);
    target.mUnionCheckImage = Utils.findRequiredViewAsType(source, R.id.image_view_union_check, "field 'mUnionCheckImage'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTitleText'", TextView.class);
    // Back and confirm have no activity field, so only the held view keeps them reachable for
    // unbind.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_confirm, "method 'onViewClicked'");
    view7f090659 = view;
    // Confirm's click goes through onViewClicked to the presenter's payOrder, which saves the
    // payment.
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
    SelectPayTypeActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields and the listeners drops the references between the views and
    // the activity.
    target.mWechatLayout = null;
    target.mAlipayLayout = null;
    target.mCreditLayout = null;
    target.mUnionLayout = null;
    target.mWechatCheckImage = null;
    target.mAlipayCheckImage = null;
    target.mCreditCheckImage = null;
    target.mUnionCheckImage = null;
    target.mTitleText = null;

    view7f090372.setOnClickListener(null);
    view7f090372 = null;
    view7f090321.setOnClickListener(null);
    view7f090321 = null;
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
    view7f090370.setOnClickListener(null);
    view7f090370 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f090659.setOnClickListener(null);
    view7f090659 = null;
  }
}

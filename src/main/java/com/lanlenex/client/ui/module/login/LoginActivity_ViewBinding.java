/*
 * Binds LoginActivity's fields and click handlers to views in a layout. The constructor looks up
 * each required view, casts and stores it on the target, and attaches a debouncing click listener
 * that calls the matching activity method. Each clickable view is also kept in a field of its own
 * so that unbind can remove its listener. unbind then clears the target's view fields and drops
 * the target. Binding happens once in the constructor, and unbind may run only once afterwards.
 */
package com.lanlenex.client.ui.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private LoginActivity target;

  /**
   * view7f0902b8 through view7f090124 each keep one view that received a click listener, so unbind
   * can detach it later.
   */
  private View view7f0902b8;

  private View view7f0902eb;

  private View view7f0902d6;

  private View view7f0902ed;

  private View view7f0902c2;

  private View view7f0902b6;

  private View view7f090331;

  private View view7f090128;

  private View view7f090124;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form searches the activity window's decor view, which covers the whole
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields use findRequiredViewAsType, which fails with the given description if the id is
    // absent or the view has another type.
    target.mTopBarTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTopBarTitleText'", TextView.class);
    target.mAccountEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_account, "field 'mAccountEdit'", EditText.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'mPasswordEdit'", EditText.class);
    // For a view that is both a field and a click target, the lookup is done once and the result
    // is cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.image_view_wechat, "field 'mWechatImage' and method 'loginWithWechat'");
    target.mWechatImage = Utils.castView(view, R.id.image_view_wechat, "field 'mWechatImage'", ImageView.class);
    view7f0902eb = view;
    // DebouncingOnClickListener ignores clicks that arrive before its debounce resets, so a quick
    // double tap does not run a login handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginWithWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_qq, "field 'mTencentImage' and method 'loginWithQQ'");
    target.mTencentImage = Utils.castView(view, R.id.image_view_qq, "field 'mTencentImage'", ImageView.class);
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginWithQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_weibo, "field 'mWeiboImage' and method 'loginWithWeibo'");
    target.mWeiboImage = Utils.castView(view, R.id.image_view_weibo, "field 'mWeiboImage'", ImageView.class);
    view7f0902ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginWithWeibo();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_facebook, "field 'mFaceBookImage' and method 'loginWithFacebook'");
    target.mFaceBookImage = Utils.castView(view, R.id.image_view_facebook, "field 'mFaceBookImage'", ImageView.class);
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginWithFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_alipay, "field 'mAlipayImage' and method 'loginWithAlipay'");
    target.mAlipayImage = Utils.castView(view, R.id.image_view_alipay, "field 'mAlipayImage'", ImageView.class);
    view7f0902b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginWithAlipay();
      }
    });
    // Back, forgot-password, register and login have no matching field, so only the holder field
    // and the listener are set.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'back'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_forget, "method 'forgetPassword'");
    view7f090331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_register, "method 'register'");
    view7f090128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "method 'login'");
    view7f090124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind stops at the check above
    // instead of touching fields already nulled.
    this.target = null;

    target.mTopBarTitleText = null;
    target.mAccountEdit = null;
    target.mPasswordEdit = null;
    target.mWechatImage = null;
    target.mTencentImage = null;
    target.mWeiboImage = null;
    target.mFaceBookImage = null;
    target.mAlipayImage = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it reachable.
    view7f0902eb.setOnClickListener(null);
    view7f0902eb = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f090331.setOnClickListener(null);
    view7f090331 = null;
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
  }
}

/*
 * Wires SettingActivity's views for ButterKnife. The constructor looks up the title, version and
 * right bar icon into the activity's fields. It attaches a long-click listener that calls
 * showDialog, and click listeners that call onViewClicked on nine other views. Each view with a
 * listener is also kept in its own field, so unbind can detach the listener after clearing the
 * activity's fields. A second unbind throws because target is cleared on the first.
 */
package com.lanlenex.client.ui.module.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View imageViewBarRightFirstView;
  private View imageViewBarBackView;
  private View settingLanlenexCarryView;
  private View settingBuyStepView;
  private View twMyAboutView;
  private View twMyBusinessView;
  private View clearCacheView;
  private View gotoAboutLanlenexView;
  private View gotoTermsOfServiceView;
  private View logoutButtonView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Without an explicit root, the window's decor view is searched, so every id must be present
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewVersion = Utils.findRequiredViewAsType(source, R.id.text_view_version, "field 'textViewVersion'", TextView.class);
    View view;
    // One lookup serves both the field and the long-click listener; castView then checks the view
    // against ImageView.
    view = Utils.findRequiredView(source, R.id.image_view_bar_right_first, "field 'imageViewBarRightFirst' and method 'showDialog'");
    target.imageViewBarRightFirst = Utils.castView(view, R.id.image_view_bar_right_first, "field 'imageViewBarRightFirst'", ImageView.class);
    imageViewBarRightFirstView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The result of showDialog becomes the long-click result, so its true marks the press as
        // handled.
        return target.showDialog();
      }
    });
    // Views that only carry a listener use findRequiredView without a cast, since no field
    // receives them.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    imageViewBarBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its re-enable post
    // has run on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked switches on the id of p0, so every bound view can share this one method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_lanlenex_carry, "method 'onViewClicked'");
    settingLanlenexCarryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_buy_step, "method 'onViewClicked'");
    settingBuyStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tw_my_about, "method 'onViewClicked'");
    twMyAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tw_my_business, "method 'onViewClicked'");
    twMyBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'onViewClicked'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_about_lanlenex, "method 'onViewClicked'");
    gotoAboutLanlenexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_terms_of_service, "method 'onViewClicked'");
    gotoTermsOfServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_button, "method 'onViewClicked'");
    logoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three fields declared as bound views are cleared on the activity; the listener-only
    // views are held in this class.
    target.textViewTitle = null;
    target.textViewVersion = null;
    target.imageViewBarRightFirst = null;

    // Detaching each listener drops the reference it holds to the activity, and then the stored
    // view itself is released.
    imageViewBarRightFirstView.setOnLongClickListener(null);
    imageViewBarRightFirstView = null;
    imageViewBarBackView.setOnClickListener(null);
    imageViewBarBackView = null;
    settingLanlenexCarryView.setOnClickListener(null);
    settingLanlenexCarryView = null;
    settingBuyStepView.setOnClickListener(null);
    settingBuyStepView = null;
    twMyAboutView.setOnClickListener(null);
    twMyAboutView = null;
    twMyBusinessView.setOnClickListener(null);
    twMyBusinessView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    gotoAboutLanlenexView.setOnClickListener(null);
    gotoAboutLanlenexView = null;
    gotoTermsOfServiceView.setOnClickListener(null);
    gotoTermsOfServiceView = null;
    logoutButtonView.setOnClickListener(null);
    logoutButtonView = null;
  }
}

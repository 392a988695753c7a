/*
 * ButterKnife binding for AboutLanlenexActivity. The constructor fills the activity's two TextView
 * fields from the layout and sends clicks on the back and agreement views to onViewClicked. It
 * keeps those two views so that unbind can detach their listeners and clear every reference it
 * set.
 */
package com.lanlenex.client.ui.module.mine.setting.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class AboutLanlenexActivity_ViewBinding implements Unbinder {
  private AboutLanlenexActivity target;

  private View view2131296446;

  private View view2131296952;

  @UiThread
  public AboutLanlenexActivity_ViewBinding(AboutLanlenexActivity target) {
    // With no source view given, lookups run against the activity window's decor view, so the
    // content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutLanlenexActivity_ViewBinding(final AboutLanlenexActivity target, View source) {
    this.target = target;

    View view;
    target.aboutVersion = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'aboutVersion'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view2131296952 = view;
    // The debouncing listener drops clicks that follow the first one until a reset posted to the
    // main thread has run, so a quick double tap acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onViewClicked'");
    view2131296446 = view;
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
    AboutLanlenexActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutVersion = null;
    target.textViewTitle = null;

    view2131296952.setOnClickListener(null);
    view2131296952 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}

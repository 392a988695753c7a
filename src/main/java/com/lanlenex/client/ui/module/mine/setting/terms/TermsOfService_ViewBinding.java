/*
 * Links TermsOfService's title and version fields and its back-click handler to layout views, and
 * removes those links on unbind.
 */
package com.lanlenex.client.ui.module.mine.setting.terms;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class TermsOfService_ViewBinding implements Unbinder {
  private TermsOfService target;

  private View view7f0902b8;

  @UiThread
  public TermsOfService_ViewBinding(TermsOfService target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsOfService_ViewBinding(final TermsOfService target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    // A layout without about_version makes this throw at bind time rather than later in onCreate.
    target.aboutVersion = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'aboutVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view7f0902b8 = view;
    // The debouncing listener filters out rapid repeated taps before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsOfService target = this.target;
    // unbind can run only once; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.aboutVersion = null;

    // Clearing the listener releases the anonymous class holding target.
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}

/*
 * Stores MainButtons' button row, pager and circle indicator, each looked up by id under a
 * supplied root view. unbind nulls all three again and refuses a second call.
 */
package com.lanlenex.client.ui.module.common;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telmevel.e_carry.R;
import me.relex.circleindicator.CircleIndicator;

public class MainButtons_ViewBinding implements Unbinder {
  private MainButtons target;

  @UiThread
  public MainButtons_ViewBinding(final MainButtons target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at once, with the quoted field name in the message,
    // rather than leaving a null field.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'mParentLayout'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainButtons target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mViewPager = null;
    target.mIndicator = null;
  }
}

/*
 * Binds now_upgrade into the fragment's field as a required TextView, and unbind nulls that field
 * again. A second unbind throws IllegalStateException because target is cleared on the first.
 */
package com.lanlenex.client.ui.module.mine.member.service.upgrade;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class UpgradeFragment_ViewBinding implements Unbinder {
  private UpgradeFragment target;

  @UiThread
  public UpgradeFragment_ViewBinding(UpgradeFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView.
    target.nowUpgrade = Utils.findRequiredViewAsType(source, R.id.now_upgrade, "field 'nowUpgrade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nowUpgrade = null;
  }
}

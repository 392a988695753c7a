/*
 * Connects RecordFragment's seven display fields and its detail click handler to the views under
 * the given root. Each lookup fails if the view is missing or has the wrong type. The detail
 * view's debouncing listener calls onViewClicked without passing the clicked view, matching the
 * handler's empty parameter list. unbind, called from the fragment's onDestroyView, nulls the
 * fields and detaches the listener, and it may run only once.
 */
package com.lanlenex.client.ui.module.mine.member.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class RecordFragment_ViewBinding implements Unbinder {
  private RecordFragment target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View view7f0901b0;

  @UiThread
  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    this.target = target;

    View view;
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.imageShopping = Utils.findRequiredViewAsType(source, R.id.image_shopping, "field 'imageShopping'", ImageView.class);
    target.textShopping = Utils.findRequiredViewAsType(source, R.id.text_shopping, "field 'textShopping'", TextView.class);
    target.imageReward = Utils.findRequiredViewAsType(source, R.id.image_reward, "field 'imageReward'", ImageView.class);
    target.textReward = Utils.findRequiredViewAsType(source, R.id.text_reward, "field 'textReward'", TextView.class);
    target.imageBasis = Utils.findRequiredViewAsType(source, R.id.image_basis, "field 'imageBasis'", ImageView.class);
    target.textBasis = Utils.findRequiredViewAsType(source, R.id.text_basis, "field 'textBasis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail, "method 'onViewClicked'");
    view7f0901b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RecordFragment target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTime = null;
    target.imageShopping = null;
    target.textShopping = null;
    target.imageReward = null;
    target.textReward = null;
    target.imageBasis = null;
    target.textBasis = null;

    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
  }
}

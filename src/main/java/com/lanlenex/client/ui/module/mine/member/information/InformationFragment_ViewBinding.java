package com.lanlenex.client.ui.module.mine.member.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

/**
 * Connects InformationFragment's annotated fields and click handler to views in the inflated
 * layout, and disconnects them on unbind. The constructor looks up each required view by id and
 * casts it to the field's type. It keeps the icon view so its click listener can be removed later,
 * and unbind clears every reference once.
 */
public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  private View redEnvelopeIconView;

  @UiThread
  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.red_envelope_icon, "field 'redEnvelopeIcon' and method 'onViewClicked'");
    target.redEnvelopeIcon = Utils.castView(view, R.id.red_envelope_icon, "field 'redEnvelopeIcon'", ImageView.class);
    redEnvelopeIconView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.bonBonCoinText = Utils.findRequiredViewAsType(source, R.id.bon_bon_coin_text, "field 'bonBonCoinText'", TextView.class);
    target.nextMoney = Utils.findRequiredViewAsType(source, R.id.next_money, "field 'nextMoney'", TextView.class);
    target.userGrade = Utils.findRequiredViewAsType(source, R.id.user_grade, "field 'userGrade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redEnvelopeIcon = null;
    target.bonBonCoinText = null;
    target.nextMoney = null;
    target.userGrade = null;

    // Removing the listener drops the listener's reference to the fragment.
    redEnvelopeIconView.setOnClickListener(null);
    redEnvelopeIconView = null;
  }
}

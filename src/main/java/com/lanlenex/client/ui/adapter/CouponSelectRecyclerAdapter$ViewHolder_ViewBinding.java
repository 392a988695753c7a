/*
 * Connects one coupon row's views to its holder. The constructor finds seven child views by id and
 * assigns them to the holder's fields. It attaches a debounced click listener to the check icon
 * that calls the holder's check method. unbind clears every field and removes that listener, and
 * it may be called only once per binding.
 */
package com.lanlenex.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class CouponSelectRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder. unbind sets it to null, so a second call throws.
     */
    private CouponSelectRecyclerAdapter.ViewHolder target;

    /**
     * Kept only so that unbind can remove the click listener from the check icon.
     */
    private View checkView;

    @UiThread
    public CouponSelectRecyclerAdapter$ViewHolder_ViewBinding(final CouponSelectRecyclerAdapter.ViewHolder target,
                                                              View source) {
        this.target = target;

        View view;
        // Each lookup throws with this description if the row lacks the id or the view is not the
        // requested type.
        target.mWave = Utils.findRequiredViewAsType(source, R.id.image_view_wave, "field 'mWave'",
                ImageView.class);
        target.mAmount = Utils.findRequiredViewAsType(source, R.id.text_view_amount, "field 'mAmount'",
                TextView.class);
        target.mType = Utils.findRequiredViewAsType(source, R.id.text_view_coupon_type, "field 'mType'",
                TextView.class);
        target.mCondition = Utils.findRequiredViewAsType(source, R.id.text_view_condition, "field 'mCondition'",
                TextView.class);
        target.mEndDate = Utils.findRequiredViewAsType(source, R.id.text_view_end_date, "field 'mEndDate'",
                TextView.class);
        target.mCurrency = Utils.findRequiredViewAsType(source, R.id.text_view_currency, "field 'mCurrency'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.image_view_check, "field 'mCheck' and method 'check'");
        target.mCheck = Utils.castView(view, R.id.image_view_check, "field 'mCheck'", ImageView.class);
        checkView = view;
        // Debounced so that a rapid double tap reaches the selection listener only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.check();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponSelectRecyclerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other resets, so repeated calls stop at the null check above.
        this.target = null;

        target.mWave = null;
        target.mAmount = null;
        target.mType = null;
        target.mCondition = null;
        target.mEndDate = null;
        target.mCurrency = null;
        target.mCheck = null;

        checkView.setOnClickListener(null);
        checkView = null;
    }
}

/*
 * Drives the coupon row of the order confirmation screen. setData hides the row when there are no
 * coupons and fills in the coupon count, and setUseCoupon shows either the chosen coupon or a "not
 * used" text. A tap on the row calls the delegate given to init. When the flag set by upEdit is
 * true, the tap shows a member-only toast instead and the delegate is not called.
 */
package com.lanlenex.client.ui.module.order.confirm;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.IDelegate;
import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.InjectViewBase;

import java.util.List;

public class ConfirmOrderCoupon extends InjectViewBase {
    @BindView(R.id.layout_coupon)
    LinearLayout layoutCoupon;
    @BindView(R.id.text_view_coupon_count)
    TextView mCountText;
    @BindView(R.id.text_view_coupon_selected)
    TextView mSelectedText;

    /**
     * Called when the row is tapped, so a null delegate makes the tap do nothing.
     */
    private IDelegate mGoSelectCouponDelegate;

    private boolean canEdit = false;

    public void init(View view, IDelegate delegate) {
        super.init(view);
        this.setSelectCouponDelegate(delegate);
    }

    /**
     * A null list and an empty list both count as zero. For example, three coupons show the row
     * and format the count text with 3, while zero hides the row and still writes the count 0.
     */
    public void setData(List<Coupon> couponDetails, Context context){
        int size = 0;
        if (!CollectionTool.isEmpty(couponDetails))
            size = couponDetails.size();

        if (size == 0) {
            UITool.showViewOrGone(layoutCoupon, false);
        } else {
            UITool.showViewOrGone(layoutCoupon, true);
        }
        setCount(size, context);
    }

    /**
     * A null coupon means none is applied, and the method returns before any formatting.
     */
    public void setUseCoupon(Coupon useCoupon, Context context){
        if (useCoupon == null) {
            mSelectedText.setText(context.getString(R.string.coupon_do_not_use));
            return;
        }

        // The format string takes the coupon's type title first and its amount second.
        String content = String.format(context.getString(R.string.coupon_format), useCoupon.typeTitle, useCoupon.amount);
        mSelectedText.setText(content);
    }

    private void setCount(int count, Context context){
        String content = String.format(context.getString(R.string.coupon_count_format), count);
        mCountText.setText(content);
    }

    private void setSelectCouponDelegate(IDelegate delegate){
        mGoSelectCouponDelegate = delegate;
    }

    public void upEdit (boolean canEdit){
        this.canEdit = canEdit;
    }

    @OnClick(R.id.layout_coupon)
    public void goSelectCoupon(){
        // This check runs before the delegate check, so the toast appears even when no delegate is
        // set.
        if (canEdit) {
            App.getInstance().toast(R.string.member_only_use);
            return;
        }
        if (mGoSelectCouponDelegate == null)
            return;

        mGoSelectCouponDelegate.action();
    }
}

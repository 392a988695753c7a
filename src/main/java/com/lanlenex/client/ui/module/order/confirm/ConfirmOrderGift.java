/*
 * Shows or hides a gift section on the order confirmation screen and reads the gift name typed
 * into it.
 */
package com.lanlenex.client.ui.module.order.confirm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.InjectViewBase;

/**
 * 礼品选项，仅订单类型为2时显示。
 */
public class ConfirmOrderGift extends InjectViewBase {
    @BindView(R.id.layout_gift)         ViewGroup mParentLayout;
    @BindView(R.id.edit_text_gift_name) EditText  mNameEdit;

    @Override
    public void init(View rootView) {
        super.init(rootView);
    }

    /**
     * Only order type 2 passes true; any other value, such as 1, passes false to the boolean
     * overload.
     */
    public void show(int orderType) {
        show(orderType == 2);
    }

    public void show(boolean bShow) {
        UITool.showViewOrGone(mParentLayout, bShow);
    }

    public String getName() {
        return UITool.getInputString(mNameEdit);
    }
}

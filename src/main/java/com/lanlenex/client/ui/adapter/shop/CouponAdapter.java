/*
 * Binds shop coupons showing title, amount and remark, and passes clicks on the receive button to
 * the adapter's listener.
 */
package com.lanlenex.client.ui.adapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.shop.list.ShopCouponeTicket;
import com.lanlenex.client.tool.UITool;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<ShopCouponeTicket, BaseViewHolder> {
    public CouponAdapter(List<ShopCouponeTicket> data) {
        super(R.layout.item_shop_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCouponeTicket item) {
        // Each coupon card is sized to 65% of the screen width. For example, 1080 px gives 702 px,
        // and the int cast drops any fraction.
        final double itemWidth = UITool.getScreenWidthPixels() * 0.65;
        helper.getView(R.id.coupon).getLayoutParams().width = (int) itemWidth;

        helper.setText(R.id.title, item.title);
        helper.setText(R.id.amount, String.valueOf(item.amount));
        helper.setText(R.id.remark, item.remark);
        helper.addOnClickListener(R.id.receive);
    }

}

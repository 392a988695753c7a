/*
 * Binds order cards, each showing the order code, a delivery label, the formatted total, and pay,
 * cancel and delete buttons gated by order state. Each card's holder is a CartOrderViewHolder
 * whose nested list gets either the order's sub-orders or the order itself. An order that has its
 * own details therefore shows as a single child row.
 */
package com.lanlenex.client.ui.adapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.definition.OrderStateDef;
import com.lanlenex.client.model.definition.OrderTypeDef;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.UITool;

import java.util.ArrayList;
import java.util.List;

public class CartOrderAdapter extends BaseQuickAdapter<Order, CartOrderViewHolder> {

    public CartOrderAdapter(List<Order> data) {
        super(R.layout.item_cart_order, data);
    }

    @Override
    protected void convert(CartOrderViewHolder helper, Order item) {
        helper.setText(R.id.text_view_code, item.code);
        // SELF and NOW types each get their own label. Any other type falls back on currency:
        // "CHN" selects ship_china and anything else selects ship_taiwan.
        if (item.type == OrderTypeDef.SELF) {
            helper.setText(R.id.text_view_area, R.string.order_self);
        } else if (item.type == OrderTypeDef.NOW) {
            helper.setText(R.id.text_view_area, R.string.express_now);
        } else {
            helper.setText(R.id.text_view_area, "CHN".equals(item.currency) ? R.string.ship_china : R.string.ship_taiwan);
        }
        helper.setText(R.id.text_view_total, String.format(mContext.getString(R.string.total_format), CurrencyTool.getPriceDisplay(item.amount.doubleValue(), item.currency)));
        helper.addOnClickListener(R.id.text_view_pay);
        helper.addOnClickListener(R.id.text_view_delete);
        helper.addOnClickListener(R.id.text_view_cancel);
        // Pay shows only in WAIT_PAY, cancel only in PAYING, and delete in WAIT_PAY or CLOSE;
        // every other state shows none of the three.
        UITool.showViewOrGone(helper.getView(R.id.text_view_pay), item.state == OrderStateDef.WAIT_PAY);
        UITool.showViewOrGone(helper.getView(R.id.text_view_cancel), item.state == OrderStateDef.PAYING);
        UITool.showViewOrGone(helper.getView(R.id.text_view_delete), item.state == OrderStateDef.WAIT_PAY || item.state == OrderStateDef.CLOSE);

        // A null orderDetails marks a parent order whose orders list fills the nested rows;
        // otherwise a one-element list wraps this order.
        if (item.orderDetails == null) {
            helper.bindViewHolder(item.orders);
        } else {
            List<Order> list = new ArrayList<>();
            list.add(item);
            helper.bindViewHolder(list);
        }
    }

}

/*
 * Adapter for item_order_list rows, used as the nested list inside OrderViewHolder. Its convert
 * binds nothing, so each row shows the layout as inflated.
 */
package com.lanlenex.client.ui.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.order.Order;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<Order, OrderViewHolder> {


    public OrderListAdapter(List data) {
        super(R.layout.item_order_list, data);
    }

    @Override
    protected void convert(OrderViewHolder helper, Order item) {

    }
}

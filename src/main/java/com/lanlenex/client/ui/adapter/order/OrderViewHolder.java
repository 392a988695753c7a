/*
 * View holder that OrderAdapter uses for item_order rows. Each holder owns a nested RecyclerView
 * with a vertical LinearLayoutManager and its own OrderListAdapter over a private list.
 * bindViewHolder swaps that list's contents in place and notifies the adapter. The same list
 * instance therefore stays the one the adapter was built with.
 */
package com.lanlenex.client.ui.adapter.order;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.order.Order;

import java.util.ArrayList;
import java.util.List;

public class OrderViewHolder extends BaseViewHolder {

    private Context context;
    private RecyclerView recyclerView;
    private OrderListAdapter orderListAdapter;
    /**
     * The list object handed to OrderListAdapter, which is changed in place rather than replaced
     * so the adapter sees the new rows.
     */
    private List<Order> orderList;


    public OrderViewHolder(View view) {
        super(view);

        // Each holder builds its nested adapter once, when the row view is created, and keeps it
        // across rebinds.
        context = view.getContext();
        orderList = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        orderListAdapter = new OrderListAdapter(orderList);
        orderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                }
            }
        });
        recyclerView.setAdapter(orderListAdapter);

    }

    /**
     * Clears before adding so rows from the previously bound order do not remain, then redraws the
     * nested list with notifyDataSetChanged.
     */
    public void bindViewHolder(List<Order> orderList) {
        this.orderList.clear();
        this.orderList.addAll(orderList);
        orderListAdapter.notifyDataSetChanged();
    }
}

/*
 * Row holder for order cards that hosts a vertical RecyclerView of CartOrderChildAdapter rows. The
 * list given to that adapter is owned here and refilled in place by bindViewHolder, so the child
 * adapter is never handed a new list.
 */
package com.lanlenex.client.ui.adapter.shop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.order.Order;

import java.util.ArrayList;
import java.util.List;

public class CartOrderViewHolder extends BaseViewHolder {
    private Context context;
    private RecyclerView recyclerView;
    private CartOrderChildAdapter cartOrderChildAdapter;
    private List<Order> orderList = new ArrayList<>();

    /**
     * The row layout must contain recycler_view; otherwise findViewById returns null and
     * setLayoutManager throws.
     */
    public CartOrderViewHolder(View view) {
        super(view);
        context = view.getContext();

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        cartOrderChildAdapter = new CartOrderChildAdapter(orderList);
        recyclerView.setAdapter(cartOrderChildAdapter);
    }

    /**
     * Clears orderList, copies list into it and then redraws every child row. The list argument
     * must not be null.
     */
    public void bindViewHolder(List<Order> list) {
        orderList.clear();
        orderList.addAll(list);
        cartOrderChildAdapter.notifyDataSetChanged();
    }
}

/*
 * Lists nearby shops horizontally and opens a shop screen when one is tapped. setData turns a null
 * list into an empty one, creates the adapter on the first call and replaces its data on later
 * calls. Unlike the product rows, every shop is shown, and an empty-state layout appears when
 * there are none.
 */
package com.lanlenex.client.ui.module.service.food;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.ui.base.InjectViewBase;
import com.lanlenex.client.ui.module.shop.ShopActivity;

import java.util.ArrayList;
import java.util.List;

public class ServiceLineShop extends InjectViewBase {

    @BindView(R.id.line_recycler)
    RecyclerView mRecycler;

    @BindView(R.id.line_parent)
    LinearLayout mParent;

    /**
     * Stays null until the first setData; once it is set, later calls switch from setup to
     * replaceData.
     */
    protected ServiceLineShopRecyclerAdapter mAdapter;

    public ServiceLineShop() {
    }

    public void setData(List<Shop>shopList, Activity activity) {
        mRecycler.setNestedScrollingEnabled(false);
        setData(shopList,activity,mRecycler,mParent);
    }


    protected void setData(List<Shop>shopList, Activity activity,RecyclerView recycler,ViewGroup parent){
        // A null list becomes an empty one, so the adapter always holds a list and can show its
        // empty view.
        if(shopList == null){
            shopList = new ArrayList<>();
        }

        if(mAdapter == null){
            initAdapter(shopList,activity,recycler);
        }else {
            // Later calls reuse the layout manager, click listener and empty view that were set up
            // on the first call.
            mAdapter.replaceData(shopList);
        }
    }

    protected void initAdapter(List<Shop>shopList,Activity activity,RecyclerView recycler){
        // Uses a horizontal, non-reversed layout, so shops scroll sideways in list order.
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false));
        mAdapter = new ServiceLineShopRecyclerAdapter(shopList);
        mAdapter.bindToRecyclerView(recycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A null item is ignored, so the tap then does nothing.
                Shop item = (Shop) adapter.getItem(position);
                if(item == null){
                    return;
                }

                Intent intent = new Intent(activity, ShopActivity.class);

                // ShopActivity receives the shop's orgId under the "id" extra.
                intent.putExtra("id",item.orgId);

                activity.startActivity(intent);


            }
        });
        // The empty layout is shown inside the recycler while the data list is empty.
        mAdapter.setEmptyView(R.layout.item_shop_empty);
    }

}

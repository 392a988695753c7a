/*
 * Shared base for the eat and drink rows. A subclass's setData passes in its own recycler, and the
 * base drops shops without a usable product. On first use it builds the horizontal adapter;
 * afterwards it swaps in the filtered list. Tapping a card opens the product screen for that
 * shop's product.
 */
package com.lanlenex.client.ui.module.service.food;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.base.InjectViewBase;
import com.lanlenex.client.ui.module.product.ProductActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class ServiceShopProductBase extends InjectViewBase {
    /**
     * Created once by initAdapter; while it is null, the next setData builds the adapter instead
     * of replacing its data.
     */
    protected ServiceEatShopRecyclerAdapter mAdapter = null;

    /**
     * Each subclass implements this to supply its own bound views to the protected overload.
     */
    abstract void setData(List<Shop> shopList,Activity activity);

    protected void setData(List<Shop> shopList, Activity activity, RecyclerView recycler,ViewGroup parent){

        List<Shop>validList = getValidList(shopList);

        if(mAdapter == null){
            initAdapter(validList,activity,recycler);
        }else {
            mAdapter.replaceData(validList);
        }
    }

    /*
        設計上 , 如shop沒有product是不需要顯示的.
     */
    protected List<Shop> getValidList(List<Shop> shopList){

        // Null or empty input yields a fresh empty list, so the adapter shows its empty view.
        if(CollectionTool.isEmpty(shopList)){
            return new ArrayList<>();
        }

        List<Shop>validList = new ArrayList<>();
        for( int i = 0; i < shopList.size(); i++){
            Shop item = shopList.get(i);
            // Keeps a shop only when it has a product with a positive productId; for example,
            // shops with ids 5, 0 and -1 keep just the first.
            if(!(item.product == null || item.product.productId <= 0)){
                validList.add(item);
            }
        }
        return validList;
    }

    protected void initAdapter(List<Shop>shopList,Activity activity,RecyclerView recycler){
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false));
        mAdapter = new ServiceEatShopRecyclerAdapter(shopList);
        mAdapter.bindToRecyclerView(recycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Shop item = (Shop) adapter.getItem(position);
                // Returns without navigating when the tapped item or its product is absent.
                if(item == null || item.product == null){
                    return;
                }

                Intent intent = new Intent(activity, ProductActivity.class);
                // ProductActivity receives the product's id under the "id" extra, not the shop's
                // id.
                intent.putExtra("id",item.product.productId);
                activity.startActivity(intent);


            }
        });
        mAdapter.setEmptyView(R.layout.item_shop_empty);
    }
}

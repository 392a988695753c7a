/*
 * Shows a list of discounted shops in a RecyclerView inside mParent, hiding the whole section when
 * there is nothing to show. init hands the root view to the base class and then builds the adapter
 * on mRecycler, so it has to run before setData, which fills that adapter. Tapping a row opens
 * ShopActivity with the shop's orgId under the "id" extra.
 */
package com.lanlenex.client.ui.module.service.hostel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.InjectViewBase;
import com.lanlenex.client.ui.module.shop.ShopActivity;

import java.util.List;

public class ServiceDiscountHostel extends InjectViewBase {
    @BindView(R.id.discount_parent)
    LinearLayout            mParent;
    @BindView(R.id.discount_recycler)
    RecyclerView            mRecycler;
    protected ServiceDiscountHostelRecyclerAdapter mAdapter;

    public void init(View view, Activity activity) {
        super.init(view);
        initAdapter(activity);
    }

    /**
     * A null or empty list hides mParent and returns without touching the adapter. Otherwise the
     * rows are replaced and the recycler gets a fixed height of 170 dp per shop, so 3 shops give
     * 510 dp converted to pixels.
     */
    public void setData(List<Shop> shops){
        boolean isUse = ! CollectionTool.isEmpty(shops);
        UITool.showViewOrGone(mParent, isUse);

        if (!isUse)return;

        mAdapter.replaceData(shops);
        UITool.setViewHeight(mRecycler, UITool.dpToPixels(170 * shops.size()));
    }

    protected void initAdapter(final Activity activity){
        // Nested scrolling is turned off, so the list does not scroll on its own; setData instead
        // sizes it tall enough for every row.
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new ServiceDiscountHostelRecyclerAdapter();
        mAdapter.bindToRecyclerView(mRecycler);

        /* Click event */
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final Shop shop = (Shop) adapter.getItem(position);
                // A tap whose position yields no item is ignored rather than opening ShopActivity.
                if (null == shop) return;
                Intent intent = new Intent(activity, ShopActivity.class);
                intent.putExtra("id", shop.orgId);
                activity.startActivity(intent);
            }
        });

        // Shown by the adapter when it holds no rows.
        mAdapter.setEmptyView(R.layout.item_shop_empty);
    }
}

/*
 * Fills a two-column product grid section from a MainComposite: the section is hidden when there
 * are no products, otherwise the title and "more" link are set and the products are pushed into
 * the adapter. Subclasses pass their bound views in through the protected setData overload, and
 * the RecyclerView must be non-null. The adapter is created on the first call and kept in
 * mAdapter, so later calls only replace its data. The item click listener keeps the Activity from
 * that first call, while the "more" link uses the Activity of each call.
 */
package com.lanlenex.client.ui.module.service.lanlenex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.definition.ShopGroupDef;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.InjectViewBase;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.service.shop.list.ServiceShopListActivity;

public abstract class LanlenexShopBase extends InjectViewBase {
    /**
     * Null until the first setData call with products, then reused for every later call.
     */
    protected ServiceLanlenexShopAdapter mAdapter;

    protected void setData(MainComposite mainComposite,
                           final Activity activity,
                           RecyclerView mRecycler,
                           ViewGroup mParent,
                           TextView mMoreText,
                           TextView mTitleText) {

        // The section is shown only with a non-null composite whose products
        // CollectionTool.isEmpty reports as non-empty.
        boolean isEnable = mainComposite != null && !CollectionTool.isEmpty(mainComposite.products);

        // Visibility is set before the early return, so a section that showed products earlier is
        // hidden again when new data has none.
        UITool.showViewOrGone(mParent, isEnable);
        if (!isEnable) {
            return;
        }

        // Title and "more" link are set only when market, activity and the more view are all
        // present; otherwise texts and listener from an earlier call stay as they were.
        if (mainComposite.market != null && activity != null && mMoreText != null) {
            long tagId = mainComposite.market.id;
            String title = "小邦邦商品";
            mTitleText.setText(title);
            mMoreText.setText(R.string.share_pictures_more);
            mMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ServiceShopListActivity.class);
                    intent.putExtra("title", "小邦邦商品");
                    intent.putExtra("id", ShopGroupDef.LANLENEX_PRODUCT);
                    activity.startActivity(intent);
                }
            });
        }

        // Lazy creation attaches the layout manager and listeners once per instance; replaceData
        // then swaps the whole list on every call.
        if (mAdapter == null) initAdapter(activity, mRecycler);
        mAdapter.replaceData(mainComposite.products);
    }

    private void initAdapter(final Activity activity, RecyclerView mRecycler) {
        mRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
        mAdapter = new ServiceLanlenexShopAdapter(R.layout.item_service_lanlenex_product, null);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the data, and the click is then
                // ignored.
                MarketProduct item = (MarketProduct) adapter.getItem(position);
                if (item == null) return;
                Intent intent = new Intent(activity, ProductActivity.class);

                // The product page receives the market product id under the key marketProductId.
                intent.putExtra("marketProductId", item.id);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Entry point for subclasses, which forward their own bound views to the protected overload
     * above.
     */
    abstract void setData(MainComposite mainComposite, Activity activity);
}

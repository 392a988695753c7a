/*
 * Shows a two-column grid of shops for a service button and pages through them twenty at a time as
 * the user scrolls. onCreate reads the button id, group id and title from the launching intent and
 * builds the adapter. It then creates the presenter, which registers itself back through
 * setPresenter, and finally requests page 1. Replies arrive either through setData, which replaces
 * or appends shop rows, or through setLanleNexData, which swaps in a different product adapter.
 * mCurrentIndex and mItemCount together decide whether more pages can be requested.
 */
package com.lanlenex.client.ui.module.service.shop.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.definition.CountDef;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.service.lanlenex.ServiceLanlenexShopAdapter;
import com.lanlenex.client.ui.module.shop.ShopActivity;

import java.util.List;

public class ServiceShopListActivity extends ActivityBase
        implements IServiceShopListContract.IView {

    private IServiceShopListContract.IPresenter mPresenter;

    @BindView(R.id.layout_parent)
    ViewGroup mRootView;
    @BindView(R.id.text_view_title)
    TextView mTopBarTitleText;
    @BindView(R.id.recycler_view)
    RecyclerView mRecycler;
    private ServiceShopListRecyclerAdapter mAdapter;

    private String mGroupId;
    private String mTitle;

    private Long mButtonId;

    /**
     * Page number of the most recent request. It is advanced before the reply arrives, so setData
     * reads it to tell a first page from a later one.
     */
    private int mCurrentIndex = 0;
    /**
     * Total shops shown so far; setItemCount uses it to judge whether another full page may
     * follow.
     */
    private int mItemCount = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_service_shop_list);
        ButterKnife.bind(this);

        initData();
        initAdapter();
        setTitle();
        // The adapter must exist before any reply reaches setData. The presenter must exist before
        // setIndex below, which calls mPresenter without a null check.
        initPresenter();

        // mCurrentIndex starts at 0, so this first call passes the equality guard in setIndex and
        // requests page 1.
        setIndex(1);

    }

    protected void initData() {
        Intent intent = getIntent();

        // The group id is later passed to the presenter as its title argument, so this value
        // decides which loading path is taken.
        mGroupId = intent.getStringExtra("id");
        // Defaults to 0 when the launching intent carries no buttonId.
        mButtonId = intent.getLongExtra("buttonId",0);
        mTitle = intent.getStringExtra("title");
    }

    protected void setTitle() {
        mTopBarTitleText.setText(mTitle);
    }

    @Override
    public void setPresenter(IServiceShopListContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    private void initPresenter() {
        if (mPresenter != null)
            return;

        // mPresenter is assigned only in setPresenter, which this constructor calls on the view.
        new ServiceShopListPresenter(this);
    }

    @Override
    public void setData(List<Shop> data) {

        // An empty or null page means nothing more follows, so the load-more footer is closed and
        // existing rows are kept.
        if (CollectionTool.isEmpty(data)) {
            mAdapter.loadMoreEnd();
            return;
        }

        // Page 1 replaces the whole list and resets the count, so a reload does not append to old
        // rows.
        if (mCurrentIndex == 1) {
            mAdapter.replaceData(data);
            setItemCount(data.size());
            return;
        }

        mAdapter.addData(data);
        setItemCount(mItemCount + data.size());

    }

    @Override
    public void setLanleNexData(List<MarketProduct> data) {
        // Replaces the shop adapter on the recycler with a product adapter. From then on, the shop
        // adapter's click, load-more and empty-view setup no longer applies to what is shown.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        ServiceLanlenexShopAdapter adapter = new ServiceLanlenexShopAdapter(
                R.layout.item_service_lanlenex_product, data);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the product screen for the tapped product by its id. A position with no
                // item is ignored.
                MarketProduct data = (MarketProduct) adapter.getItem(position);
                if (data == null) {
                    return;
                }

                Intent intent = new Intent(ServiceShopListActivity.this,
                        ProductActivity.class);
                intent.putExtra("marketProductId", data.id);//商品ID
                startActivity(intent);
            }
        });
    }

    private void setItemCount(int count) {
        mItemCount = count;
        // Assumes a full page holds 20 items, matching the page size sent in setIndex. With 40
        // shops, 40 % 20 == 0, so loading continues; with 35 shops it ends. If the last page holds
        // exactly 20, one more request is made, and its empty reply ends loading through setData.
        boolean isMoreData = (mItemCount > 0 && mItemCount % CountDef.LOAD_COUNT == 0);
        if (isMoreData) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void setIndex(int index) {

        // Skips a repeat request for the page already asked for, for example when load-more fires
        // again before the reply arrives.
        if (mCurrentIndex == index)
            return;

        mCurrentIndex = index;
        // mGroupId goes in as the presenter's title argument. The 20 is the page size that
        // setItemCount also relies on.
        mPresenter.loadProduct(mButtonId, mGroupId, index, CountDef.LOAD_COUNT);
    }

    protected void initAdapter() {
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));

        mAdapter = new ServiceShopListRecyclerAdapter();
        // Binding attaches the adapter to the recycler, which the load-more listener and empty
        // view set below depend on.
        mAdapter.bindToRecyclerView(mRecycler);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the shop screen, passing the shop's orgId as the "id" extra.
                Shop data = (Shop) adapter.getItem(position);
                if (data == null) {
                    return;
                }

                Intent intent = new Intent(ServiceShopListActivity.this,
                        ShopActivity.class);
                intent.putExtra("id", data.orgId);//商家ID
                startActivity(intent);

            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last one requested; setData handles the reply.
                int index = mCurrentIndex + 1;
                setIndex(index);
            }
        }, mRecycler);
        // This layout is shown while the adapter holds no shops.
        mAdapter.setEmptyView(R.layout.item_shop_empty);
    }

    @OnClick(R.id.image_view_bar_back)
    public void back() {
        finish();
    }

}

/*
 * Shows a paged two-column grid of products for the id and buttonId passed in the launching
 * intent, loading 20 per page through the presenter and appending each page as it arrives.
 * onCreate binds views, reads extras and creates the adapter and then the presenter before the
 * first page is requested. That order matters because setIndex calls into the presenter and
 * setData calls into the adapter. Paging state lives in mCurrentIndex and mItemCount, and the
 * adapter's load-more footer requests the next page.
 */
package com.lanlenex.client.ui.module.service.product.list;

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
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.product.ProductActivity;

import java.util.List;

public class ServiceShopProductListActivity extends ActivityBase implements IServiceShopProductListContract.IView {
    @BindView(R.id.layout_parent)
    ViewGroup mRootView;
    @BindView(R.id.text_view_title)
    TextView mTopBarTitleText;
    @BindView(R.id.recycler_view)
    RecyclerView mRecycler;

    private IServiceShopProductListContract.IPresenter mPresenter;
    private ServiceShopProductRecyclerAdapter mAdapter;

    private String mGroupId;
    private Long mButtonId;
    private String mTitle;
    /**
     * Page number last requested; it starts at 0 so the first setIndex(1) passes its equality
     * guard.
     */
    private int mCurrentIndex = 0;
    /**
     * Total products shown so far, used to decide whether another full page may exist.
     */
    private int mItemCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_shop_product_list);
        ButterKnife.bind(this);

        initData();
        initAdapter();
        initPresenter();

        setTitle();
        // Requests page 1, which setData then treats as a replace rather than an append.
        setIndex(1);
    }

    protected void initData() {
        Intent intent = getIntent();
        mGroupId = intent.getStringExtra("id");
        // A missing buttonId extra becomes 0, which is still sent to the presenter as the tag id.
        mButtonId = intent.getLongExtra("buttonId",0);
        mTitle = intent.getStringExtra("title");
    }

    protected void setTitle() {
        mTopBarTitleText.setText(mTitle);
    }

    @Override
    public void setPresenter(IServiceShopProductListContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    protected void initPresenter() {
        if (mPresenter != null) return;
        // The presenter's constructor calls setPresenter on this view, which is how mPresenter
        // gets set; the new instance is not otherwise kept here.
        new ServiceShopProductListPresenter(this);
    }

    @Override
    public void setData(List<Product> products) {
        if (!CollectionTool.isEmpty(products)) {
            // Page 1 replaces whatever the adapter held; later pages are appended, and the running
            // count grows by their size.
            if (mCurrentIndex == 1) {
                mAdapter.replaceData(products);
                setItemCount(products.size());
            }else {
                mAdapter.addData(products);
                setItemCount(mItemCount+products.size());
            }
        } else {
            // An empty or null page ends paging and leaves mItemCount unchanged.
            mAdapter.loadMoreEnd();
        }
    }

    private void setItemCount(int itemCount) {
        mItemCount = itemCount;
        // A positive multiple of the page size 20 means the last page was full and more may
        // follow: 40 items allow another request, 47 end loading. A total of exactly 40 costs one
        // extra request, which comes back empty and ends paging in setData.
        boolean canLoadMore = mItemCount > 0 && mItemCount % CountDef.LOAD_COUNT == 0;
        if (canLoadMore) {
            mAdapter.loadMoreComplete();
        }else {
            mAdapter.loadMoreEnd();
        }
    }

    private void setIndex(int index) {
        // mCurrentIndex advances as soon as a page is requested, so this guard only stops a
        // request for the page already current.
        if (mCurrentIndex == index) return;
        mCurrentIndex = index;
        // mGroupId goes in as the type argument, and 20 must match the page size checked in
        // setItemCount.
        mPresenter.loadProduct(mButtonId, mGroupId, index, CountDef.LOAD_COUNT);
    }

    protected void initAdapter() {
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new ServiceShopProductRecyclerAdapter();
        // Binding the adapter to the recycler is needed before setEmptyView with a layout id,
        // which inflates it against the bound RecyclerView.
        mAdapter.bindToRecyclerView(mRecycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Product product = (Product) adapter.getItem(position);
                if (product == null) return;

                Intent intent = new Intent(ServiceShopProductListActivity.this, ProductActivity.class);
                // The product page is opened with the product id under the key id.
                intent.putExtra("id", product.id);
                startActivity(intent);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each load-more request asks for the page after the current one.
                setIndex(mCurrentIndex + 1);
            }
        }, mRecycler);
        mAdapter.setEmptyView(R.layout.item_shop_empty);
    }

    @OnClick(R.id.image_view_bar_back)
    public void back() {
        finish();
    }
}

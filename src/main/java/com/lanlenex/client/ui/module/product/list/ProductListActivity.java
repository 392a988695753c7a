/*
 * Shows a market's banner carousel, product grid and title. onCreate reads the market id from the
 * launching intent, sizes the banner, creates the presenter and asks it to refresh; creating the
 * presenter registers it back here through setPresenter. The result arrives in setData, which
 * passes the banners, products and market to three setters. Each setter skips a null or empty part
 * and leaves what was shown before.
 */
package com.lanlenex.client.ui.module.product.list;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.market.Market;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.BannerLoaderTool;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.MarketProductGridRecyclerAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends ActivityBase implements IProductListContract.IView {

    /**
     * Market to load; 0 when the launching intent has no "id" extra.
     */
    private long mMarketId;
    private IProductListContract.IPresenter mPresenter;

    @BindView(R.id.layout_parent)
    ViewGroup mRootView;
    @BindView(R.id.text_view_title)
    TextView mTopBarTitleText;
    @BindView(R.id.recycler_view)
    UltimateRecyclerView mRecycler;
    @BindView(R.id.banner)
    Banner banner;

    private MarketProductGridRecyclerAdapter mAdapter;
    /**
     * Copy of the last banners shown, kept so a click position from the carousel can be mapped
     * back to its banner entry.
     */
    private List<MainBanner> mainBannerList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        initData();
        initTopBar();
        initBannerHeight();
        // initPresenter must run before refresh, because the presenter's constructor is what
        // assigns mPresenter and refresh dereferences it.
        initPresenter();
        refresh();
    }

    protected void initData() {
        mMarketId=getIntent().getLongExtra("id",0);
    }

    protected void initTopBar() {
        mTopBarTitleText.setText(getString(R.string.product_list));
    }

    public void initBannerHeight() {
        // Height is 48% of the screen width, truncated to an int: a 1080 px wide screen gives 518
        // px.
        banner.getLayoutParams().height = (int) (UITool.getScreenWidthPixels() * 0.48f);
    }

    @Override
    public void setPresenter(IProductListContract.IPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    private void initPresenter() {
        // Skips creation when a presenter has already been set through setPresenter.
        if (mPresenter != null) {
            return;
        }
        new ProductListPresenter(this);
    }

    private void initAdapter() {
        mAdapter = new MarketProductGridRecyclerAdapter(this);
        mRecycler.setAdapter(mAdapter);
    }

    protected void refresh() {
        mPresenter.refresh(mMarketId);
    }

    @Override
    public void setData(MainComposite composite) {
        if (composite == null) {
            return;
        }
        setBanner(composite.banners);
        setProduct(composite.products);
        setTitle(composite.market);
    }

    private void setBanner(List<MainBanner> mainBannerList) {
        // A null or empty banner list hides the carousel and keeps the previous banner copy
        // unchanged.
        if (CollectionTool.isEmpty(mainBannerList)) {
            UITool.showViewOrGone(banner, false);
            return;
        }
        // The parameter shadows the field, so "this." is needed to refill the copy that the click
        // handler reads.
        this.mainBannerList.clear();
        this.mainBannerList.addAll(mainBannerList);
        List imagList = new ArrayList();
        for (MainBanner mainBanner : mainBannerList) {
            imagList.add(mainBanner.imageUrl);
        }

        //设置图片加载器
        banner.setImageLoader(new BannerLoaderTool());
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置图片集合
        banner.setImages(imagList);
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position follows the same order as the image list built above, so it picks the
                // matching banner for MainClickListener.
                MainClickListener.execute(ProductListActivity.this.mainBannerList.get(position), ProductListActivity.this);
            }
        });
        //开始调用的方法，启动轮播图。
        banner.start();
    }

    private void setProduct(List<MarketProduct> products) {
        if (CollectionTool.isEmpty(products)) {
            return;
        }
        // The two-column grid and the adapter are created only for the first non-empty list; later
        // calls just replace the adapter's data.
        if (mAdapter == null) {
            mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
            initAdapter();
        }
        mAdapter.updateData(products);
    }

    private void setTitle(Market market) {
        if (market == null) {
            return;
        }
        // Replaces the fixed title set in initTopBar with the market's title when a market is
        // returned.
        mTopBarTitleText.setText(market.title);
    }

    @OnClick(R.id.image_view_bar_back)
    public void back() {
        finish();
    }
}

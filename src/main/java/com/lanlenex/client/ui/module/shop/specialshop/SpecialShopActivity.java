/*
 * Shows a shop screen made of one top carousel and six product sections, each filled by a
 * presenter callback. onCreate binds the views, and initView sets up every RecyclerView with its
 * adapter and click handler. Only then is the presenter created; its refresh leads to one call per
 * IView setter. Each setter either hides its section when the data is missing or empty, or stores
 * the section's market id and banner, refills the backing list in place and notifies the adapter.
 * Item clicks open ProductActivity, header clicks open ProductListActivity with the stored market
 * id, and banner clicks go to MainClickListener.
 */
package com.lanlenex.client.ui.module.shop.specialshop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.common.CommonProductAdapter;
import com.lanlenex.client.ui.adapter.special.HotProductAdapter;
import com.lanlenex.client.ui.adapter.special.SpecialProductAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.product.list.ProductListActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class SpecialShopActivity extends ActivityBase implements SpecialShopActivityContract.IView {


    /**
     * Assigned directly in initPresenter and again by setPresenter if that is called, so it holds
     * whichever presenter was set last.
     */
    private SpecialShopActivityContract.IPresenter iPresenter;


    @BindView(R.id.text_view_title)
    TextView topBarTitle;
    @BindView(R.id.image_view_bar_back)
    ImageView backButton;

    @BindView(R.id.top_banner)
    Banner mTopBanner;

    @BindView(R.id.layout_special_hot)
    LinearLayout layoutSpecialHot;
    @BindView(R.id.recycler_view_hot)
    RecyclerView recyclerViewHot;
    private HotProductAdapter hotProductAdapter;
    /**
     * Backing list for the hot grid. It is only cleared and refilled, never replaced, so the
     * adapter built on it and the click handler that indexes it always see the same contents.
     */
    private List<MainBanner> hotList = new ArrayList<>();

    @BindView(R.id.layout_special_new)
    LinearLayout layoutSpecialNew;
    @BindView(R.id.new_Title)
    TextView newTitle;
    @BindView(R.id.recycler_view_new)
    RecyclerView recyclerViewNew;
    private CommonProductAdapter newAdapter;
    private List<MarketProduct> newList = new ArrayList<>();

    /**
     * Market id of the new section, stored by setNew. It stays 0 until a non-empty section
     * arrives, and the header click ignores taps while it is 0.
     */
    private long newID = 0L;


    @BindView(R.id.layout_special_recommend)
    LinearLayout layoutSpecialRecommend;
    @BindView(R.id.recommend_Title)
    TextView recommendTitle;
    @BindView(R.id.recycler_view_recommend)
    RecyclerView recyclerViewRecommend;
    private SpecialProductAdapter recommendAdapter;
    private List<MarketProduct> recommendList = new ArrayList<>();

    /**
     * Same rule as newID: 0 until setRecommend accepts a composite, and the header tap does
     * nothing while it is 0.
     */
    private long recommendID = 0L;

    @BindView(R.id.layout_special_digital)
    LinearLayout layoutSpecialDigital;
    @BindView(R.id.Digit_Title)
    TextView digitTitle;
    @BindView(R.id.image_view_special_digital_banner)
    ImageView imageViewSpecialDigitalBanner;
    @BindView(R.id.recycler_view_digital)
    RecyclerView recyclerViewDigital;
    private SpecialProductAdapter digitalAdapter;
    private List<MarketProduct> digitalList = new ArrayList<>();
    /**
     * Stays 0 until setDigital accepts a composite; the header tap checks this.
     */
    private long digitalID = 0L;
    /**
     * First banner of the last accepted digital composite. It stays null before that, which makes
     * taps on the digital banner image do nothing.
     */
    private MainBanner digitalBanner = null;

    @BindView(R.id.layout_special_popularity)
    LinearLayout layoutSpecialPopularity;
    @BindView(R.id.popular_Title)
    TextView popularTitle;
    @BindView(R.id.image_view_special_popularity_banner)
    ImageView imageViewSpecialPopularityBanner;
    @BindView(R.id.recycler_view_popularity)
    RecyclerView recyclerViewPopularity;
    private SpecialProductAdapter popularityAdapter;
    private List<MarketProduct> popularityList = new ArrayList<>();
    private long popularityID = 0L;
    /**
     * Set from the first popularity banner; a null value makes the banner tap a no-op.
     */
    private MainBanner popularityBanner = null;

    @BindView(R.id.layout_special_jewelry)
    LinearLayout layoutSpecialJewelry;
    @BindView(R.id.jewelry_Title)
    TextView jewelryTitle;
    @BindView(R.id.image_view_special_jewelry_banner)
    ImageView imageViewSpecialJewelryBanner;
    @BindView(R.id.recycler_view_jewelry)
    RecyclerView recyclerViewJewelry;
    private SpecialProductAdapter jewelryAdapter;
    private List<MarketProduct> jewelryList = new ArrayList<>();
    private long jewelryID = 0L;
    /**
     * Set from the first jewelry banner; a null value makes the banner tap a no-op.
     */
    private MainBanner jewelryBanner = null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters. ButterKnife.bind needs the inflated layout, and initView needs the
        // bound views. The presenter comes last, so any setter it triggers finds the adapters
        // already attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_shop);
        ButterKnife.bind(this);
        initView();
        initPresenter();
    }

    private void initView() {

        topBarTitle.setText(R.string.shop);
        // Sets the carousel height to 40% of the screen width, so a 1080 px wide screen gives 432
        // px. The layout params are changed in place before the first layout pass.
        mTopBanner.getLayoutParams().height = (int) (UITool.getScreenWidthPixels() * 0.4f);

        // Hot商品
        recyclerViewHot.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Two-column staggered grid of banners. Unlike the product sections, a tap here hands the
        // banner to MainClickListener instead of opening ProductActivity.
        hotProductAdapter = new HotProductAdapter(hotList);
        hotProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes hotList, the same list setHot refills.
                MainClickListener.execute(hotList.get(position), SpecialShopActivity.this);
            }
        });
        recyclerViewHot.setAdapter(hotProductAdapter);
        recyclerViewHot.setNestedScrollingEnabled(false);

        // 新商品
        recyclerViewNew.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        newAdapter = new CommonProductAdapter(newList, false);

        newAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A product tap passes skuId under "id" and the product's own id under
                // "marketProductId"; every product section builds the Intent the same way.
                Intent productActivity = new Intent(getViewContext(), ProductActivity.class);
                productActivity.putExtra("id", newList.get(position).skuId);
                productActivity.putExtra("marketProductId", newList.get(position).id);
                startActivity(productActivity);
            }
        });

        recyclerViewNew.setAdapter(newAdapter);
        recyclerViewNew.setNestedScrollingEnabled(false);

        //推荐商品
        recyclerViewRecommend.setLayoutManager(new LinearLayoutManager(getViewContext()));
        recommendAdapter = new SpecialProductAdapter(recommendList);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent productActivity = new Intent(getViewContext(), ProductActivity.class);
                productActivity.putExtra("id", recommendList.get(position).skuId);
                productActivity.putExtra("marketProductId", recommendList.get(position).id);
                startActivity(productActivity);
            }
        });
        recyclerViewRecommend.setAdapter(recommendAdapter);
        recyclerViewRecommend.setNestedScrollingEnabled(false);

        // 数码商品
        recyclerViewDigital.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        digitalAdapter = new SpecialProductAdapter(digitalList);
        digitalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent productActivity = new Intent(getViewContext(), ProductActivity.class);
                productActivity.putExtra("id", digitalList.get(position).skuId);
                productActivity.putExtra("marketProductId", digitalList.get(position).id);
                startActivity(productActivity);
            }
        });
        recyclerViewDigital.setAdapter(digitalAdapter);
        recyclerViewDigital.setNestedScrollingEnabled(false);

        // 人气商品
        recyclerViewPopularity.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        popularityAdapter = new SpecialProductAdapter(popularityList);
        popularityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent productActivity = new Intent(getViewContext(), ProductActivity.class);
                productActivity.putExtra("id", popularityList.get(position).skuId);
                productActivity.putExtra("marketProductId", popularityList.get(position).id);
                startActivity(productActivity);
            }
        });
        recyclerViewPopularity.setAdapter(popularityAdapter);
        recyclerViewPopularity.setNestedScrollingEnabled(false);

        // 珠宝商品
        recyclerViewJewelry.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        jewelryAdapter = new SpecialProductAdapter(jewelryList);
        jewelryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent productActivity = new Intent(getViewContext(), ProductActivity.class);
                productActivity.putExtra("id", jewelryList.get(position).skuId);
                productActivity.putExtra("marketProductId", jewelryList.get(position).id);
                startActivity(productActivity);
            }
        });
        recyclerViewJewelry.setAdapter(jewelryAdapter);
        recyclerViewJewelry.setNestedScrollingEnabled(false);
    }

    private void initPresenter() {
        // The presenter gets this view, and refresh starts every section load at once.
        iPresenter = new SpecialShopActivityPresenter(this);
        iPresenter.refresh();
    }

    @Override
    public void setPresenter(SpecialShopActivityContract.IPresenter presenter) {
        // Overrides the presenter created in initPresenter if called.
        iPresenter = presenter;
    }


    @Override
    public void setTopBanner(final List<MainBanner> list) {

        setMainBanner(mTopBanner, list, new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                MainClickListener.execute(list.get(position), SpecialShopActivity.this);
            }
        });
    }

    //HOT
    @Override
    public void setHot(List<MainBanner> list) {

        if (CollectionTool.isEmpty(list)) {
            UITool.showViewOrGone(layoutSpecialHot, false);
            return;
        }

        UITool.showViewOrGone(layoutSpecialHot, true);

        hotList.clear();
        hotList.addAll(list);

        hotProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNew(MainComposite composite) {

        if (composite == null || composite.market == null || CollectionTool.isEmpty(composite.products)) {
            UITool.showViewOrGone(layoutSpecialNew, false);
            return;
        }

        // The title and id come from composite.market. newID then turns the header tap into a
        // ProductListActivity launch.
        newTitle.setText(composite.market.title);
        newID = composite.market.id;
        UITool.showViewOrGone(layoutSpecialNew, true);

        newList.clear();
        newList.addAll(composite.products);

        newAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRecommend(MainComposite composite) {

        if (composite == null || composite.market == null || CollectionTool.isEmpty(composite.products)) {
            UITool.showViewOrGone(layoutSpecialRecommend, false);
            return;
        }

        recommendTitle.setText(composite.market.title);
        recommendID = composite.market.id;
        UITool.showViewOrGone(layoutSpecialRecommend, true);

        recommendList.clear();
        recommendList.addAll(composite.products);
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDigital(MainComposite composite) {

        if (composite == null || CollectionTool.isEmpty(composite.banners) || composite.market == null || CollectionTool.isEmpty(composite.products)) {
            UITool.showViewOrGone(layoutSpecialDigital, false);
            return;
        }

        digitTitle.setText(composite.market.title);
        digitalID = composite.market.id;
        // Only the first banner is displayed, and it is kept so that tapping the banner image can
        // route it.
        digitalBanner = composite.banners.get(0);

        // The banner height is 26.25% of the screen width: 1080 px gives 283.5, truncated to 283
        // by the int cast.
        imageViewSpecialDigitalBanner.getLayoutParams().height = (int) (UITool.getScreenWidthPixels() * 0.2625f);

        ImageManager.getInstance().loadImage(getViewContext(), digitalBanner.imageUrl, imageViewSpecialDigitalBanner);

        UITool.showViewOrGone(layoutSpecialDigital, true);

        digitalList.clear();
        digitalList.addAll(composite.products);
        digitalAdapter.notifyDataSetChanged();

    }

    @Override
    public void setPopularity(MainComposite composite) {

        if (composite == null || CollectionTool.isEmpty(composite.banners) || composite.market == null || CollectionTool.isEmpty(composite.products)) {
            UITool.showViewOrGone(layoutSpecialPopularity, false);
            return;
        }

        popularTitle.setText(composite.market.title);
        popularityID = composite.market.id;
        // The first banner is kept for the banner-image tap in viewClick.
        popularityBanner = composite.banners.get(0);

        imageViewSpecialPopularityBanner.getLayoutParams().height = (int) (UITool.getScreenWidthPixels() * 0.2625f);

        ImageManager.getInstance().loadImage(getViewContext(), popularityBanner.imageUrl, imageViewSpecialPopularityBanner);

        UITool.showViewOrGone(layoutSpecialPopularity, true);

        popularityList.clear();
        popularityList.addAll(composite.products);
        popularityAdapter.notifyDataSetChanged();

    }

    @Override
    public void setJewelry(MainComposite composite) {

        if (composite == null || CollectionTool.isEmpty(composite.banners) || composite.market == null || CollectionTool.isEmpty(composite.products)) {
            UITool.showViewOrGone(layoutSpecialJewelry, false);
            return;
        }

        jewelryTitle.setText(composite.market.title);
        jewelryID = composite.market.id;
        // The first banner is kept for the banner-image tap in viewClick.
        jewelryBanner = composite.banners.get(0);

        imageViewSpecialJewelryBanner.getLayoutParams().height = (int) (UITool.getScreenWidthPixels() * 0.2625f);

        ImageManager.getInstance().loadImage(getViewContext(), jewelryBanner.imageUrl, imageViewSpecialJewelryBanner);

        UITool.showViewOrGone(layoutSpecialJewelry, true);

        jewelryList.clear();
        jewelryList.addAll(composite.products);
        jewelryAdapter.notifyDataSetChanged();

    }

    /**
     * One handler covers the back button, five section headers and three banner images. Each
     * navigation case returns early while its id is 0 or its banner is null, so taps before the
     * data arrives do nothing.
     */
    @OnClick({R.id.image_view_bar_back, R.id.layout_special_new_header, R.id.layout_special_recommend_header, R.id.image_view_special_digital_banner, R.id.layout_special_digital_header, R.id.image_view_special_popularity_banner, R.id.layout_special_popularity_header, R.id.image_view_special_jewelry_banner, R.id.layout_special_jewelry_header})
    public void viewClick(View view) {

        switch (view.getId()) {
            case R.id.image_view_bar_back:
                finish();
                break;
            case R.id.layout_special_new_header:
                // Still 0 until setNew accepts a composite.
                if (newID == 0) {
                    return;
                }
                Intent toProList1 = new Intent(getViewContext(), ProductListActivity.class);
                toProList1.putExtra("id", newID);
                startActivity(toProList1);

                break;
            case R.id.layout_special_recommend_header:
                if (recommendID == 0) {
                    return;
                }
                Intent toProList2 = new Intent(getViewContext(), ProductListActivity.class);
                toProList2.putExtra("id", recommendID);
                startActivity(toProList2);

                break;
            case R.id.image_view_special_digital_banner:
                // Null until setDigital accepts a composite with a banner.
                if (digitalBanner == null) {
                    return;
                }
                MainClickListener.execute(digitalBanner, this);
                break;
            case R.id.layout_special_digital_header:
                if (digitalID == 0) {
                    return;
                }
                Intent toProList3 = new Intent(getViewContext(), ProductListActivity.class);
                toProList3.putExtra("id", digitalID);
                startActivity(toProList3);

                break;
            case R.id.image_view_special_popularity_banner:
                if (popularityBanner == null) {
                    return;
                }
                MainClickListener.execute(popularityBanner, this);
                break;
            case R.id.layout_special_popularity_header:
                if (popularityID == 0) {
                    return;
                }

                Intent toProList4 = new Intent(getViewContext(), ProductListActivity.class);
                toProList4.putExtra("id", popularityID);
                startActivity(toProList4);

                break;

            case R.id.image_view_special_jewelry_banner:
                if (jewelryBanner == null) {
                    return;
                }
                MainClickListener.execute(jewelryBanner, this);
                break;
            case R.id.layout_special_jewelry_header:
                if (jewelryID == 0) {
                    return;
                }

                Intent toProList5 = new Intent(getViewContext(), ProductListActivity.class);
                toProList5.putExtra("id", jewelryID);
                startActivity(toProList5);

                break;
        }
    }
}

/*
 * Builds a scrolling page with a top banner carousel, a two-column grid of banner tiles and six
 * product sections, and acts as the view side of ISpecialContract. On view creation, each
 * section's RecyclerView gets an adapter that wraps one of the list fields. The presenter, started
 * from onStart, then pushes data through the set methods. Each setter hides its section when the
 * data is incomplete; otherwise it refills the shared list, stores the market id and first banner
 * for click handling, and notifies the adapter. Item clicks open ProductActivity, header clicks
 * open ProductListActivity with the stored market id, and banner clicks go through
 * MainClickListener.
 */
package com.lanlenex.client.ui.module.special;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.lanlenex.client.ui.base.InjectFragmentBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.product.list.ProductListActivity;
import com.lanlenex.client.ui.module.search.SearchProductAndShopActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class SpecialFragment extends InjectFragmentBase implements ISpecialContract.IView {

    /**
     * Single shared instance created lazily by getInstance. Because the same object is reused, the
     * data lists, ids and presenter fields outlive any one view created by onCreateView.
     */
    private static SpecialFragment mInstance;
    //ui
    Unbinder unbinder;
    /**
     * ButterKnife-bound views are reachable only between bind in onCreateView and unbind in
     * onDestroyView; every init and set method that touches them must run inside that window.
     */
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.top_space)
    LinearLayout topSpace;
    @BindView(R.id.top_banner)
    Banner mTopBanner;
    @BindView(R.id.layout_special_hot)
    LinearLayout layoutSpecialHot;
    @BindView(R.id.recycler_view_hot)
    RecyclerView recyclerViewHot;
    @BindView(R.id.layout_special_fan)
    LinearLayout layoutSpecialFan;
    @BindView(R.id.recycler_view_fan)
    RecyclerView recyclerViewFan;
    @BindView(R.id.layout_special_new)
    LinearLayout layoutSpecialNew;
    @BindView(R.id.recycler_view_new)
    RecyclerView recyclerViewNew;
    @BindView(R.id.layout_special_recommend)
    LinearLayout layoutSpecialRecommend;
    @BindView(R.id.recycler_view_recommend)
    RecyclerView recyclerViewRecommend;
    @BindView(R.id.layout_special_digital)
    LinearLayout layoutSpecialDigital;
    @BindView(R.id.image_view_special_digital_banner)
    ImageView imageViewSpecialDigitalBanner;
    @BindView(R.id.recycler_view_digital)
    RecyclerView recyclerViewDigital;
    @BindView(R.id.layout_special_popularity)
    LinearLayout layoutSpecialPopularity;
    @BindView(R.id.image_view_special_popularity_banner)
    ImageView imageViewSpecialPopularityBanner;
    @BindView(R.id.recycler_view_popularity)
    RecyclerView recyclerViewPopularity;
    @BindView(R.id.layout_special_jewelry)
    LinearLayout layoutSpecialJewelry;
    @BindView(R.id.image_view_special_jewelry_banner)
    ImageView imageViewSpecialJewelryBanner;
    @BindView(R.id.recycler_view_jewelry)
    RecyclerView recyclerViewJewelry;


    //Adapter
    private HotProductAdapter hotProductAdapter;
    /**
     * Each adapter is built over one of the list fields below and keeps that list object, so
     * setters must clear and refill the same list and then notify. Assigning a new list to the
     * field would leave the adapter showing the old one.
     */
    private CommonProductAdapter fanAdapter;
    private CommonProductAdapter newAdapter;
    private SpecialProductAdapter recommendAdapter;
    private SpecialProductAdapter digitalAdapter;
    private SpecialProductAdapter popularityAdapter;
    private SpecialProductAdapter jewelryAdapter;

    //presenter
    private ISpecialContract.IPresenter mPresenter;

    //data
    private List<MainBanner> hotList = new ArrayList<>();
    /**
     * Besides the adapter, this list is read by the item click listener, so a click at position p
     * opens the product at fanList.get(p).
     */
    private List<MarketProduct> fanList = new ArrayList<>();
    /**
     * Market id of the last complete composite for this section. 0 means none has arrived yet, and
     * onViewClicked ignores header clicks in that case. An incomplete later composite hides the
     * section but leaves this value unchanged.
     */
    private long fanID = 0;
    private List<MarketProduct> newList = new ArrayList<>();
    private long newID = 0;
    private List<MarketProduct> recommendList = new ArrayList<>();
    private long recommendID = 0;
    private List<MarketProduct> digitalList = new ArrayList<>();
    private long digitalID = 0;
    /**
     * First banner of the last complete digital composite. It stays null until setDigital
     * succeeds, and banner image clicks are ignored while it is null.
     */
    private MainBanner digitalBanner = null;
    private List<MarketProduct> popularityList = new ArrayList<>();
    private long popularityID = 0;
    private MainBanner popularityBanner = null;
    private List<MarketProduct> jewelryList = new ArrayList<>();
    private long jewelryID = 0;
    private MainBanner jewelryBanner = null;


    //state
    private boolean isFirst = true;

    /**
     * 获取单例
     *
     * @return 单例
     */
    public synchronized static SpecialFragment getInstance() {
        // The method is synchronized, so concurrent first calls still create only one instance;
        // every later call returns that same object.
        if (mInstance == null) {
            mInstance = new SpecialFragment();
        }
        return mInstance;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initRootView(inflater, container, R.layout.fragment_special);
        // Binding has to precede initView, because every init method reads the bound views and
        // would hit null references otherwise.
        unbinder = ButterKnife.bind(this, mRootView);
        // Adapters are attached to the long-lived list fields here. Data that arrived before a
        // view was recreated is rebound to the new lists.
        initView();
        // This runs after initView so the refresh listener already exists when the presenter is
        // created; the listener reads mPresenter only at refresh time.
        initPresenter();
        return mRootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            mTopBanner.stopAutoPlay();
            finishRefresh();
        } else {
            mTopBanner.startAutoPlay();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is started once per created view. Later onStart calls for the same view
        // do not reload the data; only a pull-to-refresh does.
        if (isFirst) {
            // start is the only place the first load is requested; when isFirst is false, later
            // calls leave the shown sections as they are.
            mPresenter.start();
            isFirst = false;
        }
    }

    /**
     * 初始化Presenter
     */
    public void initPresenter() {
        // The singleton fragment keeps its presenter across view recreations, so this guard stops
        // a second SpecialPresenter from being built on each onCreateView.
        if (mPresenter != null) {
            return;
        }
        // The constructed object is not kept here. mPresenter is filled only through setPresenter,
        // so onStart depends on that call having happened.
        new SpecialPresenter(this);
    }

    @Override
    public void setPresenter(ISpecialContract.IPresenter presenter) {
        // Stored presenter is used by onStart and by the pull-to-refresh listener.
        mPresenter = presenter;
    }

    /**
     * 初始化视图模块
     */
    private void initView() {
        // Each section init pairs a layout manager with an adapter over its own list and a click
        // listener. All of them need the bound views, so this runs only after ButterKnife.bind.
        initTopHeight(topSpace);
        initTopBanner();
        initHot();
        initFan();
        initNew();
        initRecommend();
        initDigital();
        initPopularity();
        initRefreshLayout();
        initJewelry();
    }

    private void initTopBanner() {
        // The params object is changed in place without calling setLayoutParams. This still takes
        // effect because it runs before the view's first layout. Example: a screen 1080 px wide
        // gives a banner height of 1080 * 0.4 = 432 px.
        ViewGroup.LayoutParams params = mTopBanner.getLayoutParams();
        //比例
        params.height = (int) (UITool.getScreenWidthPixels() * 0.4f);
    }

    private void initHot() {
        // Two-column vertical staggered grid. Turning off nested scrolling stops the inner list
        // from scrolling on its own, so it moves with the surrounding page.
        recyclerViewHot.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        hotProductAdapter = new HotProductAdapter(hotList);
        hotProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes hotList directly, which stays valid because the adapter
                // displays that same list object.
                MainClickListener.execute(hotList.get(position), getActivity());
            }
        });
        recyclerViewHot.setAdapter(hotProductAdapter);
        recyclerViewHot.setNestedScrollingEnabled(false);
    }

    private void initFan() {
        // Fan and new sections are single horizontal rows. Their adapter receives false as a
        // second argument, unlike the grid sections.
        recyclerViewFan.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        fanAdapter = new CommonProductAdapter(fanList, false);
        fanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                // Product detail receives the SKU id under "id" and the market product id under
                // "marketProductId"; every product section sends this same pair.
                intent.putExtra("id", fanList.get(position).skuId);
                intent.putExtra("marketProductId", fanList.get(position).id);
                startActivity(intent);
            }
        });
        recyclerViewFan.setAdapter(fanAdapter);
        recyclerViewFan.setNestedScrollingEnabled(false);
    }

    private void initNew() {
        recyclerViewNew.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        newAdapter = new CommonProductAdapter(newList, false);
        newAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                intent.putExtra("id", newList.get(position).skuId);
                intent.putExtra("marketProductId", newList.get(position).id);
                startActivity(intent);
            }
        });
        recyclerViewNew.setAdapter(newAdapter);
        recyclerViewNew.setNestedScrollingEnabled(false);
    }

    private void initRecommend() {
        // Default LinearLayoutManager orientation is vertical, so recommended products stack as a
        // list rather than a grid.
        recyclerViewRecommend.setLayoutManager(new LinearLayoutManager(getViewContext()));
        recommendAdapter = new SpecialProductAdapter(recommendList);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                intent.putExtra("id", recommendList.get(position).skuId);
                intent.putExtra("marketProductId", recommendList.get(position).id);
                startActivity(intent);
            }
        });
        recyclerViewRecommend.setAdapter(recommendAdapter);
        recyclerViewRecommend.setNestedScrollingEnabled(false);
    }

    private void initDigital() {
        // Digital, popularity and jewelry sections share this layout: a banner image above a
        // two-column staggered grid.
        recyclerViewDigital.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        digitalAdapter = new SpecialProductAdapter(digitalList);
        digitalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                intent.putExtra("id", digitalList.get(position).skuId);
                intent.putExtra("marketProductId", digitalList.get(position).id);
                startActivity(intent);
            }
        });
        recyclerViewDigital.setAdapter(digitalAdapter);
        recyclerViewDigital.setNestedScrollingEnabled(false);
    }

    private void initPopularity() {
        recyclerViewPopularity.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        popularityAdapter = new SpecialProductAdapter(popularityList);
        popularityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                intent.putExtra("id", popularityList.get(position).skuId);
                intent.putExtra("marketProductId", popularityList.get(position).id);
                startActivity(intent);
            }
        });
        recyclerViewPopularity.setAdapter(popularityAdapter);
        recyclerViewPopularity.setNestedScrollingEnabled(false);
    }

    private void initJewelry() {
        recyclerViewJewelry.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        jewelryAdapter = new SpecialProductAdapter(jewelryList);
        jewelryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                intent.putExtra("id", jewelryList.get(position).skuId);
                intent.putExtra("marketProductId", jewelryList.get(position).id);
                startActivity(intent);
            }
        });
        recyclerViewJewelry.setAdapter(jewelryAdapter);
        recyclerViewJewelry.setNestedScrollingEnabled(false);
    }

    private void initRefreshLayout() {
        // Returns without adding a listener when the refresh layout was not bound, so
        // pull-to-refresh is then inactive.
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner keeps showing until finishRefresh is called or the fragment is
                // hidden.
                mPresenter.refresh();
            }
        });
    }

    @Override
    public void finishRefresh() {
        // Hiding the fragment also calls this, so it must return quietly when no refresh layout is
        // bound.
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setTopBanner(List<MainBanner> list) {
        setMainBanner(mTopBanner, list, new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click reads the list passed to this call, not a field, so each banner set
                // keeps its own click targets.
                MainClickListener.execute(list.get(position), getActivity());
            }
        });
    }

    @Override
    public void setHot(List<MainBanner> list) {
        // Null or empty input only hides the section; hotList keeps its previous contents, which
        // stay hidden until non-empty data arrives.
        if (CollectionTool.isEmpty(list)) {
            UITool.showViewOrGone(layoutSpecialHot, false);
        } else {
            UITool.showViewOrGone(layoutSpecialHot, true);
            hotList.clear();
            hotList.addAll(list);
            hotProductAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setFan(MainComposite composite) {
        // Unlike the banner sections, this does not need banners. It checks that the composite,
        // its market and its product list exist.
        if (composite == null || composite.market == null || CollectionTool.isEmpty(composite.products)) {
            UITool.showViewOrGone(layoutSpecialFan, false);
        } else {
            // Stored id is what the section header opens in ProductListActivity.
            fanID = composite.market.id;
            UITool.showViewOrGone(layoutSpecialFan, true);
            fanList.clear();
            fanList.addAll(composite.products);
            fanAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setNew(MainComposite composite) {
        // Same completeness rule as setFan: a composite with a market but an empty product list
        // hides the section.
        if (composite == null || composite.market == null || CollectionTool.isEmpty(composite.products)) {
            UITool.showViewOrGone(layoutSpecialNew, false);
        } else {
            newID = composite.market.id;
            UITool.showViewOrGone(layoutSpecialNew, true);
            newList.clear();
            newList.addAll(composite.products);
            newAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setRecommend(MainComposite composite) {
        if (composite == null || composite.market == null || CollectionTool.isEmpty(composite.products)) {
            UITool.showViewOrGone(layoutSpecialRecommend, false);
        } else {
            recommendID = composite.market.id;
            UITool.showViewOrGone(layoutSpecialRecommend, true);
            recommendList.clear();
            recommendList.addAll(composite.products);
            recommendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setDigital(MainComposite composite) {
        // Banner sections need all four parts. Example: a composite with a market and products but
        // an empty banners list is hidden, and digitalID and digitalBanner keep their earlier
        // values.
        if (composite == null || CollectionTool.isEmpty(composite.banners) || composite.market == null || CollectionTool.isEmpty(composite.products)) {
            UITool.showViewOrGone(layoutSpecialDigital, false);
        } else {
            digitalID = composite.market.id;
            // Only the first banner is shown and used for clicks; any further banners in the
            // composite are ignored.
            digitalBanner = composite.banners.get(0);
            ViewGroup.LayoutParams params = imageViewSpecialDigitalBanner.getLayoutParams();
            // Height is a fixed fraction of screen width. Example: 1080 px * 0.2625 = 283.5, which
            // the int cast truncates to 283 px.
            params.height = (int) (UITool.getScreenWidthPixels() * 0.2625f);
            ImageManager.getInstance().loadImage(getViewContext(), digitalBanner.imageUrl, imageViewSpecialDigitalBanner);
            UITool.showViewOrGone(layoutSpecialDigital, true);
            digitalList.clear();
            digitalList.addAll(composite.products);
            digitalAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPopularity(MainComposite composite) {
        if (composite == null || CollectionTool.isEmpty(composite.banners) || composite.market == null || CollectionTool.isEmpty(composite.products)) {
            UITool.showViewOrGone(layoutSpecialPopularity, false);
        } else {
            popularityID = composite.market.id;
            // Same first-banner rule as setDigital; popularityBanner is what the banner image
            // click passes to MainClickListener.
            popularityBanner = composite.banners.get(0);
            ViewGroup.LayoutParams params = imageViewSpecialPopularityBanner.getLayoutParams();
            params.height = (int) (UITool.getScreenWidthPixels() * 0.2625f);
            ImageManager.getInstance().loadImage(getViewContext(), popularityBanner.imageUrl, imageViewSpecialPopularityBanner);
            UITool.showViewOrGone(layoutSpecialPopularity, true);
            popularityList.clear();
            popularityList.addAll(composite.products);
            popularityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setJewelry(MainComposite composite) {
        if (composite == null || CollectionTool.isEmpty(composite.banners) || composite.market == null || CollectionTool.isEmpty(composite.products)) {
            UITool.showViewOrGone(layoutSpecialJewelry, false);
        } else {
            jewelryID = composite.market.id;
            // Jewelry follows the same pattern as digital and popularity: same four-part
            // completeness check, first banner only, and the same height ratio.
            jewelryBanner = composite.banners.get(0);
            ViewGroup.LayoutParams params = imageViewSpecialJewelryBanner.getLayoutParams();
            params.height = (int) (UITool.getScreenWidthPixels() * 0.2625f);
            ImageManager.getInstance().loadImage(getViewContext(), jewelryBanner.imageUrl, imageViewSpecialJewelryBanner);
            UITool.showViewOrGone(layoutSpecialJewelry, true);
            jewelryList.clear();
            jewelryList.addAll(composite.products);
            jewelryAdapter.notifyDataSetChanged();
        }

    }

    @OnClick(R.id.button_special_search)
    public void goSearch() {
        // goActivity comes from the base class and receives only the target class, so no extras
        // are passed to the search screen.
        goActivity(SearchProductAndShopActivity.class);
    }

    @OnClick({R.id.layout_special_fan_header, R.id.layout_special_new_header, R.id.layout_special_recommend_header,
            R.id.layout_special_digital_header, R.id.image_view_special_digital_banner, R.id.layout_special_popularity_header,
            R.id.image_view_special_popularity_banner, R.id.layout_special_jewelry_header, R.id.image_view_special_jewelry_banner})
    public void onViewClicked(View view) {
        // Header cases open the product list for the stored market id and return early when it is
        // still 0. Banner image cases hand the stored first banner to MainClickListener and return
        // early when it is null.
        switch (view.getId()) {
            case R.id.layout_special_fan_header: {
                if (fanID == 0) {
                    return;
                }
                Intent intent = new Intent(getViewContext(), ProductListActivity.class);
                // Here "id" carries the market id as a long; the item click listeners use the same
                // key for a SKU id, so its meaning depends on the target activity.
                intent.putExtra("id", fanID);
                startActivity(intent);
                break;
            }
            case R.id.layout_special_new_header: {
                if (newID == 0) {
                    return;
                }
                Intent intent = new Intent(getViewContext(), ProductListActivity.class);
                intent.putExtra("id", newID);
                startActivity(intent);
                break;
            }
            case R.id.layout_special_recommend_header: {
                if (recommendID == 0) {
                    return;
                }
                Intent intent = new Intent(getViewContext(), ProductListActivity.class);
                intent.putExtra("id", recommendID);
                startActivity(intent);
                break;
            }
            case R.id.image_view_special_digital_banner: {
                if (digitalBanner == null) {
                    return;
                }
                // The banner object passed here is the one stored by setDigital, so it reflects
                // the last complete digital composite.
                MainClickListener.execute(digitalBanner, getActivity());
                break;
            }
            case R.id.layout_special_digital_header: {
                if (digitalID == 0) {
                    return;
                }
                Intent intent = new Intent(getViewContext(), ProductListActivity.class);
                intent.putExtra("id", digitalID);
                startActivity(intent);
                break;
            }
            case R.id.image_view_special_popularity_banner: {
                if (popularityBanner == null) {
                    return;
                }
                MainClickListener.execute(popularityBanner, getActivity());
                break;
            }
            case R.id.layout_special_popularity_header: {
                if (popularityID == 0) {
                    return;
                }
                Intent intent = new Intent(getViewContext(), ProductListActivity.class);
                intent.putExtra("id", popularityID);
                startActivity(intent);
                break;
            }
            case R.id.image_view_special_jewelry_banner: {
                if (jewelryBanner == null) {
                    return;
                }
                MainClickListener.execute(jewelryBanner, getActivity());
                break;
            }
            case R.id.layout_special_jewelry_header: {
                if (jewelryID == 0) {
                    return;
                }
                Intent intent = new Intent(getViewContext(), ProductListActivity.class);
                intent.putExtra("id", jewelryID);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the views of the destroyed root. Resetting isFirst makes the next
        // view's onStart call start again, so the recreated view gets fresh data. The lists, ids
        // and banners stay in the fields until the next successful setter call replaces them.
        unbinder.unbind();
        isFirst = true;
    }
}

/*
 * Builds a shopping home screen from several sections: a looping top banner, a row of category
 * buttons, a flash-sale block, a shop carousel, a paged recommendation strip and two horizontal
 * product rows, all filled by a presenter. onCreate wires up the presenter, sets up every section
 * with empty lists and then asks the presenter to refresh. The presenter answers through the
 * IShoppingView setters, which copy data into the lists the adapters already hold and notify them.
 * Pull-to-refresh repeats the same request, and finishRefresh stops the spinner. A Handler-posted
 * runnable advances the top banner every three seconds and is cancelled on each refresh and on
 * destroy.
 */
package com.lanlenex.client.ui.module.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.market.MarketTab;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.model.json.product.MarketProductList;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.shopping.ButtonAdapter;
import com.lanlenex.client.ui.adapter.shopping.FirstAdapter;
import com.lanlenex.client.ui.adapter.shopping.SouvenirAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.lanlenex.client.ui.module.common.MainSecondKill;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.news.NewsListActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.search.SearchProductAndShopActivity;
import com.lanlenex.client.ui.module.shop.cart.CartActivity;
import com.lanlenex.client.ui.module.shopping.adapter.GoodAdapter;
import com.lanlenex.client.ui.module.shopping.adapter.RecommendAdapter;
import com.lanlenex.client.ui.module.shopping.adapter.TopBannerAdapter;
import com.lanlenex.client.ui.module.shopping.category.CategoryActivity;
import com.lanlenex.client.ui.module.shopping.good.list.ShopListActivity;
import com.lanlenex.client.ui.transformer.CardPageTransformer;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the view half of the shopping contract; every set method below is a presenter callback
 * and assumes the matching init step in onCreate has already run.
 */
public class ShoppingActivity extends ActivityBase implements IShoppingContract.IShoppingView {
    @BindView(R.id.layout_parent)
    ViewGroup mRootView;
    @BindView(R.id.text_view_title)
    TextView mTitleText;
    @BindView(R.id.image_view_bar_right_first)
    ImageView mTopBarFirstImage;
    @BindView(R.id.image_view_bar_right_second)
    ImageView mTopBarSecondImage;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.top_banner_view_pager)
    ViewPager topBannerViewPager;
    @BindView(R.id.top_banner_indicator)
    PageIndicatorView topBannerIndicator;

    @BindView(R.id.button_recycler)
    RecyclerView buttonRecyclerView;
    private ButtonAdapter buttonAdapter;

    @BindView(R.id.menu_area)
    LinearLayout menuArea;
    @BindView(R.id.badge_news)
    ImageView menuNewsImg;
    @BindView(R.id.badge_cart)
    ImageView menuCartImg;

    /**
     * Tabs shown as category buttons; the adapter holds this same list object, so setButton
     * refills it in place rather than replacing it.
     */
    private List<MarketTab> buttonList = new ArrayList<>();
    /**
     * Products delivered with the tabs; they are not displayed here, only handed to
     * CategoryActivity when any button is tapped.
     */
    private List<MarketProduct> productList = new ArrayList<>();

    @BindView(R.id.recommend_area)
    LinearLayout recommendArea;
    @BindView(R.id.recommend_view_pager)
    ViewPager recommendViewPager;
    /**
     * Index of the last recommendation page, data.size() - 1, which the left and right arrows use
     * to wrap around.
     */
    private int pageCount;

    @BindView(R.id.good_area)
    LinearLayout goodArea;
    @BindView(R.id.good_view_pager)
    ViewPager goodViewPager;
    @BindView(R.id.good_indicaror)
    PageIndicatorView goodIndicaror;

    @BindView(R.id.souvenir_banner)
    ImageView souvenirBanner;
    @BindView(R.id.souvenir_recycler_view)
    RecyclerView souvenirRecyclerView;
    private SouvenirAdapter souvenirAdapter;
    private List<MarketProduct> souvenirList = new ArrayList<>();

    @BindView(R.id.first_banner)
    ImageView firstBanner;
    @BindView(R.id.first_recycler_view)
    RecyclerView firstRecyclerView;
    private FirstAdapter firstAdapter;
    private List<MarketProduct> firstList = new ArrayList<>();

    private MainSecondKill mainSecondKill;

    /**
     * Last counts pushed by the presenter, kept so the top-bar badge can show their sum whichever
     * one changes.
     */
    private int newsCount = 0;
    private int cartCount = 0;

    private Badge badgeTop;
    private Badge badgeNews;
    private Badge badgeCart;

    /**
     * Created only when top banners arrive, so it stays null until then; refresh and onDestroy
     * check for null before cancelling the runnable.
     */
    private Handler handler;

    private ViewPager.OnPageChangeListener topBannerListener;

    private ViewGroup.LayoutParams goodPagerParams;

    private IShoppingContract.IShoppingPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        ButterKnife.bind(this);

        // The presenter must exist before initView because initSecondKill asks it for a listener.
        // refresh runs last so the adapters and lists that the presenter callbacks fill are
        // already in place.
        initPresenter();
        initView();
        refresh();
    }

    private void initView() {
        // Nested scrolling is turned off for these horizontal lists so they don't take part in
        // nested scrolling with an enclosing scrolling parent.
        buttonRecyclerView.setNestedScrollingEnabled(false);
        souvenirRecyclerView.setNestedScrollingEnabled(false);
        firstRecyclerView.setNestedScrollingEnabled(false);

        initBadge();
        initTopBar();
        initTopBanner();
        initButtons();
        initSecondKill();
        initLeaderboard();
        initSouvenir();
        initFirstMarket();
        initRefreshLayout();
    }


    private void initBadge() {
        badgeTop = new QBadgeView(this).bindTarget(mTopBarFirstImage);
        // Only the top badge gets an explicit gravity; the news and cart badges keep the
        // QBadgeView default.
        badgeTop.setBadgeGravity(Gravity.END|Gravity.TOP);
        badgeNews = new QBadgeView(this).bindTarget(menuNewsImg);
        badgeCart = new QBadgeView(this).bindTarget(menuCartImg);
    }

    protected void initTopBar() {
        mTopBarFirstImage.setImageResource(R.drawable.icon_common_more);
        mTopBarFirstImage.setVisibility(View.VISIBLE);
        mTopBarSecondImage.setImageResource(R.drawable.icon_search_gray);
        mTopBarSecondImage.setVisibility(View.VISIBLE);
        mTitleText.setText(getString(R.string.taiwan_buy));
    }

    private void initTopBanner() {
        //調整高度
        ViewGroup.LayoutParams params = topBannerViewPager.getLayoutParams();
        // Banner height follows screen width at 48%. On a 1080 px wide screen that is 518 px,
        // because the int cast truncates 518.4. The params object is edited in place while the
        // view is still being built in onCreate.
        params.height = (int) (UITool.getScreenWidthPixels() * 0.48f);


        topBannerViewPager.setPageTransformer(true, new CardPageTransformer());
    }

    private void initButtons() {
        buttonRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        buttonAdapter = new ButtonAdapter(buttonList);
        buttonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {



                // Opens the category screen for the tapped tab with its id and title, plus the
                // whole product list from the last setButton wrapped in a MarketProductList.
                Intent intent = new Intent(ShoppingActivity.this, CategoryActivity.class);
                intent.putExtra("id", buttonList.get(position).id);
                intent.putExtra("title", buttonList.get(position).title);
                MarketProductList marketProductList = new MarketProductList();
                marketProductList.list = productList;
                intent.putExtra("data", marketProductList);
                startActivity(intent);
            }
        });

        buttonRecyclerView.setAdapter(buttonAdapter);
    }

    private void initSecondKill() {
        mainSecondKill = new MainSecondKill();
        // Hands the flash-sale block the root view and the presenter's refresh listener; this
        // dereferences mPresenter, so initPresenter must run first.
        mainSecondKill.init(mRootView, mPresenter.getRefreshSecondKillListener(), this);
    }

    private void initLeaderboard() {


    }

    private void initSouvenir() {
        //調整高度
        ViewGroup.LayoutParams params = souvenirBanner.getLayoutParams();
        // Same 48%-of-screen-width height rule as the top banner.
        params.height = (int) (UITool.getScreenWidthPixels() * 0.48f);

        souvenirRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        souvenirAdapter = new SouvenirAdapter(souvenirList);
        souvenirAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a souvenir item opens ProductActivity with that product's id under the
                // marketProductId key.
                Intent intent = new Intent(ShoppingActivity.this, ProductActivity.class);
                intent.putExtra("marketProductId", souvenirList.get(position).id);
                intent.putExtra("marketProductId", souvenirList.get(position).id);
                startActivity(intent);
            }
        });

        souvenirRecyclerView.setAdapter(souvenirAdapter);
    }

    private void initFirstMarket() {
        //調整高度
        ViewGroup.LayoutParams params = firstBanner.getLayoutParams();
        params.height = (int) (UITool.getScreenWidthPixels() * 0.48f);

        firstRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        firstAdapter = new FirstAdapter(firstList);
        firstAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an item in this row opens ProductActivity with that product's id under
                // the marketProductId key.
                Intent intent = new Intent(ShoppingActivity.this, ProductActivity.class);
                intent.putExtra("marketProductId", firstList.get(position).id);
                intent.putExtra("marketProductId", firstList.get(position).id);
                startActivity(intent);
            }
        });

        firstRecyclerView.setAdapter(firstAdapter);
    }

    private void initRefreshLayout() {
        // The guard lets the screen work with a layout that has no refresh layout; finishRefresh
        // has the same check.
        if (mRefreshLayout == null) return;
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe goes through the same refresh path as the first load, so the banner
                // auto-scroll is cancelled before new data is requested.
                refresh();
            }
        });
    }


    @Override
    public void setPresenter(IShoppingContract.IShoppingPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setBadgeNews(int count) {
        badgeNews.setBadgeNumber(count);
        newsCount = count;

        // Recomputes the top badge from both stored counts; for example, news 2 and cart 3 show 5
        // on the top bar.
        setBadgeTop();
    }

    @Override
    public void setBadgeCart(int count) {
        badgeCart.setBadgeNumber(count);
        cartCount = count;

        setBadgeTop();
    }

    private void setBadgeTop(){
        badgeTop.setBadgeNumber(newsCount+cartCount);
    }

    @Override
    public void setTopBanner(final List<MainBanner> list) {
        // When CollectionTool.isEmpty reports no banners, the pager gets no adapter and no
        // auto-scroll is started.
        if (CollectionTool.isEmpty(list)) return;
        topBannerIndicator.setCount(list.size());
        // Keeps up to list.size() pages on each side of the current one alive off screen.
        topBannerViewPager.setOffscreenPageLimit(list.size());
        topBannerViewPager.setAdapter(new TopBannerAdapter(getSupportFragmentManager(), list));

        // Page 1 is treated as the first real banner, and pages 0 and list.size() + 1 act as
        // wrap-around pages, as the listener below shows.
        topBannerViewPager.setCurrentItem(1);


        if (topBannerListener != null)
            topBannerViewPager.removeOnPageChangeListener(topBannerListener);
        topBannerListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // It jumps silently only once a scroll has settled at offset 0. With 3 banners,
                // landing on page 0 jumps to page 3 and landing on page 4 jumps to page 1, so the
                // loop looks endless.
                if (positionOffset == 0) {
                    if (position == 0) {
                        topBannerViewPager.setCurrentItem(list.size(), false);
                    } else if (position == list.size() + 1) {
                        topBannerViewPager.setCurrentItem(1, false);
                    }
                }
            }
            @Override
            public void onPageSelected(int position) {
                // Shifts by one because page 1 is the first banner: selecting page 1 lights
                // indicator dot 0.
                topBannerIndicator.setSelection(position - 1);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        topBannerViewPager.addOnPageChangeListener(topBannerListener);

        handler = new Handler();
        // Starts the auto-advance loop; each run schedules the next one 3000 ms later.
        handler.postDelayed(runnable, 3000);

    }

    @Override
    public void setButton(MainComposite data) {
        // Both lists are cleared and refilled rather than reassigned, because the adapter and the
        // button click listener hold these same list objects.
        buttonList.clear();
        buttonList.addAll(data.tabs);
        buttonAdapter.notifyDataSetChanged();

        productList.clear();
        productList.addAll(data.products);
    }

    @Override
    public void setSecondKill(MainComposite data) {
        if (mainSecondKill == null) return;
        // Skipped when the flash-sale block has not been set up yet.
        mainSecondKill.setProduct(data);

    }

    @Override
    public void setGood(List<Shop> dataList) {
        /*----empty  gone---*/
        if (CollectionTool.isEmpty(dataList)){
            goodArea.setVisibility(View.GONE);
            return;
        }
        goodArea.setVisibility(View.VISIBLE);
        if (goodPagerParams == null) goodPagerParams = goodViewPager.getLayoutParams();

        /*----沒超過3筆時需手動調整p高度---*/
        if (dataList.size()/3 > 0){
            goodIndicaror.setVisibility(View.VISIBLE);
            goodViewPager.setLayoutParams(goodPagerParams);
            if (dataList.size()%3 > 0)
                goodIndicaror.setCount((dataList.size()/3)+1);
            else
                goodIndicaror.setCount((dataList.size()/3));
        }
        else{
            // Fewer than three shops fit on a single page, so the indicator is hidden and the
            // pager height is set to 150 dp per shop. Here size % 3 is always 1 or 2, because the
            // empty case has already returned.
            goodIndicaror.setVisibility(View.GONE);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            switch (dataList.size()%3){
                case 1:
                    params.height = UITool.dpToPixels(150);
                    goodViewPager.setLayoutParams(params);
                    break;

                case 2:
                    params.height = UITool.dpToPixels(300);
                    goodViewPager.setLayoutParams(params);
                    break;
            }

        }


        // Keeps two pages on each side alive off screen.
        goodViewPager.setOffscreenPageLimit(2);
        goodViewPager.setAdapter(new GoodAdapter(getSupportFragmentManager(), dataList));

    }

    @Override
    public void setSouvenir(final MainComposite data) {
        // Only the first banner is used, for both the image and the click action, which
        // MainClickListener dispatches.
        if (!CollectionTool.isEmpty(data.banners)){
            ImageManager.getInstance().loadImage(this, data.banners.get(0).imageUrl, souvenirBanner);
            UITool.showViewOrGone(souvenirBanner, true);
            souvenirBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainClickListener.execute(data.banners.get(0), ShoppingActivity.this);
                }
            });
        }
        else{
            /*----no banner  gone---*/
            UITool.showViewOrGone(souvenirBanner, false);
        }

        // The product row refreshes in place whether or not a banner was shown.
        souvenirList.clear();
        souvenirList.addAll(data.products);
        souvenirAdapter.notifyDataSetChanged();
    }

    @Override
    public void setFirstMarket(final MainComposite data) {
        if (!CollectionTool.isEmpty(data.banners)){
            // If the first banner's imageUrl is empty, null is passed to loadImage; otherwise the
            // banner object itself is passed.
            ImageManager.getInstance().loadImage(this,
                    TextUtils.isEmpty(data.banners.get(0).imageUrl) ? null :
                            data.banners.get(0),
                    firstBanner);

            UITool.showViewOrGone(firstBanner, true);
            firstBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainClickListener.execute(data.banners.get(0), ShoppingActivity.this);
                }
            });
        }
        else{

            /*----no banner  gone---*/
            UITool.showViewOrGone(firstBanner, false);
        }

        // Refilled in place for the same reason as the souvenir list, since firstAdapter and its
        // click listener share firstList.
        firstList.clear();
        firstList.addAll(data.products);
        firstAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRecommend(List<MainBanner> data) {
        if (CollectionTool.isEmpty(data)){
            recommendArea.setVisibility(View.GONE);
            return;
        }
        recommendArea.setVisibility(View.VISIBLE);

        // Last valid page index; with 4 recommendations pageCount is 3.
        pageCount= data.size() - 1;
        recommendViewPager.setOffscreenPageLimit(data.size());
        recommendViewPager.setAdapter(new RecommendAdapter(getSupportFragmentManager(), data));

    }


    private void initPresenter() {
        // mPresenter is assigned only in setPresenter, so the new presenter is not stored here.
        // refresh and initSecondKill dereference mPresenter and need it set by the time they run.
        if (mPresenter != null) return;
        new ShoppingPresenter(this);
    }

    protected void refresh() {
        // Cancels the pending banner advance before reloading; setTopBanner posts a fresh one when
        // banners arrive.
        if (handler != null)
            handler.removeCallbacks(runnable);
        mPresenter.refresh();
    }

    @Override
    public void finishRefresh() {
        if (mRefreshLayout == null) return;
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Advances the top banner by one page and reschedules itself; the wrap-around listener turns
     * the step past the last banner into a jump back to page 1. An exception is printed rather
     * than thrown, but the loop then stops because the repost is skipped.
     */
    final Runnable runnable = new Runnable() {
        public void run() {
            try {
                topBannerViewPager.setCurrentItem(topBannerViewPager.getCurrentItem() + 1);
                handler.postDelayed(runnable, 3000);
            } catch (Exception e) { e.printStackTrace(); }
        }
    };

    @OnClick({R.id.image_view_bar_back, R.id.image_view_bar_right_first, R.id.image_view_bar_right_second, R.id.go_moreGood, R.id.recommend_left, R.id.recommend_right, R.id.good_more, R.id.menu_cart, R.id.menu_news})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                finish();
                break;
            case R.id.image_view_bar_right_first:
                // Toggles the dropdown menu that holds the news and cart shortcuts.
                if (menuArea.getVisibility() == View.VISIBLE){
                    menuArea.setVisibility(View.GONE);
                }
                else{
                    menuArea.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.image_view_bar_right_second:
                goActivity(SearchProductAndShopActivity.class);
                break;
            case R.id.go_moreGood:
            case R.id.good_more:
                Intent intent_moreGood = new Intent(this, ShopListActivity.class);
                intent_moreGood.putExtra("id", Long.valueOf("5"));
                startActivity(intent_moreGood);
                break;
            case R.id.recommend_left:
                // Wraps from the first page to the last: at page 0, left goes to pageCount.
                int page_left = recommendViewPager.getCurrentItem() - 1;
                if (page_left < 0){
                    recommendViewPager.setCurrentItem(pageCount);
                }
                else{
                    recommendViewPager.setCurrentItem(page_left);
                }
                break;
            case R.id.recommend_right:
                // Wraps past the last page to the first: with pageCount 3, right from page 3 goes
                // to page 0.
                int page_right = recommendViewPager.getCurrentItem() + 1;
                if (page_right > pageCount){
                    recommendViewPager.setCurrentItem(0);
                }
                else{
                    recommendViewPager.setCurrentItem(page_right);
                }
                break;

            case R.id.menu_news:
                // News and cart both need a stored account; without one the user is sent to login
                // instead, and the menu closes either way.
                if (PrefsManager.isExistAccount()){
                    goActivity(NewsListActivity.class);
                }
                else{
                    goActivity(LoginActivity.class);
                }
                menuArea.setVisibility(View.GONE);
                break;
            case R.id.menu_cart:
                if (PrefsManager.isExistAccount()){
                    goActivity(CartActivity.class);
                }
                else{
                    goActivity(LoginActivity.class);
                }
                menuArea.setVisibility(View.GONE);

                break;

        }
    }

    @Override
    protected void onDestroy() {
        // stop the banner auto-scroll so it does not outlive the activity
        if (handler != null)
            handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}

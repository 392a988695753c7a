/*
 * Builds a service home screen that stacks two banners, a horizontal button row and several shop,
 * hostel and charter sections, all filled by a presenter. onCreate binds the views and creates
 * each section object on the shared root view. It then builds the presenter, which is stored when
 * it arrives through setPresenter, and calls start; the presenter pushes data back through the
 * IView setters. A top bar opens and closes an area tag list: showTagList restyles the bar and
 * asks the presenter for the current tag, and choosing a button in the tab pager sends the
 * ShopButton back to the presenter. Pull-to-refresh runs through the presenter and ends with
 * finishRefresh.
 */
package com.lanlenex.client.ui.module.service;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.definition.ShopGroupDef;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.button.MainButton;
import com.lanlenex.client.model.json.discover.Discover;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.model.json.question.QuestionThumb;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.model.json.shop.list.button.ShopButton;
import com.lanlenex.client.model.json.shop.list.tag.ShopTag;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.button.ButtonAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.lanlenex.client.ui.module.search.SearchProductAndShopActivity;
import com.lanlenex.client.ui.module.service.charter.ServiceFixedCharter;
import com.lanlenex.client.ui.module.service.charter.ServiceFullCharter;
import com.lanlenex.client.ui.module.service.charter.ServicePlayCharter;
import com.lanlenex.client.ui.module.service.food.ServiceDrinkShop;
import com.lanlenex.client.ui.module.service.food.ServiceEatShop;
import com.lanlenex.client.ui.module.service.food.ServiceLineShop;
import com.lanlenex.client.ui.module.service.hostel.ServiceDiscountHostel;
import com.lanlenex.client.ui.module.service.hostel.ServiceFeatureHostel;
import com.lanlenex.client.ui.module.shopping.good.list.button.ShopButtonPagerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class ServiceActivity extends ActivityBase implements IServiceContract.IView {
    @BindView(R.id.guide_layout)
    RelativeLayout mGuideLayout;
    @BindView(R.id.top_banner)
    Banner mTopBanner;
    @BindView(R.id.second_banner)
    Banner mSecondBanner;
    @BindView(R.id.second_banner_parent)
    LinearLayout mSecondBannerParent;
    @BindView(R.id.button_recycler)
    RecyclerView mButtonRecyclerView;

    @BindView(R.id.layout_parent)
    ViewGroup mRootView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.top_parent)
    RelativeLayout mTopParent;
    @BindView(R.id.top_back)
    ImageView mBackImage;
    @BindView(R.id.top_close)
    ImageView mCloseImage;
    @BindView(R.id.area_text)
    TextView mAreaText;
    @BindView(R.id.arrow_image)
    ImageView mArrowImage;
    @BindView(R.id.area_parent)
    RelativeLayout mAreaParent;
    @BindView(R.id.top_search)
    ImageView mSearchImage;
    @BindView(R.id.area_tab)
    TabLayout mAreaTab;
    @BindView(R.id.area_pager)
    ViewPager mAreaPager;

    /**
     * True while the area tag panel is open; showTagList is the only method that writes it, and
     * clickArea reads it to toggle.
     */
    private boolean mShowTagList = false;

    ButtonAdapter mButtonAdapter;
    ServiceFullCharter mFullCharter;
    ServiceFixedCharter mFixedCharter;
    ServicePlayCharter mPlayCharter;
    ServiceDrinkShop mDrinkShop;
    ServiceEatShop mEatShop;
    ServiceFeatureHostel mFeatureHostel;
    ServiceDiscountHostel mDiscountHostel;
    ServiceLineShop mLineShop;
    private ServiceNearShop mNearShop;

    /**
     * Assigned only through setPresenter; refresh, the title clicks and closeGuide dereference it
     * without a null check, so they assume a presenter has already registered.
     */
    private IServiceContract.IPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_service);
        ButterKnife.bind(this);

        initView();
        initPresenter();
        // start needs mPresenter, which is non-null here only if setPresenter ran while the
        // presenter was being constructed.
        mPresenter.start();
    }

    private void initView() {
        // Nested scrolling is turned off for the button row, so it does not send nested scroll
        // events to the scrolling page that contains it.
        mButtonRecyclerView.setNestedScrollingEnabled(false);

        initTopBanner();
        initSecondBanner();
        initButtons();

        // Each section builds its own views from mRootView; the discount hostel and near shop
        // sections also receive this activity.
        initEatShop();
        initFeatureHostel();
        initDiscountHostel();
        initDrinkShop();
        initLineShop();

        initPlayCharter();
        initFixedCharter();
        initFullCharter();
        initNearShop();

        initRefreshLayout();

        // The status bar setup uses window APIs added in API 21, so older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            initLayout();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initLayout() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // setStatusBarColor has no effect while the translucent status flag is set, so that flag
        // is cleared first; with the layout flags, the page draws beneath a status bar coloured
        // trans.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.trans));
    }

    private void initTopBanner() {
        // The height follows the screen width; a 1080 px wide screen gives 1080 × 0.66827 = 721.7,
        // which the int cast truncates to 721.
        mTopBanner.getLayoutParams().height = (int) (UITool.getScreenWidthPixels() * 0.66827F);
    }

    private void initSecondBanner() {
        // Sized the same way from the width: a 1080 px wide screen gives 287.82, truncated to 287.
        mSecondBanner.getLayoutParams().height = (int) (UITool.getScreenWidthPixels() * 0.2665F);
    }

    private void initButtons() {
        mButtonRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * eat shop
     */
    private void initEatShop() {
        mEatShop = new ServiceEatShop();
        mEatShop.init(mRootView);
    }

    /**
     * drink shop
     */
    private void initDrinkShop() {
        mDrinkShop = new ServiceDrinkShop();
        mDrinkShop.init(mRootView);
    }

    /**
     * line shop
     */
    private void initLineShop() {
        mLineShop = new ServiceLineShop();
        mLineShop.init(mRootView);
    }

    /**
     * hostel
     */
    private void initFeatureHostel() {
        mFeatureHostel = new ServiceFeatureHostel();
        mFeatureHostel.init(mRootView);
    }

    /**
     * discount hostel
     */
    private void initDiscountHostel() {
        mDiscountHostel = new ServiceDiscountHostel();
        mDiscountHostel.init(mRootView, this);
    }

    /**
     * call car
     */
    private void initPlayCharter() {
        mPlayCharter = new ServicePlayCharter();
        mPlayCharter.init(mRootView);
    }

    /**
     * fixed
     */
    private void initFixedCharter() {
        mFixedCharter = new ServiceFixedCharter();
        mFixedCharter.init(mRootView);
    }

    /**
     * full
     */
    private void initFullCharter() {
        mFullCharter = new ServiceFullCharter();
        mFullCharter.init(mRootView);
    }

    /**
     * near shop
     */
    private void initNearShop() {
        mNearShop = new ServiceNearShop();
        mNearShop.init(mRootView, this);
    }

    /**
     * init refresh layout
     */
    private void initRefreshLayout() {
        if (mRefreshLayout == null) {
            return;
        }

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe hands off to the presenter, and the spinner keeps showing until
                // finishRefresh is called.
                refresh();
            }
        });
    }

    @Override
    public void setAreaText(String s) {
        mAreaText.setText(s);
        // Picking an area also closes the tag panel, which brings back the transparent bar and the
        // white icons.
        showTagList(false);
    }

    @OnClick(R.id.area_parent)
    public void clickArea() {
        // Each tap on the area label flips the panel between open and closed.
        showTagList(!mShowTagList);
    }

    @OnClick(R.id.top_close)
    public void closeTagList() {
        showTagList(false);
    }

    private void showTagList(boolean show) {
        mShowTagList = show;
        if (mShowTagList) {
            // The presenter is asked to update the current tag only when the panel opens; closing
            // it leaves the tag alone.
            mPresenter.updateCurrentTag();
        }
        // When open, the area panel and close icon show, the back icon is gone, and the search and
        // up-arrow icons are black on a white bar with black text. When closed, each of these is
        // reversed over a transparent bar with white text. The top banner always gets the opposite
        // flag through UITool.showView.
        UITool.showViewOrGone(mAreaParent, mShowTagList);
        UITool.showViewOrGone(mBackImage, !mShowTagList);
        UITool.showViewOrGone(mCloseImage, mShowTagList);
        mSearchImage.setImageDrawable(ContextCompat.getDrawable(this,
                mShowTagList ? R.drawable.search_black : R.drawable.search_white));
        mArrowImage.setImageDrawable(ContextCompat.getDrawable(this,
                mShowTagList ? R.drawable.icon_arrow_up_black : R.drawable.down_arrow_white));
        mTopParent.setBackgroundColor(ContextCompat.getColor(this,
                mShowTagList ? R.color.white : android.R.color.transparent));
        mAreaText.setTextColor(ContextCompat.getColor(this,
                mShowTagList ? R.color.black2 : R.color.white));
        UITool.showView(mTopBanner, !mShowTagList);
    }

    @Override
    public void setTag(final List<ShopTag> shopTags) {
        // Old tabs are cleared first so a repeated call does not add duplicates; when
        // CollectionTool reports the list as empty, the tab bar is left empty and any earlier
        // pager adapter stays in place.
        mAreaTab.removeAllTabs();

        if (CollectionTool.isEmpty(shopTags)) {
            return;
        }

        // One tab is added per tag, in list order, so tab index i lines up with tag i in the list
        // given to the pager adapter.
        for (int i = 0; i < shopTags.size(); i++) {
            ShopTag shopTag = shopTags.get(i);

            TabLayout.Tab tab = mAreaTab.newTab();
            tab.setText(shopTag.title);
            mAreaTab.addTab(tab);
        }

        // Choosing a button on a page passes it to the presenter, and the call is skipped while no
        // presenter is set. Because IChangeButtonListener extends Parcelable, this anonymous class
        // must also implement describeContents, which returns 0, and writeToParcel, which writes
        // nothing.
        mAreaPager.setAdapter(new ShopButtonPagerAdapter(getSupportFragmentManager(), shopTags, new ServiceFragment.IChangeButtonListener() {
            @Override
            public void action(ShopButton shopButton) {
                if (mPresenter == null) {
                    return;
                }

                mPresenter.setCurrentButton(shopButton);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        }));
        // These two listeners keep the selected tab and the pager page in step in both directions.
        mAreaTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mAreaPager));
        mAreaPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mAreaTab));
    }

    @Override
    public void setTagIndex(int index) {
        // getTabAt returns null for an index outside the tabs, for example index 3 when there are
        // three tabs, so such calls are ignored.
        TabLayout.Tab selectedTab = mAreaTab.getTabAt(index);
        if (selectedTab == null) {
            return;
        }

        selectedTab.select();
    }


    public void setTopBanner(final List<MainBanner> bannerList) {
        setMainBanner(mTopBanner, bannerList, new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes the same list the banner was built from, so the clicked
                // banner is the one handed to MainClickListener.
                MainClickListener.execute(bannerList.get(position), ServiceActivity.this);
            }
        });
    }

    public void setSecondBanner(final List<MainBanner> bannerList) {
        // Unlike the top banner, this call also passes the banner's parent layout to the inherited
        // setMainBanner helper.
        setMainBanner(mSecondBanner, bannerList, mSecondBannerParent,
                new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        MainClickListener.execute(bannerList.get(position), ServiceActivity.this);
                    }
                });
    }

    @Override
    public void setButton(List<MainButton> buttons) {
        // Each call replaces the old adapter with a fresh one.
        mButtonAdapter = new ButtonAdapter(buttons);

        mButtonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from mButtonAdapter, not from the callback's adapter argument,
                // and a null item is skipped.
                MainButton mainButton = mButtonAdapter.getItem(position);
                if (mainButton == null) {
                    return;
                }

                MainClickListener.execute(mainButton, ServiceActivity.this);
            }
        });

        mButtonRecyclerView.setAdapter(mButtonAdapter);
    }

    @Override
    public void setEatShop(List<Shop> shopList) {
        // The section fields are null only before initView runs, so these guards drop any data
        // that arrives that early.
        if (mEatShop == null) {
            return;
        }
        mEatShop.setData(shopList, this);
    }

    @Override
    public void setDrinkShop(List<Shop> shopList) {
        if (mDrinkShop == null) {
            return;
        }
        mDrinkShop.setData(shopList, this);
    }

    @Override
    public void setLineShop(List<Shop> shopList) {
        if (mLineShop == null) {
            return;
        }
        mLineShop.setData(shopList, this);
    }

    @Override
    public void setFeatureHostel(List<Shop> shopList) {
        if (mFeatureHostel == null) {
            return;
        }
        mFeatureHostel.setData(shopList, this);
    }

    @Override
    public void setDiscountHostel(List<Shop> shopList) {
        if (mDiscountHostel == null) {
            return;
        }
        // The discount hostel section receives only the list, unlike the other shop sections,
        // which also get this activity.
        mDiscountHostel.setData(shopList);
    }

    @Override
    public void setPlayCharter(MainComposite composite) {
        if (mPlayCharter == null) {
            return;
        }
        mPlayCharter.setData(composite,this);
    }

    @Override
    public void setFixedCharter(MainComposite composite) {
        if (mFixedCharter == null) {
            return;
        }
        mFixedCharter.setData(composite,this);
    }

    @Override
    public void setFullCharter(MainComposite composite) {
        if (mFullCharter == null) {
            return;
        }
        mFullCharter.setData(composite,this);
    }

    @Override
    public void setNearShop(List<Vender> venderList) {
        mNearShop.setData(venderList);
    }

    // This screen has no lanlenex product, article, share-picture or discovery section (the
    // live ServiceFragment shows them), so the data for them is not shown here.
    @Override
    public void setLanlenexProduct(MainComposite composite) {
    }

    @Override
    public void setArticleData(List<Article> articleList, int seeMoreButtonId) {
    }

    @Override
    public void setSharePictureData(List<Question> questionList) {
    }

    @Override
    public void updataThumb(QuestionThumb thumb) {
    }

    @Override
    public void setDisCoveryData(List<Discover> discovers) {
    }

    /**
     * init presenter
     */
    protected void initPresenter() {
        // Prevents a second presenter from being created once setPresenter has run.
        if (mPresenter != null) {
            return;
        }
        new ServicePresenter(this);
    }

    @Override
    public void setPresenter(IServiceContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * refresh
     */
    protected void refresh() {
        mPresenter.refresh();
    }

    /**
     * when refresh finish,setRefreshing(false)
     */
    @Override
    public void finishRefresh() {
        if (mRefreshLayout == null) {
            return;
        }

        mRefreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.service_eat_shop_title)
    public void goEatProductList() {
        // Each section title opens a list through the presenter, passing a fixed string code and a
        // title resource; product lists also take a boolean flag, while shop lists do not.
        mPresenter.goProductList(this, ShopGroupDef.EAT, R.string.eat_shop_title, true);
    }

    @OnClick(R.id.service_drink_shop_title)
    public void goDrinkList() {
        mPresenter.goProductList(this, ShopGroupDef.DRINK, R.string.drink_shop_title, true);
    }

    @OnClick(R.id.service_line_shop_title)
    public void goLineList() {
        mPresenter.goShopList(this, ShopGroupDef.LINE, R.string.line_shop_title);
    }

    @OnClick(R.id.service_feature_hostel_title)
    public void goFeatureList() {
        mPresenter.goShopList(this, ShopGroupDef.FEATURE_HOSTEL, R.string.feature_hostel_title);
    }

    @OnClick(R.id.service_discount_hostel_title)
    public void goDiscountList() {
        mPresenter.goProductList(this, ShopGroupDef.DISCOUNT_HOSTEL,
                R.string.feature_hostel_title, false);
    }

    @Override
    public void showGuide(boolean show) {
        if (show) {
            return;
        }

        UITool.showViewOrGone(mGuideLayout, true);
    }

    @OnClick(R.id.guide_layout)
    public void closeGuide() {
        // Hides the guide overlay and saves the flag through the presenter.
        UITool.showViewOrGone(mGuideLayout, false);
        mPresenter.saveShowGuide(true);
    }

    @OnClick(R.id.top_search)
    public void goSearch() {
        // Opens the combined product and shop search screen.
        goActivity(SearchProductAndShopActivity.class);
    }

    @OnClick(R.id.top_back)
    public void back() {
        finish();
    }

    /**
     * Because it extends Parcelable, every implementer must also provide describeContents and
     * writeToParcel.
     */
    public interface IChangeButtonListener extends Parcelable {
        public void action(ShopButton shopButton);
    }
}

/*
 * Shows market products split by tab, each tab owning a page with a grid of the products whose tab
 * id matches it. init binds the views and adds listeners that keep the selected tab and the
 * visible page in step, so it must run before setCategory. Each setCategory call either hides the
 * section or rebuilds all tabs and pages and hands them to one reused pager adapter.
 */
package com.lanlenex.client.ui.module.common;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.market.MarketTab;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.MarketProductAdapter;
import com.lanlenex.client.ui.adapter.ViewGroupPagerAdapter;
import com.lanlenex.client.ui.base.InjectViewBase;
import com.lanlenex.client.ui.view.InnerGridView;

import java.util.ArrayList;
import java.util.List;

public class MainCategoryMarket extends InjectViewBase {

    /*----------------------------------------------------------------------
   |
   |  ButterKnife binding
   |
   ---------------------------------------------------------------------*/
    @BindView(R.id.layout_category_market)
    LinearLayout mParentLayout;
    @BindView(R.id.tab_layout_category_market)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager_category_market)
    ViewPager mViewPager;

    /*--------------------------------------------------------------------------------
   |
   |   PUBLIC
   |
   -------------------------------------------------------------------------------*/
    public void init(View rootView, Activity activity) {
        // Binding comes first because both listener setups below dereference the bound tab layout
        // and pager.
        super.init(rootView);
        initTabLayout(activity);
        initViewPager();
    }

    public void setCategory(MainComposite main, Activity activity) {

        // Hidden when the data is null or either list is empty, since tabs without products or
        // products without tabs would leave nothing to show.
        boolean isGone = main == null || CollectionTool.isEmpty(main.tabs) || CollectionTool.isEmpty(main.products);
        UITool.showViewOrGone(mParentLayout, !isGone);

        if (isGone)
            return;

        // Rebuilds the tabs and mProductViews together, so tab i always matches page i.
        addTabs(main.tabs, main.products, activity);

        // The adapter is created and attached only on the first non-empty call; later calls reuse
        // it and just replace its pages.
        if (mPagerAdapter == null) {
            mPagerAdapter = new ViewGroupPagerAdapter();
            mViewPager.setAdapter(mPagerAdapter);
        }
        mPagerAdapter.update(mProductViews);
    }

    /*--------------------------------------------------------------------------------
   |
   |   PROTECTED
   |
   -------------------------------------------------------------------------------*/

    protected ViewGroupPagerAdapter mPagerAdapter;
    /**
     * One page view per tab, in tab order; cleared and refilled on every addTabs call.
     */
    protected List<ViewGroup> mProductViews = new ArrayList<>();

    protected void initViewPager() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Mirrors a swipe onto the tabs; position indexes both because tabs and pages are
            // built in the same order.
            @Override
            public void onPageSelected(int position) {

                //滑動時，更改Tab的位置
                mTabLayout.getTabAt(position).select();

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    protected void initTabLayout(Activity activity) {
        // The first colour is for unselected tabs, the second for the selected one.
        mTabLayout.setTabTextColors(
                ContextCompat.getColor(activity, R.color.gray),
                ContextCompat.getColor(activity, R.color.black2));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager is moved only when the tab differs from the current page; a tab
                // selected from onPageSelected already matches, so the two listeners do not
                // trigger each other endlessly.
                int index = tab.getPosition();

                //點選Tab後，更改ViewPager的位置
                if (index != mViewPager.getCurrentItem()) {
                    mViewPager.setCurrentItem(index);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    protected void addTabs(List<MarketTab> categories, List<MarketProduct> products, Activity activity) {

        // Both are cleared before the loop so repeated setCategory calls replace, rather than
        // append to, the existing tabs and pages.
        mTabLayout.removeAllTabs();
        mProductViews.clear();

        for (MarketTab category : categories) {
            mTabLayout.addTab(mTabLayout.newTab().setText(category.name));
            setProduct(category, products, activity);
        }

    }

    /**
     * Called once per tab inside the addTabs loop, so each page is appended to mProductViews right
     * after its tab is added.
     */
    protected void setProduct(MarketTab category, List<MarketProduct> products, Activity activity) {
        List<MarketProduct> marketProducts = getProductByCategoryId(category.id, products);

        LinearLayout productLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.main_category_market_product, null);

        InnerGridView gridView = (InnerGridView) productLayout.findViewById(R.id.grid_view_category_product);
        MarketProductAdapter adapter = new MarketProductAdapter(marketProducts, activity);
        gridView.setAdapter(adapter);

        mProductViews.add(productLayout);
    }

    /**
     * A linear filter on marketTabId; for example products with tab ids 3, 5, 3 and categoryId 3
     * give the first and third. Null or empty input and unmatched ids all yield an empty list,
     * never null, so that tab still gets an empty grid.
     */
    protected List<MarketProduct> getProductByCategoryId(long categoryId, List<MarketProduct> products) {

        List<MarketProduct> marketProducts = new ArrayList<>();

        if (CollectionTool.isEmpty(products)) {
            return marketProducts;
        }

        for (MarketProduct product : products) {
            if (product.marketTabId == (categoryId)) {
                marketProducts.add(product);
            }
        }

        return marketProducts;
    }
}

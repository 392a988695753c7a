/*
 * Drives the home screen's specials tab and the shopping screen against the run's shared server,
 * following each tap to the intent it starts. The taps cover a hot banner into its shop and the
 * fans' section header into its market's product list. On the shopping screen they cover the
 * looping banner, the messages item without an account, and the more-shops link. Banner taps are
 * checked by reading the server store's private banner-view counts through reflection.
 */
package com.lanlenex.client.ui.module.special;

import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.await;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.row;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.storeField;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.server;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.product.list.ProductListActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.lanlenex.client.ui.module.shopping.ShoppingActivity;
import com.lanlenex.client.ui.module.shopping.good.list.ShopListActivity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.lanlenex.client.AppTestRunner;
import com.telmevel.e_carry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The specials tab (a banner into a shop, a section into its market's product list) and the
 * shopping screen.
 */
@RunWith(AppTestRunner.class)
public class SpecialJobTest {

    /**
     * Reads the store's private map of view counts by banner id. A banner never tapped has no
     * entry and counts as 0, so the first count can be taken before any tap.
     */
    @SuppressWarnings("unchecked")
    private static int bannerViews(long id) throws Exception {
        Integer n = ((Map<Long, Integer>) storeField("bannerViews")).get(id);
        return n == null ? 0 : n;
    }

    @Test
    public void specialsTabBannerIntoMarketListAndTheShoppingScreen() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(3).select();
        // getInstance hands back the fragment the selected tab shows, so its view exists once tab
        // 3 is selected.
        View special = SpecialFragment.getInstance().getView();
        RecyclerView hot = special.findViewById(R.id.recycler_view_hot);
        await("hot banners", () -> hot.getAdapter().getItemCount() == 3);

        // The second hot banner links to the tea house: the tap is counted and the shop opens.
        int views = bannerViews(302);
        tap(row(hot, 1));
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(101, shop.getLongExtra("id", 0));
        // The count is raised by a request that finishes later, so it is polled. BooleanSupplier
        // cannot throw, so a failed read counts as not yet, and the wait ends in a timeout rather
        // than an error.
        await("banner counted", () -> {
            try {
                return bannerViews(302) == views + 1;
            } catch (Exception e) {
                return false;
            }
        });

        // The fans' section header opens its market's product list.
        RecyclerView fans = special.findViewById(R.id.recycler_view_fan);
        await("fans' products", () -> fans.getAdapter().getItemCount() > 0);
        tap(special.findViewById(R.id.layout_special_fan_header));
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(10, list.getLongExtra("id", 0));
        // The market screen is built from the captured intent, so it gets exactly the extras the
        // header put.
        ProductListActivity market = Robolectric.buildActivity(ProductListActivity.class, list).setup().get();
        UltimateRecyclerView products = market.findViewById(R.id.recycler_view);
        // This screen's adapter may still be null before its first load, so that is checked before
        // the count.
        await("market products", () -> products.getAdapter() != null && products.getAdapter().getItemCount() >= 2);

        // The shopping screen: a looping top banner starting on the first real page.
        ShoppingActivity shopping = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
        assertEquals(shopping.getString(R.string.taiwan_buy),
                ((TextView) shopping.findViewById(R.id.text_view_title)).getText().toString());
        ViewPager banner = shopping.findViewById(R.id.top_banner_view_pager);
        await("top banner", () -> banner.getAdapter() != null);
        // Three banners plus one extra page at each end for looping make 5 pages, and the first
        // real banner sits at index 1.
        assertEquals(3 + 2, banner.getAdapter().getCount());
        assertEquals(1, banner.getCurrentItem());
        RecyclerView buttons = shopping.findViewById(R.id.button_recycler);
        await("buttons", () -> buttons.getAdapter().getItemCount() > 0);

        // Messages without an account lead to the login screen.
        tap(shopping.findViewById(R.id.image_view_bar_right_first));
        tap(shopping.findViewById(R.id.menu_news));
        Intent login = shadowOf(shopping).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // "More shops" opens the shop list.
        tap(shopping.findViewById(R.id.good_more));
        Intent shops = shadowOf(shopping).getNextStartedActivity();
        assertEquals(ShopListActivity.class.getName(), shops.getComponent().getClassName());
        assertEquals(5, shops.getLongExtra("id", 0));
        // The tabs' fragments are shared instances: let them go with their activity.
        home.pause().stop().destroy();
    }
}

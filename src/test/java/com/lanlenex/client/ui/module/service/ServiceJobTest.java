package com.lanlenex.client.ui.module.service;

import static com.lanlenex.client.ui.module.service.ServicePartSupport.await;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.count;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.login;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.newProcess;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.openServiceTab;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.row;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.started;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.model.json.shop.ShopComposite;
import com.lanlenex.client.repository.QuestionRepository;
import com.lanlenex.client.ui.adapter.share.pictures.ServiceSharePictureAdapter;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.service.product.list.ServiceShopProductListActivity;
import com.lanlenex.client.ui.module.service.shop.list.ServiceShopListActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.telmevel.e_carry.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The services tab (tab 2) against the stand-in server: buttons, shops near me (no location
 * fix here, so the server gets no place and lists every shop), article and discover sections,
 * the "more" links and liking a shared picture.
 */
@RunWith(AppTestRunner.class)
public class ServiceJobTest {

    /** Leaves no screen of this test behind in the shared fragments for the next test. */
    @After
    public void forgetScreens() {
        newProcess();
    }

    @Test
    public void serviceTabShowsItsSectionsAndOpensWhatIsTapped() {
        View root = openServiceTab();
        Activity main = (Activity) root.getContext();

        // Four seeded buttons: the tab keeps all of them (only a fifth button is dropped).
        RecyclerView buttons = root.findViewById(R.id.button_recycler);
        await("buttons", () -> count(buttons) == 4);

        // Shops near me: one tab and one page a shop; a page opens its shop.
        TabLayout nearTabs = root.findViewById(R.id.tab_layout_near_shop);
        ViewPager nearPager = root.findViewById(R.id.view_pager_near_shop);
        await("near shops", () -> nearTabs.getTabCount() == 7 && nearPager.getChildCount() > 0);
        String first = nearTabs.getTabAt(0).getText().toString();
        tap(((ViewGroup) nearPager).getChildAt(0));
        long orgId = started(main, ShopActivity.class).getLongExtra("id", 0);
        assertEquals(first, shopName(orgId));

        // Articles to buy (type 1) and to play (type 2); a row opens the article.
        RecyclerView buy = root.findViewById(R.id.buyMoreList);
        RecyclerView play = root.findViewById(R.id.whatPlayList);
        await("articles", () -> count(buy) == 1 && count(play) == 1);
        tap(row(play, 0));
        assertEquals(603, started(main, com.lanlenex.client.ui.module.article.detail.DetailActivity.class)
                .getLongExtra("id", 0));

        // Not signed in, "share a picture" leads to the login screen instead of the writer; the
        // pinned shared picture shows all the same.
        tap(root.findViewById(R.id.sharePicture));
        started(main, LoginActivity.class);
        RecyclerView pictures = root.findViewById(R.id.share_Picture);
        await("shared pictures without an account", () -> count(pictures) == 1);

        // The nearest area's sections: an eat row opens its product's page, which shows its name;
        // drink, line and discount rows open their product or shop; the feature hostel shows its shop.
        await("area", () -> "Popular Tea".contentEquals(((TextView) root.findViewById(R.id.area_text)).getText()));
        RecyclerView eatRows = root.findViewById(R.id.eat_recycler);
        await("sections", () -> count(eatRows) == 1 && count(root.findViewById(R.id.drink_recycler)) == 1
                && count(root.findViewById(R.id.line_recycler)) == 1 && count(root.findViewById(R.id.discount_recycler)) == 1);
        tap(row(eatRows, 0));
        ProductActivity eaten = Robolectric.buildActivity(ProductActivity.class, started(main, ProductActivity.class)).setup().get();
        await("eat product", () -> "High Mountain Oolong 150 g".contentEquals(((TextView) eaten.findViewById(R.id.product_name)).getText()));
        tap(row(root.findViewById(R.id.drink_recycler), 0));
        assertEquals(5006, started(main, ProductActivity.class).getLongExtra("id", 0));
        tap(row(root.findViewById(R.id.line_recycler), 0));
        assertEquals(105, started(main, ShopActivity.class).getLongExtra("id", 0));
        tap(row(root.findViewById(R.id.discount_recycler), 0));
        assertEquals(107, started(main, ShopActivity.class).getLongExtra("id", 0));
        assertEquals("Riverside Hostel", ((TextView) root.findViewById(R.id.first_name)).getText().toString());

        // "More" of eat and of the lines: the lists of the nearest button's shops and products.
        await("nearest button", () -> com.lanlenex.client.repository.ShopRepository.getInstance().getCurrentButton() != null);
        tap(root.findViewById(R.id.eat_more));
        Intent eat = started(main, ServiceShopProductListActivity.class);
        assertEquals("1", eat.getStringExtra("id"));
        assertEquals(201, eat.getLongExtra("buttonId", 0));
        tap(root.findViewById(R.id.line_more));
        Intent lines = started(main, ServiceShopListActivity.class);
        assertEquals("3", lines.getStringExtra("id"));
        RecyclerView lineList = Robolectric.buildActivity(ServiceShopListActivity.class, lines).setup().get().findViewById(R.id.recycler_view);
        await("line shops", () -> count(lineList) == 1);

        // Signed in, a pull to refresh brings the pinned shared picture again; its heart likes it.
        Question shown = ((ServiceSharePictureAdapter) pictures.getAdapter()).getItem(0);
        login();
        ((SwipeRefreshLayout) root.findViewById(R.id.refresh_layout)).setRefreshing(true);
        ServiceFragment.getInstance().refresh();
        await("shared pictures", () -> count(pictures) == 1
                && ((ServiceSharePictureAdapter) pictures.getAdapter()).getItem(0) != shown);
        Question pinned = ((ServiceSharePictureAdapter) pictures.getAdapter()).getItem(0);
        int liked = pinned.isThumb, likes = thumbOfPinnedPost();
        tap(row(pictures, 0).findViewById(R.id.image_view_thumb));
        await("heart toggled", () -> pinned.isThumb == 1 - liked);
        assertEquals(likes + (liked == 0 ? 1 : -1), thumbOfPinnedPost());
    }

    @Test
    public void tapOnAFeatureHostelOpensItsShop() {
        View root = openServiceTab();
        Activity main = (Activity) root.getContext();
        await("nearest button", () -> com.lanlenex.client.repository.ShopRepository.getInstance().getCurrentButton() != null);
        List<Shop> hostels = featureHostels(com.lanlenex.client.repository.ShopRepository.getInstance().getCurrentButton().id);
        View empty = root.findViewById(R.id.feature_empty);
        ViewGroup pager = root.findViewById(R.id.feature_pager);
        if (hostels.isEmpty()) {
            // No hostel near the area: the section says so instead of showing pages.
            await("empty hostels", () -> empty.getVisibility() == View.VISIBLE && pager.getVisibility() == View.GONE);
            return;
        }
        // The first page holds the first three hostels; a finger on the first one's name opens its shop.
        Shop hostel = hostels.get(0);
        await("hostel pages", () -> pager.getVisibility() == View.VISIBLE && pager.getChildCount() > 0);
        ViewGroup page = (ViewGroup) pager.getChildAt(0);
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 360);
        TextView name = page.findViewById(R.id.first_name);
        assertEquals(hostel.venderName, name.getText().toString());
        Rect at = new Rect();
        name.getDrawingRect(at);
        page.offsetDescendantRectToMyCoords(name, at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, at.centerX(), at.centerY(), 0);
            page.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(hostel.orgId, started(main, ShopActivity.class).getLongExtra("id", 0));
    }

    /** The feature hostels (group 4) the server lists for the area's button. */
    private static List<Shop> featureHostels(long buttonId) {
        AtomicReference<ShopComposite> got = new AtomicReference<>();
        com.lanlenex.client.repository.ShopRepository.getInstance().getForService(buttonId,
                com.lanlenex.client.tool.BaiduMapTool.longitude, com.lanlenex.client.tool.BaiduMapTool.latitude,
                (data, status) -> got.set(data));
        await("service shops", () -> got.get() != null);
        List<Shop> hostels = got.get().groupMap == null ? null : got.get().groupMap.get("4");
        return hostels == null ? new ArrayList<>() : hostels;
    }

    private static String shopName(long orgId) {
        switch ((int) orgId) {
            case 101: return "Mountain Tea House";
            case 102: return "Harbour Snack Market";
            default: return "Lotus Beauty";
        }
    }

    /** The like count of the pinned post as the server now reports it. */
    private static int thumbOfPinnedPost() {
        AtomicReference<QuestionComposite> got = new AtomicReference<>();
        QuestionRepository.getInstance().getSharePicturesData(1, 1, 10, new ILoadDataListener<QuestionComposite>() {
            @Override
            public void callback(QuestionComposite data, int status) {
                got.set(data);
            }
        });
        await("pinned post", () -> got.get() != null);
        return got.get().top.get(0).thumb;
    }
}

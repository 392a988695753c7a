/*
 * Checks the home page of MainActivity against seeded server data through StartSupport. The server
 * is started once for the class, and every launched activity is closed after each test. The tests
 * read what the home sections show, then tap banners, buttons, product slots and the events icon,
 * and follow the intent each tap records. Often they also launch the target screen to check what
 * it loads. Most taps are followed through opened, which polls for the next started intent, so a
 * click whose activity starts later is still caught.
 */
package com.lanlenex.client.ui.module.index;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.StartSupport;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.repository.ShopRepository;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.article.ArticleListActivity;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.lottery.lottery.LotteryTip;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.product.list.ProductListActivity;
import com.lanlenex.client.ui.module.service.ServiceFragment;
import com.lanlenex.client.ui.module.shop.more.MoreActivity;
import com.lanlenex.client.ui.module.shopping.ShoppingActivity;
import com.lanlenex.client.ui.module.shopping.category.CategoryActivity;
import com.lanlenex.client.ui.module.shopping.good.list.ShopListActivity;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.webview.WebviewActivtiy;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The home page shows the server's sections and a tap opens the target of its link. */
@RunWith(AppTestRunner.class)
public class IndexTest {

    @BeforeClass
    public static void server() {
        // Runs once, before any test, because the method is a static @BeforeClass method.
        StartSupport.server();
    }

    @After
    public void close() {
        // Closes every activity the test launched, so no screen carries over into the next test.
        StartSupport.closeAll();
    }

    @Test
    public void homeShowsTheServersSectionsAndOpensTheirTargets() {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartSupport.launch(new Intent(app, MainActivity.class));
        RecyclerView buttons = main.findViewById(R.id.button_recycler);
        // waitFor returns false on timeout, so the failure shows up here rather than at a later
        // read.
        assertTrue(StartSupport.waitFor(() -> buttons.getAdapter() != null && buttons.getAdapter().getItemCount() > 0, 5000));
        // Gives the other home sections time to fill after the buttons have.
        StartSupport.settle(1000);

        // Texts of the views under main_layout; the first assertion prints the whole list if it
        // fails.
        List<String> texts = StartSupport.texts(main.findViewById(R.id.main_layout));
        assertTrue(texts.toString(), texts.contains("All"));
        assertTrue(texts.contains("Spring sale"));
        assertTrue(texts.contains("High Mountain Oolong 150 g"));

        // The top banner pages the server's banners; the first one links to a product list.
        Banner top = main.findViewById(R.id.top_banner);
        // The cast expects the banner's first child to be its ViewPager.
        ViewPager pages = (ViewPager) top.getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());
        View first = pages.getChildAt(0);
        first.performClick();
        // nextStarted is read at once here; this click is expected to start its activity right
        // away.
        Intent list = StartSupport.nextStarted(main);
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(10L, list.getLongExtra("id", 0));
        // The server must record one view for banner 301 after the tap; this is polled because the
        // report arrives asynchronously.
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().store().bannerViews(301) == 1, 3000));

        // A button opens its category with the products of the composite.
        buttons.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent category = StartSupport.nextStarted(main);
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        // The first button must carry category 1 and the title "All".
        assertEquals(1L, category.getLongExtra("id", 0));
        assertEquals("All", category.getStringExtra("title"));
        // Its channel grid holds the market's products of that tab.
        RecyclerView channel = StartSupport.launch(category).findViewById(R.id.recycler_view);
        // The recorded intent is launched as it is, so the category screen loads with the button's
        // extras.
        assertTrue(StartSupport.waitFor(() -> channel.getAdapter().getItemCount() == 2, 3000));

        // A recommended product opens its page, which shows its name, its price struck and its offer.
        RecyclerView recommend = main.findViewById(R.id.recycler_view_recommend);
        // The recommended list has its own wait, since it may still be filling.
        assertTrue(StartSupport.waitFor(() -> recommend.getAdapter().getItemCount() == 2, 3000));
        row(recommend, 0).performClick();
        Intent tile = StartSupport.nextStarted(main);
        assertEquals(ProductActivity.class.getName(), tile.getComponent().getClassName());
        Activity product = StartSupport.launch(tile);
        TextView name = product.findViewById(R.id.product_name);
        assertTrue(StartSupport.waitFor(() -> name.length() > 0, 5000));
        assertEquals("High Mountain Oolong 150 g", name.getText().toString());
        TextView price = product.findViewById(R.id.price_nt_text);
        assertEquals("800", price.getText().toString());
        // The strike-through flag is tested bitwise, because other paint flags may also be set.
        assertTrue((price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("680", ((TextView) product.findViewById(R.id.off_price_nt_text)).getText().toString());

        // The messages need an account: without one the login screen opens instead.
        main.findViewById(R.id.image_view_message).performClick();
        // Without an account, the messages icon is expected to start LoginActivity instead of the
        // messages screen.
        assertEquals(LoginActivity.class.getName(), opened(main).getComponent().getClassName());
    }

    /**
     * The flash-sale and new/hot rows hold the seed's two market products (one page each): each filled
     * slot opens its product, and the third slot, which the seed leaves empty, does not show.
     */
    @Test
    public void homeProductSlotsOpenTheirProducts() {
        // No login here; the product slots are checked without an account.
        Activity main = StartSupport.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        for (int pagerId : new int[]{R.id.flash_viewPager, R.id.newHot_Pager}) {
            ViewPager pager = main.findViewById(pagerId);
            // The wait ends when exactly one page is laid out, matching the single page each row
            // holds.
            assertTrue(StartSupport.waitFor(() -> pager.getAdapter() != null && pager.getChildCount() == 1, 5000));
            View page = pager.getChildAt(0);
            // The third slot is left empty, so it must not be shown.
            assertFalse(page.findViewById(R.id.product_RightArea).isShown());
            int[] slots = {R.id.product_LeftArea, R.id.product_MidArea};
            // The seeded market product ids, in slot order: left, then middle.
            long[] seeded = {7001, 7003};
            for (int i = 0; i < slots.length; i++) {
                ViewGroup slot = page.findViewById(slots[i]);
                assertTrue(slot.isShown());
                slot.getChildAt(0).performClick();
                Intent tapped = opened(main);
                // Slots pass marketProductId, not id, to the product page.
                assertEquals(seeded[i], tapped.getLongExtra("marketProductId", 0));
                Activity product = StartSupport.launch(tapped);
                TextView name = product.findViewById(R.id.product_name);
                assertTrue(StartSupport.waitFor(() -> name.length() > 0, 5000));
                // The product page's name must equal the text in the slot's second child.
                assertEquals(((TextView) slot.getChildAt(1)).getText().toString(), name.getText().toString());
            }
        }
    }

    /**
     * Each link type the seed holds is a tap away from the start: the home's second banner pages, its
     * events icon (a category link) and the services tab's area button each open their screen on seed data.
     */
    @Test
    public void eachSeededLinkOpensItsScreen() {
        CartOrderSupport.login();
        Activity main = StartSupport.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Banner second = main.findViewById(R.id.banner);
        ViewPager pages = (ViewPager) second.getChildAt(0);
        // The second banner must hold 12 pages: the 11 checked in the loop plus the type-17 page.
        assertTrue(StartSupport.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 12, 5000));
        // Autoplay is stopped so the pager does not move between setCurrentItem and the click.
        second.stopAutoPlay();
        // Link types 2, 3, 4, 6, 10, 12, 16, 22, 28, 30 and 11 (the twelfth page, type 17, is below).
        Object[][] links = {{MoreActivity.class, "id", 102L}, {ProductActivity.class, "id", 1002L},
                {WebviewActivtiy.class, null, null}, {WebviewActivtiy.class, "id", 601L}, {ShopListActivity.class, "id", 1L},
                {LotteryTip.class, "data", 404L}, {ShoppingActivity.class, null, null}, {ArticleListActivity.class, null, null},
                {com.lanlenex.client.ui.module.category.CategoryActivity.class, null, null},
                {ProductActivity.class, "marketProductId", 7001L}, {LotteryTip.class, "data", 403L}};
        // Row i of links describes page i with three entries: the expected activity, then the
        // extra to check ("data" means a serialized LotteryComposite whose id is compared, and
        // null means nothing is checked), then its expected value.
        for (int i = 0; i < links.length; i++) {
            // Passing false jumps straight to the page without smooth scrolling.
            pages.setCurrentItem(i, false);
            StartSupport.settle(200);
            View page = null;
            // The pager also keeps neighbouring pages as children, so the shown page is the child
            // whose left edge equals the scroll offset. For example, with 400 px pages and item 2
            // current, scrollX is 800 and the child at left 800 is picked.
            for (int c = 0; c < pages.getChildCount(); c++)
                if (pages.getChildAt(c).getLeft() == pages.getScrollX()) page = pages.getChildAt(c);
            // The page index in the message shows which row of links failed.
            assertNotNull("page " + i, page);
            page.performClick();
            Intent opened = opened(main);
            assertEquals("page " + i, ((Class<?>) links[i][0]).getName(), opened.getComponent().getClassName());
            if ("data".equals(links[i][1]))
                assertEquals(links[i][2], ((LotteryComposite) opened.getSerializableExtra("data")).id);
            else if (links[i][1] != null)
                assertEquals(links[i][2], opened.getLongExtra((String) links[i][1], 0));
        }

        // Link type 17 shows the services tab of the main screen.
        pages.setCurrentItem(links.length, false);
        // The same left-edge search finds the twelfth page, which is clicked directly.
        StartSupport.settle(200);
        for (int c = 0; c < pages.getChildCount(); c++)
            if (pages.getChildAt(c).getLeft() == pages.getScrollX()) pages.getChildAt(c).performClick();
        StartSupport.settle(200);
        // A type-17 page must select the third main tab, position 2.
        assertEquals(2, ((TabLayout) main.findViewById(R.id.tab)).getSelectedTabPosition());
        assertTrue(ServiceFragment.getInstance().isVisible());
        // The home fragment is only hidden, not removed, when the services tab shows.
        assertTrue(IndexFragment.getInstance().isHidden());
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(0).select();
        // Returning to the home tab puts banner_4 and the events icon back on screen before they
        // are tapped.
        StartSupport.settle(200);

        // The last of the four banners opens its product.
        main.findViewById(R.id.banner_4).performClick();
        Intent cake = opened(main);
        assertEquals(ProductActivity.class.getName(), cake.getComponent().getClassName());
        assertEquals(1003L, cake.getLongExtra("id", 0));

        // The events icon (the first button, link type 8) opens the categories at Food.
        View events = main.findViewById(R.id.events);
        // The events icon is hidden until its data arrives.
        assertTrue(StartSupport.waitFor(() -> events.getVisibility() == View.VISIBLE, 3000));
        long now = SystemClock.uptimeMillis();
        // The icon is driven by raw down and up events 50 ms apart rather than performClick, so
        // its touch handling runs as it would for a finger.
        events.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        events.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent categories = opened(main);
        assertEquals(com.lanlenex.client.ui.module.category.CategoryActivity.class.getName(), categories.getComponent().getClassName());
        // The events link must open the categories at id 10.
        assertEquals(10L, categories.getLongExtra("id", 0));

        // The services tab's area button (link type 20) lists the shops of the area found there.
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(2).select();
        RecyclerView services = ServiceFragment.getInstance().getView().findViewById(R.id.button_recycler);
        // Waits for the four service buttons and for ShopRepository to hold a current button, so
        // the tap below happens only when both are loaded.
        assertTrue(StartSupport.waitFor(() -> services.getAdapter() != null && services.getAdapter().getItemCount() == 4
                && ShopRepository.getInstance().getCurrentButton() != null, 5000));
        row(services, 3).performClick();
        Intent shops = opened(main);
        assertEquals(ShopListActivity.class.getName(), shops.getComponent().getClassName());
        // The shop list is keyed by buttonId 201.
        assertEquals(201L, shops.getLongExtra("buttonId", 0));
    }

    /** A touch on the events icon that the page takes over (a scroll) leaves the next tap opening its link. */
    @Test
    public void eventsIconOpensAfterACancelledTouch() {
        Activity main = StartSupport.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View events = main.findViewById(R.id.events);
        assertTrue(StartSupport.waitFor(() -> events.getVisibility() == View.VISIBLE, 3000));
        long now = SystemClock.uptimeMillis();
        events.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // A cancel instead of an up ends the first touch as if the page had taken it over for a
        // scroll.
        events.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        // The pause lets any work from the cancelled touch run before the next tap.
        StartSupport.settle(300);
        now = SystemClock.uptimeMillis();
        events.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        events.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // After the cancelled touch, the fresh down and up pair must still start the category
        // screen.
        assertEquals(com.lanlenex.client.ui.module.category.CategoryActivity.class.getName(),
                opened(main).getComponent().getClassName());
    }

    /**
     * Polls for up to 5000 ms, failing the test on timeout. Each poll takes the next started
     * intent, and the first non-null one is returned.
     */
    private static Intent opened(Activity from) {
        // A one-element array holds the result, because the lambda can only capture effectively
        // final locals.
        Intent[] next = new Intent[1];
        assertTrue(StartSupport.waitFor(() -> (next[0] = StartSupport.nextStarted(from)) != null, 5000));
        return next[0];
    }
}

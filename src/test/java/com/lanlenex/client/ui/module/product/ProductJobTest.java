/*
 * Opens product pages under Robolectric and checks where their controls lead. tapSecondImage
 * stands in for the page's script by invoking the web view's "android" bridge by reflection. It is
 * used on both the product page's web view and a freshly added InformationFragment's one. The
 * second test logs in and checks the loaded name, reviews and shop, the links to the reviews, shop
 * and cart, and the buy window. There, confirming without a size is refused, and choosing the 300
 * g size adds one stored cart line.
 */
package com.lanlenex.client.ui.module.product;

import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.await;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.login;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.stored;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.server;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.tap;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.settle;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.userId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlenex.client.ui.module.product.evaluation.ProductEvaluationListActivity;
import com.lanlenex.client.ui.module.product.information.InformationFragment;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.lanlenex.client.ui.module.shop.cart.CartActivity;
import com.lanlenex.client.StartSupport;
import com.lanlenex.client.AppTestRunner;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.PhotoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;

/**
 * A product's page with its reviews and shop, and a SKU chosen in the buy window.
 */
@RunWith(AppTestRunner.class)
public class ProductJobTest {

    /**
     * setup runs the activity up to resumed. A non-empty product name is taken as the sign the
     * product has loaded.
     */
    private static ProductActivity open(long id) {
        ProductActivity page = Robolectric.buildActivity(ProductActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        await("product " + id, () -> ((TextView) page.findViewById(R.id.product_name)).length() > 0);
        return page;
    }

    /** A tap on the second of two description images: the page calls window.android.openImage. */
    private static void tapSecondImage(ProductActivity page, WebView web) throws Exception {
        // The object registered under "android" is fetched and its openImage found by signature.
        // setAccessible lets invoke work even when the bridge's class is not public. Index 1 picks
        // the second of the two URLs.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Method open = bridge.getClass().getMethod("openImage", String[].class, int.class);
        open.setAccessible(true);
        open.invoke(bridge, new String[]{"http://img/a.png", "http://img/b.png"}, 1);
        // The viewer receives the whole URL list plus the tapped index, not just the one image.
        Intent viewer = shadowOf(page).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(java.util.Arrays.asList("http://img/a.png", "http://img/b.png"), viewer.getStringArrayListExtra("data"));
        assertEquals(1, viewer.getIntExtra("id", 0));
    }

    @Test
    public void descriptionImageTapOpensThePhotoViewer() throws Exception {
        ProductActivity oolong = open(1001);
        tapSecondImage(oolong, oolong.findViewById(R.id.web_view));
        // commitNow attaches the fragment at once, so its getView is non-null on the next line.
        InformationFragment information = InformationFragment.newInstance();
        oolong.getSupportFragmentManager().beginTransaction().add(android.R.id.content, information).commitNow();
        tapSecondImage(oolong, information.getView().findViewById(R.id.web_view));
    }

    @Test
    public void detailReviewsShopAndSkuChoiceIntoTheCart() {
        login();
        ProductActivity oolong = open(1001);
        // The second test uses the same product 1001 as the first, here with a logged-in user.
        assertEquals("High Mountain Oolong 150 g", ((TextView) oolong.findViewById(R.id.product_name)).getText().toString());
        RecyclerView reviews = oolong.findViewById(R.id.recycler_view_evaluation);
        // Exactly one review is expected for this product.
        await("reviews", () -> reviews.getAdapter().getItemCount() == 1);
        // contentEquals compares the shop name with the TextView's CharSequence without converting
        // it to a String.
        await("shop", () -> "Mountain Tea House".contentEquals(((TextView) oolong.findViewById(R.id.shop_name)).getText()));
        // The shop's own answer (its bulletins) is what the shop button reads.
        await("shop answer", () -> ((TextView) oolong.findViewById(R.id.bulletins_1_text)).length() > 0);

        // "More reviews" and the shop button open their pages for this product and its shop.
        tap(oolong.findViewById(R.id.evaluation_more));
        // getNextStartedActivity removes each intent as it reads it, so each tap's intent is
        // checked in turn.
        Intent reviewsPage = shadowOf(oolong).getNextStartedActivity();
        assertEquals(ProductEvaluationListActivity.class.getName(), reviewsPage.getComponent().getClassName());
        assertEquals(1001, reviewsPage.getLongExtra("id", 0));
        tap(oolong.findViewById(R.id.shop_go));
        Intent shopPage = shadowOf(oolong).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shopPage.getComponent().getClassName());
        // The shop page receives shop id 101.
        assertEquals(101, shopPage.getLongExtra("id", 0));

        // "More" opens the menu with its cart and news entries (hidden until then); the cart entry
        // opens the cart and closes the menu.
        View menu = oolong.findViewById(R.id.menu_area);
        assertEquals(View.GONE, menu.getVisibility());
        tap(oolong.findViewById(R.id.top_more));
        List<String> entries = StartSupport.texts(menu);
        // The menu lists exactly the cart and notification entries, in that order.
        assertEquals(java.util.Arrays.asList(oolong.getString(R.string.menu_cart), oolong.getString(R.string.center_notification)), entries);
        tap(oolong.findViewById(R.id.menu_cart));
        assertEquals(CartActivity.class.getName(), shadowOf(oolong).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, menu.getVisibility());

        // The buy window: confirming before a size is chosen is refused and nothing is stored.
        int cartBefore = stored("carts").size();
        tap(oolong.findViewById(R.id.bottom_add));
        settle();
        // The buy window is laid over the page (a DialogPlus view in the page's window).
        View window = oolong.getWindow().getDecorView();
        GridView sizes = window.findViewById(R.id.grid_view_model);
        // The window is ready once its size grid has an adapter with two sizes.
        await("sizes", () -> sizes.getAdapter() != null && sizes.getAdapter().getCount() == 2);
        tap(window.findViewById(R.id.text_view_confirm));
        assertEquals(oolong.getString(R.string.please_select_product_model), ShadowToast.getTextOfLatestToast());
        // Settling before the count shows that the refusal stored nothing even after pending work
        // has run.
        settle();
        assertEquals(cartBefore, stored("carts").size());

        // Choosing "300 g" and shipping in Taiwan adds that size to the cart.
        View big = sizes.getAdapter().getView(1, null, sizes);
        tap(((RadioButton) big.findViewById(R.id.radio_button)));
        tap(window.findViewById(R.id.radio_taiwan));
        tap(window.findViewById(R.id.text_view_confirm));
        // Exactly one new cart line is awaited.
        await("cart line", () -> stored("carts").size() == cartBefore + 1);
        List<JsonObject> carts = stored("carts");
        // The last stored line is taken as the one just added.
        JsonObject line = carts.get(carts.size() - 1);
        assertEquals(5001, line.get("skuId").getAsLong());
        // The line's JSON is the failure message, so a mismatch shows what was stored.
        assertTrue(line.toString(), line.toString().contains("300 g"));
    }
}

/*
 * Checks one shop's page through Robolectric, from loading to the screens it opens, with the
 * results read back from the server's stored lists by stored(...) and replies(). The single test
 * runs in a fixed order. It sets a static location for the check-in, then clears that location. It
 * then uses the favourite heart, the single coupon, the comment screen, the reviews page, the map
 * and a product row. Header views of the page's list are laid out again with layOut before they
 * are looked up. Each opened screen is checked from the intent the shop page recorded.
 */
package com.lanlenex.client.ui.module.shop;

import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.await;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.login;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.row;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.stored;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.storeField;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.copies;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.server;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.tap;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.settle;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.userId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlenex.client.tool.BaiduMapTool;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shop.comment.CommentActivity;
import com.lanlenex.client.ui.module.shop.evaluation.ShopEvaluationActivity;
import com.lanlenex.client.AppTestRunner;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.MapAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/**
 * A shop's page: its products, heart, coupon, comment, reviews and map.
 */
@RunWith(AppTestRunner.class)
public class ShopJobTest {

    /** Lays the page's list out tall enough that every header block is attached. */
    private static void layOut(Activity page) {
        RecyclerView main = page.findViewById(R.id.main_area);
        // The returned row is discarded; the call is made only for the layout it causes.
        row(main, 0);
    }

    /**
     * Reads the "replies" field of the store and copies it on every call, so each poll sees the
     * current comments.
     */
    private static List<JsonObject> replies() {
        return copies((List<?>) storeField("replies"));
    }

    /**
     * The label next to the footprint button, which shows the count in the form "(1)".
     */
    private static TextView footprints(Activity page) {
        return page.findViewById(R.id.bottom_footprint_count);
    }

    @Test
    public void shopPageProductsHeartCouponCommentReviewsAndMap() throws Exception {
        login();
        // The user stands at the tea house (the location the phone reports).
        BaiduMapTool.latitude = 25.033;
        BaiduMapTool.longitude = 121.565;
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, new Intent().putExtra("id", 101L)).setup().get();
        // layOut runs on every poll, because the title header can only be found once the loaded
        // data has been laid out.
        await("shop loaded", () -> {
            layOut(shop);
            TextView title = shop.findViewById(R.id.shop_title);
            return title != null && "Mountain Tea House".contentEquals(title.getText());
        });

        // Checking in there saves a footprint of this shop; the page reopened reads it back.
        tap(shop.findViewById(R.id.bottom_footprint));
        // The stored footprints are expected to be empty before this test, so exactly one appears,
        // with orgId 101.
        await("footprint saved", () -> stored("footprints").size() == 1);
        assertEquals(101, stored("footprints").get(0).get("orgId").getAsLong());
        await("footprint shown", () -> "(1)".contentEquals(footprints(shop).getText()));
        // A second page for the same shop id shows "(1)" only if the count is read back from the
        // server, not carried over from the first page.
        ShopActivity again = Robolectric.buildActivity(ShopActivity.class, new Intent().putExtra("id", 101L)).setup().get();
        await("footprint reloaded", () -> "(1)".contentEquals(footprints(again).getText()));
        settle();
        BaiduMapTool.latitude = 0;
        BaiduMapTool.longitude = 0;

        // The heart stores the shop among the favourites.
        int favourites = stored("collects").size();
        tap(shop.findViewById(R.id.bottom_collect));
        await("shop collected", () -> stored("collects").size() == favourites + 1);
        JsonObject fav = stored("collects").get(0);
        assertEquals(1, fav.get("type").getAsInt());
        assertEquals(101, fav.get("infoId").getAsLong());
        await("heart", () -> shop.getString(R.string.collected)
                .contentEquals(((TextView) shop.findViewById(R.id.bottom_collect_text)).getText()));

        // The shop's coupon: taken once; a second tap is refused and nothing more is stored.
        RecyclerView coupons = shop.findViewById(R.id.coupon_recycler_view);
        await("coupon", () -> coupons.getAdapter().getItemCount() == 1);
        // The count is taken before the first tap. After the refused second tap it must still be
        // one more than that count.
        int owned = stored("coupons").size();
        tap(row(coupons, 0).findViewById(R.id.receive));
        await("coupon taken", () -> stored("coupons").size() == owned + 1);
        // settle lets the success toast appear after the store call, before the test reads the
        // latest toast.
        settle();
        assertEquals(shop.getString(R.string.shopping_good_coupon_receive_success), ShadowToast.getTextOfLatestToast());
        tap(row(coupons, 0).findViewById(R.id.receive));
        await("refused", () -> shop.getString(R.string.shopping_good_coupon_receive_fail)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(owned + 1, stored("coupons").size());

        // Writing a comment: an empty one is refused, a written one is stored for this shop.
        tap(shop.findViewById(R.id.bottom_write));
        Intent write = shadowOf(shop).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), write.getComponent().getClassName());
        ActivityController<CommentActivity> commentPage = Robolectric.buildActivity(CommentActivity.class, write).setup();
        int before = replies().size();
        // Confirming with no text shows type_more and stores nothing, so the count taken just
        // before stays the baseline.
        tap(commentPage.get().findViewById(R.id.confirm));
        assertEquals(shop.getString(R.string.type_more), ShadowToast.getTextOfLatestToast());
        // A seed word is refused once, naming the word once.
        ((EditText) commentPage.get().findViewById(R.id.comment_edit)).setText("a badword here");
        tap(commentPage.get().findViewById(R.id.confirm));
        // The expected toast is the fail text, a newline, the illegal-content text and then the
        // word with no separator, for example ending in "…badword".
        String refused = shop.getString(R.string.fail) + "\n" + shop.getString(R.string.comment_contant_illegal) + "badword";
        await("words refused", () -> refused.equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) commentPage.get().findViewById(R.id.comment_edit)).setText("Lovely oolong tasting");
        tap(commentPage.get().findViewById(R.id.confirm));
        await("comment stored", () -> {
            // Any exception while reading the store counts as "not stored yet", so polling goes on
            // instead of failing the test.
            try {
                return replies().size() == before + 1;
            } catch (Exception e) {
                return false;
            }
        });
        // The new comment is read from index 0 and must carry the shop's id and the text typed.
        assertEquals(101, replies().get(0).get("infoId").getAsLong());
        assertEquals("Lovely oolong tasting", replies().get(0).get("content").getAsString());
        await("comment page closed", () -> commentPage.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(commentPage.get()).getResultCode());

        // The reviews page opens on this shop; its shop tab lists the comment just written.
        layOut(shop);
        tap(shop.findViewById(R.id.shop_comment));
        Intent reviews = shadowOf(shop).getNextStartedActivity();
        assertEquals(ShopEvaluationActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals(101, reviews.getLongExtra("id", 0));
        ShopEvaluationActivity reviewPage = Robolectric.buildActivity(ShopEvaluationActivity.class, reviews).setup().visible().get();
        // The shop tab's list is found inside the view pager, and it must hold exactly the one
        // comment written above.
        RecyclerView shopReviews = reviewPage.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        await("shop comment listed", () -> shopReviews.getAdapter().getItemCount() == 1);
        assertEquals("Lovely oolong tasting",
                ((TextView) row(shopReviews, 0).findViewById(R.id.tw_comment_content)).getText().toString());

        // The address opens the map screen with the shop's name once location is allowed.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        layOut(shop);
        tap(shop.findViewById(R.id.shop_address));
        Intent map = shadowOf(shop).getNextStartedActivity();
        assertEquals(MapAct.class.getName(), map.getComponent().getClassName());
        assertEquals("Mountain Tea House", map.getStringExtra("name"));

        // A product of the shop opens its page.
        RecyclerView goods = shop.findViewById(R.id.main_area);
        View first = null;
        // Header blocks come before the products in the same list, so the loop takes the first row
        // that has a product_name view.
        for (int i = 0; i < goods.getAdapter().getItemCount() && first == null; i++) {
            View v = row(goods, i);
            if (v.findViewById(R.id.product_name) != null) first = v;
        }
        assertTrue(first != null);
        tap(first);
        Intent product = shadowOf(shop).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
    }
}

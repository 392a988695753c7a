/*
 * Checks that opening a push notification starts the screen chosen by the type in its JSON extras.
 * tap builds a NotificationMessage with those extras, passes it to
 * PushMessageService.onNotifyMessageOpened and returns the next activity the application started,
 * or null. Types 1 to 3 turn the code into a long id extra. Type 4 opens the web screen with the
 * parsed extras attached. Types 24 and 32 open the order list and recommend screens. Other or
 * missing types open the main screen.
 */
package com.lanlenex.client.service;

import android.app.Application;
import android.content.Intent;

import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.StartSupport;
import com.lanlenex.client.model.json.jpush.NotificationExtras;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.mine.member.bonboncoin.recommend.RecommendFriendActivity;
import com.lanlenex.client.ui.module.order.list.OrderListActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.lanlenex.client.ui.module.shop.more.MoreActivity;
import com.telmevel.e_carry.webview.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.NotificationMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tapping a push notification opens the screen its type names. */
@RunWith(AppTestRunner.class)
public class PushMessageServiceTest {

    @BeforeClass
    public static void server() {
        StartSupport.server();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The user taps a notification carrying these extras; answers the screen it opened. */
    private static Intent tap(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        new PushMessageService().onNotifyMessageOpened(app(), message);
        // getNextStartedActivity removes the intent it returns, so each tap sees only the start it
        // caused.
        return shadowOf(app()).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Starting an activity from the application, not from an activity, needs
        // FLAG_ACTIVITY_NEW_TASK, so every opened screen must carry it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void tapOpensTheScreenOfTheType() {
        Intent shop = tap("{\"type\":1,\"code\":\"101\"}");
        assertOpens(ShopActivity.class, shop);
        // The code string "101" becomes the long extra id 101.
        assertEquals(101L, shop.getLongExtra("id", 0));

        Intent more = tap("{\"type\":2,\"code\":\"10\"}");
        assertOpens(MoreActivity.class, more);
        assertEquals(10L, more.getLongExtra("id", 0));

        Intent product = tap("{\"type\":3,\"code\":\"1001\"}");
        assertOpens(ProductActivity.class, product);
        assertEquals(1001L, product.getLongExtra("id", 0));

        Intent link = tap("{\"type\":4,\"code\":\"web/news\",\"bannerId\":7}");
        assertOpens(WebActivity.class, link);
        // For links, the whole parsed extras object travels as the Serializable extra jpush, with
        // bannerId parsed as a long 7.
        NotificationExtras extras = (NotificationExtras) link.getSerializableExtra("jpush");
        assertEquals("web/news", extras.code);
        assertEquals(7L, extras.bannerId);

        assertOpens(OrderListActivity.class, tap("{\"type\":24}"));
        assertOpens(MainActivity.class, tap("{\"type\":25}"));
        assertOpens(MainActivity.class, tap("{\"type\":99}"));
        assertOpens(MainActivity.class, tap("{}"));
        // Each tap consumed its own start, so nothing is left queued.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void linkNotificationWithPointsGivesTheStoreCoupons() {
        CartOrderSupport.login();
        Intent link = tap("{\"type\":4,\"code\":\"web/gift\",\"takePoints\":true}");
        assertOpens(WebActivity.class, link);
        StartSupport.launch(link);
        // Launching the web screen with takePoints set gives the logged-in user three coupons in
        // the store. This waits for the three and then checks their ticket ids.
        CartOrderSupport.waitUntil("coupons taken", () -> CartOrderSupport.stored("coupons").size() == 3);
        for (String id : new String[]{"269", "270", "271"})
            assertNotNull(CartOrderSupport.withValue(CartOrderSupport.stored("coupons"), "ticketId", id));
        StartSupport.closeAll();
    }

    @Test
    public void recommendNotificationLeavesTheRecommendPageOnTop() {
        assertOpens(RecommendFriendActivity.class, tap("{\"type\":32}"));
        // Nothing is opened over it.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void notificationWithABadCodeOpensNothing() {
        // A code that is not a number, or no code for the shop type, starts nothing, so tap
        // returns null.
        assertNull(tap("{\"type\":3,\"code\":\"not a number\"}"));
        assertNull(tap("{\"type\":1}"));
    }
}

/*
 * Drives two checkout paths under Robolectric and then reads the stored records back through
 * CartOrderSupport.stored to check what was saved. The first test logs in and saves two addresses
 * and a store coupon. It then buys two pieces from the product page, switches the address and
 * coupon on the confirmation screen and expects the pay-type screen. The second test puts a line
 * in the cart directly and checks it out through the cart's quick window. Every asynchronous
 * repository callback or screen change is awaited with waitUntil, so each assertion sees settled
 * state.
 */
package com.lanlenex.client.ui.module.order;

import com.lanlenex.client.AppTestRunner;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.repository.AddressRepository;
import com.lanlenex.client.repository.CartRepository;
import com.lanlenex.client.repository.CouponRepository;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.ui.module.address.list.AddressListActivity;
import com.lanlenex.client.ui.module.coupon.select.SelectCouponActivity;
import com.lanlenex.client.ui.module.order.confirm.ConfirmOrderActivity;
import com.lanlenex.client.ui.module.pay.select.SelectPayTypeActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shop.cart.CartActivity;
import com.telmevel.e_carry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.lanlenex.client.CartOrderSupport.click;
import static com.lanlenex.client.CartOrderSupport.item;
import static com.lanlenex.client.CartOrderSupport.row;
import static com.lanlenex.client.CartOrderSupport.shows;
import static com.lanlenex.client.CartOrderSupport.string;
import static com.lanlenex.client.CartOrderSupport.toast;
import static com.lanlenex.client.CartOrderSupport.waitUntil;
import static com.lanlenex.client.CartOrderSupport.withValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * "Buy now" two pieces from the product's buy window (once without choosing the shipping),
 * then on the order confirmation choose another address and a coupon, write a remark and save.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w480dp-h6000dp")
public class PlaceOrderJobTest {

    @Test
    public void buyNowWithAddressCouponAndRemark() {
        // The session comes before the repository calls below, because the records they create are
        // what the final assertions read back.
        CartOrderSupport.login();
        // Two addresses are saved so that the address list has "Lee Second" to switch to, away
        // from whichever address the confirmation screen shows first.
        saveAddress("Wang Buyer", "5 Home Road");
        saveAddress("Lee Second", "6 Office Road");
        // The reference starts as null and the callback sets true or false, so the wait ends on
        // any answer. A failed claim only shows up later, when "Birthday 200 off" is missing from
        // the coupon list.
        AtomicReference<Boolean> got = new AtomicReference<>();
        CouponRepository.getInstance().getStoreCoupon(RuntimeEnvironment.getApplication(), 3, (ok, code) -> got.set(ok));
        waitUntil("store coupon", () -> got.get() != null);

        Intent intent = new Intent();
        intent.putExtra("id", 1002L);
        ProductActivity product = CartOrderSupport.start(ProductActivity.class, intent);
        // Settling lets the product page finish loading before its buy button is clicked.
        CartOrderSupport.settle();
        click(product, R.id.bottom_buy);
        // The buy window is found as the view that holds both the Taiwan option and the confirm
        // button.
        View window = CartOrderSupport.around(product, R.id.radio_taiwan, R.id.text_view_confirm);
        // The product ships within Taiwan only: just that option is offered.
        assertEquals(View.VISIBLE, window.findViewById(R.id.radio_taiwan).getVisibility());
        assertEquals(View.GONE, window.findViewById(R.id.radio_china).getVisibility());
        // Confirming with no shipping option chosen only raises the express_select_type toast and
        // starts no screen, so the wait for the confirmation screen comes after the retry.
        click(window, R.id.text_view_confirm);
        assertEquals(string(R.string.express_select_type), toast());
        click(window, R.id.radio_taiwan);
        // One tap on the add button takes the quantity to two, the qty the saved order is later
        // checked for.
        click(window, R.id.image_view_add_count);
        click(window, R.id.text_view_confirm);
        // Peeking leaves the started intent in place, so CartOrderSupport.started can still read
        // it and check its class.
        waitUntil("confirm screen", () -> shadowOf(product).peekNextStartedActivity() != null);
        Intent confirmIntent = CartOrderSupport.started(product, ConfirmOrderActivity.class);
        assertEquals("TWN", confirmIntent.getStringExtra("country"));
        // The confirmation screen is started with the intent the product page built, so its extras
        // (country, cacheKey) reach it unchanged.
        ConfirmOrderActivity confirm = CartOrderSupport.start(ConfirmOrderActivity.class, confirmIntent);
        assertTrue(shows(confirm, "Sun Moon Black Tea 100 g"));
        // 2 x 450 and 60 shipping.
        assertEquals(CurrencyTool.getPriceDisplay(960, "TWD"), text(confirm, R.id.text_view_price));

        // Another address from the address list.
        click(confirm, R.id.confirm_order_select_address);
        Intent addressIntent = CartOrderSupport.started(confirm, AddressListActivity.class);
        // The cacheKey has to reach the address list unchanged. The two defaults differ (-1 and
        // -2), so a key missing on both sides fails rather than matching.
        assertEquals(confirmIntent.getIntExtra("cacheKey", -1), addressIntent.getIntExtra("cacheKey", -2));
        AddressListActivity addresses = CartOrderSupport.start(AddressListActivity.class, addressIntent);
        waitUntil("addresses", () -> shows(addresses, "Lee Second"));
        // Tapping a row finishes the address list. Robolectric does not deliver the result by
        // itself, so the test hands RESULT_OK with null data to the confirmation screen. With no
        // data in the result, the consignee wait is what shows the choice arrived.
        click(row(addresses.getWindow().getDecorView(), "Lee Second", R.id.layout_item), R.id.layout_item);
        assertTrue(addresses.isFinishing());
        shadowOf(confirm).receiveResult(addressIntent, Activity.RESULT_OK, null);
        // The consignee line only has to start with the name, leaving room for other text after
        // it.
        waitUntil("address shown", () -> text(confirm, R.id.text_view_consignee).startsWith("Lee Second"));

        // The coupon, recalculated by the server.
        click(confirm, R.id.confirm_order_select_coupon);
        Intent couponIntent = CartOrderSupport.started(confirm, SelectCouponActivity.class);
        SelectCouponActivity coupons = CartOrderSupport.start(SelectCouponActivity.class, couponIntent);
        waitUntil("coupons", () -> shows(coupons, "Birthday 200 off"));
        // The coupon row is found by its title, and its select control is ticked before
        // confirming.
        click(item(coupons.getWindow().getDecorView(), "Birthday 200 off"), R.id.select);
        click(coupons, R.id.confirm);
        shadowOf(confirm).receiveResult(couponIntent, Activity.RESULT_OK, null);
        // With the 200 coupon the total drops from 960 to 760. The wait covers the server's
        // recalculation after the result is handed back.
        waitUntil("discount", () -> CurrencyTool.getPriceDisplay(760, "TWD").equals(text(confirm, R.id.text_view_price)));

        CartOrderSupport.type(confirm, R.id.confirm_order_remark_editText, "Leave at the door");
        // Confirming saves the order and opens the pay-type screen, which started checks by class.
        click(confirm, R.id.text_view_confirm);
        waitUntil("pay type screen", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        CartOrderSupport.started(confirm, SelectPayTypeActivity.class);

        List<JsonObject> orders = CartOrderSupport.stored("orders");
        // The first stored order is taken as the one just placed.
        JsonObject order = orders.get(0);
        assertEquals("Leave at the door", order.get("remark").getAsString());
        assertEquals("Lee Second", order.get("consignee").getAsString());
        assertEquals(200, order.get("discount").getAsInt());
        // The amount is 960 minus the 200 discount.
        assertEquals(760, order.get("amount").getAsInt());
        // State 1 is the value PayJobTest waits for under "order waits for payment".
        assertEquals(1, order.get("state").getAsInt());
        assertEquals(2, order.getAsJsonArray("orderDetails").get(0).getAsJsonObject().get("qty").getAsInt());
        // The coupon record is found by title. State 1 is the value ScanTest waits for once a
        // voucher is used.
        assertEquals(1, withValue(CartOrderSupport.stored("coupons"), "ticketTitle", "Birthday 200 off").get("state").getAsInt());
    }

    /** From the cart: the selected row checked out in the quick window and saved. */
    @Test
    public void cartCheckoutThroughQuickWindow() {
        CartOrderSupport.login();
        saveAddress("Wang Buyer", "5 Home Road");
        // Any earlier 5002 line is removed first. The closing assertNull then passes only if
        // checkout removed the line added here.
        CartOrderSupport.removeStored("carts", "skuId", "5002");
        AtomicReference<Boolean> added = new AtomicReference<>();
        // Adds two of SKU 5002 to the Taiwan cart. The callback records whether a cart came back,
        // so a failure ends the wait with false.
        CartRepository.getInstance().add(RuntimeEnvironment.getApplication(), 5002, 2, "TWN", 0, 0, null, (c, code) -> added.set(c != null));
        waitUntil("cart row", () -> added.get() != null);

        CartActivity cart = CartOrderSupport.start(CartActivity.class, new Intent());
        CartOrderSupport.settle();
        // The Taiwan tab is chosen before looking for the row.
        click(cart, R.id.TWN);
        waitUntil("cart row shown", () -> shows(cart, "Sun Moon Black Tea 100 g"));
        // Ticking the row's check image selects it for checkout.
        click(item(cart.getWindow().getDecorView(), "Sun Moon Black Tea 100 g"), R.id.checked_img);
        click(cart, R.id.check_out);
        waitUntil("quick window", () -> cart.findViewById(R.id.confirm_button) != null);
        // Two pieces give a product total of 900. startsWith allows trailing text after the price.
        assertTrue(text(cart, R.id.text_view_product_total).startsWith(CurrencyTool.getPriceDisplay(900, "TWD")));
        // The consignee the window shows is kept, so the order is compared with it without fixing
        // which address was picked.
        String consignee = text(cart, R.id.text_view_consignee);

        click(cart, R.id.confirm_button);
        waitUntil("pay type screen", () -> shadowOf(cart).peekNextStartedActivity() != null);
        CartOrderSupport.started(cart, SelectPayTypeActivity.class);
        // The cart finishes as it hands over to the pay-type screen.
        assertTrue(cart.isFinishing());
        JsonObject order = CartOrderSupport.stored("orders").get(0);
        // 960 is the 900 product total plus 60 shipping, the same shipping as in the buy-now test.
        assertEquals(960, order.get("amount").getAsInt());
        assertEquals(consignee, order.get("consignee").getAsString());
        assertEquals(5002, order.getAsJsonArray("orderDetails").get(0).getAsJsonObject().get("skuId").getAsInt());
        // withValue gives null when no record matches, so this proves the checked-out cart line is
        // gone.
        assertNull(withValue(CartOrderSupport.stored("carts"), "skuId", "5002"));
    }

    /**
     * Fails with NullPointerException when the id is absent from the current layout, and with
     * ClassCastException when the view is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Every address shares the same Taipei details and phone; only the name and street differ, and
     * the tests tell addresses apart by name. The wait ends on any answer, success or failure.
     */
    static void saveAddress(String name, String street) {
        AtomicReference<Boolean> done = new AtomicReference<>();
        AddressRepository.getInstance().save(RuntimeEnvironment.getApplication(), null, "Taipei", "Taipei City",
                "Da'an", street, "106", name, "", "0933000001", (ok, code) -> done.set(ok));
        waitUntil("address " + name, () -> done.get() != null);
    }
}

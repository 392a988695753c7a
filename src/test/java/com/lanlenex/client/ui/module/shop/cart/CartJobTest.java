/*
 * Checks the cart flow through Robolectric on a tall w480dp-h6000dp screen. Two products are added
 * from their buy windows. In the cart the test raises one quantity in edit mode, selects both rows
 * and checks the total, then deletes one row. Results are read back from the server's "carts" list
 * by SKU through withValue. Product pages are opened through product(), and the later steps reuse
 * the cart rows that the earlier steps stored.
 */
package com.lanlenex.client.ui.module.shop.cart;

import com.lanlenex.client.AppTestRunner;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.telmevel.e_carry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.lanlenex.client.CartOrderSupport.click;
import static com.lanlenex.client.CartOrderSupport.item;
import static com.lanlenex.client.CartOrderSupport.shows;
import static com.lanlenex.client.CartOrderSupport.string;
import static com.lanlenex.client.CartOrderSupport.toast;
import static com.lanlenex.client.CartOrderSupport.waitUntil;
import static com.lanlenex.client.CartOrderSupport.withValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Put two products in the cart from their buy window (once without choosing the shipping),
 * then in the cart raise a quantity, select the rows for the total, and delete one.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w480dp-h6000dp")
public class CartJobTest {

    /**
     * The steps depend on one another: the cart screen expects both SKUs stored, and the total
     * expects the cake quantity already raised to 2.
     */
    @Test
    public void addChangeSelectAndDelete() {
        CartOrderSupport.login();
        // Stored cart rows for the two SKUs are removed first, so the checks below see only the
        // rows this test adds.
        CartOrderSupport.removeStored("carts", "skuId", "5002");
        CartOrderSupport.removeStored("carts", "skuId", "5003");

        ProductActivity tea = product(1002);
        click(tea, R.id.bottom_add);
        // The buy window's controls are clicked through this view, not through the activity.
        View window = CartOrderSupport.around(tea, R.id.radio_taiwan, R.id.text_view_confirm);
        click(window, R.id.text_view_confirm);
        // Confirming before a shipping choice shows express_select_type, and no tea row is stored.
        assertEquals(string(R.string.express_select_type), toast());
        assertNull(withValue(CartOrderSupport.stored("carts"), "skuId", "5002"));
        click(window, R.id.radio_taiwan);
        click(window, R.id.image_view_add_count);
        click(window, R.id.text_view_confirm);
        waitUntil("tea in the cart", () -> withValue(CartOrderSupport.stored("carts"), "skuId", "5002") != null);
        assertEquals(string(R.string.already_in_shopcart), toast());
        // One add-count tap takes the window's count to 2, and the Taiwan radio stores the country
        // TWN.
        assertEquals(2, withValue(CartOrderSupport.stored("carts"), "skuId", "5002").get("qty").getAsInt());
        assertEquals("TWN", withValue(CartOrderSupport.stored("carts"), "skuId", "5002").get("country").getAsString());

        ProductActivity cake = product(1003);
        click(cake, R.id.bottom_add);
        View cakeWindow = CartOrderSupport.around(cake, R.id.radio_taiwan, R.id.text_view_confirm);
        click(cakeWindow, R.id.radio_taiwan);
        click(cakeWindow, R.id.text_view_confirm);
        waitUntil("cake in the cart", () -> withValue(CartOrderSupport.stored("carts"), "skuId", "5003") != null);

        CartActivity screen = CartOrderSupport.start(CartActivity.class, new Intent());
        CartOrderSupport.settle();
        // Both rows were stored with the country TWN, so the TWN section is chosen before the rows
        // are looked up by name.
        click(screen, R.id.TWN);
        String teaName = withValue(CartOrderSupport.stored("carts"), "skuId", "5002").get("skuName").getAsString();
        String cakeName = withValue(CartOrderSupport.stored("carts"), "skuId", "5003").get("skuName").getAsString();
        waitUntil("cart rows", () -> shows(screen, teaName) && shows(screen, cakeName));

        // One more box of cake, saved when leaving the edit mode.
        click(screen, R.id.edit);
        // The cake was added with a count of 1, so one add tap plus leaving edit mode stores a
        // quantity of 2.
        click(item(screen.getWindow().getDecorView(), cakeName), R.id.image_view_add_count);
        click(screen, R.id.finish);
        waitUntil("quantity saved", () -> withValue(CartOrderSupport.stored("carts"), "skuId", "5003").get("qty").getAsInt() == 2);

        // Both selected: 2 x 450 + 2 x 350.
        click(item(screen.getWindow().getDecorView(), teaName), R.id.checked_img);
        click(item(screen.getWindow().getDecorView(), cakeName), R.id.checked_img);
        // The expected text is formatted by the same CurrencyTool call, so only the amount is
        // compared: 900 + 700 = 1600.
        assertEquals(CurrencyTool.getDisplayPriceWithCNY(1600, "TWD"),
                ((TextView) screen.findViewById(R.id.total_price)).getText().toString());

        // Delete the tea.
        click(screen, R.id.edit);
        // Both rows were selected above. Tapping the cake's box again leaves only the tea
        // selected, so delete removes the tea and the cake keeps its quantity of 2.
        click(item(screen.getWindow().getDecorView(), cakeName), R.id.checked_img);
        click(screen, R.id.delete);
        waitUntil("tea deleted", () -> withValue(CartOrderSupport.stored("carts"), "skuId", "5002") == null);
        waitUntil("tea row gone", () -> !shows(screen, teaName));
        assertEquals(2, withValue(CartOrderSupport.stored("carts"), "skuId", "5003").get("qty").getAsInt());
    }

    /**
     * Opens the product page for the given id and settles, so its data has loaded before the test
     * clicks the add button.
     */
    private static ProductActivity product(long id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        ProductActivity product = CartOrderSupport.start(ProductActivity.class, intent);
        CartOrderSupport.settle();
        return product;
    }
}

/*
 * One long test drives the member centre's order list through its actions. It saves an address and
 * four orders through OrderRepository, then rewrites three orders' stored states to stand for
 * backend progress: 7 for the shipped one, 4 for the one being paid and 6 for the pickup one,
 * leaving the fourth as saved. It opens MainActivity, taps the member tab and the wait-pay button,
 * and acts on rows found by order code on the current ViewPager page. Each action is checked both
 * on the stored order state and on the list, and each result dialog is confirmed before the next
 * step. The very tall screen set by @Config lets each page lay out more rows at once.
 */
package com.lanlenex.client.ui.module.order;

import com.lanlenex.client.AppTestRunner;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.StartSupport;
import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.model.json.order.OrderDetail;
import com.lanlenex.client.repository.AddressRepository;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.mine.MineFragment;
import com.lanlenex.client.ui.module.order.list.OrderListActivity;
import com.lanlenex.client.ui.module.pay.list.PayListActivity;
import com.lanlenex.client.ui.module.scan.ScanActivity;
import com.lanlenex.client.ui.module.scan.ScanTest;
import com.google.android.material.tabs.TabLayout;
import com.telmevel.e_carry.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.lanlenex.client.CartOrderSupport.click;
import static com.lanlenex.client.CartOrderSupport.dialogMessage;
import static com.lanlenex.client.CartOrderSupport.string;
import static com.lanlenex.client.CartOrderSupport.waitUntil;
import static com.lanlenex.client.CartOrderSupport.withValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * From the member centre's "wait pay" button, my unpaid orders: delete one (once saying
 * Cancel to the question), cancel the payment of one in payment and pay it again; on the "not received" page confirm the receipt of a
 * shipped order (once backing out of the question); on the self-pickup page the counter's code
 * picks one up and the list reloads.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w480dp-h6000dp")
public class OrdersJobTest {

    @After
    public void close() {
        // Runs after the test, even a failed one, so its screens are closed.
        StartSupport.closeAll();
    }

    @Test
    public void waitPayDeleteCancelPayReceiveAndPickUp() throws Exception {
        CartOrderSupport.login();
        // Saved before the orders, so the delivery orders (type 0) have a default address to use.
        saveAddress();
        String shipped = saveOrder(5002, 0);
        String paying = saveOrder(5003, 0);
        String unpaid = saveOrder(5005, 0);
        // Three delivery orders and one pickup order; the pickup one reuses sku 5002.
        String pickup = saveOrder(5002, 1);
        // What the backend does meanwhile: one order ships, one is being paid, one is paid for pickup.
        CartOrderSupport.setStored("orders", "code", shipped, "state", 7);
        CartOrderSupport.setStored("orders", "code", paying, "state", 4);
        CartOrderSupport.setStored("orders", "code", pickup, "state", 6);

        MainActivity main = (MainActivity) StartSupport.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(4).view.performClick();
        StartSupport.settle(300);
        click(MineFragment.getInstance().getView(), R.id.order_wait_pay);
        OrderListActivity list = CartOrderSupport.follow(main, OrderListActivity.class);
        // The wait-pay page must list both the order being paid (state 4) and the order left as
        // saved.
        waitUntil("unpaid rows", () -> pageShows(list, paying) && pageShows(list, unpaid));
        // One product, one picture.
        assertTrue(rowOf(list, unpaid).findViewById(R.id.image_view_product1).isShown());
        assertFalse(rowOf(list, unpaid).findViewById(R.id.image_view_product2).isShown());
        // The list opens on tab 1, the wait-pay tab.
        assertEquals(1, ((TabLayout) list.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        // The shipped order (state 7) belongs to another tab and must not show here.
        assertFalse(pageShows(list, shipped));

        // The question offers Cancel, which closes it and leaves the order.
        click(rowOf(list, unpaid), R.id.text_view_delete);
        Button cancel = ((AlertDialog) StartSupport.showingDialog()).getButton(AlertDialog.BUTTON_NEGATIVE);
        // The question's negative button must be visible and labelled with the cancel string.
        assertTrue(cancel.isShown() && string(R.string.cancel).equals(cancel.getText().toString()));
        cancel.performClick();
        CartOrderSupport.settle();
        // After Cancel no dialog is open, the row is still listed and the stored order still
        // exists.
        assertTrue(StartSupport.showingDialog() == null && pageShows(list, unpaid));
        assertNotNull(withValue(CartOrderSupport.stored("orders"), "code", unpaid));

        click(rowOf(list, unpaid), R.id.text_view_delete);
        CartOrderSupport.confirmDialog();
        // Confirming removes the stored order first; the delete_success dialog then has to be
        // confirmed before the row leaves the page.
        waitUntil("deleted", () -> withValue(CartOrderSupport.stored("orders"), "code", unpaid) == null);
        waitUntil("delete message", () -> string(R.string.delete_success).equals(dialogMessage()));
        CartOrderSupport.confirmDialog();
        waitUntil("row gone", () -> !pageShows(list, unpaid));

        click(rowOf(list, paying), R.id.text_view_cancel);
        CartOrderSupport.confirmDialog();
        // Cancelling the payment moves the order from state 4 back to 1.
        waitUntil("payment cancelled", () -> withValue(CartOrderSupport.stored("orders"), "code", paying).get("state").getAsInt() == 1);
        waitUntil("cancel message", () -> string(R.string.cancel_success).equals(dialogMessage()));
        CartOrderSupport.confirmDialog();

        // Polls until the reloaded row shows its pay button.
        waitUntil("pay shown", () -> pageShows(list, paying) && rowOf(list, paying).findViewById(R.id.text_view_pay).isShown());
        click(rowOf(list, paying), R.id.text_view_pay);
        CartOrderSupport.started(list, PayListActivity.class);
        List<Order> payList = OrderRepository.getInstance().getPayList();
        // The pay list handed to PayListActivity holds exactly the one order being paid.
        assertEquals(1, payList.size());
        assertEquals(paying, payList.get(0).code);

        // Tab 3 lists shipped orders that are not yet received.
        openTab(list, 3);
        waitUntil("shipped row", () -> pageShows(list, shipped));
        click(rowOf(list, shipped), R.id.text_view_receive);
        assertEquals(string(R.string.confirm_product), dialogMessage());
        CartOrderSupport.cancelDialog();
        CartOrderSupport.settle();
        // Backing out of the confirm_product question leaves the order at state 7.
        assertEquals(7, withValue(CartOrderSupport.stored("orders"), "code", shipped).get("state").getAsInt());

        click(rowOf(list, shipped), R.id.text_view_receive);
        CartOrderSupport.confirmDialog();
        // Confirming moves the order to state 8; after the receive_success dialog the row leaves
        // the page.
        waitUntil("received", () -> withValue(CartOrderSupport.stored("orders"), "code", shipped).get("state").getAsInt() == 8);
        waitUntil("receive message", () -> string(R.string.receive_success).equals(dialogMessage()));
        CartOrderSupport.confirmDialog();
        waitUntil("row gone", () -> !pageShows(list, shipped));

        // Tab 4 lists the pickup orders, here the one set to state 6.
        openTab(list, 4);
        waitUntil("pickup row", () -> pageShows(list, pickup));
        // The row shows the consignee saved with the pickup order.
        assertTrue(pageShows(list, "Lin Pickup"));
        click(rowOf(list, pickup), R.id.text_view_self);
        Intent toScan = CartOrderSupport.started(list, ScanActivity.class);
        // The scan screen receives the order code as its "id" extra.
        assertEquals(pickup, toScan.getStringExtra("id"));
        // The counter's code finishes the order, and the list shows it no more among those to pick up.
        ScanTest.camera(StartSupport.launch(toScan), "COUNTER-TPE-T1");
        // After the scan the pickup order reaches state 8, and the reloaded page no longer lists
        // it.
        waitUntil("picked up", () -> withValue(CartOrderSupport.stored("orders"), "code", pickup).get("state").getAsInt() == 8);
        waitUntil("list reloaded", () -> !pageShows(list, pickup));
    }

    /** Taps a state tab of the order list. */
    private static void openTab(OrderListActivity list, int position) {
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(position).view.performClick();
        // Gives the tab switch 100 ms before rows are looked up.
        StartSupport.settle(100);
    }

    private static View rowOf(OrderListActivity list, String code) {
        // Looks up the row for an order code on whichever page the pager currently shows.
        return CartOrderSupport.item(CartOrderSupport.currentPage(list, R.id.view_pager), code);
    }

    private static void saveAddress() {
        AtomicReference<Boolean> done = new AtomicReference<>();
        AddressRepository.getInstance().save(RuntimeEnvironment.getApplication(), null, "Taipei", "Taipei City",
                "Da'an", "3 Order Lane", "106", "Wang Order", "", "0922000003", (ok, code) -> done.set(ok));
        waitUntil("address", () -> done.get() != null);
    }

    /**
     * An order for one piece of the product, delivered to the default address (type 0) or picked up
     * (1) by the consignee of the pick-up form, as the app saves it.
     */
    private static String saveOrder(long skuId, int type) {
        OrderComposite composite = new OrderComposite();
        composite.order = new Order();
        composite.order.type = type;
        composite.order.country = "TWN";
        OrderDetail detail = new OrderDetail();
        detail.skuId = skuId;
        detail.qty = 1;
        composite.orderDetails = new ArrayList<>();
        composite.orderDetails.add(detail);
        // A pickup order carries its own address holding the consignee and phone of the pick-up
        // form.
        if (type == 1) {
            composite.address = new Address();
            composite.address.consignee = "Lin Pickup";
            composite.address.phone = "0933000005";
        }
        AtomicReference<Order> saved = new AtomicReference<>();
        OrderRepository.getInstance().save(RuntimeEnvironment.getApplication(), composite, (order, code) -> saved.set(order));
        // Polls until the save callback hands back the stored order, whose code then must not be
        // null.
        waitUntil("order saved", () -> saved.get() != null);
        assertNotNull(saved.get().code);
        return saved.get().code;
    }

    private static boolean pageShows(OrderListActivity list, String text) {
        // Searches only the pager's current page, so text on other tabs is not seen.
        return CartOrderSupport.find(CartOrderSupport.currentPage(list, R.id.view_pager), text) != null;
    }
}

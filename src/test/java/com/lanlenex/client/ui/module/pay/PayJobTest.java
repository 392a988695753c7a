/*
 * Pays an unpaid order from the order list through several channels and checks the payment records
 * and order state each attempt leaves. saveOrder creates an address and a one-piece Taiwan order.
 * openPayList walks from the order list to that order's pay list. state and payments read the
 * stored records by order code. The first test tries no channel, then UnionPay (back out, then an
 * unconfirmed-payment dialog), then card (the page fetched over HTTP must show the amount). The
 * second test tries Alipay and expects a failure dialog.
 */
package com.lanlenex.client.ui.module.pay;

import com.lanlenex.client.AppTestRunner;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.StartSupport;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.model.json.order.OrderDetail;
import com.lanlenex.client.repository.AddressRepository;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.ui.module.order.list.OrderListActivity;
import com.lanlenex.client.ui.module.pay.list.PayListActivity;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.view.MessageDialog;
import com.telmevel.e_carry.webview.TWPayingMaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;

import static com.lanlenex.client.CartOrderSupport.click;
import static com.lanlenex.client.CartOrderSupport.dialogMessage;
import static com.lanlenex.client.CartOrderSupport.item;
import static com.lanlenex.client.CartOrderSupport.string;
import static com.lanlenex.client.CartOrderSupport.toast;
import static com.lanlenex.client.CartOrderSupport.waitUntil;
import static com.lanlenex.client.CartOrderSupport.withValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pay an unpaid order from my orders, first without choosing how, then by UnionPay (the
 * stand-in's page, which never pays: the screen says the payment is not confirmed and the order
 * waits for payment again), then by card (the stand-in's card page, showing the amount).
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w480dp-h6000dp")
public class PayJobTest {

    @Test
    public void unionPayAndCardStayUnpaid() throws Exception {
        CartOrderSupport.login();
        long user = CartOrderSupport.userId();
        // The returned order code is the key for every lookup below.
        String code = saveOrder();

        PayListActivity pay = openPayList(code);
        // With no channel ticked, paying only toasts pay_channel and creates no payment record.
        click(pay, R.id.pay_sure);
        assertEquals(string(R.string.pay_channel), toast());
        assertEquals(0, payments(user, code));

        // Choosing UnionPay and confirming stores one payment record for the code, and moves the
        // order to state 4, before the UnionPay screen opens.
        click(pay, R.id.rl_union_check);
        click(pay, R.id.pay_sure);
        waitUntil("union page", () -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent unionIntent = CartOrderSupport.started(pay, UnionPayActivity.class);
        assertEquals(1, payments(user, code));
        assertEquals(4, state(code));
        UnionPayActivity union = CartOrderSupport.start(UnionPayActivity.class, unionIntent);
        // Backing out of the UnionPay screen makes the app check the payment. It shows
        // check_pay_state_error and the order returns to state 1.
        click(union, R.id.image_view_bar_back);
        waitUntil("unpaid message", () -> string(R.string.check_pay_state_error).equals(dialogMessage()));
        assertEquals(1, state(code));
        // Confirming that dialog closes the UnionPay screen.
        CartOrderSupport.confirmDialog();
        assertTrue(union.isFinishing());

        // The second attempt starts again from the order list.
        PayListActivity again = openPayList(code);
        click(again, R.id.rl_credit_check);
        click(again, R.id.pay_sure);
        waitUntil("card page", () -> shadowOf(again).peekNextStartedActivity() != null);
        Intent card = CartOrderSupport.started(again, TWPayingMaster.class);
        assertTrue(card.getStringExtra("url").startsWith("http://"));
        assertTrue(card.getStringExtra("url").contains("rest/payment/page/card"));
        // The page the card screen opens shows the order's amount.
        double amount = withValue(CartOrderSupport.stored("orders"), "code", code).get("amount").getAsDouble();
        assertTrue(page(card.getStringExtra("url")).contains("Amount: " + amount));
        assertEquals(code, card.getStringExtra("orderCodes"));
        // The card attempt adds a second payment record for the code.
        assertEquals(2, payments(user, code));
        // The card attempt alone leaves the state below 5.
        assertFalse(state(code) >= 5);
    }

    /**
     * Alipay with no Alipay app: the served SDK asks Alipay's gateway for its own pay page, and with
     * no route to it (as here) it answers at once that the payment failed (4000). The app says so,
     * the order waits for payment again, and confirming closes the pay list with no result screen.
     */
    @Test
    public void alipayWithoutItsPageStaysUnpaid() {
        CartOrderSupport.login();
        String code = saveOrder();
        PayListActivity pay = openPayList(code);
        // Alipay is ticked first so that the idle below runs before the pay call.
        click(pay, R.id.rl_alipay_check);
        // The SDK answers a pay call within 3 s of the device's start as a repeated one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(pay, R.id.pay_sure);
        // The answer is awaited as whatever dialog is showing, until it is a MessageDialog.
        waitUntil("pay answer", () -> StartSupport.showingDialog() instanceof MessageDialog);
        View answer = StartSupport.showingDialog().getWindow().getDecorView();
        // The dialog's first text is the pay_fail message.
        assertEquals(string(R.string.pay_fail), StartSupport.texts(answer).get(0));
        // The order goes back to state 1 while the pay list is still open.
        waitUntil("order waits for payment", () -> state(code) == 1);
        assertFalse(pay.isFinishing());
        // The dialog's button is found by the platform's OK label and clicked.
        CartOrderSupport.find(answer, answer.getResources().getString(android.R.string.ok)).performClick();
        // Once settled, confirming has closed the pay list, and peek returning null shows that no
        // result screen was started.
        StartSupport.settle(100);
        assertTrue(pay.isFinishing());
        assertNull(shadowOf(pay).peekNextStartedActivity());
    }

    /** From my orders, the order's pay button. */
    private static PayListActivity openPayList(String code) {
        // The row is awaited on the view pager's current page, and the pay button is tapped inside
        // the row that holds the code. The pay list that tap starts is returned.
        OrderListActivity list = CartOrderSupport.start(OrderListActivity.class, new Intent());
        waitUntil("order row", () -> pageShows(list, code));
        click(item(CartOrderSupport.currentPage(list, R.id.view_pager), code), R.id.text_view_pay);
        return CartOrderSupport.follow(list, PayListActivity.class);
    }

    private static String page(String url) throws Exception {
        // The "\A" delimiter makes the whole stream one token. An empty body makes next throw
        // NoSuchElementException.
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    private static int state(String code) {
        // A code with no stored order makes withValue return null, and the chained get throws.
        return withValue(CartOrderSupport.stored("orders"), "code", code).get("state").getAsInt();
    }

    /**
     * Matching is by substring of the orders field, so a record listing several codes counts once
     * for each code it contains.
     */
    private static int payments(long user, String code) {
        int n = 0;
        for (JsonObject p : CartOrderSupport.stored("payments")) {
            if (p.get("orders").getAsString().contains(code)) n++;
        }
        return n;
    }

    private static String saveOrder() {
        AtomicReference<Boolean> done = new AtomicReference<>();
        // An address is saved before the order, and its wait ends on any answer.
        AddressRepository.getInstance().save(RuntimeEnvironment.getApplication(), null, "Kaohsiung", "Kaohsiung City",
                "Lingya", "7 Harbour Road", "802", "Huang Payer", "", "0944000004", (ok, c) -> done.set(ok));
        waitUntil("address", () -> done.get() != null);
        // The order is built as the app sends it: country TWN and one detail of SKU 5001, qty 1.
        OrderComposite composite = new OrderComposite();
        composite.order = new Order();
        composite.order.country = "TWN";
        OrderDetail detail = new OrderDetail();
        detail.skuId = 5001;
        detail.qty = 1;
        List<OrderDetail> details = new ArrayList<>();
        details.add(detail);
        composite.orderDetails = details;
        AtomicReference<Order> saved = new AtomicReference<>();
        OrderRepository.getInstance().save(RuntimeEnvironment.getApplication(), composite, (o, c) -> saved.set(o));
        // Only a saved order ends this wait, since a failed save leaves the reference null.
        waitUntil("order", () -> saved.get() != null);
        return saved.get().code;
    }

    private static boolean pageShows(OrderListActivity list, String text) {
        return CartOrderSupport.find(CartOrderSupport.currentPage(list, R.id.view_pager), text) != null;
    }
}

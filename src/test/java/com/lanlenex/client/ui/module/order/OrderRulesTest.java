/*
 * Checks two rules behind ordering. The first test prices a pickup order on the server and caches
 * it with calculated, opens ConfirmOrderActivity on that cache key, and submits three times:
 * without a name, without a phone, then complete. Only the complete submit may store an order, and
 * that order's remark must match the date and hour the pickup pickers show. The second test saves
 * and then cancels an order through OrderRepository and hands it to SelectPayTypeActivity the way
 * the confirmation would. It checks that a union payment attempt ends in a dialog, with the screen
 * still open and no stored payment naming the order.
 */
package com.lanlenex.client.ui.module.order;

import com.lanlenex.client.AppTestRunner;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.model.json.order.OrderDetail;
import com.lanlenex.client.model.json.pay.Payment;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.ui.module.order.confirm.ConfirmOrderActivity;
import com.lanlenex.client.ui.module.pay.select.SelectPayTypeActivity;
import com.telmevel.e_carry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.lanlenex.client.CartOrderSupport.click;
import static com.lanlenex.client.CartOrderSupport.dialogMessage;
import static com.lanlenex.client.CartOrderSupport.string;
import static com.lanlenex.client.CartOrderSupport.toast;
import static com.lanlenex.client.CartOrderSupport.type;
import static com.lanlenex.client.CartOrderSupport.waitUntil;
import static com.lanlenex.client.CartOrderSupport.withValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rules the order confirmation and the pay type screen rest on: self pickup needs a name and a
 * phone and sends the pickup time as the remark; a payment the server refuses is reported, not crashed on.
 */
@RunWith(AppTestRunner.class)
public class OrderRulesTest {

    @Test
    public void selfPickupNeedsNameAndPhoneAndSendsThePickupTime() {
        CartOrderSupport.login();
        Intent intent = new Intent();
        // The cache key is the id addOrder returns for a server-priced pickup order (type 1) of
        // one piece of sku 5005.
        intent.putExtra("cacheKey", calculated(1, 5005));
        intent.putExtra("country", "TWN");
        // Taken before the screen opens, so the check at the end can accept either side of a day
        // or hour change during the test.
        Calendar opened = Calendar.getInstance();
        ConfirmOrderActivity confirm = CartOrderSupport.start(ConfirmOrderActivity.class, intent);
        // Counting first keeps the checks independent of orders already stored.
        int before = orders().size();

        // With both fields empty, the name is checked first and its hint is shown as a toast.
        click(confirm, R.id.text_view_confirm);
        assertEquals(string(R.string.address_name_hint), toast());
        type(confirm, R.id.edit_text_self_name, "Ho Pickup");
        click(confirm, R.id.text_view_confirm);
        // With a name but no phone, the contact hint is shown next.
        assertEquals(string(R.string.address_contact_hint), toast());
        // Lets any pending work run before showing that neither refused tap stored an order.
        CartOrderSupport.settle();
        assertEquals(before, orders().size());

        type(confirm, R.id.edit_text_self_phone, "0955000005");
        click(confirm, R.id.text_view_confirm);
        // A started activity marks the successful save; it must be the pay type screen.
        waitUntil("saved", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        CartOrderSupport.started(confirm, SelectPayTypeActivity.class);
        JsonObject order = orders().get(0);
        assertEquals(before + 1, orders().size());
        // The stored order keeps type 1, the self-pickup type it was priced with.
        assertEquals(1, order.get("type").getAsInt());
        // The pickup time the pickers show (tomorrow, this hour), in ConfirmOrderSelf's format.
        assertEquals(String.format("%s/%s/%s %s", picker(confirm, R.id.picker_self_year), picker(confirm, R.id.picker_self_month),
                picker(confirm, R.id.picker_self_day), picker(confirm, R.id.picker_self_hour)), order.get("remark").getAsString());
        // Day and hour only; these are what tomorrow() returns, for comparison.
        String shown = picker(confirm, R.id.picker_self_day) + " " + picker(confirm, R.id.picker_self_hour);
        // Either calendar may match; e.g. opened at 23:59 on the 5th gives "6 23", while pickers
        // filled after midnight would show "7 0", matching the later calendar instead.
        assertTrue(shown, shown.equals(tomorrow(opened)) || shown.equals(tomorrow(Calendar.getInstance())));
    }

    @Test
    public void aRefusedPaymentIsShownAndTheScreenStays() {
        CartOrderSupport.login();
        OrderComposite toSave = new OrderComposite();
        toSave.order = new Order();
        // A type 1 order of one piece of sku 5001, saved directly rather than through the screens.
        toSave.order.type = 1;
        toSave.order.country = "TWN";
        toSave.orderDetails = details(5001);
        AtomicReference<Order> saved = new AtomicReference<>();
        OrderRepository.getInstance().save(RuntimeEnvironment.getApplication(), toSave, (o, c) -> saved.set(o));
        waitUntil("order", () -> saved.get() != null);
        String code = saved.get().code;
        AtomicReference<Boolean> cancelled = new AtomicReference<>();
        // The order is cancelled before payment is attempted, so the pay attempt below concerns an
        // order in that state.
        OrderRepository.getInstance().cancel(RuntimeEnvironment.getApplication(), code, (ok, c) -> cancelled.set(ok));
        waitUntil("cancelled", () -> cancelled.get() != null);

        // What the confirmation hands to the pay type screen.
        OrderComposite toPay = new OrderComposite();
        toPay.payment = new Payment();
        toPay.payment.orderNo = code;
        toPay.payment.orderType = 1;
        toPay.orders = new ArrayList<>();
        toPay.orders.add(saved.get());
        Intent intent = new Intent();
        // addOrder caches the composite and returns the id the pay screen reads from the "id"
        // extra.
        intent.putExtra("id", OrderRepository.getInstance().addOrder(toPay));
        SelectPayTypeActivity pay = CartOrderSupport.start(SelectPayTypeActivity.class, intent);

        // Confirming before a channel is chosen only shows the pay_channel question, which is
        // dismissed.
        click(pay, R.id.text_view_confirm);
        assertEquals(string(R.string.pay_channel), dialogMessage());
        CartOrderSupport.confirmDialog();
        click(pay, R.id.layout_union);
        click(pay, R.id.text_view_confirm);
        // The refusal is polled as a dialog message, since it comes after a server answer.
        waitUntil("refusal shown", () -> dialogMessage() != null);
        assertFalse(pay.isFinishing());
        // No stored payment may list this order's code in its orders field.
        for (JsonObject p : CartOrderSupport.stored("payments")) {
            assertFalse(p.get("orders").getAsString().contains(code));
        }
        // The order must still hold state 2, the state it has after the cancel above.
        assertEquals(2, withValue(orders(), "code", code).get("state").getAsInt());
    }

    private static String tomorrow(Calendar now) {
        // add mutates the Calendar passed in and carries into the next month, so 31 January at
        // 14:xx gives "1 14".
        now.add(Calendar.DAY_OF_MONTH, 1);
        return now.get(Calendar.DAY_OF_MONTH) + " " + now.get(Calendar.HOUR_OF_DAY);
    }

    private static int picker(ConfirmOrderActivity confirm, int id) {
        // Reads the value a NumberPicker currently shows.
        return ((android.widget.NumberPicker) confirm.findViewById(id)).getValue();
    }

    private static List<JsonObject> orders() {
        // The orders as CartOrderSupport keeps them, as JSON objects.
        return CartOrderSupport.stored("orders");
    }

    private static List<OrderDetail> details(long skuId) {
        // One order line holding a single piece of the given sku.
        OrderDetail detail = new OrderDetail();
        detail.skuId = skuId;
        detail.qty = 1;
        List<OrderDetail> list = new ArrayList<>();
        list.add(detail);
        return list;
    }

    /** The order priced by the server and cached, as the buy window does before the confirmation. */
    private static int calculated(int type, long skuId) {
        OrderComposite composite = new OrderComposite();
        composite.order = new Order();
        composite.order.type = type;
        composite.order.country = "TWN";
        composite.orderDetails = details(skuId);
        AtomicReference<OrderComposite> result = new AtomicReference<>();
        // The composite is sent as JSON, and the callback's result is polled until it arrives.
        OrderRepository.getInstance().calculate(RuntimeEnvironment.getApplication(), JsonTool.parseToJson(composite),
                (o, c) -> result.set(o));
        waitUntil("calculated", () -> result.get() != null);
        assertNotNull(result.get().order);
        // Caches the priced composite and returns its id, which the confirmation screen takes as
        // its cacheKey.
        return OrderRepository.getInstance().addOrder(result.get());
    }
}

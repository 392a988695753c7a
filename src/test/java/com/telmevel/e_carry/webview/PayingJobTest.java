package com.telmevel.e_carry.webview;

import static com.lanlenex.client.CartOrderSupport.click;
import static com.lanlenex.client.CartOrderSupport.item;
import static com.lanlenex.client.CartOrderSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.model.json.order.OrderDetail;
import com.lanlenex.client.repository.AddressRepository;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.ui.module.order.list.OrderListActivity;
import com.lanlenex.client.ui.module.pay.list.PayListActivity;
import com.lanlenex.client.ui.module.service.ServicePartSupport;
import com.telmevel.e_carry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An unpaid order paid by card and by WeChat from the pay list. The card screen shows the
 * stand-in's card page and, when the bank answers a refused code, closes unpaid and sets the
 * order waiting for payment again; the WeChat screen is given the server's prepay order and, with
 * no WeChat client here, the order stays unpaid.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w480dp-h6000dp")
public class PayingJobTest {

    @Test
    public void cardAndWechatLeaveTheOrderUnpaid() {
        ServicePartSupport.login();
        String code = saveOrder();

        PayListActivity pay = openPayList(code);
        click(pay, R.id.rl_credit_check);
        click(pay, R.id.pay_sure);
        waitUntil("card page", () -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent cardIntent = CartOrderSupport.started(pay, TWPayingMaster.class);
        ActivityController<TWPayingMaster> card = Robolectric.buildActivity(TWPayingMaster.class, cardIntent).setup();
        WebView web = card.get().findViewById(R.id.tw_paying_webview);
        assertTrue(cardIntent.getStringExtra("url").startsWith(System.getProperty("api.base.url")));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://bank.example/payment/notify/esun/card?RC=05");
        assertTrue(card.get().isFinishing());
        assertEquals(CartOrderSupport.string(R.string.pay_fail), CartOrderSupport.toast());
        card.destroy();
        waitUntil("order waits for payment", () -> state(code) == 1);

        PayListActivity again = openPayList(code);
        click(again, R.id.rl_wechat_check);
        click(again, R.id.pay_sure);
        waitUntil("wechat screen", () -> shadowOf(again).peekNextStartedActivity() != null);
        // The WeChat screen gets the server's prepay order; with no WeChat client here no payment
        // is asked of it: it says the payment failed and closes, and the order stays unpaid.
        Intent wechat = CartOrderSupport.started(again, TWPayingWechatAct.class);
        assertTrue(wechat.getStringExtra("data").contains("prepayId"));
        assertEquals(code, wechat.getStringExtra("orderCodes"));
        ActivityController<TWPayingWechatAct> screen = Robolectric.buildActivity(TWPayingWechatAct.class, wechat).setup();
        assertEquals(code, screen.get().orderCodes);
        waitUntil("wechat screen closes", () -> screen.get().isFinishing());
        assertEquals(CartOrderSupport.string(R.string.pay_fail), CartOrderSupport.toast());
        screen.destroy();
        assertTrue(state(code) < 5);
    }

    /** The order's state on the server (its store is read as JSON text: its gson is outside the sandbox). */
    private static int state(String code) {
        List<?> orders = AppTestRunner.SERVER.store().orders(ServicePartSupport.userId());
        synchronized (AppTestRunner.SERVER.store()) {
            for (Object o : orders) {
                JsonObject order = JsonParser.parseString(String.valueOf(o)).getAsJsonObject();
                if (code.equals(order.get("code").getAsString())) return order.get("state").getAsInt();
            }
        }
        throw new AssertionError("no order " + code);
    }

    /** From my orders, the order's pay button. */
    private static PayListActivity openPayList(String code) {
        OrderListActivity list = CartOrderSupport.start(OrderListActivity.class, new Intent());
        waitUntil("order row", () -> CartOrderSupport.find(CartOrderSupport.currentPage(list, R.id.view_pager), code) != null);
        click(item(CartOrderSupport.currentPage(list, R.id.view_pager), code), R.id.text_view_pay);
        return CartOrderSupport.follow(list, PayListActivity.class);
    }

    private static String saveOrder() {
        AtomicReference<Boolean> done = new AtomicReference<>();
        AddressRepository.getInstance().save(RuntimeEnvironment.getApplication(), null, "Kaohsiung", "Kaohsiung City",
                "Lingya", "7 Harbour Road", "802", "Huang Payer", "", "0944000004", (ok, c) -> done.set(ok));
        waitUntil("address", () -> done.get() != null);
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
        waitUntil("order", () -> saved.get() != null);
        return saved.get().code;
    }
}

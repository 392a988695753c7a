package com.telmevel.e_carry.activity;

import static com.lanlenex.client.ui.module.service.ServicePartSupport.await;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.login;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.network.LocalServer;
import com.lanlenex.client.model.json.cart.Cart;
import com.lanlenex.client.repository.CartRepository;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.activitywindowsbase.CouponTypeAct;
import com.telmevel.e_carry.activitywindowsbase.MainlandSelectAct;
import com.telmevel.e_carry.adapter.OrderSearchExpandableListAdapter;
import com.telmevel.e_carry.bean.OrderListBean;
import com.telmevel.e_carry.bean.OrderListImageBean;
import com.telmevel.e_carry.bean.TWOrderListBean;
import com.telmevel.e_carry.bean.ToGetherPayBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.webview.TWWuLiuShowAct;
import com.zbar.lib.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The e_carry screens that lanlenex screens open, given the extras those screens put: the shop page
 * of a shop row, the photo viewer of product and comment pictures, and the map of a shop's address;
 * against the stand-in server.
 */
@RunWith(AppTestRunner.class)
public class OpenedScreensJobTest {

    @Test
    public void shopRowOpensTheShopPageOfThatShop() {
        // ShopListInsideRecyclerAdapter: a tapped shop opens ShopDetailAct with its org id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailAct.class);
        intent.putExtra("id", 101L);
        ShopDetailAct shop = Robolectric.buildActivity(ShopDetailAct.class, intent).setup().get();
        await("shop page", () -> {
            TextView title = shop.findViewById(R.id.shop_details_title);
            return title != null && "Mountain Tea House".equals(title.getText().toString());
        });
    }

    @Test
    public void shopPageThatFailedToLoadCanBeLeftAndReturnedTo() {
        // A shop the server does not know: the page fails to load; the user goes away and back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailAct.class);
        intent.putExtra("id", 999L);
        ActivityController<ShopDetailAct> controller = Robolectric.buildActivity(ShopDetailAct.class, intent).setup();
        await("load failure", () -> ShadowToast.getLatestToast() != null);
        controller.pause().stop().restart().start().resume();
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void picturesOpenAtTheTappedOne() {
        // ProductDetailTopView: all pictures under "data", the tapped one's position under "id".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class);
        intent.putStringArrayListExtra("data", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg")));
        intent.putExtra("id", 1);
        PhotoViewActivity photos = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        ViewPager pager = photos.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void shopAddressOpensTheMapTitledWithTheShop() {
        // ShopActivity: the address opens MapAct with the shop's name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapAct.class);
        intent.putExtra("name", "Mountain Tea House");
        MapAct map = Robolectric.buildActivity(MapAct.class, intent).setup().get();
        assertEquals("Mountain Tea House", ((TextView) map.findViewById(R.id.text_view_title)).getText().toString());
    }

    @Test
    public void cartTakesMinusOnAClearedQuantity() {
        // ProductDetailActivity: the bar's cart icon opens ShopCartAct. In edit mode a quantity
        // cleared by the user and then a tap on minus leave the field empty; the cart stays open.
        login();
        AtomicReference<Cart> line = new AtomicReference<>();
        CartRepository.getInstance().add(RuntimeEnvironment.getApplication(), 5001, 2, "CHN", 0, 0, "300 g", (cart, code) -> line.set(cart));
        await("cart line", () -> line.get() != null);
        ShopCartAct cart = Robolectric.buildActivity(ShopCartAct.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopCartAct.class)).setup().get();
        ExpandableListView list = cart.findViewById(R.id.list);
        await("cart rows", () -> list.getExpandableListAdapter().getGroupCount() > 0);
        tap(cart.findViewById(R.id.tw_shopcar_edit));
        View row = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        EditText num = row.findViewById(R.id.tw_shopcar_count_edit);
        num.setText("");
        tap(row.findViewById(R.id.tw_shopcar_jian));
        assertEquals("", num.getText().toString());
        CartRepository.getInstance().delete(cart, Collections.singletonList(line.get()), (ok, code) -> line.set(null));
        await("cart line removed", () -> line.get() == null);
    }

    @Test
    public void couponWindowFromThePayTogetherScreenChecksATappedRow() {
        // ToGetherPayAct opens CouponTypeAct with its pay bean; the order confirmation's static
        // order is null when that screen was not opened in this process. A tapped row is checked.
        TWAffirmOrderAct.affirmBean = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponTypeAct.class);
        intent.putExtra(ToGetherPayAct.PAYBEAN, new ToGetherPayBean());
        CouponTypeAct window = Robolectric.buildActivity(CouponTypeAct.class, intent).setup().get();
        tap(window.findViewById(R.id.rl_xjq_check));
        ImageView check = window.findViewById(R.id.iv_xjq_check);
        assertEquals(R.drawable.tw_check_h, shadowOf(check.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchedOrderButtonsCarryThatOrder() {
        // OrderSearchExpandableListAdapter on the search result screen: a shipped order's tracking
        // opens its parcel's page; self-pickup and buy-again go with the order's code.
        OrderSearchResultAct screen = Robolectric.buildActivity(OrderSearchResultAct.class, new Intent(
                RuntimeEnvironment.getApplication(), OrderSearchResultAct.class).putExtra("searchKey", "O7")).setup().get();
        ArrayList<OrderListBean> orders = new ArrayList<>();
        for (int state : new int[]{7, 6, 8}) {
            OrderListBean o = new OrderListBean();
            o.state = state;
            o.code = "O" + state;
            o.express = "SHUNFENG";
            o.trackingNo = "SF700";
            o.orderDetails = new ArrayList<>(Collections.singletonList(new OrderListImageBean()));
            orders.add(o);
        }
        OrderSearchExpandableListAdapter adapter = new OrderSearchExpandableListAdapter(orders, screen);
        tap(adapter.getChildView(0, 0, true, null, null).findViewById(R.id.tv_wuliu));
        TWWuLiuShowAct page = Robolectric.buildActivity(TWWuLiuShowAct.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(shadowOf((WebView) page.findViewById(R.id.tw_wuliu_webview)).getLastLoadedUrl().endsWith("billno=SF700"));
        tap(adapter.getChildView(1, 0, true, null, null).findViewById(R.id.tv_kuozhan));
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("O6", scan.getStringExtra("orderId"));
        tap(adapter.getChildView(2, 0, true, null, null).findViewById(R.id.tv_kuozhan));
        Intent again = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainlandSelectAct.class.getName(), again.getComponent().getClassName());
        assertEquals("O8", again.getStringExtra("orderId"));
    }

    @Test
    public void orderDetailsOfAShippedOrderSayShippedAndOpenItsParcel() throws Exception {
        // TWOrderDetailsAct, against LocalServer in place of e_carry's server: a shipped order's
        // details fill the header and footer, and the footer's logistics row opens its parcel.
        String base = UrlAddr.OFFICIAL_SERVER_URL_BASE;
        LocalServer.start();
        System.setProperty("api.base.url", AppTestRunner.SERVER.baseUrl());
        UrlAddr.OFFICIAL_SERVER_URL_BASE = LocalServer.baseUrl().replaceAll("/$", "");
        try {
            // the details come DES-enciphered, as doPost with needDecode reads them
            Cipher des = Cipher.getInstance("DES/ECB/PKCS5Padding");
            des.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(HttpTookit.KeyStr.getBytes("UTF-8"))));
            byte[] reply = des.doFinal("{\"code\":0,\"msg\":\"\",\"data\":{\"status\":\"7\",\"items\":[{\"quantity\":\"1\"}]}}".getBytes("UTF-8"));
            LocalServer.answer("orderDetail.do", r -> new Object[]{200, reply});
            TWOrderListBean order = new TWOrderListBean();
            order.expressNo = "SF800";
            TWOrderDetailsAct details = Robolectric.buildActivity(TWOrderDetailsAct.class, new Intent(
                    RuntimeEnvironment.getApplication(), TWOrderDetailsAct.class).putExtra("bean", order)).setup().get();
            await("details", () -> details.findViewById(R.id.tw_order_list_bottom_status) != null);
            assertEquals("Shipped", ((TextView) details.findViewById(R.id.tw_order_list_bottom_status)).getText().toString());
            tap(details.findViewById(R.id.tw_order_list_bottom_wuliu));
            TWWuLiuShowAct page = Robolectric.buildActivity(TWWuLiuShowAct.class, shadowOf(details).getNextStartedActivity()).setup().get();
            assertEquals("http://m.kuaidi100.com/index_all.html?type=shunfeng&postid=SF800#result",
                    shadowOf((WebView) page.findViewById(R.id.tw_wuliu_webview)).getLastLoadedUrl());
        } finally {
            UrlAddr.OFFICIAL_SERVER_URL_BASE = base;
            LocalServer.reset();
        }
    }

    @Test
    public void clearedCacheToastShowsTheSizeLeft() throws IOException {
        // SettingFragment: the settings entry opens TWSettingAct. With 2 KB cached, the user clears
        // the cache once its size is measured.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page"))) {
            out.write(new byte[2048]);
        }
        TWSettingAct settings = Robolectric.buildActivity(TWSettingAct.class).setup().get();
        await("size measured", () -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getClass().getName().endsWith("CalculateCacheThread")));
        tap(settings.findViewById(R.id.clear_cache));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.hk_dialog_sure));
        await("toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("0B", ShadowToast.getTextOfLatestToast());
    }
}

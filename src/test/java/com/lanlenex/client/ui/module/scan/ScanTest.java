package com.lanlenex.client.ui.module.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.StartSupport;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.model.json.order.OrderDetail;
import com.lanlenex.client.repository.CouponRepository;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.coupon.list.ListActivity;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.lottery.lottery.LotteryTip;
import com.lanlenex.client.ui.module.pay.result.PayResultActivity;
import com.telmevel.e_carry.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import static com.lanlenex.client.CartOrderSupport.click;
import static com.lanlenex.client.CartOrderSupport.string;
import static com.lanlenex.client.CartOrderSupport.toast;
import static com.lanlenex.client.CartOrderSupport.waitUntil;
import static com.lanlenex.client.CartOrderSupport.withValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scanner acts on the code for the screen that opened it. From the home page's scan
 * button a lottery's code starts its lottery (logged out, once the user has logged in; other codes
 * are not recognised); from the pay result's self-pickup button the counter's code finishes the
 * order; from my coupons a store voucher is used with the store's code.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {

    @BeforeClass
    public static void server() {
        StartSupport.server();
    }

    @After
    public void close() {
        StartSupport.closeAll();
    }

    /** A PNG in the app's files: a QR code of the text, or a blank picture for null. */
    private static Uri picture(String text) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            for (int y = 0; y < 240; y++) {
                for (int x = 0; x < 240; x++) {
                    if (matrix.get(x, y)) bitmap.setPixel(x, y, Color.BLACK);
                }
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), (text == null ? "blank" : "code") + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The camera reads a code: its decoder hands the result to the scanner's view. */
    public static void camera(Activity scan, String text) throws Exception {
        Field field = BarcodeView.class.getDeclaredField("resultHandler");
        field.setAccessible(true);
        Handler handler = (Handler) field.get(((DecoratedBarcodeView) scan.findViewById(R.id.barcodeView)).getBarcodeView());
        handler.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        StartSupport.settle(200);
    }

    /** The next screen the scanner opened, after the album pickers it opened. */
    private static Intent next(Activity scan) {
        Intent next = StartSupport.nextStarted(scan);
        while (Intent.ACTION_PICK.equals(next.getAction())) next = StartSupport.nextStarted(scan);
        return next;
    }

    /** The user taps the album button and picks the picture. */
    private static void pick(Activity scan, Uri picture) {
        scan.findViewById(R.id.iv_album).performClick();
        ShadowActivity.IntentForResult pickIntent = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pickIntent.intent.getAction());
        shadowOf(scan).receiveResult(pickIntent.intent, Activity.RESULT_OK, new Intent().setData(picture));
        StartSupport.settle(200);
    }

    private static void grantScanPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The scanner the screen opened, launched. */
    private static Activity scanner(Activity from) {
        Intent toScan = StartSupport.nextStarted(from);
        assertEquals(ScanActivity.class.getName(), toScan.getComponent().getClassName());
        return StartSupport.launch(toScan);
    }

    @Test
    public void homeScanStartsTheLotteryOfItsCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        grantScanPermissions();
        Activity main = StartSupport.launch(new Intent(app, MainActivity.class));
        StartSupport.settle(1000);
        main.findViewById(R.id.image_view_scan).performClick();
        Activity scan = scanner(main);

        // A picture without a code, and a code the app knows nothing of: the scanner says so and
        // stays open.
        pick(scan, picture(null));
        assertEquals(string(R.string.scan_failed), toast());
        pick(scan, picture("https://shop.example/s/1001"));
        assertEquals(string(R.string.scan_not_recognised), toast());
        assertFalse(scan.isFinishing());

        // Logged out, the wheel's code asks for a login; back from it, the camera reads again: the
        // wheel's link with a code that is not its own, which the server refuses.
        String wheel = "https://shop.example/web/lottery/401";
        camera(scan, wheel + "?code=WHEEL401");
        assertEquals(LoginActivity.class.getName(), next(scan).getComponent().getClassName());
        CartOrderSupport.login();
        camera(scan, wheel + "?code=WHEEL999");
        waitUntil("refused", () -> "wrong lottery code".equals(toast()));
        assertFalse(scan.isFinishing());

        // The wheel's own code starts the wheel: its tip counts down to the game.
        pick(scan, picture(wheel + "?code=WHEEL401"));
        waitUntil("tip", scan::isFinishing);
        Intent toTip = next(scan);
        assertEquals(LotteryTip.class.getName(), toTip.getComponent().getClassName());
        assertEquals(401, ((LotteryComposite) toTip.getSerializableExtra("data")).id);
        assertEquals("WHEEL401", toTip.getStringExtra("id"));
        assertTrue(toTip.getIntExtra("status", 2) < 2);
        assertTrue(scan.isFinishing());
        Activity tip = StartSupport.launch(toTip);
        assertEquals(string(R.string.turntable_tip), ((TextView) tip.findViewById(R.id.textview_tip)).getText().toString());
    }

    @Test
    public void selfPickupFinishesTheOrderAtTheScannedCounter() throws Exception {
        CartOrderSupport.login();
        grantScanPermissions();
        String code = saveSelfPickupOrder();
        // What the backend does meanwhile: the order is paid and waits to be picked up.
        CartOrderSupport.setStored("orders", "code", code, "state", 6);

        Activity result = StartSupport.launch(new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class)
                .putExtra("type", 1).putExtra("orderCodes", code));
        click(result, R.id.scan_button);
        Activity scan = scanner(result);
        pick(scan, picture("COUNTER-TPE-T1"));
        waitUntil("picked up", () -> state(code) == 8);
        assertEquals(string(R.string.already_self), toast());
        assertTrue(scan.isFinishing());

        // A second scan of the finished order: the server refuses it and the scanner stays.
        click(result, R.id.scan_button);
        Activity again = scanner(result);
        pick(again, picture("COUNTER-TPE-T1"));
        waitUntil("refused", () -> "the order cannot change from its state".equals(toast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void couponUseSendsTheStoresCodeWithTheVoucher() throws Exception {
        CartOrderSupport.login();
        grantScanPermissions();
        AtomicReference<Boolean> redeemed = new AtomicReference<>();
        CouponRepository.getInstance().exchange(RuntimeEnvironment.getApplication(), "TEATIME", (ok, c) -> redeemed.set(ok));
        waitUntil("voucher", () -> redeemed.get() != null);
        String id = withValue(CartOrderSupport.stored("coupons"), "ticketTitle", "Tea tasting voucher").get("id").getAsString();

        Activity list = StartSupport.launch(new Intent(RuntimeEnvironment.getApplication(), ListActivity.class));
        waitUntil("voucher row", () -> CartOrderSupport.shows(list, "Tea tasting voucher"));
        CartOrderSupport.item(list.getWindow().getDecorView(), "Tea tasting voucher").performClick();
        ShadowActivity.IntentForResult toScan = shadowOf(list).getNextStartedActivityForResult();
        Activity scan = StartSupport.launch(toScan.intent);

        // Another store's code: refused, the voucher stays unused.
        pick(scan, picture("COFFEE202"));
        waitUntil("refused", () -> "this code is not the coupon's store".equals(toast()));
        assertFalse(scan.isFinishing());
        pick(scan, picture("TEA101"));
        waitUntil("used", () -> withValue(CartOrderSupport.stored("coupons"), "id", id).get("state").getAsInt() == 1);
        assertEquals(string(R.string.scan_coupon_used), toast());
        assertTrue(scan.isFinishing());
        // The list closes on the scanner's answer.
        shadowOf(list).receiveResult(toScan.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertTrue(list.isFinishing());
    }

    private static int state(String code) {
        return withValue(CartOrderSupport.stored("orders"), "code", code).get("state").getAsInt();
    }

    /** An order of one piece picked up in person, as the app saves it. */
    private static String saveSelfPickupOrder() {
        OrderComposite composite = new OrderComposite();
        composite.order = new Order();
        composite.order.type = 1;
        composite.order.country = "TWN";
        OrderDetail detail = new OrderDetail();
        detail.skuId = 5001;
        detail.qty = 1;
        composite.orderDetails = new ArrayList<>();
        composite.orderDetails.add(detail);
        AtomicReference<Order> saved = new AtomicReference<>();
        OrderRepository.getInstance().save(RuntimeEnvironment.getApplication(), composite, (order, c) -> saved.set(order));
        waitUntil("order saved", () -> saved.get() != null);
        return saved.get().code;
    }
}

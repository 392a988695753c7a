package com.lanlenex.client.ui.module.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.StartSupport;
import com.lanlenex.client.ui.module.MainActivity;
import com.telmevel.e_carry.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J24: the home page's scan button opens the scanner; a code read from a picture goes back. */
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

    /** The user taps the album button and picks the picture. */
    private static void pick(Activity scan, Uri picture) {
        scan.findViewById(R.id.iv_album).performClick();
        ShadowActivity.IntentForResult pickIntent = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pickIntent.intent.getAction());
        shadowOf(scan).receiveResult(pickIntent.intent, Activity.RESULT_OK, new Intent().setData(picture));
        StartSupport.settle(200);
    }

    @Test
    public void homeScanReadsACodeFromAPictureAndGivesItBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = StartSupport.launch(new Intent(app, MainActivity.class));
        StartSupport.settle(1000);
        main.findViewById(R.id.image_view_scan).performClick();
        Intent toScan = StartSupport.nextStarted(main);
        assertEquals(ScanActivity.class.getName(), toScan.getComponent().getClassName());
        Activity scan = StartSupport.launch(toScan);

        // A picture without a code: the scanner says so and stays open.
        pick(scan, picture(null));
        assertEquals(app.getString(R.string.scan_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());

        // A picture of a code: its text goes back to the home page.
        pick(scan, picture("https://shop.example/s/1001"));
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("https://shop.example/s/1001", shadowOf(scan).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void couponUseKeepsTheCouponWithTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent fromCoupons = new Intent(app, ScanActivity.class)
                .putExtra("couponUse", true).putExtra("coupon", "{\"id\":7}");
        Activity scan = StartSupport.launch(fromCoupons);
        // Leaving with the back button gives nothing back.
        scan.findViewById(R.id.back).performClick();
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());

        Activity second = StartSupport.launch(fromCoupons);
        pick(second, picture("STORE-42"));
        Intent result = shadowOf(second).getResultIntent();
        assertEquals("STORE-42", result.getStringExtra("result"));
        assertTrue(result.getBooleanExtra("couponUse", false));
        assertEquals("{\"id\":7}", result.getStringExtra("coupon"));
        assertNull(result.getStringExtra("id"));
    }
}

/*
 * Opens CaptureActivity with an order id in its launch intent and calls handleDecode directly, so
 * no camera or decoder runs. It then reads the activity's result through its Robolectric shadow
 * and checks that the screen finishes.
 */
package com.zbar.lib;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

// The self pick-up of an order (OrderExpandableListAdapter, OrderSearchResultAct) reads "shopId" and "orderId" back.
@RunWith(com.lanlenex.client.AppTestRunner.class)
public class CaptureActivityTest {
    @Test
    public void selfPickUpScanGivesShopIdAndOrderIdBack() {
        Intent in = new Intent().putExtra("orderId", "O42");
        ActivityController<CaptureActivity> c = Robolectric.buildActivity(CaptureActivity.class, in).setup();
        CaptureActivity a = c.get();
        // The decoded text "S7" should come back as shopId, while "O42" only passes through from
        // the launch intent.
        a.handleDecode("S7");
        ShadowActivity s = Shadows.shadowOf(a);
        assertEquals(Activity.RESULT_OK, s.getResultCode());
        assertEquals("S7", s.getResultIntent().getStringExtra("shopId"));
        assertEquals("O42", s.getResultIntent().getStringExtra("orderId"));
        assertTrue(a.isFinishing());
    }
}

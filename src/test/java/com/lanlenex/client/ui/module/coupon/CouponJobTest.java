/*
 * Walks the coupon flow through CartOrderSupport helpers: sign in, open the coupon list, and go to
 * code entry. There, an empty submit is refused, a valid code is redeemed, and the same code in
 * capitals is refused. The test then checks the stored coupons and the reopened list, and follows
 * the rule screens to a tip. The Config qualifier sets a screen 480 dp wide and 6000 dp tall.
 */
package com.lanlenex.client.ui.module.coupon;

import com.lanlenex.client.AppTestRunner;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.ui.module.coupon.code.CodeActivity;
import com.lanlenex.client.ui.module.coupon.list.ListActivity;
import com.lanlenex.client.ui.module.coupon.list.rule.RuleActivity;
import com.lanlenex.client.ui.module.coupon.list.rule.TipActivity;
import com.telmevel.e_carry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.lanlenex.client.CartOrderSupport.click;
import static com.lanlenex.client.CartOrderSupport.shows;
import static com.lanlenex.client.CartOrderSupport.string;
import static com.lanlenex.client.CartOrderSupport.toast;
import static com.lanlenex.client.CartOrderSupport.type;
import static com.lanlenex.client.CartOrderSupport.waitUntil;
import static com.lanlenex.client.CartOrderSupport.withValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * From my coupons, redeem a code (first with the field left empty, then twice the same code,
 * which the server refuses), see the coupon in the list, read the rules.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w480dp-h6000dp")
public class CouponJobTest {

    @Test
    public void redeemCodeAndReadRules() {
        CartOrderSupport.login();
        // Baseline count, so coupons already stored before this test do not affect the checks.
        int before = CartOrderSupport.stored("coupons").size();
        ListActivity list = CartOrderSupport.start(ListActivity.class, new Intent());

        // On the list screen, the bar's right-hand button leads to code entry; on the code screen
        // the same id submits the code.
        click(list, R.id.text_view_bar_right_first);
        CodeActivity code = CartOrderSupport.follow(list, CodeActivity.class);
        click(code, R.id.text_view_bar_right_first);
        assertEquals(string(R.string.please_couponcode), toast());
        // With the field empty, the code screen shows a toast and stays open.
        assertFalse(code.isFinishing());

        type(code, R.id.couponcode, "welcome100");
        click(code, R.id.text_view_bar_right_first);
        // Finishing the screen is the signal that the redemption succeeded, so the test waits for
        // it.
        waitUntil("redeemed", code::isFinishing);
        assertEquals(string(R.string.couponcode_success), toast());
        assertEquals(before + 1, CartOrderSupport.stored("coupons").size());
        // withValue returns the stored coupon whose ticketTitle matches, or null if none does.
        JsonObject coupon = withValue(CartOrderSupport.stored("coupons"), "ticketTitle", "100 off 500");
        assertNotNull(coupon);

        // The same code a second time: the server refuses it and the screen stays.
        CodeActivity again = CartOrderSupport.start(CodeActivity.class, new Intent());
        // The same code in capitals must be refused, leaving the count unchanged.
        type(again, R.id.couponcode, "WELCOME100");
        click(again, R.id.text_view_bar_right_first);
        // No screen change follows a refusal, so the test settles pending work instead of waiting
        // for an event.
        CartOrderSupport.settle();
        assertFalse(again.isFinishing());
        assertEquals(before + 1, CartOrderSupport.stored("coupons").size());

        ListActivity reopened = CartOrderSupport.start(ListActivity.class, new Intent());
        // The new coupon row appears only after the reopened list has loaded.
        waitUntil("coupon row", () -> shows(reopened, "100 off 500"));
        assertTrue(shows(reopened, "100"));

        click(reopened, R.id.coupon_rule);
        // follow picks up the activity that the click started and launches it.
        RuleActivity rules = CartOrderSupport.follow(reopened, RuleActivity.class);
        click(rules, R.id.cash_rule);
        TipActivity tip = CartOrderSupport.follow(rules, TipActivity.class);
        // The cash rule leads to a tip that shows the cash coupon description.
        assertTrue(shows(tip, string(R.string.coupon_cash_description)));
    }
}

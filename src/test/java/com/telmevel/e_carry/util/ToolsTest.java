/*
 * Checks the static helpers in Tools that screens use to build request maps, read values from
 * urls, format prices, map server numbers to strings, check input, split addresses and complete
 * image paths. Some tests set static state (App.user, Tools.imagePrefix) that is shared by
 * everything running in the same JVM.
 */
package com.telmevel.e_carry.util;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.AddressBean;
import com.telmevel.e_carry.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Request parameters, url values, prices and states the e_carry screens build on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ToolsTest {

    @Test
    public void authMapAddsTheSignedInUserAndSendsValuesAsText() {
        UserBean user = new UserBean();
        user.id = "42";
        user.token = "t0k";
        // App.user is static, so this user stays signed in for whatever runs after this test in
        // the same JVM.
        App.user = user;

        // Arguments alternate key and value; the number 7 is stored as "7" and null is stored as
        // "".
        Map<String, String> map = Tools.getHasMapAuth("status", 7, "pageIndex", 1, "ids", null);
        assertEquals("7", map.get("status"));
        assertEquals("", map.get("ids"));
        assertEquals("42", map.get("authId"));
        assertEquals("t0k", map.get("token"));
        // The three keys given, plus authId and token, make 5 entries.
        assertEquals(5, map.size());
    }

    @Test
    public void urlValuesAreDecodedAndAMissingKeyIsEmpty() {
        // The values are percent-encoded: %2B should read back as "+" and %20 as a space.
        String url = "https://pay.example/notify/esun/card?RC=00&ONO=A%2B1&U=a%20b";
        assertEquals("00", Tools.getUrlValueByKey(url, "RC"));
        assertEquals("A+1", Tools.getUrlValueByKey(url, "ONO"));
        // A key that is absent gives "", not null.
        assertEquals("", Tools.getUrlValueByKey(url, "TXNNO"));
        // getUrlPage keeps everything before the query string.
        assertEquals("https://pay.example/notify/esun/card", Tools.getUrlPage(url));
        // getUrlValueMap takes a bare query string with no page part.
        assertEquals("b", Tools.getUrlValueMap("a=1&b=b").get("b"));
    }

    @Test
    public void priceShowsTheLocalPriceOnlyForOtherCurrencies() {
        // String inputs are accepted; "23.50" is shown as 23.5, and the local price appears in
        // parentheses only because the currency is not CNY.
        assertEquals("TWD 100 (¥23.5)", Tools.getPriceDisplay("100", "23.50", "TWD"));
        assertEquals("CNY 23.5", Tools.getPriceDisplay(23.5, 23.5, "CNY"));
        // A local price of 0 is left out entirely.
        assertEquals("TWD 80", Tools.getPriceDisplay(80, 0, "TWD"));
    }

    @Test
    public void orderStatesAndCouponTypesFollowTheServerNumbers() {
        App app = App.getApp();
        assertEquals(app.getString(R.string.status_dfk), Tools.getOrderState(1));
        assertEquals(app.getString(R.string.status_dfh), Tools.getOrderState(5));
        // Server number 3 has no state string of its own and gives the unknown-status text.
        assertEquals(app.getString(R.string.status_unknow), Tools.getOrderState(3));
        assertEquals(app.getString(R.string.coupon_dyq), Tools.getCouponTypeStr(3));
        // Coupon type 0 gives "" rather than a resource string.
        assertEquals("", Tools.getCouponTypeStr(0));
    }

    @Test
    public void inputChecks() {
        assertTrue(Tools.isZhengshu("12"));
        assertFalse(Tools.isZhengshu("0"));
        assertFalse(Tools.isZhengshu("1.5"));
        // Six characters pass the password check and five do not.
        assertTrue(Tools.isPWD("abc123"));
        assertFalse(Tools.isPWD("abc12"));
        // An 18-character value ending in X passes, while a 10-digit one fails.
        assertTrue(Tools.isIDCard("11010519491231002X"));
        assertFalse(Tools.isIDCard("1101051949"));
    }

    @Test
    public void addressesDivideIntoTaiwanAndTheRest() {
        // divideAddress looks for this resource string in each address.
        String taiwan = App.getApp().getString(R.string.taiwan_compare);
        AddressBean inTaiwan = new AddressBean();
        inTaiwan.address = taiwan + " Taipei";
        AddressBean outside = new AddressBean();
        outside.address = "Shanghai";
        List<AddressBean> all = Arrays.asList(inTaiwan, outside);

        // With 0 it keeps the addresses that contain the string, with 1 it keeps the rest, and
        // with an unmatched value such as 99 it returns the whole list.
        assertEquals(Arrays.asList(inTaiwan), Tools.divideAddress(all, 0, 2));
        assertEquals(Arrays.asList(outside), Tools.divideAddress(all, 1, 3));
        assertEquals(all, Tools.divideAddress(all, 99, 2));
    }

    @Test
    public void fullPicKeepsUrlsAndPrefixesPaths() {
        // imagePrefix is static, so it is put back to "" at the end for later tests.
        Tools.imagePrefix = "http://img.example/";
        assertEquals("http://img.example/a/b.jpg", Tools.getFullPic("a/b.jpg"));
        assertEquals("https://cdn.example/x.png", Tools.getFullPic("https://cdn.example/x.png"));
        Tools.imagePrefix = "";
    }
}

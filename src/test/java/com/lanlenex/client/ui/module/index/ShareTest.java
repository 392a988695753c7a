/*
 * Checks share buttons when no sharing app is present. Each test taps a share control, then looks
 * through the log lines under the OnekeyShare tag for the content handed to sharing. It also
 * checks for the share_fail toast and that the screen stays. One path goes from the home top
 * banner to a shop page. The other signs in and goes from the member tab's menu, and from the coin
 * rules, to the friend poster. Logs and toasts are cleared just before each tap, so only that
 * tap's output can match.
 */
package com.lanlenex.client.ui.module.index;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.StartSupport;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.mine.MineFragment;
import com.lanlenex.client.ui.module.mine.member.bonboncoin.CoinActivity;
import com.lanlenex.client.ui.module.mine.member.bonboncoin.recommend.RecommendFriendActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.telmevel.e_carry.R;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static com.lanlenex.client.CartOrderSupport.click;
import static com.lanlenex.client.CartOrderSupport.started;
import static com.lanlenex.client.CartOrderSupport.string;
import static com.lanlenex.client.CartOrderSupport.toast;
import static com.lanlenex.client.CartOrderSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A share button hands the content to ShareSDK; here (no platform app installed) nothing is
 * shared, the app tells the user so and the user stays on the screen. In the member centre the
 * menu's "Recommend the app" shares the site, and recommending a friend shares the friend poster.
 */
@RunWith(AppTestRunner.class)
public class ShareTest {

    @BeforeClass
    public static void server() {
        StartSupport.server();
    }

    @After
    public void close() {
        StartSupport.closeAll();
    }

    @Test
    public void shopShareFromTheHomeBannerSharesNothingWithoutAnApp() {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartSupport.launch(new Intent(app, MainActivity.class));
        Banner top = main.findViewById(R.id.top_banner);
        // Waits until the top banner holds all three pages before paging it.
        assertTrue(StartSupport.waitFor(() -> ((ViewPager) top.getChildAt(0)).getAdapter().getCount() == 3, 5000));
        // The second banner links to the tea house.
        ViewPager pages = (ViewPager) top.getChildAt(0);
        pages.setCurrentItem(1);
        // Gives the animated move to page 1 time to finish before the click.
        StartSupport.settle(300);
        pages.getChildAt(1).performClick();
        Intent toShop = StartSupport.nextStarted(main);
        assertEquals(ShopActivity.class.getName(), toShop.getComponent().getClassName());
        // The second banner must open the shop with id 101.
        assertEquals(101L, toShop.getLongExtra("id", 0));

        Activity shop = StartSupport.launch(toShop);
        // The wait on the shop title makes the share act on a shop that has loaded.
        waitUntil("the shop", () -> ((TextView) shop.findViewById(R.id.shop_title)).length() > 0);
        ShadowLog.clear();
        shop.findViewById(R.id.top_share).performClick();
        StartSupport.settle(200);
        // The content handed to sharing must contain the shop's path with its id.
        assertTrue(shared("web/shop/101"));
        assertEquals(app.getString(R.string.share_fail), ShadowToast.getTextOfLatestToast());
        // null means the tap started no other screen.
        assertNull(StartSupport.nextStarted(shop));
        assertFalse(shop.isFinishing());
    }

    @Test
    public void memberCentreRecommendAndFriendPoster() {
        CartOrderSupport.login();
        Activity main = StartSupport.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(4).select();
        StartSupport.settle(1000);
        View mine = MineFragment.getInstance().getView();

        ShadowLog.clear();
        // Resetting toasts makes toast() read only the one this tap raises.
        ShadowToast.reset();
        click(mine, R.id.menu_recommend);
        // The menu's recommend item must hand over the site address.
        assertTrue(shared("https://www.shop.example/"));
        assertEquals(string(R.string.share_fail), toast());

        // The coin rules lead on to recommending a friend, whose poster is shared as a picture.
        click(mine, R.id.rule);
        // started returns the intent the click recorded for CoinActivity, which is then launched.
        Activity coin = StartSupport.launch(started(main, CoinActivity.class));
        click(coin, R.id.up_recommend);
        Activity friend = StartSupport.launch(started(coin, RecommendFriendActivity.class));
        // The share is tapped only after the offer block has been made visible by the loaded data.
        waitUntil("friend offer", () -> friend.findViewById(R.id.coupon_description_block).getVisibility() == View.VISIBLE);
        StartSupport.settle(500);
        ShadowLog.clear();
        ShadowToast.reset();
        click(friend, R.id.shareFriend_Button);
        // The poster goes out as a picture, so the logged content names a picture.
        assertTrue(shared("with a picture of"));
        assertEquals(string(R.string.share_fail), toast());
        // After the failed share, the friend screen must still be open.
        assertFalse(friend.isFinishing());
    }

    /** The share stand-in was handed content holding the text (it logs what it gets). */
    private static boolean shared(String text) {
        // A match needs both "not shared" and the text in the same log message.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OnekeyShare")) {
            if (item.msg.contains("not shared") && item.msg.contains(text)) return true;
        }
        // False when no message under the tag matches, including when nothing was logged.
        return false;
    }
}

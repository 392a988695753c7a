package com.lanlenex.client.ui.module.index;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.StartSupport;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.telmevel.e_carry.R;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J25: a share button hands the content to ShareSDK; here (no platform app installed) nothing is
 * shared and the user stays on the screen.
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
        assertTrue(StartSupport.waitFor(() -> ((ViewPager) top.getChildAt(0)).getAdapter().getCount() == 3, 5000));
        // The second banner links to the tea house.
        ViewPager pages = (ViewPager) top.getChildAt(0);
        pages.setCurrentItem(1);
        StartSupport.settle(300);
        pages.getChildAt(1).performClick();
        Intent toShop = StartSupport.nextStarted(main);
        assertEquals(ShopActivity.class.getName(), toShop.getComponent().getClassName());
        assertEquals(101L, toShop.getLongExtra("id", 0));

        Activity shop = StartSupport.launch(toShop);
        StartSupport.settle(2000);
        ShadowLog.clear();
        shop.findViewById(R.id.top_share).performClick();
        StartSupport.settle(200);
        boolean toldNotShared = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OnekeyShare")) {
            toldNotShared |= item.msg.contains("not shared") && item.msg.contains("web/shop/101");
        }
        assertTrue(toldNotShared);
        assertNull(StartSupport.nextStarted(shop));
        assertFalse(shop.isFinishing());
    }
}

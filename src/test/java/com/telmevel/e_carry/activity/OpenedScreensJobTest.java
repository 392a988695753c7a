package com.telmevel.e_carry.activity;

import static com.lanlenex.client.ui.module.service.ServicePartSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lanlenex.client.AppTestRunner;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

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
}

package com.lanlenex.client.ui.module.index;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.StartSupport;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.product.list.ProductListActivity;
import com.lanlenex.client.ui.module.shopping.category.CategoryActivity;
import com.telmevel.e_carry.R;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J2: the home page shows the server's sections and a tap opens the target of its link. */
@RunWith(AppTestRunner.class)
public class IndexTest {

    @BeforeClass
    public static void server() {
        StartSupport.server();
    }

    @After
    public void close() {
        StartSupport.closeAll();
    }

    @Test
    public void homeShowsTheServersSectionsAndOpensTheirTargets() {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartSupport.launch(new Intent(app, MainActivity.class));
        RecyclerView buttons = main.findViewById(R.id.button_recycler);
        assertTrue(StartSupport.waitFor(() -> buttons.getAdapter() != null && buttons.getAdapter().getItemCount() > 0, 5000));
        StartSupport.settle(1000);

        List<String> texts = StartSupport.texts(main.findViewById(R.id.main_layout));
        assertTrue(texts.toString(), texts.contains("All"));
        assertTrue(texts.contains("Spring sale"));
        assertTrue(texts.contains("High Mountain Oolong 150 g"));

        // The top banner pages the server's banners; the first one links to a product list.
        Banner top = main.findViewById(R.id.top_banner);
        ViewPager pages = (ViewPager) top.getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());
        View first = pages.getChildAt(0);
        first.performClick();
        Intent list = StartSupport.nextStarted(main);
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(10L, list.getLongExtra("id", 0));
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().store().bannerViews(301) == 1, 3000));

        // A button opens its category with the products of the composite.
        buttons.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent category = StartSupport.nextStarted(main);
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(1L, category.getLongExtra("id", 0));
        assertEquals("All", category.getStringExtra("title"));

        // The messages need an account: without one the login screen opens instead.
        main.findViewById(R.id.image_view_message).performClick();
        assertEquals(LoginActivity.class.getName(), StartSupport.nextStarted(main).getComponent().getClassName());
    }
}

/*
 * Exercises favourites end to end. While signed out, the favourites tab must lead to the login
 * screen. After login, two products are collected through two different heart buttons, the stored
 * collects and the tab's list are checked, one product is uncollected, and the remaining row is
 * opened. Counts are taken relative to the number of collects stored right after login, so
 * collects already present do not upset the checks. Tab changes go through select, which idles the
 * main looper so the fragment switch has finished before anything is read.
 */
package com.lanlenex.client.ui.module.collect;

import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.await;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.login;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.row;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.stored;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.server;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.tap;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.userId;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.AppTestRunner;
import com.telmevel.e_carry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The favourites tab and the heart buttons, against the stand-in server.
 */
@RunWith(AppTestRunner.class)
public class CollectJobTest {

    /**
     * Every await below calls this again, so each poll sees the collects as they are at that
     * moment.
     */
    private static List<JsonObject> collects() {
        return stored("collects");
    }

    /**
     * The wait on the product name makes the heart buttons act on a page whose product has loaded.
     */
    private static ProductActivity openProduct(long id) {
        Intent intent = new Intent().putExtra("id", id);
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        await("product " + id, () -> ((TextView) product.findViewById(R.id.product_name)).length() > 0);
        return product;
    }

    /** Selects a main tab and lets the fragment switch run, as a user's separate taps would. */
    private static void select(TabLayout tabs, int position) {
        // getTabAt returns null for a position outside the tabs, which would throw here.
        tabs.getTabAt(position).select();
        // Idling runs the work posted by the tab selection, such as the fragment transaction,
        // before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void collectTwoProductsSeeThemInTheTabThenUncollectOne() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TabLayout tabs = main.get().findViewById(R.id.tab);

        // Not signed in: the favourites tab sends the user to the login screen and lists nothing.
        select(tabs, 1);
        await("login screen", () -> {
            // peek leaves the intent queued; the loop at the end of the test has to step past it.
            Intent next = shadowOf(main.get()).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });

        login();
        // Baseline for all the counts below.
        int before = collects().size();

        ProductActivity oolong = openProduct(1001);
        // product_collect is the heart near the product name; its label is then expected to switch
        // to the collected string.
        tap(oolong.findViewById(R.id.product_collect));
        await("oolong collected", () -> collects().size() == before + 1);
        await("heart shows collected", () -> oolong.getString(R.string.collected)
                .contentEquals(((TextView) oolong.findViewById(R.id.product_collect_text)).getText()));

        ProductActivity cake = openProduct(1003);
        // bottom_collect is the second heart button on the product page; it must add a collect
        // just as the first one does.
        tap(cake.findViewById(R.id.bottom_collect));
        await("cake collected", () -> collects().size() == before + 2);
        // Index 0 holds the most recent collect, which is the cake collected last.
        assertEquals(1003, collects().get(0).get("infoId").getAsLong());
        assertEquals(2, collects().get(0).get("type").getAsInt());

        // Back on the favourites tab, the products list holds both, newest first.
        select(tabs, 0);
        // Leaving the tab and coming back makes the fragment list the favourites again, so it
        // shows the new collects.
        select(tabs, 1);
        // CollectFragment.getInstance is shared, which is why the test destroys the activity at
        // the end.
        RecyclerView list = CollectFragment.getInstance().getView().findViewById(R.id.recycler_view);
        await("two favourites listed", () -> list.getAdapter().getItemCount() == before + 2);
        assertEquals("Pineapple Cake Box",
                ((TextView) row(list, 0).findViewById(R.id.text_view_name)).getText().toString());

        // Tapping the heart again takes the product out of the favourites.
        tap(oolong.findViewById(R.id.product_collect));
        // Tapping the same heart a second time must remove exactly one stored collect.
        await("oolong uncollected", () -> collects().size() == before + 1);
        await("heart shows collect", () -> oolong.getString(R.string.collect)
                .contentEquals(((TextView) oolong.findViewById(R.id.product_collect_text)).getText()));
        // The tab is switched away and back again so the list reflects the removal.
        select(tabs, 0);
        select(tabs, 1);
        await("one favourite listed", () -> list.getAdapter().getItemCount() == before + 1);
        // The oolong product is gone, leaving only the cake.
        assertEquals(1003, collects().get(0).get("infoId").getAsLong());

        // A row opens its product.
        tap(row(list, 0));
        // The loop skips intents queued earlier, such as the LoginActivity one that peek left in
        // place. If no ProductActivity intent is found, opened ends as null and the assertion
        // below throws.
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        while (opened != null && !ProductActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(main.get()).getNextStartedActivity();
        }
        assertEquals(1003, opened.getLongExtra("id", 0));
        // The tabs' fragments are shared instances: let them go with their activity.
        main.pause().stop().destroy();
    }
}

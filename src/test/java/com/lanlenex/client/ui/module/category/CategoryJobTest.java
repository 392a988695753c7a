/*
 * Drives the category screen end to end: it opens CategoryActivity for category 10, waits for the
 * side tabs and the main list to fill, taps a leaf of the Tea row into DetailActivity and one of
 * its products into ProductActivity, then switches tabs and follows a leaf of the new list. Each
 * hop reads the intent that the shadow activity recorded and builds the next activity from that
 * intent. Because of this, the steps must run in this order.
 */
package com.lanlenex.client.ui.module.category;

import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.await;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.row;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.server;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlenex.client.ui.module.category.detail.DetailActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.AppTestRunner;
import com.telmevel.e_carry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The category screen opened from a home-page button, its sub-categories and their products.
 */
@RunWith(AppTestRunner.class)
public class CategoryJobTest {

    /**
     * Counts the items in the data list of the list's BaseQuickAdapter rather than the laid-out
     * rows. The cast throws ClassCastException if the list uses any other adapter.
     */
    private static int size(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Throws NullPointerException if the view has no descendant with that id.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void browseCategoriesIntoTheirProducts() {
        // The home page's "Tea" button opens the category screen for category 10 (Food).
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class,
                new Intent().putExtra("id", 10L)).setup().get();
        RecyclerView tabs = categories.findViewById(R.id.recycler_view_tab);
        RecyclerView main = categories.findViewById(R.id.recycler_view_main);

        // The side tabs are the top categories, Food among them; the main list shows Food's children.
        await("tabs", () -> size(tabs) == 2);
        // The await above is needed first, because row can only return rows the list has already
        // bound.
        assertEquals("Food", text(row(tabs, 0), R.id.button));
        assertEquals("Beauty", text(row(tabs, 1), R.id.button));
        // The main list fills separately from the tabs, so it gets its own wait.
        await("tea and snacks", () -> size(main) == 2);
        View tea = row(main, 0);
        assertEquals("Tea", text(tea, R.id.name));

        // A leaf of the tea row opens its product list.
        RecyclerView teaGrid = tea.findViewById(R.id.recycler_view);
        // The Tea row carries its own grid of leaf categories; the tap below picks the second of
        // the two.
        assertEquals(2, size(teaGrid));
        tap(row(teaGrid, 1));
        // getNextStartedActivity removes the intent it returns, so the later calls on the same
        // activity see only intents started after this one.
        Intent leaf = shadowOf(categories).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), leaf.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the comparison with 7.
        assertEquals(7, leaf.getLongExtra("id", 0));
        // Building from the recorded intent passes its id extra to the detail screen, as a real
        // start would.
        DetailActivity blackTea = Robolectric.buildActivity(DetailActivity.class, leaf).setup().get();
        assertEquals("Black tea", text(blackTea.getWindow().getDecorView(), R.id.text_view_title));
        RecyclerView teaProducts = blackTea.findViewById(R.id.recycler_view);
        await("black tea", () -> size(teaProducts) == 1);
        tap(row(teaProducts, 0));
        Intent product = shadowOf(blackTea).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(1002, product.getLongExtra("id", 0));

        // Another tab: Beauty's children replace the main list.
        tap(row(tabs, 1));
        // The name is checked as well as the count, so the wait ends only once Beauty's own row is
        // bound.
        await("skin care", () -> size(main) == 1 && "Skin care".equals(text(row(main, 0), R.id.name)));
        // Taps the first leaf in the grid nested inside the Skin care row.
        tap(row((RecyclerView) row(main, 0).findViewById(R.id.recycler_view), 0));
        Intent masks = shadowOf(categories).getNextStartedActivity();
        assertEquals(9, masks.getLongExtra("id", 0));
        DetailActivity maskList = Robolectric.buildActivity(DetailActivity.class, masks).setup().get();
        RecyclerView maskProducts = maskList.findViewById(R.id.recycler_view);
        await("masks", () -> size(maskProducts) == 1);
        // The product row is read only after the wait, because the detail list loads
        // asynchronously.
        assertEquals("Pearl Face Mask 10 sheets", text(row(maskProducts, 0), R.id.name));
    }
}

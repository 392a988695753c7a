package com.lanlenex.client.ui.module.search;

import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.await;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.row;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.storeField;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.server;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.telmevel.e_carry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Typed keywords, results from the stand-in server, and the search history.
 */
@RunWith(AppTestRunner.class)
public class SearchJobTest {

    /** What the server counted of the keywords searched. */
    @SuppressWarnings("unchecked")
    private static Map<String, Integer> searchedWords() {
        return (Map<String, Integer>) storeField("keywords");
    }

    private static int size(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void searchProductsAndShopsAndSearchAgainFromHistory() throws Exception {
        SearchProductAndShopActivity search = Robolectric.buildActivity(SearchProductAndShopActivity.class).setup().get();
        EditText box = search.findViewById(R.id.edit_text_search);
        RecyclerView products = search.findViewById(R.id.recycler_view_product);
        RecyclerView shops = search.findViewById(R.id.recycler_view_shop);
        RecyclerView history = search.findViewById(R.id.recycler_view_record);

        // An empty box is refused with a message and nothing is sent or kept.
        tap(search.findViewById(R.id.text_view_search));
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals(search.getString(R.string.please_input_content),
                ((TextView) refused.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        refused.dismiss();
        assertEquals(0, size(history));
        assertTrue(searchedWords().isEmpty() || !searchedWords().containsKey(""));

        // A word with a typo finds nothing, so the screen shortens it until the server finds the tea.
        box.setText("oolongxx");
        tap(search.findViewById(R.id.text_view_search));
        await("oolong found", () -> size(products) == 1);
        assertEquals("High Mountain Oolong 150 g", text(row(products, 0), R.id.text_view_name));
        Map<String, Integer> words = searchedWords();
        assertTrue(words.toString(), words.containsKey("oolongxx") && words.containsKey("oolongx") && words.containsKey("oolong"));
        assertEquals(1, size(history));
        assertEquals("oolongxx", text(row(history, 0), R.id.name));

        // A shop name: the shops tab lists the snack market, and a row opens that shop.
        box.setText("harbour");
        tap(search.findViewById(R.id.text_view_search));
        await("shop found", () -> size(shops) == 1 && size(products) == 2);
        tap(((RadioButton) search.findViewById(R.id.Radio_Store)));
        assertEquals(android.view.View.GONE, products.getVisibility());
        assertEquals("Harbour Snack Market", text(row(shops, 0), R.id.text_view_name));
        tap(row(shops, 0));
        Intent shop = shadowOf(search).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(102, shop.getLongExtra("id", 0));

        // The newest search is first in the history; tapping an entry searches it again.
        assertEquals(2, size(history));
        assertEquals("harbour", text(row(history, 0), R.id.name));
        tap(row(history, 1));
        assertEquals("oolongxx", box.getText().toString());
        await("searched again", () -> Integer.valueOf(2).equals(searchedWords().get("oolongxx")));
        await("oolong listed again", () -> size(products) == 1);
        // The shops tab is still chosen: the products show again on their own tab.
        tap(((RadioButton) search.findViewById(R.id.Radio_Product)));
        assertEquals(android.view.View.VISIBLE, products.getVisibility());
        tap(row(products, 0));
        Intent product = shadowOf(search).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(1001, product.getLongExtra("id", 0));

        // A finger on the row's "Add to cart" word adds to the cart: the buy window opens, not the product page.
        View item = row(products, 0);
        View word = CartOrderSupport.find(item, search.getString(R.string.icon_add_cart));
        Rect at = new Rect();
        word.getDrawingRect(at);
        ((ViewGroup) item).offsetDescendantRectToMyCoords(word, at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, at.centerX(), at.centerY(), 0);
            item.dispatchTouchEvent(event);
            event.recycle();
        }
        await("buy window", () -> search.findViewById(R.id.text_view_confirm) != null);
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    /** A price bound that is no number (a lone decimal point) is refused; the results stay. */
    @Test
    public void priceFilterRefusesALonePoint() {
        SearchProductAndShopActivity search = Robolectric.buildActivity(SearchProductAndShopActivity.class).setup().get();
        RecyclerView products = search.findViewById(R.id.recycler_view_product);
        ((EditText) search.findViewById(R.id.edit_text_search)).setText("pearl");
        tap(search.findViewById(R.id.text_view_search));
        await("pearl found", () -> size(products) == 2);

        tap(search.findViewById(R.id.search_product_filter));
        tap(search.findViewById(R.id.check_bg));
        ((EditText) search.findViewById(R.id.product_lowerPrice)).setText(".");
        tap(search.findViewById(R.id.priceRange_button));
        assertEquals(search.getString(R.string.please_input_content), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(2, size(products));
    }
}

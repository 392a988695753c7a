/*
 * Checks that a search of only blanks, which the screen sends and the server refuses, does not
 * leave the search screen stuck. The test types spaces and lets pending work finish, then searches
 * a real word and checks both the server's keyword counts and the product list.
 */
package com.lanlenex.client.ui.module.search;

import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.await;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.storeField;
import static com.lanlenex.client.ui.module.shopping.ShopTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlenex.client.AppTestRunner;
import com.telmevel.e_carry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Map;

/**
 * The search screen's rules: a search the server refuses does not stop later searches.
 */
@RunWith(AppTestRunner.class)
public class SearchRulesTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aRefusedSearchDoesNotBlockTheNextOne() {
        SearchProductAndShopActivity search = Robolectric.buildActivity(SearchProductAndShopActivity.class).setup().get();
        EditText box = search.findViewById(R.id.edit_text_search);
        RecyclerView products = search.findViewById(R.id.recycler_view_product);
        // Keywords the server recorded, each with the number of times it was searched.
        Map<String, Integer> words = (Map<String, Integer>) storeField("keywords");

        // Only blanks: the box is not empty, the trimmed query is, and the server refuses it.
        box.setText("   ");
        tap(search.findViewById(R.id.text_view_search));
        // Lets the refused request finish before the next search, so the following steps show
        // whether its answer left the screen blocked.
        com.lanlenex.client.ui.module.shopping.ShopTestSupport.settle();

        box.setText("nougat");
        tap(search.findViewById(R.id.text_view_search));
        await("nougat searched", () -> words.containsKey("nougat"));
        await("nougat found", () -> ((BaseQuickAdapter<?, ?>) products.getAdapter()).getData().size() == 1);
        // A count of one shows the word was sent a single time.
        assertEquals(1, (int) words.get("nougat"));
    }
}

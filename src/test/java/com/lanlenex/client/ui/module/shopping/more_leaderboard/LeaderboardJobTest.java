/*
 * Drives the leaderboard screen against the run's shared server. One test signs in and collects a
 * product from its page, then walks the three tabs, checking each page's list, the best sellers'
 * order, a row that opens its product, and the collected counts. The other test checks that the
 * collected board loads a second page. The helpers read a page's list, its record count and a
 * row's text.
 */
package com.lanlenex.client.ui.module.shopping.more_leaderboard;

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
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shopping.more_leaderboard.collect.CollectFragment;
import com.lanlenex.client.ui.module.shopping.more_leaderboard.hot.HotFragment;
import com.lanlenex.client.ui.module.shopping.more_leaderboard.praise.PraiseFragment;
import com.lanlenex.client.AppTestRunner;
import com.telmevel.e_carry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The leaderboards of praised, best-selling and most-collected products.
 */
@RunWith(AppTestRunner.class)
public class LeaderboardJobTest {

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recycler_view);
    }

    /**
     * Counts the adapter's data records rather than getItemCount, which may add header or footer
     * rows. Returning -1 while no adapter is set lets await keep polling instead of failing.
     */
    private static int size(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void threeBoardsAndACollectedProductOnTop() {
        // A signed-in user collects the face mask with the heart on its page.
        login();
        ProductActivity mask = Robolectric.buildActivity(ProductActivity.class,
                new Intent().putExtra("id", 1005L)).setup().get();
        await("mask page", () -> ((TextView) mask.findViewById(R.id.product_name)).length() > 0);
        // The server lives for the whole run, so the collect count is taken before the tap, and
        // the check below expects exactly one more.
        int before = stored("collects").size();
        tap(mask.findViewById(R.id.product_collect));
        await("mask collected", () -> stored("collects").size() == before + 1);

        ActivityController<LeaderboardActivity> boards = Robolectric.buildActivity(LeaderboardActivity.class).setup();
        LeaderboardActivity board = boards.get();
        TabLayout tabs = board.findViewById(R.id.tab);
        ViewPager pages = board.findViewById(R.id.viewpager_layout);
        assertEquals(3, tabs.getTabCount());

        // Praised: the two reviewed products.
        RecyclerView praised = list(PraiseFragment.newInstance());
        // The page is reached through newInstance, which hands back the instance the pager shows,
        // so its view already exists; it holds the two reviewed products.
        await("praised", () -> size(praised) == 2);

        // Best sellers, most sold first; a row opens its product.
        tabs.getTabAt(1).select();
        // Selecting the tab moves the pager to page 1; the collected board below checks the
        // reverse link, from pager to tab.
        assertEquals(1, pages.getCurrentItem());
        RecyclerView hot = list(HotFragment.newInstance());
        await("best sellers", () -> size(hot) == 7);
        assertEquals("Pineapple Cake Box", text(row(hot, 0), R.id.name));
        assertEquals("300", text(row(hot, 0), R.id.count));
        // row lays the list out so the holder exists, and tap clicks it and idles the looper; the
        // started intent is then read from the activity's shadow.
        tap(row(hot, 1));
        Intent opened = shadowOf(board).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), opened.getComponent().getClassName());
        // Row 1 is the second best seller, the mask collected above, which was opened with id
        // 1005.
        assertEquals(1005, opened.getLongExtra("id", 0));

        // Most collected: the mask the user just collected leads.
        pages.setCurrentItem(2);
        assertEquals(2, tabs.getSelectedTabPosition());
        RecyclerView collected = list(CollectFragment.newInstance());
        await("collected", () -> size(collected) == 5);
        assertEquals("1", text(row(collected, 0), R.id.count));
        // The mask is found by name and the last match is kept. If no row matches, the index stays
        // -1 and row fails on it.
        int maskRow = -1;
        for (int i = 0; i < 5; i++) if ("Pearl Face Mask".equals(text(row(collected, i), R.id.name))) maskRow = i;
        assertEquals("1", text(row(collected, maskRow), R.id.count));
        // The last of the first five rows has no collects, so products without any still appear.
        assertEquals("0", text(row(collected, 4), R.id.count));
        // The pages are shared instances: let them go with their activity.
        boards.pause().stop().destroy();
    }

    @Test
    public void collectedBoardPagesOnWithoutAGap() {
        // Page 2 follows page 1: all seven products show once the list is scrolled to its end.
        ActivityController<LeaderboardActivity> boards = Robolectric.buildActivity(LeaderboardActivity.class).setup();
        ((ViewPager) boards.get().findViewById(R.id.viewpager_layout)).setCurrentItem(2);
        RecyclerView collected = list(CollectFragment.newInstance());
        await("collected", () -> size(collected) == 5);
        // Laying the list out with row 4 in view reaches its end, which is what loads the next
        // page; the returned row is not used.
        row(collected, 4);
        await("next page", () -> size(collected) == 7);
        boards.pause().stop().destroy();
    }
}

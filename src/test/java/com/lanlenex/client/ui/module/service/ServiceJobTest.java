package com.lanlenex.client.ui.module.service;

import static com.lanlenex.client.ui.module.service.ServicePartSupport.await;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.count;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.login;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.newProcess;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.openServiceTab;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.row;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.started;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.repository.QuestionRepository;
import com.lanlenex.client.ui.adapter.share.pictures.ServiceSharePictureAdapter;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.service.product.list.ServiceShopProductListActivity;
import com.lanlenex.client.ui.module.service.shop.list.ServiceShopListActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.telmevel.e_carry.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.concurrent.atomic.AtomicReference;

/**
 * J19: the services tab (tab 2) against the stand-in server: buttons, shops near me (no location
 * fix here, so the server gets no place and lists every shop), article and discover sections,
 * the "more" links and liking a shared picture.
 */
@RunWith(AppTestRunner.class)
public class ServiceJobTest {

    /** Leaves no screen of this test behind in the shared fragments for the next test. */
    @After
    public void forgetScreens() {
        newProcess();
    }

    @Test
    public void serviceTabShowsItsSectionsAndOpensWhatIsTapped() {
        View root = openServiceTab();
        Activity main = (Activity) root.getContext();

        // Three seeded buttons: the tab keeps all of them (only a fifth button is dropped).
        RecyclerView buttons = root.findViewById(R.id.button_recycler);
        await("buttons", () -> count(buttons) == 3);

        // Shops near me: one tab and one page a shop; a page opens its shop.
        TabLayout nearTabs = root.findViewById(R.id.tab_layout_near_shop);
        ViewPager nearPager = root.findViewById(R.id.view_pager_near_shop);
        await("near shops", () -> nearTabs.getTabCount() == 3 && nearPager.getChildCount() > 0);
        String first = nearTabs.getTabAt(0).getText().toString();
        tap(((ViewGroup) nearPager).getChildAt(0));
        long orgId = started(main, ShopActivity.class).getLongExtra("id", 0);
        assertEquals(first, shopName(orgId));

        // Articles to buy (type 1) and to play (type 2); a row opens the article.
        RecyclerView buy = root.findViewById(R.id.buyMoreList);
        RecyclerView play = root.findViewById(R.id.whatPlayList);
        await("articles", () -> count(buy) == 1 && count(play) == 1);
        tap(row(play, 0));
        assertEquals(603, started(main, com.lanlenex.client.ui.module.article.detail.DetailActivity.class)
                .getLongExtra("id", 0));

        // Not signed in, "share a picture" leads to the login screen instead of the writer.
        tap(root.findViewById(R.id.sharePicture));
        started(main, LoginActivity.class);

        // "More" of eat and of the lines: the lists of the nearest button's shops and products.
        await("nearest button", () -> com.lanlenex.client.repository.ShopRepository.getInstance().getCurrentButton() != null);
        tap(root.findViewById(R.id.eat_more));
        Intent eat = started(main, ServiceShopProductListActivity.class);
        assertEquals("1", eat.getStringExtra("id"));
        assertEquals(201, eat.getLongExtra("buttonId", 0));
        tap(root.findViewById(R.id.line_more));
        assertEquals("3", started(main, ServiceShopListActivity.class).getStringExtra("id"));

        // Signed in, a pull to refresh brings the pinned shared picture; its heart likes it.
        login();
        ((SwipeRefreshLayout) root.findViewById(R.id.refresh_layout)).setRefreshing(true);
        ServiceFragment.getInstance().refresh();
        RecyclerView pictures = root.findViewById(R.id.share_Picture);
        await("shared pictures", () -> count(pictures) == 1);
        Question pinned = ((ServiceSharePictureAdapter) pictures.getAdapter()).getItem(0);
        int liked = pinned.isThumb, likes = thumbOfPinnedPost();
        tap(row(pictures, 0).findViewById(R.id.image_view_thumb));
        await("heart toggled", () -> pinned.isThumb == 1 - liked);
        assertEquals(likes + (liked == 0 ? 1 : -1), thumbOfPinnedPost());
    }

    private static String shopName(long orgId) {
        switch ((int) orgId) {
            case 101: return "Mountain Tea House";
            case 102: return "Harbour Snack Market";
            default: return "Lotus Beauty";
        }
    }

    /** The like count of the pinned post as the server now reports it. */
    private static int thumbOfPinnedPost() {
        AtomicReference<QuestionComposite> got = new AtomicReference<>();
        QuestionRepository.getInstance().getSharePicturesData(1, 1, 10, new ILoadDataListener<QuestionComposite>() {
            @Override
            public void callback(QuestionComposite data, int status) {
                got.set(data);
            }
        });
        await("pinned post", () -> got.get() != null);
        return got.get().top.get(0).thumb;
    }
}

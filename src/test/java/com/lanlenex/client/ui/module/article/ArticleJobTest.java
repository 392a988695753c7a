/*
 * Drives the services tab of the main screen through the article lists, an article page and a
 * discover page's comments, as a logged-in user. Each screen is built by hand from the intent the
 * previous screen started, and await polls until lists or the web view fill.
 * BuyFragment.newInstance and PlayFragment.newInstance are read for their views after the list
 * screen is set up, so they must give the instances that screen shows; newProcess after each test
 * drops them. replies asks DiscoverRepository for page 701 and returns its reply count.
 */
package com.lanlenex.client.ui.module.article;

import static com.lanlenex.client.ui.module.service.ServicePartSupport.await;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.count;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.login;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.newProcess;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.openServiceTab;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.row;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.started;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.discover.Discover;
import com.lanlenex.client.repository.DiscoverRepository;
import com.lanlenex.client.ui.module.article.buy.BuyFragment;
import com.lanlenex.client.ui.module.article.detail.DetailActivity;
import com.lanlenex.client.ui.module.article.play.PlayFragment;
import com.telmevel.e_carry.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Articles and discover from the services tab against the stand-in server: the buy and play
 * lists, an article's page, and a comment on a discover page after the empty-comment check.
 */
@RunWith(AppTestRunner.class)
public class ArticleJobTest {

    /** Leaves no screen of this test behind in the shared fragments for the next test. */
    @After
    public void forgetScreens() {
        newProcess();
    }

    @Test
    public void readArticlesAndCommentOnADiscoverPage() {
        login();
        View service = openServiceTab();
        // The tab view's context is the main activity, which records the starts made from the tab.
        Activity main = (Activity) service.getContext();

        // "More" of the buy section opens the article lists on the buy page.
        tap(service.findViewById(R.id.buyMore));
        Intent listIntent = started(main, ArticleListActivity.class);
        // buttonId 0 selects the buy page of the list screen.
        assertEquals(0, listIntent.getIntExtra("buttonId", -1));
        ArticleListActivity lists = Robolectric.buildActivity(ArticleListActivity.class, listIntent).setup().get();
        RecyclerView buy = (RecyclerView) BuyFragment.newInstance().getView();
        RecyclerView play = (RecyclerView) PlayFragment.newInstance().getView();
        // Both lists load from the server asynchronously, and each must end up with one article.
        await("article lists", () -> count(buy) == 1 && count(play) == 1);
        assertEquals("Five teas to bring home",
                ((TextView) row(buy, 0).findViewById(R.id.title)).getText().toString());

        // The play button turns the pager to the play page.
        ((RadioButton) lists.findViewById(R.id.play)).setChecked(true);
        // Checking the play radio button turns the pager to page 1, the play page.
        assertEquals(1, ((ViewPager) lists.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("A day in the hills",
                ((TextView) row(play, 0).findViewById(R.id.title)).getText().toString());

        // An article row opens its page, which loads the article's link.
        tap(row(buy, 0));
        DetailActivity article = Robolectric.buildActivity(DetailActivity.class,
                started(lists, DetailActivity.class)).setup().get();
        WebView page = article.findViewById(R.id.webView);
        // The web view must load a URL ending with the article's path, 601 for the first buy row.
        await("article page", () -> String.valueOf(shadowOf(page).getLastLoadedUrl()).endsWith("/web/article/601"));

        // A discover row opens the discover page; an empty comment is refused, a typed one saved.
        RecyclerView discover = service.findViewById(R.id.Discovery_List);
        await("discover list", () -> count(discover) == 1);
        tap(row(discover, 0));
        Intent discoverIntent = started(main, com.lanlenex.client.ui.module.index.discover.DetailActivity.class);
        // The discover row passes its id, 701, as a string extra.
        assertEquals("701", discoverIntent.getStringExtra("id"));
        com.lanlenex.client.ui.module.index.discover.DetailActivity detail = Robolectric.buildActivity(
                com.lanlenex.client.ui.module.index.discover.DetailActivity.class, discoverIntent).setup().get();
        RecyclerView comments = detail.findViewById(R.id.recycler_view);
        // The server's count before commenting; the page must list as many rows before the new
        // comment is added.
        int before = replies();
        await("discover page", () -> count(comments) == before);

        comment(detail, "");
        // An empty comment only raises the type_more toast. The counts checked next show it added
        // nothing.
        assertEquals(detail.getString(R.string.type_more), ShadowToast.getTextOfLatestToast());
        comment(detail, "Bring a small towel too");
        await("comment listed", () -> count(comments) == before + 1);
        // The server now holds one more reply, so the comment was saved and not only listed.
        assertEquals(before + 1, replies());
    }

    private static void comment(Activity detail, String text) {
        tap(detail.findViewById(R.id.comment_area));
        // The comment area opens an AlertDialog with an edit field, and its positive button
        // submits the typed text.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText(text);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The discover page's comments as the server now holds them. */
    private static int replies() {
        AtomicReference<Discover> got = new AtomicReference<>();
        // got stays null until the callback sets the page's data, and await polls for that.
        DiscoverRepository.getInstance().getDetail(701, new ILoadDataListener<Discover>() {
            @Override
            public void callback(Discover data, int code) {
                got.set(data);
            }
        });
        await("discover page on the server", () -> got.get() != null);
        return got.get().replies.size();
    }
}

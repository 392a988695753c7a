package com.lanlenex.client.ui.module.news;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.StartSupport;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.tool.ProductRecordTool;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.product.list.ProductListActivity;
import com.telmevel.e_carry.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J21: the messages screen, opened from the home page's message icon by a signed-in user. */
@RunWith(AppTestRunner.class)
public class NewsTest {

    @BeforeClass
    public static void server() {
        StartSupport.server();
    }

    @After
    public void close() {
        StartSupport.closeAll();
    }

    private static int count(Activity screen, int recyclerId) {
        RecyclerView list = screen.findViewById(recyclerId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void messagesListNoticesAndTheProductsSeen() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Boolean> signedIn = new AtomicReference<>();
        AccountRepository.getInstance().login("0900000001", "secret123", (ok, code) -> signedIn.set(ok));
        assertTrue(StartSupport.waitFor(() -> signedIn.get() != null, 5000));
        assertTrue(signedIn.get());
        // The user looked at a product earlier.
        ProductRecordTool.saveQueue(1001, 0, "High Mountain Oolong 150 g", "img/oolong.png");

        Activity main = StartSupport.launch(new Intent(app, MainActivity.class));
        StartSupport.settle(1000);
        main.findViewById(R.id.image_view_message).performClick();
        Intent toNews = StartSupport.nextStarted(main);
        assertEquals(NewsListActivity.class.getName(), toNews.getComponent().getClassName());
        Activity news = StartSupport.launch(toNews);
        StartSupport.settle(1500);

        // The server's notices; a tap opens the notice's link.
        ((RadioButton) news.findViewById(R.id.center_event)).setChecked(true);
        assertEquals(View.VISIBLE, news.findViewById(R.id.recycler_event).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.recycler_evaluation).getVisibility());
        assertTrue(StartSupport.waitFor(() -> count(news, R.id.recycler_event) == 2, 3000));
        assertTrue(StartSupport.texts(news).contains("Spring sale starts"));
        RecyclerView notices = news.findViewById(R.id.recycler_event);
        notices.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent link = StartSupport.nextStarted(news);
        assertEquals(ProductListActivity.class.getName(), link.getComponent().getClassName());
        assertEquals(10L, link.getLongExtra("id", 0));

        // The record tab: bought and seen products; the seen one is fetched from the server.
        ((RadioButton) news.findViewById(R.id.center_record)).setChecked(true);
        TabLayout record = news.findViewById(R.id.tab_record);
        assertEquals(View.VISIBLE, record.getVisibility());
        record.getTabAt(1).select();
        assertEquals(View.VISIBLE, news.findViewById(R.id.recycler_seen).getVisibility());
        assertTrue(StartSupport.waitFor(() -> count(news, R.id.recycler_seen) == 1, 3000));

        // Clearing asks first: cancelling keeps the list, confirming empties it.
        news.findViewById(R.id.clear_all).performClick();
        Dialog ask = StartSupport.showingDialog();
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StartSupport.settle(100);
        assertEquals(1, count(news, R.id.recycler_seen));
        assertEquals(1, ProductRecordTool.getList().size());
        news.findViewById(R.id.clear_all).performClick();
        ((AlertDialog) StartSupport.showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.settle(100);
        assertEquals(0, count(news, R.id.recycler_seen));
        assertTrue(ProductRecordTool.getList().isEmpty());
    }
}

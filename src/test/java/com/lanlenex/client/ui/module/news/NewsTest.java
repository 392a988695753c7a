/*
 * Exercises the messages screen, NewsListActivity, for a signed-in user in two tests. The first
 * signs in through AccountRepository and records a seen product with ProductRecordTool. It then
 * opens the messages screen from MainActivity's message icon and checks the notices list, the
 * screen a notice links to, the seen-products list and both answers to the clear question. The
 * second places an order through the product and confirmation screens, then checks the order's
 * message row and deletes the bought-product row. Lists fill asynchronously, so their sizes are
 * polled through count until they reach the expected number.
 */
package com.lanlenex.client.ui.module.news;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.StartSupport;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.repository.AddressRepository;
import com.lanlenex.client.tool.ProductRecordTool;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.order.confirm.ConfirmOrderActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.product.list.ProductListActivity;
import com.telmevel.e_carry.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import static com.lanlenex.client.CartOrderSupport.click;
import static com.lanlenex.client.CartOrderSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages screen, opened from the home page's message icon by a signed-in user. */
@RunWith(AppTestRunner.class)
public class NewsTest {

    @BeforeClass
    public static void server() {
        // Runs once before both tests of the class.
        StartSupport.server();
    }

    @After
    public void close() {
        // Runs after each test, a failed one included, so screens opened in one test are closed
        // before the next starts.
        StartSupport.closeAll();
    }

    /**
     * Reports 0 while the list has no adapter yet, so the waits below can poll a list that is not
     * bound instead of failing on a null adapter.
     */
    private static int count(Activity screen, int recyclerId) {
        RecyclerView list = screen.findViewById(recyclerId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void messagesListNoticesAndTheProductsSeen() {
        Application app = RuntimeEnvironment.getApplication();
        // Stays null until the login callback answers, which separates "no answer yet" from a
        // refused login.
        AtomicReference<Boolean> signedIn = new AtomicReference<>();
        AccountRepository.getInstance().login("0900000001", "secret123", (ok, code) -> signedIn.set(ok));
        // Waits up to 5000 ms for any answer; the next assertion then fails separately if the
        // answer was a refusal.
        assertTrue(StartSupport.waitFor(() -> signedIn.get() != null, 5000));
        assertTrue(signedIn.get());
        // The user looked at a product earlier.
        ProductRecordTool.saveQueue(1001, 0, "High Mountain Oolong 150 g", "img/oolong.png");

        // Launched after the product was recorded, so the seen list opened later has that entry.
        Activity main = StartSupport.launch(new Intent(app, MainActivity.class));
        // Gives the home screen 1000 ms to load before its message icon is tapped.
        StartSupport.settle(1000);
        main.findViewById(R.id.image_view_message).performClick();
        // The click only queues an intent; it is checked here and launched as its own activity on
        // the next line.
        Intent toNews = StartSupport.nextStarted(main);
        assertEquals(NewsListActivity.class.getName(), toNews.getComponent().getClassName());
        Activity news = StartSupport.launch(toNews);
        StartSupport.settle(1500);

        // The server's notices; a tap opens the notice's link.
        ((RadioButton) news.findViewById(R.id.center_event)).setChecked(true);
        // Checking the notices button must show the notices list and hide the evaluation list.
        assertEquals(View.VISIBLE, news.findViewById(R.id.recycler_event).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.recycler_evaluation).getVisibility());
        // Waits up to 3000 ms for exactly two notices to be bound before their text is read.
        assertTrue(StartSupport.waitFor(() -> count(news, R.id.recycler_event) == 2, 3000));
        assertTrue(StartSupport.texts(news).contains("Spring sale starts"));
        RecyclerView notices = news.findViewById(R.id.recycler_event);
        // Taps the first notice row, which must be bound after the wait above.
        notices.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent link = StartSupport.nextStarted(news);
        assertEquals(ProductListActivity.class.getName(), link.getComponent().getClassName());
        // getLongExtra defaults to 0 here, so a link that lacked the id extra would fail instead
        // of passing.
        assertEquals(10L, link.getLongExtra("id", 0));

        // The record tab: bought and seen products; the seen one is fetched from the server.
        ((RadioButton) news.findViewById(R.id.center_record)).setChecked(true);
        TabLayout record = news.findViewById(R.id.tab_record);
        assertEquals(View.VISIBLE, record.getVisibility());
        // Tab 1 of the record tabs is the seen-products list.
        record.getTabAt(1).select();
        assertEquals(View.VISIBLE, news.findViewById(R.id.recycler_seen).getVisibility());
        // The one seen row is the product recorded at the start; the wait covers the fetch that
        // fills it.
        assertTrue(StartSupport.waitFor(() -> count(news, R.id.recycler_seen) == 1, 3000));

        // Clearing asks first: cancelling keeps the list, confirming empties it.
        news.findViewById(R.id.clear_all).performClick();
        // The clear button must open a dialog; it is cast to AlertDialog to reach its buttons.
        Dialog ask = StartSupport.showingDialog();
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Gives the dialog's close 100 ms before both the list and the stored records are counted.
        StartSupport.settle(100);
        // After Cancel, both the screen list and ProductRecordTool's stored list keep their single
        // entry.
        assertEquals(1, count(news, R.id.recycler_seen));
        assertEquals(1, ProductRecordTool.getList().size());
        news.findViewById(R.id.clear_all).performClick();
        ((AlertDialog) StartSupport.showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.settle(100);
        // After confirming, the screen list and the stored records must both be empty.
        assertEquals(0, count(news, R.id.recycler_seen));
        assertTrue(ProductRecordTool.getList().isEmpty());
    }

    @Test
    public void anOrdersMessageAndItsBoughtProduct() {
        // This test signs in through CartOrderSupport instead of AccountRepository.
        CartOrderSupport.login();
        AtomicReference<Boolean> saved = new AtomicReference<>();
        // An address is saved and waited for before buying, so the buy flow has one on file.
        AddressRepository.getInstance().save(RuntimeEnvironment.getApplication(), null, "Taipei", "Taipei City",
                "Da'an", "5 Home Road", "106", "Wang Buyer", "", "0933000001", (ok, code) -> saved.set(ok));
        waitUntil("address", () -> saved.get() != null);
        // Buy now on the product page, then confirm the order.
        Intent toProduct = new Intent();
        toProduct.putExtra("id", 1002L);
        // The product page opens on product id 1002, passed as a long extra.
        ProductActivity product = CartOrderSupport.start(ProductActivity.class, toProduct);
        click(product, R.id.bottom_buy);
        // Finds the buy window as the view that holds both the Taiwan option and its confirm
        // button.
        View window = CartOrderSupport.around(product, R.id.radio_taiwan, R.id.text_view_confirm);
        click(window, R.id.radio_taiwan);
        click(window, R.id.text_view_confirm);
        // The confirmation screen is followed only once the product page has actually queued its
        // start.
        waitUntil("confirm screen", () -> shadowOf(product).peekNextStartedActivity() != null);
        ConfirmOrderActivity confirm = CartOrderSupport.follow(product, ConfirmOrderActivity.class);
        click(confirm, R.id.text_view_confirm);
        // Polls the stored orders until the confirmation's save lands; the first one's code is
        // then read.
        waitUntil("order saved", () -> !CartOrderSupport.stored("orders").isEmpty());
        String code = CartOrderSupport.stored("orders").get(0).get("code").getAsString();

        // The order's message shows the order: its code and products, no shop stars or reply strip.
        Activity news = CartOrderSupport.start(NewsListActivity.class, new Intent());
        // The order's message appears as the single row of the evaluation list.
        waitUntil("order message", () -> count(news, R.id.recycler_evaluation) == 1);
        View row = ((RecyclerView) news.findViewById(R.id.recycler_evaluation)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(code, ((TextView) row.findViewById(R.id.content)).getText().toString());
        assertEquals("Sun Moon Black Tea 100 g", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // An order message hides the reply area that evaluation rows carry.
        assertEquals(View.GONE, row.findViewById(R.id.reply_area).getVisibility());

        // Its product is in the bought list; deleting the row removes it.
        ((RadioButton) news.findViewById(R.id.center_record)).setChecked(true);
        // Switching to the record tab lists the bought product; one row is expected.
        waitUntil("bought row", () -> count(news, R.id.recycler_buy) == 1);
        click(((RecyclerView) news.findViewById(R.id.recycler_buy)).findViewHolderForAdapterPosition(0).itemView, R.id.delete);
        ((AlertDialog) StartSupport.showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("row removed", () -> count(news, R.id.recycler_buy) == 0);
        // A successful delete is reported with the success toast.
        assertEquals(CartOrderSupport.string(R.string.success), CartOrderSupport.toast());
    }
}

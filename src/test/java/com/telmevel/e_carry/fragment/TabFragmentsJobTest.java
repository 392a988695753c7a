/*
 * Drives the article tab and the "my" tab inside a bare FragmentActivity under Robolectric and
 * checks what their lists, labels and taps produce. Most tests build the host through show; the
 * shop test builds its own host and only starts it. Server answers come from one of two places: a
 * per-path handler on LocalServer, installed inside onLocalServer, or the runner's shared server
 * store, which the footprint test fills while holding the store's lock. Each list is read through
 * the HeaderViewListAdapter that wraps its ListView. Each asynchronous load is waited for with
 * await rather than assumed to have finished.
 */
package com.telmevel.e_carry.fragment;

import static com.lanlenex.client.ui.module.service.ServicePartSupport.await;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.login;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.userId;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.network.LocalServer;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.MsgCenterAct;
import com.telmevel.e_carry.activity.TWCollectAct;
import com.telmevel.e_carry.activity.UserVenderFootprintListAct;
import com.telmevel.e_carry.util.UrlAddr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The two e_carry tabs of the main tab list (MainTabViewModelFactory: article and "my" tabs), each
 * shown in a tab host against the stand-in server.
 */
@RunWith(AppTestRunner.class)
public class TabFragmentsJobTest {

    /**
     * Runs the full lifecycle through setup() before the fragment is added, so the host is resumed
     * when the tab arrives.
     */
    private static FragmentActivity show(Fragment tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist when the caller looks them
        // up; a plain commit would leave them missing until the main looper ran.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    /** Runs the screen against LocalServer, which answers as the test sets, in place of e_carry's server. */
    private static void onLocalServer(Runnable screen) {
        // Keeps the real base so the finally block can put it back even when the screen throws;
        // otherwise later tests in the same JVM would still call LocalServer.
        String base = UrlAddr.OFFICIAL_SERVER_URL_BASE;
        LocalServer.start();
        // This property points at the runner's shared server, not at LocalServer; only the e_carry
        // base below is moved to LocalServer.
        System.setProperty("api.base.url", AppTestRunner.SERVER.baseUrl());
        // The regex removes just one trailing slash, and a base without one passes unchanged.
        UrlAddr.OFFICIAL_SERVER_URL_BASE = LocalServer.baseUrl().replaceAll("/$", "");
        try {
            screen.run();
        } finally {
            UrlAddr.OFFICIAL_SERVER_URL_BASE = base;
            // Runs in finally, so a failing screen still leaves LocalServer reset for the next
            // test.
            LocalServer.reset();
        }
    }

    @Test
    public void shopsLoadMoreListsTheNextPage() {
        // The server holds 25 shops, 20 a page; the shop tab lists 20, and "more" adds the other 5.
        onLocalServer(() -> {
            // The handler tells the pages apart by the request body: a body containing "page=2"
            // starts at index 20, any other body starts at 0.
            LocalServer.answer("m/free/phone/findVenders.json", r -> {
                int from = r.body.contains("page=2") ? 20 : 0;
                StringBuilder list = new StringBuilder("[");
                // The bound min(from + 20, 25) gives ids 900 to 919 for page one and 920 to 924
                // for page two; a comma is written before every entry except the first.
                for (int i = from; i < Math.min(from + 20, 25); i++)
                    list.append(i > from ? "," : "").append("{\"id\":").append(900 + i).append(",\"name\":\"Shop ").append(i).append("\"}");
                return new Object[]{200, "{\"state\":true,\"list\":" + list + "]}"};
            });
            // Fragment2's onResume reports to Umeng, whose served classes this JVM's verifier refuses,
            // so the tab's host is started and not resumed.
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().get();
            // Committed synchronously for the same reason as in show, because the list is looked
            // up on the next line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Fragment2()).commitNow();
            // getWrappedAdapter counts only data rows, while getCount on the wrapper also counts
            // headers and footers.
            HeaderViewListAdapter rows = (HeaderViewListAdapter) ((ListView) host.findViewById(R.id.xListView)).getAdapter();
            await("first page", () -> rows.getWrappedAdapter().getCount() == 20);
            // The wrapper's last position is the footer, the "more" row; clicking it asks for page
            // two.
            rows.getView(rows.getCount() - 1, null, null).performClick();
            // 20 rows from page one plus 5 from page two gives 25.
            await("second page", () -> rows.getWrappedAdapter().getCount() == 25);
        });
    }

    @Test
    public void myTabShowsTheSignedInAccount() {
        // Signs in before the fragment is created, so the tab reads the signed-in account when it
        // builds its views.
        login();
        FragmentActivity host = show(new SettingFragment());
        // The expected name and account are the ones the login helper signs in with.
        assertEquals("Sample Traveller", ((TextView) host.findViewById(R.id.tw_user_name)).getText().toString());
        assertEquals("0900000001", ((TextView) host.findViewById(R.id.tw_user_account)).getText().toString());
    }

    @Test
    public void myTabOpensMessageCenterAndShopCollection() {
        // A new message marks the message centre with a red dot; a tap opens it and hides the dot.
        login();
        FragmentActivity host = show(new SettingFragment());
        // ARROW_TYPE set to ARROW_MSG_CENTER aims the broadcast at the message centre's dot.
        host.sendBroadcast(new Intent(SettingFragment.MESSAGE_RECEIVED_ACTION)
                .putExtra(SettingFragment.ARROW_TYPE, SettingFragment.ARROW_MSG_CENTER));
        // The receiver runs on the main looper, so the looper is drained before the dot is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, host.findViewById(R.id.red_point).getVisibility());
        host.findViewById(R.id.msg_center).performClick();
        // getNextStartedActivity removes the intent it returns, so the later check sees only the
        // shop collection's intent.
        assertEquals(MsgCenterAct.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The dot is expected to be INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, host.findViewById(R.id.red_point).getVisibility());
        host.findViewById(R.id.rl_shop_collection).performClick();
        assertEquals(TWCollectAct.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void articleTabListsTheServersArticles() {
        FragmentActivity host = show(new ArticleFragment());
        ListView list = host.findViewById(R.id.worth_buying_list);
        await("articles", () -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() > 0);
    }

    @Test
    public void footprintsLoadMoreListsEachShopOnce() {
        // A user with 20 shop footprints opens them from the "my" tab, taps the list's "more" and
        // then the first shop, the one last visited.
        login();
        // Holds the store's lock while adding, because the server may read the store from its own
        // thread.
        synchronized (AppTestRunner.SERVER.store()) {
            for (int i = 0; i < 20; i++) {
                JsonObject footprint = new JsonObject();
                footprint.addProperty("orgId", 900 + i);
                footprint.addProperty("venderName", "Shop " + i);
                footprint.addProperty("totalCount", 1);
                // updateTime grows with i, so Shop 19 is the most recent visit and is expected at
                // the top.
                footprint.addProperty("updateTime", String.valueOf(1700000000000L + i));
                AppTestRunner.SERVER.store().footprints(userId()).add(footprint);
            }
        }
        FragmentActivity host = show(new SettingFragment());
        host.findViewById(R.id.rl_footprint).performClick();
        // Builds the footprint screen from the intent the tab's tap started.
        UserVenderFootprintListAct screen = Robolectric.buildActivity(UserVenderFootprintListAct.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        HeaderViewListAdapter rows = (HeaderViewListAdapter) ((ListView) screen.findViewById(R.id.is_going_list)).getAdapter();
        await("footprints", () -> rows.getWrappedAdapter().getCount() == 20);
        // The wrapper's last row is the "more" footer.
        TextView more = (TextView) rows.getView(rows.getCount() - 1, null, null);
        assertEquals(View.VISIBLE, more.getVisibility());
        // The footer's text is saved so that the wait below can tell when it returns to this word,
        // which marks the load as finished.
        String moreWord = more.getText().toString();
        more.performClick();
        await("more loaded", () -> moreWord.equals(more.getText().toString()));
        // The server holds only 20 footprints, so a count still at 20 shows the second load added
        // no repeats.
        assertEquals(20, rows.getWrappedAdapter().getCount());
        ListView list = screen.findViewById(R.id.is_going_list);
        View first = null;
        // Searches the visible children by name instead of assuming position 0, since header rows
        // also take positions.
        for (int i = 0; i < list.getChildCount() && first == null; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_vender_name);
            if (name != null && "Shop 19".equals(name.getText().toString())) first = list.getChildAt(i);
        }
        // getPositionForView returns the adapter position including headers, which is what
        // performItemClick expects.
        list.performItemClick(first, list.getPositionForView(first), 0);
        // 900 + 19 = 919; because getLongExtra defaults to 0, a missing extra also fails this
        // check.
        assertEquals(919L, shadowOf(screen).getNextStartedActivity().getLongExtra("id", 0));
    }
}

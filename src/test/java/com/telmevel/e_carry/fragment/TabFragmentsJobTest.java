package com.telmevel.e_carry.fragment;

import static com.lanlenex.client.ui.module.service.ServicePartSupport.await;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.login;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlenex.client.AppTestRunner;
import com.telmevel.e_carry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The two e_carry tabs of the main tab list (MainTabViewModelFactory: article and "my" tabs), each
 * shown in a tab host against the stand-in server.
 */
@RunWith(AppTestRunner.class)
public class TabFragmentsJobTest {

    private static FragmentActivity show(Fragment tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    @Test
    public void myTabShowsTheSignedInAccount() {
        login();
        FragmentActivity host = show(new SettingFragment());
        assertEquals("Sample Traveller", ((TextView) host.findViewById(R.id.tw_user_name)).getText().toString());
        assertEquals("0900000001", ((TextView) host.findViewById(R.id.tw_user_account)).getText().toString());
    }

    @Test
    public void articleTabListsTheServersArticles() {
        FragmentActivity host = show(new ArticleFragment());
        ListView list = host.findViewById(R.id.worth_buying_list);
        await("articles", () -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() > 0);
    }
}

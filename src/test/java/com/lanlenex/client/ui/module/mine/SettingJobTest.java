/*
 * Drives a signed-in user through the settings screen: it opens the member tab of MainActivity and
 * checks that the member's name and coin count are shown. It then follows each settings entry to
 * the screen that entry starts, feeds a wrong shop password, and confirms the clear-cache
 * question. It walks both answers to the logout question. After logout the home activity, still
 * alive, is paused and resumed, and its member fragment must show the login button instead of the
 * account. The name and coins read before logout are reused afterwards to prove they vanished, so
 * the steps must run in this order.
 */
package com.lanlenex.client.ui.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.StartSupport;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.mine.setting.SettingActivity;
import com.lanlenex.client.ui.module.mine.setting.about.AboutLanlenexActivity;
import com.lanlenex.client.ui.module.mine.setting.business.BusinessActivity;
import com.lanlenex.client.ui.module.mine.setting.buy.BuyStepActivity;
import com.lanlenex.client.ui.module.mine.setting.connection.ConnectionActivity;
import com.lanlenex.client.ui.module.mine.setting.reservation.ReservationActivity;
import com.lanlenex.client.ui.module.mine.setting.terms.TermsOfService;
import com.telmevel.e_carry.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.lanlenex.client.CartOrderSupport.click;
import static com.lanlenex.client.CartOrderSupport.start;
import static com.lanlenex.client.CartOrderSupport.started;
import static com.lanlenex.client.CartOrderSupport.string;
import static com.lanlenex.client.CartOrderSupport.toast;
import static com.lanlenex.client.CartOrderSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the member centre, the settings open the info pages, refuse a wrong shop password,
 * clear the cache and log out, after which the member centre shows the login button.
 */
@RunWith(AppTestRunner.class)
public class SettingJobTest {

    @BeforeClass
    public static void server() {
        // Runs once before the class's only test, so whatever it prepares is in place before the
        // login below.
        CartOrderSupport.server();
    }

    @Test
    public void infoPagesClearCacheAndLogOut() {
        // The login comes before MainActivity is built, so the activity starts with an account;
        // without it the login button asserted gone below would be visible.
        CartOrderSupport.login();
        // setup() takes the activity through create, start and resume; the controller is kept so
        // the same activity can be paused, resumed and destroyed later.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(4).select();
        // Idling the main looper runs the work the tab selection queued, so the member fragment
        // has a view before getView() is read.
        shadowOf(Looper.getMainLooper()).idle();
        View mine = MineFragment.getInstance().getView();
        // The name arrives asynchronously, so the test polls until it is non-empty instead of
        // asserting at once.
        waitUntil("member shown", () -> !((TextView) mine.findViewById(R.id.user_name)).getText().toString().isEmpty());
        assertEquals(View.GONE, mine.findViewById(R.id.button_login).getVisibility());
        String name = ((TextView) mine.findViewById(R.id.user_name)).getText().toString();
        String coins = ((TextView) mine.findViewById(R.id.money_count)).getText().toString();
        // These two captured strings are checked again after logout, where they must be absent.
        assertTrue(StartSupport.texts(mine).containsAll(java.util.Arrays.asList(name, coins)));

        click(mine, R.id.image_view_bar_right_first);
        // The intent captured by started is handed to start, which brings the settings screen up
        // as a real activity to click on.
        SettingActivity setting = start(SettingActivity.class, started(main, SettingActivity.class));
        assertEquals(string(R.string.setting), ((TextView) setting.findViewById(R.id.text_view_title)).getText().toString());

        // All later clicks go to the settings screen itself; the about and terms pages are
        // launched only to check their titles, while the next entries are checked just by the
        // activity each would start.
        click(setting, R.id.goto_about_lanlenex);
        Activity about = start(AboutLanlenexActivity.class, started(setting, AboutLanlenexActivity.class));
        assertEquals(string(R.string.setting_10), ((TextView) about.findViewById(R.id.text_view_title)).getText().toString());
        click(setting, R.id.goto_terms_of_service);
        Activity terms = start(TermsOfService.class, started(setting, TermsOfService.class));
        assertEquals(string(R.string.setting_15), ((TextView) terms.findViewById(R.id.text_view_title)).getText().toString());
        click(setting, R.id.tw_my_business);
        started(setting, BusinessActivity.class);
        click(setting, R.id.setting_buy_step);
        started(setting, BuyStepActivity.class);
        click(setting, R.id.tw_my_about);
        started(setting, ConnectionActivity.class);
        click(setting, R.id.setting_lanlenex_carry);
        start(ReservationActivity.class, started(setting, ReservationActivity.class));

        // A long press on the bar opens the shop-password box; a wrong password finds nothing.
        assertTrue(setting.findViewById(R.id.image_view_bar_right_first).performLongClick());
        AlertDialog box = (AlertDialog) StartSupport.showingDialog();
        ((EditText) box.findViewById(R.id.editDialog)).setText("guess");
        box.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The refusal is a toast carrying the fail string, polled for rather than asserted at
        // once.
        waitUntil("refused", () -> string(R.string.fail).equals(toast()));

        click(setting, R.id.clear_cache);
        assertEquals(string(R.string.clear_cache), CartOrderSupport.dialogMessage());
        CartOrderSupport.confirmDialog();

        // Log out (also of Facebook, whose SDK its init provider started). Cancelling keeps the
        // account, confirming drops it and closes the settings.
        click(setting, R.id.logout_button);
        // Both the clear-cache and the logout buttons ask first; the message tells which question
        // is showing.
        assertEquals(string(R.string.logout), CartOrderSupport.dialogMessage());
        CartOrderSupport.cancelDialog();
        // After Cancel the account must still exist, so the second tap below is what removes it.
        assertTrue(PrefsManager.isExistAccount());
        click(setting, R.id.logout_button);
        CartOrderSupport.confirmDialog();
        assertTrue(setting.isFinishing());
        assertTrue(!PrefsManager.isExistAccount());

        // Pausing and resuming the kept home activity lets the member fragment redraw now that no
        // account exists.
        home.pause().resume();
        // Gives the redraw 300 ms before the login button's visibility is read.
        StartSupport.settle(300);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.button_login).getVisibility());
        // The member who left is no longer shown: neither the name nor the coins.
        assertTrue(!StartSupport.texts(mine).contains(name) && !StartSupport.texts(mine).contains(coins));
        click(mine, R.id.menu_order);
        // With no account, the orders entry must lead to LoginActivity rather than the orders
        // list.
        started(main, LoginActivity.class);
        // Ends the home activity's lifecycle so it does not outlive the test.
        home.pause().stop().destroy();
    }
}

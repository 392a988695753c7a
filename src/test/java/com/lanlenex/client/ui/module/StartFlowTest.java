/*
 * Walks the app's start through its screens under Robolectric. launchSplashAndGrant builds the
 * splash, plays 2.5 s of its animation and grants any permissions it asks for. The privacy answer
 * is kept as the boolean pref status, which decides between the guide and going straight to the
 * main screen. The main screen compares the server's version, set by serverVersion in the seed
 * JSON, with this build's 1.0.0. It then offers registration when its status extra is true. close
 * shuts every screen and puts the version back to 1.0.0, code 1.
 */
package com.lanlenex.client.ui.module;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.StartSupport;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.tool.TimeTool;
import com.lanlenex.client.ui.module.guide.GuideActivity;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.shopping.ShopTestSupport;
import com.lanlenex.client.ui.module.splash.SplashActivity;
import com.lanlenex.client.ui.module.year.NewYearActivity;
import com.telmevel.e_carry.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher screen plays its animation, asks for the permissions, shows the privacy dialog
 * on the first run (then the guide), and the main screen checks the version and offers
 * registration to the new user.
 */
@RunWith(AppTestRunner.class)
public class StartFlowTest {

    @BeforeClass
    public static void server() {
        StartSupport.server();
    }

    @After
    public void close() {
        StartSupport.closeAll();
        // A test that raises the version changes the shared seed, so restoring it keeps an update
        // dialog out of the other tests.
        serverVersion("1.0.0", 1);
    }

    /** The version the server names as the newest (the seed's is this build's, 1.0.0). */
    private static void serverVersion(String name, int code) {
        JsonObject version = ((JsonObject) ShopTestSupport.storeField("seed")).getAsJsonObject("version");
        // The change is made while holding the server store's lock, so a request served on another
        // thread never reads a half-changed version object.
        synchronized (StartSupport.server().store()) {
            version.addProperty("version", name);
            version.addProperty("versionNum", code);
        }
    }

    /** Launches the splash, lets the logo animation end and grants what it asks for. */
    private static SplashActivity launchSplashAndGrant() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        // Plays 2500 ms so the logo animation has ended before the permission request is read.
        StartSupport.play(splash, 2500);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The application, and any permissions granted to it, persist across launches within one
        // test. So a second splash may ask nothing.
        if (request == null) {
            // Granted on an earlier start: nothing is asked again.
            assertEquals(PackageManager.PERMISSION_GRANTED, splash.checkSelfPermission(android.Manifest.permission.CAMERA));
            return splash;
        }
        assertTrue(Arrays.asList(request.requestedPermissions).contains(android.Manifest.permission.CAMERA));
        shadowOf(splash.getApplication()).grantPermissions(request.requestedPermissions);
        // Every requested permission is reported granted, index for index, to the splash's own
        // result handler, as the system would after the user allowed them.
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        StartSupport.settle(200);
        return splash;
    }

    private static AlertDialog shownAlert() {
        Dialog dialog = StartSupport.showingDialog();
        // instanceof is also false for null, so a missing dialog fails with this message rather
        // than with a cast error.
        assertTrue("no dialog shown", dialog instanceof AlertDialog);
        return (AlertDialog) dialog;
    }

    @Test
    public void firstRunPrivacyGuideAndRegistrationOffer() {
        StartSupport.checkBaseUrl();
        // Declining the privacy terms only closes the app; nothing is remembered.
        SplashActivity first = launchSplashAndGrant();
        shownAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StartSupport.settle(100);
        assertTrue(first.isFinishing());
        assertNull(StartSupport.nextStarted(first));
        // Declining leaves status false, so the next launch must show the dialog again.
        assertFalse(PrefsManager.getBoolean("status"));

        // Next start: the dialog is back; agreeing leads to the guide.
        SplashActivity second = launchSplashAndGrant();
        AlertDialog privacy = shownAlert();
        // The privacy dialog must show at least one text.
        assertTrue(StartSupport.texts(privacy.getWindow().getDecorView()).size() > 0);
        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.settle(100);
        assertTrue(PrefsManager.getBoolean("status"));
        Intent toGuide = StartSupport.nextStarted(second);
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());

        // The guide pages through its pictures and the dots follow; skipping leads on.
        Activity guide = StartSupport.launch(toGuide);
        ViewPager pager = guide.findViewById(R.id.pager);
        LinearLayout dots = guide.findViewById(R.id.pageIndicator);
        int pages = pager.getAdapter().getCount();
        assertTrue(pages > 1);
        assertEquals(pages, dots.getChildCount());
        // Turning to page 1 alone must not leave the guide.
        pager.setCurrentItem(1);
        StartSupport.settle(100);
        assertEquals(1, pager.getCurrentItem());
        assertNull(StartSupport.nextStarted(guide));
        TextView skip = guide.findViewById(R.id.text_view_skip);
        skip.performClick();
        Intent toMain = StartSupport.nextStarted(guide);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // The guide passes status true on to the main screen, which marks a new user for the
        // registration offer.
        assertTrue(toMain.getBooleanExtra("status", false));
        assertTrue(guide.isFinishing());

        // The main screen checks the version with the server (1.0.1 is newer than this build):
        // the update may be put off, and then registration is offered to the new user.
        serverVersion("1.0.1", 2);
        Activity main = StartSupport.launch(toMain);
        // The version check is a network call, so the dialog appears asynchronously; up to 5000 ms
        // are allowed for it.
        assertTrue(StartSupport.waitFor(() -> StartSupport.showingDialog() != null, 5000));
        AlertDialog update = shownAlert();
        assertTrue(StartSupport.texts(update.getWindow().getDecorView()).toString().contains("1.0.1"));
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StartSupport.settle(300);
        AlertDialog register = shownAlert();
        // A different dialog instance shows that the registration offer followed the dismissed
        // update prompt.
        assertTrue(register != update);
        register.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.settle(100);
        Intent toLogin = StartSupport.nextStarted(main);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
    }

    @Test
    public void laterStartGoesOnWithoutTheDialog() {
        // status true means the privacy terms were accepted before, so no dialog is expected.
        PrefsManager.saveBoolean("status", true);
        // The New-Year screen has been shown today already, or it is not the festival window.
        PrefsManager.saveString("chineseNewYearDate", TimeTool.getTodayDateString());
        SplashActivity splash = launchSplashAndGrant();
        assertNull(StartSupport.showingDialog());
        Intent next = StartSupport.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // With no status extra, the main screen treats the user as returning.
        assertFalse(next.getBooleanExtra("status", false));
    }

    @Test
    public void newYearScreenAtMostOnceADayInTheFestival() {
        PrefsManager.saveBoolean("status", true);
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = launchSplashAndGrant();
        Intent next = StartSupport.nextStarted(splash);
        // The expected screen depends on the real current date, so the test checks whichever
        // branch today falls in.
        Class<?> expected = TimeTool.isChineseNewYear() ? NewYearActivity.class : MainActivity.class;
        assertEquals(expected.getName(), next.getComponent().getClassName());
        if (TimeTool.isChineseNewYear()) {
            assertEquals(TimeTool.getTodayDateString(), PrefsManager.getString("chineseNewYearDate"));
            // During the festival, the splash stays open beneath the New-Year screen. Today's date
            // is saved, so a later start the same day skips that screen.
            assertFalse("the splash stays under the New-Year screen", splash.isFinishing());
        } else {
            assertNull(PrefsManager.getString("chineseNewYearDate"));
        }
        assertNotNull(app);
    }

    @Test
    public void newYearScreenOpensTheHomeWhenItsAnimationEndsOrIsSkipped() {
        Application app = RuntimeEnvironment.getApplication();
        Activity year = StartSupport.launch(new Intent(app, NewYearActivity.class));
        assertNull(StartSupport.nextStarted(year));
        // One second of main-looper time ends the New-Year animation, after which the screen opens
        // the main screen and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), StartSupport.nextStarted(year).getComponent().getClassName());
        assertTrue(year.isFinishing());

        Activity skipped = StartSupport.launch(new Intent(app, NewYearActivity.class));
        // The cancel button cuts the animation short and leads to the same main screen.
        CartOrderSupport.click(skipped, R.id.cancel_button);
        assertEquals(MainActivity.class.getName(), StartSupport.nextStarted(skipped).getComponent().getClassName());
        assertTrue("skipping closes the New-Year screen", skipped.isFinishing());
    }

    @Test
    public void upToDateBuildStillOffersRegistrationToANewUser() {
        // This build (the manifest's 1.0.0) has the server's newest version: no update to offer.
        Application app = RuntimeEnvironment.getApplication();
        Intent newUser = new Intent(app, MainActivity.class).putExtra("status", true);
        Activity main = StartSupport.launch(newUser);
        assertTrue(StartSupport.waitFor(() -> StartSupport.showingDialog() != null, 5000));
        AlertDialog register = shownAlert();
        // With nothing newer on the server, the dialog shown is the registration offer and not an
        // update naming 1.0.0.
        assertFalse(StartSupport.texts(register.getWindow().getDecorView()).toString().contains("1.0.0"));
        // Not now: the dialog closes and nothing opens.
        register.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StartSupport.settle(200);
        assertNull(StartSupport.showingDialog());
        assertNull(StartSupport.nextStarted(main));

        // A returning user gets no dialog at all.
        Activity again = StartSupport.launch(new Intent(app, MainActivity.class));
        // Two seconds of settling give any dialog time to appear before the test checks that there
        // is none.
        StartSupport.settle(2000);
        assertNull(StartSupport.showingDialog());
        assertFalse(again.isFinishing());
    }
}

/*
 * Drives the app from the manifest's launch intent to its main screen inside one test and fails
 * when it cannot get there. The class's server is printed before any test, and
 * StartSupport.checkBaseUrl runs before the first launch. Each pass of the loop waits, prints the
 * screen and, until MainActivity shows, has userStep act and return the next intent. StartSupport
 * records every activity it launches, and close() destroys them after the test.
 */
package com.lanlenex.client;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.guide.GuideActivity;
import com.lanlenex.client.ui.module.splash.SplashActivity;
import com.lanlenex.client.ui.module.year.NewYearActivity;
import com.telmevel.e_carry.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the stand-in server, lets Robolectric create the manifest's
 * App, launches the launcher activity as Android would and follows the screens it opens to
 * MainActivity, doing the user's step on each (grant the permissions, accept the privacy dialog,
 * skip the guide). Prints each screen's class and visible texts and saves the main screen as
 * target/screenshots/main.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @BeforeClass
    public static void startServer() {
        // Only prints the base URL the app will be pointed at, once for the whole class.
        System.out.println("stand-in server: " + StartSupport.server().baseUrl());
    }

    @After
    public void close() {
        // Runs after each test, so no activity launched here is still alive when the next test
        // starts.
        StartSupport.closeAll();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Fails at once with IllegalStateException if UrlManager.BASE_URL was fixed to another
        // address, since every request would then go somewhere other than this JVM's server.
        StartSupport.checkBaseUrl();
        System.out.println("application: " + app.getClass().getName());

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launcher);
        Activity screen = StartSupport.launch(launcher);
        Activity main = null;
        // At most eight screens are followed, so a cycle of screens ends in the "MainActivity was
        // not reached" failure. Each pass first runs the main looper for about three seconds of
        // real time so network answers can arrive.
        for (int step = 0; step < 8 && main == null; step++) {
            StartSupport.settle(3000);
            print(screen);
            if (screen instanceof MainActivity) {
                main = screen;
                break;
            }
            Intent next = userStep(screen);
            // A screen whose step starts no activity fails here, and the message names that
            // screen.
            assertNotNull(screen.getClass().getSimpleName() + " opened no next screen", next);
            screen = StartSupport.launch(next);
        }
        assertNotNull("MainActivity was not reached", main);

        // The main screen's own dialogs (version, registration): shown, then left with "cancel".
        for (int i = 0; i < 2; i++) {
            // Only the latest dialog counts, and only while it is still showing, so the loop stops
            // at the first pass that finds none.
            Dialog dialog = StartSupport.showingDialog();
            if (dialog == null) break;
            System.out.println("   dialog: " + StartSupport.texts(dialog.getWindow().getDecorView()));
            // The negative button's click runs the dialog's own cancel handling. A dialog without
            // one is just dismissed.
            if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            } else {
                dialog.dismiss();
            }
            // Gives the next dialog, which may appear only after this one closes, time to show.
            StartSupport.settle(500);
        }
        StartSupport.settle(2000);
        print(main);
        // With the qualifiers w360dp-h640dp-xhdpi (a scale of 2), the window is 720 by 1280
        // pixels, the same size screenshot uses when the decor has no size yet.
        File png = StartSupport.screenshot(main, "target/screenshots/main.png");
        System.out.println("screenshot: " + png.getAbsolutePath());
        assertTrue(png.length() > 0);
    }

    /** Does on a screen what the user does to get on, and answers with the screen it opened. */
    private static Intent userStep(Activity screen) {
        if (screen instanceof SplashActivity) {
            // Advances the logo's view animations for 2500 ms in 16 ms frames, then settles for
            // 200 ms.
            StartSupport.play(screen, 2500);
            // The permission request comes after the logo animation; the user grants all.
            ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            if (request != null) {
                System.out.println("   permissions asked: " + Arrays.toString(request.requestedPermissions));
                shadowOf(screen.getApplication()).grantPermissions(request.requestedPermissions);
                // Builds one PERMISSION_GRANTED entry per requested permission; three requested
                // give {GRANTED, GRANTED, GRANTED}. The activity then gets the result that follows
                // the user granting them all.
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                StartSupport.settle(300);
            }
            // The privacy dialog is accepted with its positive button, and only if it is an
            // AlertDialog.
            Dialog dialog = StartSupport.showingDialog();
            if (dialog instanceof AlertDialog) {
                System.out.println("   dialog: " + StartSupport.texts(dialog.getWindow().getDecorView()));
                Button agree = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
                agree.performClick();
                StartSupport.settle(300);
            }
        } else if (screen instanceof GuideActivity) {
            screen.findViewById(R.id.text_view_skip).performClick();
        } else if (screen instanceof NewYearActivity) {
            screen.findViewById(R.id.cancel_button).performClick();
        }
        // Any other screen gets no action. The result is the intent it started next, with
        // permission requests skipped.
        return StartSupport.nextStarted(screen);
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        System.out.println("   texts: " + StartSupport.texts(screen));
    }
}

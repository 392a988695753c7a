package com.lanlenex.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.mine.setting.SettingActivity;
import com.lanlenex.client.ui.module.search.SearchProductAndShopActivity;
import com.telmevel.e_carry.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new user's first touches on a phone of 360x740 dp: from the launcher through the privacy
 * dialog and the guide to the main screen, each tab, the search, the sign-in and, signed in, the
 * settings. On every screen on the way each shown control has a size, lies on the screen (or in
 * a scrolling part) and takes a touch at its middle, and each step is a real touch.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    @After
    public void close() {
        StartSupport.closeAll();
    }

    @Test
    public void walkFromTheStart() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = StartSupport.launch(launcher);
        StartSupport.play(splash, 2500);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        shadowOf(splash.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        StartSupport.settle(300);
        AlertDialog privacy = (AlertDialog) StartSupport.showingDialog();
        check("privacy dialog", privacy.getWindow().getDecorView());
        touch(privacy.getButton(DialogInterface.BUTTON_POSITIVE));

        Activity guide = next(splash);
        touch(guide.findViewById(R.id.text_view_skip));
        MainActivity main = (MainActivity) next(guide);
        Dialog offer;
        while ((offer = StartSupport.showingDialog()) != null) {
            check("main screen's dialog", offer.getWindow().getDecorView());
            touch(((AlertDialog) offer).getButton(DialogInterface.BUTTON_NEGATIVE));
        }
        // The home page's event icon floats where the user drags it; it starts at the page's middle,
        // or at its top when the news came before the page had a height. The user moves it there.
        View events = main.findViewById(R.id.events);
        if (events.isShown()) {
            drag(events, main.findViewById(R.id.main_layout).getHeight() / 2f - events.getY());
        }
        TabLayout tabs = main.findViewById(R.id.tab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            touch(tabs.getTabAt(i).view);
            StartSupport.settle(1500);
            View guideLayer = main.findViewById(R.id.guide_layout);
            if (guideLayer != null && guideLayer.isShown()) {
                touch(guideLayer);
            }
            check("tab " + tabs.getTabAt(i).getText(), main);
        }

        touch(tabs.getTabAt(0).view);
        touch(main.findViewById(R.id.text_view_search));
        Activity search = next(main);
        assertTrue(search instanceof SearchProductAndShopActivity);
        check("search", search);

        touch(tabs.getTabAt(4).view);
        touch(main.findViewById(R.id.button_login));
        Activity login = next(main);
        assertTrue(login instanceof LoginActivity);
        check("sign-in", login);
        ((TextView) login.findViewById(R.id.edit_text_account)).setText(CartOrderSupport.PHONE);
        ((TextView) login.findViewById(R.id.edit_text_password)).setText(CartOrderSupport.PASSWORD);
        touch(login.findViewById(R.id.button_login));
        CartOrderSupport.waitUntil("signed in", login::isFinishing);
        touch(tabs.getTabAt(0).view);
        touch(tabs.getTabAt(4).view);
        StartSupport.settle(1500);
        check("tab Me, signed in", main);
        touch(main.findViewById(R.id.image_view_bar_right_first));
        Activity settings = next(main);
        assertTrue(settings instanceof SettingActivity);
        check("settings", settings);
    }

    /** Taps a control where it shows, as a finger does, and lets the screen answer. */
    private static void touch(View control) {
        CartOrderSupport.allowNextClick();
        ScreenCheck.tap(control);
        StartSupport.settle(300);
    }

    /** Holds a control (a long press) and moves it down by dy pixels. */
    private static void drag(View control, float dy) {
        Rect shown = new Rect();
        control.getGlobalVisibleRect(shown);
        View root = control.getRootView();
        long down = SystemClock.uptimeMillis();
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        StartSupport.settle(400);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, x, y + dy, 0));
        StartSupport.settle(300);
    }

    private static Activity next(Activity from) {
        Intent next = StartSupport.nextStarted(from);
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", next);
        Activity screen = StartSupport.launch(next);
        StartSupport.settle(1500);
        return screen;
    }

    private static void check(String what, Activity screen) {
        check(what, screen.getWindow().getDecorView());
    }

    private static void check(String what, View root) {
        assertEquals(what, Collections.emptyList(), ScreenCheck.faults(root));
    }
}

/*
 * Tests the login screen's WeChat button with the app's own test runner: the screen is built and
 * shown, the click is made, and the main looper is drained. Then the newest dialog is taken and
 * its whole view tree is searched for the "WeChat unavailable" string from the app's resources.
 */
package com.telmevel.e_carry.wxapi;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat, from the login screen: the WeChat SDK here answers as a device without WeChat,
 * so the screen says WeChat is unavailable and no sign-in starts.
 */
@RunWith(AppTestRunner.class)
@Config(application = App.class)
public class WechatSignInTest {

    @Test
    public void wechatButtonOnADeviceWithoutWechatSaysItIsUnavailable() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        activity.findViewById(R.id.image_view_wechat).performClick();
        // The click's follow-up work may be posted to the main looper; idling runs it now, so a
        // dialog shown that way already exists when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // This is the dialog shown most recently in this test, so a later dialog from the same
        // click would be the one checked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(hasText(dialog.getWindow().getDecorView(), activity.getString(R.string.wx_unavailable)));
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares characters, so a styled (Spanned) text from getText() still
        // matches the plain resource string, which String.equals would not.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Depth-first over every descendant, stopping at the first match; a view that is neither a
        // TextView nor a ViewGroup gives false.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

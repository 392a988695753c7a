/*
 * Checks three things: the running Application is one object serving as both the e_carry and the
 * lanlenex app; a stored user and token are read back when onCreate runs again; and messages come
 * from the code table or fall back.
 */
package com.telmevel.e_carry.application;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The e_carry App is the running Application: the lanlenex setup and the e_carry state are one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppTest {

    @Test
    public void theRunningApplicationIsBothApps() {
        App app = App.getApp();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertSame(com.lanlenex.client.application.App.getInstance(), app);
        // On a fresh start no one is signed in and nothing is stored.
        assertFalse(app.isLogin);
        assertNull(app.getStoredUser());
        assertTrue(App.widthPixels > 0);
    }

    @Test
    public void storedUserAndTokenComeBackOnTheNextStart() {
        App app = App.getApp();
        UserBean user = new UserBean();
        user.id = "9";
        user.username = "amy";
        user.token = "t9";
        assertTrue(app.putShareUser(user));
        app.putAccessToken("access", "refresh");
        // The static fields are cleared, so the values seen after onCreate can only come from what
        // was stored.
        App.user = new UserBean();
        App.access_token = "";

        app.onCreate();

        assertTrue(app.isLogin);
        assertEquals("amy", App.user.username);
        assertEquals("t9", App.user.token);
        assertEquals("access", App.access_token);
    }

    @Test
    public void messagesComeFromTheCodeTableOrFallBack() {
        App app = App.getApp();
        App.msgMap.put("-3", "Out of stock");
        assertEquals("Out of stock", app.getMessage("-3"));
        // An unknown code and a null code both fall back to the generic failure text.
        assertEquals(app.getString(R.string.fail), app.getMessage("-99"));
        assertEquals(app.getString(R.string.fail), app.getMessage(null));
    }
}

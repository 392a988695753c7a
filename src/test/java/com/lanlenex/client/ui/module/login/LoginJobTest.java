/*
 * Drives the login screen, with its registration and password-reset flows, against the shared test
 * server, using PrefsManager's stored account as the sign of being logged in. The first test walks
 * through the refusals (empty account, wrong password, WeChat, QQ, Weibo). It then registers PHONE
 * through confirmPhone, hands the confirm screen's result back to the login screen, resets that
 * password and logs in again. confirmPhone drives RegisteredActivity and then
 * RegisteredConfirmActivity for either flow, chosen by the intent's "type" extra (the register
 * button sends 1, the forget link sends 2). It reads the screen's captcha key by reflection so the
 * answer can be looked up in the server's store. passwordRules covers the checks that refuse input
 * before any request.
 */
package com.lanlenex.client.ui.module.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.ui.module.address.edit.EditAddressActivity;
import com.lanlenex.client.ui.module.registered.confirm.RegisteredConfirmActivity;
import com.lanlenex.client.ui.module.registered.registered.RegisteredActivity;
import com.telmevel.e_carry.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.net.URL;

import static com.lanlenex.client.CartOrderSupport.click;
import static com.lanlenex.client.CartOrderSupport.dialogMessage;
import static com.lanlenex.client.CartOrderSupport.start;
import static com.lanlenex.client.CartOrderSupport.started;
import static com.lanlenex.client.CartOrderSupport.string;
import static com.lanlenex.client.CartOrderSupport.toast;
import static com.lanlenex.client.CartOrderSupport.type;
import static com.lanlenex.client.CartOrderSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * On the login screen, a missing account, a wrong password and WeChat (not installed here)
 * are refused; a new phone registers with captcha and SMS code and logs in; the password is then
 * reset with the SMS code and the new one logs in.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginJobTest {

    /**
     * The number registered fresh by the first test, kept apart from CartOrderSupport.PHONE, which
     * is used as the phone that already has an account.
     */
    private static final String PHONE = "0912000013";

    /**
     * Started once for the class, so both tests and confirmPhone read the same store through
     * CartOrderSupport.server().
     */
    @BeforeClass
    public static void server() {
        CartOrderSupport.server();
    }

    @Test
    public void registerLogInAndResetPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());

        click(login, R.id.button_login);
        // Read right after the click with no wait, because the empty-account check is made on the
        // screen before anything is sent.
        assertEquals(string(R.string.please_account), dialogMessage());
        // Each dialog is dismissed before the next action, so the screen is back on its form.
        CartOrderSupport.cancelDialog();

        type(login, R.id.edit_text_account, CartOrderSupport.PHONE);
        type(login, R.id.edit_text_password, "wrong-one");
        click(login, R.id.button_login);
        // The refusal comes back from the server later, so the dialog is polled rather than read
        // at once.
        waitUntil("refused", () -> string(R.string.login_fail).equals(dialogMessage()));
        assertFalse(PrefsManager.isExistAccount());
        CartOrderSupport.cancelDialog();

        click(login, R.id.image_view_wechat);
        // No wait is needed: the WeChat check answers on the spot.
        assertEquals(string(R.string.wx_unavailable), dialogMessage());
        CartOrderSupport.cancelDialog();
        // QQ and Weibo sign-in come back cancelled here: the screen says the login failed.
        for (int button : new int[]{R.id.image_view_qq, R.id.image_view_weibo}) {
            click(login, button);
            waitUntil("third-party refused", () -> string(R.string.login_fail).equals(dialogMessage()));
            CartOrderSupport.cancelDialog();
        }
        assertFalse(PrefsManager.isExistAccount());

        // Register: captcha, SMS, password.
        click(login, R.id.button_register);
        Intent toRegister = started(login, RegisteredActivity.class);
        // The register button tags the flow with type 1, which confirmPhone uses to pick the
        // registration branch.
        assertEquals(1, toRegister.getIntExtra("type", 0));
        Intent result = confirmPhone(toRegister, "abc12345");
        // The store hands back its live JsonObject, so the reset later in this test shows up in
        // this same object without fetching it again.
        JsonObject user = CartOrderSupport.server().store().user(PHONE);
        assertNotNull(user);
        assertEquals("abc12345", user.get("password").getAsString());

        // Feeds the confirm screen's username and password back as a RESULT_OK result; the login
        // screen logs in with them and finishes.
        shadowOf(login).receiveResult(toRegister, Activity.RESULT_OK, result);
        waitUntil("logged in", login::isFinishing);
        assertTrue(PrefsManager.isExistAccount());
        // A new account has no address yet, so the address form comes next.
        assertEquals(string(R.string.login_success_address), toast());
        started(login, EditAddressActivity.class);

        // Reset the password of that account and log in with the new one.
        PrefsManager.deleteAccount();
        LoginActivity again = start(LoginActivity.class, new Intent());
        click(again, R.id.layout_forget);
        Intent toReset = started(again, RegisteredActivity.class);
        // The forget link tags the flow with type 2, which is the reset branch of confirmPhone.
        assertEquals(2, toReset.getIntExtra("type", 0));
        Intent reset = confirmPhone(toReset, "xyz98765");
        // Passes only because the reset changed the object the store handed out earlier.
        assertEquals("xyz98765", user.get("password").getAsString());
        shadowOf(again).receiveResult(toReset, Activity.RESULT_OK, reset);
        waitUntil("logged in again", again::isFinishing);
        assertTrue(PrefsManager.isExistAccount());
    }

    @Test
    public void passwordRules() {
        // Fewer than six characters is refused before anything is sent.
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.edit_text_account, CartOrderSupport.PHONE);
        // Five characters, one under the six-character minimum, so the dialog appears without any
        // request.
        type(login, R.id.edit_text_password, "12345");
        click(login, R.id.button_login);
        assertEquals(string(R.string.please_pwd_length), dialogMessage());
        // Lets pending work run out before checking that no account was stored.
        CartOrderSupport.settle();
        assertFalse(PrefsManager.isExistAccount());

        // A new password is letters and digits only (6 to 16); an empty one asks for a password.
        Intent toConfirm = new Intent().putExtra("type", 1).putExtra("phone", "0912000099");
        RegisteredConfirmActivity confirm = start(RegisteredConfirmActivity.class, toConfirm);
        click(confirm, R.id.button_action);
        assertEquals(string(R.string.please_pwd), toast());
        // Eight characters is within 6 to 16, but the hyphen is neither a letter nor a digit, so
        // the format message is shown.
        type(confirm, R.id.edittext_password, "abc-1234");
        type(confirm, R.id.edittext_password_repeat, "abc-1234");
        click(confirm, R.id.button_action);
        assertEquals(string(R.string.please_pwd_format), toast());
        assertFalse(confirm.isFinishing());
        assertNull(CartOrderSupport.server().store().user("0912000099"));
    }

    /** The phone step (captcha, then SMS code and password); returns the result handed back. */
    private Intent confirmPhone(Intent toRegister, String password) throws Exception {
        // Falls back to 1, the registration branch, when the extra is missing.
        int kind = toRegister.getIntExtra("type", 1);
        RegisteredActivity register = start(RegisteredActivity.class, toRegister);
        // mCaptchaKey stays null until the screen's captcha request has answered, so it is polled.
        waitUntil("captcha", () -> captchaKey(register) != null);
        // The picture shown is the stand-in's for the key the screen keeps (its colour follows the code).
        URL served = new URL(CartOrderSupport.server().baseUrl() + "rest/captcha/one?key=" + captchaKey(register));
        // Samples pixel (1,1) of the image the server serves for that key; the screen's ImageView
        // must come to show the same colour, which proves it shows the picture for its own key.
        int colour = BitmapFactory.decodeStream(served.openStream()).getPixel(1, 1);
        ImageView shown = register.findViewById(R.id.imageview_captcha);
        waitUntil("captcha shown", () -> shown.getDrawable() instanceof BitmapDrawable
                && near(((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(1, 1), colour));

        click(register, R.id.button_send);
        // An empty phone field gives the phone hint before any request.
        assertEquals(string(R.string.cellphone_number_hint), toast());

        if (kind == 1) {
            // A phone that already has an account is refused with the server's answer.
            type(register, R.id.edittext_phone, CartOrderSupport.PHONE);
            type(register, R.id.edittext_captcha, captcha(register));
            click(register, R.id.button_send);
            // Waits only for the toast to change from the hint; the server's own wording is not
            // checked.
            waitUntil("refused phone", () -> !string(R.string.cellphone_number_hint).equals(toast()));
            assertNull(shadowOf(register).getNextStartedActivity());
            click(register, R.id.textview_captcha_change);
            waitUntil("new captcha", () -> captcha(register) != null);
        }

        type(register, R.id.edittext_phone, PHONE);
        // The answer is typed in lower case, so this step passes only if the captcha comparison
        // ignores case.
        type(register, R.id.edittext_captcha, captcha(register).toLowerCase());
        click(register, R.id.button_send);
        waitUntil("sms sent", register::isFinishing);
        Intent toConfirm = started(register, RegisteredConfirmActivity.class);
        assertEquals(PHONE, toConfirm.getStringExtra("phone"));
        assertEquals(kind, toConfirm.getIntExtra("type", 0));

        RegisteredConfirmActivity confirm = start(RegisteredConfirmActivity.class, toConfirm);
        // The SMS code field shows only where the code is asked for (the password reset).
        assertEquals(kind == 2, confirm.findViewById(R.id.edittext_validation).isShown());
        type(confirm, R.id.edittext_password, password);
        // The repeat is deliberately one character off to trigger the mismatch message.
        type(confirm, R.id.edittext_password_repeat, password + "0");
        if (kind == 2) {
            click(confirm, R.id.button_action);
            // On a reset, a missing SMS code is reported before the password mismatch, so the code
            // is checked first.
            assertEquals(string(R.string.please_validation), toast());
            type(confirm, R.id.edittext_validation, CartOrderSupport.server().store().smsCode(PHONE));
        }
        click(confirm, R.id.button_action);
        assertEquals(string(R.string.pwd_diff_error), toast());
        type(confirm, R.id.edittext_password_repeat, password);
        if (kind == 1) {
            click(confirm, R.id.button_action);
            // Registration also needs the terms box ticked, which is checked only once the
            // passwords match.
            assertEquals(string(R.string.please_read_tick), toast());
            ((CheckBox) confirm.findViewById(R.id.check_box)).setChecked(true);
        }
        click(confirm, R.id.button_action);
        waitUntil("confirmed", confirm::isFinishing);
        // The confirm screen's result is what the login screen receives in the caller.
        Intent result = shadowOf(confirm).getResultIntent();
        assertEquals(PHONE, result.getStringExtra("username"));
        assertEquals(password, result.getStringExtra("password"));
        return result;
    }

    private static boolean near(int a, int b) {
        // Alpha must be equal and each colour channel within 8. For example, red values 0x10 and
        // 0x18 differ by 8 and count as near, while 0x10 and 0x19 do not.
        return Color.alpha(a) == Color.alpha(b) && Math.abs(Color.red(a) - Color.red(b)) < 9
                && Math.abs(Color.green(a) - Color.green(b)) < 9 && Math.abs(Color.blue(a) - Color.blue(b)) < 9;
    }

    private static String captcha(RegisteredActivity register) {
        String key = captchaKey(register);
        // A null key gives null, so waitUntil keeps polling instead of asking the store about a
        // null key.
        return key == null ? null : CartOrderSupport.server().store().captchaText(key);
    }

    private static String captchaKey(RegisteredActivity register) {
        try {
            // Reads the private field by name; if it is renamed or missing, the AssertionError
            // fails the test with the reflective cause.
            Field field = RegisteredActivity.class.getDeclaredField("mCaptchaKey");
            field.setAccessible(true);
            return (String) field.get(register);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

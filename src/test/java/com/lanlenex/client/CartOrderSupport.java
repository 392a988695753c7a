package com.lanlenex.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.lanlenex.client.manager.AreaManager;
import com.lanlenex.client.repository.AccountRepository;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the cart, order and pay tests share: the sample account logged in through the app's
 * AccountRepository against the stand-in server, screens started as Android would, taps, typing,
 * and what the screens and the server's store then hold.
 */
public final class CartOrderSupport {
    public static final String PHONE = "0900000001";
    public static final String PASSWORD = "secret123";

    private CartOrderSupport() {
    }

    public static ApiServer server() {
        return StartSupport.server();
    }

    /**
     * The server's store lives outside the test sandboxes (AppTestRunner), so its JSON objects are
     * read as copies and changed through reflection.
     */
    public static long userId() {
        return parse(call(server().store(), "user", String.class, PHONE)).get("id").getAsLong();
    }

    /** Copies of the sample user's stored list: orders, carts, addresses, coupons, payments. */
    public static List<JsonObject> stored(String list) {
        Object store = server().store();
        List<JsonObject> out = new java.util.ArrayList<>();
        synchronized (store) {
            for (Object o : live(list)) out.add(parse(o));
        }
        return out;
    }

    /** Sets an int property of the stored items whose key has the value (what the backend does meanwhile). */
    public static void setStored(String list, String key, String value, String property, int newValue) {
        for (Object o : live(list)) {
            if (value.equals(valueOf(parse(o), key))) call(o, "addProperty", String.class, Number.class, property, newValue);
        }
    }

    public static void removeStored(String list, String key, String value) {
        live(list).removeIf(o -> value.equals(valueOf(parse(o), key)));
    }

    private static List<?> live(String list) {
        return (List<?>) call(server().store(), list, long.class, userId());
    }

    private static JsonObject parse(Object json) {
        return com.google.gson.JsonParser.parseString(String.valueOf(json)).getAsJsonObject();
    }

    private static String valueOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static Object call(Object target, String method, Class<?> type, Object arg) {
        try {
            return target.getClass().getMethod(method, type).invoke(target, arg);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object call(Object target, String method, Class<?> type1, Class<?> type2, Object arg1, Object arg2) {
        try {
            return target.getClass().getMethod(method, type1, type2).invoke(target, arg1, arg2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the sample account in and waits for the area list the App loads at start. */
    public static void login() {
        StartSupport.checkBaseUrl();
        AtomicReference<Boolean> done = new AtomicReference<>();
        AccountRepository.getInstance().login(PHONE, PASSWORD, (ok, code) -> done.set(ok));
        waitUntil("login", () -> done.get() != null);
        assertTrue("login failed", done.get());
        waitUntil("areas", () -> !AreaManager.getInstance().getProvinceIDList().isEmpty());
    }

    public static void waitUntil(String what, BooleanSupplier condition) {
        assertTrue("timed out waiting for " + what, StartSupport.waitFor(condition, 15000));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type);
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        StartSupport.settle(300);
        return activity;
    }

    /** Launches the next screen the given one started, checking it is the expected one. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = StartSupport.nextStarted(from);
        assertNotNull(from.getClass().getSimpleName() + " started no screen", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** The intent of the next screen started, checked to be of the given class. */
    public static Intent started(Activity from, Class<?> type) {
        Intent next = StartSupport.nextStarted(from);
        assertNotNull(from.getClass().getSimpleName() + " started no screen", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        allowNextClick();
        view.performClick();
        StartSupport.settle(100);
    }

    /**
     * ButterKnife drops a click that follows another until the main looper has run; a test that
     * ended in between (the looper is reset) would leave every later click dropped.
     */
    public static void allowNextClick() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The row (the ancestor with the given id) that shows the text. */
    public static View row(View root, String text, int rowId) {
        View found = find(root, text);
        assertNotNull("no row shows " + text, found);
        View view = found;
        while (view.getId() != rowId) {
            ViewParent parent = view.getParent();
            assertTrue("no row around " + text, parent instanceof View);
            view = (View) parent;
        }
        return view;
    }

    /** The list item (the child of a RecyclerView) that shows the text. */
    public static View item(View root, String text) {
        View view = find(root, text);
        assertNotNull("no item shows " + text, view);
        while (!(view.getParent() instanceof View) || !view.getParent().getClass().getName().endsWith("RecyclerView")) {
            assertTrue("no list around " + text, view.getParent() instanceof View);
            view = (View) view.getParent();
        }
        return view;
    }

    /** The smallest view around the anchor that also holds the target, e.g. a window over the screen. */
    public static View around(Activity activity, int anchorId, int targetId) {
        View view = activity.findViewById(anchorId);
        assertNotNull("no anchor view", view);
        while (view.findViewById(targetId) == null) {
            assertTrue("nothing around the anchor", view.getParent() instanceof View);
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * The page a ViewPager shows now: the one nearest its scroll position (a pager opened on page n
     * lays that page out at 0, the pages before it to the left). A pager moves to another page as
     * it draws, frame by frame; nothing draws here, so its scroll is advanced to the clock first.
     */
    public static View currentPage(Activity activity, int pagerId) {
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(pagerId);
        pager.computeScroll();
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (shown == null || Math.abs(page.getLeft() - pager.getScrollX()) < Math.abs(shown.getLeft() - pager.getScrollX())) shown = page;
        }
        if (shown == null) throw new AssertionError("no page shown");
        return shown;
    }

    /** Lets the screen's network calls come back. */
    public static void settle() {
        StartSupport.settle(1500);
    }

    public static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String string(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    /** The first text (title or message) of the alert dialog showing now, or null. */
    public static String dialogMessage() {
        Dialog dialog = StartSupport.showingDialog();
        if (!(dialog instanceof AlertDialog)) return null;
        List<String> texts = StartSupport.texts(dialog.getWindow().getDecorView());
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** Presses the positive button of the alert dialog showing now. */
    public static void confirmDialog() {
        Dialog dialog = StartSupport.showingDialog();
        assertTrue("no alert dialog", dialog instanceof AlertDialog);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartSupport.settle(100);
    }

    public static void cancelDialog() {
        Dialog dialog = StartSupport.showingDialog();
        assertNotNull("no dialog", dialog);
        dialog.cancel();
        StartSupport.settle(100);
    }

    public static JsonObject withValue(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) return o;
        }
        return null;
    }
}

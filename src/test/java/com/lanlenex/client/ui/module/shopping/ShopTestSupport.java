package com.lanlenex.client.ui.module.shopping;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.AccountRepository;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * Shared by the shopping part's tests: the JVM's stand-in server, waiting for answers, signing in
 * and tapping list rows.
 */
public final class ShopTestSupport {

    private ShopTestSupport() {
    }

    /** The JVM's one stand-in server, which AppTestRunner starts and points the app at. */
    public static ApiServer server() {
        return AppTestRunner.SERVER;
    }

    /** Runs the main looper until the condition holds (network answers come back on it). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Taps a view and lets the main looper run, as between a user's taps (ButterKnife ignores a
     * second tap until the looper has run). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets pending network answers arrive without waiting for anything in particular. */
    public static void settle() {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Signs the sample account in through the app's own account repository. */
    public static void login() {
        final AtomicReference<Boolean> done = new AtomicReference<>();
        AccountRepository.getInstance().login("0900000001", "secret123", new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean ok, int code) {
                done.set(ok != null && ok);
            }
        });
        await("login", () -> done.get() != null);
        if (!done.get()) fail("sample account did not sign in");
    }

    /** Lays the list out and taps the row at position, as a finger would. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) fail("no row " + position + " in a list of " + list.getAdapter().getItemCount());
        return holder.itemView;
    }

    /** The sample account's id on the stand-in server. */
    public static long userId() {
        return copy(call("user", String.class, "0900000001")).get("id").getAsLong();
    }

    /**
     * What the server stored for the sample account under one of the store's per-user lists
     * (collects, carts, coupons, ...), read as plain JSON: the server's classes live outside the
     * test's class loader.
     */
    public static List<JsonObject> stored(String list) {
        return copies((List<?>) call(list, long.class, userId()));
    }

    /** One of the store's own fields (a list of records, or a map of counts). */
    public static Object storeField(String name) {
        try {
            Object store = server().store();
            Field f = store.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(store);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static List<JsonObject> copies(List<?> records) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server().store()) {
            for (Object o : new ArrayList<>(records)) out.add(copy(o));
        }
        return out;
    }

    private static JsonObject copy(Object record) {
        return JsonParser.parseString(record.toString()).getAsJsonObject();
    }

    private static Object call(String method, Class<?> type, Object arg) {
        try {
            Object store = server().store();
            Method m = store.getClass().getMethod(method, type);
            return m.invoke(store, arg);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

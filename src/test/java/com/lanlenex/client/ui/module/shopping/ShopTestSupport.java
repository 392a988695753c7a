package com.lanlenex.client.ui.module.shopping;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.AccountRepository;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * Shared by the shopping part's tests: one stand-in server for the test JVM (the app reads its
 * address once, when UrlManager loads), waiting for answers, signing in and tapping list rows.
 */
public final class ShopTestSupport {

    private static ApiServer server;

    private ShopTestSupport() {
    }

    /** Starts the stand-in server once and points the app at it; call before the App is made. */
    public static synchronized ApiServer server() {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server;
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

    public static long userId() {
        return server().store().user("0900000001").get("id").getAsLong();
    }
}

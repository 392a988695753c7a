package com.lanlenex.client.ui.module.service;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.ui.module.MainActivity;
import com.telmevel.e_carry.R;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * What the services-and-community job tests share: waiting for the stand-in server's answers,
 * signing the sample account in, opening the services tab, tapping list rows and reading the
 * screen a tap started.
 */
public final class ServicePartSupport {

    private ServicePartSupport() {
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

    public static long userId() {
        try {
            Object store = AppTestRunner.SERVER.store();
            Object user = store.getClass().getMethod("user", String.class).invoke(store, "0900000001");
            return JsonParser.parseString(String.valueOf(user)).getAsJsonObject().get("id").getAsLong();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The posts the server holds, newest first (read as JSON text: its gson is outside the sandbox). */
    public static List<JsonObject> questions() {
        return copy(AppTestRunner.SERVER.store().questions());
    }

    public static List<JsonObject> answers() {
        return copy(AppTestRunner.SERVER.store().answers());
    }

    private static List<JsonObject> copy(List<?> stored) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (AppTestRunner.SERVER.store()) {
            for (Object o : stored) out.add(JsonParser.parseString(String.valueOf(o)).getAsJsonObject());
        }
        return out;
    }

    /**
     * Forgets the screens' shared fragments: they live as long as the process, and a test's App is
     * a new process start while the classes (and their statics) stay loaded for the next test.
     */
    public static void newProcess() {
        for (Class<?> c : new Class<?>[]{com.lanlenex.client.ui.module.index.IndexFragment.class,
                com.lanlenex.client.ui.module.collect.CollectFragment.class,
                com.lanlenex.client.ui.module.special.SpecialFragment.class,
                com.lanlenex.client.ui.module.mine.MineFragment.class, ServiceFragment.class,
                com.lanlenex.client.ui.module.article.buy.BuyFragment.class,
                com.lanlenex.client.ui.module.article.play.PlayFragment.class,
                com.lanlenex.client.ui.module.article.live.LiveFragment.class}) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (f.getType() == c && java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    try {
                        f.set(null, null);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
    }

    /** Starts the app's main screen and selects the services tab (position 2). */
    public static View openServiceTab() {
        newProcess();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab);
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        return ServiceFragment.getInstance().getView();
    }

    /** Lays the list out and returns the row at position, as a finger would find it. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) fail("no row " + position + " in a list of " + list.getAdapter().getItemCount());
        return holder.itemView;
    }

    /** Taps the view and lets the main looper run (ButterKnife takes one tap until it has run). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The next screen the activity started, skipping any other screens started before it. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        fail("no " + screen.getSimpleName() + " started");
        return null;
    }
}

package com.lanlenex.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.collect.CollectFragment;
import com.lanlenex.client.ui.module.index.IndexFragment;
import com.lanlenex.client.ui.module.mine.MineFragment;
import com.lanlenex.client.ui.module.service.ServiceFragment;
import com.lanlenex.client.ui.module.special.SpecialFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the start command and the start-and-home tests share: the JVM's stand-in server (run with
 * AppTestRunner), running the main looper while the network answers, following started
 * activities, reading a screen's visible texts and drawing it to a PNG.
 */
public final class StartSupport {

    /** The one stand-in server of the JVM (AppTestRunner starts it and points the app at it). */
    public static ApiServer server() {
        return AppTestRunner.SERVER;
    }

    /** Checks that the app really talks to this JVM's server (the base URL is read once). */
    public static void checkBaseUrl() {
        if (!UrlManager.BASE_URL.equals(server().baseUrl())) {
            throw new IllegalStateException("UrlManager.BASE_URL is " + UrlManager.BASE_URL
                    + ", not the stand-in server " + server().baseUrl());
        }
    }

    /** Runs the main looper (and its clock) until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Lets the network calls of the screen come back and the looper settle for a while. */
    public static void settle(long millis) {
        waitFor(() -> false, millis);
    }

    /**
     * Shows the window for a while as the display would: its view animations advance frame by
     * frame with the clock (nothing draws here, so they would not move otherwise).
     */
    public static void play(Activity activity, long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        while (SystemClock.uptimeMillis() < end) {
            step(activity.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        settle(200);
    }

    private static void step(View view) {
        Animation animation = view.getAnimation();
        if (animation != null && !animation.hasEnded()) {
            animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                step(group.getChildAt(i));
            }
        }
    }

    /** The next activity the given one started, or null. */
    public static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The system's permission dialog is an activity too; it is not a screen of the app.
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    /** Creates, starts and resumes the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (type == MainActivity.class) {
                forgetTabs();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            LAUNCHED.add(controller);
            return controller.setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final List<ActivityController<? extends Activity>> LAUNCHED = new ArrayList<>();

    /**
     * The main screen's five tabs are fragments kept once a process (getInstance). A test stands
     * for a fresh start of the app, so tab instances left attached to a main screen of an earlier
     * test (which nothing closed) are dropped before a main screen is launched.
     */
    public static void forgetTabs() {
        for (Class<?> tab : new Class<?>[]{IndexFragment.class, CollectFragment.class, SpecialFragment.class,
                MineFragment.class, ServiceFragment.class}) {
            try {
                Field instance = tab.getDeclaredField("mInstance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Closes the screens launched here, as leaving them would (the main tabs are shared fragment
     * instances that the next main screen takes over).
     */
    public static void closeAll() {
        for (ActivityController<? extends Activity> controller : LAUNCHED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the app itself
            }
        }
        LAUNCHED.clear();
        // Runs what is still posted (ButterKnife re-enables its clicks with a posted runnable).
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth(), h = root.getHeight();
        if (w == 0 || h == 0) {
            w = 720;
            h = 1280;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(path);
        out.getParentFile().mkdirs();
        try (FileOutputStream fo = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo);
        }
        return out;
    }
}

package com.lanlenex.client;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

/**
 * Test stand-in for android-gif-drawable's renderer, whose native library does not load on the JVM:
 * a GIF from the resources plays each loop in {@link #LOOP_MILLIS} on the main looper, draws
 * nothing, tells its listeners at each loop's end and stops after its loop count (0: never).
 * Robolectric applies it to every test (src/test/resources/robolectric.properties).
 */
@Implements(GifDrawable.class)
public class ShadowGifDrawable extends ShadowDrawable {

    private static final long LOOP_MILLIS = 1000;

    private final List<AnimationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopEnd = this::loopEnd;
    private int loopCount;
    private int loop;
    private boolean running;

    /** The resource constructor opens the GIF's file and reaches this one; nothing is decoded. */
    @Implementation
    protected void __constructor__(@ClassName("pl.droidsonroids.gif.GifInfoHandle") Object handle,
            GifDrawable old, ScheduledThreadPoolExecutor executor, boolean renderOnDraw) {
    }

    /** The rest of the resource constructor reads the decoded size. */
    @Implementation
    protected void __constructor__(Resources res, int id) {
    }

    @Implementation
    protected void setLoopCount(int count) {
        loopCount = count;
    }

    @Implementation
    protected void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Implementation
    protected boolean removeAnimationListener(AnimationListener listener) {
        return listeners.remove(listener);
    }

    @Implementation
    protected void recycle() {
        stop();
    }

    @Implementation
    protected void start() {
        if (!running) {
            running = true;
            handler.postDelayed(loopEnd, LOOP_MILLIS);
        }
    }

    @Implementation
    protected void stop() {
        running = false;
        handler.removeCallbacks(loopEnd);
    }

    @Implementation
    protected void reset() {
        loop = 0;
    }

    private void loopEnd() {
        loop++;
        if (loopCount != 0 && loop >= loopCount) {
            running = false;
        } else {
            handler.postDelayed(loopEnd, LOOP_MILLIS);
        }
        for (AnimationListener listener : listeners) {
            listener.onAnimationCompleted(loop - 1);
        }
    }

    @Implementation
    protected int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Implementation
    protected void onBoundsChange(Rect bounds) {
    }

    @Implementation
    protected void draw(Canvas canvas) {
    }

    /** The native decoder's handle: its library is not loaded, the GIF is not decoded. */
    @Implements(className = "pl.droidsonroids.gif.GifInfoHandle")
    public static class ShadowGifInfoHandle {

        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected void __constructor__(AssetFileDescriptor afd) {
        }
    }
}

package com.lanlenex.client;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * What a user sees of a window on a phone: the shown controls (clickable views) that are 0 px,
 * off the screen or cut off by a parent, or that a touch at their middle does not reach because
 * another view lies over them. Inside a scrolling part a view is judged up to that part, which
 * scrolls it into sight.
 */
public final class ScreenCheck {

    private ScreenCheck() {
    }

    /** The faults of the controls under the root, one line each. */
    public static List<String> faults(View root) {
        List<String> out = new ArrayList<>();
        check(root, root, out);
        return out;
    }

    private static void check(View root, View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable() && view != root) {
            Rect own = place(view);
            Rect kept = new Rect(own);
            View scroller = null;
            for (View parent = parent(view); parent != null && kept.width() > 0; parent = parent(parent)) {
                if (scrolls(parent)) {
                    scroller = parent;
                    break;
                }
                if (!kept.intersect(place(parent))) {
                    kept.setEmpty();
                }
            }
            Rect shown = new Rect();
            if (own.isEmpty()) {
                out.add(name(view) + " is 0 px (" + view.getWidth() + "x" + view.getHeight() + ")");
            } else if (kept.isEmpty()) {
                out.add(name(view) + (scroller == null ? " is off the screen" : " is hidden by its parent"));
            } else if (kept.width() < own.width() - 2 || kept.height() < own.height() - 2) {
                out.add(name(view) + " is cut off (" + kept.width() + "x" + kept.height() + " of "
                        + own.width() + "x" + own.height() + ")");
            } else if (view.getGlobalVisibleRect(shown)) {
                View hit = hit(root, shown.centerX(), shown.centerY());
                if (hit != null && !within(hit, view)) {
                    out.add(name(view) + " is under " + name(hit));
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(root, group.getChildAt(i), out);
            }
        }
    }

    /** The view's box in the window, as laid out. */
    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static View parent(View view) {
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }

    private static boolean scrolls(View view) {
        return view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof AbsListView || view instanceof RecyclerView || view instanceof ViewPager
                || view.getClass().getName().contains("ViewPager");
    }

    /** The view a touch at the window point goes to, as the views hand a touch down (null: none). */
    public static View hit(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            View[] children = new View[group.getChildCount()];
            for (int i = 0; i < children.length; i++) {
                children[i] = group.getChildAt(i);
            }
            // the last drawn (then the highest) child is asked first
            List<View> order = new ArrayList<>(Arrays.asList(children));
            java.util.Collections.reverse(order);
            order.sort(Comparator.comparing(View::getZ).reversed());
            for (View child : order) {
                View target = hit(child, x, y);
                if (target != null) {
                    return target;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() || (scrolls(view) && !(view instanceof ViewPager)) ? view : null;
    }

    private static boolean within(View view, View ancestor) {
        for (View v = view; v != null; v = parent(v)) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** Taps the view where it shows, as a finger would (the touch goes to whatever lies there). */
    public static void tap(View view) {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) {
            throw new AssertionError(name(view) + " does not show");
        }
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The view's id name, else its class and its parent's. */
    public static String name(View view) {
        if (view.getId() != View.NO_ID) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException noName) {
                // an id made in code
            }
        }
        String own = view.getClass().getSimpleName();
        return view.getParent() instanceof View ? own + " in " + name((View) view.getParent()) : own;
    }
}

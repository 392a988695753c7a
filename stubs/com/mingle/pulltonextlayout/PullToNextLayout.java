// Stand-in for mingle PullToNextLayout (not served by any registry here): shows one page of its
// adapter at a time; pulling up past the end of a page shows the next page, pulling down past its
// top shows the previous one.
package com.mingle.pulltonextlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PullToNextLayout extends FrameLayout {

    private final FrameLayout container;
    private final int touchSlop;
    private final float pullThreshold;
    private PullToNextAdapter adapter;
    private int position;
    private float downY;
    private float pull;

    public PullToNextLayout(Context context) {
        this(context, null);
    }

    public PullToNextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setId(View.generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullThreshold = 80 * context.getResources().getDisplayMetrics().density;
    }

    public void setAdapter(PullToNextAdapter adapter) {
        this.adapter = adapter;
        position = 0;
        if (adapter.getCount() > 0) {
            adapter.showPage(container, 0);
        }
    }

    /** Shows the page at index (kept within the adapter's pages). */
    private void setCurrentItem(int index) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(adapter.getCount() - 1, index));
        if (index != position) {
            position = index;
            adapter.showPage(container, position);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (adapter == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy < -touchSlop && position < adapter.getCount() - 1 && !canScroll(container, 1)) {
                    return true;
                }
                return dy > touchSlop && position > 0 && !canScroll(container, -1);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                pull = event.getY() - downY;
                container.setTranslationY(pull / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                container.setTranslationY(0);
                if (pull < -pullThreshold) {
                    setCurrentItem(position + 1);
                } else if (pull > pullThreshold) {
                    setCurrentItem(position - 1);
                }
                pull = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}

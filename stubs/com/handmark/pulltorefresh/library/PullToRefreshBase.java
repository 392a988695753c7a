// Stand-in for Handmark Android-PullToRefresh (not served by any registry here): a layout around a
// scrollable view; pulling down at its top (or up at its end), as the mode allows, past a threshold
// shows a progress row and calls the OnRefreshListener2 until onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /**
         * This stub has only these four modes; the library's Mode also includes
         * MANUAL_REFRESH_ONLY.
         */
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final ProgressBar headerProgress;
    private final ProgressBar footerProgress;
    private final int touchSlop;
    private final float pullThreshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    private float downY;
    private float pull;
    private boolean pullingFromStart;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (32 * density);
        // The header and footer in this stub are bare progress spinners that appear only once a
        // refresh starts. The library shows loading rows with an arrow and pull or release labels
        // while the user drags.
        headerProgress = new ProgressBar(context);
        headerProgress.setVisibility(GONE);
        addView(headerProgress, progressParams(size));
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        footerProgress = new ProgressBar(context);
        footerProgress.setVisibility(GONE);
        addView(footerProgress, progressParams(size));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullThreshold = 64 * density;
    }

    private static LayoutParams progressParams(int size) {
        LayoutParams params = new LayoutParams(size, size);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        return params;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * Only the two-way listener can be set in this stub. The library also accepts a
     * single-callback OnRefreshListener, which is called for either direction.
     */
    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
    }

    public final void onRefreshComplete() {
        refreshing = false;
        headerProgress.setVisibility(GONE);
        footerProgress.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || mode == Mode.DISABLED) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && mode.permitsPullFromStart() && !refreshableView.canScrollVertically(-1)) {
                    pullingFromStart = true;
                    return true;
                }
                if (dy < -touchSlop && mode.permitsPullFromEnd() && !refreshableView.canScrollVertically(1)) {
                    pullingFromStart = false;
                    return true;
                }
                return false;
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
                refreshableView.setTranslationY(pull / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                refreshableView.setTranslationY(0);
                boolean start = pullingFromStart && pull > pullThreshold;
                boolean end = !pullingFromStart && -pull > pullThreshold;
                pull = 0;
                if (start || end) {
                    startRefresh(start);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRefresh(boolean fromStart) {
        refreshing = true;
        (fromStart ? headerProgress : footerProgress).setVisibility(VISIBLE);
        if (onRefreshListener2 != null) {
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }
}

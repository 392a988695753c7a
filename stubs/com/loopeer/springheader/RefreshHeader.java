// Stand-in for loopeer SpringHeader (not served by any registry here): a pull-to-refresh header for
// a (support) CoordinatorLayout. Its SpringHeaderBehavior drags it down from above the content;
// released past its full height it refreshes and calls the OnRefreshListener.
package com.loopeer.springheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RefreshHeader extends FrameLayout {

    public static final int STATE_COLLAPSED = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_REFRESHING = 2;

    protected SpringHeaderBehavior mBehavior;
    private OnRefreshListener onRefreshListener;
    private int state = STATE_COLLAPSED;

    public RefreshHeader(Context context) {
        this(context, null);
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /** true shows the header open and refreshing; false closes it. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (state != STATE_REFRESHING) {
                showOffset(getHeight());
                changeState(STATE_REFRESHING);
            }
        } else if (state != STATE_COLLAPSED) {
            showOffset(0);
            changeState(STATE_COLLAPSED);
        }
    }

    /** How far the header is pulled down, in pixels; 0 leaves it hidden above the content. */
    void showOffset(int offset) {
        setTranslationY(offset - getHeight());
        float percentage = getHeight() == 0 ? 0f : (float) offset / getHeight();
        onScroll(offset, percentage);
    }

    void changeState(int newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        onStateChanged(newState);
        if (newState == STATE_REFRESHING && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    int getState() {
        return state;
    }

    public void onScroll(int scrolledY, float scrolledPercentage) {
    }

    public void onStateChanged(int state) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (state == STATE_COLLAPSED && getTranslationY() == 0 && getHeight() > 0) {
            setTranslationY(-getHeight());
        }
        if (mBehavior == null && getLayoutParams() instanceof android.support.design.widget.CoordinatorLayout.LayoutParams) {
            Object behavior = ((android.support.design.widget.CoordinatorLayout.LayoutParams) getLayoutParams()).getBehavior();
            if (behavior instanceof SpringHeaderBehavior) {
                mBehavior = (SpringHeaderBehavior) behavior;
            }
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}

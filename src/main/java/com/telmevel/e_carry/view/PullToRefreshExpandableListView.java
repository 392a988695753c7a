/*
 * Watches each gesture from finger down to finger up and, on release, asks the listener either to
 * refresh or to load more. The refreshing and loading flags are set when a request fires and stay
 * set until stopRefresh or stopLoadMore. The caller must call these when done, or later gestures
 * trigger nothing.
 */
package com.telmevel.e_carry.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

/**
 * An expandable list that refreshes when pulled down at its top and loads more when released
 * at its end.
 */
public class PullToRefreshExpandableListView extends ExpandableListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Threshold in dp, scaled by the display density at release time.
     */
    private static final int PULL_REFRESH_DELTA = 60;

    private IXListViewListener mListener;
    private boolean mPullRefreshEnable = true;
    private boolean mPullLoadEnable;
    private boolean mRefreshing;
    private boolean mLoading;
    /**
     * -1 means no finger-down has been seen since the last release.
     */
    private float mDownY = -1;

    public PullToRefreshExpandableListView(Context context) {
        super(context);
    }

    public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
    }

    public void stopRefresh() {
        mRefreshing = false;
    }

    public void stopLoadMore() {
        mLoading = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // A release with no recorded down, or with no listener set, triggers nothing.
                if (mListener != null && mDownY >= 0) {
                    float delta = ev.getRawY() - mDownY;
                    // Refresh wins over load more. At density 2 the threshold is 120 px, so a down
                    // at 300 and an up at 450 (delta 150) refreshes when the first row is showing.
                    if (mPullRefreshEnable && !mRefreshing && getFirstVisiblePosition() == 0
                            && delta > PULL_REFRESH_DELTA * getResources().getDisplayMetrics().density) {
                        mRefreshing = true;
                        mListener.onRefresh();
                    } else if (mPullLoadEnable && !mLoading && delta < 0 && getLastVisiblePosition() >= getCount() - 1) {
                        mLoading = true;
                        mListener.onLoadMore();
                    }
                }
                mDownY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}

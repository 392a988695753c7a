/*
 * Adds an empty header row and a hidden footer that reads as a load-more prompt. A refresh is
 * requested when the finger is released after a pull of more than 60 dp while the first position
 * is visible. Load more is requested by tapping the footer or by releasing while the last position
 * is visible. Both set flags that stay set until stopRefresh or stopLoadMore.
 */
package com.telmevel.e_carry.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevel.e_carry.R;

/**
 * A list that refreshes when pulled down at its top and loads more through its footer.
 */
public class XListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Pixels the list must be pulled down at its top to refresh. */
    private static final int PULL_REFRESH_DELTA = 60;

    private IXListViewListener mListener;
    private boolean mPullRefreshEnable = true;
    private boolean mPullLoadEnable;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY = -1;
    private TextView mFooter;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Runs from every constructor, so the header is in place before any setAdapter call, which
     * older ListView versions require.
     */
    private void init(Context context) {
        // The empty pull-refresh header row comes first, so the rows' item positions start at 1.
        addHeaderView(new View(context), null, false);
        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mFooter.setPadding(padding, padding, padding, padding);
        mFooter.setText(R.string.main_more);
        // Hidden until setPullLoadEnable(true); passing false to it hides the footer again.
        mFooter.setVisibility(View.GONE);
        mFooter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // Added as not selectable; taps still reach the footer's own click listener.
        addFooterView(mFooter, null, false);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
        mFooter.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void stopRefresh() {
        mRefreshing = false;
    }

    public void stopLoadMore() {
        mLoading = false;
        // Restores the prompt that startLoadMore replaced with the loading text.
        mFooter.setText(R.string.main_more);
    }

    private void startLoadMore() {
        // Shared by the footer tap and the release check. A disabled loader, a request already
        // running or a missing listener stops both.
        if (!mPullLoadEnable || mLoading || mListener == null) {
            return;
        }
        mLoading = true;
        mFooter.setText(R.string.loading);
        mListener.onLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (mDownY >= 0 && mPullRefreshEnable && !mRefreshing && mListener != null
                        && getFirstVisiblePosition() == 0
                        && ev.getRawY() - mDownY > PULL_REFRESH_DELTA * getResources().getDisplayMetrics().density) {
                    mRefreshing = true;
                    mListener.onRefresh();
                } else if (getLastVisiblePosition() >= getCount() - 1) {
                    startLoadMore();
                }
                mDownY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}

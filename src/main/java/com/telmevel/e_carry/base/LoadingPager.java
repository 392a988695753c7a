/*
 * A FrameLayout that stacks optional loading, error and empty views, plus a success view built on
 * first success, and shows only the one matching mState. The constructors store layout IDs and
 * init inflates the views. show starts a load through the subclass's load, and changeState records
 * its outcome. Each of init, show and changeState repaints by passing showPagerView to
 * UIUtils.runInMainThread.
 */
package com.telmevel.e_carry.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.telmevel.e_carry.util.UIUtils;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public abstract class LoadingPager extends FrameLayout {
    private static final int STATE_UNLOADED = 1;
    private static final int STATE_LOADING = 2;
    private static final int STATE_ERROR = 3;
    private static final int STATE_EMPTY = 4;
    private static final int STATE_SUCCEED = 5;

    /**
     * Holds one of the STATE_ constants: STATE_UNLOADED at first, then set by show or from a
     * LoadResult in changeState.
     */
    private int mState;

    private View mLoadingView;

    private View mErrorView;

    private View mEmptyView;

    private View mSucceedView;

    private GifImageView bangbang;

    private GifDrawable bangbangDrawable;

    /**
     * Layout resource IDs, where 0 means that state has no view, so its create method returns null
     * and nothing is added.
     */
    private int loadpage_empty = 0;
    private int loadpage_error = 0;
    private int loadpage_loading = 0;

    private Context context;

    public LoadingPager(Context context, int loading, int error, int empty) {
        super(context);
        this.context = context;
        this.loadpage_empty = empty;
        this.loadpage_error = error;
        this.loadpage_loading = loading;
        init();
    }

    public LoadingPager(Context context, AttributeSet attrs, int loading, int error, int empty) {
        super(context, attrs);
        this.context = context;
        this.loadpage_empty = empty;
        this.loadpage_error = error;
        this.loadpage_loading = loading;
        init();
    }

    public LoadingPager(Context context, AttributeSet attrs, int defStyleAttr, int loading, int error, int empty) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.loadpage_empty = empty;
        this.loadpage_error = error;
        this.loadpage_loading = loading;
        init();
    }

    private void init() {
        mState = STATE_UNLOADED;


        mLoadingView = createLoadingView();
        if (mLoadingView != null) {
            addView(mLoadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        mErrorView = createErrorView();
        if (mErrorView != null) {
            addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        mEmptyView = createEmptyView();
        if (mEmptyView != null) {
            addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        // The first repaint runs with STATE_UNLOADED, which shows the loading view and hides the
        // error and empty views.
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                showPagerView();
            }
        });
    }

    private void showPagerView() {
        if (mLoadingView != null) {
            // Hidden children use INVISIBLE rather than GONE, so they still take part in layout;
            // loading shows for both UNLOADED and LOADING.
            mLoadingView.setVisibility((mState == STATE_UNLOADED || mState == STATE_LOADING) ? View.VISIBLE : View.INVISIBLE);
        }

        if (mErrorView != null) {
            mErrorView.setVisibility(mState == STATE_ERROR ? View.VISIBLE : View.INVISIBLE);
        }

        if (mEmptyView != null) {
            mEmptyView.setVisibility(mState == STATE_EMPTY ? View.VISIBLE : View.INVISIBLE);
        }

        if (mState == STATE_SUCCEED) {
            // The success view is created lazily on the first successful load
            if (mSucceedView == null) {
                mSucceedView = createSuccessView();
                addView(mSucceedView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }

        }
        // Once created, the success view is kept and only hidden when changeState later sets
        // another state.
        if (mSucceedView != null) {
            mSucceedView.setVisibility(mState == STATE_SUCCEED ? View.VISIBLE : View.INVISIBLE);
        }

    }

    public void show() {
        // Retries from ERROR or EMPTY: for example 3 becomes 1 here, then 2 below, and load runs
        // on the calling thread before the repaint is posted; in LOADING or SUCCEED the call only
        // repaints.
        if (mState == STATE_ERROR || mState == STATE_EMPTY) {
            mState = STATE_UNLOADED;
        }

        if (mState == STATE_UNLOADED) {
            mState = STATE_LOADING;

            load();

        }

        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                showPagerView();
            }
        });
    }

    public void changeState(LoadResult loadResult) {
        // The subclass reports load's outcome here, for example LoadResult.EMPTY sets 4 and shows
        // the empty view; the current state is not checked.
        mState = loadResult.getValue();
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                showPagerView();
            }
        });
    }

    /**
     * UNLOADED and LOADING have no entry, so changeState can only set one of the three outcome
     * states.
     */
    public static enum LoadResult {
        ERROR(STATE_ERROR), EMPTY(STATE_EMPTY), SUCCESS(STATE_SUCCEED);

        int value;

        LoadResult(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Called each time show moves the state to LOADING; until it leads to changeState, the loading
     * view stays visible.
     */
    protected abstract void load();

    /**
     * Called on the first repaint in STATE_SUCCEED; the result is added as a full-size child and
     * reused afterwards.
     */
    protected abstract View createSuccessView();

    public View createEmptyView() {
        // Inflating with a null parent drops the XML root's layout params; init adds the view with
        // MATCH_PARENT instead.
        return loadpage_empty != 0 ? LayoutInflater.from(context).inflate(loadpage_empty, null) : null;
    }

    public View createErrorView() {
        return loadpage_error != 0 ? LayoutInflater.from(context).inflate(loadpage_error, null) : null;
    }

    public View createLoadingView() {
        return loadpage_loading != 0 ? LayoutInflater.from(context).inflate(loadpage_loading, null) : null;
    }
}

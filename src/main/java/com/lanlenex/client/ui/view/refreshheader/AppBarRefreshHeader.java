/*
 * Pull-to-refresh header that pushes an AppBarLayout down as the header is pulled, and reports
 * whether that app bar is fully expanded. setAppBarLayout must be called first: it stores the bar
 * and its CoordinatorLayout params and registers this header for offset changes. Until then
 * onScroll leaves the bar alone, because the params are null. Offset changes are passed on to the
 * attached behavior, which is cast to AppBarExpandListener on each layout pass.
 */
package com.lanlenex.client.ui.view.refreshheader;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;

import com.telmevel.e_carry.R;

/**
 * Inside a CoordinatorLayout with no explicit behavior, the header gets
 * AppBarRefreshHeaderBehavior by default.
 */
@CoordinatorLayout.DefaultBehavior(AppBarRefreshHeaderBehavior.class)
public class AppBarRefreshHeader extends CustomRefreshHeader implements AppBarLayout.OnOffsetChangedListener {

    protected AppBarLayout mAppBarLayout;
    protected CoordinatorLayout.LayoutParams mAppBarLayoutParams;

    protected AppBarExpandListener mAppBarExpandListener;

    public AppBarRefreshHeader(Context context) {
        this(context, null);
    }

    public AppBarRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBarRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The superclass constructor has already inflated and bound the header layout; its views
        // are removed first, so the one copy inflated here is the one the init calls below bind.
        removeAllViews();
        inflate(context, R.layout.refresh_header, this);

        initCircleProgress();
        initText();
        initGifView();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // This check runs on every layout pass, so the listener is picked up whenever the behavior
        // becomes available. The behavior must implement AppBarExpandListener, or the cast throws.
        initAppBarExpandListener();
    }

    protected void initAppBarExpandListener() {
        if (mBehavior != null) {
            this.mAppBarExpandListener = (AppBarExpandListener) mBehavior;
        }
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.mAppBarLayout = appBarLayout;
        // The cast requires the app bar's parent to be a CoordinatorLayout. The params object is
        // kept and changed in place by setAppBarLayoutMarginTop.
        this.mAppBarLayoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        this.mAppBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onScroll(int scrolledY, float scrolledPercentage) {
        super.onScroll(scrolledY, scrolledPercentage);

        if (mAppBarLayoutParams != null) {
            // Push the app bar down by the visible part of the header
            int verticalOffset = (int) Math.floor(getY() + getHeight());
            // A header pushed fully above its top gives a negative value, which is clamped to 0.
            // For example, getY() -120 with height 100 gives -20, which becomes 0.
            verticalOffset = verticalOffset <= 0 ? 0 : verticalOffset;
            setAppBarLayoutMarginTop(verticalOffset);
        }
    }

    @Override
    public void onStateChanged(int state) {
        super.onStateChanged(state);

        switch (state) {
            case 1:
                // Clears any push-down left by onScroll, so the app bar goes back to its original
                // top.
                setAppBarLayoutMarginTop(0);
                break;
        }
    }

    private void setAppBarLayoutMarginTop(int offset) {
        mAppBarLayoutParams.setMargins(0, offset, 0, 0);
        // Setting the params again applies the changed margin and makes the app bar lay out anew.
        mAppBarLayout.setLayoutParams(mAppBarLayoutParams);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (mAppBarExpandListener != null) {
            // AppBarLayout reports an offset of 0 only when the bar is fully expanded. Any
            // collapse gives a negative offset, which is reported as not expanded.
            mAppBarExpandListener.setAppBarExpandState(verticalOffset == 0);
        }
    }

    public interface AppBarExpandListener {
        void setAppBarExpandState(boolean expanded);
    }
}

package com.lanlenex.client.ui.view.refreshheader;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.loopeer.springheader.RefreshHeader;
import com.loopeer.springheader.SpringHeaderBehavior;

/**
 * Behavior of an AppBarRefreshHeader: the header is pulled down only while the app bar above the
 * content is fully open; with the app bar collapsed a downward drag opens the app bar first.
 */
public class AppBarRefreshHeaderBehavior extends SpringHeaderBehavior implements AppBarRefreshHeader.AppBarExpandListener {

    private boolean mAppBarExpanded = true;

    public AppBarRefreshHeaderBehavior() {
    }

    public AppBarRefreshHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAppBarExpandState(boolean expanded) {
        mAppBarExpanded = expanded;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, RefreshHeader child,
                                       View directTargetChild, View target, int axes, int type) {
        return mAppBarExpanded && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}

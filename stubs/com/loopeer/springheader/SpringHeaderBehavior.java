// Stand-in for loopeer SpringHeader (not served by any registry here): the support CoordinatorLayout
// behavior of a RefreshHeader. When the scrolling content is at its top and is pulled further down,
// the header follows the finger; on release past the header's height it refreshes, else it closes.
package com.loopeer.springheader;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class SpringHeaderBehavior extends CoordinatorLayout.Behavior<RefreshHeader> {

    private int pulled;

    public SpringHeaderBehavior() {
    }

    public SpringHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, RefreshHeader child,
                                       View directTargetChild, View target, int axes, int type) {
        child.mBehavior = this;
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && type == ViewCompat.TYPE_TOUCH
                && child.getState() != RefreshHeader.STATE_REFRESHING;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, RefreshHeader child, View target,
                                  int dx, int dy, int[] consumed, int type) {
        if (pulled > 0 && dy > 0) {
            int used = Math.min(dy, pulled);
            pulled -= used;
            consumed[1] = used;
            child.showOffset(pulled / 2);
            if (pulled == 0) {
                child.changeState(RefreshHeader.STATE_COLLAPSED);
            }
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, RefreshHeader child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed < 0 && type == ViewCompat.TYPE_TOUCH) {
            pulled -= dyUnconsumed;
            child.changeState(RefreshHeader.STATE_DRAGGING);
            child.showOffset(pulled / 2);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, RefreshHeader child, View target, int type) {
        if (pulled == 0) {
            return;
        }
        boolean refresh = pulled / 2 >= child.getHeight() && child.getHeight() > 0;
        pulled = 0;
        if (refresh) {
            child.setRefreshing(true);
        } else {
            child.showOffset(0);
            child.changeState(RefreshHeader.STATE_COLLAPSED);
        }
    }
}

// Stand-in for mingle PullToNextLayout (not served by any registry here): one page made from a
// layout resource; onBindView gets the page's view each time it is shown.
package com.mingle.pulltonextlayout.model;

import android.view.View;

public abstract class PullToNextModel {

    public abstract int getLayoutViewId();

    public void onBindView(View contentView) {
    }
}

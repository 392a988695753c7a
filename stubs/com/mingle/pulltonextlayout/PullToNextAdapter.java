// Stand-in for mingle PullToNextLayout (not served by any registry here): the pages of a
// PullToNextLayout; shows page n in the layout's container.
package com.mingle.pulltonextlayout;

import android.widget.FrameLayout;

public abstract class PullToNextAdapter {

    public abstract int getCount();

    protected abstract void showPage(FrameLayout container, int position);
}

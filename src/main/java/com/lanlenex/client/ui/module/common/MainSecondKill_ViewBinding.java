/*
 * Binds MainSecondKill's seven view fields from a view: the parent layout, the title, four
 * countdown texts and the recycler view. Each lookup fails at once if its id is absent or of
 * another type. unbind nulls every field, which MainSecondKill.updateLeftTime checks so that it
 * stops its countdown. A second unbind throws.
 */
package com.lanlenex.client.ui.module.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class MainSecondKill_ViewBinding
        implements Unbinder {
    private MainSecondKill target;

    @UiThread
    public MainSecondKill_ViewBinding(
            MainSecondKill target,
            View view
    ) {
        this.target = target;

        target.mParentLayout = Utils.findRequiredViewAsType(
                view,
                R.id.layout_second_kill,
                "field 'mParentLayout'", LinearLayout.class
        );

        // The title id comes from butterknife.R, matching the field's @BindView, not from the
        // app's R class.
        target.title = Utils.findRequiredViewAsType(
                view,
                butterknife.R.id.title,
                "field 'title'",
                TextView.class
        );

        target.mDayText = Utils.findRequiredViewAsType(
                view,
                R.id.text_view_second_kill_day,
                "field 'mDayText'",
                TextView.class
        );

        target.mHourText = Utils.findRequiredViewAsType(
                view,
                R.id.text_view_second_kill_hour,
                "field 'mHourText'",
                TextView.class
        );

        target.mMinuteText = Utils.findRequiredViewAsType(
                view,
                R.id.text_view_second_kill_minute,
                "field 'mMinuteText'",
                TextView.class
        );

        target.mSecondText = Utils.findRequiredViewAsType(
                view,
                R.id.text_view_second_kill_second,
                "field 'mSecondText'",
                TextView.class
        );

        target.mRecyclerView = Utils.findRequiredViewAsType(
                view,
                R.id.recycler_view_second_kill,
                "field 'mRecyclerView'",
                UltimateRecyclerView.class
        );
    }

    @CallSuper
    @Override
    public void unbind() {
        MainSecondKill target = this.target;
        // The target reference is dropped before the fields are cleared, so a repeated unbind
        // fails here rather than touching the target again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With these nulled, the next countdown tick finds missing views and stops the timer.
        target.mParentLayout = null;
        target.title = null;
        target.mDayText = null;
        target.mHourText = null;
        target.mMinuteText = null;
        target.mSecondText = null;
        target.mRecyclerView = null;
    }
}

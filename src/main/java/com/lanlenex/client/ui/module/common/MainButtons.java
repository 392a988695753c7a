/*
 * Passes this button strip's bound layout, pager and page indicator to the base class, so callers
 * only supply the button data, the activity and a click listener.
 */
package com.lanlenex.client.ui.module.common;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.button.MainButton;
import com.lanlenex.client.ui.module.base.MainButtonViewBase;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class MainButtons extends MainButtonViewBase {

    /*----------------------------------------------------------------------
   |
   |  ButterKnife binding
   |
   ---------------------------------------------------------------------*/
    @BindView(R.id.layout_buttons)
    LinearLayout mParentLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;

    /**
     * Delegates to the six-argument base overload with the injected views; those fields stay null
     * until view binding has run on this object.
     */
    public void setButtons(List<MainButton> buttons, Activity activity, MainClickListener clickListener) {
        //註解 {@link MainButtonViewBase#setButtons(List, Activity, LinearLayout, ViewPager, CircleIndicator, MainClickListener)}
        setButtons(buttons, activity, mParentLayout, mViewPager, mIndicator, clickListener);
    }
}

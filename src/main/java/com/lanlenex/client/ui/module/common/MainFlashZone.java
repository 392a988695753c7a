/*
 * A flash-sale header that shows the remaining time as a day count and hides its area when the
 * countdown from LimitTimeProductRecyclerViewBase ends. init must run before the first countdown
 * update, since the text lookup uses the stored context.
 */
package com.lanlenex.client.ui.module.common;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.ui.module.base.LimitTimeProductRecyclerViewBase;

public class MainFlashZone
        extends LimitTimeProductRecyclerViewBase{

    @BindView(R.id.Flash_Area)
    LinearLayout FlashAtea;
    @BindView(R.id.flash_CountDown_Time)
    TextView FlashCountDown;

    private Context mcontext;

    public void init(View view, Context context){
        super.init(view);
        mcontext = context;
    }

    @Override
    public void updateLeftTime(String day, String hour, String min, String sec) {
        // Only the day value reaches the screen; hour, minute and second are dropped.
        FlashCountDown.setText(String.format(mcontext.getString(R.string.index_DayCountDown), day));
    }

    @Override
    public void finishCountDown() {
        FlashAtea.setVisibility(View.GONE);
    }

    /**
     * composite.market must be non-null; its endTime starts the countdown.
     */
    public void setCountDown(MainComposite composite){
        setLeftTime(composite.market.endTime);
    }

}

/*
 * A flash-sale section on the main screen. setProduct fills its product list, title and end time.
 * The base class's countdown then calls updateLeftTime with day, hour, minute and second strings.
 * When time runs out, the section hides and asks the refresh listener to reload. init must come
 * first, because it stores the context and listener and sets up the recycler view that setProduct
 * uses.
 */
package com.lanlenex.client.ui.module.common;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.RefreshListenerBase;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.ui.module.base.LimitTimeProductRecyclerViewBase;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class MainSecondKill
        extends LimitTimeProductRecyclerViewBase {


    private RefreshListenerBase mRefreshListener;
    private Context mContext;

    @BindView(R.id.layout_second_kill)
    LinearLayout mParentLayout;
    @BindView(R.id.text_view_second_kill_day)
    TextView mDayText;
    @BindView(R.id.text_view_second_kill_hour)
    TextView mHourText;
    @BindView(R.id.text_view_second_kill_minute)
    TextView mMinuteText;
    @BindView(R.id.text_view_second_kill_second)
    TextView mSecondText;
    @BindView(R.id.recycler_view_second_kill)
    UltimateRecyclerView mRecyclerView;

    @BindView(butterknife.R.id.title)
    TextView title;

    public void init(View view, RefreshListenerBase listener, Context context) {
        super.init(view);

        mRefreshListener = listener;
        mContext = context;
        initRecyclerView(view, mRecyclerView);
    }

    @Override
    public void updateLeftTime(String day, String hour, String minute, String second) {
        // If any of the four time views has been cleared, as unbind does, the countdown stops
        // instead of writing to missing views.
        if (mDayText == null || mHourText == null || mMinuteText == null || mSecondText == null) {
            stopCountDown();
            return;
        }

        mDayText.setText(day);
        mHourText.setText(hour);
        mMinuteText.setText(minute);
        mSecondText.setText(second);
    }

    @Override
    public void finishCountDown() {
        mParentLayout.setVisibility(View.GONE);

        // The listener is optional; without one the section just stays hidden.
        if (mRefreshListener == null) return;
        mRefreshListener.refresh();
    }

    public void setProduct(MainComposite bean) {
        // The base class fills the list into mRecyclerView and manages mParentLayout; the end time
        // and title both come from bean.market, which must be non-null.
        super.setProduct(bean.products, mContext, mParentLayout, mRecyclerView, null);
        setLeftTime(bean.market.endTime);
        title.setText(bean.market.title);
    }
}

/*
 * Play section for the fixed charter, bound to the fixed_* views and filled through the shared
 * setData.
 */
package com.lanlenex.client.ui.module.service.charter;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.main.MainComposite;

public class ServiceFixedCharter extends ServiceCharterBase {
    @BindView(R.id.fixed_parent)
    LinearLayout mParent;
    @BindView(R.id.fixed_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.fixed_more)
    TextView mMoreText;

    @Override
    public void setData(MainComposite dataComposite, Activity activity) {
        // Turning nested scrolling off on every call keeps this horizontal list from taking part
        // in the enclosing container's nested scrolling.
        mRecycler.setNestedScrollingEnabled( false);

        setData(dataComposite, activity, mRecycler, mParent, mMoreText);
    }
}

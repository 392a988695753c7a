/*
 * Section for the full charter, bound to the full_* views and filled through the shared setData.
 */
package com.lanlenex.client.ui.module.service.charter;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.main.MainComposite;

public class ServiceFullCharter extends ServiceCharterBase {
    @BindView(R.id.full_parent)
    LinearLayout mParent;
    @BindView(R.id.full_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.full_more)
    TextView mMoreText;

    @Override
    public void setData(MainComposite dataComposite, Activity activity) {
        // Disables nested scrolling before data arrives, so the enclosing container handles
        // vertical scrolling by itself.
        mRecycler.setNestedScrollingEnabled( false);

        setData(dataComposite, activity, mRecycler, mParent, mMoreText);
    }
}

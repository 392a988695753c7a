/*
 * Hosts a product grid section whose four views are bound by ButterKnife, and hands them to the
 * shared base logic so it can show or hide the section and fill the grid from a MainComposite.
 */
package com.lanlenex.client.ui.module.service.lanlenex;

import android.app.Activity;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.main.MainComposite;

public class LanlenexShop extends LanlenexShopBase {
    @BindView(R.id.LanlenexShopArea)
    ConstraintLayout mParent;
    @BindView(R.id.LanlenexShopRecyclerView)
    RecyclerView mRecycler;
    @BindView(R.id.LanlenexShop)
    TextView mTitleText;
    @BindView(R.id.LanlenexShopMore)
    TextView mMoreText;

    public LanlenexShop() {
    }

    @Override
    public void setData(MainComposite mainComposite, Activity activity) {
        // Turns off nested scrolling so the grid does not take part in nested scrolling with an
        // enclosing scrolling parent.
        mRecycler.setNestedScrollingEnabled(false);
        super.setData(mainComposite, activity, mRecycler, mParent, mMoreText, mTitleText);
    }
}

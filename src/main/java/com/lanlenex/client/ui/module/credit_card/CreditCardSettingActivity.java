/*
 * Screen showing a titled recycler list for card settings, with a back button that closes it.
 * onCreate sets the layout and then initView fills in the title and attaches a presenter, which
 * wires itself back into this activity from its own constructor.
 */
package com.lanlenex.client.ui.module.credit_card;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.base.LinearRecyclerActivityBase;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class CreditCardSettingActivity extends LinearRecyclerActivityBase implements ICreditCardSettingContract.IView {

    /*--------------------------------------------------------------------------------
    |
    |   ButterKnife binding
    |
    --------------------------------------------------------------------------------*/
    @BindView(R.id.recycler_view)
    UltimateRecyclerView mRecycler;
    @BindView(R.id.hk_top_title)
    TextView mTitleText;

    /*--------------------------------------------------------------------------------
    |
    |   PRIVATE
    |
    --------------------------------------------------------------------------------*/
    private ICreditCardSettingContract.IPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because the title text view read there
        // lives in this layout.
        setContentView(R.layout.activity_credit_card_setting);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        initTopBar();
        initPresenter();
    }

    protected void initTopBar() {
        mTitleText.setText(getString(R.string.credit_card_setting));
    }

    @Override
    public void setPresenter(ICreditCardSettingContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The new presenter is not kept here: its constructor calls setPresenter, which stores it in
     * mPresenter; the null check avoids creating a second one when one is already set.
     */
    private void initPresenter() {

        if (mPresenter == null) {
            new CreditCardSettingPresenter(this);
        }

    }

    @OnClick(R.id.hk_back)
    public void back() {
        finish();
    }
}

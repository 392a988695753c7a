/*
 * Lists the coupons of a cached order and lets the user tick at most one. onCreate sets up the
 * adapter over couponList, reads the "cacheKey" extra, sets the title, then creates the presenter
 * and asks it to load. The presenter answers through setData, which refills the list the adapter
 * already holds. Confirm returns RESULT_OK and cancel just closes; the selection is kept in the
 * Coupon objects' check flags.
 */
package com.lanlenex.client.ui.module.coupon.select;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.ui.adapter.coupon.SelectAdapter;
import com.lanlenex.client.ui.base.ActivityBase;

import java.util.ArrayList;
import java.util.List;

public class SelectCouponActivity extends ActivityBase implements ISelectCouponContract.IView{

    @BindView(R.id.text_view_title)
    TextView mTitleText;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private int mCacheKey;
    /**
     * The adapter is given this exact list, so it must be changed in place with clear and addAll,
     * not replaced, or the adapter would keep the old one.
     */
    private List<Coupon> couponList = new ArrayList<>();
    private SelectAdapter selectAdapter;
    private ISelectCouponContract.IPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_select);
        ButterKnife.bind(this);

        // initAdapter runs first so that selectAdapter exists before setData can arrive, and
        // initData runs before startPresenter so that load receives the key.
        initAdapter();
        initData();
        initView();

        initPresenter();
        startPresenter();
    }

    private void initData() {
        // Defaults to 0 when the caller passes no "cacheKey" extra.
        mCacheKey = getIntent().getIntExtra("cacheKey",0);
    }

    private void initView(){
        setTitle();
    }

    private void setTitle() {
        mTitleText.setText(getString(R.string.coupon_use));
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectAdapter = new SelectAdapter(couponList);
        selectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()== R.id.select){
                    // Single choice: clear every coupon, then toggle the tapped one
                    boolean temp = !couponList.get(position).isCheck();
                    for (Coupon coupon : couponList) {
                        coupon.setCheck(false);
                    }
                    couponList.get(position).setCheck(temp);
                    selectAdapter.notifyDataSetChanged();
                }
            }
        });

        recyclerView.setAdapter(selectAdapter);
    }

    private void initPresenter() {
        if (mPresenter != null) {
            return;
        }
        // The presenter's constructor calls setPresenter, and that call is what fills mPresenter
        // before startPresenter uses it.
        new SelectCouponPresenter(this);
    }

    private void startPresenter() {
        mPresenter.load(mCacheKey);
    }

    @Override
    public void setData(List<Coupon> couponList) {
        this.couponList.clear();
        // addAll copies references, so the adapter toggles the same Coupon objects the presenter
        // passed in.
        this.couponList.addAll(couponList);
        selectAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(ISelectCouponContract.IPresenter iPresenter) {
        this.mPresenter = iPresenter;
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        finish();
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        setResult(RESULT_OK);
        finish();
    }

}

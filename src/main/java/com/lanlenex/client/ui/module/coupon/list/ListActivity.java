/*
 * Shows the user's coupons in a list and routes to the code-entry, rule and scanner screens.
 * onCreate binds the views, builds the adapter over couponList, creates the presenter and asks it
 * for data. The presenter later calls setData, which refills that same list and refreshes the
 * adapter. Tapping a coupon of a scanner-redeemed type opens ScanActivity for a result, and a
 * RESULT_OK return closes this screen too.
 */
package com.lanlenex.client.ui.module.coupon.list;

import android.Manifest;
import android.content.Intent;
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
import com.lanlenex.client.model.definition.CouponTypeDef;
import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.ui.adapter.coupon.ListAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.coupon.code.CodeActivity;
import com.lanlenex.client.ui.module.coupon.list.rule.RuleActivity;
import com.lanlenex.client.ui.module.scan.ScanActivity;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends ActivityBase implements ListContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.text_view_title)
    TextView textViewBarTitle;
    @BindView(R.id.text_view_bar_right_first)
    TextView textViewBarRightFirst;

    private ListAdapter listAdapter;
    /**
     * Shared with listAdapter by reference; its contents are replaced in place so the adapter
     * keeps seeing the current data.
     */
    private List<Coupon> couponList = new ArrayList<>();
    private ListContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_coupon_list);
        ButterKnife.bind(this);

        // initAdapter must come before getData so the adapter exists when setData arrives.
        // initPresenter must also come before getData, because mPresenter is set only through
        // setPresenter from the presenter constructor.
        this.initAdapter();
        this.initTop();
        this.initPresenter();
        this.getData();

    }

    private void initAdapter(){
        recyclerView.setLayoutManager (new LinearLayoutManager (this));
        listAdapter = new ListAdapter (couponList);
        listAdapter.setOnItemClickListener (new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String[] checkPermissions = {
                        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };

                // 扫码权限检核
                if (!checkPermission(checkPermissions)) {
                    return;
                }
                // only coupon types 17 and 18 are redeemed through the scanner
                if(couponList.get (position).type == CouponTypeDef.BICYCLE ||
                        couponList.get (position).type == CouponTypeDef.DRINK
                ){
                    Intent intent = new Intent(ListActivity.this, ScanActivity.class);
                    intent.putExtra ("couponUse", true);
                    intent.putExtra ("coupon", JsonTool.parseToJson (couponList.get (position)));
                    // Passes the tapped coupon serialized to JSON plus a couponUse flag of true;
                    // taps on coupons of any other type do nothing.
                    startActivityForResult (intent, 1);
                }
            }
        });

        recyclerView.setAdapter (listAdapter);
    }

    private void initTop(){
        textViewBarTitle.setText (R.string.coupon);
        textViewBarRightFirst.setVisibility (View.VISIBLE);
        textViewBarRightFirst.setText (R.string.coupon_code);
    }

    private void initPresenter(){
        if(mPresenter != null)
            return;

        // 创建presenter
        new ListPresenter(this);
    }

    private void getData(){
        mPresenter.getData();
    }

    // S:ListContract.View start
    @Override
    public void setData(List<Coupon> couponList) {
        // Clearing and re-adding, rather than reassigning the field, keeps the adapter bound to
        // the same list object; notifyDataSetChanged then redraws every row.
        this.couponList.clear ();
        this.couponList.addAll (couponList);
        this.listAdapter.notifyDataSetChanged ();
    }
    // E:ListContract.View end

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);

        // Any OK result closes the list, whatever the request code; other results leave it open.
        if(resultCode == RESULT_OK)
            finish ();
    }

    @Override
    public void setPresenter(ListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @OnClick({
            R.id.image_view_bar_back, R.id.coupon_rule, R.id.text_view_bar_right_first,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                finish ();
                break;
            case R.id.text_view_bar_right_first:
                // Started without extras, so CodeActivity opens with an empty field and submits
                // nothing until the user applies a code.
                startActivity (new Intent(this, CodeActivity.class));
                break;
            case R.id.coupon_rule:
                startActivity (new Intent(this, RuleActivity.class));
                break;
        }
    }
}

/*
 * Shows the saved delivery addresses for one country in a recycler list. From it the user can pick
 * one for a checkout order, add a new one, or edit or delete an existing one. It reads the country
 * and an order cache key from its launching intent, creates its presenter and asks it to load the
 * list. The presenter replies through setData, deleteAddress, setAddressSuccess and goEditAddress.
 * The edit screen is started for a result, and a successful return reloads the list. Picking an
 * address ends the screen with RESULT_OK, the back button with RESULT_CANCELED.
 */
package com.lanlenex.client.ui.module.address.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.definition.ActionDef;
import com.lanlenex.client.model.definition.CodeDef;
import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.adapter.AddressRecyclerAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.address.edit.EditAddressActivity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

public class AddressListActivity extends ActivityBase implements IAddressListContract.IView {

    @BindView(R.id.text_view_bar_right_first)TextView mTopBarFirstText;
    @BindView(R.id.text_view_title)TextView mTitleText;
    @BindView(R.id.recycler_view)UltimateRecyclerView mRecycler;

    private AddressRecyclerAdapter mAdapter;
    private IAddressListContract.IPresenter mPresenter;

    //结账订单的缓存key
    private int mCacheKey;

    private String mCountry;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_address_list);

        ButterKnife.bind(this);

        // Order matters here. Views are bound before initView uses them, and the presenter must
        // exist before refresh calls into it.
        initData();

        initView();

        initPresenter();

        refresh();
    }

    private void initData() {
        mCountry = getIntent().getStringExtra("country");
        // A missing cache key becomes 0. The presenter uses this key to find the order that the
        // chosen address is written into.
        mCacheKey = getIntent().getIntExtra("cacheKey",0);
    }

    private void initView() {
        mTopBarFirstText.setText(getString(R.string.add));
        mTopBarFirstText.setVisibility(View.VISIBLE);

        mTitleText.setText(getString(R.string.affirm_address));

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void setPresenter(IAddressListContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    private void initPresenter() {
        // The presenter's constructor calls setPresenter on this activity, which fills mPresenter.
        // The guard keeps a second call from building another presenter.
        if (mPresenter != null) return;

        new AddressListPresenter(this);
    }

    private void refresh() {
        mPresenter.loadAddress(mCountry,mCacheKey);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the edit screen, which is started with REFRESH_UI,
        // triggers a reload.
        if (resultCode != RESULT_OK) return;

        if (requestCode == CodeDef.REFRESH_UI){
            refresh();
        }
    }

    @Override
    public void setData(List<Address> list, AddressRecyclerAdapter.IAddressListener listener) {

        // A null or empty list returns early, so no adapter is created and rows already shown are
        // left in place.
        if (CollectionTool.isEmpty(list)) return;

        // The adapter is built once, so only the listener from the first non-empty load is kept;
        // later loads only replace the data.
        if (mAdapter == null){
            initAdapter(listener);
        }

        mAdapter.updateData(list);
    }

    @Override
    public void deleteAddress(Address address) {
        // With no adapter yet nothing is shown, so there is no row to remove.
        if (mAdapter == null) return;

        mAdapter.deleteData(address);
    }

    @Override
    public void setAddressSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void goEditAddress(int type, Long id) {
        Intent intent =new Intent(this, EditAddressActivity.class);
        intent.putExtra("country",mCountry);
        intent.putExtra("type",type);

        // A null ID, as when adding, is left out of the intent, so the edit screen receives no id
        // extra.
        if (id != null){
            intent.putExtra("id",id);
        }

        startActivityForResult(intent,CodeDef.REFRESH_UI);
    }

    private void initAdapter(AddressRecyclerAdapter.IAddressListener listener) {
        mAdapter = new AddressRecyclerAdapter(this,listener);
        mRecycler.setAdapter(mAdapter);
    }

    @OnClick(R.id.text_view_bar_right_first)
    public void goAddAddress(){
        goEditAddress(ActionDef.ADD,null);
    }

    @OnClick(R.id.image_button_back)
    public void back(){
        setResult(RESULT_CANCELED);
        finish();
    }
}

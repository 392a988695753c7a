/*
 * Shows product evaluations in a vertical list for the info id held by the hosting
 * ShopEvaluationActivity. onCreateView binds the views, then creates the presenter, builds the
 * adapter and requests data, in that order: getData calls through mPresenter, and setData notifies
 * the adapter. Presenter results replace the contents of productEvaluationList, the same list the
 * adapter was built on. Tapping a row opens that product, and tapping one of three photos shows
 * its image.
 */
package com.lanlenex.client.ui.module.shop.evaluation.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.ui.adapter.shop.ShopEvaluationProductListAdapter;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shop.evaluation.ShopEvaluationActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductFragment extends FragmentBase implements ProductContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;

    private ProductContract.Presenter mPresenter;
    private ShopEvaluationProductListAdapter shopEvaluationProductListAdapter;
    private List<ProductEvaluation> productEvaluationList = new ArrayList<>();

    /**
     * Not used by newInstance, which returns a new fragment on every call.
     */
    private static ProductFragment productFragment;

    public static ProductFragment newInstance() {
        return new ProductFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_shop_evaluation_shop, container, false);
        unbinder = ButterKnife.bind(this, view);

        initPresenter();
        initAdapter();
        getData();

        return view;
    }

    /**
     * The ProductPresenter constructor calls setPresenter on this view, and that call is what
     * assigns mPresenter. When onCreateView runs again on the same instance, the null check keeps
     * the existing presenter.
     */
    private void initPresenter() {
        if (mPresenter == null) {
            new ProductPresenter(this);
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        shopEvaluationProductListAdapter = new ShopEvaluationProductListAdapter(productEvaluationList);
        shopEvaluationProductListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProductActivity.class);
                // Position indexes productEvaluationList directly, and it stays aligned with the
                // adapter because setData changes this list in place.
                intent.putExtra("id", productEvaluationList.get(position).productId);
                startActivity(intent);
            }
        });
        shopEvaluationProductListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the three photo views are handled; any other child click does nothing.
                switch (view.getId()) {
                    case R.id.photo1:
                        showPhotoView(productEvaluationList.get(position).image1);
                        break;
                    case R.id.photo2:
                        showPhotoView(productEvaluationList.get(position).image2);
                        break;
                    case R.id.photo3:
                        showPhotoView(productEvaluationList.get(position).image3);
                        break;
                }
            }
        });
        recyclerView.setAdapter(shopEvaluationProductListAdapter);
    }

    private void getData() {
        // The cast requires the host to be ShopEvaluationActivity; any other host throws
        // ClassCastException.
        ShopEvaluationActivity activity = (ShopEvaluationActivity) getActivity();
        long infoId = activity.getInfoId();
        mPresenter.getData(infoId);
    }

    @Override
    public void setData(List<ProductEvaluation> productEvaluationList) {
        // Clears and refills the list rather than reassigning it, because the adapter keeps a
        // reference to this list object.
        this.productEvaluationList.clear();
        this.productEvaluationList.addAll(productEvaluationList);
        shopEvaluationProductListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, so recyclerView no longer refers
        // to the destroyed view.
        unbinder.unbind();
    }

    @Override
    public void setPresenter(ProductContract.Presenter presenter) {
        mPresenter = presenter;
    }
}

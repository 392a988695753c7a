/*
 * Shows comments in a vertical list, using the type and info id read from the hosting
 * ShopEvaluationActivity. onCreateView creates the presenter before building the adapter and
 * requesting data, since getData calls through mPresenter and setData notifies the adapter.
 * Results replace the contents of commentList, the same list the adapter was built on.
 */
package com.lanlenex.client.ui.module.shop.evaluation.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.comment.Comment;
import com.lanlenex.client.ui.adapter.shop.ShopEvaluationShopListAdapter;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.shop.evaluation.ShopEvaluationActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends FragmentBase implements ShopContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;

    private ShopContract.Presenter mPresenter;
    private ShopEvaluationShopListAdapter shopEvaluationShopListAdapter;
    private List<Comment> commentList = new ArrayList<>();

    /**
     * Not used by newInstance, which returns a new fragment on every call.
     */
    private static ShopFragment shopFragment;

    public static ShopFragment newInstance() {
        return new ShopFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_shop_evaluation_shop, container, false);
        unbinder = ButterKnife.bind(this, view);

        initPresenter();
        initAdapter();
        getData();

        return view;
    }

    /**
     * Constructing ShopPresenter sets mPresenter through setPresenter. When onCreateView runs
     * again on the same instance, the existing presenter is reused.
     */
    private void initPresenter() {
        if (mPresenter == null) {
            new ShopPresenter(this);
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        shopEvaluationShopListAdapter = new ShopEvaluationShopListAdapter(commentList);
        recyclerView.setAdapter(shopEvaluationShopListAdapter);
    }

    private void getData() {
        ShopEvaluationActivity activity = (ShopEvaluationActivity) getActivity();
        long infoId = activity.getInfoId();
        int type = activity.getType();
        // The status argument is always 0 here.
        mPresenter.getData(type, infoId, 0);
    }

    @Override
    public void setData(List<Comment> commentList) {
        // Refilled in place because the adapter holds this list object; reassigning the field
        // would leave the adapter showing the old data.
        this.commentList.clear();
        this.commentList.addAll(commentList);
        shopEvaluationShopListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the bind from onCreateView, so recyclerView is cleared along with the destroyed
        // view.
        unbinder.unbind();
    }

    @Override
    public void setPresenter(ShopContract.Presenter presenter) {
        mPresenter = presenter;
    }
}

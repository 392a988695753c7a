/*
 * Shows a list of Detail rows in a RecyclerView and opens an order's detail screen when a row that
 * carries a code is tapped. onCreateView binds the views, creates the presenter if none is set,
 * builds the adapter over detailList and then starts the presenter. The presenter later fills the
 * list through setData. The adapter holds detailList itself, so setData changes that list's
 * contents in place instead of swapping it.
 */
package com.lanlenex.client.ui.module.mine.member.bonboncoin.detail.earn;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lanlenex.client.model.json.bonboncoin.Detail;
import com.lanlenex.client.model.json.order.HierarchyOrder;
import com.lanlenex.client.ui.adapter.member.EarnDetailAdapter;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.order.detail.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class EarnFragment extends FragmentBase implements EarnContract.View {
    /**
     * Kept across calls, so newInstance returns the same fragment on every call after the first,
     * until that fragment is destroyed.
     */
    private static EarnFragment earnFragment;
    private EarnContract.Presenter mPresenter;
    /**
     * Shared with earnDetailAdapter. It is only ever cleared and refilled, never reassigned,
     * because a new list would not reach the adapter.
     */
    private List<Detail> detailList=new ArrayList<>();
    private EarnDetailAdapter earnDetailAdapter;



    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;

    public static EarnFragment newInstance() {
        if (earnFragment == null) {
            earnFragment = new EarnFragment();
        }
        return earnFragment;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The order matters. The adapter must exist before start, because setData calls
        // earnDetailAdapter.notifyDataSetChanged and would hit a null adapter if it arrived first.
        initPresenter();
        initAdapter();
        startPresenter();
        return view;
    }

    private void initPresenter() {
        if (mPresenter != null) {
            return;
        }

        // EarnPresenter's constructor calls setPresenter, which already assigns mPresenter. This
        // line stores the same object again.
        mPresenter = new EarnPresenter(this);
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        earnDetailAdapter =new EarnDetailAdapter(detailList);
        earnDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose code is null or empty do nothing when tapped.
                if (TextUtils.isEmpty(detailList.get(position).code)) {
                    return;
                }
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                Bundle bundle = new Bundle();
                // OrderDetailActivity receives a HierarchyOrder that carries only the row's code,
                // stored under the key "data".
                HierarchyOrder order=new HierarchyOrder();
                order.code=detailList.get(position).code;
                bundle.putSerializable("data",order);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

        recyclerView.setAdapter(earnDetailAdapter);
    }

    private void startPresenter() {
        mPresenter.start();
    }


    @Override
    public void setData(List<Detail> details) {
        // Clears first, so an empty details list leaves the screen empty rather than showing the
        // old rows.
        detailList.clear();
        detailList.addAll(details);
        earnDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(EarnContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (earnFragment == this) {
            earnFragment = null;
        }
    }
}

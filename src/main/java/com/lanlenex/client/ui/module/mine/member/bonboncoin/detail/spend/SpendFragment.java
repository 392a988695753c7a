/*
 * Lists Detail rows in a RecyclerView and opens an order's detail screen when a row that has a
 * code is tapped. onCreateView binds the views, creates the presenter only if none was set,
 * attaches the adapter to detailList and then starts the presenter. The presenter answers later
 * through setData. Because the adapter keeps a reference to detailList, setData refills that same
 * list and then asks the adapter to redraw.
 */
package com.lanlenex.client.ui.module.mine.member.bonboncoin.detail.spend;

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
import com.lanlenex.client.ui.adapter.member.SpendDetailAdapter;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.order.detail.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SpendFragment extends FragmentBase implements SpendContract.View {
    /**
     * Static, so newInstance creates one SpendFragment and returns that same object on later calls
     * until that fragment is destroyed.
     */
    private static SpendFragment spendFragment;
    /**
     * The adapter shows this exact list. Changes must go through clear and addAll on it; assigning
     * a new list would leave the adapter showing the old rows.
     */
    private List<Detail> detailList=new ArrayList<>();
    private SpendContract.Presenter mPresenter;
    private SpendDetailAdapter spendDetailAdapter;


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;

    public static SpendFragment newInstance() {
        if (spendFragment == null) {
            spendFragment = new SpendFragment();
        }
        return spendFragment;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter is started last. setData calls spendDetailAdapter.notifyDataSetChanged,
        // which needs initAdapter to have run first.
        initPresenter();
        initAdapter();
        startPresenter();
        return view;
    }

    private void initPresenter() {
        if (mPresenter != null) {
            return;
        }

        // SpendPresenter's constructor calls setPresenter on this fragment, so mPresenter is set
        // there as well.
        mPresenter = new SpendPresenter(this);
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        spendDetailAdapter =new SpendDetailAdapter(detailList);
        spendDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null or empty code means the row links to no order, so the tap is ignored.
                if (TextUtils.isEmpty(detailList.get(position).code)) {
                    return;
                }
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                Bundle bundle = new Bundle();
                // Only code is filled in the HierarchyOrder handed to OrderDetailActivity under
                // "data".
                HierarchyOrder order=new HierarchyOrder();
                order.code=detailList.get(position).code;
                bundle.putSerializable("data",order);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

        recyclerView.setAdapter(spendDetailAdapter);
    }

    private void startPresenter() {
        mPresenter.start();
    }


    @Override
    public void setData(List<Detail> details) {
        // Replaces rather than appends. Two calls with three rows each still show three rows.
        detailList.clear();
        detailList.addAll(details);
        spendDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(SpendContract.Presenter presenter) {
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
        if (spendFragment == this) {
            spendFragment = null;
        }
    }
}

/*
 * Shows the orders for one status in a recycler that supports swipe-to-refresh and load-more,
 * acting as the view side of the contract. Creating the view first reads the status argument, then
 * builds the presenter, which passes itself back through setPresenter, and only then sets up the
 * recycler and adapter. Once the activity exists, it registers a broadcast receiver and loads page
 * 1. Every refresh path (a swipe, a broadcast, or the presenter after a row action) empties the
 * list and reloads page 1. The presenter sends its results back through setData, setHasMore and
 * showEmptyView.
 */
package com.lanlenex.client.ui.module.order.list.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.definition.CountDef;
import com.lanlenex.client.model.json.order.HierarchyOrder;
import com.lanlenex.client.ui.adapter.HierarchyOrderRecyclerAdapter;
import com.lanlenex.client.ui.adapter.order.OrderAdapter;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.pay.list.PayListActivity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrdersFragment extends FragmentBase implements IOrdersContract.IView {
    private IOrdersContract.IPresenter mPresenter;

    @BindView(R.id.recycler)
    UltimateRecyclerView mRecycler;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private HierarchyOrderRecyclerAdapter mAdapter;
    /**
     * Order status read from the "status" argument; it is passed to the adapter and to every load,
     * and stays 0 when no arguments were given.
     */
    private int mState;
    private OrderAdapter orderAdapter;
    private List<HierarchyOrder> hierarchyOrderList = new ArrayList<>();

    private RefreshReceiver mReceiver;

    /**
     * Shared by the recycler's swipe gesture; it leads to refresh(), the same path the broadcast
     * receiver takes.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refresh();
        }
    };

    Unbinder unbinder;

    /**
     * Stores the status under "status" in the fragment arguments, where initData reads it back, so
     * the value is kept when the fragment is recreated.
     */
    public static OrdersFragment newInstance(int status) {
        OrdersFragment fragment = new OrdersFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);

        unbinder = ButterKnife.bind(this, view);

        // The order matters: initData sets mState before the adapter is built, and initPresenter
        // must run before initView because initAdapter calls mPresenter.getOrderDelegate(), and
        // mPresenter is only assigned by the presenter's constructor through setPresenter.
        initData();
        initPresenter();
        initView();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registering the receiver uses getActivity(), so it happens here; the first load then
        // asks for page 1.
        registerReceiver();
        startLoad();
    }

    private void initView() {
        initRecycler();
        initAdapter();
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments == null) return;
        mState = arguments.getInt("status");
    }

    private void initPresenter() {
        new OrdersPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the registration in onActivityCreated and runs before the views are unbound.
        unregisterReceiver();

        unbinder.unbind();
    }

    private void registerReceiver() {
        mReceiver = new RefreshReceiver();

        IntentFilter filter = new IntentFilter();
        // Listens for the "orderReceiver" action at priority 1000; any matching broadcast triggers
        // a full refresh.
        filter.setPriority(1000);
        filter.addAction("orderReceiver");
        getActivity().registerReceiver(mReceiver, filter);
    }

    private void unregisterReceiver() {
        if (mReceiver ==null) return;

        getActivity().unregisterReceiver(mReceiver);
    }

    protected void initRecycler() {
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(manager);

        // Registers the empty-order layout that showEmptyView later shows or hides.
        mRecycler.setEmptyView(R.layout.item_empty_order, UltimateRecyclerView.EMPTY_CLEAR_ALL, UltimateRecyclerView.EMPTY_CLEAR_ALL);
        mRecycler.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemCount, final int maxLastVisiblePosition) {
                // The next page is worked out from the number of items already loaded, assuming
                // every page was full: with LOAD_COUNT of 10 and 20 items loaded, 20 / 10 + 1 asks
                // for page 3.
                mPresenter.loadOrders(mState, itemCount / CountDef.LOAD_COUNT + 1);
            }
        });
        mRecycler.setDefaultOnRefreshListener(getRefreshListener());
        mRecycler.enableDefaultSwipeRefresh(true);
    }

    private void initAdapter() {
        mAdapter = new HierarchyOrderRecyclerAdapter(
                getActivity(),
                mState,
                mPresenter.getOrderDelegate()
        );
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void setPresenter(IOrdersContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setData(List<HierarchyOrder> hierarchyOrderList) {
        // Stops the spinner before the adapter check, so it is turned off even when no adapter
        // exists.
        setRefreshing(false);

        if (mAdapter == null) return;
        mAdapter.updateData(hierarchyOrderList);
    }

    @Override
    public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    private void startLoad() {
        // Does nothing if no presenter has been set; otherwise it always asks for page 1.
        if (mPresenter == null) return;

        mPresenter.loadOrders(mState, 1);
    }

    @Override
    public void refresh() {
        // Shows the spinner, empties the list and reloads from page 1; setData turns the spinner
        // off when the results arrive.
        setRefreshing(true);
        clearAdapter();
        startLoad();
    }

    private void clearAdapter() {
        if (mAdapter == null) return;
        mAdapter.clearData();
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // This guard and the ones below make calls after unbind() do nothing, since ButterKnife
        // clears the bound fields when it unbinds.
        if (mRecycler == null) return;
        mRecycler.setRefreshing(isRefreshing);
    }

    @Override
    public void setHasMore(boolean hasMore) {
        if (mRecycler == null) return;

        // If there are more pages, load-more is turned back on; otherwise it is turned off so
        // scrolling to the end stops asking for pages.
        if (hasMore) {
            mRecycler.reenableLoadmore();
            return;
        }

        mRecycler.disableLoadmore();
    }

    @Override
    public void showEmptyView(boolean isShow) {
        if (mRecycler == null) return;

        if (isShow) {
            mRecycler.showEmptyView();
            return;
        }

        mRecycler.hideEmptyView();
    }

    @Override
    public void goPayList() {
        goActivity(PayListActivity.class);
    }

    /**
     * A non-static inner class, so it can call the fragment's refresh() directly.
     */
    public class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    }
}

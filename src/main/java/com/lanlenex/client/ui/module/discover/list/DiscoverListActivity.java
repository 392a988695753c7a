/*
 * Shows a pull-to-refresh list of Discover items under a fixed title. onCreate sets the layout,
 * configures the title bar and recycler, creates the presenter, then asks it for page 1. The
 * presenter's callback pushes the result back through setData and showEmptyView. A swipe repeats
 * the same refresh path, which clears the adapter before reloading. mPresenter is filled only
 * through setPresenter, which the DiscoverListPresenter constructor calls.
 */
package com.lanlenex.client.ui.module.discover.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.discover.Discover;
import com.lanlenex.client.ui.adapter.DiscoverRecyclerAdapter;
import com.lanlenex.client.ui.base.UltimateRecyclerActivityBase;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

public class DiscoverListActivity extends UltimateRecyclerActivityBase
        implements IDiscoverListContract.IView {

    /**
     * Set only via setPresenter. refresh dereferences it, so initPresenter must run before any
     * refresh.
     */
    private IDiscoverListContract.IPresenter mPresenter;

    //ui
    @BindView(R.id.recycler_view)
    UltimateRecyclerView mRecycler;
    @BindView(R.id.text_view_bar_title)
    TextView mTitleText;

    //data
    private DiscoverRecyclerAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads mTitleText and mRecycler, so the layout has to be in place before it
        // runs.
        setContentView(R.layout.activity_discover_list);
        initView();
        // Must come before refresh on the next line, because refresh calls
        // mPresenter.loadDiscover.
        initPresenter();
        refresh();
    }

    @Override
    protected void initView() {
        super.initView();
        initTopBar();
        initRecycler();
    }

    @Override
    public void setPresenter(IDiscoverListContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    private void initPresenter() {
        if (mPresenter == null) {
            // The new object is not kept here; the presenter's constructor hands itself back
            // through setPresenter, which fills mPresenter.
            new DiscoverListPresenter(this);
        }
    }

    protected void initTopBar() {
        setTitle(getString(R.string.find_taiwan));
    }

    private void setTitle(String title) {
        mTitleText.setText(title);
    }

    private void initRecycler() {
        initRecycler(mRecycler);
        mRecycler.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setRefreshing(true);
                refresh();
            }
        });
        mRecycler.enableDefaultSwipeRefresh(true);
        mRecycler.setEmptyView(
                R.layout.item_empty_content,
                UltimateRecyclerView.EMPTY_CLEAR_ALL,
                UltimateRecyclerView.EMPTY_CLEAR_ALL);
    }

    @Override
    public void setData(List<Discover> list) {
        // The adapter is created lazily on the first callback and then reused, so later loads only
        // swap its data.
        if (mAdapter == null) {
            mAdapter = new DiscoverRecyclerAdapter(this);
            mRecycler.setAdapter(mAdapter);
        } mAdapter.updateData(list);
    }

    @Override
    public void showEmptyView(boolean show) {
        showEmptyView(mRecycler, show);
    }

    public void setRefreshing(boolean state) {
        setRefreshing(mRecycler, state);
    }

    protected void refresh() {
        // Existing rows are dropped first so a reload does not show stale items while it waits.
        // Before the first load there is no adapter, and this step does nothing.
        clearAdapter();
        mPresenter.loadDiscover(1);
    }

    private void clearAdapter() {
        if (mAdapter != null) mAdapter.clearData();
    }

    @OnClick(R.id.image_view_bar_back)
    public void back() {
        finish();
    }

}

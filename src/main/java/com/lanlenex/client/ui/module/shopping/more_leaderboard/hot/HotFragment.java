/*
 * Shows the hot leaderboard as a list that loads more pages as it scrolls. onCreateView creates a
 * HotPresenter, which registers itself through setPresenter, then binds views and starts it. The
 * presenter's first page arrives in setData, which builds a new adapter. That adapter's load-more
 * listener asks the presenter for the next page index and appends what comes back. Tapping a row
 * opens ProductActivity with that entry's product id.
 */
package com.lanlenex.client.ui.module.shopping.more_leaderboard.hot;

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
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.leaderboard.Hot;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.adapter.leaderboard.LeaderboardHotAdapter;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.product.ProductActivity;

import java.util.List;

public class HotFragment extends FragmentBase implements HotContract.View{

    /**
     * Last page number requested. setData resets it to 1 because the presenter's first load is
     * page 1, so the first load-more asks for page 2.
     */
    private int index;
    private HotContract.Presenter mPresenter;
    Unbinder unbinder;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Holds the instance that newInstance hands out, so every call after the first returns the
     * same fragment.
     */
    private static HotFragment hotFragment;
    public HotFragment() {
    }

    public static HotFragment newInstance() {
        if (hotFragment == null) {
            hotFragment = new HotFragment();
        }
        return hotFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_hot, container, false);
        // Must run before startPresenter: the HotPresenter constructor is what sets mPresenter,
        // through setPresenter, and startPresenter dereferences it.
        initPresenter();
        // Binding comes before startPresenter so recyclerView is already assigned when setData is
        // called back.
        unbinder = ButterKnife.bind(this, view);
        startPresenter();
        return view;
    }

    @Override
    public void setData(List<Hot> list) {
        // With no bound RecyclerView the page is dropped and no adapter is created.
        if (recyclerView == null) {
            return;
        }
        index = 1;
        LeaderboardHotAdapter leaderboardHotAdapter = new LeaderboardHotAdapter(list);
        leaderboardHotAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before the request, so successive load-more triggers ask for pages 2,
                // 3, 4 and so on.
                index++;
                mPresenter.loadMore(index, new ILoadListDataListener<Hot>() {
                    @Override
                    public void callback(List<Hot> list, int code) {
                        // A null or empty page tells the adapter there is no more data. Otherwise
                        // each item is appended and the pending load is marked complete.
                        if (CollectionTool.isEmpty(list)) {
                            leaderboardHotAdapter.loadMoreEnd();
                        } else {
                            for (Hot hot: list) {
                                leaderboardHotAdapter.addData(hot);
                                leaderboardHotAdapter.loadMoreComplete();}
                        }
                    }
                });
            }
        }, recyclerView);
        leaderboardHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProductActivity.class);
                // position indexes the list passed to setData, and its productId is sent under the
                // "id" extra.
                intent.putExtra("id", list.get(position).productId);
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(leaderboardHotAdapter);
    }

    private void startPresenter() {
        mPresenter.start();
    }

    private void initPresenter(){
        if(this.mPresenter != null){
            return;
        }
        new HotPresenter(this);
    }

    @Override
    public void setPresenter(HotContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}

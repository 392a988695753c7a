/*
 * Lists hot items vertically and opens ProductActivity for a tapped item. onCreateView binds the
 * views, builds the adapter over the list field, and creates HotPresenter, which registers itself
 * through setPresenter. onResume then starts the presenter, so the data reloads each time the
 * fragment resumes. setData replaces the contents of list in place and notifies the adapter that
 * shares it.
 */
package com.lanlenex.client.ui.module.shopping.hot;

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
import com.lanlenex.client.model.json.leaderboard.Hot;
import com.lanlenex.client.ui.adapter.leaderboard.LeaderboardHotAdapter;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.product.ProductActivity;

import java.util.ArrayList;
import java.util.List;

public class HotFragment extends FragmentBase implements HotContract.View {
    private static HotFragment hotFragment;

    /**
     * Returns a new instance, so every caller gets its own fragment.
     */
    public static HotFragment newInstance() {
        return new HotFragment();
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;
    private LeaderboardHotAdapter leaderboardHotAdapter;
    private HotContract.Presenter mPresenter;
    /**
     * This is the very list the adapter is built on, so it must be changed in place and never
     * reassigned.
     */
    private List<Hot> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_hot,container,false);
        unbinder = ButterKnife.bind(this,view);
        initAdapter();
        initPresenter();
        return view;
    }

    private void initAdapter() {
        // With nested scrolling off, an enclosing scroll container handles the scrolling.
        recyclerView.setNestedScrollingEnabled(false);//滑动优化
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));//线性
        leaderboardHotAdapter = new LeaderboardHotAdapter(list);
        leaderboardHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProductActivity.class);
                // Reads from the adapter's backing list, so the position matches the tapped row,
                // and the product id goes under the "id" extra.
                intent.putExtra("id", list.get(position).productId);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(leaderboardHotAdapter);
    }

    private void initPresenter() {
        // Once a presenter is set it is kept, so recreating the view does not build a second one.
        if (mPresenter != null) {
            return;
        }
        new HotPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView, by which point initPresenter has set mPresenter.
        startPresenter();
    }

    private void startPresenter() {
        mPresenter.start();
    }
    @Override
    public void setData(List<Hot> data) {
        // Clearing and adding in place keeps the adapter pointing at the same list. HotPresenter
        // calls this only with a non-empty list.
        list.clear();
        list.addAll(data);
        leaderboardHotAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(HotContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound recyclerView once the view is destroyed.
        unbinder.unbind();
    }
}

/*
 * Shows a vertical list of Collect entries and opens the product page for a tapped entry.
 * onCreateView binds the views and builds the adapter over one shared list. It then creates a
 * CollectPresenter, which registers itself through setPresenter. Each onResume starts that
 * presenter, which loads the data and pushes it back through setData. Tapping a row sends that
 * entry's productId to ProductActivity under the "id" extra.
 */
package com.lanlenex.client.ui.module.shopping.collect;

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
import com.lanlenex.client.model.json.leaderboard.Collect;
import com.lanlenex.client.ui.adapter.leaderboard.LeaderboardCollectAdapter;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.product.ProductActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *  購物達人Fragment
 */
public class CollectFragment extends FragmentBase implements CollectContract.View
{
    private CollectContract.Presenter mPresenter;
    @BindView(R.id.recycler_view)RecyclerView recyclerView;
    Unbinder unbinder;
    private LeaderboardCollectAdapter leaderboardCollectAdapter;
    /**
     * The fragment owns this backing list and shares it with the adapter; setData refills it in
     * place so the adapter keeps the same reference.
     */
    private List<Collect> list = new ArrayList<>();
    /**
     * Not used by newInstance, which creates a fresh fragment object on every call.
     */
    private static CollectFragment collectFragment;

    /**
     * Creates and returns a new fragment instance on every call.
     */
    public static CollectFragment newInstance(){
        return new CollectFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_shopping_collect,container,false);
        // Has to run before initAdapter, because recyclerView stays null until ButterKnife fills
        // it.
        unbinder = ButterKnife.bind(this,view);
        initAdapter();
        // Runs after initAdapter because the presenter's data callback calls setData, which
        // notifies leaderboardCollectAdapter.
        initPresenter();
        return view;
    }


    private void initAdapter(){
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        leaderboardCollectAdapter = new LeaderboardCollectAdapter(list);
        leaderboardCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProductActivity.class);
                // position indexes the same list the adapter displays, so it picks the tapped
                // row's entry.
                intent.putExtra("id",list.get(position).productId);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(leaderboardCollectAdapter);
    }

    private void initPresenter(){
        // Skips creating a second presenter when the view is created again while mPresenter is
        // still set on this fragment instance.
        if(mPresenter !=null){
            return;
        }
        // The instance is not stored here; its constructor calls setPresenter, which stores it in
        // mPresenter.
        new CollectPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume, not only the first one; this relies on initPresenter having set
        // mPresenter during onCreateView.
        startPresenter();
    }

    private void startPresenter(){
        mPresenter.start();
    }


    @Override
    public void setData(List<Collect> list) {
        // Clears and refills the list rather than reassigning it, so the adapter, which holds
        // this.list, sees the new rows before the notify below.
        this.list.clear();
        this.list.addAll(list);
        leaderboardCollectAdapter.notifyDataSetChanged();
    }


    @Override
    public void setPresenter(CollectContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; recyclerView is null from here until the next
        // onCreateView.
        unbinder.unbind();

    }
}

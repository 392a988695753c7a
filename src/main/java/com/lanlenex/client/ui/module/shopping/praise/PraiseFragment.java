/*
 * Shows a short list of praise leaderboard entries without paging. onCreateView binds views, sets
 * up one adapter over the fragment's own list, and creates the presenter. Each onResume starts the
 * presenter again, and the result replaces the list contents in setData and refreshes the adapter.
 * Tapping a row opens ProductActivity with that entry's product id.
 */
package com.lanlenex.client.ui.module.shopping.praise;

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
import com.lanlenex.client.model.json.leaderboard.Praiser;
import com.lanlenex.client.ui.adapter.leaderboard.LeaderboardPraiseAdapter;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.product.ProductActivity;

import java.util.ArrayList;
import java.util.List;

public class PraiseFragment extends FragmentBase implements PraiseContract.View{

    /**
     * The list the adapter is built on. setData changes it in place rather than replacing it, so
     * the adapter keeps reading the same object.
     */
    private List<Praiser> list = new ArrayList<>();
    private LeaderboardPraiseAdapter leaderboardPraiseAdapter;

    private PraiseContract.Presenter mPresenter;
    Unbinder unbinder;


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    /**
     * Cached by newInstance, which returns this one instance after the first call.
     */
    private static PraiseFragment praiseFragment;
    public PraiseFragment() {
    }

    public static PraiseFragment newInstance() {
        if (praiseFragment == null) {
            praiseFragment = new PraiseFragment();
        }
        return praiseFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_praise, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after bind because it uses recyclerView, and before any setData, which calls
        // notifyDataSetChanged on the adapter.
        initAdapter();
        initPresenter();
        return view;
    }

    private void initAdapter() {
        // Stops the RecyclerView from taking part in nested scrolling with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        leaderboardPraiseAdapter = new LeaderboardPraiseAdapter(list);
        leaderboardPraiseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProductActivity.class);
                intent.putExtra("id", list.get(position).productId);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(leaderboardPraiseAdapter);
    }




    private void initPresenter(){
        if(this.mPresenter != null){
            return;
        }
        new PraisePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting here rather than in onCreateView reloads the list each time the fragment
        // resumes. mPresenter is already set because initPresenter ran in onCreateView.
        startPresenter();
    }

    private void startPresenter() {
        mPresenter.start();
    }

    @Override
    public void setData(List<Praiser> list) {
        // Clearing first replaces the old rows, so repeated resumes do not add the same entries
        // twice.
        this.list.clear();
        this.list.addAll(list);
        leaderboardPraiseAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(PraiseContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}

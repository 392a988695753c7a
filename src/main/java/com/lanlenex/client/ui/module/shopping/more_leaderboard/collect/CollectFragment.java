/*
 * Shows the collect leaderboard as a paged list. onCreateView creates the presenter, binds the
 * RecyclerView and starts the presenter, which delivers the first page through setData. setData
 * builds the adapter; each load-more request bumps the page index and asks the presenter for that
 * page, appending the results or ending paging when none come back. Tapping a row opens
 * ProductActivity for that product.
 */
package com.lanlenex.client.ui.module.shopping.more_leaderboard.collect;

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
import com.lanlenex.client.model.json.leaderboard.Collect;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.adapter.leaderboard.LeaderboardCollectAdapter;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.product.ProductActivity;

import java.util.List;

public class CollectFragment extends FragmentBase implements CollectContract.View{

    /**
     * newInstance returns this one shared instance on every call, so every caller gets the same
     * fragment object.
     */
    private static CollectFragment collectFragment;
    private CollectContract.Presenter mPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;

    /**
     * Number of the last page requested; setData resets it to 1 and each load-more raises it
     * before asking.
     */
    private int index;

    public static CollectFragment newInstance(){
        if(collectFragment == null){
            collectFragment = new CollectFragment();
        }

        return collectFragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_collect, container, false);

        initPresenter();

        // Binding runs before startPresenter so that recyclerView is set by the time setData can
        // run.
        unbinder = ButterKnife.bind(this, view);

        startPresenter();
        return view;
    }

    @Override
    public void setPresenter(CollectContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setData(final List<Collect> collects) {
        if (recyclerView == null) {
            return;
        }
        // The first page shown is page 1, so the next load-more asks for page 2.
        index = 1;

        final LeaderboardCollectAdapter leaderboardCollectAdapter = new LeaderboardCollectAdapter(collects);

        //foot
        leaderboardCollectAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the call: after setData the first request asks for index 2,
                // the next for 3.
                index ++;
                mPresenter.loadMore(index, new ILoadListDataListener<Collect>() {
                    @Override
                    public void callback(List<Collect> data, int code) {

                        // An empty page marks the end so the adapter stops asking for more;
                        // otherwise each item is appended and the load-more footer is released.
                        if(CollectionTool.isEmpty(data)){
                            leaderboardCollectAdapter.loadMoreEnd();
                        } else {
                            for (Collect collect: data){
                                leaderboardCollectAdapter.addData(collect);
                                leaderboardCollectAdapter.loadMoreComplete();
                            }
                        }
                    }
                });

            }
        },recyclerView);

        //listener
        leaderboardCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), ProductActivity.class);
                // The product id is read at the tapped position from the list given to setData and
                // goes to ProductActivity under the extra key "id".
                intent.putExtra("id", collects.get(position).productId);
                startActivity(intent);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(leaderboardCollectAdapter);
    }

    private void startPresenter(){
        mPresenter.start();
    }

    private void initPresenter(){
        if(mPresenter != null)
            return;

        mPresenter = new CollectPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, clearing recyclerView.
        unbinder.unbind();
    }
}

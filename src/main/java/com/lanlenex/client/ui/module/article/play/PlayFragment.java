/*
 * Lists articles in a RecyclerView and opens DetailActivity for the one that is tapped.
 * onCreateView binds the views, sets up the adapter over a list the fragment owns, then creates
 * and starts the presenter. Results come back through setData, which refills that list in place
 * and notifies the adapter. A tap looks up the article's id by position and sends it as the "id"
 * extra that DetailActivity reads.
 */
package com.lanlenex.client.ui.module.article.play;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.ui.adapter.article.ArticleAdapter;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.article.detail.DetailActivity;

import java.util.ArrayList;
import java.util.List;

public class PlayFragment extends FragmentBase implements PlayContract.View {
    /**
     * Shared with playAdapter, so it must be changed in place and never reassigned.
     */
    private List<Article> list = new ArrayList<>();
    private PlayContract.Presenter mPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView ;
    private ArticleAdapter playAdapter;
    Unbinder unbinder;
    /**
     * Backs newInstance: the first call creates the fragment, and every later call returns this
     * same instance.
     */
    private static PlayFragment playFragment;

    public static PlayFragment newInstance() {
        if(playFragment == null) playFragment = new PlayFragment();
        return playFragment ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_viewpager_atricle_play, container, false);
        unbinder =ButterKnife.bind(this,rootView);
        initAdapter();
        // The adapter must exist before start runs, because setData calls
        // playAdapter.notifyDataSetChanged.
        initPresenter();
        startPresenter();
        return rootView ;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and the adapter when the fragment's view goes away.
        recyclerView.setAdapter(null);
        playAdapter = null;
        unbinder.unbind();
    }

    private void initAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        playAdapter = new ArticleAdapter(list);
        playAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This works only because the adapter and this method index the same list.
                goDetail(list.get(position).id);
            }
        });
        recyclerView.setAdapter(playAdapter);
    }

    private void initPresenter() {
        if (mPresenter != null) return;
        new PlayPresenter(this);
    }

    protected void startPresenter() {
        mPresenter.start();
    }

    @Override
    public void setData(List<Article> data) {
        setAdapter(data);
    }

    private void setAdapter(List<Article> data){
        // Clearing and refilling keeps the adapter's reference to list valid, so one notify call
        // redraws every row.
        list.clear();
        list.addAll(data);
        if (playAdapter != null) playAdapter.notifyDataSetChanged();
    }

    private void goDetail(long id) {
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void setPresenter(PlayContract.Presenter presenter) {
        mPresenter = presenter;
    }

}

/*
 * Lists articles in a RecyclerView and opens DetailActivity for the one that is tapped.
 * onCreateView binds the views, builds the adapter over the shared list, creates the presenter and
 * starts it. The presenter's result arrives in setData, which replaces the list's contents in
 * place; the adapter holds that same list, so it only needs to be notified. A tap looks up the
 * article's id in the list by position and sends it as the "id" extra that DetailActivity reads.
 */
package com.lanlenex.client.ui.module.article.live;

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

public class LiveFragment extends FragmentBase implements LiveContract.View {
    /**
     * The adapter is built over this exact instance, so it must be changed in place and never
     * reassigned.
     */
    private List<Article> list = new ArrayList<>();
    private LiveContract.Presenter mPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView ;
    private ArticleAdapter liveAdapter;
    Unbinder unbinder;
    /**
     * Holds the one instance that newInstance hands out; every call after the first returns this
     * same fragment.
     */
    private static LiveFragment liveFragment;

    public static LiveFragment newInstance() {
        if(liveFragment == null) liveFragment = new LiveFragment();
        return liveFragment ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_viewpager_atricle_live, container, false);
        unbinder =ButterKnife.bind(this,rootView);
        initAdapter();
        // initAdapter has to run before the presenter starts, because setData notifies
        // liveAdapter.
        initPresenter();
        startPresenter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return rootView ;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and the adapter once the fragment's view is destroyed.
        recyclerView.setAdapter(null);
        liveAdapter = null;
        unbinder.unbind();
    }

    private void initAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        liveAdapter = new ArticleAdapter(list);
        liveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used to index list, which only stays in step with the adapter
                // because both share that one list.
                goDetail(list.get(position).id);
            }
        });
        recyclerView.setAdapter(liveAdapter);
    }

    private void initPresenter() {
        if (mPresenter != null) return;
        new LivePresenter(this);
    }

    protected void startPresenter() {
        mPresenter.start();
    }

    @Override
    public void setData(List<Article> data) {
        setAdapter(data);
    }

    private void setAdapter(List<Article> data){
        // The contents are cleared and refilled instead of the list being replaced, so the
        // adapter's reference stays valid.
        list.clear();
        list.addAll(data);
        if (liveAdapter != null) liveAdapter.notifyDataSetChanged();
    }

    private void goDetail(long id) {
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void setPresenter(LiveContract.Presenter presenter) {
        mPresenter = presenter;
    }

}

/*
 * Shows the buy tab's articles in a vertical list and opens DetailActivity with the tapped
 * article's id. Each time its view is created it binds views, builds the adapter over one shared
 * list, makes a presenter if none exists and starts it. The presenter's loaded articles come back
 * through setData, which refills that list in place.
 */
package com.lanlenex.client.ui.module.article.buy;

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

public class BuyFragment extends FragmentBase implements BuyContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BuyContract.Presenter mPresenter;

    /**
     * One shared instance until it is destroyed. Every pager adapter reuses the same fragment, along
     * with its presenter and list.
     */
    private static BuyFragment buyFragment;

    private List<Article> list = new ArrayList<>() ;
    private ArticleAdapter articleAdapter;


    Unbinder unbinder;



    /**
     * Hands back the shared instance while one exists, so repeated calls return the same fragment
     * with its presenter and list.
     */
    public static BuyFragment newInstance() {
        if (buyFragment == null){
            buyFragment = new BuyFragment();
        }

        return buyFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_viewpager_atricle_buy, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Adapter first, because start can end in setData, which notifies articleAdapter; the
        // presenter must exist before startPresenter calls it.
        initAdapter();
        initPresenter();
        startPresenter();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only if it still points here, leaving a newer instance
        // untouched.
        if (buyFragment == this) {
            buyFragment = null;
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        articleAdapter = new ArticleAdapter(list);
        articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the same list the adapter shows, so it maps straight to the
                // tapped article.
                goDetail(list.get(position).id);
            }
        });
        recyclerView.setAdapter(articleAdapter);
    }

    private void initPresenter() {
        // mPresenter outlives the view, so a recreated view reuses the existing presenter and only
        // restarts it.
        if (mPresenter != null) {
            // 設過view就不需要重新new 及 設定 view
        } else {
            new BuyPresenter(this);
        }
    }

    protected void startPresenter() {
        mPresenter.start();
    }

    @Override
    public void setData(List<Article> articles) {
        setAdapter(articles);
    }

    private void setAdapter(List<Article> articles) {
        // Refills in place rather than swapping lists, since the adapter holds this exact list
        // object.
        list.clear();
        list.addAll(articles);
        articleAdapter.notifyDataSetChanged();
    }

    private void goDetail(long articleId) {
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        // Sent as a long under the key "id".
        intent.putExtra("id", articleId);
        startActivity(intent);
    }


    @Override
    public void setPresenter(BuyContract.Presenter presenter) {
        mPresenter = presenter;
    }
}

/*
 * Shows the products of one category in a vertical list. onCreate reads the category id and an
 * optional title from the intent, builds the adapter with an empty-content view, creates the
 * presenter and asks it for the products. setData refills the list when results arrive. Tapping a
 * product opens ProductActivity with that product's id. The presenter is attached through
 * setPresenter, which its constructor calls.
 */
package com.lanlenex.client.ui.module.category.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.ui.adapter.catrgory.CategoryDetailAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.product.ProductActivity;

import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends ActivityBase implements DetailContract.View {
    /**
     * Category id from the intent, 0 when absent; passed unchanged to the presenter.
     */
    private long id;

    private List<Product> productList = new ArrayList<>();
    private CategoryDetailAdapter  categoryDetailAdapter;
    private DetailContract.Presenter mPresenter;

    @BindView(R.id.text_view_title) TextView textViewBarTitle;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_detail);
        ButterKnife.bind(this);

        initData();
        initAdapter();
        initPresenter();
        getData();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        categoryDetailAdapter = new CategoryDetailAdapter(productList);
        categoryDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DetailActivity.this, ProductActivity.class);
                // Position indexes productList, the same list the adapter displays.
                intent.putExtra("id", productList.get(position).id);
                startActivity(intent);
            }
        });
        // Shown by the adapter while productList is empty, including when the presenter never
        // calls setData.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_content, null);
        categoryDetailAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(categoryDetailAdapter);
    }

    private void initData() {
        id = getIntent().getLongExtra("id", 0);
        setTopBar(getIntent().getStringExtra("title"));
    }

    private void setTopBar(String title) {
        // A missing or empty title leaves the layout's title text unchanged.
        if(TextUtils.isEmpty(title)) {
            return;
        }
        this.textViewBarTitle.setText(title);
    }

    private void initPresenter() {
        if(mPresenter != null) {
            return;
        }
        // Must run before getData: the DetailPresenter constructor calls setPresenter, which
        // assigns mPresenter.
        new DetailPresenter(this);
    }

    private void getData() {
        mPresenter.getData(id);
    }

    @Override
    public void setData(List<Product> list) {
        // Refilled in place so the list handed to CategoryDetailAdapter stays the one being shown.
        productList.clear();
        productList.addAll(list);
        categoryDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(DetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @OnClick(R.id.image_view_bar_back)
    public void onViewClicked() {
        finish();
    }
}

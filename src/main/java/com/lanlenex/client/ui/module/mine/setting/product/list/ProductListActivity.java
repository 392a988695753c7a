/*
 * Shows, in a two-column staggered grid, a product list that the launching screen passes in the
 * "data" extra. onCreate binds the views, copies the passed list into productList, then builds the
 * adapter over that same list. Tapping an item opens ProductActivity for that product's id, and
 * the back image closes the screen. initData must run before intitView so the adapter starts with
 * the full list.
 */
package com.lanlenex.client.ui.module.mine.setting.product.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.ui.adapter.shop.ShopMoreAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.product.ProductActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends ActivityBase {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ShopMoreAdapter shopMoreAdapter;
    /**
     * This list is shared with ShopMoreAdapter, so a click position from the adapter is also a
     * valid index into it.
     */
    private List<Product> productList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_setting_product_list);
        ButterKnife.bind(this);
        initData();
        intitView();
    }

    private void initData() {
        textViewTitle.setText(R.string.product_list);
        // The caller must supply a "data" extra holding a List of Product. If it is missing,
        // addAll receives null and throws.
        productList.addAll((List<Product>) getIntent().getSerializableExtra("data"));
    }

    private void intitView() {
        // Sets a two-span vertical grid, so items fill two columns with staggered heights.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        shopMoreAdapter = new ShopMoreAdapter(productList);
        shopMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent it = new Intent(ProductListActivity.this,ProductActivity.class);
                // The position comes from the adapter that was built on productList, so
                // productList.get(position) is the tapped product. Its id is passed under the key
                // "id".
                it.putExtra("id",productList.get(position).id);
                startActivity(it);
            }
        });
        recyclerView.setAdapter(shopMoreAdapter);
    }

    @OnClick(R.id.image_view_bar_back)
    public void onViewClicked() {
        finish();
    }
}

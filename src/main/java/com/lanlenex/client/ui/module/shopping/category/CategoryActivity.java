/*
 * Lists the products of one channel in a two-column staggered grid and lets the user cycle a price
 * sort. The intent supplies the channel id, the title and a serialized product list; the presenter
 * keeps only products whose marketTabId equals the id and calls setData back, which fills both the
 * displayed list and a saved copy of that order. The sort button steps through ascending,
 * descending and back to the saved order, and the cart button opens the cart or, with no stored
 * account, the login screen.
 */
package com.lanlenex.client.ui.module.shopping.category;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.model.json.product.MarketProductList;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.adapter.shopping.CategoryAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shop.cart.CartActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CategoryActivity extends ActivityBase implements CategoryContract.View {

    @BindView(R.id.text_view_title)
    TextView textViewBarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.price_sort)
    TextView textPriceSort;

    private CategoryAdapter categoryAdapter;

    private CategoryContract.Presnter mPresenter;
    /**
     * Defaults to 0 when the intent has no "id" extra; only products whose marketTabId equals it
     * are shown.
     */
    private long id;  //通路id

    private List<MarketProduct> productList = new ArrayList<>();
    /**
     * The adapter is built over this exact instance, so it is always cleared and refilled in
     * place, never replaced.
     */
    private List<MarketProduct> resultList = new ArrayList<>();
    /**
     * The filtered products in the order the presenter returned them, used to restore that order
     * on the third sort click.
     */
    private List<MarketProduct> sortList = new ArrayList<>();
    private String title; //標題

    /**
     * Null until setData runs; setData sets RESET so the first sort click goes to ascending.
     */
    private sortState state;  //進入點擊顯示狀態

    private enum sortState{TOPPTOLOW,LOWTOTOP,RESET}

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_more);
        ButterKnife.bind(this);
        // The presenter must exist before processData and the adapter must wrap resultList before
        // setData notifies it; this call comes first because the CategoryPresenter constructor
        // registers itself through setPresenter.
        initPresenter();
        initData();
        initTop();
        initAdapter();
        processData();
    }

    /**
     * 載入傳過來的資料
     */
    private void initData() {
        id = getIntent().getLongExtra("id", 0);
        title = getIntent().getStringExtra("title");
        MarketProductList list = (MarketProductList) getIntent().getSerializableExtra("data");
        productList = list.list;
    }

    private void initPresenter() {
        if (mPresenter != null) {
            return;
        }
        // The new instance is not stored here; its constructor calls setPresenter, which assigns
        // mPresenter.
        new CategoryPresenter(this);
    }

    private void initTop() {
        textViewBarTitle.setText(title);
    }

    /**
     * 初始化商品列表的 adapter
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        categoryAdapter = new CategoryAdapter(resultList);
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CategoryActivity.this,ProductActivity.class);
                MarketProduct product = resultList.get(position);
                intent.putExtra("id",product.skuId);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(categoryAdapter);
    }

    // 將商品list資料過濾分類再丟給接收器
    private void processData() {
        // With no products the presenter is never called, so setData never runs and the grid stays
        // empty.
        if (CollectionTool.isEmpty(productList)) {
            return;
        }
        mPresenter.processData(id, productList);
    }

    @Override
    public void setData(List<MarketProduct> list) {
        resultList.clear();
        resultList.addAll(list);
        categoryAdapter.notifyDataSetChanged();
        sortList.addAll(list);
        state = sortState.RESET;
    }

    @Override
    public void setPresenter(CategoryContract.Presnter presenter) {
        mPresenter = presenter;
    }


    @OnClick({R.id.image_view_bar_back, R.id.price_sort,R.id.cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                finish();
                break;
            case R.id.price_sort:   ///要排序
                goPriceSort();
                break;
            case R.id.cart:
                // The cart needs a stored account; without one the login screen opens.
                if (PrefsManager.isExistAccount()){
                    startActivity(new Intent(this, CartActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    private void goPriceSort() {
        if (CollectionTool.isEmpty(resultList)) { return; }

        // Down carries the low-to-high icon and Up the high-to-low one; each gets bounds at its
        // intrinsic size, since setCompoundDrawables draws nothing for drawables without bounds.
        Drawable Down = getResources().getDrawable(R.drawable.ic_filter_lowtotop);
        Drawable Up = getResources().getDrawable(R.drawable.ic_filter_toptolow);
        Drawable Reset = getResources().getDrawable(R.drawable.ic_refilter_black);

        int h, w;
        h = Down.getIntrinsicHeight();
        w = Down.getIntrinsicWidth();
        Down.setBounds(0, 0, w, h);
        h = Up.getIntrinsicHeight();
        w = Up.getIntrinsicWidth();
        Up.setBounds(0, 0, w, h);
        h = Reset.getIntrinsicHeight();
        w = Reset.getIntrinsicWidth();
        Reset.setBounds(0, 0, w, h);

        // The cycle runs RESET to LOWTOTOP to TOPPTOLOW and back: prices 30, 10, 20 show as 10,
        // 20, 30, then 30, 20, 10, then 30, 10, 20 again.
        switch (state){
            case RESET:
                state = sortState.LOWTOTOP;
                textPriceSort.setCompoundDrawables(null,null,Down,null);
                // List.sort exists only from API level 24, so below that only the state and the
                // icon change while the order stays as it was.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    resultList.sort(new Comparator<MarketProduct>() {
                        @Override
                        public int compare(MarketProduct lhs, MarketProduct rhs) {
                            return Double.compare(lhs.price,rhs.price);
                        }
                    });
                    categoryAdapter.notifyDataSetChanged();
                }
                break;
            case LOWTOTOP:
                state = sortState.TOPPTOLOW;
                textPriceSort.setCompoundDrawables(null,null,Up,null);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    resultList.sort(new Comparator<MarketProduct>() {
                        @Override
                        public int compare(MarketProduct lhs, MarketProduct rhs) {
                            return Double.compare(rhs.price,lhs.price);
                        }
                    });
                    categoryAdapter.notifyDataSetChanged();
                }
                break;
            case TOPPTOLOW:
                state = sortState.RESET;
                textPriceSort.setCompoundDrawables(null,null,Reset,null);
                // The saved order comes from sortList, so no comparator is needed and this step
                // works on every API level.
                resultList.clear();
                resultList.addAll(sortList);
                categoryAdapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



}

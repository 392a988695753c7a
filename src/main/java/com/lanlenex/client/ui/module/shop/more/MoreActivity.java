/*
 * Lists a shop's products in a two-column staggered grid that loads more pages on demand. The shop
 * id comes from a serialized Vender extra or, if that is absent, from a long "id" extra. onCreate
 * builds the adapter before the presenter exists, which works because the adapter calls mPresenter
 * only when it asks for more. loadData then fills page 1 through setData, and each load-more
 * request fetches the next page and appends it. The back button closes the screen; the cart button
 * opens the cart, or the login screen when there is no account.
 */
package com.lanlenex.client.ui.module.shop.more;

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
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.adapter.shop.ShopMoreAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shop.cart.CartActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends ActivityBase implements MoreContract.View {

    @BindView(R.id.text_view_title)
    TextView textViewBarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MoreContract.Presenter mPresenter;
    private ShopMoreAdapter shopMoreAdapter;
    private List<Product> productList = new ArrayList<>();
    private long shopId;
    /**
     * Last page number requested. Page 1 comes from loadData, so the first load-more asks for page
     * 2.
     */
    private int index = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_more);
        ButterKnife.bind(this);
        initData();
        initAdapter();
        initPresenter();
        initTop();
        loadData();
    }

    private void initData() {
        Vender vender = (Vender) getIntent().getSerializableExtra("data");
        // With no Vender extra and no "id" extra, shopId defaults to 0.
        if (vender == null) {
            shopId = getIntent().getLongExtra("id", 0);
        } else {
            shopId = vender.orgId;
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        shopMoreAdapter = new ShopMoreAdapter(productList);
        shopMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MoreActivity.this, ProductActivity.class);
                intent.putExtra("id", productList.get(position).id);
                startActivity(intent);
            }
        });
        shopMoreAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request: starting from 1, the first load-more asks for
                // page 2 and the second asks for page 3.
                index += 1;
                mPresenter.loadMore(shopId, index, new ILoadListDataListener<Product>() {
                    @Override
                    public void callback(List<Product> t, int code) {
                        // An empty page calls loadMoreEnd, which tells the adapter there is
                        // nothing more to load and stops further load-more requests.
                        if (CollectionTool.isEmpty(t)) {
                            shopMoreAdapter.loadMoreEnd();
                        }
                        else {
                            // Products are appended one at a time, and after each one the adapter
                            // is marked ready for another load-more.
                            for (Product product : t) {
                                shopMoreAdapter.addData(product);
                                shopMoreAdapter.loadMoreComplete();
                            }
                        }
                    }
                });
            }
        }, recyclerView);

        recyclerView.setAdapter(shopMoreAdapter);
    }

    private void initPresenter() {
        if (mPresenter == null) {
            // MorePresenter's constructor assigns mPresenter through setPresenter, so loadData can
            // use it straight after.
            new MorePresenter(this);
        }
    }

    private void initTop() {
        textViewBarTitle.setText(R.string.product_list);
    }

    private void loadData() {
        mPresenter.loadData(shopId);
    }

    @Override
    public void setData(List<Product> productList) {
        // Replaces the contents of the list the adapter wraps, not the field itself, so the
        // adapter sees the new items.
        this.productList.clear();
        this.productList.addAll(productList);
        shopMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(MoreContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick({R.id.image_view_bar_back, R.id.cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                finish();
                break;
            case R.id.cart:
                // The cart needs an account; without one the user is sent to LoginActivity
                // instead.
                if (PrefsManager.isExistAccount()) {
                    startActivity(new Intent(this, CartActivity.class));
                }
                else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }
}

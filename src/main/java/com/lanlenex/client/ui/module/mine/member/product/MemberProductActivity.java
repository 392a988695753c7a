/*
 * Shows a titled list of market products handed over by the launching intent, and opens a product
 * page when a row is tapped. onCreate binds the views, then getData reads the intent extras,
 * initViews sets the title and initAdapter wires up the list. That order matters because the
 * adapter is built from the productList that getData replaces. Tapping the back arrow closes the
 * screen, and tapping the cart opens the cart or, when no account is stored, the login screen.
 */
package com.lanlenex.client.ui.module.mine.member.product;

import android.content.Intent;
import android.os.Bundle;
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
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.model.json.product.MarketProductList;
import com.lanlenex.client.ui.adapter.member.MemberMarketAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shop.cart.CartActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 會員產品列表.
 */
public class MemberProductActivity extends ActivityBase {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private String title;
    /**
     * The initial empty list is replaced in getData by the list inside the "data" extra. The
     * adapter and the click handler both read this same field, so adapter positions index it
     * directly.
     */
    private List<MarketProduct> productList = new ArrayList<>();
    private MemberMarketAdapter memberMarketAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_more);
        // Binding must come before initViews and initAdapter, which use the bound title and
        // recycler fields.
        ButterKnife.bind(this);

        getData();
        initViews();
        initAdapter();
    }

    private void getData() {
        title = this.getIntent().getStringExtra("title");
        // The intent must carry a MarketProductList under "data"; if that extra is absent, reading
        // its list throws a NullPointerException here.
        productList = ((MarketProductList) this.getIntent().getSerializableExtra("data")).list;
    }

    private void initViews() {
        textViewTitle.setText(title);
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        memberMarketAdapter = new MemberMarketAdapter(productList);
        memberMarketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter, which was created over this same list, so
                // it is a valid index into productList.
                showPrompt(productList.get(position).id, productList.get(position).multiples);
            }
        });
        recyclerView.setAdapter(memberMarketAdapter);
    }

    private void showPrompt(long marketProductId, double multiples) {

        // This is an exact double comparison, so only a multiples of exactly 1 shows the
        // member-exclusive prompt. The product page still opens in every case, and multiples is
        // passed on unchanged.
        if (multiples == 1) {
            App.getInstance().toast(R.string.member_exclusive_product_prompt);
        }

        Intent intent = new Intent(this, ProductActivity.class);
        intent.putExtra("marketProductId", marketProductId);
        intent.putExtra("multiples", multiples);
        startActivity(intent);
    }

    @OnClick({R.id.image_view_bar_back, R.id.cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                finish();
                break;
            case R.id.cart:
                // A stored account sends the user to CartActivity; without one, LoginActivity
                // opens instead.
                if (PrefsManager.isExistAccount())
                    startActivity(new Intent(this, CartActivity.class));
                else
                    startActivity(new Intent(this, LoginActivity.class));

                break;
        }
    }
}

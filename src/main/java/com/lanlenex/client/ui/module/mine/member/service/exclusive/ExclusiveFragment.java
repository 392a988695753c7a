/*
 * Lists the member's exclusive market products and opens a product page when a row is tapped.
 * onCreateView binds the views, creates the presenter, builds the adapter over productList and
 * then asks the presenter for data. The presenter registers itself through setPresenter and later
 * hands a MemberMarket to setData, which refills productList in place. The adapter, the click
 * handler and setData all use that one list object.
 */
package com.lanlenex.client.ui.module.mine.member.service.exclusive;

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
import com.lanlenex.client.application.App;
import com.lanlenex.client.model.json.market.MemberMarket;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.adapter.member.MemberExclusiveMarketAdapter;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.product.ProductActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Exclusive
 *
 */
public class ExclusiveFragment extends FragmentBase implements ExclusiveContract.View {

    private static ExclusiveFragment exclusiveFragment;

    public ExclusiveFragment() {
        // Required empty public constructor
    }

    private ExclusiveContract.Presenter mPresenter;

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private List<Product> productList= new ArrayList<>();

    private MemberExclusiveMarketAdapter memberExclusiveMarketAdapter;


    /**
     * Once an instance exists it is returned again, so mPresenter and productList stay with it
     * each time the view is rebuilt.
     */
    public static ExclusiveFragment newInstance() {

        if (exclusiveFragment == null){
            exclusiveFragment = new ExclusiveFragment();
        }
        return exclusiveFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_service_exclusive, container, false);

        unbinder = ButterKnife.bind(this,view);
        // Order matters: getData uses mPresenter, and setData notifies the adapter, so both must
        // exist before the request goes out.
        initPresenter();
        initAdapter();
        getData();

        return view;
    }

    private void initPresenter(){

        // Because the fragment object is reused, a presenter created for an earlier view is kept
        // for later ones.
        if ( mPresenter != null ) return;

        new ExclusivePresenter(this);

    }

    private void initAdapter() {
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getViewContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        memberExclusiveMarketAdapter = new MemberExclusiveMarketAdapter(productList);
        memberExclusiveMarketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The multiples value comes from the MemberMarket and is copied onto each product
                // in setData.
                showPrompt(productList.get(position).id,productList.get(position).multiples);
            }
        });

        recyclerView.setAdapter(memberExclusiveMarketAdapter);

    }

    private void showPrompt(long marketProductId, double multiples) {
        // A multiples of exactly 1 adds a prompt toast first; the product page opens either way,
        // with the id and multiples as extras.
        if (multiples == 1)
            App.getInstance().toast(R.string.member_exclusive_product_prompt);
        Intent intent = new Intent(getActivity(), ProductActivity.class);
        intent.putExtra("marketProductId" , marketProductId);
        intent.putExtra("multiples", multiples);
        startActivity(intent);
    }

    private void getData(){

        mPresenter.getData();

    }

    @Override
    public void setData(MemberMarket memberMarket) {

        // When CollectionTool reports no products, the method returns and the products shown
        // before stay as they were.
        if (CollectionTool.isEmpty(memberMarket.marketProduct)) return;

        // Stamps the market-wide multiples onto every product. For example, a market value of 0.9
        // gives each row 0.9, which a tap then passes to ProductActivity.
        for (Product product : memberMarket.marketProduct) {
            product.multiples = memberMarket.multiples;
        }

        productList.clear();
        productList.addAll(memberMarket.marketProduct);

        memberExclusiveMarketAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(ExclusiveContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }
}

/*
 * Search screen that takes a keyword from an edit box, hands it to the presenter, and shows the
 * returned products and shops in two recyclers switched by tabs. onCreate sets the layout, wires
 * the tab and keyboard listeners, then creates the presenter, which registers itself back through
 * setPresenter. A search starts from the search text view or the keyboard's done action. The
 * presenter answers with setData, which builds the adapters on the first result and toggles an
 * empty view for each list.
 */
package com.lanlenex.client.ui.module.search.product.and.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.search.SearchComposite;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.ProductRecyclerAdapter;
import com.lanlenex.client.ui.adapter.ShopRecyclerAdapter;
import com.lanlenex.client.ui.module.search.SearchActivityBase;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class SearchProductAndShopActivity extends SearchActivityBase implements ISearchProductAndShopContract.IView {
    @BindView(R.id.layout_parent)
    ViewGroup mRootView;

    @BindView(R.id.edit_text_search)
    EditText mSearchEdit;

    @BindView(R.id.recycler_view_shop)
    UltimateRecyclerView mShopRecycler;

    @BindView(R.id.recycler_view_product)
    UltimateRecyclerView mProductRecycler;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    private ProductRecyclerAdapter mProductAdapter;
    private ShopRecyclerAdapter mShopAdapter;

    private ISearchProductAndShopContract.IPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_product_and_shop);
        initView();
        // Runs after initView because the presenter constructor calls setPresenter on this
        // activity, so mPresenter is set before any search can run.
        initPresenter();
    }

    @Override
    public void setPresenter(ISearchProductAndShopContract.IPresenter presenter) {
        mPresenter = presenter;

    }
    private void initPresenter(){
        if(mPresenter == null){
            // The instance need not be kept here, since its constructor stores itself in
            // mPresenter through setPresenter.
            new SearchProductAndShopPresenter(this);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initTab();
        initEdit();
    }

    protected void initTab() {
        mTabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.gray), ContextCompat.getColor(this, R.color.black2));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Tab 0 shows products and any other position shows shops, so after a selection
                // only one of the two recyclers is visible.
                boolean showProduct = position == 0;
                UITool.showViewOrGone(mProductRecycler, showProduct);
                UITool.showViewOrGone(mShopRecycler, !showProduct);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initEdit() {
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the done action starts a search; returning false for other actions leaves
                // them to the system.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    search();
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    public void setData(SearchComposite data) {
        boolean hasData = data != null;

        // A null result leaves both lists as they were.
        if(hasData){

            // Adapters and empty views are created only on the first non-null result, so later
            // searches reuse them and just replace their data.
            if(mProductAdapter == null){
                initRecycler(mProductRecycler);
                mProductRecycler.setEmptyView(R.layout.item_empty_content
                        , UltimateRecyclerView.EMPTY_CLEAR_ALL
                        , UltimateRecyclerView.EMPTY_CLEAR_ALL);
                mProductAdapter = new ProductRecyclerAdapter(this);
                mProductRecycler.setAdapter(mProductAdapter);
            }

            if(mShopAdapter == null){
                initRecycler(mShopRecycler);
                mShopRecycler.setEmptyView(R.layout.item_empty_content
                        , UltimateRecyclerView.EMPTY_CLEAR_ALL
                        , UltimateRecyclerView.EMPTY_CLEAR_ALL);
                mShopAdapter = new ShopRecyclerAdapter(this);
                mShopRecycler.setAdapter(mShopAdapter);
            }

            mProductAdapter.updateData(data.products);
            mShopAdapter.updateData(data.venders);

            // Each list shows its empty layout when its adapter holds no items. For example, a
            // result with three products and no shops shows the product list and the shop empty
            // view.
            showEmptyView(mProductRecycler,mProductAdapter.getItemCount() <= 0);
            showEmptyView(mShopRecycler, mShopAdapter.getItemCount() <= 0);
        }
    }
    private void showEmptyView(UltimateRecyclerView recycler,boolean show){
        if(show){
            recycler.showEmptyView();
        }else{
            recycler.hideEmptyView();
        }
    }

    @OnClick(R.id.text_view_search)
    public void search() {
        // Blank input shows an error dialog and never reaches the presenter; otherwise the text is
        // sent and the keyboard is hidden.
        boolean isInputEmpty = UITool.isInputEmpty(mSearchEdit);
        if(isInputEmpty){
            showErrorDialog(R.string.please_input_content);
        }else{
            // mPresenter is set because onCreate created the presenter, and the presenter itself
            // ignores calls while a search is still running.
            mPresenter.searchProductAndShop(UITool.getInputString(mSearchEdit));
            hideKeyboard();
        }
    }
    private void clearInput(){
        mSearchEdit.getText().clear();
    }
}

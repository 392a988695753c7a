/*
 * Lists the products of one category, 10 per page, in a pull-to-refresh XListView and opens
 * product details on tap. The category id and title come from the intent. initData, onRefresh and
 * onLoadMore all call findProduct with the shared pageIndex. The callback replaces the list for
 * page 1 and appends for later pages, turns load-more on or off from the page size, and ends both
 * loading indicators.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.adapter.CategoryGoodsListAdapter;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.XListView;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductComposite;
import com.lanlenex.client.repository.ProductRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.module.product.detail.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CategoryGoodsListAct extends Activity implements XListView.IXListViewListener, View.OnClickListener, AdapterView.OnItemClickListener {

    private XListView xListView;
    private CategoryGoodsListAdapter adapter;
    private List<Product> goodList = new ArrayList<Product>();
    /**
     * 1-based page of the last request; reset to 1 by initData and onRefresh, raised by
     * onLoadMore.
     */
    private int pageIndex;
    private LoadingDialog loadingDialog;
    private long tId;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_good_list);

        // Defaults to 0 when the caller sends no tId; title may be null, which leaves the header
        // text empty.
        tId = getIntent().getLongExtra("tId",0);
        title = getIntent().getStringExtra("title");
        initView();
        initData();

    }

    private void initView() {
        ((TextView)findViewById(R.id.hk_top_title)).setText(title);
        findViewById(R.id.hk_back).setOnClickListener(this);
        loadingDialog = new LoadingDialog(this);
        xListView = (XListView)findViewById(R.id.good_list);
        adapter = new CategoryGoodsListAdapter(this, goodList);

        // The adapter reaches the list only through this call, together with the "scale" animation
        // name.
        Tools.setListViewAnimation(xListView, adapter, "scale");
        xListView.setXListViewListener(this);
        xListView.setPullRefreshEnable(true);
        xListView.setOnItemClickListener(this);
    }

    private void initData() {
        pageIndex = 1;
        findProduct(tId, pageIndex);
    }

    private void findProduct(long id, final int page){
        // Page size 10 here must match the threshold of 10 in the callback that decides whether
        // more pages exist.
        ProductRepository.getInstance().loadCategoryProduct(id, page, 10, new ILoadDataListener<ProductComposite>() {
            @Override
            public void callback(ProductComposite data, int statusCode) {
                List<Product> products = null;
                if (data != null)
                    products = data.products;
                if (!CollectionTool.isEmpty(products)) {
                    // Page 1 replaces the rows and later pages append them, so a refresh never
                    // keeps stale products.
                    if (page == 1)
                        goodList.clear();
                    goodList.addAll(products);
                    adapter.notif(goodList);

                    // A page of 10 or more items enables load-more; fewer means the last page. An
                    // empty page leaves load-more as it was.
                    xListView.setPullLoadEnable(products.size()<10 ? false : true);
                } else if (page > 1) {
                    // If load-more asked for page 3 and got nothing, pageIndex returns to 2, so
                    // the next load-more asks for page 3 again.
                    pageIndex = page - 1;
                }
                // Both indicators are stopped on every response, since the callback does not know
                // whether a refresh or a load-more started it.
                xListView.stopRefresh();
                xListView.stopLoadMore();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resets the list animation before page 1 is fetched again.
        Tools.resetAnimation();
        pageIndex = 1;
        findProduct(tId, pageIndex);
    }

    @Override
    public void onLoadMore() {
        // pageIndex goes up before the request and is rolled back if the request fails or
        // returns empty.
        pageIndex++;
        findProduct(tId, pageIndex);
    }

    /**
     * 设置列表数据
     */
    private void setData() {
        xListView.setXListViewListener(this);
        xListView.setPullRefreshEnable(true);
        xListView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hk_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parentView, View view, int position,
                            long id) {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        // Positions are offset by one from goodList, so the first product is reported at position
        // 1 and read from goodList.get(0).
        intent.putExtra("id", goodList.get(position-1).id);
        startActivity(intent);
    }
}

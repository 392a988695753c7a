/*
 * Shows one shop's products in a pull-to-refresh grid, loaded page by page from ProductRepository.
 * onCreate reads the shop id from the intent before initView starts the first load. index and
 * arrayList hold the paging state that the refresh callbacks and setData share. Pull down restarts
 * at page 1, pull up asks for the next page, and setData merges each reply and decides whether
 * pull up stays on. Taps open product detail, the shop page or the cart.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.adapter.ShopGoodsListAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.repository.ProductRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.product.detail.ProductDetailActivity;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsListAct extends Activity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	private PullToRefreshGridView mPullRefreshGridView;
	private Vender shopBean;
	private ShopGoodsListAdapter mAdapter;
	/**
	 * Current page, counted from 1; it matches the last page asked for and steps back when a later
	 * page comes back empty.
	 */
	private int index = 1;
	private List<Product> arrayList = new ArrayList<Product>();
	/**
	 * Read from the "orderType" extra and only passed on to product detail as "type"; it is null
	 * when the intent lacks that extra.
	 */
	private String orderType = "";
	private long shopId;
	/** 是否是从商铺详情里跳转过来  */
	private boolean isFromShopDetailAct;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_goods_list_act);
		shopBean = (Vender) getIntent().getSerializableExtra("data");
		orderType = getIntent().getStringExtra("orderType");
		isFromShopDetailAct = getIntent().getBooleanExtra("fromShopDetailAct", false);
		// A Vender in "data" wins; otherwise the plain "id" extra is used, and a missing one
		// leaves shopId at 0, which stops the first load in initView.
		if (shopBean == null) {
			shopId = getIntent().getLongExtra("id", 0);
		} else {
			shopId = shopBean.orgId;
		}
		initTop();
		initView();
	}

	private void initTop() {
		ImageView twBackHome = (ImageView) findViewById(R.id.tw_top_back_hone1);
		// Coming from the shop detail screen hides the button that opens that screen.
		if(isFromShopDetailAct){
			twBackHome.setVisibility(View.GONE);
		}else{
			twBackHome.setVisibility(View.VISIBLE);
		}
		twBackHome.setOnClickListener(this);
		findViewById(R.id.hk_back).setOnClickListener(this);
		TextView title = (TextView) findViewById(R.id.hk_top_title);
		title.setText(R.string.product_list);
	}

	private void initView() {
		findViewById(R.id.good_list_goto_shopcar).setOnClickListener(this);
		mAdapter = new ShopGoodsListAdapter(arrayList, this);
		mPullRefreshGridView = (PullToRefreshGridView) findViewById(R.id.goods_pull_refresh_grid);
		GridView mGridView = mPullRefreshGridView.getRefreshableView();
		mGridView.setAdapter(mAdapter);
		mGridView.setOnItemClickListener(this);
		// Image loading is paused while the grid scrolls and while it flings.
		mGridView.setOnScrollListener(new PauseOnScrollListener(com.telmevel.e_carry.application.App
				.imageLoader, true, true));
		mPullRefreshGridView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<GridView> refreshView) {
						// The list is emptied and paging restarts at page 1, so the reply replaces
						// all rows.
						arrayList.clear();
						index = 1;
						productFind(index, shopId);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<GridView> refreshView) {
						// The page is advanced before the request and is rolled back in setData if
						// it returns nothing, so the next pull up asks for the same page again.
						index++;
						productFind(index, shopId);
					}
				});
		// A transparent selector, so tapped cells show no highlight.
		mGridView.setSelector(new ColorDrawable(0));
		if (shopId > 0)
			productFind(index, shopId);
	}

	private void productFind(int page, long orgId) {
		// The reply's code is ignored; only the list is used.
		ProductRepository.getInstance().loadShopProduct(orgId, page,
				new ILoadListDataListener<Product>() {
					@Override
					public void callback(List<Product> list, int code) {
						// setData also ends the refresh when the list is empty
						setData(list);
					}
				});
	}

	private void setData(List<Product> list) {
		if (list != null && list.size() > 0) {
			// Page 1 replaces the rows rather than appending, which also covers the first load.
			if (index == 1) {
				arrayList.clear();
			}
			arrayList.addAll(list);
			mAdapter.notifyDataSetChanged(arrayList);
			// A whole number of 20-row pages keeps pull up on: 20 rows after page 1 gives 20 % 20
			// == 0 and BOTH, while 35 rows after page 2 leaves only pull down. A total that is a
			// multiple of 20 still allows one more pull, which comes back empty and is rolled back
			// below.
			if (!CollectionTool.isEmpty(list) && arrayList.size() % 20 == 0)
				mPullRefreshGridView.setMode(PullToRefreshBase.Mode.BOTH);
			else
				mPullRefreshGridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		} else if (index > 1) {
			index--;
		}
		// Reached for every reply, empty or not, so the refresh indicator stops each time.
		mPullRefreshGridView.onRefreshComplete();
	}

	@Override
	public void onClick(View v) {
		Intent it;
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.tw_top_back_hone1:
			it = new Intent(this, ShopDetailAct.class);
			it.putExtra("id", shopId);
			startActivity(it);
			break;
		// The cart needs a logged-in account; otherwise the login screen opens.
		case R.id.good_list_goto_shopcar:
			if(AccountRepository.getInstance().isLogin()){
				it = new Intent(this, ShopCartAct.class);
				startActivity(it);
			}else{
				it = new Intent(this, LoginActivity.class);
				startActivity(it);
			}
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {
		Intent it = new Intent(this, ProductDetailActivity.class);
		// position indexes arrayList directly, since the adapter is given that same list.
		it.putExtra("id", arrayList.get(position).id);
		it.putExtra("type", orderType);
		startActivity(it);
	}

}

/*
 * Lists one shop's goods in a pull-to-refresh grid, loading them 20 per page through GoodsTask
 * from the GoodsList address. Pulling down clears the list and reloads page 1, and pulling up asks
 * for the page after the last one loaded. A page with fewer than 20 items turns pull-up off,
 * because that page is taken as the last one. Tapping an item opens TWGoodsDetailsAct with that
 * item and the incoming orderType. The activity also joins the shared E_CarryMain.activities list
 * so the home button can close it.
 */
package com.telmevel.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.adpter.TWGoodsListAdapter;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.ShopBean;
import com.telmevel.bean.TWGoodsBean;
import com.telmevel.e_carry.R;
import com.telmevel.my.LoginAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.ArrayList;

/*
 * 地推商品列表
 */
public class TWGoodsListAct extends Activity implements OnClickListener,
		OnItemClickListener {

	private ShopBean shopBean;
	private GridView mGridView;
	private TWGoodsListAdapter mAdapter;
	/**
	 * Number of the last page that loaded successfully; only GoodsTask.onPostExecute moves it
	 * forward.
	 */
	private int index = 1;
	private String shopId;
	private ArrayList<TWGoodsBean> arrayList = new ArrayList<TWGoodsBean>();
	private PullToRefreshGridView mPullRefreshGridView;
	private String orderType = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		E_CarryMain.activities.add(this);
		setContentView(R.layout.tw_goods_list_act);
		shopBean = (ShopBean) getIntent().getSerializableExtra("shopBean");
		orderType=getIntent().getStringExtra("orderType");
		Log.i("zhu", "orderType1: "+orderType);
		// The shop id comes from shopBean when present, otherwise from the "shopId" extra; if both
		// are missing, no first page is requested.
		if (shopBean==null) {
			shopId = (String)getIntent().
					getSerializableExtra("shopId");
		}else {
			shopId=shopBean.id;
		}
		initTop();
		initView();
	}

	@Override
	protected void onDestroy() {
		E_CarryMain.activities.remove(this);
		super.onDestroy();
	}

	private void initTop() {
		ImageView twBackHome = (ImageView) findViewById(R.id.tw_top_back_hone1);
		twBackHome.setVisibility(View.VISIBLE);
		twBackHome.setOnClickListener(this);
		findViewById(R.id.hk_back).setOnClickListener(this);
		TextView title = (TextView) findViewById(R.id.hk_top_title);
		title.setText("\u5546\u54c1\u5217\u8868");
	}

	private void initView() {
		// The cart button opens ShopCarAct only for a logged-in user and sends others to LoginAct.
		findViewById(R.id.good_list_goto_shopcar).setOnClickListener(this);
		mAdapter = new TWGoodsListAdapter(arrayList, this);
		mPullRefreshGridView = (PullToRefreshGridView) findViewById(R.id.goods_pull_refresh_grid);
		mGridView = mPullRefreshGridView.getRefreshableView();
		mGridView.setAdapter(mAdapter);
		mGridView.setOnItemClickListener(this);
		// Pauses image loading while the grid is scrolled and flung, which keeps scrolling smooth.
		mGridView.setOnScrollListener(new PauseOnScrollListener(
				App.imageLoader, true, true));
		mPullRefreshGridView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {

					/**
					 * 下拉刷新
					 */
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<GridView> refreshView) {
						// The list is cleared before the request so the refreshed page 1 does not
						// sit behind old items.
						arrayList.clear();
						mAdapter.notifyDataSetChanged(arrayList);
						index = 1;
						new GoodsTask(index).execute();

					}

					/**
					 * 加载更多
					 */
					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<GridView> refreshView) {
						// index goes up only when the next page loads, so a failed page is
						// requested again on the next pull.
						new GoodsTask(index + 1).execute();
					}
				});
		// Color 0 is fully transparent, so tapped cells show no selection highlight.
		mGridView.setSelector(new ColorDrawable(0));
		if (shopId != null) {
			new GoodsTask(index).execute();
		} 
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.tw_top_back_hone1:
			// Calls finish() on every activity in the shared list and sets E_CarryMain.discover to
			// 1.
			for (int i = 0; i < E_CarryMain.activities.size(); i++) {
				E_CarryMain.activities.get(i).finish();
				E_CarryMain.discover = 1;
			}
			break;
		case R.id.good_list_goto_shopcar:
			if (App.getApp().isLogin) {
				Intent intent = new Intent(this, ShopCarAct.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(this, LoginAct.class);
				startActivity(intent);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(TWGoodsListAct.this,
				TWGoodsDetailsAct.class);
		// Passes the item at the tapped position of the same list the adapter shows, so positions
		// line up.
		intent.putExtra("goods", arrayList.get(position));
		intent.putExtra("orderType", orderType);
		startActivity(intent);
	}

	private class GoodsTask extends AsyncTask<Object, Integer, ArrayList<TWGoodsBean>> {

		/**
		 * The page this task requests; it shadows the outer index and is copied over it only on
		 * success.
		 */
		private int index;
		private String tip;

		public GoodsTask(int index) {
			this.index = index;
		}

		@Override
		protected ArrayList<TWGoodsBean> doInBackground(Object... params) {
			ArrayList<TWGoodsBean> list = null;
			// Posts the shop id, the page number and a page size of 20; a non-zero code keeps the
			// server message in tip and returns null.
			ResultBean bean = Parse.parseResultBean(HttpTookit.doPost(
					UrlAddr.GoodsList(), Tools.getHashMap("partnerId", shopId, "pageIndex", Integer.valueOf(index),
					"pageSize", Integer.valueOf(20)), true, TWGoodsListAct.this, null));
			if (bean != null) {
				if (bean.code == 0) {
					list = Parse.parseTWGoodsList(bean.data);
				} else {
					this.tip = bean.msg;
				}

			}
			return list;
		}


		@Override
		protected void onPostExecute(ArrayList<TWGoodsBean> result) {
			if (result != null) {
				// Adopting the page number only here means a failed request leaves index
				// unchanged.
				TWGoodsListAct.this.index = index;
				arrayList.addAll(result);
				mAdapter.notifyDataSetChanged(arrayList);
				// For example, with 45 goods the pages hold 20, 20 and 5 items, so after page 3
				// the mode becomes PULL_FROM_START and pull-up stops; a full page keeps BOTH.
				if (result.size() != 20) {
					mPullRefreshGridView.setMode(Mode.PULL_FROM_START);
				} else {
					mPullRefreshGridView.setMode(Mode.BOTH);
				}
			} else {
				// tip is set only when the server answered with an error code; a failed or
				// unparsable request shows the fixed timeout message.
				if (this.tip != null) {
					App.getApp().toastMy(tip);
				} else {
					App.getApp().toastMy("\u8bf7\u6c42\u8d85\u65f6,\u8bf7\u91cd\u8bd5");
				}
			}
			// Called on every outcome so the refresh indicator always stops.
			mPullRefreshGridView.onRefreshComplete();
		}
	}
}

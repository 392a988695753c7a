/*
 * Shows the products of one category, given by the tId extra, as a pull-to-refresh list loaded ten
 * items per page. onCreate, onRefresh and onLoadMore set pageIndex and start a GoodTask. The
 * task's result either replaces the list (page 1) or is appended to it (later pages). A failed
 * request steps pageIndex back, so the same page is requested again next time. Tapping an item
 * opens that product's detail screen.
 */
package com.telmevel.tw.act;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telmevel.adpter.GoodListAdapter;
import com.telmevel.bean.GoodBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.shop.TWGoodsDetailsAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.XListView;

import java.util.ArrayList;

/**
 * 分类商品列表
 */
public class CategoryGoodListAct extends Activity implements
		XListView.IXListViewListener, View.OnClickListener, AdapterView.OnItemClickListener {

	private XListView xListView;
	private ArrayList<GoodBean> goodList = new ArrayList<GoodBean>();
	private GoodListAdapter adapter;
	private LoadingDialog loadingDialog;
	private String tId;
	/**
	 * 1-based page number sent with each request; it is changed before the task starts and read by
	 * the task in the background.
	 */
	private int pageIndex;
	private String title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_good_list);

		tId = getIntent().getStringExtra("tId");
		title = getIntent().getStringExtra("title");

		initView();
		initData();
	}

	private void initView() {
		((TextView) findViewById(R.id.hk_top_title)).setText(title);
		findViewById(R.id.hk_back).setOnClickListener(this);
		loadingDialog = new LoadingDialog(this);
		xListView = (XListView) findViewById(R.id.good_list);
		adapter = new GoodListAdapter(this, goodList);
		Tools.setListViewAnimation(xListView, adapter, "scale");
	}

	private void initData() {
		pageIndex = 1;
		new GoodTask().execute();
	}

	@Override
	public void onRefresh() {
		Tools.resetAnimation();
		pageIndex = 1;
		new GoodTask().execute();
	}

	@Override
	public void onLoadMore() {
		// Advanced before the request; GoodTask undoes this if the request fails.
		pageIndex++;
		new GoodTask().execute();
	}

	private void setData() {
		// Called after each successful load, so refresh, item clicks and the load listener are
		// enabled only once data has arrived.
		xListView.setXListViewListener(this);
		xListView.setPullRefreshEnable(true);
		xListView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 列表有头部，位置需减一
		Intent intent = new Intent(this, TWGoodsDetailsAct.class);
		intent.putExtra("productId", goodList.get(position - 1).id);
		startActivity(intent);
	}

	public class GoodTask extends AsyncTask<Object, Integer, ResultBean> {

		@Override
		protected ResultBean doInBackground(Object... objects) {
			// 请求网络接口
			ResultBean resultBean = null;
			resultBean = Parse.parseResultBean(HttpTookit.doPost(
					UrlAddr.queryProduct(),
					Tools.getHasMapAuth("tId", tId, "pageSize", 10,
							"pageIndex", pageIndex), false,
					CategoryGoodListAct.this, null));
			return resultBean;
		}

		@Override
		protected void onPostExecute(ResultBean resultBean) {
			// Both indicators are stopped on every outcome, so the list never stays in a loading
			// state.
			xListView.stopRefresh();
			xListView.stopLoadMore();
			if (resultBean != null) {
				switch (resultBean.code) {
				case 0:
					if (pageIndex == 1) {
						goodList.clear();
					}
					ArrayList<GoodBean> mlist = Parse.parseGood(resultBean.data);
					goodList.addAll(mlist);
					// A page shorter than the page size of 10 is taken as the last one, so loading
					// more is turned off; a full page keeps it on. Example: 23 products give pages
					// of 10, 10 and 3, and the third page disables loading.
					if (mlist.size() < 10) {
						xListView.setPullLoadEnable(false);
					} else {
						xListView.setPullLoadEnable(true);
					}
					setData();
					break;
				default:
					// Page 1 is never decremented. On later pages this returns to the last page
					// that loaded: a failed page 3 leaves pageIndex at 2, so the next load-more
					// asks for page 3 again.
					if (pageIndex > 1) {
						pageIndex--;
					}
					App.getApp().toastMy(resultBean.msg);
					break;
				}

			} else {
				if (pageIndex > 1) {
					pageIndex--;
				}
				App.getApp().toastMy("网络异常请重试");
			}
		}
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

}

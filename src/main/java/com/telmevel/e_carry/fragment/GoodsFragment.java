/*
 * Shows a group-buy list in pages of 10, loaded by an AsyncTask when the view is first built, on
 * pull-to-refresh and on load-more. pageIndex is shared: refresh sets it to 1 and load-more
 * increments it. The task reads it in the background and again in onPostExecute, to choose between
 * replacing and appending and to undo a failed increment. The inflated view is kept and reused, so
 * the first load runs only once per fragment instance.
 */
package com.telmevel.e_carry.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.TwoTWGoodsDetailsAct;
import com.telmevel.e_carry.adapter.GroupBuyAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.GroupBuyBean;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.util.Configure;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 
 * 组合购买
 * 
 */
public class GoodsFragment extends Fragment implements AdapterView.OnItemClickListener,
		XListView.IXListViewListener {

	private View layoutView;

	private XListView listView;

	private GroupBuyAdapter adapter;

	private ArrayList<GroupBuyBean> list = new ArrayList<GroupBuyBean>();

	/**
	 * Page requested by the next task, starting at 1.
	 */
	private int pageIndex = 1;

	// ///////////////////////////////生命周期函数////////////////////////////////
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Later calls detach the kept view from its old parent so it can be returned again.
		if (layoutView == null) {
			layoutView = inflater.inflate(R.layout.buttom2, null);
			initView();
		} else {
			ViewGroup parent = (ViewGroup) layoutView.getParent();
			if (parent != null) {
				parent.removeView(layoutView);
			}
		}
		return layoutView;
	}

	@Override
	public void onResume() {
		super.onResume();

		MobclickAgent.onPageStart("GoodsFragment");

	}

	@Override
	public void onPause() {
		super.onPause();

		MobclickAgent.onPageEnd("GoodsFragment");
	}

	// //////////////////////////回调接口/////////////////////////////////////
	private void initView() {
		listView = (XListView) layoutView.findViewById(R.id.title_list);
		adapter = new GroupBuyAdapter(list, getActivity(), this);
		Tools.setListViewAnimation(listView, adapter, "scale");
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setOnItemClickListener(this);
		listView.setXListViewListener(this);
		// 拉取组合购买列表数据
		new GroupBuyTask().execute();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(getActivity(), TwoTWGoodsDetailsAct.class);
		// Each extra uses position minus one because the list header takes position 0; the detail
		// screen gets the item's id, type and status.
		intent.putExtra("groupBuyBean", adapter.getItem(position - 1).id);
		intent.putExtra("type", adapter.getItem(position - 1).type);
		intent.putExtra("status", adapter.getItem(position - 1).status);
		startActivity(intent);
	}

	@Override
	public void onRefresh() {
		Tools.resetAnimation();
		pageIndex = 1;
		new GroupBuyTask().execute();
	}

	@Override
	public void onLoadMore() {
		// The page number is advanced before the result is known and is rolled back if the
		// request fails.
		pageIndex++;
		new GroupBuyTask().execute();
	}

	// /////////////////////////////////////////网络数据//////////////////////////////////////////
	private class GroupBuyTask extends AsyncTask<Object, Integer, ArrayList<GroupBuyBean>> {
		private String tip;
		private final int PageSize = 10;

		@Override
		protected ArrayList<GroupBuyBean> doInBackground(Object... params) {
			// This local list shadows the adapter's list. It stays null unless the code is 0, so
			// codes 1 and 201 or an unparsed reply yield null.
			ArrayList<GroupBuyBean> list = null;
			String result = HttpTookit
					.doPost(UrlAddr.tuanList(),
							Tools.getHashMap("pageIndex", pageIndex, "pageSize",
									PageSize) ,true, getActivity(),null);
			ResultBean resultBean = Parse.parseResultBean(result);
			if (resultBean != null) {
				if (resultBean.code == 0) {
					list = Parse.parseGroupBuyList(resultBean.data);
				} else if (resultBean.code == 1) {

				} else if (resultBean.code == 201) {
					// Code 201 keeps a message to show after the load in onPostExecute.
					tip = Configure.LOGINOUTCODE;
				}
			}
			return list;
		}

		@Override
		protected void onPostExecute(ArrayList<GroupBuyBean> result) {
			if (result != null) {
				// Page 1 replaces the list. For example, page 2 with 10 items is appended and
				// keeps load-more on, while 7 items turn it off and show the last-page toast.
				if (pageIndex == 1) {
					list.clear();
				}
				list.addAll(result);
				adapter.notif(list);
				if (result.size() < PageSize) {
					listView.setPullLoadEnable(false);
					App.getApp().toastMy(R.string.last_page);
				} else {
					listView.setPullLoadEnable(true);
				}

			} else {
				// Undoing the increment makes the next load-more ask for the same page again; a
				// timeout toast is shown for every null result, including codes 1 and 201.
				if (pageIndex > 1) {
					pageIndex--;
				}
				App.getApp().toastMy(Configure.TIMEOUT);
			}
			if (tip != null) {
				App.getApp().toastMy(tip);
			}
			// Stops both indicators whichever one started this task.
			listView.stopLoadMore();
			listView.stopRefresh();
		}

	}

}

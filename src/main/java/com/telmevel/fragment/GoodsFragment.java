/*
 * Shows a paged list of group-buy items in a pull-to-refresh list, and opens a details screen with
 * the tapped item's id, type and status. Each load runs a GroupBuyTask, which posts a page number
 * to the server in the background. On the main thread it then merges the parsed items into the
 * list it shares with the adapter. Pull-to-refresh reloads page 1 and load-more fetches the next
 * page, with pageIndex as the shared cursor that late or failed responses must not corrupt.
 */
package com.telmevel.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.telmevel.adpter.GroupBuyAdapter;
import com.telmevel.bean.GroupBuyBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.two.shops.TwoTWGoodsDetailsAct;
import com.telmevel.view.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class GoodsFragment extends Fragment implements AdapterView.OnItemClickListener,XListView.IXListViewListener {

	private View layoutView;
	private XListView listView;
	private GroupBuyAdapter adapter;
	/**
	 * Handed to the adapter at construction, so tasks change what the adapter shows by clearing or
	 * appending to this same list.
	 */
	private ArrayList<GroupBuyBean> list = new ArrayList<GroupBuyBean>();
	/**
	 * 1-based number of the latest page requested: onRefresh resets it, onLoadMore advances it,
	 * and a failed load-more steps it back.
	 */
	private int pageIndex = 1;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is kept across onCreateView calls, so it is built and loaded only
		// once. A reused view may still sit in its old container, and Android refuses to add a
		// view that has a parent, so it is detached first.
		if(layoutView==null){
			layoutView = inflater.inflate(R.layout.buttom2, null);
			initView();
		}else{
			ViewGroup parent = (ViewGroup) layoutView.getParent();
			if(parent!=null){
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
	private void initView() {
		listView = (XListView) layoutView.findViewById(R.id.title_list);
		adapter = new GroupBuyAdapter(list, getActivity(), this);
		Tools.setListViewAnimation(listView, adapter, "scale");
		
		// Load-more stays off until a full page of 10 items arrives.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		
		listView.setOnItemClickListener(this);
		listView.setXListViewListener(this);
		new GroupBuyTask().execute();
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		Intent intent = new Intent(getActivity(), TwoTWGoodsDetailsAct.class);
		// The clicked position is one past the adapter index, so position 1 reads item 0.
		intent.putExtra("groupBuyBean", adapter.getItem(position-1).id);
		intent.putExtra("type", adapter.getItem(position-1).type);
		intent.putExtra("status", adapter.getItem(position-1).status);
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
		// The page is advanced before the request; a failed page is rolled back, so the next
		// load-more retries it.
		pageIndex++;
		new GroupBuyTask().execute();
	}
	private class GroupBuyTask extends AsyncTask<Object, Integer, ArrayList<GroupBuyBean>>{
		private String tip = null;
		/**
		 * Set when the task is created on the main thread, so later changes to pageIndex never
		 * alter which page this task fetches.
		 */
		private final int page = pageIndex;
		@Override
		protected ArrayList<GroupBuyBean> doInBackground(Object... params) {
			ArrayList<GroupBuyBean> list = null;
			String string = HttpTookit.doPost(UrlAddr.tuanList(), Tools.getHashMap("pageIndex",page,"pageSize",10), true, getActivity(), null);
			ResultBean resultBean = Parse.parseResultBean(string);
			if (resultBean != null) {
				// Only code 0 yields a list. Every other code, and a null parse, returns null,
				// which onPostExecute treats as a failure.
				switch (resultBean.code) {
				case 0:
					list = Parse.parseGroupBuyList(resultBean.data);
					break;
				case 1:
					break;
				case 201:
					tip = "您的账户在其他设备登录，请重新登录！";
					break;
				default:
					break;
				}
			}
			return list;
		}
		@Override
		protected void onPostExecute(ArrayList<GroupBuyBean> result) {
			// A response for a page beyond the current one is stale, for example page 3 arriving
			// after a refresh reset pageIndex to 1. It is dropped so it cannot append to the fresh
			// list.
			if(page>pageIndex){
				listView.stopLoadMore();
				return;
			}
			if (result != null) {
				if(page==1){
					list.clear();
				}
				list.addAll(result);
				adapter.notif(list);
				// A short page means no more data: a page of 7 turns load-more off, while a page
				// of 10 keeps it on.
				if(result.size()<10){
					listView.setPullLoadEnable(false);
					App.getApp().toastMy("已是最后一页!");
				}else{
					listView.setPullLoadEnable(true);
				}
			}else {
				// For example, if load-more raised pageIndex to 3 and page 3 failed, pageIndex
				// drops back to 2. Page 1 is never rolled back, and an older task leaves a newer
				// pageIndex alone.
				if(page>1 && page==pageIndex){
					pageIndex--;
				}
				App.getApp().toastMy("请求超时,请重试");
			}
			if (tip!=null) {
				App.getApp().toastMy(tip);
			}
			listView.stopLoadMore();
			listView.stopRefresh();
		}
	}
}

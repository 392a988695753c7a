/*
 * Shows gift records page by page in an expandable list whose groups all stay open. onCreate sets
 * up the views and calls onRefresh, which resets to page 1. Further pages load when the user stops
 * scrolling on the last row. The scroll listener and the repository callback share mPageIndex and
 * scrollEnd: scrollEnd holds back further page requests while one is pending and after a short or
 * empty page. setData replaces mDataList on page 1, appends to it otherwise, and re-expands every
 * group.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.adapter.GiftExpandableListAdapter;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.PullToRefreshExpandableListView;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.gift.Gift;
import com.lanlenex.client.repository.GiftRepository;
import com.lanlenex.client.tool.CollectionTool;

import java.util.ArrayList;
import java.util.List;

public class GiftListAct extends Activity implements View.OnClickListener, PullToRefreshExpandableListView.IXListViewListener{

	private LoadingDialog mLoadingDialog;
	private PullToRefreshExpandableListView mListView;
	/**
	 * Pages start at 1. onRefresh resets the page to 1, and the scroll listener increments it
	 * before each further request.
	 */
	private int mPageIndex = 1;
	private GiftExpandableListAdapter mAdapter;
	private List<Gift> mDataList = new ArrayList<Gift>();
	/**
	 * True while a page request is pending or once the last page has arrived. The callback sets it
	 * back to false only after a full page.
	 */
	private boolean scrollEnd = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_gift_list);
		initView();
		initListView();
		onRefresh();
	}

	private void initView() {
		mLoadingDialog = new LoadingDialog(this);
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title)).setText(R.string.gift_record);
	}
	
	private void initListView(){
		mListView = (PullToRefreshExpandableListView) findViewById(R.id.listview_gift);
		mListView.setXListViewListener(this);
		mListView.setPullLoadEnable(false);
		mListView.setPullRefreshEnable(true);
		mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Returning true consumes group clicks, so the user cannot collapse a group and
				// all groups stay as setData expanded them.
				return true;
			}
		});
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Asks for the next page only when scrolling has stopped with the last row on
				// screen and scrollEnd is false.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& view.getLastVisiblePosition() == view.getCount() - 1
						&& !scrollEnd ) {
					mPageIndex++;
					findGifts();
					// Set after the request so that further scroll stops ask for no more pages
					// until the callback decides whether paging continues.
					scrollEnd = true;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
			
		});
	}
	
	private void findGifts(){
		GiftRepository.getInstance().get(GiftListAct.this, mPageIndex, new ILoadListDataListener<Gift>(){

			@Override
			public void callback(List<Gift> data, int code) {
				boolean empty = CollectionTool.isEmpty(data);
				if (!empty) {
					setData(data);
				}
				if (empty) {
					scrollEnd = true;
				} else {
					// A page of fewer than 20 items ends paging. For example, 20 items on page 2
					// keep paging open, while 7 items close it.
					if (data.size() < 20) {
						scrollEnd = true;
					} else {
						scrollEnd = false;
					}
				}
				mListView.stopRefresh();
			}
			
		});
	}
	
	private void setData(List<Gift> data){
		// Page 1 replaces the list, so a refresh drops the earlier pages. Later pages are
		// appended.
		if (mPageIndex == 1) {
			mDataList.clear();
		}
		if (data != null) {
			mDataList.addAll(data);
		}
		if (mAdapter == null) {
			mAdapter = new GiftExpandableListAdapter(mDataList, this);
			mListView.setAdapter(mAdapter);
		} else {
			mAdapter.notifyDataSetChanged(mDataList);
		}
		// Re-expands every group after each update so that newly added groups open like the
		// existing ones.
		for (int i = 0; i < mAdapter.getGroupCount(); i++) {
			mListView.expandGroup(i);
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

	@Override
	public void onRefresh() {
		mPageIndex = 1;
		findGifts();
	}

	@Override
	public void onLoadMore() {
	}
}

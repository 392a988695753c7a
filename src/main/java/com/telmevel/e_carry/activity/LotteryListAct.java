/*
 * Shows the user's lottery records in a pull-to-refresh list with load-more turned off. onCreate
 * binds the views and fetches once, and each refresh fetches the whole record list again. The
 * callback replaces the contents of mDataList and then ends the refresh animation. The adapter is
 * built when the first non-empty data arrives and shares mDataList, so later updates only notify
 * it.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.adapter.LotteryListAdapter;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.XListView;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.lottery.LotteryRecord;
import com.lanlenex.client.repository.LotteryRepository;
import com.lanlenex.client.tool.CollectionTool;

import java.util.ArrayList;
import java.util.List;

public class LotteryListAct extends Activity implements View.OnClickListener{
	
	private LoadingDialog mLoadingDialog;
	private XListView mListView;
	private LotteryListAdapter mAdapter;
	/**
	 * Created once and handed to the adapter, so it is cleared and refilled in place, never
	 * replaced.
	 */
	private List<LotteryRecord> mDataList = new ArrayList<LotteryRecord>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_turntable_list);
		initView();
		findLotteryRecords();
	}

	private void initView() {
		mLoadingDialog = new LoadingDialog(this);
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title)).setText(R.string.gift_box);
		initListView();
	}
	
	private void initListView(){
		mListView = (XListView) findViewById(R.id.listview_turntable);
		mListView.setPullLoadEnable(false);
		mListView.setXListViewListener(new XListView.IXListViewListener() {
			
			@Override
			public void onRefresh() {
				findLotteryRecords();
			}
			
			@Override
			public void onLoadMore() {
			}
		});
	}
	
	private void findLotteryRecords(){
		LotteryRepository.getInstance().getRecord(this, new ILoadListDataListener<LotteryRecord>(){

			@Override
			public void callback(List<LotteryRecord> data, int code) {
				setData(data);
				// Runs after setData on every response, empty or not, to end the header's
				// refreshing state.
				mListView.stopRefresh();
			}
			
		});
	}
	
	private void setData(List<LotteryRecord> data){
		// Cleared first so that an empty or failed response leaves none of the old rows behind.
		mDataList.clear();
		if (!CollectionTool.isEmpty(data)) {
			mDataList.addAll(data);
			// The adapter is created with the first non-empty data. If the response is empty, an
			// existing adapter is told that the list was cleared, so the old rows are removed.
			if (mAdapter == null) {
				mAdapter = new LotteryListAdapter(mDataList, this);
				mListView.setAdapter(mAdapter);
			} else {
				mAdapter.notifyDataSetChanged(mDataList);
			}
		} else if (mAdapter != null) {
			mAdapter.notifyDataSetChanged(mDataList);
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

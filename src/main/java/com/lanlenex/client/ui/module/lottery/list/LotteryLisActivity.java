/*
 * Shows a list of lottery records and opens a product screen when a row's buy button is tapped.
 * onCreate binds views, builds the adapter over a list the activity owns, then creates the
 * presenter, which registers itself back through setPresenter, and asks it for data. The presenter
 * later calls setData, which clears and refills that same list instance and then notifies the
 * adapter.
 */
package com.lanlenex.client.ui.module.lottery.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.lottery.LotteryRecord;
import com.lanlenex.client.ui.adapter.lottery.LotteryListAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.product.ProductActivity;

import java.util.ArrayList;
import java.util.List;

public class LotteryLisActivity extends ActivityBase implements LotteryListContract.View {
	@BindView(R.id.text_view_title)
	TextView textViewBarTitle;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	
	/**
	 * Passed to the adapter at construction; setData refills this instance instead of assigning a
	 * new list, and the click handler indexes it by adapter position.
	 */
	private List<LotteryRecord> lotteryRecordList = new ArrayList<>();
	private LotteryListAdapter lotteryListAdapter;

	private LotteryListContract.Presenter mPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lottery_list);
		ButterKnife.bind(this);
		
		// The adapter must exist before getData runs, because setData calls notifyDataSetChanged
		// on it.
		initAdapter();
		initView();
		initPresenter();
		mPresenter.getData();
	}

	private void initAdapter() {
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		lotteryListAdapter = new LotteryListAdapter(lotteryRecordList);
		// Only the buy button inside a row is handled; taps on other child views fall through the
		// switch and do nothing.
		lotteryListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				switch (view.getId()) {
					case R.id.button_buy : {
						Intent intent = new Intent(LotteryLisActivity.this, ProductActivity.class);
						// The tapped row supplies both extras: its own record id and the product
						// id it refers to.
						intent.putExtra("lotteryRecordId", lotteryRecordList.get(position).id);
						intent.putExtra("id", lotteryRecordList.get(position).productId);
						startActivity(intent);
						break;
					}
				}
			}
		});
		recyclerView.setAdapter(lotteryListAdapter);
	}

	private void initView() {
		textViewBarTitle.setText(R.string.gift_box);
	}

	private void initPresenter() {
		// The presenter's constructor already assigns mPresenter through setPresenter, so the
		// assignment below sets it a second time to the same object.
		if (mPresenter != null) {
			return;
		}
		mPresenter = new LotteryListPresenter(this);
	}

	@Override
	public void setData(List<LotteryRecord> list) {
		// Clearing first means a new result replaces the old rows rather than being appended to
		// them.
		lotteryRecordList.clear();
		lotteryRecordList.addAll(list);
		lotteryListAdapter.notifyDataSetChanged();
	}

	@Override
	public void setPresenter(LotteryListContract.Presenter presenter) {
		mPresenter = presenter;
	}
	
	@OnClick({R.id.image_view_bar_back})
	public void onViewClicked() {
		finish();
	}
}

/*
 * Read-only screen listing the shop groups of a confirmed order passed in as a TWAffirmBean.
 * initView shows the order count and hides the pay bar. initData binds affirmBean.shopList to an
 * expandable list with every group opened, and the back button only finishes.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.adapter.AffirmOrderItemAdapter;
import com.telmevel.e_carry.bean.AffirmOrgBean;
import com.telmevel.e_carry.bean.TWAffirmBean;
import com.telmevel.e_carry.util.UIUtils;

import java.util.ArrayList;

public class AffirmOrderDetailAct extends Activity implements View.OnClickListener {

	private ExpandableListView listView;

	private AffirmOrderItemAdapter adapter;

	private ArrayList<AffirmOrgBean> list;

	private TWAffirmBean affirmBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_affirm_order_item);

		// The screen depends on this extra: initView reads its count and initData reads its
		// shopList.
		affirmBean = (TWAffirmBean) getIntent().getSerializableExtra(
				"affirmBean");

		initView();

		initData();

	}

	private void initView() {

		TextView topTextView = (TextView) findViewById(R.id.hk_top_title);
		topTextView.setText(R.string.affirm_list);
		findViewById(R.id.hk_back).setOnClickListener(this);

		TextView tvMyOrder = (TextView) findViewById(R.id.my_order);

		RelativeLayout rllayout = (RelativeLayout) findViewById(R.id.rl_bottom_pay);

		// The pay bar is hidden because nothing can be paid from this view.
		rllayout.setVisibility(View.GONE);

		// The order's count is formatted into the affirm_count string; for example, a count of 3
		// fills in 3.
		tvMyOrder.setText(String.format(UIUtils.getString(R.string.affirm_count), affirmBean.count));

		tvMyOrder.setVisibility(View.VISIBLE);

		listView = (ExpandableListView) findViewById(R.id.lv_item_list);

	}

	private void initData() {

		list = affirmBean.shopList;

		int length = list.size();

		adapter = new AffirmOrderItemAdapter(this, list);

		listView.setAdapter(adapter);

		// Every group is expanded, so all items are visible without taps; the bound is the list
		// size taken before the adapter is set.
		for (int i = 0; i < length; i++) {

			listView.expandGroup(i);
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

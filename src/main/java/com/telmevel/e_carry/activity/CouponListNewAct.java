/*
 * Shows the user's coupons in a pull-to-refresh list, with a "no coupons" label shown instead of
 * the list when nothing comes back. Setup builds the adapter over one shared list, turns off
 * load-more and fires the first fetch. Each pull-to-refresh repeats that same fetch. The
 * repository callback empties the shared list, refills it, switches which of the two views is
 * visible and ends the refresh animation. Taps open the usage-rules screen or close this one.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.adapter.CouponAdapter;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.XListView;
import com.telmevel.e_carry.application.App;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.repository.CouponRepository;
import com.lanlenex.client.tool.CollectionTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class CouponListNewAct extends Activity implements View.OnClickListener, XListView.IXListViewListener{

	private CouponAdapter adapter;
	private XListView listView;
	private LoadingDialog dialog;
	private TextView couPonNo;
	/**
	 * Owned by this activity and handed to the adapter when it is created, so the callback refills
	 * it in place rather than replacing it.
	 */
	private List<Coupon> mList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_coupon_list_new);
		initView();
	}

	private void initView() {
		((TextView) findViewById(R.id.hk_top_title)).setText(R.string.coupon);
		findViewById(R.id.hk_back).setOnClickListener(this);
		findViewById(R.id.tv_use_rule).setOnClickListener(this);
		listView = new XListView(getApplicationContext());
		mList = new ArrayList<Coupon>();
		couPonNo = (TextView) findViewById(R.id.coupon_no);
		adapter = new CouponAdapter(this, mList);
		listView = (XListView) findViewById(R.id.coupon_list);
		listView.setAdapter(adapter);
		listView.setXListViewListener(this);
		// Only pull-to-refresh is used. The repository call takes no page number, so there is no
		// further page to ask for.
		listView.setPullLoadEnable(false);
		findCouponTickets();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_use_rule:
			startActivity(new Intent(this, CouponRuleAct.class));
			break;
		case R.id.hk_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onRefresh() {
		findCouponTickets();
	}

	@Override
	public void onLoadMore() {
	}
	
	private void findCouponTickets() {
		CouponRepository.getInstance().get(this, new ILoadListDataListener<Coupon>(){

			@Override
			public void callback(List<Coupon> data, int code) {
				// Cleared before the empty check so that an empty response also drops rows left
				// from an earlier fetch.
				mList.clear();
				if (CollectionTool.isEmpty(data)) {
					couPonNo.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
					// The result code goes to the app's toast helper so the user sees a message
					// for why nothing was returned.
					App.getInstance().toastByCode(code);
				} else {
					mList.addAll(data);
					adapter.notif(mList);
					couPonNo.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
				}
				// Runs on both branches so the list header does not stay in its refreshing state.
				listView.stopRefresh();
			}
			
		});
	}
}

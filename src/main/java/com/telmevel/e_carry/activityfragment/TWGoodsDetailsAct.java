/*
 * Shows a goods detail screen as two fragments in a PullToNextLayout, with the user pulling from
 * the first fragment to reach the second. initData copies the Intent extras into fields.
 * initFragment packs those fields into one Bundle shared by both fragments, and initBottom hides
 * the cart controls when a lottery record id is present. So initData must run before initFragment
 * and initBottom. The activity registers itself in E_CarryMain.activities, and its home button
 * finishes every registered activity.
 */
package com.telmevel.e_carry.activityfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.fragment.TWGoodsDetailsFragmentA;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.webview.TWGoodsDetailsFragmentB;
import com.mingle.pulltonextlayout.PullToNextLayout;
import com.mingle.pulltonextlayout.adapter.PullToNextFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情(包含品牌商城商品详情和优惠商品详情)
 * 
 */
public class TWGoodsDetailsAct extends FragmentActivity implements OnClickListener {
	/**
	 * Filled from same-named Intent extras, and null when an extra is absent.
	 */
	private String goodsId, promoteId, lotteryRecordId;
	private String orderType = "";
	private String shareType;
	private PullToNextLayout pullToNextLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_goods_details_act);
		// Registered so a later home press, from here or another screen, can finish it; onDestroy
		// removes it.
		E_CarryMain.activities.add(this);
		initData();
		initTop();
		initFragment();
		initBottom();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		goodsId = getIntent().getStringExtra("goodsId");
		promoteId = getIntent().getStringExtra("promoteId");
		orderType = getIntent().getStringExtra("orderType");
		shareType = getIntent().getStringExtra("shareType");
		lotteryRecordId = getIntent().getStringExtra("lotteryRecordId");
		LogUtil.debug("initData:" + lotteryRecordId);
	}

	/**
	 * 初始化TOP
	 */
	private void initTop() {
		findViewById(R.id.tw_back).setOnClickListener(this);
		ImageView twTopBack = (ImageView) findViewById(R.id.tw_top_back_hone);
		twTopBack.setVisibility(View.VISIBLE);
		twTopBack.setOnClickListener(this);
		TextView title = (TextView) findViewById(R.id.tw_top_title);
		title.setVisibility(View.VISIBLE);
		title.setText(R.string.product_detail2);
	}

	/**
	 * 初始化Fragment
	 */
	private void initFragment() {
		List<Fragment> list = new ArrayList<Fragment>();
		Fragment fragmentA = new TWGoodsDetailsFragmentA();
		Fragment fragmentB = new TWGoodsDetailsFragmentB();
		// One Bundle object becomes the arguments of both fragments, so they receive identical
		// values.
		Bundle bundle = new Bundle();
		bundle.putString("goodsId", goodsId);
		bundle.putString("promoteId", promoteId);
		bundle.putString("orderType", orderType);
		bundle.putString("shareType", shareType);
		bundle.putString("lotteryRecordId", lotteryRecordId);
		fragmentA.setArguments(bundle);
		fragmentB.setArguments(bundle);
		list.add(fragmentA);
		list.add(fragmentB);
		pullToNextLayout = (PullToNextLayout) findViewById(R.id.pullToNextLayout);
		// 在这里设置View的Pager和Adapter
		pullToNextLayout.setAdapter(new PullToNextFragmentAdapter(getSupportFragmentManager(), list));
	}

	/**
	 * 初始化底部
	 */
	private void initBottom() {
		// A non-empty lotteryRecordId hides the cart views; INVISIBLE rather than GONE keeps their
		// layout space.
		final boolean isLottery = !TextUtils.isEmpty(lotteryRecordId);
		findViewById(R.id.tw_goods_details_shop_car).setVisibility(isLottery?View.INVISIBLE : View.VISIBLE);
		findViewById(R.id.layout_cart).setVisibility(isLottery?View.INVISIBLE : View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tw_back:
			finish();
			break;
		case R.id.tw_top_back_hone:
			// finish() does not run onDestroy straight away, so entries are not removed while this
			// loop walks the list by index.
			for (int i = 0; i < E_CarryMain.activities.size(); i++) {
				E_CarryMain.activities.get(i).finish();
				E_CarryMain.discover = 1;
			}
			break;
		}
	}

	@Override
	protected void onDestroy() {
		E_CarryMain.activities.remove(this);
		super.onDestroy();
	}
}

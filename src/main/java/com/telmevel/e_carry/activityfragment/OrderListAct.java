/*
 * A five-tab order list screen. It reads the starting tab index, an order id and a shop id from
 * the launching Intent, then builds five OrderFragment pages in a ViewPager. It keeps the tab
 * label colours and a sliding underline in step with the pager. onCreate must call setContentView
 * before the init methods, because each of them looks up views. Only the first page receives the
 * shop and order ids. The activity adds itself to E_CarryMain.activities when created and removes
 * itself when destroyed.
 */
package com.telmevel.e_carry.activityfragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.OrderSearchAct;
import com.telmevel.e_carry.adapter.MyFragmentPagerAdapter;
import com.telmevel.e_carry.fragment.OrderFragment;

import java.util.ArrayList;

/**
 * 订单列表
 */
public class OrderListAct extends FragmentActivity implements OnClickListener {
	/**
	 * Tab labels in page order: view1 drives page 0 and view5 drives page 4.
	 */
	private TextView view1, view2, view3, view4, view5;// 5个Textview
	private ViewPager mPager;// 页卡内容
	private ArrayList<Fragment> fragmentList;// Fragment集合
	private TextView barText;
	/**
	 * Page index from 0 to 4, taken from the "currIndex" extra (default 0) and updated whenever a
	 * page is selected.
	 */
	private int currIndex;// 当前定位到第几个
	/**
	 * getStringExtra returns null when the extra is absent, so this "" default and the one below
	 * are replaced by null in that case; initViewPager tests shopId with TextUtils.isEmpty, so
	 * null and "" behave alike.
	 */
	private String orderId = "";
	private String shopId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering here lets the home button in TWGoodsDetailsAct finish this screen too;
		// onDestroy removes the entry.
		E_CarryMain.activities.add(this);
		currIndex = getIntent().getIntExtra("currIndex", 0);
		orderId = getIntent().getStringExtra("orderId");
		shopId = getIntent().getStringExtra("shopId");
		// Layout must be set before initTop and the other init calls, since they all use
		// findViewById.
		setContentView(R.layout.orderlist_act);
		initTop();
		initTextView();
		initTextBar();
		initViewPager();
	}

	/**
	 * 初始化标题头部
	 */
	private void initTop() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title)).setText(R.string.my_order);
		ImageView search = (ImageView) findViewById(R.id.tw_search_order);
		search.setVisibility(View.VISIBLE);
		search.setOnClickListener(this);
	}

	/**
	 * 初始化Textview
	 */
	public void initTextView() {
		view1 = (TextView) findViewById(R.id.tv_guid1);
		view2 = (TextView) findViewById(R.id.tv_guid2);
		view3 = (TextView) findViewById(R.id.tv_guid3);
		view4 = (TextView) findViewById(R.id.tv_guid4);
		view5 = (TextView) findViewById(R.id.tv_guid5);
		// Each listener holds a fixed page index, so tapping a label jumps the pager to that page.
		view1.setOnClickListener(new txListener(0));
		view2.setOnClickListener(new txListener(1));
		view3.setOnClickListener(new txListener(2));
		view4.setOnClickListener(new txListener(3));
		view5.setOnClickListener(new txListener(4));
		// The start tab is coloured here because the pager's change listener is attached only
		// after setCurrentItem, so no onPageSelected call fires for the initial page.
		iniTextColor(currIndex);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 设置字体颜色
	 */
	void iniTextColor(int item) {
		// Highlights the label at the given index and turns the other four black; an index outside
		// 0 to 4 leaves every colour unchanged.
		switch (item) {
		case 0:
			view1.setTextColor(getResources().getColor(R.color.bluegreen1));
			view2.setTextColor(Color.BLACK);
			view3.setTextColor(Color.BLACK);
			view4.setTextColor(Color.BLACK);
			view5.setTextColor(Color.BLACK);
			break;
		case 1:
			view2.setTextColor(getResources().getColor(R.color.bluegreen1));
			view1.setTextColor(Color.BLACK);
			view3.setTextColor(Color.BLACK);
			view4.setTextColor(Color.BLACK);
			view5.setTextColor(Color.BLACK);
			break;
		case 2:
			view3.setTextColor(getResources().getColor(R.color.bluegreen1));
			view1.setTextColor(Color.BLACK);
			view2.setTextColor(Color.BLACK);
			view4.setTextColor(Color.BLACK);
			view5.setTextColor(Color.BLACK);
			break;
		case 3:
			view4.setTextColor(getResources().getColor(R.color.bluegreen1));
			view1.setTextColor(Color.BLACK);
			view2.setTextColor(Color.BLACK);
			view3.setTextColor(Color.BLACK);
			view5.setTextColor(Color.BLACK);
			break;
		case 4:
			view5.setTextColor(getResources().getColor(R.color.bluegreen1));
			view1.setTextColor(Color.BLACK);
			view2.setTextColor(Color.BLACK);
			view3.setTextColor(Color.BLACK);
			view4.setTextColor(Color.BLACK);
			break;
		}
	}

	/**
	 * 初始化标签下划线宽度
	 */
	public void initTextBar() {
		barText = (TextView) super.findViewById(R.id.cursor);
		Display currDisplay = getWindow().getWindowManager().getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		currDisplay.getMetrics(dm);
		int displayWidth = dm.widthPixels;
		// Each tab takes an equal fifth of the screen, so a 1080 px wide display gives a 216 px
		// underline.
		int tabLineLength = displayWidth / 5;
		// This cast holds only while the cursor view sits inside a LinearLayout, because
		// leftMargin is later set through these params.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) barText.getLayoutParams();
		lp.width = tabLineLength;
		barText.setLayoutParams(lp);
	}

	/**
	 * 初始化ViewPager
	 */
	public void initViewPager() {
		mPager = (ViewPager) findViewById(R.id.viewpager);
		fragmentList = new ArrayList<Fragment>();
		Fragment btFragment;
		// With a shop id, the first page is built with shopId and orderId as well; otherwise it
		// gets only the -1 argument like the other pages.
		if(TextUtils.isEmpty(shopId)){
			btFragment = OrderFragment.newInstance(-1);
		}else{
			btFragment = OrderFragment.newInstance(-1, shopId, orderId);
		}
		Fragment secondFragment = OrderFragment.newInstance(1);
		Fragment thirdFragment = OrderFragment.newInstance(5);
		Fragment fourFragment = OrderFragment.newInstance(7);
		Fragment fiveFragment = OrderFragment.newInstance(8);
		fragmentList.add(btFragment);
		fragmentList.add(secondFragment);
		fragmentList.add(thirdFragment);
		fragmentList.add(fourFragment);
		fragmentList.add(fiveFragment);
		// List order fixes the page index, and it must match the order of the tab labels view1 to
		// view5.
		mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
		// Done before setOnPageChangeListener, so the start page triggers no listener callback.
		mPager.setCurrentItem(currIndex);
		mPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}

	/**
	 * Click handler bound to one tab index.
	 */
	public class txListener implements OnClickListener {
		private int index = 0;

		public txListener(int i) {
			index = i;
		}

		public void onClick(View v) {
			mPager.setCurrentItem(index);
		}
	}

	public class MyOnPageChangeListener implements OnPageChangeListener {
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) barText.getLayoutParams();
			// arg0 is the leftmost visible page and arg1 is the fraction of the next page
			// shown. For example, with a 216 px bar, arg0 1 and arg1 0.5, the margin
			// is 216 + 108 = 324.
			ll.leftMargin = (int) (arg0 * barText.getWidth() + barText.getWidth() * arg1);
			barText.setLayoutParams(ll);
		}

		/**
		 * Keeps currIndex and the label colours in step with the page the user lands on, whether
		 * by swipe or by tap.
		 */
		public void onPageSelected(int arg0) {
			// currIndex tracks the selected tab.
			currIndex = arg0;
			final int item = currIndex + 1;
			iniTextColor(arg0);
		}
	}

	@Override
	protected void onDestroy() {
		E_CarryMain.activities.remove(this);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// Back closes only this screen; the search icon opens OrderSearchAct on top of it.
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.tw_search_order:
			startActivity(new Intent(OrderListAct.this, OrderSearchAct.class));
			break;
		}
	}
}

/*
 * Hosts five OrderFragment pages in a ViewPager: the first is unfiltered (status -1), followed by
 * statuses 0, 13, 14 and 23. The start page comes from the currIndex extra, and the shopId and
 * orderId extras go only to the first page, which then prompts for self-pickup. Five header labels
 * switch pages when tapped, and the page-change listener recolors them while a cursor bar one
 * fifth of the screen wide follows the scroll. The activity adds itself to E_CarryMain.activities
 * when created and removes itself when destroyed.
 */
package com.telmevel.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.adpter.MyFragmentPagerAdapter;
import com.telmevel.e_carry.R;
import com.telmevel.tw.app.E_CarryMain;

import java.util.ArrayList;

/**
 * 订单列表的界面OrderListAct
 */
public class OrderListAct extends FragmentActivity implements View.OnClickListener {

	private ArrayList<Fragment> fragmentList;
	private ViewPager mPager;
	/**
	 * Index of the selected page, from 0 to 4. It is read from the intent at start, defaulting to
	 * 0, and updated on each page change.
	 */
	private int currIndex;				// 当前选中的页面ID号
	private TextView view1, view2, view3, view4, view5;
	private TextView barText;			// 顶部导航条

	private String orderId = "", shopId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		E_CarryMain.activities.add(this);
		// Must be read before initTextView and initViewPager, which use it for the highlighted
		// label and the start page.
		currIndex = getIntent().getIntExtra("currIndex", 0);
		orderId = getIntent().getStringExtra("orderId");
		shopId = getIntent().getStringExtra("shopId");
		setContentView(R.layout.orderlist_act);
		initTop();
		initTextView();
		initTextBar();
		initViewPager();

	}

	private void initTop() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title)).setText("我的订单");
		ImageView searchIv = (ImageView) findViewById(R.id.tw_search_order);
		searchIv.setVisibility(View.VISIBLE);
		searchIv.setOnClickListener(this);
	}

	/**
	 * 初始化头标
	 */
	public void initTextView() {
		view1 = (TextView) findViewById(R.id.tv_guid1);
		view2 = (TextView) findViewById(R.id.tv_guid2);
		view3 = (TextView) findViewById(R.id.tv_guid3);
		view4 = (TextView) findViewById(R.id.tv_guid4);
		view5 = (TextView) findViewById(R.id.tv_guid5);

		// Each label's index matches the position of its fragment in fragmentList.
		view1.setOnClickListener(new txListener(0));
		view2.setOnClickListener(new txListener(1));
		view3.setOnClickListener(new txListener(2));
		view4.setOnClickListener(new txListener(3));
		view5.setOnClickListener(new txListener(4));
		iniTextColor(currIndex);
	}

	/**
	 * Highlights the label at the given index and sets the rest to black; an index outside 0 to 4
	 * changes nothing.
	 */
	void iniTextColor(int currIndex) {
		switch (currIndex) {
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

		default:
			break;
		}
	}

	/**
	 * 初始化滑条
	 */
	public void initTextBar() {

		barText = (TextView) super.findViewById(R.id.cursor);
		Display currDisplay = getWindow().getWindowManager()
				.getDefaultDisplay();// 获取屏幕当前分辨率
		DisplayMetrics dm = new DisplayMetrics();
		currDisplay.getMetrics(dm);
		int displayWidth1 = dm.widthPixels;
		// One fifth of the screen width per tab; for example, a 1080 px screen gives a 216 px bar.
		int tabLineLength = displayWidth1 / 5; // 计算出滑条的宽度
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) barText.getLayoutParams();
		lp.width = tabLineLength;
		// 设置滑块的宽度，长度始终是分辨率的1/5
		barText.setLayoutParams(lp);
	}

	/**
	 * 为选项卡绑定监听器
	 */
	public void initViewPager() {
		mPager = (ViewPager) findViewById(R.id.viewpager);
		fragmentList = new ArrayList<Fragment>();
		Fragment btFragmnet,oneFragment,twoFragment,FtFragment,FiveFragment;
		// Only the first page receives the shop and order ids, so only that page shows the
		// self-pickup prompt.
		if(TextUtils.isEmpty(shopId)){
			btFragmnet = OrderFragment.newInstance(-1);
		}else{
			btFragmnet = OrderFragment.newInstance(-1, shopId, orderId);
		}
		// Pages 1 to 4 filter by status codes 0, 13, 14 and 23; only status 0 gets the totals
		// footer and the pay button.
		oneFragment = OrderFragment.newInstance(0);
		twoFragment = OrderFragment.newInstance(13);
		FtFragment = OrderFragment.newInstance(14);
		FiveFragment = OrderFragment.newInstance(23);
		fragmentList.add(btFragmnet);
		fragmentList.add(oneFragment);
		fragmentList.add(twoFragment);
		fragmentList.add(FtFragment);
		fragmentList.add(FiveFragment);
		mPager.setAdapter(new MyFragmentPagerAdapter(
				getSupportFragmentManager(), fragmentList));
		// The page listener is attached after this call, so the start label's highlight comes from
		// initTextView rather than onPageSelected.
		mPager.setCurrentItem(currIndex);
		mPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}

	@Override
	protected void onDestroy() {
		// Removes the entry added in onCreate.
		E_CarryMain.activities.remove(this);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			this.finish();
			break;
		case R.id.tw_search_order:
			startActivity(new Intent(OrderListAct.this,
					OrderSearchAct.class));
			break;
		}
	}

	/**
	 * 
	 * @ClassName: txListener
	 * @Description: 头标点击监听
	 */
	public class txListener implements View.OnClickListener {
		private int index = 0;

		public txListener(int i) {
			index = i;
		}

		public void onClick(View v) {
			// Switching the page lets the page-change listener update the labels and the cursor.
			mPager.setCurrentItem(index);
		}
	};

	/**
	 * 
	 * @ClassName: MyOnPageChangeListener
	 * @Description: 页卡切换监听
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		public void onPageScrolled(int arg0, float arg1, int arg2) {
			// The bar's width was set to one fifth of the screen in initTextBar, so the cursor
			// moves one tab width per page.
			LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) barText
					.getLayoutParams();
			// The bar follows the scroll: arg0 is the leftmost visible page and arg1 the fraction
			// of the next page shown. Page 1 plus 0.5 with a 216 px bar gives leftMargin
			// 1*216+216*0.5 = 324.
			ll.leftMargin = (int) (arg0 * barText.getWidth() + barText
					.getWidth() * arg1);
			barText.setLayoutParams(ll);
		}

		public void onPageScrollStateChanged(int arg0) {
		}

		/**
		 * Records the new page and recolors the labels; the cursor position itself is handled by
		 * onPageScrolled.
		 */
		public void onPageSelected(int arg0) {
			currIndex = arg0;
			int i = currIndex + 1;
			iniTextColor(arg0);
		}
	}
}

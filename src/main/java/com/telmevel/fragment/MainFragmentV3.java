/*
 * Builds a home screen fragment that inflates its layout once, binds its views, and starts two
 * background requests. The first request fills a swiping top banner with an "n/N" counter, up to
 * four category shortcuts, up to six promo slots in two rows, and a list. The second fills a
 * flipping strip of up to five recent posts. Most taps go through TypeClickListener, which logs an
 * analytics event and starts the activity chosen by the item's type string. Scrolling the outer
 * scroll view fades in the top bar's background and toggles a ViewSwitcher at 44 dp.
 * Pull-to-refresh reruns both requests, and click handlers read the data lists from fields at tap
 * time.
 */
package com.telmevel.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.telmevel.adpter.FindListAdapter;
import com.telmevel.adpter.ViewPagerAdapter;
import com.telmevel.bean.ArticleDetailBean;
import com.telmevel.bean.MainBeanNew;
import com.telmevel.bean.MainBottomBean;
import com.telmevel.bean.MainCenterBean;
import com.telmevel.bean.MainHasBean;
import com.telmevel.bean.MainTailBean;
import com.telmevel.bean.MainTopBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.shop.TWGoodsDetailsAct;
import com.telmevel.shop.TWSearchAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.CategoryAct;
import com.telmevel.tw.act.CategoryGoodListAct;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.two.shops.ShopDetailsAct;
import com.telmevel.view.MyScrollView;
import com.telmevel.view.ObservableScrollView;
import com.telmevel.view.ScrollViewListener;
import com.telmevel.web.ArticleDetailsAct;
import com.telmevel.web.FestivalAct;
import com.telmevel.web.FindDetailAct;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.ryanharter.viewpager.VerticalPagerAdapter;
import com.umeng.analytics.MobclickAgent;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * The fragment is its own listener for several roles: header clicks, outer scroll offsets,
 * pull-to-refresh, banner page changes and list item clicks.
 */
@SuppressLint("InflateParams")
public class MainFragmentV3 extends Fragment implements OnClickListener, OnTouchListener, ScrollViewListener,
		SwipeRefreshLayout.OnRefreshListener, OnPageChangeListener, OnItemClickListener {

	/**
	 * Inflated once and kept for the fragment's lifetime. onCreateView returns this same view each
	 * time, so view lookups and listeners set in initView survive view recreation.
	 */
	private View layoutView;
	/**
	 * Set in onAttach and used as the Context for every intent, inflation, image view and
	 * analytics event. Requests and clicks therefore assume the fragment is attached.
	 */
	private Activity mActivity;
	private TextView search_long, indicator, more;// 搜索
	private ImageView banner1, banner2, banner3, banner4, banner5, banner6;// banner
	private MyScrollView mScrollView;
	private SwipeRefreshLayout mSwipeRefreshLayout;
	private RelativeLayout relativeLayout;
	private AutoScrollViewPager mViewPager;
	private ViewFlipper flipperGone;
	private ImageView scan, search, category;// 左中右
	private ListView findView; // 发现
	private FindListAdapter adapter;
	private LinearLayout bannerLayout, up3, down3, find, gone;
	private FrameLayout headLayout;
	private ViewSwitcher switcher;
	/**
	 * UP and DOWN are the two values of state and mirror which of the ViewSwitcher's two children
	 * is showing.
	 */
	private static final int UP = 0;
	private static final int DOWN = 1;
	/**
	 * Milliseconds between pages, shared by the banner's auto scroll and the flipper of recent
	 * posts.
	 */
	private final int TIME = 4000;
	/**
	 * Scroll threshold in pixels for switching the header. It is recomputed from 44 dp on every
	 * scroll callback.
	 */
	private int DISTANCE;
	// 首页模型
	public ArrayList<MainTopBean> topList = new ArrayList<MainTopBean>();
	/**
	 * setData replaces these lists wholesale with the parsed response rather than filling them in
	 * place. Click handlers read them at tap time, so a tap resolves against the latest data.
	 */
	public ArrayList<MainTailBean> tailList = new ArrayList<MainTailBean>();
	public ArrayList<MainBottomBean> bottomList = new ArrayList<MainBottomBean>();
	public ArrayList<MainCenterBean> centerList = new ArrayList<MainCenterBean>();
	/**
	 * Filled by GoneTask from the posts request. setGoneData shows at most its first five entries.
	 */
	public ArrayList<MainHasBean> goneList = new ArrayList<MainHasBean>();
	// 图片显示配置
	private ImageLoadingListener animateFirstListener;
	/**
	 * options uses the bg placeholder for content images. optionsTX differs only in its tx
	 * placeholder and is used for user avatars in the posts strip.
	 */
	private DisplayImageOptions options, optionsTX;
	/**
	 * Key of the analytics parameter that holds an item's 1-based slot. TypeClickListener's own
	 * int field of the same name shadows it, which is why the key is qualified with the class name
	 * there.
	 */
	private final static String location = "location";
	private String url = "http://images.example/3000/65/1443090711661.jpg", percent = "%d/%d";
	/**
	 * Banner pages built by setData, cleared before each rebuild so a refresh does not append
	 * duplicates.
	 */
	ArrayList<View> viewsTop = new ArrayList<View>();
	ArrayList<View> viewsGone = new ArrayList<View>();
	private VerticalPagerAdapter viewPagerGoneAdapter;
	/**
	 * Starts at UP, matching a scroll view at the top. onScrollChanged changes it only when y
	 * crosses DISTANCE, so showNext runs once per crossing.
	 */
	private int state = UP, i;// switcher的动画状态

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Only the first call inflates, binds views and starts loading; later calls reuse the
		// cached view.
		if (layoutView == null) {
			layoutView = inflater.inflate(R.layout.frag_main_v3, null);
			initView();
			initData();
		} else {
			// A view can have only one parent, and adding a view that is still attached elsewhere
			// throws. The cached view is therefore detached from its old container before being
			// returned.
			ViewGroup group = (ViewGroup) layoutView.getParent();
			if (group != null) {
				group.removeView(layoutView);
			}
		}
		return layoutView;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Stored for later use as the Context. This Activity-based callback runs before
		// onCreateView.
		mActivity = activity;
	}

	/**
	 * Paired with onPageEnd in onPause so the analytics library counts the time spent on this
	 * page.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MainFragmentV3"); // 统计页面
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainFragmentV3");
	}

	/**
	 * Looks up views from layoutView, so it must run after inflation. It only wires listeners and
	 * display options; setData and setGoneData fill the parts that depend on data.
	 */
	@SuppressLint("InflateParams")
	private void initView() {
		switcher = (ViewSwitcher) layoutView.findViewById(R.id.viewSwitcher);
		scan = (ImageView) layoutView.findViewById(R.id.iv_scan);
		search = (ImageView) layoutView.findViewById(R.id.iv_search);
		category = (ImageView) layoutView.findViewById(R.id.iv_category);
		search_long = (TextView) layoutView.findViewById(R.id.tv_search);
		mViewPager = (AutoScrollViewPager) layoutView.findViewById(R.id.vp_banner);
		flipperGone = (ViewFlipper) layoutView.findViewById(R.id.vs_gone);
		bannerLayout = (LinearLayout) layoutView.findViewById(R.id.ll_banner);
		headLayout = (FrameLayout) layoutView.findViewById(R.id.fl_head);
		indicator = (TextView) layoutView.findViewById(R.id.tv_indicator);
		more = (TextView) layoutView.findViewById(R.id.tv_more_find);
		more.setOnClickListener(this);
		banner1 = (ImageView) layoutView.findViewById(R.id.iv_banner1);
		banner2 = (ImageView) layoutView.findViewById(R.id.iv_banner2);
		banner3 = (ImageView) layoutView.findViewById(R.id.iv_banner3);
		banner4 = (ImageView) layoutView.findViewById(R.id.iv_banner4);
		banner5 = (ImageView) layoutView.findViewById(R.id.iv_banner5);
		banner6 = (ImageView) layoutView.findViewById(R.id.iv_banner6);
		findView = (ListView) layoutView.findViewById(R.id.lv_find);
		relativeLayout = (RelativeLayout) layoutView.findViewById(R.id.rl_top);
		// mutate gives this background its own drawable state, so changing its alpha does not
		// alter other views that share the same resource. Alpha 0 leaves the top bar transparent
		// until onScrollChanged raises it.
		relativeLayout.getBackground().mutate().setAlpha(0);
		mScrollView = (MyScrollView) layoutView.findViewById(R.id.sv_all);
		// Scroll offsets arrive through the MyScrollView overload of onScrollChanged, which drives
		// the header fade and the switcher.
		mScrollView.setScrollViewListener(this);

		mSwipeRefreshLayout = (SwipeRefreshLayout) layoutView.findViewById(R.id.pull_to_refresh); // 下拉刷新
		mSwipeRefreshLayout.setColorSchemeResources(R.color.bluegreen); // 可以设置不同的颜色
		mSwipeRefreshLayout.setOnRefreshListener(this); // 实现SwipeRefreshLayout的监听事件

		scan.setOnClickListener(this);
		search.setOnClickListener(this);
		category.setOnClickListener(this);
		search_long.setOnClickListener(this);

		// One listener instance is shared by every displayImage call in this class.
		animateFirstListener = new AnimateFirstDisplayListener();
		// Images are cached in memory and on disk and decoded as RGB_565. That format uses two
		// bytes per pixel with no alpha channel, half the size of ARGB_8888.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.bg)
				.showImageForEmptyUri(R.drawable.bg).showImageOnFail(R.drawable.bg).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		optionsTX = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.tx)
				.showImageForEmptyUri(R.drawable.tx).showImageOnFail(R.drawable.tx).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		up3 = (LinearLayout) layoutView.findViewById(R.id.ll_up3);
		down3 = (LinearLayout) layoutView.findViewById(R.id.ll_down3);
		find = (LinearLayout) layoutView.findViewById(R.id.ll_find);
		gone = (LinearLayout) layoutView.findViewById(R.id.ll_gone);

		// Text of the link that onClick routes to E_CarryMain.goYOUWU.
		more.setText("<<<   查看更多   >>>");
		// Kept hidden until setData has at least one top item to count.
		indicator.setVisibility(View.GONE);
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh reloads both sections. The spinner is switched off only when GoneTask
		// finishes.
		initData();
	}

	/**
	 * Starts both requests as separate tasks that may complete in either order. Each onPostExecute
	 * updates only its own sections, on the main thread.
	 */
	private void initData() {
		// 获取数据
		new ActivityTask().execute();
		// Always requests page 1; GoneTask asks for 10 entries per page.
		new GoneTask(1).execute();
	}

	/**
	 * Runs on the main thread from ActivityTask.onPostExecute and rebuilds four sections. Each
	 * section is hidden when its list is empty and shown otherwise, so every call resets each
	 * section's visibility.
	 */
	private void setData(MainBeanNew bean) {
		// The fields are pointed at the bean's own lists, and the center block below may then trim
		// that same list in place.
		topList = bean.top;
		centerList = bean.center;
		tailList = bean.tail;
		bottomList = bean.bottom;
		// top的viewpager数据
		if (topList.size() >= 1) {
			// Old pages are dropped so a refresh replaces rather than appends. headLayout is
			// re-shown in case an earlier empty response hid it.
			viewsTop.clear();
			headLayout.setVisibility(View.VISIBLE);
			for (int i = 0; i < topList.size(); i++) {
				ImageView imageView = new ImageView(mActivity);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// Each page's listener records series Main_Top and a 1-based location, so the
				// third page logs location 3.
				imageView.setOnClickListener(new TypeClickListener(topList.get(i).type, topList.get(i).id, topList
						.get(i).title, topList.get(i).link, topList.get(i).fid, topList.get(i).cId,
						topList.get(i).level, topList.get(i).imageUrl, App.Main_Top, i + 1));
				App.imageLoader.displayImage(topList.get(i).imageUrl, imageView, options, animateFirstListener);
				viewsTop.add(imageView);
			}
			// A new adapter is built over viewsTop on every refresh.
			ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(viewsTop);
			mViewPager.setAdapter(viewPagerAdapter);
			// Page changes update the indicator and disable pull-to-refresh while the banner is
			// being dragged.
			mViewPager.setOnPageChangeListener(this);
			// Called directly so the indicator is set before any swipe; with three items it reads
			// 1/3.
			onPageSelected(0);
			indicator.setVisibility(View.VISIBLE);
			mViewPager.setInterval(TIME);
			// Auto scroll restarts after every refresh, using TIME as the interval.
			mViewPager.startAutoScroll();
		} else {
			headLayout.setVisibility(View.GONE);
		}

		// center
		if (centerList.size() < 1) {
			bannerLayout.setVisibility(View.GONE);
		} else {
			// Old shortcut views are removed before new ones are added; otherwise each refresh
			// would stack another set.
			bannerLayout.removeAllViews();
			bannerLayout.setVisibility(View.VISIBLE);
			int i, size;
			ArrayList<MainCenterBean> centerListLocal;
			// More than four entries are cut to the first four by rebuilding centerList in place.
			// For example, with 6 entries indices 0 to 3 stay and 4 and 5 are dropped.
			if (centerList.size() > 4) {
				centerListLocal = new ArrayList<MainCenterBean>();
				for (i = 0; i < 4; i++) {
					centerListLocal.add(centerList.get(i));
				}
				centerList.clear();
				centerList.addAll(centerListLocal);
			}
			// size is read after trimming, so it is at most 4.
			for (i = 0, size = centerList.size(); i < size; i++) {
				// Inflated with bannerLayout as the parent but with attachToRoot false. The item
				// takes its layout params from that parent, and addView below attaches it.
				LinearLayout mLinearLayout = (LinearLayout) LayoutInflater.from(mActivity).inflate(
						R.layout.item_v3_banner, bannerLayout, false);
				TextView mTextView = (TextView) mLinearLayout.findViewById(R.id.tv_category);
				ImageView mCircleImageView = (ImageView) mLinearLayout.findViewById(R.id.iv_category);
				App.imageLoader.displayImage(centerList.get(i).imageUrl, mCircleImageView, options,
						animateFirstListener);
				mTextView.setText(centerList.get(i).title);
				// index is copied into a final local so the anonymous listener can use it.
				final int index = i;
				mLinearLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						HashMap<String, String> map = new HashMap<String, String>();
						map.put(location, (index + 1) + "");
						MobclickAgent.onEvent(mActivity, App.Main_Category, map);
						// Level "2" entries open the goods list, passing cId under the name tId.
						// Any other level, including null, opens CategoryAct with cId, fid and
						// level.
						if (!"2".equals(centerList.get(index).level)) {
							Intent intent = new Intent(mActivity, CategoryAct.class);
							intent.putExtra("cId", centerList.get(index).cId);
							intent.putExtra("fid", centerList.get(index).fid);
							intent.putExtra("level", centerList.get(index).level);
							startActivity(intent);
						} else {
							Intent intent = new Intent(mActivity, CategoryGoodListAct.class);
							intent.putExtra("tId", centerList.get(index).cId);
							intent.putExtra("title", centerList.get(index).title);
							startActivity(intent);
						}
					}
				});
				bannerLayout.addView(mLinearLayout);
			}
		}

		// tail
		up3.setVisibility(View.VISIBLE);
		// Both rows are made visible first, so a refresh with more items re-shows rows that an
		// earlier, shorter response hid. The cases below then hide whatever is not needed.
		down3.setVisibility(View.VISIBLE);
		// There are six fixed slots: banner1 to banner3 in the up3 row and banner4 to banner6 in
		// the down3 row, since every count up to three hides down3. The first three report series
		// Main_Banner1 and the next three Main_Banner2, each with location 1 to 3; for example,
		// the fifth item logs Main_Banner2 location 2.
		switch (tailList.size()) {
		// No items hides both rows.
		case 0:
			up3.setVisibility(View.GONE);
			down3.setVisibility(View.GONE);
			break;
		// With one to three items only up3 shows, and only slots up to the item count get an image
		// and listener.
		case 1:
			down3.setVisibility(View.GONE);
			App.imageLoader.displayImage(tailList.get(0).imageUrl, banner1, options, animateFirstListener);
			banner1.setOnClickListener(new TypeClickListener(tailList.get(0).type, tailList.get(0).id, tailList.get(0).title,
					tailList.get(0).link, tailList.get(0).fid, tailList.get(0).cId, tailList.get(0).level, tailList.get(0).imageUrl, App.Main_Banner1, 1));
			break;
		case 2:
			down3.setVisibility(View.GONE);
			App.imageLoader.displayImage(tailList.get(0).imageUrl, banner1, options, animateFirstListener);
			App.imageLoader.displayImage(tailList.get(1).imageUrl, banner2, options, animateFirstListener);
			banner1.setOnClickListener(new TypeClickListener(tailList.get(0).type, tailList.get(0).id, tailList.get(0).title,
					tailList.get(0).link, tailList.get(0).fid, tailList.get(0).cId, tailList.get(0).level, tailList.get(0).imageUrl, App.Main_Banner1, 1));
			banner2.setOnClickListener(new TypeClickListener(tailList.get(1).type, tailList.get(1).id, tailList.get(1).title,
					tailList.get(1).link, tailList.get(1).fid, tailList.get(1).cId, tailList.get(1).level, tailList.get(1).imageUrl, App.Main_Banner1, 2));
			break;
		case 3:
			down3.setVisibility(View.GONE);
			App.imageLoader.displayImage(tailList.get(0).imageUrl, banner1, options, animateFirstListener);
			App.imageLoader.displayImage(tailList.get(1).imageUrl, banner2, options, animateFirstListener);
			App.imageLoader.displayImage(tailList.get(2).imageUrl, banner3, options, animateFirstListener);
			banner1.setOnClickListener(new TypeClickListener(tailList.get(0).type, tailList.get(0).id, tailList.get(0).title,
					tailList.get(0).link, tailList.get(0).fid, tailList.get(0).cId, tailList.get(0).level, tailList.get(0).imageUrl, App.Main_Banner1, 1));
			banner2.setOnClickListener(new TypeClickListener(tailList.get(1).type, tailList.get(1).id, tailList.get(1).title,
					tailList.get(1).link, tailList.get(1).fid, tailList.get(1).cId, tailList.get(1).level, tailList.get(1).imageUrl, App.Main_Banner1, 2));
			banner3.setOnClickListener(new TypeClickListener(tailList.get(2).type, tailList.get(2).id, tailList.get(2).title,
					tailList.get(2).link, tailList.get(2).fid, tailList.get(2).cId, tailList.get(2).level, tailList.get(2).imageUrl, App.Main_Banner1, 3));
			break;
		// Four or more items show both rows.
		case 4:
			App.imageLoader.displayImage(tailList.get(0).imageUrl, banner1, options, animateFirstListener);
			App.imageLoader.displayImage(tailList.get(1).imageUrl, banner2, options, animateFirstListener);
			App.imageLoader.displayImage(tailList.get(2).imageUrl, banner3, options, animateFirstListener);
			App.imageLoader.displayImage(tailList.get(3).imageUrl, banner4, options, animateFirstListener);
			banner1.setOnClickListener(new TypeClickListener(tailList.get(0).type, tailList.get(0).id, tailList.get(0).title,
					tailList.get(0).link, tailList.get(0).fid, tailList.get(0).cId, tailList.get(0).level, tailList.get(0).imageUrl, App.Main_Banner1, 1));
			banner2.setOnClickListener(new TypeClickListener(tailList.get(1).type, tailList.get(1).id, tailList.get(1).title,
					tailList.get(1).link, tailList.get(1).fid, tailList.get(1).cId, tailList.get(1).level, tailList.get(1).imageUrl, App.Main_Banner1, 2));
			banner3.setOnClickListener(new TypeClickListener(tailList.get(2).type, tailList.get(2).id, tailList.get(2).title,
					tailList.get(2).link, tailList.get(2).fid, tailList.get(2).cId, tailList.get(2).level, tailList.get(2).imageUrl, App.Main_Banner1, 3));
			banner4.setOnClickListener(new TypeClickListener(tailList.get(3).type, tailList.get(3).id, tailList.get(3).title,
					tailList.get(3).link, tailList.get(3).fid, tailList.get(3).cId, tailList.get(3).level, tailList.get(3).imageUrl, App.Main_Banner2, 1));
			break;
		case 5:
			App.imageLoader.displayImage(tailList.get(0).imageUrl, banner1, options, animateFirstListener);
			App.imageLoader.displayImage(tailList.get(1).imageUrl, banner2, options, animateFirstListener);
			App.imageLoader.displayImage(tailList.get(2).imageUrl, banner3, options, animateFirstListener);
			App.imageLoader.displayImage(tailList.get(3).imageUrl, banner4, options, animateFirstListener);
			App.imageLoader.displayImage(tailList.get(4).imageUrl, banner5, options, animateFirstListener);
			banner1.setOnClickListener(new TypeClickListener(tailList.get(0).type, tailList.get(0).id, tailList.get(0).title,
					tailList.get(0).link, tailList.get(0).fid, tailList.get(0).cId, tailList.get(0).level, tailList.get(0).imageUrl, App.Main_Banner1, 1));
			banner2.setOnClickListener(new TypeClickListener(tailList.get(1).type, tailList.get(1).id, tailList.get(1).title,
					tailList.get(1).link, tailList.get(1).fid, tailList.get(1).cId, tailList.get(1).level, tailList.get(1).imageUrl, App.Main_Banner1, 2));
			banner3.setOnClickListener(new TypeClickListener(tailList.get(2).type, tailList.get(2).id, tailList.get(2).title,
					tailList.get(2).link, tailList.get(2).fid, tailList.get(2).cId, tailList.get(2).level, tailList.get(2).imageUrl, App.Main_Banner1, 3));
			banner4.setOnClickListener(new TypeClickListener(tailList.get(3).type, tailList.get(3).id, tailList.get(3).title,
					tailList.get(3).link, tailList.get(3).fid, tailList.get(3).cId, tailList.get(3).level, tailList.get(3).imageUrl, App.Main_Banner2, 1));
			banner5.setOnClickListener(new TypeClickListener(tailList.get(4).type, tailList.get(4).id, tailList.get(4).title,
					tailList.get(4).link, tailList.get(4).fid, tailList.get(4).cId, tailList.get(4).level, tailList.get(4).imageUrl, App.Main_Banner2, 2));
			break;
		// Reached for six or more items; items past the sixth are not shown.
		default:
			App.imageLoader.displayImage(tailList.get(0).imageUrl, banner1, options, animateFirstListener);
			App.imageLoader.displayImage(tailList.get(1).imageUrl, banner2, options, animateFirstListener);
			App.imageLoader.displayImage(tailList.get(2).imageUrl, banner3, options, animateFirstListener);
			App.imageLoader.displayImage(tailList.get(3).imageUrl, banner4, options, animateFirstListener);
			App.imageLoader.displayImage(tailList.get(4).imageUrl, banner5, options, animateFirstListener);
			App.imageLoader.displayImage(tailList.get(5).imageUrl, banner6, options, animateFirstListener);
			banner1.setOnClickListener(new TypeClickListener(tailList.get(0).type, tailList.get(0).id, tailList.get(0).title,
					tailList.get(0).link, tailList.get(0).fid, tailList.get(0).cId, tailList.get(0).level, tailList.get(0).imageUrl, App.Main_Banner1, 1));
			banner2.setOnClickListener(new TypeClickListener(tailList.get(1).type, tailList.get(1).id, tailList.get(1).title,
					tailList.get(1).link, tailList.get(1).fid, tailList.get(1).cId, tailList.get(1).level, tailList.get(1).imageUrl, App.Main_Banner1, 2));
			banner3.setOnClickListener(new TypeClickListener(tailList.get(2).type, tailList.get(2).id, tailList.get(2).title,
					tailList.get(2).link, tailList.get(2).fid, tailList.get(2).cId, tailList.get(2).level, tailList.get(2).imageUrl, App.Main_Banner1, 3));
			banner4.setOnClickListener(new TypeClickListener(tailList.get(3).type, tailList.get(3).id, tailList.get(3).title,
					tailList.get(3).link, tailList.get(3).fid, tailList.get(3).cId, tailList.get(3).level, tailList.get(3).imageUrl, App.Main_Banner2, 1));
			banner5.setOnClickListener(new TypeClickListener(tailList.get(4).type, tailList.get(4).id, tailList.get(4).title,
					tailList.get(4).link, tailList.get(4).fid, tailList.get(4).cId, tailList.get(4).level, tailList.get(4).imageUrl, App.Main_Banner2, 2));
			banner6.setOnClickListener(new TypeClickListener(tailList.get(5).type, tailList.get(5).id, tailList.get(5).title,
					tailList.get(5).link, tailList.get(5).fid, tailList.get(5).cId, tailList.get(5).level, tailList.get(5).imageUrl, App.Main_Banner2, 3));
			break;
		}

		// bottom list
		if (bottomList.size() < 1) {
			find.setVisibility(View.GONE);
		} else {
			// A new FindListAdapter is built over bottomList on each refresh. onItemClick reads
			// the same field by position.
			find.setVisibility(View.VISIBLE);
			adapter = new FindListAdapter(mActivity, bottomList);
			findView.setAdapter(adapter);
			// Called after setAdapter so the helper works from the new rows.
			Tools.setListViewHeightBasedOnChildren(findView);
			findView.setOnItemClickListener(this);
		}
	}

	/**
	 * Handles the header icons, the long search field and the more link registered in initView.
	 * tv_search and iv_search behave the same way: both log Main_Search and open TWSearchAct.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_search:
			MobclickAgent.onEvent(mActivity, App.Main_Search);
			startActivity(new Intent(mActivity, TWSearchAct.class));
			break;
		case R.id.tv_more_find:
			E_CarryMain.goYOUWU();
			break;
		case R.id.iv_scan:
			MobclickAgent.onEvent(mActivity, App.Main_Qrcode);
			startActivity(new Intent(mActivity, CaptureActivity.class));
			break;
		case R.id.iv_search:
			MobclickAgent.onEvent(mActivity, App.Main_Search);
			startActivity(new Intent(mActivity, TWSearchAct.class));
			break;
		case R.id.iv_category:
			MobclickAgent.onEvent(mActivity, App.Main_Right_Category);
			// Opened without extras, unlike the category shortcuts in setData, which pass cId, fid
			// and level.
			Intent intent = new Intent(mActivity, CategoryAct.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	private void gotoCategory(int index, int type) {
		Intent intent = new Intent(mActivity, CategoryAct.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}

	/**
	 * On each move it logs the scroll offset, the view height and the scroll content's measured
	 * height. It returns false so the touch is not consumed.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			int scrollY = v.getScrollY();
			int height = v.getHeight();
			int scrollViewMeasuredHeight = mScrollView.getChildAt(0).getMeasuredHeight();
			Log.i("MainFragmentV3", "scrollY: " + scrollY);
			Log.i("MainFragmentV3", "height: " + height);
			Log.i("MainFragmentV3", "scrollViewMeasuredHeight: " + scrollViewMeasuredHeight);
			break;
		}
		return false;
	}

	/**
	 * Calls changeIcon on any scroll gesture. Every callback returns false, so no gesture is
	 * consumed.
	 */
	private GestureDetector mGestureDetector = new GestureDetector(new OnGestureListener() {  
	    @Override  
	    public boolean onSingleTapUp(MotionEvent e) {  
	        return false;  
	    }  
	    @Override  
	    public void onShowPress(MotionEvent e) { }  
	    @Override  
	    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {  
	    	changeIcon();
	        return false;  
	    }  
	    @Override  
	    public void onLongPress(MotionEvent e) { }  
	    @Override  
	    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {  
	        return false;  
	    }  
	    @Override  
	    public boolean onDown(MotionEvent e) {  
	        return false;  
	    }  
	});  
	
	/**
	 * At scroll offset 0 the short search icon shows and the long search field hides; at any other
	 * offset it is the reverse.
	 */
	private void changeIcon(){
		Log.i("MainFragmentV3", "Y: " + mScrollView.getScrollY());
		if(mScrollView.getScrollY() == 0){
			search.setVisibility(View.VISIBLE);
			search_long.setVisibility(View.GONE);
		}else{
			search.setVisibility(View.GONE);
			search_long.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Does nothing until initView has bound the refresh layout.
	 */
	protected void enableDisableSwipeRefresh(boolean enable) {
		if (mSwipeRefreshLayout != null) {
			mSwipeRefreshLayout.setEnabled(enable);
		}
	}

	/******************************* 广告 **********************************/

	@Override
	public void onPageScrollStateChanged(int state) {
		// 核心代码：可以通过onPageScrollStateChanged当前的状态,来说明是否处于滑动状态
		// mSwipeRefreshLayout可以完全的根据viewpager的滑动状态来设置自己是否可用
		enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE);
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	/**
	 * arg0 is zero-based, so with five pages the last one shows 5/5. percent here is the "%d/%d"
	 * format-string field.
	 */
	@Override
	public void onPageSelected(int arg0) {
		indicator.setText(String.format(percent, arg0 + 1, topList.size()));
	}

	/******************************* 透明度变化 **********************************/

	@Override
	public void onScrollChanged(MyScrollView myScrollView, int x, int y, int oldx, int oldy) {
		// The threshold is 44 dp converted to pixels for this screen's density.
		DISTANCE = Tools.dip2px(mActivity, 44);
		// state makes showNext fire only on a crossing. Scrolling from 0 past the threshold flips
		// to DOWN once, further scrolling does nothing, and returning to or above the threshold
		// flips back to UP.
		if (state != UP && y <= DISTANCE) {
			switcher.showNext();
			state = UP;
		} else if (state != DOWN && y > DISTANCE) {
			switcher.showNext();
			state = DOWN;
		}
		// Alpha grows linearly with the scroll offset in dp, using dpY * 255 / 130 with integer
		// division. For example, 65 dp gives 127; from 125 dp the value reaches 245 and is capped
		// at 244. The local percent shadows the format-string field inside this method.
		int dpY = Tools.px2dip(mActivity, y);
		int percent = (dpY * 255) / 130;
		if (percent <= 0) {
			relativeLayout.getBackground().mutate().setAlpha(0);
		} else if (percent >= 244) { // 透明(0~255)
			relativeLayout.getBackground().mutate().setAlpha(244);
		} else {
			relativeLayout.getBackground().mutate().setAlpha(percent);
		}
	}

	/**
	 * Required by ScrollViewListener; the fragment reacts only to the MyScrollView overload.
	 */
	@Override
	public void onScrollChanged(ObservableScrollView observableScrollView, int x, int y, int oldx, int oldy) {

	}

	/**************************************下拉刷新*********************************************/
	private class GetDataTask extends AsyncTask<Void, Void, String[]> {
		@Override
		protected String[] doInBackground(Void... params) {
			// Simulates a background job.
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(String[] result) {
			super.onPostExecute(result);
		}
	}

	/**************************************数据请求*********************************************/

	public class ActivityTask extends AsyncTask<Object, Integer, ResultBean> {

		/**
		 * Runs off the main thread. It posts the auth parameters from Tools.getHasMapAuth to the
		 * activity endpoint and parses the response envelope; views must not be touched here.
		 */
		@Override
		protected ResultBean doInBackground(Object... params) {
			String result = HttpTookit.doPost(UrlAddr.queryActivity(), Tools.getHasMapAuth(), false, mActivity, null);
			ResultBean resultBean = Parse.parseResultBean(result);
			return resultBean;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			// A null envelope leaves the current sections as they are. This task does not stop the
			// refresh spinner.
			if (result != null) {
				// result.data is parsed into the sectioned bean that setData reads.
				setData(Parse.parseActivity(result.data));
			}
		}
	}

	/**
	 * Loads one page of posts for the flipper strip; the page number is fixed at construction.
	 */
	public class GoneTask extends AsyncTask<Object, Integer, ResultBean> {
		private int pageIndex;

		public GoneTask(int pageIndex) {
			this.pageIndex = pageIndex;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			// Requests pageSize 10 for the given pageIndex, while setGoneData displays no more
			// than five.
			String result = HttpTookit.doPost(UrlAddr.queryHasArticle(),
					Tools.getHasMapAuth("pageIndex", pageIndex, "pageSize", 10), false, mActivity, null);
			ResultBean resultBean = Parse.parseResultBean(result);
			return resultBean;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (result != null) {
				// goneList is replaced by the parsed page, and an empty page hides the strip.
				goneList = Parse.parseHasArticle(result.data);
				if (goneList.size() < 1) {
					gone.setVisibility(View.GONE);
				} else {
					setGoneData();
				}
			}
			// Runs whether or not the request returned a result, so the pull-to-refresh spinner
			// stops once this request ends.
			mSwipeRefreshLayout.setRefreshing(false);
		}
	}

	/**
	 * Captures one item's routing fields at creation. On tap it starts the activity that matches
	 * the item's type string.
	 */
	private class TypeClickListener implements OnClickListener {
		private String type, id, url, fid, cId, level, title, imageUrl, series;

		private int location;

		/**
		 * Full constructor: series names the analytics event and location is the item's 1-based
		 * slot. Every caller in this class passes the item's link as url.
		 */
		public TypeClickListener(String type, String id, String title, String url, String fid, String cId,
				String level, String imageUrl, String series, int location) {
			this.type = type;
			this.id = id;
			this.url = url;
			this.fid = fid;
			this.cId = cId;
			this.level = level;
			this.title = title;
			this.imageUrl = imageUrl;
			this.location = location;
			this.series = series;
		}
		
		/**
		 * Leaves series null and location 0, so taps through this form send no analytics event.
		 */
		public TypeClickListener(String type, String id, String title, String url, String fid, String cId,
				String level, String imageUrl) {
			this.type = type;
			this.id = id;
			this.url = url;
			this.fid = fid;
			this.cId = cId;
			this.level = level;
			this.title = title;
			this.imageUrl = imageUrl;
		}

		@Override
		public void onClick(View v) {
			// The event is sent before routing, so it is logged even when type matches no case.
			if(series != null){
				HashMap<String, String> map = new HashMap<String, String>();
				map.put(MainFragmentV3.location, location + "");
				MobclickAgent.onEvent(mActivity, series, map);
			}
			switch (type) {
			// PARTEN, ACTIVITY, ARTICLE and PRODUCT each pass cId as the target key, under
			// different extra names, and add shareType.
			case "PARTEN": // 店铺
				Intent intent = new Intent(mActivity, ShopDetailsAct.class);
				intent.putExtra("shopId", cId);
				intent.putExtra("shareType", type);
				startActivity(intent);
				break;
			// TICKET and LINK build the same ArticleDetailBean, using url for both the page and
			// the share link and imageUrl as the share image.
			case "TICKET": // 水票
				intent = new Intent(mActivity, ArticleDetailsAct.class);
				ArticleDetailBean articleBeanT = new ArticleDetailBean();
				articleBeanT.id = id;
				articleBeanT.pageUrl = url;
				articleBeanT.shareUrl = url;
				articleBeanT.shareImg = imageUrl;
				articleBeanT.title = title;
				intent.putExtra("articleBean", articleBeanT);
				intent.putExtra("shareType", type);
				startActivity(intent);
				break;
			case "ACTIVITY": // 活动
				intent = new Intent(mActivity, FestivalAct.class);
				intent.putExtra("id", cId);
				intent.putExtra("shareType", type);
				startActivity(intent);
				break;
			case "ARTICLE": // 悠物
				intent = new Intent(mActivity, FindDetailAct.class);
				intent.putExtra("cId", cId);
				intent.putExtra("shareType", type);
				startActivity(intent);
				break;
			case "LINK": // 链接
				intent = new Intent(mActivity, ArticleDetailsAct.class);
				ArticleDetailBean articleBeanL = new ArticleDetailBean();
				articleBeanL.id = id;
				articleBeanL.pageUrl = url;
				articleBeanL.shareUrl = url;
				articleBeanL.shareImg = imageUrl;
				articleBeanL.title = title;
				intent.putExtra("articleBean", articleBeanL);
				intent.putExtra("shareType", type);
				startActivity(intent);
				break;
			case "PRODUCT": // 商品
				intent = new Intent(mActivity, TWGoodsDetailsAct.class);
				intent.putExtra("goodId", cId);
				intent.putExtra("shareType", type);
				startActivity(intent);
				break;
			case "CATEGORY": // 商品list
				// Level "2" opens the goods list keyed by id; other levels open CategoryAct with
				// fid, cId and level. This branch passes id as tId, whereas the center shortcuts
				// pass cId.
				if ("2".equals(level)) {
					intent = new Intent(mActivity, CategoryGoodListAct.class);
					intent.putExtra("tId", id);
					intent.putExtra("title", title);
					startActivity(intent);
				} else {
					intent = new Intent(mActivity, CategoryAct.class);
					intent.putExtra("fid", fid);
					intent.putExtra("cId", cId);
					intent.putExtra("level", level);
					startActivity(intent);
				}
				break;
			// Unknown types do nothing beyond the event sent above.
			default:
				break;
			}
		}
	}

	/******************************* 已去 **********************************/

	private void setGoneData() {
		// The flipper and viewsGone are both emptied first, so each refresh replaces the strip.
		viewsGone.clear();
		flipperGone.removeAllViews();
		MainHasBean bean;
		// 最多显示5条
		for (int i = 0, size = goneList.size(); i < (size > 5 ? 5 : size); i++) {
			// The loop bound is min(size, 5): 8 posts give 5 views, and 3 posts give 3.
			bean = goneList.get(i);
			// Inflated with a null parent, the case the class-level InflateParams suppression
			// covers. The flipper becomes its parent in addView.
			LinearLayout mLinearLayout = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_vp_gone,
					null);
			// position is final for the listener, which reads goneList at tap time and opens
			// FindDetailAct as an ARTICLE with that post's id.
			final int position = i;
			mLinearLayout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					MobclickAgent.onEvent(mActivity, App.Main_Went);
					Intent intent = new Intent(mActivity, FindDetailAct.class);
					intent.putExtra("cId", goneList.get(position).id);
					intent.putExtra("shareType", "ARTICLE");
					startActivity(intent);
				}
			});
			ImageView pic = (ImageView) mLinearLayout.findViewById(R.id.iv_pic);
			ImageView head = (ImageView) mLinearLayout.findViewById(R.id.iv_head);
			TextView name = (TextView) mLinearLayout.findViewById(R.id.tv_name);
			TextView content = (TextView) mLinearLayout.findViewById(R.id.tv_content);

			App.imageLoader.displayImage(bean.imageUrl, pic, options, animateFirstListener);
			App.imageLoader.displayImage(bean.userPic, head, optionsTX, animateFirstListener);
			// Empty names and empty content get fixed placeholder text, and content is rendered as
			// HTML.
			name.setText(TextUtils.isEmpty(bean.userName) ? "游客" : bean.userName);
			content.setText(Html.fromHtml(TextUtils.isEmpty(bean.content) ? "空空如也" : bean.content));
			viewsGone.add(mLinearLayout);
			flipperGone.addView(mLinearLayout);
		}
		viewPagerGoneAdapter = new VerticalPagerAdapter(viewsGone);
		// The flipper advances every TIME milliseconds.
		flipperGone.setFlipInterval(TIME);
		flipperGone.startFlipping();
	}

	/**
	 * Fades an image in the first time a given URI finishes loading and shows it without animation
	 * after that.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static, so the set of already-shown URIs is shared by all instances and lasts as long as
		 * the class is loaded. synchronizedList makes each single call thread-safe.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// Failed loads are skipped. The cast to ImageView holds for every displayImage call in
			// this class.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					// Runs a 300 ms fade-in.
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(location, (position + 1) + "");
		MobclickAgent.onEvent(mActivity, App.Main_Discover, map);
		Intent intent = new Intent(mActivity, FindDetailAct.class);
		intent.putExtra("cId", bottomList.get(position).cId);
		intent.putExtra("shareType", "ARTICLE");
		startActivity(intent);
	}
}

/*
 * Shows a shop list filtered by one of four category tabs and, for three of them, by an area
 * picked from a popup menu that is loaded from the server. Tab clicks, area picks,
 * pull-to-refresh, load-more, the broadcast receiver and reverse-geocode results all lead to
 * findShop(). It reads the shared currentTab, currentCity, page and static showFood, posts a paged
 * request for 20 rows and merges the reply into shopBeans. The view is inflated and wired once and
 * reused on later onCreateView calls, but a shop load runs on every call. The receiver is
 * registered in onResume and unregistered in onPause, so those two calls must stay paired.
 */
package com.telmevel.e_carry.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.MsgCenterAct;
import com.telmevel.e_carry.activity.SearchProductAct;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.adapter.ShopListAdapter;
import com.telmevel.e_carry.adapter.TWMenuAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.MenuBean;
import com.lanlenex.client.model.json.vender.Vender;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.XListView;
import com.umeng.analytics.MobclickAgent;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;
import java.util.Map;

public class Fragment2 extends Fragment implements View.OnClickListener,
		AdapterView.OnItemClickListener, XListView.IXListViewListener, OnGetGeoCoderResultListener {

	/**
	 * Static so other code can set it; the next findShop then switches to the food tab (3), resets
	 * the area to all and clears the flag, so it takes effect only once.
	 */
	public static boolean showFood = false;
	/**
	 * Broadcasts with this action reload the area and shop lists when they are empty, but only
	 * between onResume and onPause, while the receiver is registered.
	 */
	public static final String FRAGMENT2ACTION = "com.telmevel.e_carry.fragment.Fragment2";

	private View layoutView;
	private Activity mActivity;
	/**
	 * Set by the list's scroll listener; a near-tab click while the list is moving skips the
	 * location and loading steps.
	 */
	private boolean isScroll = false;

	private TextView red_point;
	private FragmentTabHost mTabHost;

	private XListView mListView;
	private ShopListAdapter mAdapter;
	private ArrayList<Vender> shopBeans = new ArrayList<Vender>();
	private ArrayList<MenuBean> menuArea = new ArrayList<MenuBean>();
	private TWMenuAdapter areaAdapter;
	private ListView areaList;

	private TextView scanCode, msg_center;
	private LinearLayout twCoverRela;

	private RelativeLayout giftTabLayout;
	private RelativeLayout hotelTabLayout;
	private RelativeLayout foodTabLayout;
	private RelativeLayout nearTabLayout;

	private TextView giftTabText;
	private TextView hotelTabText;
	private TextView foodTabText;
	private TextView nearTabText;

	private int black;
	private int blue;

	/**
	 * Read from the application's resources when the class loads. It labels the first area menu
	 * entry and also marks "no city filter", which findShop sends as an empty string.
	 */
	private static final String ALL_AREA_TEXT = App.getApp().getString(
			R.string.order_all);
	/**
	 * 1, 2 and 3 are set by the gift, hotel and food tabs and 100 by the near tab; the value is
	 * sent as the "tag" parameter.
	 */
	private int currentTab = 1;// 选择的是激活状态的type
	/**
	 * Page of the next shop request: a load-more asks for the page after the shops shown, and the
	 * request puts it back to 1 for every other load.
	 */
	private int page = 1;
	private String currentCity = ALL_AREA_TEXT;// 选择的是激活状态的城市

	private LoadingDialog loadingDialog;
	private LayoutAnimationController controller;
	private Intent locationIntent;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// First creation inflates and wires the view. initAnim and initTab must run before init,
		// because init uses the animation controller, the tab colours and the tab text views.
		// Later calls detach the kept view from its old parent, since a view can have only one
		// parent when it is returned again.
		if (layoutView == null) {
			layoutView = inflater.inflate(R.layout.fragment2, null);
			initAnim();
			initTab();
			init();
		} else {
			ViewGroup parent = (ViewGroup) layoutView.getParent();
			if (parent != null) {
				parent.removeView(layoutView);
			}
		}
		// Runs on every view creation, so coming back to this fragment reloads shops with the
		// current tab and area.
		findShop();
		return layoutView;
	}

	private void initAnim() {
		AnimationSet set = new AnimationSet(false);
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(200);
		set.addAnimation(animation);
		// A delay of 1.0 starts each row's 200 ms fade one full duration after the row before it.
		controller = new LayoutAnimationController(set, 1.0f);
		blue = getResources().getColor(R.color.bluegreen1);
		black = getResources().getColor(R.color.black);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("Fragment2");
		// Must stay paired with unregisterReceiver in onPause; registering twice or unregistering
		// an unregistered receiver makes Android throw.
		IntentFilter filter = new IntentFilter(FRAGMENT2ACTION);
		mActivity.registerReceiver(receiver, filter);
		// Used only by the near tab when no location is known yet, to ask the main screen to
		// locate.
		locationIntent = new Intent(
				"com.telmevel.e_carry.activityfragment.E_CarryMain");
		Log.i("Fragment2", "onResume");
	}

	private void init() {
		((TextView) layoutView.findViewById(R.id.hk_top_title))
				.setText(R.string.ecarry_shop);
		ImageView backIcon = (ImageView) layoutView.findViewById(R.id.hk_back);
		backIcon.setVisibility(View.GONE);
		// One geocoder per created view; its results arrive in onGetReverseGeoCodeResult, and
		// onDestroy releases it.
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);

		LogUtil.debug("Fragment2");
		mListView = (XListView) layoutView.findViewById(R.id.xListView);
		mListView.setLayoutAnimation(controller);
		mAdapter = new ShopListAdapter(shopBeans, mActivity);
		Tools.setListViewAnimation(mListView, mAdapter, "scale");
		mListView.setXListViewListener(this);
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// 当不滚动时
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					isScroll = false;
				} else {
					isScroll = true;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				if (mAdapter.getCount() > 0 && position <= mAdapter.getCount()
						&& position >= 0) {
					Intent intent = new Intent(mActivity,
							ShopDetailAct.class);
					// 列表带下拉头部，位置需减一
					intent.putExtra("shop", mAdapter.getItem(position - 1));
					startActivity(intent);
				}
			}
		});
		// Load-more stays off until a full page of 20 arrives; the findShop callback turns it on.
		mListView.setPullLoadEnable(false);
		mListView.setPullRefreshEnable(true);
		red_point = (TextView) layoutView.findViewById(R.id.red_point);
		red_point.setVisibility(View.INVISIBLE);
		layoutView.findViewById(R.id.tw_search).setOnClickListener(this);
		twCoverRela = (LinearLayout) layoutView
				.findViewById(R.id.tw_cover_linearlayout);
		twCoverRela.setOnClickListener(this);
		areaList = (ListView) layoutView.findViewById(R.id.tw_area_list);
		areaList.setOnItemClickListener(this);
		areaAdapter = new TWMenuAdapter(menuArea, mActivity, 1);
		areaList.setAdapter(areaAdapter);
		scanCode = (TextView) layoutView.findViewById(R.id.tw_scan_code);
		scanCode.setOnClickListener(this);
		msg_center = (TextView) layoutView.findViewById(R.id.msg_center);
		msg_center.setOnClickListener(this);
		findArea();
		loadingDialog = new LoadingDialog(mActivity);
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.setCancelable(false);
		// Highlights the gift tab to match the starting currentTab of 1.
		setTabColor(giftTabText);
	}

	private void initTab() {
		giftTabLayout = (RelativeLayout) layoutView
				.findViewById(R.id.rl_gift_tab);
		hotelTabLayout = (RelativeLayout) layoutView
				.findViewById(R.id.rl_hotel_tab);
		foodTabLayout = (RelativeLayout) layoutView
				.findViewById(R.id.rl_food_tab);
		nearTabLayout = (RelativeLayout) layoutView
				.findViewById(R.id.rl_near_tab);

		giftTabLayout.setOnClickListener(this);
		hotelTabLayout.setOnClickListener(this);
		foodTabLayout.setOnClickListener(this);
		nearTabLayout.setOnClickListener(this);

		giftTabText = (TextView) layoutView.findViewById(R.id.tv_gift_tab);
		hotelTabText = (TextView) layoutView.findViewById(R.id.tv_hotel_tab);
		foodTabText = (TextView) layoutView.findViewById(R.id.tv_food_tab);
		nearTabText = (TextView) layoutView.findViewById(R.id.tv_near_tab);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tw_scan_code:
			// 扫二维码
			Intent openCameraIntent = new Intent(mActivity,
					CaptureActivity.class);
			startActivity(openCameraIntent);
			break;
		case R.id.tw_search:
			Intent intent = new Intent(mActivity, SearchProductAct.class);
			startActivity(intent);
			break;
		case R.id.msg_center:
			// 消息中心
			red_point.setVisibility(View.INVISIBLE);
			startActivity(new Intent(mActivity, MsgCenterAct.class));
			break;
		// The gift, hotel and food tabs only set the type, open the area menu and highlight the
		// tab; shops load once an area is picked in onItemClick.
		case R.id.rl_gift_tab:
			setTab(1, giftTabText);
			break;
		case R.id.rl_hotel_tab:
			setTab(2, hotelTabText);
			break;
		case R.id.rl_food_tab:
			setTab(3, foodTabText);
			break;
		case R.id.rl_near_tab:
			// Set before the scroll check, so even an ignored click makes later loads, such as a
			// refresh, use the near type with no city.
			currentTab = 100;
			if (!isScroll) {
				// An exact 0.0 for either coordinate is treated as "no fix yet": the main screen
				// is asked to locate and no shop load starts. The dialog is only shown when a
				// geocode request is made, and is dismissed by its result.
				if (App.latitude != 0.0 && App.longitude != 0.0) {
					loadingDialog.show();
					LatLng ptCenter = new LatLng(App.latitude, App.longitude);
					mSearch.reverseGeoCode(new ReverseGeoCodeOption()
							.location(ptCenter));
				} else {
					App.getApp().toastMy(R.string.locate);
					mActivity.sendBroadcast(locationIntent);
				}
				setFilterGone();
				setTabColor(nearTabText);
				// Clears every area selection mark, so no area shows as selected in near mode.
				initAreaMenu();
			}

			break;
		case R.id.tw_cover_linearlayout:
			// Toggles only the cover; areaList keeps whatever visibility it had.
			twCoverRela
					.setVisibility(twCoverRela.getVisibility() == View.VISIBLE ? View.GONE
							: View.VISIBLE);
			break;
		}
	}

	private void setTab(int tab, TextView selectTabTextView) {
		currentTab = tab;
		setFilterVisible();
		setTabColor(selectTabTextView);
	}

	private void setFilterVisible() {
		if (twCoverRela.getVisibility() != View.VISIBLE) {
			twCoverRela.setVisibility(View.VISIBLE);
			areaList.setVisibility(View.VISIBLE);
		}
	}

	private void setFilterGone() {
		twCoverRela.setVisibility(View.GONE);
		areaList.setVisibility(View.GONE);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("Fragment2");
		// Hides the area popup so it is closed when the fragment comes back.
		setFilterGone();
		mActivity.unregisterReceiver(receiver);
	}

	/**
	 * 收到广播后, 区域或商家列表为空时重新加载
	 */
	BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Reloads only lists that are still empty; lists that are already filled are left
			// alone.
			if (menuArea != null && menuArea.size() == 0) {
				findArea();
			}
			if (shopBeans != null && shopBeans.size() == 0) {
				findShop();
			}
		}
	};

	@Override
	public void onRefresh() {
		// page is already 1 after every request, so a refresh asks for the first page, and that
		// reply replaces the list.
		Tools.resetAnimation();
		mListView.setPullLoadEnable(false);
		findShop();
	}

	@Override
	public void onLoadMore() {
		// Integer division by the page size: 40 shops give 40 / 20 + 1 = 3, and 45 shops also give
		// 3.
		page = shopBeans.size() / 20 + 1;
		findShop();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Handles only the area list; the shop list has its own listener set in init.
		if (parent.getAdapter().equals(areaAdapter)) {
			updateTypeMenuList2(menuArea, position);
			areaAdapter.setCurrentPosition(position);
			areaAdapter.notifyDataSetChanged(menuArea);
			// Picking the first entry gives ALL_AREA_TEXT, which findShop turns into an empty
			// city.
			currentCity = areaAdapter
					.getItem(areaAdapter.getCurrentPosition()).name;

			setFilterGone();
			// Emptied before the request, so the receiver's empty check would also trigger a
			// reload while this one is pending.
			shopBeans.clear();
			findShop();
		}
	}

	/**
	 * 弹出菜单初始化设置
	 */
	private void initAreaMenu() {
		for (int i = 0; i < menuArea.size(); i++) {
			menuArea.get(i).isSelect = false;
		}
		areaAdapter.notifyDataSetChanged(menuArea);
	}

	/**
	 * 点击后更新menuBean的选中状态,点哪个就为true,其它都为false
	 */
	private void updateTypeMenuList2(ArrayList<MenuBean> arrayList,
			int currentPosition) {
		for (int i = 0; i < arrayList.size(); i++) {
			arrayList.get(i).isSelect = i == currentPosition ? true : false;
		}
	}

	/**
	 * 获取商家列表
	 */
	private void findShop() {
		if (showFood) {
			showFood = false;
			currentTab = 3;
			setTabColor(foodTabText);
			currentCity = ALL_AREA_TEXT;
		}
		// Near mode sends a null city. The other tabs send "" for all areas or the picked area's
		// name.
		if (currentTab == 100) {// 附近
			findShop(currentTab, null, App.longitude, App.latitude);
		} else {
			String city = currentCity.equals(ALL_AREA_TEXT) ? "" : currentCity;
			findShop(currentTab, city, App.longitude, App.latitude);
		}
	}

	private void findShop(int currentType, String city, double longitude,
			double latitude) {
		// The page is captured for the callback and reset at once, so any later call that does not
		// go through onLoadMore asks for page 1.
		final int requestPage = page;
		page = 1;
		Map<String, String> map = Tools.getHashMap2("tag", currentType,
				"city", city, "longitude", longitude, "latitude", latitude,
				"page", requestPage, "rows", 20);
		// The loading dialog is handed to the post helper together with the request.
		HttpTookit.kjPost(UrlAddr.findVenders(), map, mActivity, loadingDialog,
				new HttpInterface() {

					@Override
					public void onSuccess(String t) {
						HttpBean httpBean = Parse.parseHttpBean(t);
						if (httpBean.state) {
							ArrayList<Vender> shopListTemp = Parse
									.parseList(httpBean.list, Vender.class);
							if (requestPage == 1) {
								shopBeans.clear();
							}
							shopBeans.addAll(shopListTemp);
							mAdapter.notif(shopBeans);
							// A page shorter than 20 rows is taken as the end of the data. The
							// first page replaces the list and each later page is added to it.
							if (shopListTemp.size() == 0
									|| shopListTemp.size() < 20) {
								mListView.setPullLoadEnable(false);
							} else {
								mListView.setPullLoadEnable(true);
							}
							mListView.setVisibility(View.VISIBLE);
						} else {
							// A server-side error empties the list, turns off load-more and shows
							// the message mapped from the returned code.
							shopBeans.clear();
							mAdapter.notif(shopBeans);
							mListView.setPullLoadEnable(false);
							App.getApp().toastMy(
									App.msgMap.get(httpBean.code));
						}
					}

					@Override
					public void onPreStart() {
					}

					@Override
					public void onFinish() {
						// Stops both pull indicators whichever one started the request.
						mListView.stopRefresh();
						mListView.stopLoadMore();
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						// A failed request empties the list without showing any message.
						shopBeans.clear();
						mAdapter.notif(shopBeans);
						mListView.setPullLoadEnable(false);
					}
				});
	}

	private void findArea() {
		// Area request with no parameters and no loading dialog.
		Map<String, String> map = Tools.getHashMap2();
		HttpTookit.kjPost(UrlAddr.findArea(), map, mActivity, null,
				new HttpInterface() {

					@Override
					public void onSuccess(String t) {
						HttpBean httpBean = Parse.parseHttpBean(t);
						if (httpBean.state) {
							menuArea.clear();
							// A made-up "all areas" entry with id "0" is placed first and marked
							// selected, so position 0 in the menu always means every area.
							MenuBean mb = new MenuBean();
							mb.id = "0";
							mb.name = ALL_AREA_TEXT;
							mb.isSelect = true;
							menuArea.add(mb);
							menuArea.addAll(Parse.parseArea(httpBean.list));
							areaAdapter.notifyDataSetChanged(menuArea);
						} else {
							App.getApp().toastMy(
									App.msgMap.get(httpBean.code));
						}
					}

					@Override
					public void onPreStart() {
					}

					@Override
					public void onFinish() {
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
					}
				});
	}

	/**
	 * Resets all four tab texts to black and then colours the chosen one; the tab views must exist
	 * first, as initTab ensures.
	 */
	private void setTabColor(TextView selectTextView) {
		giftTabText.setTextColor(black);
		hotelTabText.setTextColor(black);
		foodTabText.setTextColor(black);
		nearTabText.setTextColor(black);
		selectTextView.setTextColor(blue);
	}

	/**
	 * Created in init, used by the near tab, released in onDestroy.
	 */
	GeoCoder mSearch = null;

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mSearch != null) {
			mSearch.destroy();
			// Nulling it lets a repeated onDestroy skip the release.
			mSearch = null;
		}
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// Closes the dialog shown by the near-tab click. The address in the result is not used; on
		// success findShop loads with App's coordinates and the current type.
		loadingDialog.dismiss();
		LogUtil.debug("mSearch:" + 2);
		if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
			findShop();
		} else {
			App.getApp().toastMy(R.string.sorry, true);
		}
	}
}

/*
 * Shows a shop list that can be switched between nearby, recommended and area/category-filtered
 * views, with two drop-down filter menus over a translucent cover. Menus load through MyTask and
 * shops through ShopListTask; both post their results back into the lists held by this fragment
 * and refresh the adapters. The current mode, the two filter ids and pageIndex are shared state:
 * each click, refresh or load-more sets them first and then starts a task that reads them. The
 * nearby mode reverse-geocodes the stored position first and loads shops only when the address
 * matches. A broadcast received while the fragment is resumed reloads whatever is still empty.
 */
package com.telmevel.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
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
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.telmevel.adpter.ShopListAdapter;
import com.telmevel.adpter.TWMenuAdapter;
import com.telmevel.bean.MenuBean;
import com.telmevel.bean.ShopBean;
import com.telmevel.e_carry.R;
import com.telmevel.shop.TWSearchAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.MsgCenterAct;
import com.telmevel.tw.app.App;
import com.telmevel.two.shops.ShopDetailsAct;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.XListView;
import com.umeng.analytics.MobclickAgent;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;

public class Fragment2 extends Fragment implements View.OnClickListener,AdapterView.OnItemClickListener,
															XListView.IXListViewListener,OnGetGeoCoderResultListener{

	
	/**
	 * Action of the broadcast that onResume registers the receiver for; any sender using it
	 * triggers a reload of empty menus and an empty shop list.
	 */
	public static final String FRAGMENT2ACTION = "com.telmevel.fragment.Fragment2";
	private View layoutView;
	private LayoutAnimationController controller;
	private XListView mListView;
	private ShopListAdapter mAdapter;
	private LoadingDialog dialog;
	private TextView twAreaText;
	private TextView twTypeText;
	private TextView nearByTextView;
	private TextView tuiJianTextView;
	private TextView areaTextView;
	private TextView typeTextView;
	private ListView areaList;
	private ListView typeList;
	private TWMenuAdapter areaAdapter;
	private TWMenuAdapter typeAdapter;
	private LinearLayout twCoverRela;	//分类半透明背景
	/**
	 * Highlight and normal text colors for the four tab labels, read once in initAnim.
	 */
	private int blue,black;
	private Intent locationIntent;
	/**
	 * Modes stored in current; these values differ from the indices updateSelectTextView takes
	 * (RECOMMEND is 2 here but its highlight index is 1).
	 */
	private final int NEAR = 1, RECOMMEND = 2, AREA = 3, TYPE = 4;
	/**
	 * True while the shop list is not idle; near and recommend clicks are ignored then.
	 */
	private boolean isScroll = false;
	/**
	 * Starts at RECOMMEND, matching the recommend load that init issues.
	 */
	private int current = 2;
	/**
	 * Selected area and category ids sent with filtered loads; empty means no filter.
	 */
	private String mallId = "";
	private String typeId = "";
	/**
	 * Page requested by ShopListTask, read when the task runs in the background rather than when
	 * it is created; 1 also makes onPostExecute replace the list instead of appending.
	 */
	private int pageIndex = 1;
	/**
	 * Backing list handed to mAdapter; tasks clear and refill it in place.
	 */
	private ArrayList<ShopBean> shopBeans = new ArrayList<ShopBean>();
	private ArrayList<MenuBean> menuArea = new ArrayList<MenuBean>();
	private ArrayList<MenuBean> menuType = new ArrayList<MenuBean>();
	private FragmentTabHost mTabHost;
	private ImageView nearByDefaultImg;
	private LinearLayout nearbyDefaultLinear;
	/**
	 * Set by the first finished shop load; ends the wait loop in runnable.
	 */
	private boolean isLoadOK = false;
	private TextView red_point,msg_center;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is built and initialized only once; later calls reuse it, detaching it from its
		// old parent first, since a view with a parent cannot be added to another container.
		if(layoutView==null){
			layoutView = inflater.inflate(R.layout.fragment2, null);
			initAnim();
			init();
		}else{
			ViewGroup p = (ViewGroup) layoutView.getParent();
	        if (p!= null) 
	            p.removeView(layoutView);
		}
		return layoutView;
	}
	
	private void initAnim(){
		// Fades each list row in over 200 ms; the delay factor 1 staggers rows by a full animation
		// length.
		AnimationSet set = new AnimationSet(false);  
		Animation animation = new AlphaAnimation(0,1);  
		animation.setDuration(200);  
		set.addAnimation(animation);  
		controller = new LayoutAnimationController(set, 1);  
		blue = getResources().getColor(R.color.bluegreen1);
		black = getResources().getColor(R.color.black);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		/**
		 * 动态注册ACTION
		 */
	    MobclickAgent.onPageStart("Fragment2"); //统计页面
		// Registered on every resume and unregistered in onPause, so the receiver only runs while
		// the fragment is visible.
		IntentFilter filter = new IntentFilter(FRAGMENT2ACTION);
		getActivity().registerReceiver(receiver, filter);
		// Broadcast sent when no position is known yet, to ask for a location fix.
		locationIntent =new Intent("com.telmevel.tw.main.E_CarryMain");
	}
	
	private void init(){
		((TextView)layoutView.findViewById(R.id.hk_top_title)).setText("良店");
		((ImageView)layoutView.findViewById(R.id.hk_back)).setVisibility(View.GONE);
		
		 // 初始化搜索模块，注册事件监听
	    mSearch = GeoCoder.newInstance();
	    // Reverse-geocode results come back to onGetReverseGeoCodeResult on this fragment.
	    mSearch.setOnGetGeoCodeResultListener(this);
	    Log.i("wj", "Fragment2");
	    
		mListView = (XListView)layoutView.findViewById(R.id.xListView);
		mListView.setLayoutAnimation(controller);
		mAdapter = new ShopListAdapter(shopBeans,getActivity());
		Tools.setListViewAnimation(mListView, mAdapter,"scale");
		mListView.setXListViewListener(this);
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// State 0 is the idle scroll state; any other state counts as scrolling.
				if(scrollState == 0){
					isScroll = false;
				}else{
					isScroll = true;
				}
			}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
			}
		});
		
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Row positions start at 1, so position p shows item p-1; position 0 and anything
				// past getCount are ignored.
				if(mAdapter.getCount()>0 && position<=mAdapter.getCount() && position>=1){
					Intent toShopAct = new Intent(getActivity(),ShopDetailsAct.class);
					toShopAct.putExtra("shop", mAdapter.getItem(position-1));
					startActivity(toShopAct);
				}
			}
		});
		// Load-more stays off until a shop load returns a full enough page.
		mListView.setPullLoadEnable(false);
		mListView.setPullRefreshEnable(true);
		
		red_point=(TextView) layoutView.findViewById(R.id.red_point);
		red_point.setVisibility(View.INVISIBLE);
		//搜索框
		layoutView.findViewById(R.id.tw_search).setOnClickListener(this);
		nearByTextView = (TextView)layoutView.findViewById(R.id.tw_fragment_nearby);
		nearByDefaultImg = (ImageView)layoutView.findViewById(R.id.nearby_default_img);
		nearbyDefaultLinear = (LinearLayout)layoutView.findViewById(R.id.nearby_default_linear);
		tuiJianTextView = (TextView)layoutView.findViewById(R.id.tw_fragment_tuijian);
		areaTextView = (TextView)layoutView.findViewById(R.id.tw_fragment2_area_text);
		typeTextView = (TextView)layoutView.findViewById(R.id.tw_fragment2_type_text);
		
		//附近
		layoutView.findViewById(R.id.tw_fragment2_near).setOnClickListener(this);
		//地域
		RelativeLayout twArea = (RelativeLayout)layoutView.findViewById(R.id.tw_fragment2_area);
		twArea.setOnClickListener(this);
		//推荐
		RelativeLayout twTuijian = (RelativeLayout)layoutView.findViewById(R.id.tw_fragment2_tuijian);
		twTuijian.setOnClickListener(this);
		//分类
		RelativeLayout twType = (RelativeLayout)layoutView.findViewById(R.id.tw_fragment2_type);
		twType.setOnClickListener(this);
		//菜单覆盖背景
		twCoverRela = (LinearLayout)layoutView.findViewById(R.id.tw_cover_linearlayout);
		twCoverRela.setOnClickListener(this);

		areaList = (ListView)layoutView.findViewById(R.id.tw_area_list);
		typeList = (ListView)layoutView.findViewById(R.id.tw_type_list);
		typeList.setOnItemClickListener(this);
		areaList.setOnItemClickListener(this);
		
		// The last argument distinguishes the area menu (1) from the category menu (2) inside the
		// adapter.
		areaAdapter = new TWMenuAdapter(menuArea, getActivity(),1);
		typeAdapter = new TWMenuAdapter(menuType, getActivity(),2);
		areaList.setAdapter(areaAdapter);
		typeList.setAdapter(typeAdapter);
		twAreaText = (TextView)layoutView.findViewById(R.id.tw_fragment2_area_text);
		twTypeText = (TextView)layoutView.findViewById(R.id.tw_fragment2_type_text);
		scanCode=(TextView)layoutView.findViewById(R.id.tw_scan_code);
		scanCode.setOnClickListener(this);
		msg_center=(TextView)layoutView.findViewById(R.id.msg_center);
		msg_center.setOnClickListener(this);
		
		// Highlights the recommend label to match the initial mode.
		updateSelectTextView(1);
		// Menu loads and the first shop load all run in parallel; the dialog is created before any
		// result can arrive, since onPostExecute runs later on the main thread.
		new MyTask(1).execute();
		new MyTask(2).execute();
		dialog = new LoadingDialog(getActivity());
		if(dialog!=null&&!dialog.isShowing()){
			dialog.show();
		}
		// Initial load is the recommend list (type 2); with a 0,0 position the request carries no
		// coordinates.
		new ShopListTask(App.latitude, App.longitude, 2).execute();
      new Thread(runnable).start();
	}
	
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Sleeps 10 ms per pass; resetting i at 100 keeps the loop running until isLoadOK
			// becomes true.
			for(int i=0;i<=100;i++){
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if(i==100){
					i=0;
				}
				if(isLoadOK){
					break;
				}
			}
		}
	};
	private TextView scanCode;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tw_scan_code:
		      startActivity(new Intent(getActivity(), CaptureActivity.class));
			break;
		case R.id.tw_search:
			startActivity(new Intent(getActivity(),TWSearchAct.class));
			break;
		case R.id.msg_center:
			red_point.setVisibility(View.INVISIBLE);
			startActivity(new Intent(getActivity(),MsgCenterAct.class));
			break;
		case R.id.tw_fragment2_near:
			// Mode switches are ignored while the list is scrolling.
			if(!isScroll){
				shopBeans.clear();
				// A position counts as known only when both coordinates are nonzero.
				if(App.latitude!=0.0&&App.longitude!=0.0){
					Log.i("wj", "mSearch:1");
					if(dialog!=null){
						dialog.show();
					}
					LatLng ptCenter = new LatLng(App.latitude, App.longitude);  
					// The shop load for this mode starts in onGetReverseGeoCodeResult, not here.
					mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));
				}else{
					App.getApp().toastMy("正在定位中..");
					// Without a position the placeholder replaces the list and a location request
					// is broadcast.
					getActivity().sendBroadcast(locationIntent);
					nearByDefaultImg.setImageResource(R.drawable.nearby_defualt);
					nearByDefaultImg.setVisibility(View.VISIBLE);
					nearbyDefaultLinear.setVisibility(View.VISIBLE);
					mListView.setVisibility(View.GONE);
				}
				// Switching mode closes any open menu, clears both filters, returns to page 1 and
				// unselects every menu entry.
				setFilterGone(0);
				updateSelectTextView(0);
				current = NEAR;
				mallId = "";
				typeId = "";
				pageIndex = 1;
				twAreaText.setText("地域");
				twTypeText.setText("分类");
				initTypeMenu();
				initAreaMenu();
			}
			break;
		case R.id.tw_fragment2_tuijian:
			if(!isScroll){
				setFilterGone(0);
				updateSelectTextView(1);
				current = RECOMMEND;
				mallId = "";
				typeId = "";
				pageIndex = 1;
				twAreaText.setText("地域");
				twTypeText.setText("分类");
				shopBeans.clear();
				// Without a position no request is made; the dialog still shows and the shop list
				// stays empty until the receiver reloads it.
				if(App.latitude!=0.0 &&App.longitude!=0.0){
					new ShopListTask(App.latitude, App.longitude, 2).execute();
				}else{
					App.getApp().toastMy("正在定位中...");
					getActivity().sendBroadcast(locationIntent);
				}
				if(dialog!=null){
					dialog.show();
				}
				initTypeMenu();
				initAreaMenu();
			}
			break;
		case R.id.tw_fragment2_area:
			updateSelectTextView(2);
			current = AREA;
			// Tapping the area or category tab toggles the cover: it closes an open menu, or opens
			// the chosen one.
			if(twCoverRela.getVisibility()==View.VISIBLE){
				setFilterGone(1);
			}else{
				setFilterVisible(1);
			}
			break;
		case R.id.tw_fragment2_type:
			updateSelectTextView(3);
			current = TYPE;
			if(twCoverRela.getVisibility()==View.VISIBLE){
				setFilterGone(2);
			}else{
				setFilterVisible(2);
			}
			break;
		case R.id.tw_cover_linearlayout:
			// Tapping the cover only hides it; the list inside stays as it was.
			if(twCoverRela.getVisibility()==View.VISIBLE){
				twCoverRela.setVisibility(View.GONE);
			}else{
				twCoverRela.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
	}
	
	private void setFilterVisible(int tag){
		// Does nothing if the cover is already visible, so the other menu cannot be swapped in
		// while one is open.
		if(twCoverRela.getVisibility()!=View.VISIBLE){
			twCoverRela.setVisibility(View.VISIBLE);
			if(tag==1){
				areaList.setVisibility(View.VISIBLE);
				typeList.setVisibility(View.GONE);
			}else{
				areaList.setVisibility(View.GONE);
				typeList.setVisibility(View.VISIBLE);
			}
		}
	}
	
	private void setFilterGone(int tag){
		// Always hides the cover; tag 1 or 2 picks which list shows next time, and tag 0 leaves
		// both lists as they are.
		twCoverRela.setVisibility(View.GONE);
		if(tag==1){
			areaList.setVisibility(View.VISIBLE);
			typeList.setVisibility(View.GONE);
		}
		else if(tag==2){
			areaList.setVisibility(View.GONE);
			typeList.setVisibility(View.VISIBLE);
		}
		// -1 matches no case, so the label colors stay as they were.
		updateSelectTextView(-1);
	}

	@Override
	public void onPause() {
		super.onPause();
	    MobclickAgent.onPageEnd("Fragment2");//统计页面
		// Hides the cover before the fragment leaves; the second call leaves the category list as
		// the one marked visible.
		setFilterGone(1);
		setFilterGone(2);
		// Pairs with the register call in onResume.
		getActivity().unregisterReceiver(receiver);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the geocoder created in init.
		if (mSearch != null) {
			mSearch.destroy();
			mSearch = null;
		}
	}
	
	@Override
	public void onRefresh() {
		Tools.resetAnimation();
		// A refresh always restarts at page 1 for the current mode, and onPostExecute then
		// replaces the list.
		pageIndex = 1;
		mListView.setPullLoadEnable(false);
		switch (current) {
		case NEAR:
			new ShopListTask(App.latitude, App.longitude, 1).execute();
			break;
		case RECOMMEND:
			new ShopListTask(App.latitude, App.longitude, 2).execute();
			break;
		// Area and category modes send the same filtered request, carrying both selected ids.
		case AREA:
			new ShopListTask(mallId, typeId, App.latitude, App.longitude).execute();
			break;
		case TYPE:
			new ShopListTask(mallId, typeId, App.latitude, App.longitude).execute();
			break;
		default:
			break;
		}
	}

	@Override
	public void onLoadMore() {
		// Raises the page first, so the task started below fetches the next page, and
		// onPostExecute appends to the list.
		pageIndex++;
		switch (current) {
		case NEAR:
			new ShopListTask(App.latitude, App.longitude, 1).execute();
			break;
		case RECOMMEND:
			new ShopListTask(App.latitude, App.longitude, 2).execute();
			break;
		case AREA:
			new ShopListTask(mallId, typeId, App.latitude, App.longitude).execute();
			break;
		case TYPE:
			new ShopListTask(mallId, typeId, App.latitude, App.longitude).execute();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		pageIndex = 1;
		// The adapter of the clicked list tells which menu was used; each menu keeps one selected
		// entry.
		if(parent.getAdapter().equals(areaAdapter)){
			updateTypeMenuList2(menuArea, position);
			areaAdapter.setCurrentPosition(position);
			areaAdapter.notifyDataSetChanged(menuArea);
			// The area id comes from the adapter's stored position, set just above from the
			// clicked row.
			mallId = areaAdapter.getItem(areaAdapter.getCurrentPosition()).id;
			twAreaText.setText(areaAdapter.getItem(areaAdapter.getCurrentPosition()).name);
			// The list is cleared before the request so the new filter result replaces it.
			setFilterGone(1);
			if(dialog!=null){
				dialog.show();
			}
			shopBeans.clear();
			new ShopListTask(mallId, typeId, App.latitude, App.longitude).execute();
			// Row 0 resets the label to the default text instead of the entry's name.
			if(position == 0){
				twAreaText.setText("地域");
			}else{
				twAreaText.setText(areaAdapter.getItem(areaAdapter.getCurrentPosition()).name);
			}
		}else if(parent.getAdapter().equals(typeAdapter)){
			updateTypeMenuList2(menuType, position);
			typeAdapter.notifyDataSetChanged(menuType);
			// The category id is read straight from the clicked row; the area menu uses its stored
			// position instead.
			typeId = typeAdapter.getItem(position).id;
			twTypeText.setText(typeAdapter.getItem(position).name);
			shopBeans.clear();
			new ShopListTask(mallId, typeId, App.latitude, App.longitude).execute();
			setFilterGone(2);
			if(dialog!=null){
				dialog.show();
			}
			// Row 0 sets the label text to 类型, while mode switches reset it to 分类.
			if(position == 0){
				twTypeText.setText("类型");
			}else{
				twTypeText.setText(typeAdapter.getItem(position).name);
			}
		}
	}

	private void initTypeMenu(){
		for (int i = 0; i < menuType.size(); i++) {
			menuType.get(i).isSelect = false;
		}
		typeAdapter.notifyDataSetChanged(menuType);
	}
	
	private void initAreaMenu(){
		// Area entries hold nested entries, so their flags are cleared as well.
		for(int i=0;i<menuArea.size();i++){
			menuArea.get(i).isSelect=false;
			for(int j=0;j<menuArea.get(i).menuBeans.size();j++){
				menuArea.get(i).menuBeans.get(j).isSelect=false;
			}
		}
		areaAdapter.notifyDataSetChanged(menuArea);
	}
	
	private void updateTypeMenuList2(ArrayList<MenuBean>  arrayList ,int position){
		// Marks only the entry at position; a position outside the list leaves every entry
		// unselected.
		for (int i = 0; i < arrayList.size(); i++) {
			if(i==position){
				arrayList.get(i).isSelect = true;
			}else{
				arrayList.get(i).isSelect = false;
			}
		}
	}
	
	private void updateSelectTextView(int index){
		// Index 0 to 3 highlights nearby, recommend, area or category and turns the other three
		// black; any other index changes nothing.
		switch (index) {
		case 0://附近
			nearByTextView.setTextColor(blue);
			areaTextView.setTextColor(black);
			tuiJianTextView.setTextColor(black);
			typeTextView.setTextColor(black);
			break;
		case 1://推荐
			nearByTextView.setTextColor(black);
			tuiJianTextView.setTextColor(blue);
			areaTextView.setTextColor(black);
			typeTextView.setTextColor(black);
			break;
		case 2://地域
			nearByTextView.setTextColor(black);
			tuiJianTextView.setTextColor(black);
			areaTextView.setTextColor(blue);
			typeTextView.setTextColor(black);
			break;
		case 3://类型
			nearByTextView.setTextColor(black);
			areaTextView.setTextColor(black);
			tuiJianTextView.setTextColor(black);
			typeTextView.setTextColor(blue);
			break;
		default:
			break;
		}
	}
	
	GeoCoder mSearch = null;
	@Override
	public void onGetGeoCodeResult(GeoCodeResult res) {}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		Log.i("wj", "mSearch:2");
		// A null or failed result shows the nearby placeholder and closes the dialog without
		// loading shops.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(getActivity(), "抱歉，未能找到结果", Toast.LENGTH_LONG)
					.show();
			nearByDefaultImg.setImageResource(R.drawable.nearby_defualt);
			nearByDefaultImg.setVisibility(View.VISIBLE);
			nearbyDefaultLinear.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
			if (dialog != null && dialog.isShowing())
				dialog.dismiss();
			return;
		}
		String addr = result.getAddress();
		// Nearby shops load only when the address contains 台湾省; any other address shows the
		// placeholder instead.
		if (addr.contains("台湾省")) {
			nearByDefaultImg.setImageResource(0);
			nearByDefaultImg.setVisibility(View.GONE);
			nearbyDefaultLinear.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);
			// Type 1 asks for the nearby list; the coordinates are read again from App, not taken
			// from the result.
			new ShopListTask(App.latitude, App.longitude, 1).execute();
			if (dialog != null) {
				dialog.show();
			}
		} else {
			nearByDefaultImg.setImageResource(R.drawable.nearby_defualt);
			nearByDefaultImg.setVisibility(View.VISIBLE);
			nearbyDefaultLinear.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
			if (dialog != null && dialog.isShowing())
				dialog.dismiss();
		}
	}
	
	/**
	 * 网络操作任务类
	 */
	private class MyTask extends AsyncTask<Object, Integer, ArrayList<MenuBean>> {
		/**
		 * 1 loads the area menu and 2 loads the category menu; any other value returns null and is
		 * retried once as it stands.
		 */
		int type = 0;
		/**
		 * Cleared on the copy made for the retry, so a second null result is not retried again.
		 */
		boolean retry = true;
		public MyTask(int type) {
			this.type = type;
		}
		@Override
		protected ArrayList<MenuBean> doInBackground(Object... params) {
			ArrayList<MenuBean> menuList = null;
			switch (type) {
			case 1://获取区域
				// Both menus are parsed by the same parser; only the URL differs.
				menuList = Parse.parseShopClassify(HttpTookit.doPost(
						UrlAddr.shopAreaUrl(), Tools.getHashMap(), true, getActivity(), null));
				break;
			case 2://获取类型
				menuList = Parse.parseShopClassify(HttpTookit.doPost(
						UrlAddr.shopCategoryUrl(), Tools.getHashMap(), true, getActivity(),null));
				break;
			default:
				break;
			}
			return menuList;
		}

		@Override
		protected void onPostExecute(ArrayList<MenuBean> result) {
			// A result replaces the matching menu list in place, so the adapter keeps its
			// reference.
			if (result != null) {
				switch (type) {
				case 1:
					menuArea.clear();
					menuArea.addAll(result);
					areaAdapter.notifyDataSetChanged(menuArea);
					break;
				case 2:
					menuType.clear();
					menuType.addAll(result);
					typeAdapter.notifyDataSetChanged(menuType);
					break;
				default:
					break;
				}
			} else {
				// A null result starts the same request again once, with no delay; later loads come
				// from the broadcast receiver.
				if (retry) {
					MyTask again = new MyTask(type);
					again.retry = false;
					again.execute();
				}
			}
		}
	}
	
	private class ShopListTask extends AsyncTask<String, Integer, ArrayList<ShopBean>> {
		/**
		 * Filter values default to empty, so nearby and recommend loads send empty area and
		 * category.
		 */
		private String area = "";
		private String category = "";
		/**
		 * The filter constructor leaves type at 0, so filtered requests send type 0.
		 */
		private int type; // 区分 附近-1 推荐-2
		private double latitude;
		private double longitude;
		
		public ShopListTask(double Latitude,double Longitude,int type) {
			this.type = type;
			this.latitude = Latitude;
			this.longitude = Longitude;
		}
		
		public ShopListTask(String area,String category,double Latitude,double Longitude){
			this.area = area;
			this.category = category;
			this.latitude = Latitude;
			this.longitude = Longitude;
		}
		
		@Override
		protected ArrayList<ShopBean> doInBackground(
				String... params) {
			ArrayList<ShopBean> shopList = null;
			String jsonString="";
			// Coordinates are omitted only when both are zero; a position with one zero coordinate
			// is still sent.
			if(latitude==0.0&&longitude==0.0){
				jsonString = HttpTookit.doPost(
						UrlAddr.shopListUrl(),Tools.getHashMap("type",type, "area", area,
								"category", category, "pageIndex", pageIndex,
								"pageSize",20), true, getActivity(), null);
				}else{
					jsonString = HttpTookit.doPost(
							UrlAddr.shopListUrl(),Tools.getHashMap("type",type,"Latitude",latitude, "Longitude",longitude,"area", area,
									"category", category, "pageIndex", pageIndex,
									"pageSize",20), true, getActivity(), null);
				}
			// A null response leaves shopList null, which onPostExecute treats as an empty result.
			if(jsonString !=null){
				shopList = Parse.parseShopList(jsonString);
			}
			return shopList;
		}
		
		@Override
		protected void onPostExecute(ArrayList<ShopBean> result) {
			// Page 1 replaces the list; later pages append to it.
			if(pageIndex==1){
				shopBeans.clear();
			}
			isLoadOK = true;
			if(result!=null){
				shopBeans.addAll(result);
				mAdapter.notif(shopBeans);
				// Pages ask for 20 rows, but fewer than 10 counts as the last page: 15 rows keep
				// load-more on, 7 rows turn it off and show the last-page toast.
				if(result.size()==0||result.size()<10){
					App.getApp().toastMy("已是最后一页!");
					mListView.setPullLoadEnable(false);
				}else{
					mListView.setPullLoadEnable(true);
				}
			}else{
				// A null result empties the whole list, even on later pages.
				shopBeans.clear();
				mAdapter.notif(shopBeans);
				mListView.setPullLoadEnable(false);
			}
			if(dialog!=null&&dialog.isShowing()){
				dialog.dismiss();
			}
			// Ends both the refresh and load-more indicators, whichever one started this load.
			mListView.stopRefresh();
			mListView.stopLoadMore();
			// Outside nearby mode the list is always shown; in nearby mode the placeholder shows
			// only when page 1 came back empty.
			if (current != NEAR) {
				nearbyDefaultLinear.setVisibility(View.GONE);
				mListView.setVisibility(View.VISIBLE);
			} else {
				if (pageIndex == 1 && shopBeans.size() == 0) {
					nearbyDefaultLinear.setVisibility(View.VISIBLE);
					nearByDefaultImg.setImageResource(R.drawable.nearby_defualt);
					mListView.setVisibility(View.GONE);
				} else {
					nearbyDefaultLinear.setVisibility(View.GONE);
					nearByDefaultImg.setImageResource(0);
					mListView.setVisibility(View.VISIBLE);
				}
			}
			
		}
	}			
	 BroadcastReceiver receiver = new BroadcastReceiver() {
         @Override
         public void onReceive(Context context, Intent intent) {
        	 // Each part reloads only what is still empty: area menu, category menu, and then the
        	 // shop list.
        	 if(menuArea!=null&&menuArea.size()==0){
     	    	new MyTask(1).execute();
     		}
     		
     		if(menuType!=null&&menuType.size()==0){
     	    	new MyTask(2).execute();
     		}
     		
     		if(shopBeans!=null&&shopBeans.size()==0){
     			// The shop list reload is always the recommend list at page 1, whatever the
     			// current mode.
     			pageIndex = 1;
     	    	new ShopListTask(App.latitude, App.longitude, 2).execute();
     		}
         }
    };
}

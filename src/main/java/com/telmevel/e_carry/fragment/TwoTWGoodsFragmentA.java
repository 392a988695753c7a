/*
 * Shows the summary tab of a product detail screen. onCreateView reads "goodId" and "orderType"
 * from the arguments and starts GoodsTask, which posts the id and parses the reply into a
 * TWGoodsDetailsBean. On success, initList builds the fee and after-sale rows, and updateView
 * fills the text views, wires the buttons and builds the picture pager with its dots. Several
 * header widgets (share, cart icon and badge, buy buttons) are looked up in the host activity
 * rather than in this fragment's layout, so the host layout must contain them. A broadcast
 * receiver, registered in initView and unregistered in onDestroy, refreshes the cart badge from
 * App.shopCarCount.
 */
package com.telmevel.e_carry.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.LoginAct;
import com.telmevel.e_carry.activity.PhotoViewAct;
import com.telmevel.e_carry.activity.ShopCartAct;
import com.telmevel.e_carry.activity.TWAffirmOrderAct;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.activitywindowsbase.ShareListAct;
import com.telmevel.e_carry.activitywindowsbase.TWGoodsAttributeAct;
import com.telmevel.e_carry.adapter.GoodsDetailsThreeAdapter;
import com.telmevel.e_carry.adapter.ViewPagerAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.ParameterBean;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.bean.ShareBean;
import com.telmevel.e_carry.bean.SkuBean;
import com.telmevel.e_carry.bean.TWAffirmBean;
import com.telmevel.e_carry.bean.TWGoodsDetailsBean;
import com.telmevel.e_carry.util.Configure;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.MyScrollView;
import com.telmevel.e_carry.view.MyViewPager;
import com.telmevel.e_carry.view.ObservableScrollView;
import com.telmevel.e_carry.view.ScrollViewListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 台湾热门商品详情 == 商品简介
 * 
 */
public class TwoTWGoodsFragmentA extends Fragment implements View.OnClickListener,
		ScrollViewListener {
	/**
	 * Found in the host activity; its id two_tw_goods_details_buy sends clicks to the onClick
	 * branch that checks login first.
	 */
	private LinearLayout buyText; // 立即购买
	private MyViewPager goodsViewPager;
	private RadioGroup goodsGroup;
	private ImageView goodsShopCarIcon;
	private TextView goodsCountText, goodsNameText, goodsPriceText, goodsToastText,
			goodsStockText;

	/**
	 * Set in onAttach, which runs before onCreateView, so initView, the tasks and every intent can
	 * use it.
	 */
	private Activity mActivity;
	private DisplayImageOptions options;
	private ImageLoadingListener animateFirstListener;
	/**
	 * When the argument is missing this stays null, no request is made and the bean is never
	 * loaded.
	 */
	private String goodId;
	private MyScrollView myScrollView;
	/**
	 * Assigned only by GoodsTask.onPostExecute on success; some click branches test it for null,
	 * while others pass it straight into intents.
	 */
	private TWGoodsDetailsBean twGoodsDetailsBean;
	private View view;
	private TextView goodsPriceNCY;// 人民币；
	private TextView tax;// 关税
	private TextView taxPrice;// 关税计价
	private TextView baozhiqi;// 保质期
	private TextView formula;// 配方
	private TextView sendDalu;// 配送保价
	private TextView weight;// 重量
	private TextView priceyg;// 官网指导价
	private ListView listView;
	private TextView tv_sellingPoint;
	/**
	 * Copied from the bean in updateView and forwarded as the "isMainland" extra; it stays 0 until
	 * data loads.
	 */
	private int isMainland;
	private String orderType = "";
	GoodsDetailsThreeAdapter threeAdapter;// 规格参数

	// 新加属性字段
	private TextView goodsToastAttributeText;
	private LinearLayout chooseLinear;

	// 点击设置设置第几个textView
	private int page;

	private ArrayList<ParameterBean> list1; // 规格参数
	/**
	 * list2 and list3 are built by initList and remain null until GoodsTask succeeds.
	 */
	private ArrayList<ParameterBean> list2; // 费用标准
	private ArrayList<ParameterBean> list3; // 售后

	/**
	 * Cursor under the three tabs; initTextBar gives it a third of the screen width.
	 */
	private TextView barText;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.two_tw_goods_fragment_a, container, false);
		// getArguments() must be non-null, so the fragment has to be created with a Bundle holding
		// "goodId" and "orderType".
		goodId = getArguments().getString("goodId");
		orderType = getArguments().getString("orderType");
		// Both calls look up views in the freshly inflated layout, so they must run after inflate.
		initView();
		initTextBar();
		LogUtil.debug("onCreateView");
		// 获取网络请求的数据data
		if (goodId != null) {
			// The request runs in the background; its result is applied on the UI thread in
			// onPostExecute.
			new GoodsTask(goodId).execute();
		}

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void initView() {
		// These ids are searched in the activity's window because they sit outside this fragment's
		// layout.
		buyText = (LinearLayout) mActivity
				.findViewById(R.id.two_tw_goods_details_buy);
		ImageView twTopShare = (ImageView) mActivity
				.findViewById(R.id.tw_top_share);
		goodsShopCarIcon = (ImageView) mActivity
				.findViewById(R.id.tw_shopcar_icon);
		goodsCountText = (TextView) mActivity.findViewById(R.id.tw_shopcar_count);
		goodsShopCarIcon.setOnClickListener(this);

		twTopShare.setVisibility(View.VISIBLE);
		twTopShare.setOnClickListener(this);

		myScrollView = (MyScrollView) view.findViewById(R.id.scrollView);
		myScrollView.setScrollViewListener(this);

		// 注册更新界面广播接收器
		IntentFilter intentFilter = new IntentFilter(
				Configure.TWOGOODSDETAILSACTION);
		// Each TWOGOODSDETAILSACTION broadcast triggers updateShopCarCount; onDestroy unregisters
		// the receiver.
		mActivity.registerReceiver(receiver, intentFilter);
		animateFirstListener = new AnimateFirstDisplayListener();
		// shop_img is shown while loading, for an empty URI and on failure. Images are cached on
		// disk only and decoded as RGB_565, which uses 2 bytes per pixel instead of 4 for
		// ARGB_8888.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.shop_img)
				.showImageForEmptyUri(R.drawable.shop_img)
				.showImageOnFail(R.drawable.shop_img).cacheInMemory(false)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		goodsNameText = (TextView) view.findViewById(R.id.tw_goods_details_name);
		goodsPriceText = (TextView) view.findViewById(R.id.tw_goods_details_price);
		goodsStockText = (TextView) view.findViewById(R.id.tw_goods_details_stock);
		goodsToastText = (TextView) view
				.findViewById(R.id.tw_goods_details_toast);
		goodsViewPager = (MyViewPager) view.findViewById(R.id.goods_viewpager);
		goodsGroup = (RadioGroup) view.findViewById(R.id.goods_radio);
		// 数据展示
		goodsPriceNCY = (TextView) view.findViewById(R.id.tw_goods_details_priceNCY);
		tax = (TextView) view.findViewById(R.id.tw_goods_details_tax);
		taxPrice = (TextView) view.findViewById(R.id.tw_goods_details_taxprice);
		baozhiqi = (TextView) view.findViewById(R.id.tw_goods_details_baozhiqi);
		formula = (TextView) view.findViewById(R.id.tw_goods_details_formula);
		sendDalu = (TextView) view.findViewById(R.id.tw_goods_details_send_dalu);
		weight = (TextView) view.findViewById(R.id.tw_goods_details_weight);
		priceyg = (TextView) view.findViewById(R.id.tw_goods_details_priceyg);
		listView = (ListView) view.findViewById(R.id.testlist);
		// Disabling the list makes rows ignore taps while they are still drawn.
		listView.setEnabled(false);// 点击无效
		tv_sellingPoint = (TextView) view
				.findViewById(R.id.tw_goods_details_sellingPoint);

		view.findViewById(R.id.details_guid1).setOnClickListener(this);
		view.findViewById(R.id.details_guid2).setOnClickListener(this);
		view.findViewById(R.id.details_guid3).setOnClickListener(this);

		// 约束轮播图高度，宽度
		FrameLayout topFrameLayout = (FrameLayout) view
				.findViewById(R.id.goods_framelayout);
		// Width matches the parent and height is E_CarryMain.windowsWidth, so the frame is square
		// when that value equals the parent width.
		LinearLayout.LayoutParams paramsTop = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				E_CarryMain.windowsWidth);
		topFrameLayout.setLayoutParams(paramsTop);

		// 选择属性条目
		chooseLinear = (LinearLayout) view
				.findViewById(R.id.tw_goods_details_choose_attribute);
		goodsToastAttributeText = (TextView) view
				.findViewById(R.id.tw_goods_details_attribute);
	}

    /*
     * 初始化条目中的参数
     */
	private void initList(TWGoodsDetailsBean goodsDetailsBean) {
		// 费用标准
		list2 = new ArrayList<ParameterBean>(6);
		// Six empty beans are added first so rows 0 to 5 can be filled by index.
		for (int i = 0; i < 6; i++) {
			list2.add(new ParameterBean());
		}
		// Values are read from the field rather than the parameter, so the field must be assigned
		// before this call, as onPostExecute does.
		list2.get(0).name = UIUtils.getString(R.string.detail_tax);
		list2.get(0).value = twGoodsDetailsBean.tax;

		list2.get(1).name = UIUtils.getString(R.string.detail_taxPrice);
		list2.get(1).value = twGoodsDetailsBean.taxPrice;

		list2.get(2).name = UIUtils.getString(R.string.detail_expressFee);
		list2.get(2).value = twGoodsDetailsBean.expressFeeDL;

		list2.get(3).name = UIUtils.getString(R.string.detail_expressCompany);
		list2.get(3).value = twGoodsDetailsBean.expressCompany;

		list2.get(4).name = UIUtils.getString(R.string.detail_priceYG);// 价格指导
		list2.get(4).value = twGoodsDetailsBean.priceYG;

		list2.get(5).name = UIUtils.getString(R.string.detail_remark);
		list2.get(5).value = twGoodsDetailsBean.remark;

		// 售后
		list3 = new ArrayList<ParameterBean>(3);
		// Three after-sale rows: the qq, wx and kf values, in that order.
		for (int i = 0; i < 3; i++) {
			list3.add(new ParameterBean());
		}
		list3.get(0).name = UIUtils.getString(R.string.third_bind_qq);
		list3.get(0).value = twGoodsDetailsBean.qqValue;

		list3.get(1).name = UIUtils.getString(R.string.third_bind_wx);
		list3.get(1).value = twGoodsDetailsBean.wxValue;

		list3.get(2).name = UIUtils.getString(R.string.detail_kfPhone); // 联系人电话
		list3.get(2).value = twGoodsDetailsBean.kfValue;
	}

    /*
     * 刷新界面 
     */
	private void updateView(TWGoodsDetailsBean goodsDetailsBean) {

		// Copies bean fields into the views, sets the cart badge, decides whether the spec chooser
		// shows, wires the buy and cart buttons, then builds the pager through initAD.
		tax.setText(goodsDetailsBean.tax);
		taxPrice.setText(goodsDetailsBean.taxPrice);
		baozhiqi.setText(goodsDetailsBean.expirationDay);
		sendDalu.setText(goodsDetailsBean.expressFeeDL);
		formula.setText(goodsDetailsBean.formula);
		priceyg.setText(goodsDetailsBean.priceYG);
		weight.setText(goodsDetailsBean.weight);

		goodsNameText.setText(goodsDetailsBean.name);
		// The price is prefixed by the NT string resource; a price of "350" shows that prefix
		// followed by 350.
		goodsPriceText.setText(UIUtils.getString(R.string.NT)
				+ goodsDetailsBean.price);
		goodsStockText.setText(UIUtils.getString(R.string.product_counts)
				+ goodsDetailsBean.stock);
		goodsPriceNCY.setText(goodsDetailsBean.priceCNY);
		tv_sellingPoint.setText(goodsDetailsBean.sellingPoint);
		isMainland = goodsDetailsBean.isMainland;
		// getString joins the sku property names; the toast text is set only when the joined
		// result is non-empty. beans must not be null.
		if (getString(goodsDetailsBean.beans).length() != 0) {
			goodsToastText.setText(goodsDetailsBean.specName + ":"
					+ getString(goodsDetailsBean.beans));
		}

		// Same badge rule as updateShopCarCount: shown with the count when non-zero, hidden at
		// zero.
		if (App.shopCarCount != 0) {
			goodsCountText.setVisibility(View.VISIBLE);
			goodsCountText.setText(App.shopCarCount + "");
		} else {
			goodsCountText.setVisibility(View.GONE);
		}

		// The chooser and toast text are hidden when there is no spec name or isFlash is 1.
		// Otherwise the row shows the spec name and carries the bean as its tag for onClick.
		if (goodsDetailsBean.specName == null
				|| goodsDetailsBean.specName.equals("")
				|| (goodsDetailsBean.isFlash == 1)) {// 判断规格
			chooseLinear.setVisibility(View.GONE);
			goodsToastText.setVisibility(View.GONE);
		} else {
			goodsToastAttributeText.setText(goodsDetailsBean.specName);// 规格参数
			chooseLinear.setVisibility(View.VISIBLE);
			chooseLinear.setTag(goodsDetailsBean);
			chooseLinear.setOnClickListener(this);// 说有属性的点击监听
			// 判断属性状态
			if (goodsDetailsBean.status == 2) {
				chooseLinear.setEnabled(true);// 规格参数点击生效
			} else {
				chooseLinear.setEnabled(false);// 规格参数点击无效
			}
		}
		// These listeners are set only after a successful load, so the add-to-cart and
		// tw_goods_details_buy branches in onClick receive a loaded bean.
		buyText.setOnClickListener(this);// 立即购买
		mActivity.findViewById(R.id.tw_goods_details_shop_car)
				.setOnClickListener(this);// 加入购物车
		mActivity.findViewById(R.id.tw_goods_details_buy).setOnClickListener(
				this);
		initAD(goodsDetailsBean);

	}
	
    /**
     * Builds one radio dot and one ImageView page per picture URL; tapping a page opens
     * PhotoViewAct with the full list and that page's index.
     */
    private void initAD(TWGoodsDetailsBean twGoodsDetailsBean){
    	ArrayList<View> views = new ArrayList<View>();
		// pic must be non-null; an empty array yields no dots and an empty pager.
		RadioButton[] radios = new RadioButton[twGoodsDetailsBean.pic.length];
		for (int i = 0; i < twGoodsDetailsBean.pic.length; i++) {
			radios[i] = new RadioButton(mActivity);
			// The radio id equals the page index, so goodsGroup.check(position) selects the
			// matching dot; check(0) marks the first.
			radios[i].setId(i);
			radios[i].setButtonDrawable(R.drawable.radio_selector);
			// Dots are 21×21 pixels with 3-pixel margins, since these int sizes are in pixels.
			RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(21,
					21);
			params.setMargins(3, 3, 3, 3);
			radios[i].setLayoutParams(params);
			// Dots are not clickable and only reflect the current page.
			radios[i].setClickable(false);
			goodsGroup.addView(radios[i]);
		}
		goodsGroup.check(0);
		// views was just created empty, so the images are built here on every call.
		if (views.size() == 0) {
			// All images share one intent; each tap overwrites "index" before starting, so tapping
			// the third image sends index 2.
			final Intent intent = new Intent(mActivity, PhotoViewAct.class);
			intent.putExtra("list", twGoodsDetailsBean.pic);
			for (int i = 0; i < twGoodsDetailsBean.pic.length; i++) {
				ImageView image = new ImageView(mActivity);
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				final int index = i;
				image.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						intent.putExtra("index", index);
						startActivity(intent);
					}
				});

				// The image loads asynchronously; animateFirstListener fades it in the first time
				// a URI is shown.
				App.imageLoader.displayImage(twGoodsDetailsBean.pic[i], image, options,
						animateFirstListener);
				views.add(image);
			}
		}
		ViewPagerAdapter adapter = new ViewPagerAdapter(views);

		goodsViewPager.setAdapter(adapter);
		goodsViewPager.setOnPageChangeListener(changeListener);
		// 隐藏圆点
		if (twGoodsDetailsBean.pic.length == 1) {
			goodsGroup.setVisibility(View.GONE);
		}

		// 规格参数
		threeAdapter = new GoodsDetailsThreeAdapter(mActivity,
						twGoodsDetailsBean.parameterBean);
		listView.setAdapter(threeAdapter);
		// 防止覆盖的方法
		Tools.setListViewHeightBasedOnChildren(listView);
    }

	/**
	 * Keeps the dot selection in step with the pager; page positions match the radio ids set in
	 * initAD.
	 */
	ViewPager.OnPageChangeListener changeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int arg0) {
			goodsGroup.check(arg0);
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}
	};

	/**
	 * Joins each sku's propertyName with commas and no trailing comma: names Red and L give
	 * "Red,L", and an empty list gives "". A null list throws.
	 */
	public static String getString(ArrayList<SkuBean> beans) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < beans.size(); i++) {
			// The last element is appended and the loop stops, so no comma follows it.
			if (i == beans.size() - 1) {
				builder.append(beans.get(i).propertyName);
				break;
			}
			builder.append(beans.get(i).propertyName);
			builder.append(",");
		}
		return builder.toString();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tw_shopcar_icon:// 购物车
			// Logged-in users go to the cart; others go to the login screen.
			if (App.getApp().isLogin) {
				Intent intent0 = new Intent(mActivity, ShopCartAct.class);
				startActivity(intent0);
			} else {
				Intent intent = new Intent(mActivity, LoginAct.class);
				startActivity(intent);
			}
			break;
		case R.id.tw_goods_details_shop_car:// 加入购物车
			// Opens the attribute screen in cart mode with request code 1, passing the bean,
			// orderType and isMainland.
			Intent intent3 = new Intent(mActivity, TWGoodsAttributeAct.class);
			intent3.putExtra("tag", TWGoodsAttributeAct.SHOPCARTAG);
			intent3.putExtra("goods", twGoodsDetailsBean);
			intent3.putExtra("orderType", orderType);
			intent3.putExtra("isMainland", isMainland);
			startActivityForResult(intent3, 1);
			break;
		case R.id.tw_goods_details_buy:// 立即购买
			Intent intent2 = new Intent(mActivity, TWGoodsAttributeAct.class);
			intent2.putExtra("tag", TWGoodsAttributeAct.BUYTAG);
			intent2.putExtra("goods", twGoodsDetailsBean);
			intent2.putExtra("orderType", orderType);
			intent2.putExtra("isMainland", isMainland);
			startActivity(intent2);
			break;
		case R.id.tw_goods_details_choose_attribute:
			Intent intentAtt = new Intent(mActivity, TWGoodsAttributeAct.class);
			intentAtt.putExtra("tag", TWGoodsAttributeAct.SELECTATTRIBUTE);
			// The bean comes from the tag set in updateView, which is the loaded bean.
			intentAtt.putExtra("goods", (TWGoodsDetailsBean) v.getTag());
			intentAtt.putExtra("orderType", orderType);
			intentAtt.putExtra("isMainland", isMainland);
			startActivityForResult(intentAtt, 1);
			break;
		case R.id.details_guid1:// 规格参数
			// page is set before changeTextBar so the cursor moves to the first tab's slot.
			page = 1;
			Log.i("zhu", "选了规格参数");
			// Before data loads, this branch stops after updating page, leaving the list and
			// cursor unchanged.
			if (twGoodsDetailsBean == null) {
				break;
			}
			GoodsDetailsThreeAdapter twoAdapter2 = new GoodsDetailsThreeAdapter(
					mActivity, twGoodsDetailsBean.parameterBean);
			listView.setAdapter(twoAdapter2);
			Tools.setListViewHeightBasedOnChildren(listView); // 防止覆盖的方法

			changeTextBar();

			break;
		case R.id.details_guid2:// 费用标准
			page = 2;
			Log.i("zhu", "选了费用标准");
			// list2 is null until GoodsTask succeeds.
			GoodsDetailsThreeAdapter twoAdapter = new GoodsDetailsThreeAdapter(
					mActivity, list2);
			listView.setAdapter(twoAdapter);
			Tools.setListViewHeightBasedOnChildren(listView); // 防止覆盖的方法
			changeTextBar();
			break;

		case R.id.details_guid3:// 售后

			page = 3;
			Log.i("zhu", "选了售后");
			GoodsDetailsThreeAdapter twoAdapter3 = new GoodsDetailsThreeAdapter(
					mActivity, list3);
			listView.setAdapter(twoAdapter3);
			Tools.setListViewHeightBasedOnChildren(listView); // 防止覆盖的方法

			changeTextBar();
			break;

		case R.id.tw_top_share:// 台湾详情分享
			// Sharing works only after load: the id, share image, name as title and selling point
			// as content go into a ShareBean, with the URL passed through Tools.addFieldOutside.
			if (twGoodsDetailsBean != null) {
				Intent intentShare = new Intent(mActivity, ShareListAct.class);
				ShareBean shareBean = new ShareBean();
				shareBean.shareId = twGoodsDetailsBean.id;
				shareBean.shareImg = twGoodsDetailsBean.shareImg;
				shareBean.shareTitle = twGoodsDetailsBean.name;
				shareBean.shareUrl = Tools
						.addFieldOutside(twGoodsDetailsBean.shareUrl);
				shareBean.shareContent = twGoodsDetailsBean.sellingPoint;
				intentShare.putExtra("shareBean", shareBean);
				intentShare.putExtra("shareType", "PRODUCT");
				startActivity(intentShare);
			}
			break;

		case R.id.two_tw_goods_details_buy:// 台湾详情立即购买
			// This buy path needs login and a loaded bean; it sends isFlash instead of orderType
			// and isMainland.
			if (App.getApp().isLogin) {
				if (twGoodsDetailsBean != null) {
					Intent intent3t = new Intent(mActivity,
							TWGoodsAttributeAct.class);
					intent3t.putExtra("tag", TWGoodsAttributeAct.BUYTAG);
					intent3t.putExtra("goods", twGoodsDetailsBean);
					intent3t.putExtra("isFlash", twGoodsDetailsBean.isFlash);
					startActivity(intent3t);
				}
			} else {
				Intent intent = new Intent(mActivity, LoginAct.class);
				startActivity(intent);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Posts the product id to productDetail in the background. Code 0 parses the data into a bean;
	 * any other code keeps the server message in tip for the toast.
	 */
	private class GoodsTask extends
			AsyncTask<Object, Integer, TWGoodsDetailsBean> {
		private String id;
		private String tip;

		public GoodsTask(String id) {
			this.id = id;
		}

		@Override
		protected TWGoodsDetailsBean doInBackground(Object... params) {
			TWGoodsDetailsBean twGoodsDetailsBean = null;
			HashMap<String, String> map = Tools
					.getHashMap("productId", id);
			// This runs off the UI thread; result may be unusable, in which case parseResultBean's
			// outcome decides the path below.
			String result = HttpTookit.doPost(UrlAddr.productDetail(), map,
					true, mActivity, null);
			ResultBean resultBean = Parse.parseResultBean(result);
			// If resultBean is null, tip stays null and onPostExecute shows Configure.TIMEOUT.
			if (resultBean != null) {
				switch (resultBean.code) {
				// If parseBean returns null here, tip is also null, so the TIMEOUT toast appears.
				case 0:
					twGoodsDetailsBean = Parse
							.parseBean(resultBean.data, TWGoodsDetailsBean.class);
					break;

				default:
					tip = resultBean.msg;
					break;
				}
			}
			return twGoodsDetailsBean;
		}

		@Override
		protected void onPostExecute(TWGoodsDetailsBean result) {
			if (result != null) {
				// The field is assigned before initList because initList reads the field.
				twGoodsDetailsBean = result;
				initList(twGoodsDetailsBean);//初始化规格属性参数条目
				updateView(twGoodsDetailsBean);
			} else {
				if (tip != null) {
					App.getApp().toastMy(tip);
				} else {
					App.getApp().toastMy(Configure.TIMEOUT);
				}
			}
			// Scrolls back to the top whether or not the load succeeded.
			myScrollView.smoothScrollTo(0, 0);
		}
	}

	/**
	 * 图片加载第一次显示监听器
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static, so it is shared by every listener instance and grows by one entry per distinct
		 * URI; each call on the list is synchronized.
		 */
		static final List<String> DISIMG = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// The 300 ms fade happens only the first time a URI is shown; later displays of
				// the same URI appear without animation.
				boolean firstDisplay = !DISIMG.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					DISIMG.add(imageUri);
				}
			}
		}
	}

	/**
	 * Created with the fragment instance, so it exists before initView registers it.
	 */
	BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			updateShopCarCount();
		}
	};

	private void updateShopCarCount() {
		if (App.shopCarCount != 0) {
			goodsCountText.setVisibility(View.VISIBLE);
			goodsCountText.setText(App.shopCarCount + "");
		} else {
			goodsCountText.setVisibility(View.GONE);

		}
	}

	/**
	 * Builds a JSON array holding one shop object, with shopId and an items array containing one
	 * entry: productId, an empty skuId and quantity "1".
	 */
	private String getSelectJson(TWGoodsDetailsBean goodsDetailsBean) {
		JSONArray jsonArray = new JSONArray();
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.accumulate("shopId", goodsDetailsBean.shopId);
			JSONArray jsonArrayItem = new JSONArray();
			JSONObject jsonObjectItem = new JSONObject();

			jsonObjectItem.accumulate("productId", goodsDetailsBean.id);
			jsonObjectItem.accumulate("skuId", "");
			jsonObjectItem.accumulate("quantity", "1");
			jsonArrayItem.put(jsonObjectItem);

			jsonObject.accumulate("items", jsonArrayItem);
			jsonArray.put(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Returns "" only when a JSONException stopped the build before the shop object was added.
		return jsonArray.length() > 0 ? jsonArray.toString() : "";
	}

	/**
	 * Posts the JSON string as "jsonObj" to checkoutShoppingCart. Code 0 with a parsed bean opens
	 * TWAffirmOrderAct with the bean, the JSON and orderType.
	 */
	private class AccountsTask extends
			AsyncTask<Object, Integer, TWAffirmBean> {
		private String tip;
		private String jsonString;
		private int code;

		public AccountsTask(String jsonString) {
			this.jsonString = jsonString;
		}

		@Override
		protected TWAffirmBean doInBackground(Object... params) {
			TWAffirmBean twAffirmBean = null;
			HashMap<String, String> map = Tools
					.getHasMapAuth("jsonObj", jsonString);
			String result = HttpTookit.doPost(UrlAddr.checkoutShoppingCart(),
					map, true, mActivity, null);
			ResultBean resultBean = Parse.parseResultBean(result);
			if (resultBean != null) {
				// If resultBean is null, code keeps its default 0, so onPostExecute takes case 0
				// with a null result and toasts R.string.net.
				code = resultBean.code;
				tip = resultBean.msg;
				twAffirmBean = Parse.parseAffirmBean(resultBean.data);
			}
			return twAffirmBean;
		}

		@Override
		protected void onPostExecute(TWAffirmBean result) {
			switch (code) {
			case 0:
				if (result != null) {
					Intent intent = new Intent(mActivity,
							TWAffirmOrderAct.class);
					intent.putExtra("bean", result);
					intent.putExtra("json", jsonString);
					intent.putExtra("orderType", orderType);
					mActivity.startActivity(intent);
				} else {
					App.getApp().toastMy(R.string.net);
				}
				break;
			// 201 shows Configure.LOGINOUTCODE; 400, 401 and any other code show the server
			// message.
			case 201:
				App.getApp().toastMy(Configure.LOGINOUTCODE);
				break;
			case 400:
				App.getApp().toastMy(tip);
				break;
			case 401:
				App.getApp().toastMy(tip);
				break;

			default:
				App.getApp().toastMy(tip);
				break;
			}
		}
	}

	@Override
	public void onScrollChanged(MyScrollView scrollView, int x, int y,
			int oldx, int oldy) {

	}

	@Override
	public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
			int oldx, int oldy) {
		
	}

	@Override
	public void onDestroy() {
		// Balances the registerReceiver call in initView.
		mActivity.unregisterReceiver(receiver);
		super.onDestroy();
	}

	public void initTextBar() {
		barText = (TextView) view.findViewById(R.id.cursor);
		Display currDisplay = mActivity.getWindow().getWindowManager()
				.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		currDisplay.getMetrics(dm);
		// The cursor is one third of the display width; a 1080-pixel screen gives 360.
		int tabLineLenght = dm.widthPixels / 3;
		LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) barText
				.getLayoutParams();
		ll.width = tabLineLenght;
		barText.setLayoutParams(ll);
	}

	public void changeTextBar() {
		LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) barText
				.getLayoutParams();
		// leftMargin is (page − 1) × cursor width, so page 3 with a 360-pixel cursor gives 720.
		// getWidth() returns 0 before layout.
		ll.leftMargin = (page - 1) * barText.getWidth();
		barText.setLayoutParams(ll);
	}
}

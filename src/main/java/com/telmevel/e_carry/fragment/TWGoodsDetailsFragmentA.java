/*
 * Shows one product's details inside a hosting activity. onCreateView reads the goods id and
 * related arguments and posts a detail request. On success the response fills the name, price,
 * stock, shop, an image pager and a parameter list. Some controls are looked up in the host
 * activity rather than the fragment view: the cart badge, cart icon, share button, add-to-cart and
 * buy buttons. That activity layout must already hold them when initView runs. A receiver
 * registered in initView and removed in onDestroy refreshes the badge from App.shopCarCount, as
 * does onResume. One onClick switch opens the attribute, cart, shop, share or login screens, or
 * switches the parameter tab and moves the underline bar.
 */
package com.telmevel.e_carry.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.LoginAct;
import com.telmevel.e_carry.activity.PhotoViewAct;
import com.telmevel.e_carry.activity.ShopCartAct;
import com.telmevel.e_carry.activity.ShopGoodsListAct;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.activitywindowsbase.ShareListAct;
import com.telmevel.e_carry.activitywindowsbase.TWGoodsAttributeAct;
import com.telmevel.e_carry.adapter.GoodsDetailsThreeAdapter;
import com.telmevel.e_carry.adapter.ViewPagerAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.GoodsDetailBean;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.ParameterBean;
import com.telmevel.e_carry.bean.ShareBean;
import com.telmevel.e_carry.bean.SkuBean;
import com.telmevel.e_carry.util.Configure;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.MyViewPager;
import com.telmevel.e_carry.view.TipDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

public class TWGoodsDetailsFragmentA extends Fragment implements
		View.OnClickListener {

	private View view;

	private Activity mActivity;

	private TextView goodsCountText,tvContact,barText,tvNot;

	/**
	 * Request code for the add-to-cart attribute screen; the attribute-selection branch passes the
	 * literal 1, so results from both arrive under the same code.
	 */
	private final int REQUEST_SHOPCAR = 1;

	private TextView goodsNameText, goodsShopNameText, goodsStockText,
			goodsToastAttributeText;

	private ImageView goodsShopCarIcon;

	private LinearLayout chooseLinear;

	private TextView tax, taxPrice, baozhiqi, formula, sendDalu, weight,
			priceyg, goodsPriceText;

	private RadioGroup goodsGroup;

	private MyViewPager goodsViewPager;

	private CircleIndicator mIndicator;

	private ImageLoadingListener animateFirstListener;

	private DisplayImageOptions options;

	private int isMainland;

	private GoodsDetailBean mGoodsDetailBean;

	private ListView listView;

	private ScrollView scrollview;

	/**
	 * list1 holds the ingredient and description rows and list3 the four contact rows; both are
	 * built in initDetailList once the product loads.
	 */
	private ArrayList<ParameterBean> list1, list2, list3;

	private GoodsDetailsThreeAdapter threeAdapter;

	/**
	 * One-based tab index read by changeTextBar to place the underline; details_guid1 sets 1,
	 * while details_guid2 and details_guid3 both set 2.
	 */
	private int page;

	private String goodsId,promoteId;
	
	private String shareType;

	/**
	 * The empty default is replaced in onCreateView by the argument value, which is null when the
	 * bundle lacks that key.
	 */
	private String orderType = "";

	private LoadingDialog loadingDialog;
	
	private String lotteryRecordId;

	/**
	 * True when the product's orgId equals App.orgId; it hides the contact tab and the tab
	 * underline bar.
	 */
	private boolean isWeichao;

	private TipDialog dialog;


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for every later lookup, inflation helper and receiver registration, since
		// onCreateView and initView run only after attachment.
		mActivity = activity;
	}

	@Override
	public void onResume() {
		// update cart count
		updateShopCarCount();
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Each new view starts on the first tab, so changeTextBar computes a zero left margin.
		page = 1;
		view = inflater.inflate(R.layout.tw_goods_dettails_fragment_a, container, false);

		// get goodsId from Activity
		goodsId = getArguments().getString("goodsId");
		promoteId = getArguments().getString("promoteId");
		orderType = getArguments().getString("orderType");
		shareType = getArguments().getString("shareType");
		lotteryRecordId = getArguments().getString("lotteryRecordId");

		LogUtil.debug("onCreateView:" + lotteryRecordId);

		// Must run before the request, because the success callback writes into the views and
		// adapter that initView sets up.
		initView();

		loadingDialog = new LoadingDialog(mActivity);

		// With no goodsId no request is sent, and the page keeps its layout defaults and an empty
		// list.
		if (goodsId != null) {
			productFindDetail(goodsId, promoteId);
		}

		return view;
	}


	/**
	 * Posts id and promoteId through HttpTookit with the loading dialog. On success it parses the
	 * product and runs initTextBar, initDetailList and updateView in that order. Otherwise it
	 * toasts the message mapped from the response code. The failure and lifecycle callbacks do
	 * nothing.
	 */
	private void productFindDetail(String goodId,String promoteId) {

		Map map = Tools.getHashMap2("id", goodId,"promoteId",promoteId);
		HttpTookit.kjPost(UrlAddr.productFindDetail(), map, mActivity,
				loadingDialog, new HttpInterface() {

					@Override
					public void onSuccess(String response) {
						HttpBean httpBean = Parse.parseHttpBean(response);
						// A true state alone is not enough; an empty data payload is also treated
						// as failure and goes to the toast branch.
						if (httpBean.state && !"".equals(httpBean.data)) {
							mGoodsDetailBean = Parse
									.parseGoodsDetail(httpBean.data);
							
							// Replaces any shareType passed in the arguments once details have
							// loaded.
							shareType = "PRODUCT";

							// parseInt throws NumberFormatException if orgId is not numeric;
							// initDetailList reads isWeichao, so this must come first.
							isWeichao = Integer.parseInt(mGoodsDetailBean.orgId) == App.orgId;

							initTextBar(isWeichao);
							initDetailList(mGoodsDetailBean);
							updateView(mGoodsDetailBean);
						} else {
							App.getApp().toastMy(App.msgMap.get(httpBean.code));
						}

					}

					@Override
					public void onFailure(int errorNo, String strMsg) {

					}

					@Override
					public void onPreStart() {

					}

					@Override
					public void onFinish() {

					}
				});

	}

	/**
	 * Copies the parsed product into the fragment's text views and wires the buttons that need the
	 * loaded bean, then builds the image pager.
	 */
	private void updateView(GoodsDetailBean bean) {
		// 商品名字
		goodsNameText.setText(bean.skuName);

		// 价格
		String price = Tools.getPriceDisplayIncludeRMB(bean.price,
				bean.priceLocal, bean.currency, bean.currencyRate);
		goodsPriceText.setText(price);

		// 库存
		goodsStockText.setText(UIUtils.getString(R.string.product_counts)
				+ bean.stock);
		// 店铺
		goodsShopNameText.setText(bean.orgName);
		// 二级地址
		isMainland = bean.area;

		// 购物车数量
		if (App.shopCarCount != 0) {
			// Same badge logic as updateShopCarCount.
			goodsCountText.setVisibility(View.VISIBLE);
			goodsCountText.setText(App.shopCarCount + "");
		} else {
			goodsCountText.setVisibility(View.GONE);
		}

		// The attribute row shows only when the product has models; tapping it opens attribute
		// selection.
		if (TextUtils.isEmpty(bean.models)) {
			chooseLinear.setVisibility(View.GONE);
		} else {
			chooseLinear.setVisibility(View.VISIBLE);
			chooseLinear.setOnClickListener(this);
		}

		// These purchase buttons live in the activity layout and get their listener only here.
		// Taps before the product loads therefore do nothing, which keeps the onClick branches
		// from reading a null mGoodsDetailBean.
		mActivity.findViewById(R.id.tw_goods_details_shop_car)
				.setOnClickListener(this);
		mActivity.findViewById(R.id.tw_goods_details_buy).setOnClickListener(
				this);
		view.findViewById(R.id.textview_go_shop).setOnClickListener(this);
		view.findViewById(R.id.textview_more_product).setOnClickListener(this);
		initAD(bean);
	}

	private void initAD(GoodsDetailBean bean) {
		ArrayList<View> views = new ArrayList<View>();
		// One intent is shared by all pages, and each click overwrites "index" just before
		// starting the viewer.
		final Intent intent = new Intent(mActivity, PhotoViewAct.class);
		// The cast needs imageList to be an ArrayList at run time, or a ClassCastException is
		// thrown.
		intent.putStringArrayListExtra("list",
				(ArrayList<String>) bean.imageList);
		// One ImageView per image URL; each is loaded through the shared image loader with the
		// fade-in listener.
		for (int i = 0, size = bean.imageList.size(); i < size; i++) {
			ImageView imageView = new ImageView(mActivity);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			final int index = i;
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					intent.putExtra("index", index);
					startActivity(intent);
				}
			});
			App.imageLoader.displayImage(Tools.getFullPic(bean.imageList.get(i)),
					imageView, options, animateFirstListener);
			views.add(imageView);
		}

		ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(views);
		goodsViewPager.setAdapter(viewPagerAdapter);
		goodsViewPager.setOnPageChangeListener(changeListener);
		mIndicator.setViewPager(goodsViewPager);

	}

	private void initView() {
		
		// Paired with unregisterReceiver in onDestroy.
		IntentFilter intentFilter = new IntentFilter(Configure.GOODSDETAILSACTION);
		mActivity.registerReceiver(receiver, intentFilter);

		animateFirstListener = new AnimateFirstDisplayListener();
		// The same drawable serves as loading, empty-URI and failure placeholder. Images are
		// cached on disk only, and RGB_565 uses two bytes per pixel instead of the four used by
		// ARGB_8888.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.good_details_img)
				.showImageForEmptyUri(R.drawable.good_details_img)
				.showImageOnFail(R.drawable.good_details_img).cacheInMemory(false)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		FrameLayout frameLayout = (FrameLayout) view
				.findViewById(R.id.goods_framelayout);
		// The image frame fills the parent's width and takes its height from
		// E_CarryMain.windowsWidth.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, E_CarryMain.windowsWidth);
		frameLayout.setLayoutParams(params);

		// 初始化控件
		goodsCountText = (TextView) mActivity.findViewById(R.id.tw_shopcar_count);

		goodsNameText = (TextView) view.findViewById(R.id.tw_goods_details_name);

		goodsShopNameText = (TextView) view
				.findViewById(R.id.tw_goods_details_shop_name);

		goodsStockText = (TextView) view.findViewById(R.id.tw_goods_details_stock);

		goodsToastAttributeText = (TextView) view
				.findViewById(R.id.tw_goods_details_attribute);

		chooseLinear = (LinearLayout) view
				.findViewById(R.id.tw_goods_details_choose_attribute);
		goodsViewPager = (MyViewPager) view.findViewById(R.id.goods_viewpager);
		mIndicator = (CircleIndicator) view.findViewById(R.id.indicator);

		goodsGroup = (RadioGroup) view.findViewById(R.id.goods_radio);

		goodsShopCarIcon = (ImageView) mActivity.findViewById(R.id.tw_shopcar_icon);
		goodsShopCarIcon.setOnClickListener(this);

		goodsPriceText = (TextView) view.findViewById(R.id.tw_goods_details_price);

		ImageView twTopShare = (ImageView) mActivity
				.findViewById(R.id.tw_top_share);

		tax = (TextView) view.findViewById(R.id.tw_goods_details_tax);
		taxPrice = (TextView) view.findViewById(R.id.tw_goods_details_taxprice);
		baozhiqi = (TextView) view.findViewById(R.id.tw_goods_details_baozhiqi);
		formula = (TextView) view.findViewById(R.id.tw_goods_details_formula);
		sendDalu = (TextView) view.findViewById(R.id.tw_goods_details_send_dalu);
		weight = (TextView) view.findViewById(R.id.tw_goods_details_weight);
		priceyg = (TextView) view.findViewById(R.id.tw_goods_details_priceyg);

		listView = (ListView) view.findViewById(R.id.lv_detail);
		scrollview = (ScrollView) view.findViewById(R.id.tw_goods_details_scrollview);
		tvNot = (TextView)view.findViewById(R.id.tv_not);
		barText = (TextView)view.findViewById(R.id.cursor);

		view.findViewById(R.id.details_guid1).setOnClickListener(this);
		tvContact = (TextView) view.findViewById(R.id.details_guid3);
		tvContact.setOnClickListener(this);
		

		twTopShare.setVisibility(View.VISIBLE);
		twTopShare.setOnClickListener(this);
		// Rows cannot be tapped or take focus, and tvNot is shown whenever the adapter is empty.
		listView.setEnabled(false);
		listView.setFocusable(false);
		listView.setEmptyView(tvNot);
		// list1 is still null here; real rows reach the adapter through threeAdapter.notify in
		// initDetailList.
		threeAdapter = new GoodsDetailsThreeAdapter(mActivity, list1);
		listView.setAdapter(threeAdapter);
		
	}

	/**
	 * Builds the description rows and the contact rows from the loaded product and string
	 * resources, shows the description rows, and sizes the list.
	 */
	private void initDetailList(GoodsDetailBean bean) {

		tvContact.setVisibility(isWeichao ? View.GONE : View.VISIBLE);

		// page 1
		list1 = new ArrayList<ParameterBean>(2);
		addParameter2List(list1, UIUtils.getString(R.string.detail_ingredient),
				bean.ingredient);
		addParameter2List(list1,
				UIUtils.getString(R.string.detail_description), bean.remark);

		list3 = new ArrayList<>(4);
		// Four empty beans are created first and then filled by index, so indices 0 to 3 must
		// match the four assignments below.
		for (int i = 0; i < 4; i++) {
			list3.add(new ParameterBean());
		}
		list3.get(0).name = UIUtils.getString(R.string.third_bind_qq);
		list3.get(0).value = UIUtils.getString(R.string.num_qq);
		list3.get(1).name = UIUtils.getString(R.string.third_bind_wx);
		list3.get(1).value = UIUtils.getString(R.string.num_wx);
		list3.get(2).name = UIUtils.getString(R.string.detail_tel_mainland);
		list3.get(2).value = UIUtils.getString(R.string.num_mainland);
		list3.get(3).name = UIUtils.getString(R.string.detail_tel_inland);
		list3.get(3).value = UIUtils.getString(R.string.num_inland);

		threeAdapter.notify(list1);
		// The list's height is recomputed from its children after each data change so all rows are
		// visible.
		Tools.setListViewHeightBasedOnChildren(listView);
	}

	/**
	 * Skips null or empty values, so list1 ends with zero, one or two rows; for example, an empty
	 * ingredient and a non-empty remark leave one row.
	 */
	private void addParameter2List(ArrayList<ParameterBean> list, String name,
			String value) {
		if (TextUtils.isEmpty(value))
			return;
		ParameterBean pBean = new ParameterBean();
		pBean.name = name;
		pBean.value = value;
		list.add(pBean);
	}

	/**
	 * Joins the propertyName of each SkuBean with commas and no trailing comma; for example,
	 * "red", "L" gives "red,L", and an empty list gives an empty string.
	 */
	public static String getString(ArrayList<SkuBean> beans) {
		StringBuilder stringBuilder = new StringBuilder();
		for (int i = 0; i < beans.size(); i++) {
			if (i == beans.size() - 1) {
				stringBuilder.append(beans.get(i).propertyName);
				break;
			}
			stringBuilder.append(beans.get(i).propertyName);
			stringBuilder.append(",");
		}
		return stringBuilder.toString();
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.tw_back:
			mActivity.finish();
			break;
		case R.id.tw_shopcar_icon:

			if (App.getApp().isLogin) {
				intent = new Intent(mActivity, ShopCartAct.class);
				startActivity(intent);
			} else {
				startActivity(new Intent(mActivity, LoginAct.class));
			}
			
			break;
		case R.id.tw_goods_details_shop_car:
			// Opens attribute selection in add-to-cart mode for a result. The buy branch below
			// adds lotteryRecordId and starts without expecting a result.
			intent = new Intent(mActivity, TWGoodsAttributeAct.class);
			intent.putExtra("promoteId", promoteId);
			intent.putExtra("tag", TWGoodsAttributeAct.SHOPCARTAG);
			intent.putExtra("orderType", orderType);
			intent.putExtra("goods", mGoodsDetailBean);
			startActivityForResult(intent, REQUEST_SHOPCAR);
			break;
		case R.id.tw_goods_details_buy:
			intent = new Intent(mActivity, TWGoodsAttributeAct.class);
			intent.putExtra("promoteId", promoteId);
			intent.putExtra("tag", TWGoodsAttributeAct.BUYTAG);
			intent.putExtra("orderType", orderType);
			intent.putExtra("goods", mGoodsDetailBean);
			intent.putExtra("lotteryRecordId", lotteryRecordId);
			startActivity(intent);
			break;
		case R.id.tw_goods_details_choose_attribute:
			intent = new Intent(mActivity, TWGoodsAttributeAct.class);
			intent.putExtra("promoteId", promoteId);
			intent.putExtra("tag", TWGoodsAttributeAct.SELECTATTRIBUTE);
			intent.putExtra("orderType", orderType);
			intent.putExtra("goods", mGoodsDetailBean);
			startActivityForResult(intent, 1);
			break;
		case R.id.textview_more_product: // 更多商品
			intent = new Intent(mActivity, ShopGoodsListAct.class);
			intent.putExtra("shopId", mGoodsDetailBean.orgId);
			startActivity(intent);
			break;
		case R.id.textview_go_shop:
			intent = new Intent(mActivity, ShopDetailAct.class);
			intent.putExtra("orgId", mGoodsDetailBean.orgId);
			startActivity(intent);
			break;
		case R.id.details_guid1:
			// Back to the description tab: threeAdapter is reloaded with list1, the height is
			// remeasured and the underline returns to the first position.
			page = 1;
			threeAdapter.notify(list1);
			Tools.setListViewHeightBasedOnChildren(listView);
			changeTextBar();
			break;
		case R.id.details_guid2:
			page = 2;
			Log.i("zhu", "选了费用标准");
			// This tab builds a new adapter over list2 and installs it on the list view, instead
			// of reusing threeAdapter.
			GoodsDetailsThreeAdapter guid2Adapter = new GoodsDetailsThreeAdapter(
					mActivity, list2);
			listView.setAdapter(guid2Adapter);
			Tools.setListViewHeightBasedOnChildren(listView);
			changeTextBar();
			break;
		case R.id.details_guid3:
			// The contact tab also uses page 2, so the underline moves to the same second position
			// as details_guid2.
			page = 2;
			threeAdapter.notify(list3);
			Tools.setListViewHeightBasedOnChildren(listView);
			changeTextBar();
			break;
			case R.id.tw_top_share:
				// Sharing is skipped until the product has loaded. The bean carries the product's
				// id, full image URL, name, share URL and remark.
				if(mGoodsDetailBean != null){
					Intent intentShare = new Intent(mActivity, ShareListAct.class);
					ShareBean shareBean = new ShareBean();
					shareBean.shareId = mGoodsDetailBean.id;
					shareBean.shareImg = Tools.getFullPic(mGoodsDetailBean.shareImg);
					shareBean.shareTitle = mGoodsDetailBean.skuName;
					shareBean.shareUrl = Tools.addFieldOutside(mGoodsDetailBean.shareUrl);
					shareBean.shareContent = mGoodsDetailBean.remark;
					intentShare.putExtra("shareBean", shareBean);
					// Falls back to "NONE" when no share type was set.
					intentShare.putExtra("shareType", shareType == null ? "NONE" : shareType);
					startActivity(intentShare);
				}
				
			break;

		case R.id.tip_dialog_ok:
			if (dialog != null) {
				dialog.dismiss();
				mActivity.finish();
			}
			break;
		case R.id.tw_top_back_hone:
			// Finishes every activity held in E_CarryMain.activities and sets E_CarryMain.discover
			// to 1.
			for (int i = 0; i < E_CarryMain.activities.size(); i++) {
                E_CarryMain.activities.get(i).finish();
                E_CarryMain.discover = 1;
            }
			break;
		default:
			break;
		}
	}


	/**
	 * ViewPager翻页监听
	 */
	ViewPager.OnPageChangeListener changeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			goodsGroup.check(position);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

	};

	/**
	 * Fades an image in over 300 ms only the first time its URI finishes loading in this process.
	 * The static synchronized list is shared by all instances and grows with each new URI.
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		static final List<String> DISIMG = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !DISIMG.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					DISIMG.add(imageUri);
				}
			}
		}
	}


	/**
	 * Any broadcast matching Configure.GOODSDETAILSACTION triggers a badge refresh; the intent's
	 * extras are ignored.
	 */
	BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			updateShopCarCount();
		}

	};

	
	/**
	 * Shows App.shopCarCount on the badge when it is non-zero and hides the badge at zero.
	 */
	private void updateShopCarCount(){
		if (App.shopCarCount != 0) {
			goodsCountText.setVisibility(View.VISIBLE);
			goodsCountText.setText(App.shopCarCount + "");
		} else {
			goodsCountText.setVisibility(View.GONE);
		}
	}

	

	@Override
	public void onDestroy() {
		// Must match the registerReceiver in initView, since the receiver was registered on the
		// same activity.
		mActivity.unregisterReceiver(receiver);
		super.onDestroy();
	}
	
	/**
	 * For the app's own organization the underline is hidden. Otherwise its width is set to half
	 * of App.widthPixels, one slot per tab position.
	 */
	public void initTextBar(boolean isWeichao) {
		if (isWeichao) {
			barText.setVisibility(View.GONE);
		}else {
			barText.getLayoutParams().width = App.widthPixels / 2;
		}
	}
	
	public void changeTextBar(){
	    LinearLayout.LayoutParams ll= (LinearLayout.LayoutParams)barText.getLayoutParams();
	    // The left margin is (page - 1) times the bar's current width. For example, page 2 with a
	    // 540-pixel bar gives 540, and page 1 gives 0.
	    ll.leftMargin = (page - 1) * barText.getWidth();
	    barText.setLayoutParams(ll);
	}
	
	@Override
	public void onDestroyView() {
		
		super.onDestroyView();
	}
}

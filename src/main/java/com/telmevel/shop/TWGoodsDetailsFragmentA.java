/*
 * Shows the details of one product. onCreateView reads goodId, orderType and shareType from the
 * arguments, looks up views and starts a GoodsTask. That task posts the product id, parses the
 * reply into twGoodsDetailsBean, then fills the text fields, the image pager with its dot
 * indicator and a three-tab detail list. The tabs switch the list between the bean's
 * parameterBean, the fee rows in list2 and the contact rows in list3, and slide a cursor bar to
 * match page. A single onClick sends the loaded bean to the attribute, cart, shop, login and share
 * screens. The cart badge is refreshed from App.shopCarCount on resume and on each matching
 * broadcast.
 */
package com.telmevel.shop;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Property;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telmevel.adpter.GoodsDetailsThreeAdapter;
import com.telmevel.adpter.ViewPagerAdapter;
import com.telmevel.bean.ParameterBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.ShareBean;
import com.telmevel.bean.SkuBean;
import com.telmevel.bean.TWGoodsDetailsBean;
import com.telmevel.e_carry.R;
import com.telmevel.my.LoginAct;
import com.telmevel.tools.Configure;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.PhotoViewAct;
import com.telmevel.tw.act.ShareListAct;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.MyViewPager;
import com.telmevel.view.TWTipDialog;
import com.flavienlaurent.spanimated.MutableForegroundColorSpan;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts as the click listener both for its own views and for views in the host activity (cart icon,
 * share icon, bottom buttons), so onClick dispatches on the view id alone.
 */
public class TWGoodsDetailsFragmentA extends Fragment implements View.OnClickListener {
	private View view;
	private ImageView goodsShopCarIcon;
	/**
	 * goodsCountText is found in the activity layout, not in the fragment's inflated view.
	 */
	private TextView goodsNameText, goodsPriceText, goodsStockText,
			goodsShopNameText,
			goodsToastText, goodsToastAttributeText,goodsCountText;
	private LinearLayout chooseLinear;
	private String goodId;
	/**
	 * Passed on unchanged to the attribute screen in every intent that opens it.
	 */
	private String orderType = "";
	private MyViewPager goodsViewPager;
	private RadioGroup goodsGroup;// 页码指示
	private ScrollView scrollview;
	private TextView tax, taxPrice, priceyg, barText,goodsPriceNCY,
			baozhiqi, formula, sendDalu, weight, tv_sellingPoint;
	private ListView listView;
	/**
	 * 1-based index of the selected detail tab: 1 is parameters, 2 is fees, 3 is contact.
	 * changeTextBar turns it into the cursor offset.
	 */
	private int page;
	/**
	 * list2 and list3 are built by initList and stay null until the first successful load; the tab
	 * clicks check for that.
	 */
	private ArrayList<ParameterBean> list1, list2, list3;
	private LoadingDialog loadingDialog;
	private GoodsTask goodsTask;
	private String shareType;
	/**
	 * Set only in GoodsTask.onPostExecute when the reply code is 0. It stays null before that or
	 * after a failure, which the share and first-tab clicks test for.
	 */
	public TWGoodsDetailsBean twGoodsDetailsBean;
    private ImageLoadingListener animateFirstListener; 
	private TWTipDialog dialog;
	private DisplayImageOptions options;

	/**
	 * Keeps the dot indicator in step with the pager. initAD gives each radio button an id equal
	 * to its page index, so checking arg0 selects the matching dot.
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
	 * Fades an image in only the first time its URI finishes loading. DISIMG is static and
	 * synchronized, so the record is shared by every instance for the life of the process.
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		static final List<String> DISIMG = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			/***
			 * 首次显示的图片渐入，并记录其URL
			 */
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// Example: the first completed load of a URI is not in DISIMG, so it fades in over
				// 300 ms and is recorded; later loads of the same URI appear at once.
				boolean firstDisplay = !DISIMG.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					DISIMG.add(imageUri);
				}
			}
		}
	}

	@Override
	public void onResume() {
		// Refreshes the badge on every return to this screen, so a count changed elsewhere is
		// shown.
		updateShopCarCount();
		super.onResume();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Starts on the first tab so the cursor bar sits at the far left.
		page = 1;
		view = inflater.inflate(R.layout.tw_goods_dettails_fragment_a,
				container, false);
		// getArguments() must be non-null here or these calls throw. If goodId is missing, no task
		// runs and the screen keeps its placeholders.
		String goodId = getArguments().getString("goodId");
		orderType = getArguments().getString("orderType");
		shareType = getArguments().getString("shareType");
		Log.i("dev", "orderType3: " + orderType);
		// Views must be looked up before the task starts, because onPostExecute writes into them.
		initView();
		initTextBar();
		if (goodId != null) {
			// The task is kept in goodsTask so that onDestroyView can cancel it.
			goodsTask = new GoodsTask(goodId);
			goodsTask.execute();
		}

		return view;
	}

	/**
	 * Listens for Configure.GOODSDETAILSACTION broadcasts; each one re-reads App.shopCarCount into
	 * the badge.
	 */
	BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context arg0, Intent arg1) {
			updateShopCarCount();
		}
	};

	private void initView() {
        // Registered on the activity; onDestroy unregisters this same receiver instance, so the
        // two calls must stay paired.
        IntentFilter intentFilter = new IntentFilter(Configure.GOODSDETAILSACTION);
		getActivity().registerReceiver(receiver, intentFilter);
		animateFirstListener = new AnimateFirstDisplayListener();
		// 设置图片下载期间显示的图片
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.shop_img)
				// 设置图片Uri为空或是错误的时候显示的图片
				.showImageForEmptyUri(R.drawable.shop_img)
				// 设置图片加载或解码过程中发生错误显示的图片
				.showImageOnFail(R.drawable.shop_img)
				// 设置下载的图片是否缓存在内存中
				.cacheInMemory(false)
				// 设置下载的图片是否缓存在SD卡中
				.cacheOnDisk(true)
				// 是否考虑JPEG图像EXIF参数（旋转，翻转）
				.considerExifParams(true)
				// 设置图片以如何的编码方式显示
				.displayer(new SimpleBitmapDisplayer())
				// 设置图片的解码类型
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();// 构建完成
		FrameLayout frameLayout = (FrameLayout) view
				.findViewById(R.id.goods_framelayout);
		// Width fills the parent and height is set to E_CarryMain.windowsWith.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				E_CarryMain.windowsWith);
		frameLayout.setLayoutParams(params);
		// These lookups go through getActivity(), so the views must exist in the host activity's
		// layout, or later calls on them throw.
		goodsCountText = (TextView) getActivity().findViewById(R.id.tw_shopcar_count);
		goodsNameText = (TextView) view.findViewById(R.id.tw_goods_details_name);
		goodsPriceText = (TextView) view.findViewById(R.id.tw_goods_details_price);
		goodsShopNameText = (TextView) view.findViewById(R.id.tw_goods_details_shop_name);
		goodsStockText = (TextView) view.findViewById(R.id.tw_goods_details_stock);
		goodsToastText = (TextView) view.findViewById(R.id.tw_goods_details_toast);
		goodsToastAttributeText = (TextView) view.findViewById(R.id.tw_goods_details_attribute);
        chooseLinear = (LinearLayout) view.findViewById(R.id.tw_goods_details_choose_attribute);
		goodsViewPager = (MyViewPager) view.findViewById(R.id.goods_viewpager);
		goodsGroup = (RadioGroup) view.findViewById(R.id.goods_radio);
		goodsShopCarIcon = (ImageView) getActivity().findViewById(R.id.tw_shopcar_icon);
		goodsShopCarIcon.setOnClickListener(this);
		goodsPriceNCY = (TextView) view.findViewById(R.id.tw_goods_details_priceNCY);
		ImageView twTopShare=(ImageView)getActivity().findViewById(R.id.tw_top_share);
		tax = (TextView) view.findViewById(R.id.tw_goods_details_tax);
		taxPrice = (TextView) view.findViewById(R.id.tw_goods_details_taxprice);
		baozhiqi = (TextView) view.findViewById(R.id.tw_goods_details_baozhiqi);
		formula = (TextView) view.findViewById(R.id.tw_goods_details_formula);
		sendDalu = (TextView) view.findViewById(R.id.tw_goods_details_send_dalu);
		weight = (TextView) view.findViewById(R.id.tw_goods_details_weight);
		priceyg = (TextView) view.findViewById(R.id.tw_goods_details_priceyg);
		listView = (ListView) view.findViewById(R.id.testlist);
		// Disabled so its rows take no touch selection. The list sits inside the ScrollView and is
		// sized to its content after each adapter change.
		listView.setEnabled(false);
		tv_sellingPoint = (TextView) view.findViewById(R.id.tw_goods_details_sellingPoint);
		scrollview = (ScrollView) view.findViewById(R.id.tw_goods_details_scrollview);
		view.findViewById(R.id.details_guid1).setOnClickListener(this);
		view.findViewById(R.id.details_guid2).setOnClickListener(this);
		view.findViewById(R.id.details_guid3).setOnClickListener(this);
        twTopShare.setVisibility(View.VISIBLE);
        twTopShare.setOnClickListener(this);
        
		if (goodId != null) {
			new GoodsTask(goodId).execute();
			loadingDialog = new LoadingDialog(getActivity());
			loadingDialog.show();
		}

	}

	/**
	 * Reads twGoodsDetailsBean, so it must run after that field is set. The sizes are fixed at 6
	 * fee rows and 3 contact rows, and each list's order is the order shown on its tab.
	 */
	private void initList(TWGoodsDetailsBean result) {
		list2 = new ArrayList<ParameterBean>(6);
		for (int i = 0; i < 6; i++) {
			list2.add(new ParameterBean());
		}
		list2.get(0).name = "税率";
		list2.get(0).value = twGoodsDetailsBean.tax;
		list2.get(1).name = "税费";
		list2.get(1).value = twGoodsDetailsBean.taxPrice;
		list2.get(2).name = "快递费用";
		list2.get(2).value = twGoodsDetailsBean.expressFeeDL;
		list2.get(3).name = "配送公司";
		list2.get(3).value = twGoodsDetailsBean.expressCompany;
		list2.get(4).name = "预估到手价";
		list2.get(4).value = twGoodsDetailsBean.priceYG;
		list2.get(5).name = "补充说明";
		list2.get(5).value = twGoodsDetailsBean.remark;

		list3 = new ArrayList<ParameterBean>(3);
		for (int i = 0; i < 3; i++) {
			list3.add(new ParameterBean());
		}
		list3.get(0).name = "QQ";
		list3.get(0).value = twGoodsDetailsBean.qqValue;
		list3.get(1).name = "微信";
		list3.get(1).value = twGoodsDetailsBean.wxValue;
		list3.get(2).name = "客服电话";
		list3.get(2).value = twGoodsDetailsBean.kfValue;
	}

	/**
	 * Creates one span per character from start to end inclusive, each covering [i, i+1). Every
	 * span starts at the group's alpha of 0, so it is invisible, and is also kept in mSpans.
	 * mBaconIpsumSpannableString must already be set. Example: title "abc" with start 0 and end 2
	 * gives three spans, one per letter.
	 */
	private TypeWriterSpanGroup buildTypeWriterSpanGroup(final int start,
			final int end, final int currentTextColor) {
		TypeWriterSpanGroup typeWriterSpanGroup = new TypeWriterSpanGroup(0);
		for (int i = start; i <= end; i++) {
			MutableForegroundColorSpan span = new MutableForegroundColorSpan(0,
					currentTextColor);
			mSpans.add(span);
			typeWriterSpanGroup.addSpan(span);
			mBaconIpsumSpannableString.setSpan(span, i, i + 1,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return typeWriterSpanGroup;
	}

	/**
	 * Lets ObjectAnimator drive TypeWriterSpanGroup.setAlpha. get returns the alpha given at
	 * construction, not the last value set.
	 */
	private static final Property<TypeWriterSpanGroup, Float> TYPE_WRITER_GROUP_ALPHA_PROPERTY = new Property<TypeWriterSpanGroup, Float>(
			Float.class, "TYPE_WRITER_GROUP_ALPHA_PROPERTY") {

		@Override
		public void set(TypeWriterSpanGroup object, Float value) {
			object.setAlpha(value);
		}

		@Override
		public Float get(TypeWriterSpanGroup object) {
			return object.getAlpha();
		}
	};

	private SpannableString mBaconIpsumSpannableString;
	/**
	 * Holds every span created by buildTypeWriterSpanGroup; nothing here removes them.
	 */
	private HashSet<Object> mSpans = new HashSet<Object>();
	private LinearInterpolator mTypeWriterInterpolator = new LinearInterpolator();
	private ObjectAnimator objectAnimator;

	@SuppressWarnings("deprecation")
	private void animateTypeWriter(final TextView textView, CharSequence title) {
		mBaconIpsumSpannableString = new SpannableString(title);
		TypeWriterSpanGroup typeWriterSpanGroup = buildTypeWriterSpanGroup(0,
				title.length() - 1, textView.getTextColors()
						.getDefaultColor());
		objectAnimator = ObjectAnimator.ofFloat(typeWriterSpanGroup,
				TYPE_WRITER_GROUP_ALPHA_PROPERTY, 0, 1);
		objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				// Reassigns the same spannable on each frame so the TextView redraws with the
				// spans' new alpha values.
				textView.setText(mBaconIpsumSpannableString);
			}
		});

		objectAnimator.setInterpolator(mTypeWriterInterpolator);
		objectAnimator.setDuration(1000);
		objectAnimator.start();
		objectAnimator.setStartDelay(1000);
	}

	/**
	 * Drives the alpha of a run of per-character spans from one value between 0 and 1, so the
	 * characters light up in order.
	 */
	private static final class TypeWriterSpanGroup {

		private static final boolean DEBUG = false;
		private static final String TAG = "TypeWriterSpanGroup";

		/**
		 * The alpha applied to spans as they are added. setAlpha does not change it.
		 */
		private final float mAlpha;
		private final ArrayList<MutableForegroundColorSpan> mSpans;

		private TypeWriterSpanGroup(final float alpha) {
			mAlpha = alpha;
			mSpans = new ArrayList<MutableForegroundColorSpan>();
		}

		public void addSpan(final MutableForegroundColorSpan span) {
			// Scales 0..1 to 0..255; with the group built at 0, each added span starts invisible.
			span.setAlpha((int) (mAlpha * 0xFF));
			mSpans.add(span);
		}

		/**
		 * Spreads alpha across the spans in order. The budget is the span count times alpha; while
		 * at least 1 remains a span is fully opaque, the next one gets the fraction, and the rest
		 * get 0. Example: 4 spans at alpha 0.6 gives a budget of 2.4, so the spans become 255,
		 * 255, (int)(255*0.4)=102 and 0. At alpha 1 all are 255.
		 */
		public void setAlpha(final float alpha) {
			if (DEBUG) {
				Log.d(TAG, "Set alpha for " + this + " to " + alpha);
			}
			final int spansSize = mSpans.size();
			float celledAlpha = spansSize * 1f * alpha;
			for (int spanPosition = 0; spanPosition < spansSize; spanPosition++) {
				final MutableForegroundColorSpan span = mSpans
						.get(spanPosition);
				if (celledAlpha >= 1f) {
					span.setAlpha(0xFF);
					celledAlpha--;
				} else {
					span.setAlpha((int) (0xFF * celledAlpha));
					celledAlpha = 0f;
				}
			}
		}

		public float getAlpha() {
			return mAlpha;
		}
	}

	/**
	 * Copies the bean's fields into the text views, adding a prefix to the price and stock. It
	 * refreshes the badge, then shows or hides the specification chooser, wires the bottom buttons
	 * and builds the image pager.
	 */
	private void updateView(TWGoodsDetailsBean result) {
		tax.setText(result.tax);
		taxPrice.setText(result.taxPrice);
		baozhiqi.setText(result.expirationDay);
		sendDalu.setText(result.expressFeeDL);
		formula.setText(result.formula);
		priceyg.setText(result.priceYG);
		weight.setText(result.weight);
		goodsNameText.setText(result.name);
		goodsPriceText.setText("台币" + result.price);
		goodsStockText.setText("库存：" + result.stock);
		goodsShopNameText.setText(result.shopName);
		goodsPriceNCY.setText(result.priceCNY);
		// beans must be non-null, because getString iterates it directly.
		goodsToastText.setText(result.specName + ":" + getString(result.beans));
		tv_sellingPoint.setText(result.sellingPoint);
		// Stored so every intent to the attribute screen carries it.
		isMainland = result.isMainland;
		if(App.shopCarCount!=0){			
			goodsCountText.setVisibility(View.VISIBLE);
			goodsCountText.setText(""+App.shopCarCount);
		}else{
			goodsCountText.setVisibility(View.GONE);
		}
		if (result.specName == null || result.specName.equals("")) {
			chooseLinear.setVisibility(View.GONE);
			goodsToastText.setVisibility(View.GONE);
		} else {
			goodsToastAttributeText.setText(result.specName);
			chooseLinear.setVisibility(View.VISIBLE);
			// The bean travels as the view's tag; the tag-3 intent in onClick reads it back from
			// the clicked view.
			chooseLinear.setTag(result);
			chooseLinear.setOnClickListener(this);
		}

		// Listeners are attached only here, so these buttons get no handler from this fragment
		// until a product has loaded.
		getActivity().findViewById(R.id.tw_goods_details_shop_car).setOnClickListener(
				this);
		getActivity().findViewById(R.id.tw_goods_details_buy).setOnClickListener(this);
		getActivity().findViewById(R.id.tw_goods_details_goto_shop).setOnClickListener(
				this);

		initAD(result);

	}

	/**
	 * Copied from the bean in updateView; it is 0 until then.
	 */
	private int isMainland;

	/**
	 * Makes one dot and one image per entry in result.pic, and the dot ids equal their indices.
	 * Example: 3 pictures give dots with ids 0, 1 and 2 for pages 0 to 2, and dot 0 is checked at
	 * the start. result.pic must be non-null, and a single picture hides the dots.
	 */
	private void initAD(final TWGoodsDetailsBean result) {

		ArrayList<View> views = new ArrayList<View>();
		RadioButton[] radioPoints = new RadioButton[result.pic.length];
		for (int i = 0; i < result.pic.length; i++) {
			radioPoints[i] = new RadioButton(getActivity());
			radioPoints[i].setId(i);
			radioPoints[i].setButtonDrawable(R.drawable.radio_selector);
			// Sizes and margins here are raw pixels (21 by 21, with 3 on each side), not
			// density-scaled.
			RadioGroup.LayoutParams pleft = new RadioGroup.LayoutParams(21, 21);
			pleft.setMargins(3, 3, 3, 3);
			radioPoints[i].setLayoutParams(pleft);
			// Dots only show the position; tapping them does nothing.
			radioPoints[i].setClickable(false);
			goodsGroup.addView(radioPoints[i]);
		}
		goodsGroup.check(0);
		if (views.size() == 0) {
			 // One intent, carrying the full picture list, is shared by all images. Each click
			 // overwrites "index" before starting it, so the viewer opens at the picture that was
			 // tapped.
			 final Intent intent = new Intent(getActivity(),PhotoViewAct.class);
			 intent.putExtra("list", result.pic);
			for (int i = 0; i < result.pic.length; i++) {
				ImageView iv_adv = new ImageView(getActivity());
				iv_adv.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// A final copy of i is needed so the anonymous listener can capture it.
				final int index=i;
				iv_adv.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						intent.putExtra("index", index);
						startActivity(intent);
					}
				});
				App.imageLoader.displayImage(result.pic[i], iv_adv, options,
						animateFirstListener);
				views.add(iv_adv);
			}

		}
		// 设置适配器
		ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(views);
		goodsViewPager.setAdapter(viewPagerAdapter);
		// 设置监听器
		goodsViewPager.setOnPageChangeListener(changeListener);
		if (result.pic.length == 1) {
			goodsGroup.setVisibility(View.GONE);
		}
		// The first list shows the parameter rows, to match page = 1.
		GoodsDetailsThreeAdapter threeAdapter = new GoodsDetailsThreeAdapter(
				getActivity(), result.parameterBean);
		listView.setAdapter(threeAdapter);
		// Sizes the list to all its rows so every row shows inside the ScrollView.
		Tools.setListViewHeightBasedOnChildren(listView);

	}

	// 获取规格参数
	public static String getString(ArrayList<SkuBean> beans) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < beans.size(); i++) {
			if (i == beans.size() - 1) {
				builder.append(beans.get(i).name);
				break;
			}
			builder.append(beans.get(i).name);
			builder.append(",");

		}
		return builder.toString();
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.tip_dialog_ok:

			if (dialog != null) {
				dialog.dismiss();
				getActivity().finish();
			}

			break;
		case R.id.tw_back:
			getActivity().finish();
			break;
		case R.id.tw_shopcar_icon:

			// The cart screen needs a login; otherwise the user is sent to the login screen.
			if (App.getApp().isLogin) {
				intent = new Intent(getActivity(), ShopCarAct.class);
				startActivity(intent);
			} else {
				startActivity(new Intent(getActivity(), LoginAct.class));
			}

			break;
		case R.id.tw_goods_details_shop_car: // 加入购物车
			// tag tells the attribute screen what it is for: 1 is add to cart, 2 is buy now and 3
			// is choose specification. Cases 1 and 3 start it for a result with request code 1.
			intent = new Intent(getActivity(), TWGoodsAttributeAct.class);
			intent.putExtra("tag", 1);
			intent.putExtra("goods", twGoodsDetailsBean);
			intent.putExtra("orderType", orderType);
			intent.putExtra("isMainland", isMainland);
			startActivityForResult(intent, 1);
			break;
		case R.id.tw_goods_details_buy: // 立即购买
			intent = new Intent(getActivity(), TWGoodsAttributeAct.class);
			intent.putExtra("tag", 2);
			intent.putExtra("goods", twGoodsDetailsBean);
			intent.putExtra("orderType", orderType);
			intent.putExtra("isMainland", isMainland);
			startActivity(intent);
			break;
		case R.id.tw_goods_details_choose_attribute:
			intent = new Intent(getActivity(), TWGoodsAttributeAct.class);
			intent.putExtra("tag", 3);
			intent.putExtra("goods", (TWGoodsDetailsBean) v.getTag());
			intent.putExtra("orderType", orderType);
			intent.putExtra("isMainland", isMainland);
			startActivityForResult(intent, 1);
			break;
		case R.id.tw_goods_details_goto_shop:// 进入店铺
			intent = new Intent(getActivity(), TWGoodsListAct.class);
			intent.putExtra("shopId", twGoodsDetailsBean.shopId);
			startActivity(intent);
			break;
		// Each tab click is ignored until its data exists. It sets page before changeTextBar reads
		// it, swaps the adapter, resizes the list, then moves the cursor.
		case R.id.details_guid1:
			if (twGoodsDetailsBean == null) {
				break;
			}
			page = 1;
			Log.i("dev", "选了规格参数");
			GoodsDetailsThreeAdapter guid1Adapter = new GoodsDetailsThreeAdapter(
					getActivity(), twGoodsDetailsBean.parameterBean);
			listView.setAdapter(guid1Adapter);
			Tools.setListViewHeightBasedOnChildren(listView);
			changeTextBar();
			break;
		case R.id.details_guid2:
			if (list2 == null) {
				break;
			}
			page = 2;
			Log.i("dev", "选了费用标准");
			GoodsDetailsThreeAdapter guid2Adapter = new GoodsDetailsThreeAdapter(
					getActivity(), list2);
			listView.setAdapter(guid2Adapter);
			Tools.setListViewHeightBasedOnChildren(listView);
			changeTextBar();
			break;
		case R.id.details_guid3:
			if (list3 == null) {
				break;
			}
			page = 3;
			Log.i("dev", "选了售后");
			GoodsDetailsThreeAdapter guid3Adapter = new GoodsDetailsThreeAdapter(
					getActivity(), list3);
			listView.setAdapter(guid3Adapter);
			Tools.setListViewHeightBasedOnChildren(listView);
			changeTextBar();
			break;
		case R.id.tw_top_share://分享
			// Works only after a load. The share URL goes through Tools.addFieldOutside, and a
			// null shareType is sent as "NONE", although a successful load sets it to "PRODUCT".
			if (twGoodsDetailsBean!=null) {
				Intent intentShare=new Intent(getActivity(), ShareListAct.class);
				ShareBean shareBean=new ShareBean();
				shareBean.shareId=twGoodsDetailsBean.id;
				shareBean.shareImg=twGoodsDetailsBean.shareImg;
				shareBean.shareTitle=twGoodsDetailsBean.name;
				shareBean.shareUrl=Tools.addFieldOutside(twGoodsDetailsBean.shareUrl);
				shareBean.shareContent=twGoodsDetailsBean.sellingPoint;
				intentShare.putExtra("shareBean", shareBean);
				intentShare.putExtra("shareType", shareType==null?"NONE":shareType);
				startActivity(intentShare);
			}
			break;
		case R.id.tw_top_back_hone:
			// Finishes every activity in E_CarryMain.activities and sets discover to 1.
			for (int i = 0; i < E_CarryMain.activities.size(); i++) {
				E_CarryMain.activities.get(i).finish();
				E_CarryMain.discover = 1;
			}
			break;
		}
	}

	@Override
	public void onDestroyView() {
		// With cancel(true), AsyncTask calls onCancelled instead of onPostExecute, so the result
		// is never written into views that are being torn down.
		if (goodsTask != null) {
			goodsTask.cancel(true);
		}
		super.onDestroyView();
	}

	/**
	 * Posts the product id to UrlAddr.productDetail() and parses the response envelope. Code 0
	 * parses the details, a null details result shows a retry toast, any other code shows a tip
	 * dialog with the server's message, and a null envelope shows the same toast.
	 */
	private class GoodsTask extends
			AsyncTask<Object, Integer, ResultBean> {
		private String tip;
		private String id;

		public GoodsTask(String id) {
			super();
			this.id = id;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			String result = HttpTookit.doPost(UrlAddr.productDetail(),
					Tools.getHashMap("productId", id),true, getActivity(), null);
			ResultBean resultBean = Parse.parseResultBean(result);
			return resultBean;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (result != null) {
				switch (result.code) {
				case 0: // 请求成功
					twGoodsDetailsBean = Parse.parseTWGoodsDetails(result.data);
					if (twGoodsDetailsBean == null) {
						App.getApp().toastMy("请求超时,请重试");
						break;
					}
					// Forces shareType to "PRODUCT" once a product loads, overriding the argument
					// value.
					shareType="PRODUCT";
					// Both calls read the field just set. initList fills the tab lists before
					// updateView draws the first tab.
					initList(twGoodsDetailsBean);
					updateView(twGoodsDetailsBean);
					break;

				default:
					dialog = new TWTipDialog(getActivity(), TWGoodsDetailsFragmentA.this, result.msg, "确定", 0.75, 0.65);
					dialog.show();
					break;
				}

			} else {
				App.getApp().toastMy("请求超时,请重试");
			}

			// Runs whatever the outcome, returning the page to the top.
			scrollview.smoothScrollTo(0, 0);
		}

	}
	
	/**
	 * 刷新购物车数量
	 */
	private void updateShopCarCount(){
		if(App.shopCarCount!=0){			
			goodsCountText.setVisibility(View.VISIBLE);
			goodsCountText.setText(""+App.shopCarCount);
		}else{
			goodsCountText.setVisibility(View.GONE);
		}	
	}

	@Override
	public void onDestroy() {
		// Removes the receiver registered in initView.
		getActivity().unregisterReceiver(receiver);
		super.onDestroy();
	}

	// textbar初始化
	@SuppressWarnings("deprecation")
	public void initTextBar() {
		barText = (TextView) view.findViewById(R.id.cursor);
		Display display = getActivity().getWindow().getWindowManager()
				.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		int screenW = metrics.widthPixels;
		int tabLineLength = screenW / 3;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) barText
				.getLayoutParams();
		lp.width = tabLineLength;
		barText.setLayoutParams(lp);
	}

	// textbar变化
	public void changeTextBar() {
		LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) barText
				.getLayoutParams();
		ll.leftMargin = (page - 1) * barText.getWidth();
		barText.setLayoutParams(ll);
	}
}

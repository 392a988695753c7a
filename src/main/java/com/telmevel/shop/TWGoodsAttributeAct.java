/*
 * Lets the user pick a spec (SKU), a delivery region and a quantity for one product, then add it
 * to the shopping cart or go to checkout. onCreate reads the product bean, a mode tag, the flash
 * flag, the order type and the mainland authorization from the Intent, and initView builds two
 * AttributeAdapter grids. Checking a delivery option goes through SendChangeListener and updates
 * isMainland; checking a spec comes back to this activity, which sets selectSku and refreshes
 * price, stock and count. Every purchase click first passes checkSKU, then AddShopCarTask posts to
 * the cart endpoint or AccountsTask posts the JSON from getSelectJson and opens TWAffirmOrderAct.
 * Both tasks close this screen on a successful response.
 */
package com.telmevel.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.adpter.AttributeAdapter;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.SkuBean;
import com.telmevel.bean.TWAffirmBean;
import com.telmevel.bean.TWGoodsDetailsBean;
import com.telmevel.e_carry.R;
import com.telmevel.fragment.WindowsBaseAct;
import com.telmevel.my.LoginAct;
import com.telmevel.tools.Configure;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TWGoodsAttributeAct extends WindowsBaseAct implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * Label of one delivery option; updateSend picks the chosen option by comparing these labels,
	 * so DALU and DAONEI must stay distinct.
	 */
	public static final String DALU = "配送至大陆";
	/**
	 * Delivery options shown in send_gridview; the entry with state 1 is the chosen one, and its
	 * index becomes isMainland.
	 */
	private ArrayList<SkuBean> send_list;
	private AttributeAdapter send_attributeAdapter;
	public static final String DAONEI = "配送至岛内";
	private GridView mGridView, send_gridview;
	private TextView attriButeSpec;
	private ImageView attriButeImg;
	private EditText attriButeCountEdite;
	private TextView attriButePrice;
	private TextView attriButeStock;
	private TextView attriButeSure;
	private TextView attriButeAddShopCar;
	private TextView attriButeToast;
	private ImageView jian;
	private ImageView jia;
	private View attriButeLine;
	private LinearLayout quding;
	/**
	 * selectSku stays null until a spec is checked in mGridView, and a null value makes the cart
	 * calls send skuId "0".
	 */
	private SkuBean selectSku, send_skubean;
	private AttributeAdapter attributeAdapter;
	private LinearLayout goods_linearlayout, send_linearlayout;
	private RelativeLayout gouwu;
	private TWGoodsDetailsBean bean;
	// 当前标识，加入购物车还是立即购买
	private int currentTag;
	/**
	 * Mode values passed as the "tag" extra: updateView hides gouwu for SELECTATTRIBUTE and quding
	 * for BUYTAG or SHOPCARTAG, and the sure button only acts for BUYTAG or SHOPCARTAG.
	 */
	public static final int BUYTAG = 2;
	public static final int SHOPCARTAG = 1;
	public static final int SELECTATTRIBUTE = 3;
	// 商品列表页面商品是否为闪拍商品
	private int isFlash;
	// 订单类型
	private String orderType = "";
	private DisplayImageOptions options;
	//0：岛内，1大陆
	private int isMainlandAuth;
	//0：岛内，1大陆
	private int isMainland;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_goods_attribute_act);

		// Images use a stub and a failure drawable, are cached on disk but not in memory, and are
		// drawn with corner radius 0.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.good_img)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.showImageForEmptyUri(R.drawable.shop_img)
				.showImageOnFail(R.drawable.good_img).cacheInMemory(false)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.ALPHA_8)
				.displayer(new RoundedBitmapDisplayer(0)).build();

		// A missing "tag" extra gives 0, which matches none of the mode constants, so neither
		// button row is hidden and the sure button does nothing.
		currentTag = getIntent().getIntExtra("tag", 0);
		isFlash = getIntent().getIntExtra("isFlash", 0);
		bean = (TWGoodsDetailsBean) getIntent().getSerializableExtra("goods");
		orderType = getIntent().getStringExtra("orderType");
		// A missing extra gives 99; any value other than 0 offers both delivery regions in
		// initView.
		isMainlandAuth = getIntent().getIntExtra("isMainland", 99);
		Log.i("zhu", "get1: "+isMainlandAuth);
		Log.i("zhu", "orderType4: "+orderType);
		initView();
	}

	private void initView() {
		goods_linearlayout = (LinearLayout) findViewById(R.id.goods_linearlayout);
		send_linearlayout = (LinearLayout) findViewById(R.id.send_linearlayout);
		gouwu = (RelativeLayout) findViewById(R.id.tw_attribute_queding);
		quding = (LinearLayout) findViewById(R.id.tw_attribute_goumai);
		attriButeImg = (ImageView) findViewById(R.id.tw_attribute_img);
		attriButePrice = (TextView) findViewById(R.id.tw_attribute_price);
		attriButeStock = (TextView) findViewById(R.id.tw_attribute_stock);
		attriButeToast = (TextView) findViewById(R.id.tw_attribute_toast);
		attriButeSpec = (TextView) findViewById(R.id.tw_goods_attribute);
		attriButeLine = findViewById(R.id.tw_goods_attribute_line);
		attriButeCountEdite = (EditText) findViewById(R.id.tw_attribute_count_edit);
		// Leaving the count field empty puts "1" back, so later Integer.valueOf calls on the count
		// see a number.
		attriButeCountEdite.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					if (attriButeCountEdite.getText().toString().equals("")) {
						attriButeCountEdite.setText("1");
					}
				}
			}
		});
		attriButeCountEdite.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The count is clamped against the number shown in the stock TextView: with stock
				// 0 any nonzero count becomes "0", and with stock 5 a typed 8 becomes "5". setText
				// re-enters this watcher, but the second pass finds the value in range and changes
				// nothing.
				if (!attriButeCountEdite.getText().toString().equals("")) {
					if (Integer.valueOf(attriButeStock.getText().toString()) < 1
							&& Integer.valueOf(attriButeCountEdite.getText()
									.toString()) != 0) {
						attriButeCountEdite.setText("0");
					} else if (Integer.valueOf(attriButeCountEdite.getText()
							.toString()) > Integer.valueOf(attriButeStock
							.getText().toString())) {
						attriButeCountEdite.setText(attriButeStock.getText()
								.toString());
					}
					// setText replaced the whole text, so the cursor is put back after the last
					// digit before the minus icon is chosen.
					attriButeCountEdite.setSelection(attriButeCountEdite
							.length());
					if (Integer
							.valueOf((attriButeCountEdite.getText().toString())) > 1) {
						jian.setImageResource(R.drawable.tw_jian_h);
					} else {
						jian.setImageResource(R.drawable.tw_jian);
					}
				} else {
					jian.setImageResource(R.drawable.tw_jian);
				}
			}
		});
		mGridView = (GridView) findViewById(R.id.tw_attribute_gridview);
		send_gridview = (GridView) findViewById(R.id.send_gridview);
		attriButeSure = (TextView) findViewById(R.id.tw_attribute_sure);
		attriButeSure.setOnClickListener(this);
		attriButeAddShopCar = (TextView) findViewById(R.id.tw_attribute_add_chop_car);
		attriButeAddShopCar.setOnClickListener(this);
		TextView attriButeBuy = (TextView) findViewById(R.id.tw_attribute_buy);
		attriButeBuy.setOnClickListener(this);

		jian = (ImageView) findViewById(R.id.tw_attribute_jian);
		jia = (ImageView) findViewById(R.id.tw_attribute_jia);
		jian.setOnClickListener(this);
		jia.setOnClickListener(this);
		findViewById(R.id.tw_attribute_close_img).setOnClickListener(this);

		send_list=new ArrayList<SkuBean>();
		// A flash item offers only the mainland option, already checked; the delivery grid is
		// hidden and isMainland is 99 rather than an index.
		if(isFlash==1){
			send_list.add(new SkuBean(DALU,1));
			send_linearlayout.setVisibility(View.GONE);
			send_gridview.setVisibility(View.GONE);
			//闪拍默认大陆
			isMainland=99;
		}else{
			// With authorization 0 only the island option exists at index 0; otherwise island is
			// index 0 and mainland index 1, preselected, so isMainland starts at 1 to match the
			// index updateSend would give.
			if(isMainlandAuth==0){
				send_list.add(new SkuBean(DAONEI,1));
				isMainland=0;
			}else{
				send_list.add(new SkuBean(DAONEI,0));
				send_list.add(new SkuBean(DALU,1));
				isMainland=1;
			}

			send_linearlayout.setVisibility(View.VISIBLE);
			send_gridview.setVisibility(View.VISIBLE);
		}
		// Delivery checks go to SendChangeListener rather than to this activity, so they never
		// overwrite selectSku.
		send_attributeAdapter = new AttributeAdapter(send_list,
				TWGoodsAttributeAct.this, new SendChangeListener());
		send_gridview.setAdapter(send_attributeAdapter);
		
		// Both steps read bean fields, so they are skipped when no "goods" extra was passed.
		if (bean != null) {
			updateView();
			initAttribute();
		}
	}

	private void initAttribute() {
		attributeAdapter = new AttributeAdapter(bean.beans,
				TWGoodsAttributeAct.this, this);
		mGridView.setAdapter(attributeAdapter);
	}

	private void updateView() {
		// Only the first picture of the product is shown.
		App.imageLoader.displayImage(bean.pic[0], attriButeImg, options,
				new SimpleImageLoadingListener());
		attriButePrice.setText("台币" + bean.price);
		// The count watcher parses this text as the upper bound, so it must hold an integer.
		attriButeStock.setText(bean.stock);
		if (currentTag == SELECTATTRIBUTE) {
			gouwu.setVisibility(View.GONE);
		} else if (currentTag == BUYTAG || currentTag == SHOPCARTAG) {
			quding.setVisibility(View.GONE);
		}
		
		// Without specs the spec section is hidden and checkSKU and jiaMethod bound the count by
		// bean.stock instead of a SKU's stock.
		if (bean.beans != null && bean.beans.size() > 0) {
			attriButeToast.setText("请选择 " + bean.specName);
			attriButeSpec.setText(bean.specName);
			goods_linearlayout.setVisibility(View.VISIBLE);
			attriButeToast.setVisibility(View.VISIBLE);
			mGridView.setVisibility(View.VISIBLE);
		} else {
			goods_linearlayout.setVisibility(View.GONE);
			attriButeToast.setVisibility(View.GONE);
			mGridView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tw_attribute_close_img:
			finish();
			break;
		case R.id.tw_attribute_jian:
			jianMethod();
			break;
		case R.id.tw_attribute_jia:
			jiaMethod();
			break;
		// In BUYTAG mode the sure button checks out; in SHOPCARTAG mode it adds to the cart;
		// logged-out users are sent to LoginAct either way.
		case R.id.tw_attribute_sure:
			if (App.getApp().isLogin) {
				if (currentTag == BUYTAG) {
					if (checkSKU()) {
						new AccountsTask(getSelectJson(bean)).execute();
					}

				} else if (currentTag == SHOPCARTAG) {
					if (checkSKU()) {
						// A null selectSku gets past checkSKU only when the product has no specs,
						// so skuId "0" stands for the product itself.
						if (selectSku == null) {
							new AddShopCarTask(bean.id, bean.shopId, "0",
									attriButeCountEdite.getText().toString(),isMainland).execute();
							Log.i("zhu", "isMainland1: "+isMainland);
						} else {
							new AddShopCarTask(bean.id, bean.shopId,
									selectSku.skuId, attriButeCountEdite
											.getText().toString(),isMainland).execute();
							Log.i("zhu", "isMainland2: "+isMainland);
						}
					}
				}
			} else {
				startActivity(new Intent(TWGoodsAttributeAct.this,
						LoginAct.class));
			}
			break;
		case R.id.tw_attribute_add_chop_car:
			if (App.getApp().isLogin) {
				if (checkSKU()) {
					if (selectSku == null) {
						new AddShopCarTask(bean.id, bean.shopId, "0",
								attriButeCountEdite.getText().toString(),isMainland).execute();
						Log.i("zhu", "isMainland3: "+isMainland);
					} else {
						new AddShopCarTask(bean.id, bean.shopId,
								selectSku.skuId, attriButeCountEdite.getText()
										.toString(),isMainland).execute();	
						Log.i("zhu", "isMainland4: "+isMainland);
					}
				}
			} else {
				startActivity(new Intent(TWGoodsAttributeAct.this,
						LoginAct.class));
			}
			break;
		// Buying goes straight to checkout with the JSON built from the current spec state and
		// count.
		case R.id.tw_attribute_buy:
			if (App.getApp().isLogin) {
				if (checkSKU()) {
					new AccountsTask(getSelectJson(bean)).execute();
				}
			} else {
				startActivity(new Intent(TWGoodsAttributeAct.this,
						LoginAct.class));
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Returns true only when the count lies between 1 and the relevant stock, and otherwise shows
	 * a toast. An empty count is first set to "1". With specs a SKU must be chosen and its stock
	 * is the bound; for example stock "3" with count "4" fails. Without specs bean.stock is the
	 * bound.
	 */
	private boolean checkSKU() {
		boolean canBuy = false;
		if (attriButeCountEdite.getText().toString().equals("")) {
			attriButeCountEdite.setText("1");
		}
		if (bean.beans.size() > 0) {
			if (selectSku == null) {
				App.getApp().toastMy("请选择" + bean.specName);
			} else {
				if (Integer.valueOf(attriButeCountEdite.getText().toString()) > Integer
						.valueOf(selectSku.stock)
						|| Integer.valueOf(attriButeCountEdite.getText().toString()) < 1) {
					App.getApp().toastMy("亲，没有更多库存了！");
				} else {
					canBuy = true;
				}
			}
		} else {
			Log.i("wj","当前数量："+attriButeCountEdite.getText().toString());
			Log.i("wj","总数量："+bean.stock);

			if (Integer.valueOf(attriButeCountEdite.getText().toString()) > Integer
					.valueOf(bean.stock)
					|| Integer.valueOf(attriButeCountEdite.getText().toString()) < 1) {
				App.getApp().toastMy("亲，没有更多库存了！");
			} else {
				
				Log.i("wj","bean.id:"+bean.id);
				Log.i("wj","bean.shopId:"+bean.shopId);
				Log.i("wj","当前数量："+attriButeCountEdite.getText().toString());
				canBuy = true;
			}
		}
		return canBuy;
	}

	// 减
	private void jianMethod() {
		// Runs only when Tools.isZhengshu accepts the trimmed text. A count of 1 is never lowered;
		// from 2 it drops to 1 and the minus icon is dimmed, and from 3 it drops to 2.
		if (Tools.isZhengshu(attriButeCountEdite.getText().toString().trim())) {
			if(Integer.valueOf(attriButeCountEdite.getText().toString())==1){
				jian.setImageResource(R.drawable.tw_jian);
			}else{
				if(Integer.valueOf(attriButeCountEdite.getText().toString().trim())-1==1){
					jian.setImageResource(R.drawable.tw_jian);
				}
				attriButeCountEdite.setText(""
						+ (Integer.valueOf(attriButeCountEdite.getText()
								.toString().trim()) - 1));
			}
		}
	}

	// 加
	private void jiaMethod() {

		// 闪拍商品数量只能为1
		if (isFlash == 1) {
			jia.setImageResource(R.drawable.tw_jia_no);
			attriButeCountEdite.setText("1");
		} else {

			// Text that Tools.isZhengshu rejects is replaced by "1" instead of being incremented.
			if (Tools.isZhengshu(attriButeCountEdite.getText().toString().trim())) {
				
				if(Integer.valueOf(attriButeCountEdite.getText().toString())+1 > 1){
					jian.setImageResource(R.drawable.tw_jian_h);
				}
				
				// The limit is bean.stock when there are no specs or no SKU is chosen, and
				// selectSku.stock otherwise. With bean.stock "5", a count of 4 becomes 5, while a
				// count of 5 stays and only the minus icon is refreshed.
				if (bean.beans == null || bean.beans.size() == 0 || selectSku == null) {
					if (Integer.valueOf(attriButeCountEdite.getText().toString())+1 <= Integer.valueOf(bean.stock)) {
						attriButeCountEdite.setText(""
								+ (Integer.valueOf(attriButeCountEdite
										.getText().toString()) + 1));
					} else {
						
						if(Integer.valueOf(attriButeCountEdite.getText().toString())>1){
							jian.setImageResource(R.drawable.tw_jian_h);
						}else{
							jian.setImageResource(R.drawable.tw_jian);
						}
					}
				} else {
					Log.i("wj","當前："+attriButeCountEdite.getText().toString());
					// Uses a strict "<" on the current count, so with SKU stock 5 the count can
					// reach 5 but not 6.
					if (Integer.valueOf(attriButeCountEdite.getText().toString()) < Integer
							.valueOf(selectSku.stock)) {
						attriButeCountEdite.setText(""
								+ (Integer.valueOf(attriButeCountEdite
										.getText().toString()) + 1));
					} else {
						
						if(Integer.valueOf(attriButeCountEdite.getText().toString())>1){
							jian.setImageResource(R.drawable.tw_jian_h);
						}else{
							jian.setImageResource(R.drawable.tw_jian);
						}
					}

				}

			} else {
				attriButeCountEdite.setText("1");
			}

		}

	}

	/**
	 * Marks the option whose name matches with state 1 and clears the rest, then sets isMainland
	 * to that option's index. With both options listed, choosing the island option gives 0.
	 */
	private void updateSend(SkuBean sku) {
		for (int i = 0; i < send_list.size(); i++) {
			if (send_list.get(i).name.equals(sku.name)) {
				send_list.get(i).state = 1;
			} else {
				send_list.get(i).state = 0;
			}
		}
		send_attributeAdapter.notifyDataSetChanged(send_list);
		
		for (int i = 0; i < send_list.size(); i++) {
			if (send_list.get(i).state == 1) {
				isMainland=i;
			} 
		}
		
	}

	// 配送方式监听
	public class SendChangeListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if (isChecked) {
				// The checked button's tag is read as the SkuBean of the delivery option it stands
				// for.
				send_skubean = (SkuBean) buttonView.getTag();
				updateSend(send_skubean);
			}
		}

	}

	/**
	 * getSelectJson picks the SKU by state 1, so exactly the checked spec must carry that state.
	 */
	private void updateSKU(SkuBean sku) {
		for (int i = 0; i < bean.beans.size(); i++) {
			if (bean.beans.get(i).name.equals(sku.name)) {
				bean.beans.get(i).state = 1;
			} else {
				bean.beans.get(i).state = 0;
			}
		}
		// Changing the SKU shows the new stock before resetting the count to 1, so the reset
		// count is checked against the new stock.
		attriButeStock.setText(sku.stock);
		attriButeCountEdite.setText("1");
		attributeAdapter.notifyDataSetChanged(bean.beans);
		attriButePrice.setText("台币" + sku.price);
		attriButeToast.setText(bean.specName + ":" + sku.name);
	}

	/**
	 * Spec checks from mGridView arrive here because initAttribute passes this activity as the
	 * adapter's listener.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			selectSku = (SkuBean) buttonView.getTag();
			updateSKU(selectSku);
		}
	}

	// 加入购物车
	private class AddShopCarTask extends
			AsyncTask<Object, Integer, ResultBean> {
		private String quantity;
		private String productId;
		private String shopId;
		private String skuId;
		/**
		 * Held as a string because getHasMapAuth puts every parameter into a String map.
		 */
		private String isMainland;

		public AddShopCarTask(String productId, String shopId, String skuId,
				String quantity,int isMainland) {
			this.quantity = quantity;
			this.productId = productId;
			this.shopId = shopId;
			this.skuId = skuId;
			this.isMainland = isMainland+"";
		}

		protected ResultBean doInBackground(Object... params) {
			String result = HttpTookit.doPost(UrlAddr.addToShoppingCar(),
					getHasMapAuth(productId, shopId, skuId, quantity,isMainland), true,
					TWGoodsAttributeAct.this, null);
			return Parse.parseResultBean(result);
		}

		/**
		 * On code 0 the cart count is parsed from result.data and saved to preferences. A
		 * broadcast chosen by bean.isTuan (0 or 1) tells the detail screen about the change, and
		 * then this screen closes. Code 201 means the account is logged in elsewhere; other codes
		 * show the server message, and a null result shows a network error.
		 */
		protected void onPostExecute(ResultBean result) {
			if (result != null) {
				switch (result.code) {
				case 0:
					App.getApp().toastMy("已添加到购物车");
					App.shopCarCount = Integer.valueOf(result.data);
					App.getApp().userEditor.putInt("shopCarCount",
							App.shopCarCount);
					App.getApp().userEditor.commit();
					// 发送数据，通知商品详情，购物车选中
					if (bean.isTuan == 0) {
						Intent intent = new Intent(
								Configure.GOODSDETAILSACTION);
						intent.putExtra("orderType", orderType);
						sendBroadcast(intent);
					}
					if (bean.isTuan == 1) {
						Intent intent = new Intent(
								Configure.TWOGOODSDETAILSACTION);
						intent.putExtra("orderType", orderType);
						sendBroadcast(intent);
					}
					finish();
					break;
				case 201:
					App.getApp().toastMy("您的账户在其他设备登录，请重新登录！");
					break;

				default:
					App.getApp().toastMy(result.msg);
					break;
				}
			} else {
				App.getApp().toastMy("网络异常请重试！");
			}
		}
	}
	
	/**
	 * Reads App.user's token and id, so it must only be called after the login checks done in
	 * onClick.
	 */
	public static HashMap<String, String> getHasMapAuth(String productId,
			String shopId, String skuId, String quantity,String isMainland) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("token", App.user.token);
		params.put("verCode", App.getApp().getVersion() + "");
		params.put("authId", App.user.id);
		params.put("quantity", quantity);
		params.put("productId", productId);
		params.put("shopId", shopId);
		params.put("skuId", skuId);
		params.put("isMainland", isMainland);
		return params;
	}

	// 结算
	private class AccountsTask extends
			AsyncTask<Object, Integer, TWAffirmBean> {
		private String jsonString;
		private int code;
		private String tip;

		public AccountsTask(String jsonString) {
			this.jsonString = jsonString;
		}

		@Override
		protected TWAffirmBean doInBackground(Object... params) {
			// isMainland here is the activity's field, read when the background work runs, not a
			// copy taken when the task was created.
			String result = HttpTookit.doPost(UrlAddr.checkoutShoppingCart(),
					Tools.getHasMapAuth("jsonObj", jsonString,
							"isMainland",isMainland), true,
					TWGoodsAttributeAct.this, null);
			ResultBean resultBean = Parse.parseResultBean(result);
			TWAffirmBean affirmBean = null;
			if (resultBean != null) {
				code = resultBean.code;
				tip = resultBean.msg;
				affirmBean = Parse.parseAffirmBean(resultBean.data);
			}
			return affirmBean;
		}

		@Override
		protected void onPostExecute(TWAffirmBean result) {
			switch (code) {
			case 0:
				if (result != null) {
					Intent intent = new Intent(TWGoodsAttributeAct.this,
							TWAffirmOrderAct.class);
					intent.putExtra("bean", result);
					intent.putExtra("json", jsonString);
					intent.putExtra("orderType", orderType);
					// The chosen delivery index goes on to the order confirmation screen along
					// with the same JSON used for this request.
					intent.putExtra("isMainland",isMainland);
					startActivity(intent);
					TWGoodsAttributeAct.this.finish();
				} else {
					App.getApp().toastMy("请求超时！ ");
				}
				break;
			case 400:
				App.getApp().toastMy(tip);
				break;
			case 401:
				App.getApp().toastMy(tip);
				break;
			case 201:
				App.getApp().toastMy("您的账户在其他设备登录，请重新登录！");
				break;
			default:
				App.getApp().toastMy(tip);
				break;
			}
		}
	}

	/**
	 * Builds a one-element array holding {shopId, items}, where items has one entry per SKU with
	 * state 1, or a single entry with skuId "0" when there are no specs. The count field's text
	 * becomes the quantity. A JSONException before the shop object is added leaves the array
	 * empty, and an empty string is returned.
	 */
	private String getSelectJson(TWGoodsDetailsBean bean) {
		JSONArray array = new JSONArray();
		try {

			JSONObject obj = new JSONObject();
			obj.accumulate("shopId", bean.shopId);

			JSONArray array2;
			if (bean.beans != null && bean.beans.size() > 0) {
				array2 = new JSONArray();
				for (int i = 0; i < bean.beans.size(); i++) {
					if (bean.beans.get(i).state == 1) {
						JSONObject obj2 = new JSONObject();
						obj2.accumulate("productId", bean.id);
						obj2.accumulate("skuId", bean.beans.get(i).skuId);
						obj2.accumulate("quantity", attriButeCountEdite
								.getText());
						array2.put(obj2);
					}
				}
			} else {
				array2 = new JSONArray();
				JSONObject obj2 = new JSONObject();
				obj2.accumulate("productId", bean.id);
				obj2.accumulate("skuId", "0");
				obj2.accumulate("quantity", attriButeCountEdite.getText());
				array2.put(obj2);
			}
			obj.accumulate("items", array2);
			array.put(obj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return array.length() > 0 ? (array.toString()) : "";
	}

}

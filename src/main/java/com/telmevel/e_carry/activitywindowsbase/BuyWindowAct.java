/*
 * Shows a bottom-sheet style purchase window for one product passed in the intent, letting the
 * user pick a SKU, a delivery option and a quantity before adding to the cart or going to order
 * confirmation. onCreate reads the intent extras and initView wires the views, then fills price,
 * stock, the SKU grid and the delivery grid from the bean. Grid selections flow through
 * onCheckedChanged and SendChangeListener into selectSku, whatCountry and type, which the later
 * requests read. The quantity box is kept within the displayed stock by a text watcher and the
 * minus and plus buttons, and checkSKU gates every request.
 */
package com.telmevel.e_carry.activitywindowsbase;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.LoginAct;
import com.telmevel.e_carry.activity.TWAffirmOrderAct;
import com.telmevel.e_carry.adapter.AttributeAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.base.WindowsBaseAct;
import com.telmevel.e_carry.bean.GoodsDetailBean;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.SkuBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BuyWindowAct extends WindowsBaseAct implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	private LinearLayout gouwu, quding;
	private ImageView attriButeImg;
	private TextView attriButePrice, attriButeStock, attriButeToast, attriButeSpec, attriButeSure,
			attriButeAddShopCar;
	private View attriButeLine;
	private EditText attriButeCountEdite;
	private ImageView jian, jia;
	private LinearLayout attribute_linearlayout, send_linearlayout;

	private GridView attribute_gridview, send_gridview;
	private AttributeAdapter attributeAdapter, send_attributeAdapter;
	private GoodsDetailBean bean;
	private LoadingDialog loadingDialog;
	private DisplayImageOptions options;
	/**
	 * Holds SHOPCARTAG (1), BUYTAG (2) or SELECTATTRIBUTE (3) from the "tag" extra; it decides
	 * which bottom button group is hidden and what the sure button sends.
	 */
	private int currentTag;// 购物车标记
	/**
	 * When 1, the plus button pins the quantity at 1.
	 */
	private int isFlash; // 是否是飞购
	/**
	 * "TWN" or "CHN"; set first by initSend to match the preselected delivery entry, then by
	 * updateSend on each selection, and sent as the country of the cart request.
	 */
	private String whatCountry;// 要发送的地区
	private String promoteId; // 优惠活动的id

	private SkuBean send_skubean;
	private ArrayList<SkuBean> send_list;
	/**
	 * Stays null until the user checks a SKU; checkSKU refuses multi-SKU goods while it is null,
	 * and the request builders add productModel only when it is set.
	 */
	private SkuBean selectSku;// 当前选择的sku实体类
	public static final String DAONEI = UIUtils.getString(R.string.express_tw);
	public static final String DALU = UIUtils.getString(R.string.express_mainland);
	public static final String HELP_ONESELF = UIUtils
			.getString(R.string.express_help_oneself);

	public static final int SELECTATTRIBUTE = 3;
	public static final int BUYTAG = 2;
	public static final int SHOPCARTAG = 1;

	/**
	 * 1 when the self-pickup delivery entry is chosen, otherwise 0; written into the order JSON
	 * and passed on to the confirmation screen.
	 */
	private int type = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_buy_window);

		// Images are cached on disk but not in memory, with a stub image for loading, empty and
		// failed loads.
		options = new DisplayImageOptions.Builder().showStubImage(R.drawable.good_img)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).showImageForEmptyUri(R.drawable.good_img)
				.showImageOnFail(R.drawable.good_img).cacheInMemory(false).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.ALPHA_8).displayer(new RoundedBitmapDisplayer(0)).build();

		// Missing extras fall back to 0 or null, so a missing "goods" extra leaves the window
		// unfilled because initView checks bean before populating.
		currentTag = getIntent().getIntExtra("tag",0);
		isFlash = getIntent().getIntExtra("isFlash",0);
		bean = (GoodsDetailBean) getIntent().getSerializableExtra("goods");
		promoteId = getIntent().getStringExtra("promoteId");
		loadingDialog = new LoadingDialog(this);

		initView();
	}

	private void initView() {

		attribute_linearlayout = (LinearLayout) findViewById(R.id.goods_linearlayout);
		send_linearlayout = (LinearLayout) findViewById(R.id.send_linearlayout);

		gouwu = (LinearLayout) findViewById(R.id.tw_attribute_queding);
		quding = (LinearLayout) findViewById(R.id.tw_attribute_goumai);
		attriButeImg = (ImageView) findViewById(R.id.tw_attribute_img);
		attriButePrice = (TextView) findViewById(R.id.tw_attribute_price);
		attriButeStock = (TextView) findViewById(R.id.tw_attribute_stock);

		attriButeToast = (TextView) findViewById(R.id.tw_attribute_toast);
		attriButeSpec = (TextView) findViewById(R.id.tw_goods_attribute);
		attriButeLine = findViewById(R.id.tw_goods_attribute_line);
		attriButeCountEdite = (EditText) findViewById(R.id.tw_attribute_count_edit);
		attribute_gridview = (GridView) findViewById(R.id.tw_attribute_gridview);
		send_gridview = (GridView) findViewById(R.id.send_gridview);
		attriButeSure = (TextView) findViewById(R.id.tw_attribute_sure);
		attriButeAddShopCar = (TextView) findViewById(R.id.tw_attribute_add_chop_car);

		jian = (ImageView) findViewById(R.id.tw_attribute_jian);
		jia = (ImageView) findViewById(R.id.tw_attribute_jia);
		TextView attriButeBuy = (TextView) findViewById(R.id.tw_attribute_buy);

		attriButeBuy.setOnClickListener(this);
		attriButeSure.setOnClickListener(this);
		attriButeAddShopCar.setOnClickListener(this);
		jian.setOnClickListener(this);
		jia.setOnClickListener(this);

		findViewById(R.id.tw_attribute_close_img).setOnClickListener(this);

		// 设置输入框焦点改变
		attriButeCountEdite.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Leaving the box empty and moving focus away restores the quantity to 1.
				if (hasFocus == false) {
					if (attriButeCountEdite.getText().toString().equals("")) {
						attriButeCountEdite.setText("1");
					}
				}
			}
		});
		attriButeCountEdite.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			// Clamps the typed quantity against the stock TextView: stock below 1 forces "0",
			// otherwise a value above stock is cut to stock. Calling setText here re-enters this
			// watcher, which stops on the second pass because the value is now in range. Example:
			// stock 5, typing 9 sets "5", the re-run leaves it, the cursor moves to the end and
			// the minus icon is highlighted since 5 > 1.
			public void afterTextChanged(Editable s) {
				if (!attriButeCountEdite.getText().toString().equals("")) {
					if (Integer.valueOf(attriButeStock.getText().toString()) < 1
							&& Integer.valueOf(attriButeCountEdite.getText().toString()) != 0) {
						attriButeCountEdite.setText("0");
					} else if (Integer.valueOf(attriButeCountEdite.getText()
							.toString()) > Integer.valueOf(attriButeStock.getText()
							.toString())) {
						attriButeCountEdite.setText(attriButeStock.getText().toString());
					}
					attriButeCountEdite.setSelection(attriButeCountEdite.length());
					if (Integer.valueOf(attriButeCountEdite.getText().toString()) > 1) {
						jian.setImageResource(R.drawable.tw_jian_h);
					} else {
						jian.setImageResource(R.drawable.tw_jian);
					}

				} else {
					jian.setImageResource(R.drawable.tw_jian);
				}
			}
		});

		// Views are populated only when a goods bean arrived; updateView must run first so the
		// stock text the watcher parses is set.
		if (bean != null) {
			updateView();
			initAttribute();
			initSend();
		}

	}

	private void updateView() {
		// 加载图片
		if (!TextUtils.isEmpty(bean.images)) {
			// Uses the first entry of imageList whenever the images string is non-empty.
			App.imageLoader.displayImage(Tools.getFullPic(bean.imageList.get(0)),
					attriButeImg, options, new SimpleImageLoadingListener());
		}
		// 计算价格
		String price = Tools.getPriceDisplay(bean.price, bean.priceLocal, bean.currency);
		attriButePrice.setText(price);

		// 库存
		attriButeStock.setText(bean.stock + "");

		// Mode 3 hides the gouwu group, while the buy and cart modes hide the quding group, so
		// only one button group remains visible.
		if (currentTag == SELECTATTRIBUTE) {
			gouwu.setVisibility(View.GONE);
		} else if (currentTag == BUYTAG || currentTag == SHOPCARTAG) {
			quding.setVisibility(View.GONE);
		}

	}

	/**
	 * 初始化物流.台内.大陆
	 **/
	private void initSend() {

		// Becomes true when the product can ship within Taiwan; only then is the self-pickup
		// option offered, and only in buy mode.
		boolean flag = false;
		send_list = new ArrayList<SkuBean>();

		// Area 0 offers only in-Taiwan delivery; an orgId equal to App.orgId or area 2 offers only
		// mainland delivery; any other area offers both with mainland preselected. The second
		// SkuBean argument is the state, where 1 marks the checked entry, and whatCountry is set
		// to agree with it.
		if (bean.area == 0) {// 台内商品
			send_list.add(new SkuBean(DAONEI, 1));
			whatCountry = "TWN";
			flag = true;
		}
		else if(Integer.parseInt(bean.orgId) == App.orgId){
			send_list.add(new SkuBean(DALU, 1));
			whatCountry = "CHN";
		} 
		else {
			if (bean.area == 2) {// 仅大陆配送
				send_list.add(new SkuBean(DALU, 1));
				whatCountry = "CHN";
			} else { 			// 台内 大陆均可配送
				send_list.add(new SkuBean(DAONEI, 0));
				send_list.add(new SkuBean(DALU, 1));
				whatCountry = "CHN";
				flag = true;
			}
		}
		
			
		if (flag && currentTag == BUYTAG) {
			send_list.add(new SkuBean(HELP_ONESELF, 0));
		}

		send_linearlayout.setVisibility(View.VISIBLE);
		send_gridview.setVisibility(View.VISIBLE);
		send_attributeAdapter = new AttributeAdapter(send_list, this,
				new SendChangeListener());
		send_gridview.setAdapter(send_attributeAdapter);
	}

	/**
	 * Relays the delivery grid's check events; only a newly checked button matters, and its tag
	 * carries the SkuBean it shows.
	 */
	public class SendChangeListener implements CompoundButton.OnCheckedChangeListener {

		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (isChecked) {
				send_skubean = (SkuBean) buttonView.getTag();
				updateSend(send_skubean);
			}
		}
	}

	/**
	 * 产品属性
	 **/
	private void initAttribute() {
		// 如果是sku商品，有多种属性
		if (Tools.isListFilled(bean.modelsList)) {

			// 提示选择属性
			attriButeToast.setText(UIUtils
					.getString(R.string.product_attribute_select));
			attriButeSpec.setText(UIUtils.getString(R.string.product_sku_select));

			attriButeToast.setVisibility(View.VISIBLE);
			attribute_linearlayout.setVisibility(View.VISIBLE);
			attribute_gridview.setVisibility(View.VISIBLE);

			attributeAdapter = new AttributeAdapter(
					(ArrayList<SkuBean>) bean.modelsList, this, this);
			attribute_gridview.setAdapter(attributeAdapter);

		} else {
			attriButeToast.setVisibility(View.GONE);
			attribute_linearlayout.setVisibility(View.GONE);
			attribute_gridview.setVisibility(View.GONE);
		}

	}

	/**
	 * check是否超库存 true:可以 否则不可以
	 * */
	private boolean checkSKU() {
		
		// Returns true only when the quantity fits the relevant stock: the product stock for plain
		// goods, the chosen SKU's stock for SKU goods. Each refusal shows a toast, so callers just
		// skip the request on false.
		boolean flag = false;

		if (attriButeCountEdite.getText().toString().equals("")) {
			attriButeCountEdite.setText("1");
		}

		// 不是sku商品
		if (bean.modelsList == null || bean.modelsList.size() <= 0) {

			LogUtil.debug("当前数量："+attriButeCountEdite.getText().toString());
			LogUtil.debug("总数量："+bean.stock);
			
			if (Integer.valueOf(attriButeCountEdite.getText().toString()) > Integer
					.valueOf(bean.stock)
					|| Integer.valueOf(attriButeCountEdite.getText().toString()) < 1) {
				App.getApp().toastMy(R.string.out_of_stock);
				flag = false;
			} else {
				LogUtil.debug("bean.id:"+bean.id);
				LogUtil.debug("bean.shopId:"+bean.orgId);
				LogUtil.debug("当前数量："+attriButeCountEdite.getText().toString());
				flag = true;
			}
		} else { 	// 如果是sku商品，有多种属性
			if (selectSku == null) {
				App.getApp().toastMy(UIUtils.getString(R.string.product_attribute_select));
				flag = false;
			} else {
				if (Integer.valueOf(attriButeCountEdite.getText().toString()) > Integer
						.valueOf(selectSku.stock)
						|| Integer.valueOf(attriButeCountEdite.getText().toString()) < 1) {
					App.getApp().toastMy(R.string.out_of_stock);
					flag = false;
				} else {
					flag = true;
				}
			}
		}
		
		return flag;
	}

	private void jianMethod() {
			// Minus never goes below 1: at 1 it only resets the icon, and stepping from 2 to 1
			// greys the icon before the text changes.
			if (Tools.isZhengshu(attriButeCountEdite.getText().toString().trim())) {
				if (Integer.valueOf(attriButeCountEdite.getText().toString()) == 1) {
					jian.setImageResource(R.drawable.tw_jian);
				} else {
					if (Integer.valueOf(attriButeCountEdite.getText().toString().trim()) - 1 == 1) {
						jian.setImageResource(R.drawable.tw_jian);
					}
					attriButeCountEdite.setText(""
							+ (Integer.valueOf(attriButeCountEdite.getText()
									.toString().trim()) - 1));
				}
			}
	}

	private void jiaMethod() {
		
		// Flash-sale goods are locked to a quantity of 1 and the plus icon is greyed.
		if (isFlash == 1) {
			jia.setImageResource(R.drawable.tw_jia_no);
			attriButeCountEdite.setText("1");
			return;
		}
		// Text that Tools.isZhengshu rejects is replaced with 1 instead of incremented.
		if (Tools.isZhengshu(attriButeCountEdite.getText().toString().trim())) {
			if ((Integer.valueOf(attriButeCountEdite.getText().toString()) + 1) > 1) {
				jian.setImageResource(R.drawable.tw_jian_h);
			}
			// Without a chosen SKU the product stock caps the count, e.g. stock 4: 3 becomes 4,
			// while 4 stays 4 and only refreshes the minus icon.
			if (bean.modelsList == null || bean.modelsList.size() == 0 || selectSku == null) {// 不是sku商品或未选规格，按总库存
				if ((Integer.valueOf(attriButeCountEdite.getText().toString()) + 1) <= Integer
						.valueOf(bean.stock)) {
					attriButeCountEdite.setText(""
							+ (Integer.valueOf(attriButeCountEdite.getText()
									.toString()) + 1));
				} else {
					if (Integer.valueOf(attriButeCountEdite.getText().toString()) > 1) {
						jian.setImageResource(R.drawable.tw_jian_h);
					} else {
						jian.setImageResource(R.drawable.tw_jian);
					}
				}
			} else {
				LogUtil.debug("當前："+attriButeCountEdite.getText().toString());
				// With a chosen SKU the count only rises while strictly below that SKU's stock,
				// which gives the same cap as the plain branch.
				if (Integer.valueOf(attriButeCountEdite.getText().toString()) 
						< Integer.valueOf(selectSku.stock)) {
					attriButeCountEdite.setText(""
							+ (Integer.valueOf(attriButeCountEdite.getText()
									.toString()) + 1));
				} else {
					if (Integer.valueOf(attriButeCountEdite.getText()
							.toString()) > 1) {
						jian.setImageResource(R.drawable.tw_jian_h);
					} else {
						jian.setImageResource(R.drawable.tw_jian);
					}
				}
			}
		} else {
			attriButeCountEdite.setText("1");
		}
	}

	private void updateSend(SkuBean skubean) {

		// Marks only the entry whose name matches as checked (state 1) and clears the rest,
		// keeping the delivery grid single-choice.
		for (int i = 0; i < send_list.size(); i++) {
			if (send_list.get(i).propertyName.equals(skubean.propertyName)) {
				send_list.get(i).state = 1;
			} else {
				send_list.get(i).state = 0;
			}
		}
		send_attributeAdapter.notifyDataSetChanged(send_list);

		// Compares against the DALU and HELP_ONESELF constants themselves, the same string objects
		// that initSend put into send_list.
		whatCountry = (skubean.propertyName == DALU) ? "CHN" : "TWN";

		type = (skubean.propertyName == HELP_ONESELF) ? 1 : 0;

	}

	/**
	 * Receives SKU grid checks; unchecking is ignored so selectSku always holds the last checked
	 * SKU.
	 */
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		if (isChecked) {
			selectSku = (SkuBean) buttonView.getTag();
			updateSKU(selectSku);
		}

	}

	/**
	 * 点击属性改变
	 **/
	private void updateSKU(SkuBean skubean) {

		// Keeps exactly one SKU in modelsList at state 1, matched by propertyName.
		for (int i = 0; i < bean.modelsList.size(); i++) {
			if (bean.modelsList.get(i).propertyName.equals(skubean.propertyName)) {
				bean.modelsList.get(i).state = 1;
			} else {
				bean.modelsList.get(i).state = 0;
			}
		}

		attributeAdapter.notifyDataSetChanged((ArrayList<SkuBean>) bean.modelsList);
		// 切换商品信息
		int p = Integer.parseInt(skubean.price);
		String price = Tools.getPriceDisplay(p, p, bean.currency);

		attriButePrice.setText(price);
		// 看库存
		attriButeStock.setText(skubean.stock);
		// 重置数量
		attriButeCountEdite.setText("1");
		attriButeToast.setText(UIUtils.getString(R.string.product_sku)
				+ skubean.propertyName);

	}

	/**
	 * 获取有登录用户信息的通用HashMap
	 * 
	 * @return
	 */
	public static HashMap<String, String> getHasMapAuth(String productId,
			String shopId, String skuId, String quantity, String isMainland) {
		// Requires a logged-in App.user, since token and id are read from it directly.
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("token", App.user.token);
		hashMap.put("verCode", "" + App.getApp().getVersion());
		hashMap.put("authId", "" + App.user.id);
		hashMap.put("quantity", quantity);
		hashMap.put("productId", productId);
		hashMap.put("shopId", shopId);
		hashMap.put("skuId", skuId);
		hashMap.put("isMainland", isMainland);
		return hashMap;
	}

	/**
	 * Stores the cart count returned by the server in App and in the user preferences, with commit
	 * writing it out synchronously, then closes the window.
	 */
	private void addCartSuccess(int num) {
		App.shopCarCount = num;
		App.getApp().userEditor.putInt("shopCarCount", App.shopCarCount);
		App.getApp().userEditor.commit();
		App.getApp().toastMy(R.string.already_in_shopcart);
		finish();
	}

	private void cartAdd(String productId, String quantity, String isMainland,
			String promoteId) {

		Map<String, String> map;
		// productModel is sent only when a SKU was chosen; the productId argument goes out under
		// the skuId key.
		if (selectSku == null) {
			map = Tools.getHashMap2("skuId", productId, "qty", quantity,
					"country", isMainland, "promoteId", promoteId);
		} else {
			map = Tools.getHashMap2("skuId", productId, "qty", quantity,
					"country", isMainland, "promoteId", promoteId,
					"productModel", selectSku.propertyName);
		}

		HttpTookit.kjPost(UrlAddr.cartAdd(), map, this, loadingDialog,
				new HttpInterface() {
					public void onSuccess(String json) {

						HttpBean bean = Parse.parseHttpBean(json);
						if (bean.state) {
							// On success the response data is parsed as the new cart item count.
							addCartSuccess(Integer.parseInt(bean.data));
						} else {
							App.getApp().toastMy(App.msgMap.get(bean.code));
						}
					}

					public void onFailure(int errorNo, String strMsg) {
					}

					public void onPreStart() {
					}

					public void onFinish() {
					}
				});
	}

	private void cartCheck(GoodsDetailBean bean, String quantity,
			final String isMainland) {

		// The JSON is built before the request so the same string can be forwarded unchanged to
		// the confirmation screen; isMainland is final because the callback reads it.
		final String content = getCartCheckJson(bean, quantity, isMainland);

		Map<String, String> map = Tools.getHashMap2("content", content);
		HttpTookit.kjPost(UrlAddr.cartCheck(), map, this, loadingDialog,
				new HttpInterface() {
					public void onSuccess(String json) {

						HttpBean bean = Parse.parseHttpBean(json);
						if (bean.state) {

							Intent intent = new Intent(BuyWindowAct.this,
									TWAffirmOrderAct.class);

							intent.putExtra("bean",
									Parse.parseAffirmBean(bean.data));
							intent.putExtra("json", bean.data);
							intent.putExtra("content", content);
							intent.putExtra("type", type);

							// Maps the country code to the int the confirmation screen expects:
							// "TWN" to 0 and "CHN" to 1; any other code leaves the extra unset.
							switch (isMainland) {
							case "TWN":
								intent.putExtra("isMainland", 0);
								break;
							case "CHN":
								intent.putExtra("isMainland", 1);
								break;
							}

							startActivity(intent);

							finish();
						} else {
							// A server message takes priority; otherwise the message is looked up
							// by error code in App.msgMap.
							if (bean.msg != null && !bean.msg.isEmpty()) {
								App.getApp().toastMy(bean.msg);
							} else {
								App.getApp().toastMy(App.msgMap.get(bean.code));
							}
						}
					}

					public void onFailure(int errorNo, String strMsg) {
					}

					public void onPreStart() {
					}

					public void onFinish() {
					}
				});

	}

	/**
	 * Builds {"orderDetails":[one item],"order":{"type":type}} for a single product. An exception
	 * while filling the item returns the empty string, and a failure in the outer object also
	 * leaves it empty.
	 */
	private String getCartCheckJson(GoodsDetailBean bean, String qty, String isChinaland) {

		String json = "";

		JSONArray jsonArray = new JSONArray();

		try {
			JSONObject jsonObject2 = new JSONObject();
			jsonObject2.accumulate("skuName", bean.skuName);
			jsonObject2.accumulate("sku", bean.sku);
			jsonObject2.accumulate("currency", bean.currency);
			jsonObject2.accumulate("qty", qty);
			jsonObject2.accumulate("country", isChinaland);
			jsonObject2.accumulate("orgId", bean.orgId);
			jsonObject2.accumulate("images", bean.images);

			// promoteId is included only when non-empty.
			if (!TextUtils.isEmpty(promoteId)) {
				jsonObject2.accumulate("promoteId", promoteId);
			}

			// A chosen SKU supplies productModel and its own price; otherwise the product's price
			// and local price are sent.
			if (selectSku != null) {
				jsonObject2.accumulate("productModel", selectSku.propertyName);
				jsonObject2.accumulate("price", selectSku.price);
			} else {
				jsonObject2.accumulate("price", bean.price);
				jsonObject2.accumulate("priceLocal", bean.priceLocal);
			}

			jsonObject2.accumulate("skuId", bean.id);
			jsonObject2.accumulate("weight", bean.weight);
			jsonObject2.accumulate("orgName", bean.orgName);

			jsonArray.put(jsonObject2);

		} catch (Exception e) {
			return json;
		}

		if (jsonArray.length() > 0) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.accumulate("orderDetails", jsonArray);

				JSONObject order = new JSONObject();
				order.accumulate("type", type);
				jsonObject.put("order", order);
				json = jsonObject.toString();
			} catch (Exception e) {
			}
		}
		return json;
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
			
		case R.id.tw_attribute_sure:
			// Every purchase button first requires login and otherwise opens the login screen
			// without sending anything.
			if(App.getApp().isLogin){
				
				// The sure button acts by mode: buy mode goes to order confirmation, cart mode
				// adds to the cart, and any other tag, such as 3, sends nothing.
				if (currentTag == BUYTAG) {
					
					if(checkSKU()){
						cartCheck(bean, attriButeCountEdite.getText().toString(),whatCountry);
					}
					
				} else if (currentTag == SHOPCARTAG) {
					
					if(checkSKU()){
						cartAdd(bean.id, attriButeCountEdite.getText()
								.toString(), whatCountry,promoteId);
					}

				}
				
			}else{
				startActivity(new Intent(this, LoginAct.class));
			}
			
			break;

		// Adds to the cart whatever currentTag is, after the same login and stock checks.
		case R.id.tw_attribute_add_chop_car:
			
			if(App.getApp().isLogin){
				if(checkSKU()){
					cartAdd(bean.id, attriButeCountEdite.getText()
							.toString(),whatCountry,promoteId);
				}
			}else{
				startActivity(new Intent(this, LoginAct.class));
			}
			
			break;

		// Goes to order confirmation whatever currentTag is, using the currently selected country.
		case R.id.tw_attribute_buy:
			if(App.getApp().isLogin){
				if(checkSKU()){
					cartCheck(bean, attriButeCountEdite.getText()
							.toString(),whatCountry);
				}
			}else{
				startActivity(new Intent(this, LoginAct.class));
			}
			
			break;

		}
	}

}

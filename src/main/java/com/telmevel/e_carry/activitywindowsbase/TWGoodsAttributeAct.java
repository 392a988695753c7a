/*
 * Shows a purchase panel for one goods item passed in the launching Intent, where the user picks a
 * model (SKU), a delivery option and a quantity, then adds the item to the cart or goes to
 * checkout. onCreate reads the extras first, then initView wires the listeners and, when a goods
 * bean is present, fills in price and stock and builds the model grid and the delivery grid. The
 * stock TextView also serves as the quantity limit that the text watcher enforces. Checks from the
 * two AttributeAdapter grids arrive through onCheckedChanged and SendChangeListener, which set
 * selectSku, whatCountry and type. Those fields are read later when building the cart-add form or
 * the cart-check JSON, and a successful check opens the order confirmation screen with the server
 * reply.
 */
package com.telmevel.e_carry.activitywindowsbase;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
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

public class TWGoodsAttributeAct extends WindowsBaseAct implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	private ImageView attriButeImg, jia, jian;

	private TextView attriButePrice, attriButeStock, attriButeToast,
			attriButeSpec, attriButeSure, attriButeAddShopCar;

	private View attriButeLine;

	private LinearLayout attribute_linearlayout, quding, send_linearlayout;

	private ViewGroup gouwu;

	private EditText attriButeCountEdite;

	private GridView attribute_gridview, send_gridview;

	private AttributeAdapter attributeAdapter, send_attributeAdapter;

	private ArrayList<SkuBean> send_list; // 配送方式list

	private SkuBean selectSku, send_skubean;

	private LoadingDialog loadingDialog;

	/**
	 * Read from the "tag" extra and expected to be SHOPCARTAG, BUYTAG or SELECTATTRIBUTE; when the
	 * extra is absent it is 0, which matches none of them, so updateView hides neither button row.
	 */
	private int currentTag;

	private DisplayImageOptions options;

	public static final int SHOPCARTAG = 1;

	public static final int BUYTAG = 2;

	public static final int SELECTATTRIBUTE = 3;

	private GoodsDetailBean bean;

	/**
	 * These three delivery names are resolved once, when the class loads, and the same instances
	 * go into send_list; updateSend compares against them with ==.
	 */
	public static final String DAONEI = UIUtils.getString(R.string.express_tw); // 岛内商品

	public static final String DALU = UIUtils.getString(R.string.express_mainland); // 大陆

	public static final String HELP_ONESELF = UIUtils
			.getString(R.string.express_help_oneself);

	private int isFlash;

	private String promoteId;

	private String lotteryRecordId;

	/**
	 * Holds "TWN" or "CHN". initSend and updateSend set it, and it is sent as the country value to
	 * both cart add and cart check.
	 */
	private String whatCountry;

	/**
	 * Becomes 1 only when the self-pickup delivery entry is checked. It is written to order.type
	 * in the cart-check JSON and passed on as the "type" extra.
	 */
	private int type = 0; // 判斷用戶是否選擇自取

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_buy_window);
		// The stub, empty-URI and failure images are all good_img, with disk caching only and
		// ALPHA_8 bitmaps; RoundedBitmapDisplayer(0) uses a zero corner radius.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.good_img)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.showImageForEmptyUri(R.drawable.good_img)
				.showImageOnFail(R.drawable.good_img).cacheInMemory(false)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.ALPHA_8)
				.displayer(new RoundedBitmapDisplayer(0)).build();
		// Must run before initView, because updateView and initSend read bean and currentTag.
		initData();
		loadingDialog = new LoadingDialog(this);
		initView();
	}

	private void initData() {
		currentTag = getIntent().getIntExtra("tag", 0);
		isFlash = getIntent().getIntExtra("isFlash", 0);
		bean = (GoodsDetailBean) getIntent().getSerializableExtra("goods");
		promoteId = getIntent().getStringExtra("promoteId");
		lotteryRecordId = getIntent().getStringExtra("lotteryRecordId");
	}

	private void initView() {
		attribute_linearlayout = (LinearLayout) findViewById(R.id.goods_linearlayout);
		send_linearlayout = (LinearLayout) findViewById(R.id.send_linearlayout);
		gouwu = (ViewGroup) findViewById(R.id.tw_attribute_queding);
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
		TextView addBuy = (TextView) findViewById(R.id.tw_attribute_buy);

		addBuy.setOnClickListener(this);
		attriButeSure.setOnClickListener(this);
		attriButeAddShopCar.setOnClickListener(this);
		jian.setOnClickListener(this);
		jia.setOnClickListener(this);
		findViewById(R.id.tw_attribute_close_img).setOnClickListener(this);

		attriButeCountEdite.setOnFocusChangeListener(new View.OnFocusChangeListener() { // 输入框失去焦点后执行的操作

					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						// When the field loses focus with empty text, it is reset to "1" so the
						// later Integer.valueOf calls have a number to parse.
						if (hasFocus == false) {
							if (attriButeCountEdite.getText().toString()
									.equals("")) {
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
				// Clamps the typed quantity against the stock text. If stock is below 1, any
				// nonzero count becomes "0"; otherwise a count above stock becomes the stock. Each
				// setText runs this watcher again, but the second pass finds the value in range
				// and stops. Example: stock "5", typed "8" becomes "5", and the rerun sees 5 > 5
				// as false.
				if (!attriButeCountEdite.getText().toString().equals("")) {
					if (Integer.valueOf(attriButeStock.getText().toString()) < 1
							&& Integer.valueOf(attriButeCountEdite.getText()
									.toString()) != 0) {
						attriButeCountEdite.setText("0");
					} else {
						if (Integer.valueOf(attriButeCountEdite.getText()
								.toString()) > Integer.valueOf(attriButeStock
								.getText().toString())) {
							attriButeCountEdite.setText(attriButeStock
									.getText().toString());
						}
					}
					// 光标移动到最后
					attriButeCountEdite.setSelection(attriButeCountEdite
							.length());

					// The highlighted minus icon appears only when the count is above 1.
					if (Integer.valueOf(attriButeCountEdite.getText()
							.toString()) > 1) {
						jian.setImageResource(R.drawable.tw_jian_h);
					} else {
						jian.setImageResource(R.drawable.tw_jian);
					}
				} else {
					jian.setImageResource(R.drawable.tw_jian);
				}
			}
		});

		// Without a goods bean, price, stock and both grids stay unfilled.
		if (bean != null) {
			updateView();
			initAttribute();
			initSend();
		}
	}

	private void updateView() {
		if (!TextUtils.isEmpty(bean.images)) {
			// Only the first entry of imageList is shown. The emptiness test is made on the images
			// string, not on the list.
			App.imageLoader.displayImage(Tools.getFullPic(bean.imageList.get(0)),
					attriButeImg, options,
					new SimpleImageLoadingListener());
		}

		String price = Tools.getPriceDisplay(bean.price, bean.priceLocal,
				bean.currency);
		attriButePrice.setText(price);
		attriButeStock.setText(bean.stock + "");
		// SELECTATTRIBUTE hides the tw_attribute_queding group, while BUYTAG and SHOPCARTAG hide
		// the tw_attribute_goumai row instead.
		if (currentTag == SELECTATTRIBUTE) {
			gouwu.setVisibility(View.GONE);
		} else if (currentTag == BUYTAG || currentTag == SHOPCARTAG) {
			quding.setVisibility(View.GONE);
		}
	}

	/**
	 * Area 0 offers island delivery only and sets "TWN". An orgId equal to App.orgId (orgId must
	 * parse as an int) or area 2 offers mainland only. Any other case offers island plus mainland.
	 * Example: area 1 with a foreign orgId under BUYTAG gives [DAONEI, DALU, HELP_ONESELF] and
	 * whatCountry "CHN". Every branch except area 0 starts with "CHN".
	 */
	private void initSend() {
		send_list = new ArrayList<SkuBean>();

		boolean islandOffered;

		// 全是岛内，
		if ((bean.area == 0)) {
			send_list.add(new SkuBean(DAONEI, 1));
			islandOffered = true;
			whatCountry = "TWN";
		} else if (Integer.parseInt(bean.orgId) == App.orgId) { // 全是大陆
			send_list.add(new SkuBean(DALU, 1));
			islandOffered = false;
			whatCountry = "CHN";
		} else {
			// 不是岛内，也不是大陆(大陆商城),
			if (bean.area == 2) {
				send_list.add(new SkuBean(DALU, 1));
				islandOffered = false;
				whatCountry = "CHN";
			} else {
				send_list.add(new SkuBean(DAONEI, 0));
				send_list.add(new SkuBean(DALU, 1));
				islandOffered = true;
				whatCountry = "CHN";
			}
		}
		// Self-pickup is appended only when an island option exists and the panel was opened for
		// buying.
		if (islandOffered && currentTag == BUYTAG) {
			send_list.add(new SkuBean(HELP_ONESELF, 0));
		}

		send_linearlayout.setVisibility(View.VISIBLE);
		send_gridview.setVisibility(View.VISIBLE);
		send_attributeAdapter = new AttributeAdapter(send_list,
				TWGoodsAttributeAct.this, new SendChangeListener());
		send_gridview.setAdapter(send_attributeAdapter);
	}

	/**
	 * The activity itself is the check listener for the model grid, so model picks go to
	 * onCheckedChanged. When there are no models the section is hidden and selectSku stays null,
	 * so quantity limits fall back to bean.stock.
	 */
	private void initAttribute() {
		if (Tools.isListFilled(bean.modelsList)) { // 有属性

			attriButeToast.setText(UIUtils.getString(R.string.product_attribute_select));
			attriButeSpec.setText(UIUtils.getString(R.string.product_sku_select));

			attriButeToast.setVisibility(View.VISIBLE);

			attribute_linearlayout.setVisibility(View.VISIBLE);
			attribute_gridview.setVisibility(View.VISIBLE);

			attributeAdapter = new AttributeAdapter(
					(ArrayList<SkuBean>) bean.modelsList,
					TWGoodsAttributeAct.this, this);
			attribute_gridview.setAdapter(attributeAdapter);
		} else {
			attriButeToast.setVisibility(View.GONE);
			attribute_linearlayout.setVisibility(View.GONE);
			attribute_gridview.setVisibility(View.GONE);
		}
	}

	/**
	 * 判断是否没选sku
	 * 
	 */
	private boolean checkSKU() {
		// Returns true only when the quantity is valid. With models, a model must be chosen and
		// the count must lie between 1 and selectSku.stock. Without models, the count must lie
		// between 1 and bean.stock. Example: selectSku.stock "3" with count "4" shows the
		// out-of-stock toast and returns false.
		boolean result = false;
		if (TextUtils.isEmpty(attriButeCountEdite.getText().toString())) {
			// An empty count is replaced with "1" before the Integer.valueOf parses below.
			attriButeCountEdite.setText("1");
		}
		if (bean.modelsList != null && bean.modelsList.size() > 0) {
			if (selectSku == null) {
				App.getApp().toastMy(UIUtils.getString(R.string.product_attribute_select));
			} else if (Integer.valueOf(attriButeCountEdite.getText().toString()) > Integer
					.valueOf(selectSku.stock)
					|| Integer.valueOf(attriButeCountEdite.getText().toString()) < 1) {
				App.getApp().toastMy(R.string.out_of_stock);
			} else {
				result = true;
			}
		} else {
			LogUtil.debug("当前数量："
					+ attriButeCountEdite.getText().toString());
			LogUtil.debug("总数量：" + bean.stock);
			if (Integer.valueOf(attriButeCountEdite.getText().toString()) > Integer
					.valueOf(bean.stock)
					|| Integer.valueOf(attriButeCountEdite.getText().toString()) < 1) {
				App.getApp().toastMy(R.string.out_of_stock);
			} else {
				LogUtil.debug("bean.id:" + bean.id);
				LogUtil.debug("bean.shopId:" + bean.orgId);
				LogUtil.debug("当前数量："
						+ attriButeCountEdite.getText().toString());
				result = true;
			}
		}
		return result;
	}

	/**
	 * 减一
	 */
	private void jianMethod() {
		// Acts only on text that Tools.isZhengshu accepts. At 1 it only refreshes the icon, so
		// this button never takes the count below 1. Example: 2 becomes 1 and the icon dims
		// because 2 - 1 == 1.
		if (Tools.isZhengshu(attriButeCountEdite.getText().toString().trim())) {
			if (Integer.valueOf(attriButeCountEdite.getText().toString()) == 1) {
				jian.setImageResource(R.drawable.tw_jian);
			} else {
				if (Integer.valueOf(
						attriButeCountEdite.getText().toString().trim()) - 1 == 1) {
					jian.setImageResource(R.drawable.tw_jian);
				}
				attriButeCountEdite
						.setText(Integer.valueOf(attriButeCountEdite.getText()
								.toString().trim()) - 1 + "");
			}
		}
	}

	/**
	 * 加一
	 */
	private void jiaMethod() {
		// When isFlash is 1 the quantity is pinned to 1 and the plus icon switches to tw_jia_no.
		if (isFlash == 1) {
			jia.setImageResource(R.drawable.tw_jia_no);
			attriButeCountEdite.setText("1");
		} else {
			if (Tools.isZhengshu(attriButeCountEdite.getText().toString()
					.trim())) {

				if (Integer.valueOf(attriButeCountEdite.getText().toString()) + 1 > 1) {
					jian.setImageResource(R.drawable.tw_jian_h);
				}

				// The limit is bean.stock when there are no models or none is chosen, and
				// selectSku.stock otherwise. Example: with stock 3 and count 3, the count stays at
				// 3 and only the minus icon is refreshed.
				if (bean.modelsList == null || bean.modelsList.size() == 0
						|| selectSku == null) {
					if (Integer
							.valueOf(attriButeCountEdite.getText().toString()) + 1 <= Integer
							.valueOf(bean.stock)) {
						attriButeCountEdite.setText((Integer
								.valueOf(attriButeCountEdite.getText()
										.toString()) + 1) + "");
					} else {
						if (Integer.valueOf(attriButeCountEdite.getText()
								.toString()) > 1) {
							jian.setImageResource(R.drawable.tw_jian_h);
						} else {
							jian.setImageResource(R.drawable.tw_jian);
						}
					}
				} else {
					LogUtil.debug("當前："
							+ attriButeCountEdite.getText().toString());
					if (Integer
							.valueOf(attriButeCountEdite.getText().toString()) < Integer
							.valueOf(selectSku.stock)) {
						attriButeCountEdite.setText((Integer
								.valueOf(attriButeCountEdite.getText()
										.toString()) + 1) + "");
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
				// Text that isZhengshu rejects is reset to "1".
				attriButeCountEdite.setText("1");
			}
		}
	}

	/**
	 * 更新配送方式通知
	 * 
	 */
	private void updateSend(SkuBean skuBean) {
		// Marks only the entry whose name matches as state 1 and clears the rest, then refreshes
		// the delivery grid.
		for (int i = 0; i < send_list.size(); i++) {
			if (send_list.get(i).propertyName.equals(skuBean.propertyName)) {
				send_list.get(i).state = 1;
			} else {
				send_list.get(i).state = 0;
			}
		}

		send_attributeAdapter.notifyDataSetChanged(send_list);

		// Only the mainland entry yields "CHN"; island and self-pickup both yield "TWN". The ==
		// check relies on the names being the DALU and HELP_ONESELF instances placed by initSend.
		whatCountry = skuBean.propertyName == DALU ? "CHN" : "TWN";

		type = skuBean.propertyName == HELP_ONESELF ? 1 : 0;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecked events are ignored. The checked button's tag is cast to the SkuBean it
		// represents.
		if (isChecked) {
			selectSku = (SkuBean) buttonView.getTag();
			updateSKU(selectSku);
		}
	}

	/**
	 * Marks the chosen model as state 1 and clears the others. It then parses price with
	 * Integer.parseInt and uses it for both price arguments.
	 */
	private void updateSKU(SkuBean skuBean) {
		for (int i = 0; i < bean.modelsList.size(); i++) {
			if (bean.modelsList.get(i).propertyName
					.equals(skuBean.propertyName)) {
				bean.modelsList.get(i).state = 1;
			} else {
				bean.modelsList.get(i).state = 0;
			}
		}
		attributeAdapter
				.notifyDataSetChanged((ArrayList<SkuBean>) (bean.modelsList));
		// 更新下面的价格
		int skuPrice = Integer.parseInt(skuBean.price);

		String price = Tools.getPriceDisplay(skuPrice, skuPrice, bean.currency);
		attriButePrice.setText(price);
		// Stock is set before the count reset, so the watcher compares "1" against the new stock.
		// A model with stock "0" turns the count into "0".
		attriButeStock.setText(skuBean.stock);
		// 改變sku的時候，购买数量要变成1
		attriButeCountEdite.setText("1");
		attriButeToast.setText(UIUtils.getString(R.string.product_sku) + skuBean.propertyName);
	}

	public static HashMap<String, String> getHasMapAuth(String productId, // 商品Id
			String shopId, String skuId, String quantity, // 数量
			String isMainland // 是否大陸
	) {

		// App.user must be set before calling, because its token and id are read. The version is
		// stored as text.
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("token", App.user.token);
		hashMap.put("verCode", App.getApp().getVersion() + ""); // 客户端版本
		hashMap.put("authId", App.user.id + "");
		hashMap.put("quantity", quantity);
		hashMap.put("productId", productId);
		hashMap.put("shopId", shopId);
		hashMap.put("skuId", skuId);
		hashMap.put("isMainland", isMainland);

		return hashMap;
	}

	/**
	 * 加入購物車成功更新
	 * 
	 */
	private void addCartSuccess(int shopCarCount) {

		// Stores the cart count from the server, persists it with a synchronous commit, then
		// closes the panel.
		App.shopCarCount = shopCarCount; // 购物车数量

		App.getApp().userEditor.putInt("shopCarCount", App.shopCarCount);
		App.getApp().userEditor.commit();
		App.getApp().toastMy(R.string.already_in_shopcart);
		finish();
	}

	/**
	 * 加入購物車
	 * 
	 */
	private void cartAdd(String goodsId, String quantity, String country,
			String promoteId) {
		// bean.id is sent as skuId. productModel is added only when a model has been chosen.
		Map<String, String> hashMap;
		if (selectSku == null) {
			hashMap = Tools.getHashMap2("skuId", goodsId, "qty", quantity,
					"country", country, "promoteId", promoteId);
		} else {
			hashMap = Tools.getHashMap2("skuId", goodsId, "qty", quantity,
					"country", country, "promoteId", promoteId,
					"productModel", selectSku.propertyName);
		}

		HttpTookit.kjPost(UrlAddr.cartAdd(), hashMap, this, loadingDialog,
				new HttpInterface() {
					@Override
					public void onSuccess(String t) {
						HttpBean httpBean = Parse.parseHttpBean(t);
						if (httpBean.state) {
							// On success, data is parsed as the new cart item count.
							addCartSuccess(Integer.parseInt(httpBean.data));
						} else {
							// Errors are shown through the message looked up by response code. The
							// failure callback below does nothing.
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

	private void cartCheck(final GoodsDetailBean bean, final String qty,
			final String country) {
		// The JSON is built once and used twice: sent as the "content" form field and passed on as
		// the "content" extra for submitting the order.
		final String content = getCartCheckJson(bean, qty, country);
		Map<String, String> hashMap = Tools.getHashMap2("content", content);
		HttpTookit.kjPost(UrlAddr.cartCheck(), hashMap, this, loadingDialog,
				new HttpInterface() {
					@Override
					public void onSuccess(String t) {
						HttpBean httpBean = Parse.parseHttpBean(t);
						if (httpBean.state) {
							Intent intent = new Intent(
									TWGoodsAttributeAct.this,
									TWAffirmOrderAct.class);
							final String data = httpBean.data;
							intent.putExtra("bean",
									Parse.parseAffirmBean(data));
							intent.putExtra("json", data);
							intent.putExtra("content", content); // 提交订单json
							intent.putExtra("type", type);

							// Maps the country to isMainland 0 or 1. Any other value adds no
							// isMainland extra.
							switch (country) {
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
							// Prefers the server's own message and falls back to the message
							// mapped from the code.
							if (httpBean.msg != null && !httpBean.msg.isEmpty()) {
								App.getApp().toastMy(httpBean.msg);
							} else {
								App.getApp().toastMy(
										App.msgMap.get(httpBean.code));
							}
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

	private String getCartCheckJson(GoodsDetailBean bean, String qty,
			String country) {
		// Produces {"orderDetails":[item],"order":{"type":type}}. accumulate on a new key acts
		// like put. If building the item throws, "" is returned.
		String result = "";
		JSONObject jsonObject, jsonObject2;
		JSONArray jsonArray;
		jsonArray = new JSONArray();
		try {
			jsonObject2 = new JSONObject();
			jsonObject2.accumulate("skuName", bean.skuName);
			jsonObject2.accumulate("sku", bean.sku);

			jsonObject2.accumulate("currency", bean.currency);
			jsonObject2.accumulate("qty", qty);

			jsonObject2.accumulate("country", country);
			jsonObject2.accumulate("orgId", bean.orgId);
			jsonObject2.accumulate("images", bean.images);
			if (!TextUtils.isEmpty(promoteId)) {
				jsonObject2.accumulate("promoteId", promoteId); // 促销活动Id
			}
			// With a chosen model only its price is sent. Otherwise the goods price and local
			// price are both sent.
			if (selectSku != null) {
				jsonObject2.accumulate("productModel", selectSku.propertyName); // 型号
				jsonObject2.accumulate("price", selectSku.price);
			} else {
				jsonObject2.accumulate("price", bean.price);
				jsonObject2.accumulate("priceLocal", bean.priceLocal);
			}
			if (lotteryRecordId != null) {
				jsonObject2.accumulate("lotteryRecordId", lotteryRecordId);
			}
			jsonObject2.accumulate("skuId", bean.id);
			jsonObject2.accumulate("weight", bean.weight); // 加入重量
			jsonObject2.accumulate("orgName", bean.orgName); // 加入商家名称

			jsonArray.put(jsonObject2);
		} catch (Exception e) {
			return result;
		}
		// After a successful build the array holds exactly one item.
		if (jsonArray.length() > 0) {
			jsonObject = new JSONObject();
			try {
				jsonObject.accumulate("orderDetails", jsonArray);
				JSONObject order = new JSONObject();
				order.accumulate("type", type);
				jsonObject.put("order", order);
				result = jsonObject.toString();
			} catch (Exception e) {
			}
		}
		return result;
	}

	@Override
	public void onClick(View v) {
		// tw_attribute_sure starts checkout under BUYTAG and cart add under SHOPCARTAG, and does
		// nothing for other tags. tw_attribute_add_chop_car and tw_attribute_buy ignore
		// currentTag. Each of these three first requires login and otherwise opens LoginAct,
		// leaving this panel open.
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
			if (App.getApp().isLogin) {
				if (currentTag == BUYTAG) {
					if (checkSKU()) {
						cartCheck(bean,
								attriButeCountEdite.getText().toString(),
								whatCountry);
					}
				} else if (currentTag == SHOPCARTAG) {
					if (checkSKU()) {
						cartAdd(bean.id, attriButeCountEdite.getText()
								.toString(), whatCountry, promoteId);
					}
				}
			} else {
				startActivity(new Intent(TWGoodsAttributeAct.this,
						LoginAct.class));
			}

			break;
		case R.id.tw_attribute_add_chop_car: // 加入购物车
			if (App.getApp().isLogin) {
				if (checkSKU()) {
					cartAdd(bean.id,
							attriButeCountEdite.getText().toString(),
							whatCountry, promoteId);
				}
			} else {
				startActivity(new Intent(this, LoginAct.class));
			}
			break;
		case R.id.tw_attribute_buy:
			if (App.getApp().isLogin) {
				if (checkSKU()) {
					cartCheck(bean,
							attriButeCountEdite.getText().toString(),
							whatCountry);
				}
			} else {
				startActivity(new Intent(this, LoginAct.class));
			}
			break;
		}
	}

	/**
	 * A separate listener for the delivery grid, so its checks go to updateSend instead of
	 * updateSKU.
	 */
	public class SendChangeListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if (isChecked) {
				send_skubean = (SkuBean) buttonView.getTag();
				updateSend(send_skubean);
			}
		}

	}
}

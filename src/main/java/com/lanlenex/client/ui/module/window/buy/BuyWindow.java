/*
 * Builds a bottom-sheet purchase dialog for one product: the constructor binds the views, reads
 * IDs from the Bundle, creates the presenter and asks it to load by cache key, and the presenter
 * answers through setData. The user then picks a model, a count and a shipping option. The radio
 * clicks store the shared state mCountry, mOrderType and isMass, which confirm() reads to choose
 * one path: the customer-service page, add-to-cart (with a pickup-time dialog for "TWNSELF"), or
 * checkCart for buying now. The presenter reports back through showAddCartSuccess, goConfirmOrder,
 * showErrorMessage or checkQty.
 */
package com.lanlenex.client.ui.module.window.buy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.AreaDef;
import com.lanlenex.client.model.definition.BuyTypeDef;
import com.lanlenex.client.model.definition.OrderTypeDef;
import com.lanlenex.client.model.json.product.ProductDetail;
import com.lanlenex.client.model.json.product.ProductModel;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.ProductModelAdapter;
import com.lanlenex.client.ui.module.mine.user.UserActivity;
import com.lanlenex.client.ui.module.order.confirm.ConfirmOrderActivity;
import com.lanlenex.client.ui.module.web.CustomServicefActivity;
import com.lanlenex.client.ui.view.InnerGridView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * View side of the buy-window contract; all of its state lives for one dialog instance and is
 * reset only by setData and updateSelectModel.
 */
public class BuyWindow implements IBuyWindowContract.IView {
	/**
	 * Group of region choices (isCH, isHK, isMO); it is shown only after radio_china and hidden by
	 * every other shipping option.
	 */
	@BindView(R.id.otherView)
	RadioGroup otherView;
	private boolean isMass=false;//选中时确认会转到客服页面
	@BindView(R.id.radio_china_post)
    RadioButton radioChinaPost;
    @BindView(R.id.radio_mass)
    RadioButton radioMass;
    private IBuyWindowContract.IPresenter mPresenter;
    private DialogPlus mDialog;
    private Activity mActivity;
    private int mBuyCount;
    private int quantityLimit;
    /**
     * Divisor for quantityLimit in setData; for example a product weight of 400 gives floor(19500
     * / 400) = 48.
     */
    private double maxWeight=19500;
    /** 每个订单的品牌ID */
    private long mOrgId;
    /**类型,1是加入购物车,其他是直接购买*/
    private int mType;
    /**商品ID*/
    private long mProductId;
    /**库存*/
    private int mStock;
    /**购买的货币*/
    private String mCurrency;
    /**推广ID*/
    private long mPromoteID;
    /**市场商品ID*/
    private long mMarketProductId;
    /** 发货地址 */
    private String mCountry;
	/**夺宝ID*/
	private long mLotteryRecordId;
	private IAddCartCallback mAddCartSuccessAction;
    private ProductModelAdapter mModelAdapter;
    private boolean mHasModel;

    /**
     * Key handed to the presenter's load and checkCart; goConfirmOrder receives a key back from
     * the presenter and forwards that one.
     */
    private int mCacheKey;
    /**
     * Null until a model is tapped; confirm() refuses to continue while a model list exists and
     * this is still null.
     */
    private ProductModel mSelectModel;
    @BindView(R.id.image_view_product)
    ImageView mProductImage;
    @BindView(R.id.edit_text_buy_count)
    EditText mBuyCountEdit;
    @BindView(R.id.text_view_stock)
    TextView mStockText;
    @BindView(R.id.product_model)
    TextView productModel;
    @BindView(R.id.text_view_price)
    TextView mPriceText;
    @BindView(R.id.grid_view_model)
    InnerGridView mModelGridView;
    @BindView(R.id.layout_select_model)
    ViewGroup mSelectModelLayout;
	@BindView(R.id.radio_taiwan)
    RadioButton mShipTaiwanRadio;
	@BindView(R.id.radio_china)
    RadioButton mShipChinaRadio;
	@BindView(R.id.radio_self)
	RadioButton mSelfRadio;
    @BindView(R.id.radio_now)
    RadioButton radioNow;
    @BindView(R.id.radio_sfe)
    RadioButton radioSfe;

    @BindView(R.id.isCH)
    RadioButton isCH;
    @BindView(R.id.isHK)
    RadioButton isHK;
    @BindView(R.id.isMO)
    RadioButton isMO;
    /**订单类型：0.普通订单，1.自提订单，3.门店自提*/
	private int mOrderType=0;
	/**系统当前年份、月份、日期*/
	private int mMinYear, mMinMonth, mMinDay,mMinHour;

	public BuyWindow(Activity activity, Bundle bundle, IAddCartCallback addCartCallback) {
		// The dialog must be created and bound before initData and the presenter start, because
		// load may call setData, which writes to the bound views.
		mDialog = DialogPlus.newDialog(activity)
				.setContentHolder(new ViewHolder(R.layout.activity_buy_window))
				.setGravity(Gravity.BOTTOM)
				.setContentBackgroundResource(R.color.black_opacity)
				.setInAnimation(R.anim.slide_in_bottom)
				.setOutAnimation(R.anim.slide_out_bottom)
				.create();

		ButterKnife.bind(this, mDialog.getHolderView());

		this.mActivity = activity;
		this.mAddCartSuccessAction = addCartCallback;
		initData(bundle);
		initPresenter();
		startPresenter();
	}

	/**
	 * Missing keys fall back to 0, so a Bundle without "cacheKey" makes the presenter load with
	 * key 0.
	 */
	private void initData(Bundle data) {
		mOrgId = data.getLong("orgId", 0);
		mType = data.getInt("type", BuyTypeDef.BUY);
		mProductId = data.getLong("id", 0);
		mPromoteID = data.getLong("promoteId", 0);
		mMarketProductId= data.getLong("marketProductId", 0);
		mLotteryRecordId= data.getLong("lotteryRecordId", 0);
		mCacheKey = data.getInt("cacheKey", 0);
	}

	private void initPresenter() {
		// Guard so a second call does not create another presenter; mPresenter is assigned only
		// through setPresenter.
		if (mPresenter != null)
			return;

		// the presenter registers itself through setPresenter
		new BuyWindowPresenter(this, mActivity);
	}

    @Override
    public void setPresenter(IBuyWindowContract.IPresenter presenter) {
        this.mPresenter = presenter;
    }

	private void startPresenter() {
		mPresenter.load(mCacheKey);
	}

	@Override
	public void setData(ProductDetail productDetail) {
		// A null detail is ignored, which leaves the earlier values and views in place.
		if(productDetail==null)return;

		initBuyCount(productDetail.stock);
		setCurrency(productDetail.currency);
        // An offer price above zero takes precedence over the regular price; the currency must be
        // stored first because setPrice formats with mCurrency.
        if(productDetail.offerPrice > 0){
            setPrice(productDetail.offerPrice);
        }else {
            setPrice(productDetail.price);
        }
		setStock(productDetail.stock);
		setImage(productDetail.imageList);
		setRadio(productDetail.area);
		setModel(productDetail.modelList);

		quantityLimit=(int) Math.floor(maxWeight/productDetail.weight);
	}

	private void setCurrency(String currency) {
		this.mCurrency=currency;
	}

	private void setImage(ArrayList<String> img) {
		if(CollectionTool.isEmpty(img)) return;

		ImageManager.getInstance().loadImage(mActivity, img.get(0), mProductImage);
	}

	private void setPrice(double price) {
        mPriceText.setText(CurrencyTool.getPriceDisplay(price,mCurrency));
	}

	private void setStock(int stock) {
		this.mStock = stock;

		String stockFormat = ResourceTool.getString(R.string.product_stock_count);
        mStockText.setText(String.format(stockFormat, stock));
	}


	private void setRadio(Integer area) {
		UITool.showViewOrGone(mShipTaiwanRadio, AreaDef.isTaiwan(area));
		UITool.showViewOrGone(mShipChinaRadio, AreaDef.isChina(area));
        UITool.showViewOrGone(radioChinaPost, AreaDef.isPost(area));
        UITool.showViewOrGone(radioSfe, AreaDef.isSFE(area));
		UITool.showViewOrGone(mSelfRadio, AreaDef.isSelf(area));
		UITool.showViewOrGone(radioNow,AreaDef.isNow(area));
		// The mass option is shown exactly when the in-store pickup option is hidden, so the two
		// never appear together.
		UITool.showViewOrGone(radioMass,!AreaDef.isNow(area));
	}

	private void setModel(ArrayList<ProductModel> models) {
		// An empty or null model list hides the model section, and confirm() then does not ask for
		// a model.
		mHasModel = !CollectionTool.isEmpty(models);
		UITool.showViewOrGone(mSelectModelLayout, mHasModel);
		if (!mHasModel)
			return;

		if (mModelAdapter == null)
			initAdapter();

		mModelAdapter.updateData(models);
	}

	private void initAdapter() {
		// Single selection across the grid: a tapped model first clears every check through
		// cancelCheck and then marks only itself, and unchecking events are ignored.
		mModelAdapter = new ProductModelAdapter(mActivity, new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (!isChecked)
					return;

				ProductModel productModel = (ProductModel) buttonView.getTag();
				if (productModel == null)
					return;

				mModelAdapter.cancelCheck();
				productModel.setCheckState(true);
				mModelAdapter.notifyDataSetChanged();
				updateSelectModel((ProductModel) buttonView.getTag());
			}
		});

		mModelGridView.setAdapter(mModelAdapter);
	}

	/**
	 * A chosen model overrides the product-level values: the count resets to 1 (or 0 if the model
	 * has no stock), and the price and stock shown are the model's own.
	 */
	private void updateSelectModel(ProductModel model) {
		if (model == null)
			return;

		this.mSelectModel = model;

		productModel.setText(model.name);
		initBuyCount(model.stock);
		setPrice(model.price);
		setStock(model.stock);
	}

	private void initBuyCount(int stock) {
		// A count of 0 when out of stock makes confirm() show the out-of-stock toast.
		int initBuyCount = stock > 0 ? 1 : 0;
		setBuyCount(initBuyCount);
	}

	/**
	 * mBuyCount, not the EditText's text, is the value later sent to the presenter.
	 */
	private void setBuyCount(int buyCount) {
		this.mBuyCount = buyCount;
		mBuyCountEdit.setText(String.valueOf(buyCount));
	}

	@OnClick(R.id.minus)
	public void subtractBuyCount() {
		// The minus button stops at 1, so it never brings a positive count down to 0.
		if (mBuyCount <= 1) {
			return;
		}

		this.setBuyCount(mBuyCount - 1);
	}

	@OnClick(R.id.plus)
	public void addBuyCount() {
		// The plus button stops at the current stock, which is the model's stock once a model is
		// chosen.
		if (mBuyCount >= mStock)
			return;

		this.setBuyCount(mBuyCount + 1);
	}

	@OnClick(R.id.button_confirm)
	public void confirm() {

		// The mass option bypasses every other check and hands the user to the customer-service
		// screen, finishing the hosting activity.
		if(isMass){
			Intent intent=new Intent(mActivity,CustomServicefActivity.class);
			mActivity.startActivity(intent);
			mActivity.finish();
			return;
		}

		// Rejects a zero count or one above stock; this check runs before the model and shipping
		// checks, so its toast wins when several apply.
		if(mBuyCount==0|| mBuyCount>mStock){
			App.getInstance().toast(R.string.out_of_stock);
			return;
		}
        if (mHasModel && mSelectModel == null) {
        	showMessage(R.string.please_select_product_model);
            return;
        }
		// mCountry is set only by the shipping radios (and by filterProduct), so nothing can be
		// submitted before an option is picked.
		if (TextUtils.isEmpty(mCountry)) {
			showMessage(R.string.express_select_type);
			return;
		}

	     // Type 1 adds to the cart; any other type buys straight away through checkCart.
	     if(mType==BuyTypeDef.ADD_TO_CART){
			// Self pickup asks for a pickup time first; its addToCart call takes the chosen time
			// and no country argument.
			if (mCountry.equals("TWNSELF")) {
				View v = LayoutInflater.from(mActivity).inflate(R.layout.item_buy_window_self, null);
				mYearPicker=(NumberPicker) v.findViewById(R.id.picker_self_year);
				mMonthPicker=(NumberPicker) v.findViewById(R.id.picker_self_month);
				mDayPicker = (NumberPicker) v.findViewById(R.id.picker_self_day);
				mHourPicker=(NumberPicker) v.findViewById(R.id.picker_self_hour);
				//防止键盘弹出
				mYearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
				mMonthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
				mDayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
				mHourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
				//初始化日期
				initPicker();
				AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
						.setTitle(App.getInstance().getString(R.string.affirm_select_self_time))
						.setView(v)
						.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						}).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Month and day are zero-padded but the hour is not; for example
								// year Y, month 3, day 5, hour 9 gives "Y-03-05 9:00:00".
								String chooseTime=String.valueOf(mYearPicker.getValue())+"-"+
										(mMonthPicker.getValue()< 10?"0"+String.valueOf(mMonthPicker.getValue()):String.valueOf(mMonthPicker.getValue()))+"-"+
										(mDayPicker.getValue() < 10?"0"+String.valueOf(mDayPicker.getValue()):String.valueOf(mDayPicker.getValue()))+" "+
										String.valueOf(mHourPicker.getValue())+":00:00";
								String modelName = mSelectModel==null?null:mSelectModel.name;
								mPresenter.addToCart(mProductId, mBuyCount, mPromoteID,mMarketProductId,modelName,chooseTime);
							}
						});
				builder.show();
			} else{
				addToCart();
			}
		}else {
			buyRightNow();
			// Hiding the region group happens right after checkCart is requested, without waiting
			// for its answer.
			UITool.showViewOrGone(otherView,false);
		}
	}

	public void showMessage(@StringRes int message) {
		App.getInstance().toast(message);
	}

	private void addToCart() {
		String modelName = mSelectModel==null?null:mSelectModel.name;
		// A null model name is passed when the product has no models or none was picked.
		mPresenter.addToCart(mProductId, mBuyCount, mCountry,mPromoteID,mMarketProductId,modelName);
	}

	private void buyRightNow() {
		mPresenter.checkCart(mCacheKey, mBuyCount, mCountry, mPromoteID, mMarketProductId, mLotteryRecordId,mOrderType,mSelectModel);
	}

	@OnClick({R.id.isCH,R.id.isHK,R.id.isMO,R.id.radio_china, R.id.radio_china_post, R.id.radio_taiwan, R.id.radio_now, R.id.radio_sfe, R.id.radio_self,R.id.radio_mass})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// The region buttons keep a normal order type and only change the country code.
			case R.id.isCH:
				setOrderType(OrderTypeDef.SHIP);
				setCountry("CHN");
				break;
			case R.id.isHK:
				setOrderType(OrderTypeDef.SHIP);
			    setCountry("HKG");
				break;
			case R.id.isMO:
				setOrderType(OrderTypeDef.SHIP);
		        setCountry("MAC");
				break;
			case R.id.radio_china:
                isMass=false;
				// radio_china clears the country; filterProduct sets "CHN" unless the product is in
				// its list, in which case a region must still be picked from otherView.
				setCountry(null);
				filterProduct();
				UITool.showViewOrGone(otherView,true);
				setOrderType(OrderTypeDef.SHIP);
                break;
            case R.id.radio_china_post:
                isMass=false;
                UITool.showViewOrGone(otherView,false);
                setOrderType(OrderTypeDef.SHIP);
                setCountry("CHNPOST");
                new AlertDialog.Builder(mActivity)
                        .setMessage(R.string.express_china_post_notice)
                        .setPositiveButton(R.string.ok, null)
                        .show();
                break;
			case R.id.radio_mass:
				// Choosing mass leaves mCountry and mOrderType unchanged; only isMass steers
				// confirm().
				isMass=true;
				UITool.showViewOrGone(otherView,false);
				break;
			case R.id.radio_taiwan:
                isMass=false;
                UITool.showViewOrGone(otherView,false);
                setOrderType(OrderTypeDef.SHIP);
                setCountry("TWN");
                break;
            case R.id.radio_sfe:
                isMass=false;
                UITool.showViewOrGone(otherView,false);
                setOrderType(OrderTypeDef.SHIP);
                setCountry("SFE");
                break;
			case R.id.radio_self:
                isMass=false;
                UITool.showViewOrGone(otherView,false);
                // Self pickup uses order type 1, and its "TWNSELF" code is what makes confirm()
                // open the time picker.
                setOrderType(OrderTypeDef.SELF);
                setCountry("TWNSELF");
                break;
            case R.id.radio_now:
                isMass=false;
                UITool.showViewOrGone(otherView,false);
                // In-store pickup uses order type 3, matching the mOrderType field's own list.
                setOrderType(OrderTypeDef.NOW);
                setCountry("INSTOREPICKUP");
                break;
		}
	}

	public void show() {
		if(mDialog!=null && !mDialog.isShowing()){
			mDialog.show();
		}
	}
	@OnClick(R.id.button_close)
	public void close() {
		if(mDialog!=null && mDialog.isShowing()){
			mDialog.dismiss();
			// Clears the grid's check marks when the dialog closes; mSelectModel keeps its value.
			if(mModelAdapter==null) return;
			mModelAdapter.cancelCheck();
		}
	}

	public void setOrderType(int orderType) {
		this.mOrderType = orderType;
	}
	private void setCountry(String country) {
		this.mCountry = country;
	}


	@Override
	public void showAddCartSuccess() {
		App.getInstance().toast(R.string.already_in_shopcart);
		// The callback runs only if the dialog was still showing, so a success reported after the
		// dialog closed just shows the toast.
		if(mDialog!=null && mDialog.isShowing()){
			close();
			if(mAddCartSuccessAction==null) return;
			mAddCartSuccessAction.action();
		}
	}

	/**这里是直接购买，现在进行验证*/
	@Override
	public void goConfirmOrder(int cacheKey) {
		// Country comes from this window and the cache key from the presenter; the hosting
		// activity is finished only when the dialog was open.
		Intent intent = new Intent(mActivity, ConfirmOrderActivity.class);
		intent.putExtra("country", mCountry);
		intent.putExtra("cacheKey", cacheKey);
		mActivity.startActivity(intent);
		if(mDialog!=null && mDialog.isShowing()){
			close();
			mActivity.finish();
		}
	}

	@Override
	public void showErrorMessage() {
		// Offers to open the user screen so the missing details can be filled in; cancel just
		// dismisses the dialog.
		new AlertDialog.Builder(mActivity)
				.setMessage(R.string.order_fill)
				.setPositiveButton(R.string.fill_in_now, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						mActivity.startActivity(new Intent(mActivity,UserActivity.class));
						return;
					}
				})
				.setNegativeButton(R.string.cancel, null)
				.show();
	}

	@Override
	public void  checkQty() {
		new androidx.appcompat.app.AlertDialog.Builder(mActivity)
				.setMessage(R.string.oder_confirm_qty)
				.setPositiveButton(R.string.ok, null)
				.show();
	}

	private void  filterProduct(){
		// A product whose ID is in this fixed list hides the isCH option, shows a notice and
		// returns without setting a country.
		long[] ban={14032L,14031L,14030L,14029L,14027L,14025L,14024L,14023L,14022L,14021L,14020L,14019L,14018L,14017L,10406L,14015L,14014L,14013L,14012L,14011L,14010L,14009L};
		for (int i=0;i<ban.length;i++){
			if(ban[i]==mProductId){
				UITool.showViewOrGone(isCH,false);
				new AlertDialog.Builder(mActivity)
						.setMessage(R.string.filter_Japan_product_notice)
						.setPositiveButton(R.string.ok, null)
						.show();
				return;
			}
		}
		setCountry("CHN");
    }

	public interface IAddCartCallback {
		void action();
	}

	private NumberPicker mYearPicker,mMonthPicker,mDayPicker,mHourPicker;//年,月,日,时选择器
	/**
	 * Pickers start at tomorrow; the hour picker starts at the current hour, its minimum while the
	 * earliest day is chosen.
	 */
	private void initPicker(){
		//实例化
		Calendar ca = Calendar.getInstance();
		//获取年月日
		mMinYear = ca.get(Calendar.YEAR);//获取年
		mMinMonth= ca.get(Calendar.MONTH) +1;//获取月
		mMinDay= ca.get(Calendar.DATE) +1;//系统当前的 第二天
		int end=ca.getActualMaximum(Calendar.DATE);//系统当前月份最大天数

		//第二天的日期处理
		if (mMinDay > end){
			mMinDay = 1;
			int mon= mMinMonth;
			mMinMonth = mon==12?1:mon+1;
			int year=mMinYear;
			mMinYear = mMinMonth==1?year+1:year;

			// Calendar months are 0-based, hence mMinMonth - 1; end is recomputed for the new
			// month, and the hour fields of ca are left unchanged by this set call.
			ca.set(mMinYear,mMinMonth-1,mMinDay);
			end=ca.getActualMaximum(Calendar.DATE);
		}
		setYearPicker(mMinYear);//设置年
		setMonthPicker(mMinMonth);//设置月
		setDayPicker(mMinDay,end);//设置天
		//小时
		mMinHour = ca.get(Calendar.HOUR_OF_DAY);
		mHourPicker.setMinValue(0);
		mHourPicker.setMaxValue(23);
		mHourPicker.setValue(mMinHour);
		updateHour();
	}

	/**设置年*/
	private void setYearPicker(int year) {
		// Years from the earliest year up to ten years later; changing the year starts the chain
		// updateMonth, then updateDay, then updateHour.
		mYearPicker.setMinValue(year);
		mYearPicker.setMaxValue(year+10);
		mYearPicker.setValue(year);
		mYearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonth();
            }
        });
	}

	/**设置月*/
	private void setMonthPicker(int month) {
			// The month range starts at the earliest month, which is correct for the first year;
			// updateMonth widens it for later years.
			mMonthPicker.setMinValue(month);
			mMonthPicker.setMaxValue(12);
			mMonthPicker.setValue(month);
			mMonthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				@Override
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					updateDay();
				}
			});
	}

	/**设置天*/
	private void setDayPicker(int day,int end) {
		// end is the last day of the earliest month, and updateDay resets it whenever the month
		// changes.
		mDayPicker.setMinValue(day);
		mDayPicker.setMaxValue(end);
		mDayPicker.setValue(day);
		mDayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateHour();
            }
        });
	}

	/**更新月份*/
	private void updateMonth(){
 		int year = mYearPicker.getValue();
 		int monValue=mMonthPicker.getValue();
		// Only the earliest year limits the month; for example with a minimum month of 5, moving
		// back to that year from month 2 lifts the value to 5, while other years allow month 1.
		int min=mMinYear==year?(mMinMonth):1;
		boolean flag=monValue<min;
		if(flag){
			monValue=min;//大于最小月份
		}
		mMonthPicker.setValue(monValue);//设置最小月份值
		mMonthPicker.setMinValue(min);//设置最小月份
		updateDay();
	}

 	/**更新日*/
 	private void updateDay(){
 		 // A fresh Calendar set to day 1 of the chosen month gives that month's last day as max.
 		 Calendar ca = Calendar.getInstance();

	 	 int year=mYearPicker.getValue();
	 	 int mon=mMonthPicker.getValue();
		 int day =mDayPicker.getValue();
		 ca.set(year,mon-1,1);
		 // The earliest day applies only in the earliest year and month; every other month starts
		 // at 1.
		 int min=(year==mMinYear&&mon==mMinMonth)? (mMinDay): 1;
		 int max=ca.getActualMaximum(Calendar.DATE);

		 // Clamps the day into [min, max]; for example day 31 becomes 30 when a 30-day month is
		 // chosen.
		 boolean flag=day<min;
		 if(flag){
		   day=min;
		 }else{
		   boolean flag1=day>max;
		   day= flag1?max:day;
		 }
		 mDayPicker.setValue(day);
		 mDayPicker.setMinValue(min);
		 mDayPicker.setMaxValue(max);

		 updateHour();
	}

	 /**更新小时*/
	 private void updateHour(){
		int year= mYearPicker.getValue();
		int mon=mMonthPicker.getValue();
		int day=mDayPicker.getValue();
		int hour=mHourPicker.getValue();

		// On the earliest day hours before the current hour are excluded and the value is lifted
		// to at least mMinHour; on any other day the full 0 to 23 range is restored.
		boolean flag=(year==mMinYear&&mon==mMinMonth&&day==mMinDay);
		if(flag){
			 int min=hour<mMinHour?(mMinHour):hour;
			 mHourPicker.setMinValue(mMinHour);
			 mHourPicker.setValue(min);
		}else{
			 // Skips resetting when the minimum is already 0, which is the common case after the
			 // first change.
			 if(mHourPicker.getMinValue() ==0) return;
			 mHourPicker.setMinValue(0);
		}
	}
}

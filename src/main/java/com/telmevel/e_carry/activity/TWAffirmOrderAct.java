/*
 * Shows an order-confirmation screen built from a TWAffirmBean passed in the intent, lets the user
 * choose a delivery address, a self-pickup time and name, a gift recipient or a coupon, and then
 * submits the order. onCreate reads the extras, initView and initSelf bind the views and date
 * pickers, and initData fills every section from the static affirmBean. Returning from the address
 * screen rebuilds the cart request and posts it through cartCheck; a successful reply replaces
 * affirmBean and runs initData again. Returning from the coupon screen only recomputes the payable
 * total through setBottomData. orderSave turns affirmBean and selectCouList into JSON, posts it,
 * and opens one of two result screens.
 */
package com.telmevel.e_carry.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activitywindowsbase.CouponTypeAct;
import com.telmevel.e_carry.adapter.AffirmGridViewAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.AddressBean;
import com.telmevel.e_carry.bean.CouponBean;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.OrderAffirmBean;
import com.telmevel.e_carry.bean.ScanCommitOrderBean;
import com.telmevel.e_carry.bean.TWAffirmBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.TipDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认下单
 */
public class TWAffirmOrderAct extends FragmentActivity implements View.OnClickListener, NumberPicker.OnValueChangeListener {

    private TextView twAffirmCustoms;// 关税
    private TextView twAffirmWuliu;// 运费
    private TextView twAffirmTruePay;// 实付
    private TextView twAffirmTotall;// 总计
    /**
     * Submit button; its click runs orderSave.
     */
    private TextView twAffirmSure;
    /**
     * Static, so it outlives this instance: onCreate overwrites it from the "bean" extra, and each
     * successful cartCheck replaces it with the parsed server reply. getJsonParameter also mutates
     * it in place before submitting.
     */
    public static TWAffirmBean affirmBean;

    private RelativeLayout twAffirmAddAddressLayout; //添加地址布局
    private RelativeLayout twAffirmAddressLayout; //快递配送的地址
    private RelativeLayout twAffirmSelfAddressLayout; //跳转到快递配送地址页面
    private TextView twAffirmAddressDetails;
    private TextView twAffirmAddressname;
    private TextView twAffirmAddressphone;
    /**
     * Receives the final payable total computed in setBottomData, after the coupon and the clamp
     * to zero.
     */
    private TextView twAffirmTotallCNY;
    /**
     * Shows the selected coupon's CNY sum, or is blank when the chosen coupon kind has nothing
     * selected.
     */
    private TextView twAffirmCouponPrice;
    /**
     * Row that opens CouponTypeAct; setCouponData hides it when the order has no coupons.
     */
    private RelativeLayout twAffirmSelectCouPon;

    /**
     * The real-freight row, its text and baseline are always hidden by setPriceData.
     */
    private TextView realFreightText;
    private View realFreightBaseline;
    private RelativeLayout realFreightLayout;

    /**
     * Label naming the selected coupon kind; it is set to an empty string whenever no coupon
     * applies.
     */
    private TextView coupon_money;

    /**
     * Shown only around the orderSave request; cartCheck passes null and runs without a dialog.
     */
    private LoadingDialog loadingDialog;
    /**
     * Request code matched in onActivityResult for the three address rows.
     */
    private final int GOTOADDRESS = 1;
    private final int GOTOCOUPON = 2; //优惠卷页跳转
    private TipDialog tipDialog;
    /**
     * Static coupon kind that selects which list setBottomData reads: 1, 2, 3 and 8 to 14 are
     * handled, and any other value, including -1, takes the default branch. The value 0 means the
     * user cleared coupons, and setDefaultCoupon then skips its automatic pick.
     */
    public static int couponType = -1;
    /**
     * Read with a default of 99; addressFilter only acts on 0 and 1, so 99 leaves the address
     * untouched.
     */
    private int isMainland;//区分大陆人还是台湾人
    /**
     * Shows how many coupons the order carries.
     */
    private TextView available;
    /**
     * Extra key under which affirmBean is handed to CouponTypeAct.
     */
    public static String AFFIRMBEAN = "affirmBean";
    /**
     * Optional list; getJsonParameter sends it as "ids" only when it is non-empty.
     */
    private ArrayList<String> ids;

    /**
     * Clickable strip of ordered items that opens AffirmOrderDetailAct.
     */
    private RelativeLayout rl_item;
    private GridView mGridView;
    private TextView itemCount;
    private TextView dots;
    private AffirmGridViewAdapter adapter;

    /**
     * Name row, time row and four pickers used only when type is 1; showLayout toggles the name
     * row together with the time row.
     */
    private LinearLayout nameLayout;
    private EditText nameEdit;
    private EditText phoneEdit;
    private RelativeLayout twAffirmSelectSelfTimeLayout;
    private NumberPicker selfYearPicker;
    private NumberPicker selfMonthPicker;
    private NumberPicker selfDayPicker;
    private NumberPicker selfHourPicker;

    private LinearLayout giftLayout;
    private EditText giftNameEdit;//礼品卡收货人

    /**
     * Raw cart request JSON from the intent. Each cartCheck is rebuilt from this same string, with
     * its "address" key removed or replaced.
     */
    private String content;
    /**
     * Defaults to 0. A value of 1 shows the pickup time and name, 2 shows the gift recipient, and
     * any other value uses the delivery address; the value is also written into order.type and
     * passed to the result screens.
     */
    private int type;

    /**
     * Becomes "4" in setHelpOneself and is replaced by the address screen's result. Each address
     * screen receives it as an extra.
     */
    private String expressType = "";

    /**
     * Coupons sent as "couponeDetails" on submit. setDefaultCoupon refills it, and
     * onActivityResult replaces it after a coupon choice.
     */
    private ArrayList<CouponBean> selectCouList = new ArrayList<>();
    private boolean isExpressTypeChange = false;
    /**
     * Discount counted by the last setBottomData call; forwarded to TWCommitOrderOKAct.
     */
    public int coupone;

    /**
     * Set in initData when the first order detail's orgId equals App.orgId; it is left unchanged
     * when the order has no details.
     */
    private boolean isWeichao = false;//是否是微超

    /**
     * The order of steps matters: the extras are read first, initSelf must run before initData
     * because showLayout touches the name and time rows it binds, and couponType is reset so a
     * value left in the static field by an earlier screen does not suppress the automatic coupon
     * pick.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tw_affirm_order_act);
        affirmBean = (TWAffirmBean) this.getIntent().getSerializableExtra("bean");
        isMainland = this.getIntent().getIntExtra("isMainland", 99);
        ids = this.getIntent().getStringArrayListExtra("ids");

        content = this.getIntent().getStringExtra("content");
        type = this.getIntent().getIntExtra("type", 0);
        Log.i("type", String.valueOf(type));
        couponType = -1;
        initView();
        initSelf();
        initData();

        // For self-pickup the screen is first drawn from the intent bean, then setHelpOneself
        // re-checks the cart without an address, and the reply redraws the screen.
        if (type == 1) {
            setHelpOneself();
        }
    }


    /**
     * Binds the views and sets the fixed click listeners. The address rows get their listeners
     * later in setAddressData, according to type.
     */
    private void initView() {
        findViewById(R.id.hk_back).setOnClickListener(this);
        TextView tv = (TextView) findViewById(R.id.hk_top_title);
        tv.setText(R.string.affirm_order);
        twAffirmCustoms = (TextView) this.findViewById(R.id.tw_affirm_customs);
        twAffirmWuliu = (TextView) this.findViewById(R.id.tw_affirm_wuliu);
        twAffirmTruePay = (TextView) this.findViewById(R.id.tw_affirm_true_pay);
        twAffirmTotall = (TextView) this.findViewById(R.id.tw_affirm_totall);
        twAffirmSure = (TextView) findViewById(R.id.tw_affirm_sure_pay);
        twAffirmSure.setOnClickListener(this);


        twAffirmAddAddressLayout = (RelativeLayout) this.findViewById(R.id.tw_affirm_add_address_layout);
        twAffirmAddressLayout = (RelativeLayout) this.findViewById(R.id.tw_affirm_address_layout);
        twAffirmSelfAddressLayout = (RelativeLayout) this.findViewById(R.id.tw_affirm_self_address_layout);
        twAffirmAddressDetails = (TextView) this.findViewById(R.id.tw_affirm_address_details);
        twAffirmAddressname = (TextView) this.findViewById(R.id.tw_affirm_address_name);
        twAffirmAddressphone = (TextView) this.findViewById(R.id.tw_affirm_address_phone);

        twAffirmTotallCNY = (TextView) this.findViewById(R.id.tw_affirm_totall_CNY);
        twAffirmSelectCouPon = (RelativeLayout) this.findViewById(R.id.tw_affirm_select_coupon);
        twAffirmSelectCouPon.setOnClickListener(this);
        twAffirmCouponPrice = (TextView) this.findViewById(R.id.tw_affirm_coupon_price);

        realFreightText = (TextView) findViewById(R.id.real_freight_text);
        realFreightBaseline = findViewById(R.id.real_freight_baseline);
        realFreightLayout = (RelativeLayout) findViewById(R.id.real_freight_layout);

        coupon_money = (TextView) findViewById(R.id.coupon_money);
        available = (TextView) findViewById(R.id.tw_affirm);
        mGridView = (GridView) findViewById(R.id.gv_item_list);
        itemCount = (TextView) findViewById(R.id.tv_count);
        dots = (TextView) findViewById(R.id.dots);
        rl_item = (RelativeLayout) findViewById(R.id.rl_order_item);
        rl_item.setOnClickListener(this);
        // A single dialog instance, reused by every orderSave call.
        loadingDialog = new LoadingDialog(this);
        giftLayout = (LinearLayout) findViewById(R.id.layout_gift);
        giftNameEdit = (EditText) findViewById(R.id.edittext_gift_name);
    }
    /**
     * Sets the pickers to the current moment, with years running from this year to ten years
     * ahead. Only the month picker gets a change listener, and it keeps the day range in step.
     */
    private void initSelf() {
        nameLayout = (LinearLayout) findViewById(R.id.layout_name);
        nameEdit = (EditText) findViewById(R.id.edittext_name);
        phoneEdit = (EditText) findViewById(R.id.edittext_phone);
        twAffirmSelectSelfTimeLayout = (RelativeLayout)findViewById(R.id.tw_self_time_layout);
        selfYearPicker = (NumberPicker) findViewById(R.id.self_year_picker);
        selfMonthPicker = (NumberPicker) findViewById(R.id.self_month_picker);
        selfDayPicker = (NumberPicker) findViewById(R.id.self_day_picker);
        selfHourPicker = (NumberPicker) findViewById(R.id.self_hour_picker);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;//Java月份从0开始需要+1

        selfYearPicker.setMinValue(year);
        selfYearPicker.setMaxValue(year + 10);
        selfYearPicker.setValue(year);

        selfMonthPicker.setMinValue(1);
        selfMonthPicker.setMaxValue(12);
        selfMonthPicker.setValue(month);
        selfMonthPicker.setOnValueChangedListener(this);

        selfDayPicker.setMinValue(1);

        // The day maximum must be set before setValue, because NumberPicker limits the value to
        // its current range; otherwise a day such as 31 could not be selected.
        UpdateSelfDayMaxValue(month);
        selfDayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));

        selfHourPicker.setMinValue(0);
        selfHourPicker.setMaxValue(23);
        selfHourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
    }

    /**
     * Only the month picker registers this listener, so newVal is a month from 1 to 12.
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        UpdateSelfDayMaxValue(newVal);
    }

    /**
     * Counts the days of the chosen month in the year shown by the year picker and uses that count
     * as the day picker's upper bound. For example, month 4 gives 30; if the day showed 31, the
     * guard sets it back to 1.
     */
    public void UpdateSelfDayMaxValue(int month) {
        Calendar calendar = Calendar.getInstance();
        // 按所选年月计算当月天数
        calendar.set(selfYearPicker.getValue(), month - 1, 1);
        int monthMaxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        selfDayPicker.setMaxValue(monthMaxDay);
        if (selfDayPicker.getValue() > monthMaxDay) {
            selfDayPicker.setValue(1);
        }
    }

    /* 根据isMainland来过滤地址栏 */
    private void addressFilter() {
        // A null or empty address text is left as it is. An address starting with either Taiwan
        // spelling is dropped when isMainland is 1; any other address is dropped when isMainland
        // is 0. Dropping it makes setAddressData show the add-address row, and orderSave then
        // blocks submission until an address is chosen.
        if (affirmBean.address != null && !TextUtils.isEmpty(affirmBean.address.address)) {
            if (affirmBean.address.address.startsWith("台湾") || affirmBean.address.address.startsWith("台灣")) {
                switch (isMainland) {
                    case 1:
                        affirmBean.address = null;
                        break;
                }
            } else {
                switch (isMainland) {
                    case 0:
                        affirmBean.address = null;
                        break;
                }
            }
        }
    }

    /**
     * Runs on create and after every successful cartCheck; nothing happens if affirmBean is null.
     * addressFilter must run before setAddressData, and setCouponData before setBottomData,
     * because the automatic coupon pick can set couponType.
     */
    private void initData() {
        if (affirmBean != null) {
            if (Tools.isListFilled(affirmBean.orderDetails)) {
                isWeichao = affirmBean.orderDetails.get(0).orgId == App.orgId;
            }
            addressFilter();
            setTopData();
            setPriceData();
            setCouponData();
            setAddressData();
            setBottomData(couponType);
        }
    }

    private void setTopData() {
        // The dots mark that the strip holds more than three items.
        if (affirmBean.orderDetails.size() > 3) {
            dots.setVisibility(View.VISIBLE);
        } else {
            dots.setVisibility(View.GONE);
        }
        adapter = new AffirmGridViewAdapter(this, affirmBean.orderDetails);
        mGridView.setAdapter(adapter);
        // The count comes from affirmBean.count, not from the size of orderDetails.
        itemCount.setText(String.format(UIUtils.getString(R.string.affirm_count), affirmBean.count));
        Tools.setHorizontalGridViewWidthBasedOnChildren(mGridView);

    }

    private void setPriceData() {
        // Each price is formatted by Tools.getPriceDisplay from a base amount, a local amount and
        // the order currency.
        String amount = Tools.getPriceDisplay(affirmBean.order.amount, affirmBean.order.amountLocal, affirmBean.order.currency);
        String feeShip = Tools.getPriceDisplay(affirmBean.order.feeShip, affirmBean.order.feeShipLocal, affirmBean.order.currency);
        String tax = Tools.getPriceDisplay(affirmBean.order.tax, affirmBean.order.taxLocal, affirmBean.order.currency);

        twAffirmTruePay.setText(amount);
        twAffirmCustoms.setText(tax);
        twAffirmWuliu.setText(feeShip);

        // The freight text set just above is replaced by realShip paired with feeShipLocal.
        twAffirmWuliu.setText(Tools.getPriceDisplay(affirmBean.order.realShip, affirmBean.order.feeShipLocal, affirmBean.order.currency));
        realFreightLayout.setVisibility(View.GONE);
        realFreightBaseline.setVisibility(View.GONE);
    }

    private void setCouponData() {
        // An empty or missing coupon list hides the coupon row; otherwise a default coupon is
        // picked and the number available is shown.
        if (!Tools.isListFilled(affirmBean.couponeDetails)) {
            twAffirmSelectCouPon.setVisibility(View.GONE);
        } else {
            setDefaultCoupon();
            available.setText(String.format(UIUtils.getString(R.string.coupon_use_available), affirmBean.couponeDetails.size()));
        }
    }

    private void setAddressData() {
        // Exactly one section is made visible: the gift name for type 2, the pickup time and name
        // for type 1, the saved address when it has a consignee, or else the add-address row. Only
        // the row that is shown gets its click listener.
        if (type == 2) {
            showLayout(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
        } else if (type == 1) {
            showLayout(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
            twAffirmSelfAddressLayout.setOnClickListener(this);
            twAffirmSelectSelfTimeLayout.setOnClickListener(this);
        } else if (affirmBean.address != null && !TextUtils.isEmpty(affirmBean.address.consignee)) {
            showLayout(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
            twAffirmAddressLayout.setOnClickListener(this);
            twAffirmAddressphone.setText(affirmBean.address.phone);
            twAffirmAddressname.setText(affirmBean.address.consignee);
            twAffirmAddressDetails.setText(UIUtils.getString(R.string.order_detail_addresses) + affirmBean.address.address);
        } else {
            showLayout(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
            twAffirmAddAddressLayout.setOnClickListener(this);
            // A missing consignee clears the address, so orderSave rejects the order with the
            // receiver prompt.
            affirmBean.address = null;
        }
    }

    private void setHelpOneself() {
        // Sets expressType before the address screen can be opened, because that screen receives
        // it as an extra.
        expressType = "4";
        try {
            JSONObject jsonObject = new JSONObject(content);
            // The address is removed so the server re-checks the cart without one. A JSONException
            // is ignored, which leaves the screen as built from the intent bean.
            jsonObject.remove("address");
            cartCheck(jsonObject.toString());
        } catch (JSONException e) {}
    }

    /**
     * Takes five View visibility constants. The name row shares the time row's value, so the two
     * always appear together.
     */
    private void showLayout(int addressLayout, int addAddressLayout, int selfAddressLayout,int selfTimeLayout, int layoutGift) {
        twAffirmAddressLayout.setVisibility(addressLayout);
        twAffirmAddAddressLayout.setVisibility(addAddressLayout);
        twAffirmSelfAddressLayout.setVisibility(selfAddressLayout);

        twAffirmSelectSelfTimeLayout.setVisibility(selfTimeLayout);
        nameLayout.setVisibility(selfTimeLayout);

        giftLayout.setVisibility(layoutGift);
    }

    /**
     * 底部数据
     * @param coupon_type 优惠券类型
     */
    private void setBottomData(int coupon_type) {
        // Works out the payable total after the coupon kind given. allTotal, allTotalLocal and,
        // for kind 3, the freight fields are parsed as int, so a non-integer string throws
        // NumberFormatException. Each kind subtracts its selected CNY and local sums and records
        // the discount in couponTotal; when nothing of that kind is selected, the full amounts
        // stand.
        int totalCNY = 0;
        int amount = Integer.parseInt(affirmBean.order.allTotal);
        int couponTotal = 0;
        int amountLocal = Integer.parseInt(affirmBean.order.allTotalLocal);
        int amountLocalTotal = 0;
        twAffirmTotall.setText("");

        LogUtil.debug("type:" + coupon_type);
        switch (coupon_type) {
            case 1: //满减券
                // For kind 1, a positive limit counts as a selection. The discount applies when
                // the limit is within allTotal. For example, allTotal 100 with limit 80, total 20
                // and local 90 against allTotalLocal 450 gives a total of 80, a local total of 360
                // and a couponTotal of 20.
                int limit = SelectCouponNewAct.getSelectLimit(affirmBean.subtractCouponList);
                int total = SelectCouponNewAct.getSelectTotal(affirmBean.subtractCouponList);
                int totalLocal = SelectCouponNewAct.getSelectTotalLocal(affirmBean.subtractCouponList);
                int allTotalCNY = Integer.parseInt(affirmBean.order.allTotal);
                if (limit > 0) {
                    coupon_money.setText(R.string.coupon_mjq);
                    twAffirmCouponPrice.setText("" + total);
                    if (limit <= allTotalCNY) {
                        totalCNY = amount - total;
                        couponTotal = total;
                        amountLocalTotal = amountLocal - totalLocal;
                    }
                } else {
                    coupon_money.setText("");
                    twAffirmCouponPrice.setText("");
                    totalCNY = amount;
                    amountLocalTotal = amountLocal;
                }
                break;
            case 2:
                // Kinds 2 and 8 to 13 share one pattern: a positive selected sum that does not
                // exceed allTotal is subtracted from both amounts. For example, 100 minus 30 gives
                // 70.
                int xjqCNYTotle = SelectCouponNewAct.getSelectTotal(affirmBean.cashCouponList);
                int xjqLocalTotle = SelectCouponNewAct.getSelectTotalLocal(affirmBean.cashCouponList);
                int totleCNY = Integer.parseInt(affirmBean.order.allTotal);
                if (xjqCNYTotle > 0) {
                    coupon_money.setText(R.string.coupon_xjq);
                    twAffirmCouponPrice.setText("" + xjqCNYTotle);
                    if (xjqCNYTotle <= totleCNY) {
                        totalCNY = amount - xjqCNYTotle;
                        amountLocalTotal = amountLocal - xjqLocalTotle;
                        couponTotal = xjqCNYTotle;
                    }
                } else {
                    coupon_money.setText("");
                    twAffirmCouponPrice.setText("");
                    totalCNY = amount;
                    amountLocalTotal = amountLocal;
                }
                break;
            case 3:
                // Kind 3 caps the discount at the freight. With fee 15 and a selected 20,
                // couponTotal is 15 and feeLocal is subtracted from the local total; with a
                // selected 10, the discount is 10 and the coupon's own local sum is subtracted.
                int dyqCNYTotal = SelectCouponNewAct.getSelectTotal(affirmBean.expressCouponList);
                int dyqLocalTotal = SelectCouponNewAct.getSelectTotalLocal(affirmBean.expressCouponList);
                int fee = Integer.parseInt(affirmBean.order.feeShip);
                int feeLocal = Integer.parseInt(affirmBean.order.feeShipLocal);
                if (dyqCNYTotal > 0) {
                    coupon_money.setText(R.string.coupon_dyq);
                    twAffirmCouponPrice.setText("" + dyqCNYTotal);
                    if (dyqCNYTotal > fee) {
                        couponTotal = fee;
                        totalCNY = amount - fee;
                        amountLocalTotal = amountLocal - feeLocal;
                    } else {
                        couponTotal = dyqCNYTotal;
                        totalCNY = amount - dyqCNYTotal;
                        amountLocalTotal = amountLocal - dyqLocalTotal;
                    }
                } else {
                    coupon_money.setText("");
                    twAffirmCouponPrice.setText("");
                    totalCNY = amount;
                    amountLocalTotal = amountLocal;
                }
                break;
            case 8:
                int giftCashCNYTotle = SelectCouponNewAct.getSelectTotal(affirmBean.giftCashCouponList);
                int giftCashLocalTotle = SelectCouponNewAct.getSelectTotalLocal(affirmBean.giftCashCouponList);
                int giftCashTotleCNY = Integer.parseInt(affirmBean.order.allTotal);
                if (giftCashCNYTotle > 0) {
                    coupon_money.setText(R.string.coupon_gift_cash);
                    twAffirmCouponPrice.setText("" + giftCashCNYTotle);
                    if (giftCashCNYTotle <= giftCashTotleCNY) {
                        totalCNY = amount - giftCashCNYTotle;
                        amountLocalTotal = amountLocal - giftCashLocalTotle;
                        couponTotal = giftCashCNYTotle;
                    }
                } else {
                    coupon_money.setText("");
                    twAffirmCouponPrice.setText("");
                    totalCNY = amount;
                    amountLocalTotal = amountLocal;
                }
                break;
            case 9:
                int  makeupCashCNYTotle = SelectCouponNewAct.getSelectTotal(affirmBean.makeupCashCouponList);
                int  makeupCashLocalTotle = SelectCouponNewAct.getSelectTotalLocal(affirmBean.makeupCashCouponList);
                int  makeupCashTotleCNY = Integer.parseInt(affirmBean.order.allTotal);
                if (makeupCashCNYTotle > 0) {
                    coupon_money.setText(R.string.coupon_makeup_cash);
                    twAffirmCouponPrice.setText("" + makeupCashCNYTotle);
                    if (makeupCashCNYTotle <= makeupCashTotleCNY) {
                        totalCNY = amount - makeupCashCNYTotle;
                        amountLocalTotal = amountLocal - makeupCashLocalTotle;
                        couponTotal = makeupCashCNYTotle;
                    }
                } else {
                    coupon_money.setText("");
                    twAffirmCouponPrice.setText("");
                    totalCNY = amount;
                    amountLocalTotal = amountLocal;
                }
                break;
            case 10:
                int productCashCNYTotle = SelectCouponNewAct.getSelectTotal(affirmBean.productCashCouponList);
                int productCashLocalTotle = SelectCouponNewAct.getSelectTotalLocal(affirmBean.productCashCouponList);
                int productCashTotleCNY = Integer.parseInt(affirmBean.order.allTotal);
                if (productCashCNYTotle > 0) {
                    coupon_money.setText(R.string.coupon_product_cash);
                    twAffirmCouponPrice.setText("" + productCashCNYTotle);
                    if (productCashCNYTotle <= productCashTotleCNY) {
                        totalCNY = amount - productCashCNYTotle;
                        amountLocalTotal = amountLocal - productCashLocalTotle;
                        couponTotal = productCashCNYTotle;
                    }
                } else {
                    coupon_money.setText("");
                    twAffirmCouponPrice.setText("");
                    totalCNY = amount;
                    amountLocalTotal = amountLocal;
                }
                break;
            case 11:
                int eatCashCNYTotle = SelectCouponNewAct.getSelectTotal(affirmBean.eatCashCouponList);
                int eatCashLocalTotle = SelectCouponNewAct.getSelectTotalLocal(affirmBean.eatCashCouponList);
                int eatCashTotleCNY = Integer.parseInt(affirmBean.order.allTotal);
                if (eatCashCNYTotle > 0) {
                    coupon_money.setText(R.string.coupon_eat_cash);
                    twAffirmCouponPrice.setText("" + eatCashCNYTotle);
                    if (eatCashCNYTotle <= eatCashTotleCNY) {
                        totalCNY = amount - eatCashCNYTotle;
                        amountLocalTotal = amountLocal - eatCashLocalTotle;
                        couponTotal = eatCashCNYTotle;
                    }
                } else {
                    coupon_money.setText("");
                    twAffirmCouponPrice.setText("");
                    totalCNY = amount;
                    amountLocalTotal = amountLocal;
                }
                break;
            case 12:
                int carCashCNYTotle = SelectCouponNewAct.getSelectTotal(affirmBean.carCashCouponList);
                int carCashLocalTotle = SelectCouponNewAct.getSelectTotalLocal(affirmBean.carCashCouponList);
                int carCashTotleCNY = Integer.parseInt(affirmBean.order.allTotal);
                if (carCashCNYTotle > 0) {
                    coupon_money.setText(R.string.coupon_car_cash);
                    twAffirmCouponPrice.setText("" + carCashCNYTotle);
                    if (carCashCNYTotle <= carCashTotleCNY) {
                        totalCNY = amount - carCashCNYTotle;
                        amountLocalTotal = amountLocal - carCashLocalTotle;
                        couponTotal = carCashCNYTotle;
                    }
                } else {
                    coupon_money.setText("");
                    twAffirmCouponPrice.setText("");
                    totalCNY = amount;
                    amountLocalTotal = amountLocal;
                }
                break;
            case 13:
                int hostelCashCNYTotle = SelectCouponNewAct.getSelectTotal(affirmBean.hostelCashCouponList);
                int hostelCashLocalTotle = SelectCouponNewAct.getSelectTotalLocal(affirmBean.hostelCashCouponList);
                int hostelCashTotleCNY = Integer.parseInt(affirmBean.order.allTotal);
                if (hostelCashCNYTotle > 0) {
                    coupon_money.setText(R.string.coupon_hostel_cash);
                    twAffirmCouponPrice.setText("" + hostelCashCNYTotle);
                    if (hostelCashCNYTotle <= hostelCashTotleCNY) {
                        totalCNY = amount - hostelCashCNYTotle;
                        amountLocalTotal = amountLocal - hostelCashLocalTotle;
                        couponTotal = hostelCashCNYTotle;
                    }
                } else {
                    coupon_money.setText("");
                    twAffirmCouponPrice.setText("");
                    totalCNY = amount;
                    amountLocalTotal = amountLocal;
                }
                break;
            case 14:
                int changeCNYTotle = SelectCouponNewAct.getSelectTotal(affirmBean.changeCouponList);
                int changeLocalTotle = SelectCouponNewAct.getSelectTotalLocal(affirmBean.changeCouponList);
                int changeTotleCNY = Integer.parseInt(affirmBean.order.allTotal);
                if (changeCNYTotle > 0) {
                    coupon_money.setText(R.string.coupon_change);
                    twAffirmCouponPrice.setText("" + changeCNYTotle);
                    if (changeCNYTotle >= changeTotleCNY) {
                        totalCNY = amount - changeCNYTotle;
                        amountLocalTotal = amountLocal - changeLocalTotle;
                        couponTotal = amount;
                    }
                } else {
                    coupon_money.setText("");
                    twAffirmCouponPrice.setText("");
                    totalCNY = amount;
                    amountLocalTotal = amountLocal;
                }
                break;
            default:
                coupon_money.setText("");
                twAffirmCouponPrice.setText("");
                totalCNY = amount;
                amountLocalTotal = amountLocal;
                break;
        }

        // Both results are clamped to zero. The local subtraction is never compared with
        // amountLocal, so, for example, 450 minus 500 would otherwise show a negative total.
        if (totalCNY <= 0) {
            totalCNY = 0;
        }
        if (amountLocalTotal <= 0) {
            amountLocalTotal = 0;
        }
        String priceStr = Tools.getPriceDisplay(totalCNY, amountLocalTotal, affirmBean.order.currency);
        // Saved for orderSave, which forwards it to the commit screen.
        coupone = couponTotal;
        twAffirmTotallCNY.setText(priceStr);
    }

    /**
     * Picks one usable coupon automatically when the user has not cleared coupons (couponType 0).
     * It sets that coupon's isCheck flag, puts it in selectCouList and copies its type into
     * couponType. If nothing qualifies, couponType keeps its value and selectCouList stays empty.
     * Each coupon amount is parsed as int.
     */
    private void setDefaultCoupon() {
        selectCouList.clear();
        if (couponType == 0) return;
        ArrayList<CouponBean> couponList = affirmBean.couponeDetails;

        int dyqMax = 0;
        int mjqMax = 0;
        int xjqMax = 0;
        Integer quota;
        Integer price;
        Integer condition;
        Integer ship;

        int dyqPosition = -1;
        int mjqPosition = -1;
        int xjqPosition = -1;

        int length = couponList.size();
        for (int i = 0; i < length; i++) {
            CouponBean bean = couponList.get(i);
            quota = Integer.parseInt(bean.amount);

            // A coupon is considered only if canUse is set and its amount is above dyqMax. Kind 3
            // qualifies when the freight is greater than its amount; for example, freight 10 and
            // amount 8 qualifies, while amount 12 does not.
            if (bean.canUse && dyqMax < quota) {
                if (bean.type == 3) {// 如果是抵运费券
                    ship = Integer.parseInt(affirmBean.order.feeShip);
                    if (ship > quota) {
                        dyqMax = quota;
                        dyqPosition = i;
                        continue;
                    }
                }
                // A kind 3 coupon that fails the freight test reaches this point too, but it
                // cannot match the kind 1 or kind 2 checks below, so it is skipped.
                price = Integer.parseInt(affirmBean.order.amount);
                if (bean.type == 1) {
                    condition = Integer.parseInt(bean.limitValue);
                    if (price >= condition) {
                        mjqMax = quota;
                        mjqPosition = i;
                        continue;
                    }
                }
                // Kind 2 qualifies only when the order amount is strictly greater than its amount.
                if (bean.type == 2 && price > quota) {
                    xjqMax = quota;
                    xjqPosition = i;
                }
            }
        }

        // Priority is kind 3, then kind 1, then kind 2, so a qualifying kind 3 coupon wins even
        // when others also qualify.
        if (dyqMax != 0) {
            couponList.get(dyqPosition).isCheck = true;
            couponType = couponList.get(dyqPosition).type;
            selectCouList.add(couponList.get(dyqPosition));
        } else if (mjqMax != 0) {
            couponList.get(mjqPosition).isCheck = true;
            couponType = couponList.get(mjqPosition).type;
            selectCouList.add(couponList.get(mjqPosition));
        } else if (xjqMax != 0) {
            couponList.get(xjqPosition).isCheck = true;
            couponType = couponList.get(xjqPosition).type;
            selectCouList.add(couponList.get(xjqPosition));
        }
    }

    /**
     * 重新校验购物车并刷新页面数据
     */
    private void cartCheck(String content) {
        // Posts the request under the key "content". Failures are ignored. A server state of false
        // shows the message mapped to its code. Success replaces affirmBean and re-runs initData,
        // which clears selectCouList and repeats the automatic pick unless couponType is 0.
        Map<String, String> params = Tools.getHashMap2("content", content);
        HttpTookit.kjPost(UrlAddr.cartCheck(), params, this, null, new HttpInterface() {
            @Override
            public void onFailure(int errorNo, String strMsg) {}

            @Override
            public void onPreStart() {}

            @Override
            public void onSuccess(String t) {
                HttpBean hb = Parse.parseHttpBean(t);
                if (hb.state) {
                    affirmBean = Parse.parseAffirmBean(hb.data);
                    initData();
                } else {
                    App.getApp().toastMy(App.msgMap.get(hb.code));
                }
            }

            @Override
            public void onFinish() {}
        });
    }

    /**
     * Validates the section in use first: type 1 needs the pickup name, type 2 the gift name, and
     * any other type a chosen address. Each failed check shows a toast and sends nothing.
     */
    private void orderSave() {
        if (affirmBean != null) {
            switch (type) {
                case 1:
                    if (getConsignee().length() == 0) {
                        App.getApp().toastMy(R.string.address_name_hint);
                        return;
                    }
                    break;
                case 2:
                    if (getGiftConsignee().length() == 0) {
                        App.getApp().toastMy(R.string.address_name_hint);
                        return;
                    }
                    break;
                default:
                    if (affirmBean.address == null) {
                        App.getApp().toastMy(R.string.please_receiver_information);
                        return;
                    }
                    break;
            }
            // This content is the order JSON and shadows the cart-request field of the same name.
            // It is also what TWCommitOrderOKAct receives.
            final String content = getJsonParameter(affirmBean);
            Map<String, String> params = Tools.getHashMap2("content", content);
            HttpTookit.kjPost(UrlAddr.orderSave(), params, TWAffirmOrderAct.this, loadingDialog, new HttpInterface() {
                @Override
                public void onPreStart() {}

                @Override
                public void onFailure(int errorNo, String strMsg) {
                }

                @Override
                public void onSuccess(String t) {
                    try {
                        ArrayList<ScanCommitOrderBean> sc = Parse.parseCommitOrder(t);
                        // The cart count is saved before the reply is checked, so it is stored
                        // even when the order fails.
                        App.getApp().userEditor.putInt("shopCarCount", App.shopCarCount);
                        App.getApp().userEditor.commit();
                        // A null or empty reply, the first non-empty per-item error, and a missing
                        // order number on the first item each end the flow with a toast and keep
                        // the screen open.
                        if (sc == null || sc.size() == 0) {
                            App.getApp().toastByCode("-1");
                            return;
                        }
                        String error = null;

                        for (ScanCommitOrderBean bean : sc) {
                            if (!TextUtils.isEmpty(bean.error)) {
                                error = bean.error;
                                break;
                            }
                        }

                        if (!TextUtils.isEmpty(error)) {
                            App.getApp().toastMy(error);
                            return;
                        }
                        ScanCommitOrderBean scan = sc.get(0);
                        if (TextUtils.isEmpty(scan.orderNo)) {
                            App.getApp().toastByCode("-1");
                            return;
                        }

                        int state = scan.orderState;
                        // Order states 5 and 6 open TWPayOkAct with only the type and order
                        // number; every other state opens TWCommitOrderOKAct with the full bean,
                        // request and discount.
                        if (state == 5 || state == 6) {
                            Intent intent = new Intent(TWAffirmOrderAct.this, TWPayOkAct.class);
                            intent.putExtra("type", type);
                            intent.putExtra("orderNo", scan.orderNo);
                            startActivity(intent);

                        } else {
                            Intent intent = new Intent(TWAffirmOrderAct.this, TWCommitOrderOKAct.class);
                            intent.putExtra("scanBean", sc.get(0));
                            intent.putExtra("affirmBean", affirmBean);
                            intent.putExtra("content", content);
                            intent.putExtra("coupone", coupone);
                            intent.putExtra("isWeichao",isWeichao);
                            intent.putExtra("orderNo",sc.get(0).orderNo);
                            intent.putExtra("type",type);
                            startActivity(intent);
                        }
                        // The screen closes only after navigating. Any exception in this handler
                        // is swallowed, which leaves the screen open.
                        finish();
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * Returns the raw, untrimmed text; orderSave only checks that it is not empty.
     */
    private String getConsignee() {
        return nameEdit.getText().toString();
    }

    private String getPhone() {
        return phoneEdit.getText().toString();
    }

    private String getGiftConsignee() {
        return giftNameEdit.getText().toString();
    }

    /**
     * Builds the submit JSON with the keys "order", "contact", "orderDetails", "couponeDetails"
     * and, when present, "ids". It edits the bean in place, creating an empty address or order
     * when either is missing. Any exception is printed and whatever JSON was built so far is
     * returned.
     */
    private String getJsonParameter(TWAffirmBean bean) {
        JSONObject json = new JSONObject();
        try {
            if (bean.address == null) {
                bean.address = new AddressBean();
            }
            if (bean.order == null) {
                bean.order = new OrderAffirmBean();
            }
            bean.order.type = type;
            // For gift and pickup orders the contact has no address text and takes its consignee
            // from the form.
            if (type == 2) {
                bean.address.address = null;
                bean.address.consignee = getGiftConsignee();
            } else if (type == 1) {
                // The pickup time goes into the remark without zero padding. For example, month 3,
                // day 7 and hour 9 give "<year>/3/7 9".
                bean.order.remark = String.format("%s/%s/%s %s",selfYearPicker.getValue(),selfMonthPicker.getValue(),selfDayPicker.getValue(),selfHourPicker.getValue());
                bean.address.address = null;
                bean.address.consignee = getConsignee();
                String phone = getPhone();
                // An empty phone field keeps any phone already on the address.
                if (phone.length() > 0) {
                    bean.address.phone = phone;
                }
            }
            json.accumulate("order", new JSONObject(Parse.beanToJsonFilter(bean.order)));
            json.accumulate("contact", new JSONObject(Parse.beanToJsonFilter(bean.address)));
            json.accumulate("orderDetails", new JSONArray(Parse.beanToJson(bean.orderDetails)));
            json.accumulate("couponeDetails", new JSONArray(Parse.beanToJsonFilter(selectCouList)));
            if (Tools.isListFilled(ids)) {
                json.accumulate("ids", new JSONArray(Parse.beanToJson(ids)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Dispatches clicks by view id. The coupon row and the three address rows start screens for a
     * result handled in onActivityResult; the item strip and the back button do not return a
     * result.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tip_dialog_ok:
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                break;
            case R.id.tw_affirm_select_coupon:
                Intent couPonIntent = new Intent(this, CouponTypeAct.class);
                couPonIntent.putExtra(AFFIRMBEAN, affirmBean);
                startActivityForResult(couPonIntent, GOTOCOUPON);
                break;
            case R.id.tw_affirm_sure_pay://确认提交

                orderSave();
                break;

            case R.id.rl_order_item: {
                Intent intent2 = new Intent(this, AffirmOrderDetailAct.class);
                intent2.putExtra("affirmBean", affirmBean);
                startActivity(intent2);
                break;
            }
            case R.id.tw_affirm_self_address_layout: {
                // The three address rows open AddressManagerAct with the same extras: the current
                // bean, isMainland, expressType and whether the first shop's orgId matches
                // App.orgId.
                Intent intent = new Intent(this, AddressManagerAct.class);
                intent.putExtra("isWeichao", affirmBean.shopList.get(0).orgId == App.orgId);
                intent.putExtra("type", 1);
                intent.putExtra("bean", affirmBean);
                intent.putExtra("isMainland", isMainland);
                intent.putExtra("expressType", expressType);
                startActivityForResult(intent, GOTOADDRESS);
                break;
            }
            /**
             * 跳到地址管理页面
             */
            case R.id.tw_affirm_address_layout: {
                Intent intent = new Intent(this, AddressManagerAct.class);
                intent.putExtra("isWeichao", affirmBean.shopList.get(0).orgId == App.orgId);
                intent.putExtra("isWeichao", affirmBean.shopList.get(0).orgId == App.orgId);
                intent.putExtra("type", 1);
                intent.putExtra("bean", affirmBean);
                intent.putExtra("isMainland", isMainland);
                intent.putExtra("expressType", expressType);
                startActivityForResult(intent, GOTOADDRESS);
                break;
            }
            case R.id.tw_affirm_add_address_layout: {
                Intent intent = new Intent(TWAffirmOrderAct.this, AddressManagerAct.class);
                intent.putExtra("isWeichao", affirmBean.shopList.get(0).orgId == App.orgId);
                intent.putExtra("type", 1);
                intent.putExtra("bean", affirmBean);
                intent.putExtra("isMainland", isMainland);
                intent.putExtra("expressType", expressType);
                startActivityForResult(intent, GOTOADDRESS);
                break;
            }
            case R.id.hk_back:
                this.finish();
                break;

            default:
                break;
        }

    }

    /**
     * Handles results from the address and coupon screens. Any other request code, or a result
     * other than RESULT_OK, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.debug("resultCode" + resultCode + "requestCode" + requestCode);

        if (requestCode == GOTOADDRESS && resultCode == RESULT_OK) {
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("address");
            data.getStringArrayListExtra("deletelist");
            isExpressTypeChange = !expressType.equals(data.getStringExtra("expressType"));
            // Missing extras are read as null here.
            expressType = data.getStringExtra("expressType");
            try {
                // The chosen address replaces "address" in the original cart request, and the
                // server re-checks the cart; the reply redraws the screen. The key is removed
                // first because JSONObject.accumulate on an existing key would turn its value into
                // an array.
                JSONObject jsonObject = new JSONObject(content);
                JSONObject address = new JSONObject(Parse.beanToJsonFilter(addressBean));
                jsonObject.remove("address");
                jsonObject.accumulate("address", address);
                cartCheck(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (requestCode == GOTOCOUPON && resultCode == RESULT_OK) {
            isExpressTypeChange = false;
            // A missing type extra reads as 0, which clears every coupon. For the handled kinds,
            // checks on other kinds are dropped and the checked coupons become the selection. An
            // unhandled kind leaves selectCouList unchanged, and setBottomData then takes its
            // default branch.
            couponType = data.getIntExtra(CouponTypeAct.TYPE, 0);
            switch (couponType) {
                case 0:
                    clearCouponUseState();
                    break;
                case 1:
                    clearCheckStateWithoutType(couponType);
                    selectCouList = getSelectCoupon(affirmBean.subtractCouponList);
                    break;
                case 2:
                    clearCheckStateWithoutType(couponType);
                    selectCouList = getSelectCoupon(affirmBean.cashCouponList);
                    break;
                case 3:
                    clearCheckStateWithoutType(couponType);
                    selectCouList = getSelectCoupon(affirmBean.expressCouponList);
                    break;
                case 8:
                    clearCheckStateWithoutType(couponType);
                    selectCouList = getSelectCoupon(affirmBean.giftCashCouponList);
                    break;
                case 9:
                    clearCheckStateWithoutType(couponType);
                    selectCouList = getSelectCoupon(affirmBean.makeupCashCouponList);
                    break;
                case 10:
                    clearCheckStateWithoutType(couponType);
                    selectCouList = getSelectCoupon(affirmBean.productCashCouponList);
                    break;
                case 11:
                    clearCheckStateWithoutType(couponType);
                    selectCouList = getSelectCoupon(affirmBean.eatCashCouponList);
                    break;
                case 12:
                    clearCheckStateWithoutType(couponType);
                    selectCouList = getSelectCoupon(affirmBean.carCashCouponList);
                    break;
                case 13:
                    clearCheckStateWithoutType(couponType);
                    selectCouList = getSelectCoupon(affirmBean.hostelCashCouponList);
                    break;
                case 14:
                    clearCheckStateWithoutType(couponType);
                    selectCouList = getSelectCoupon(affirmBean.changeCouponList);
                    break;

            }
            setBottomData(couponType);
        }
    }

    /**
     * Empties the selection and unchecks every coupon in the order's list.
     */
    private void clearCouponUseState() {
        selectCouList.clear();
        ArrayList<CouponBean> couponList = affirmBean.couponeDetails;
        int length = couponList.size();
        if (length != 0) {
            for (CouponBean coupon : couponList) {
                coupon.isCheck = false;
            }
        }
    }

    /**
     * Unchecks coupons of every other kind but keeps the checks on the chosen kind, so only one
     * kind remains checked.
     */
    private void clearCheckStateWithoutType(int type) {
        ArrayList<CouponBean> couponList = affirmBean.couponeDetails;
        int length = couponList.size();
        if (length != 0) {
            for (CouponBean coup : couponList) {
                if (coup.type != type) {
                    coup.isCheck = false;
                }
            }
        }
    }

    /**
     * Returns a new list holding every coupon in affirmBean.couponeDetails whose isCheck is set,
     * in list order.
     */
    private ArrayList<CouponBean> getSelectCoupon(ArrayList<CouponBean> couponList) {
        ArrayList<CouponBean> selectCoupList = new ArrayList<>();
        for (CouponBean coupon : affirmBean.couponeDetails) {
            if (coupon.isCheck) {
                LogUtil.debug("isCheck:" + coupon.amount);
                selectCoupList.add(coupon);
            }
        }
        return selectCoupList;
    }

}

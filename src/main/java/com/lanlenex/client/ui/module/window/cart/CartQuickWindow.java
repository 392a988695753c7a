/*
 * Shows a dialog that slides up from the bottom and summarises one cached order, which
 * OrderRepository holds under an integer key. In the dialog the user can pick a coupon, an address
 * or an amount of member money, then submit the order. initView renders the entry for that key.
 * update sends the entry to calculate, stores the composite that comes back and renders again.
 * confirmClick checks the order before goPayOrder saves it. Coupon and address are chosen in
 * activities started for a result, and updataCouponData and updataAddress are the public hooks
 * that re-read the entry once those return. A successful save finishes the host activity and opens
 * either the pay-result screen or the pay-type screen.
 */
package com.lanlenex.client.ui.module.window.cart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.CurrencyManager;
import com.lanlenex.client.model.definition.CodeDef;
import com.lanlenex.client.model.definition.OrderStateDef;
import com.lanlenex.client.model.definition.OrderTypeDef;
import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.model.json.cart.Cart;
import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.model.json.order.OrderDetail;
import com.lanlenex.client.model.json.pay.Payment;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.TimeTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.address.list.AddressListActivity;
import com.lanlenex.client.ui.module.coupon.select.SelectCouponActivity;
import com.lanlenex.client.ui.module.order.confirm.ConfirmOrderCoupon;
import com.lanlenex.client.ui.module.pay.result.PayResultActivity;
import com.lanlenex.client.ui.module.pay.select.SelectPayTypeActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CartQuickWindow {
    private Activity activity;

    /**
     * The constructor creates the dialog first, because ButterKnife binds the fields below from
     * the dialog's holder view.
     */
    private DialogPlus mDialog;
    @BindView(R.id.text_view_product_total) TextView totalPrice;
    @BindView(R.id.text_view_ship) TextView totalShip;
    @BindView(R.id.text_view_tax) TextView totalTax;
    @BindView(R.id.text_view_discount) TextView totalDiscount;
    @BindView(R.id.coin_area) ConstraintLayout coin_area;
    @BindView(R.id.can_use_money) TextView canUseMoney;
    @BindView(R.id.seekBar) SeekBar seekBar;
    @BindView(R.id.text_view_coupon_count) TextView couponCount;
    @BindView(R.id.text_view_coupon_selected) TextView couponSelect;
    @BindView(R.id.used_money) TextView used_Money;
    @BindView(R.id.layout_select_address) RelativeLayout selectAddress;
    @BindView(R.id.text_view_consignee) TextView addressConsignee;
    @BindView(R.id.text_view_address) TextView address;
    @BindView(R.id.fill_info_block) ConstraintLayout fillInfo;
    @BindView(R.id.edit_text_self_name) EditText editName;
    @BindView(R.id.edit_text_self_phone) EditText editPhone;
    @BindView(R.id.text_pick_time) TextView pickTime;
    @BindView(R.id.product_Express) TextView productExpress;

    private List<Cart> cartList;
    /**
     * Upper bound for the seek bar: the smaller of memberMoney.has and memberMoney.max, set only
     * when the coin area is shown. While it stays 0, any drag is forced back to 0.
     */
    private int maxMoney = 0;
    /**
     * Member-money amount that updataCouponData passes to update when it recalculates after a
     * coupon change.
     */
    private int usedMoney = 0;
    private String mCountry = "";
    private ConfirmOrderCoupon mCouponView;

    /**
     * Identifies the OrderComposite in OrderRepository. The same key is handed to the coupon and
     * address screens as the "cacheKey" extra, so every screen works on one shared entry.
     */
    private int key = -1;

    /**
     * The order of steps matters: the dialog must exist before bind, initView needs the bound
     * views, and initListen needs seekBar.
     */
    public CartQuickWindow(Activity activity, String country, int key, List<Cart> list) {
        mDialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(R.layout.activity_cart_quick_window))
                .setInAnimation(R.anim.slide_in_bottom)
                .setOutAnimation(R.anim.slide_out_bottom)
                .setGravity(Gravity.BOTTOM)
                .create();

        this.activity = activity;
        this.key = key;
        this.mCountry = country;
        this.cartList = list;

        ButterKnife.bind(this,mDialog.getHolderView());
        initView(key);
        initListen();
    }

    private void initListen() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (i < 0) {
                    seekBar.setProgress(0);
                }
                // Clamps above maxMoney. setProgress calls back into this method with the clamped
                // value, and that call sets the label. Example: maxMoney 300, drag to 450,
                // setProgress(300), callback with 300, label shows 300.
                if(i > maxMoney){
                    seekBar.setProgress(maxMoney);
                    return;
                }
                // The label shows the current progress as a plain integer.
                used_Money.setText(String.format("已使用%d",i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Recalculation runs only when the user releases the bar, so one drag sends one
            // calculate request rather than one per step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                update(key,seekBar.getProgress());
            }
        });
    }

    /**
     * Runs at construction and again after each successful calculate. Each run reads the current
     * repository entry, so the view follows the recalculated totals.
     */
    @SuppressLint("SetTextI18n")
    private void initView(int key) {
        OrderComposite orderComposite = OrderRepository.getInstance().getOrder(key);
        // If no entry exists for the key, the dialog is closed and nothing is rendered.
        if(orderComposite == null) {
            mDialog.dismiss();
            return;
        }

        if (! orderComposite.order.country.equals("TWN")) {
            productExpress.setText(R.string.overseas_product_express);
        }

        //優惠券
        if(orderComposite.couponDetails == null){
            // A null coupon list shows the "do not use" text; otherwise the text shows how many
            // coupons the list holds.
            couponCount.setText(ResourceTool.getString(R.string.coupon_do_not_use));
        } else {
            String couponFormat = ResourceTool.getString(R.string.coupon_count_format);
            String couponCountDisplayText = String.format(couponFormat, orderComposite.couponDetails.size());
            couponCount.setText(couponCountDisplayText);
        }

        // The chosen coupon is shown only while no member money is applied, and the coin area is
        // hidden so the two discounts are not offered together.
        if(orderComposite.useCoupon != null && orderComposite.order.useMemberMoney == 0){
            String useCouponFormat = ResourceTool.getString(R.string.coupon_format);
            String useCoupon = String.format(useCouponFormat, orderComposite.useCoupon.typeTitle, orderComposite.useCoupon.amount);
            couponSelect.setText(useCoupon);
            UITool.showViewOrGone(coin_area, false);
        }



        //Address (only for type = 0 (order))
        if (orderComposite.order.type == OrderTypeDef.SHIP) {
            UITool.showViewOrGone(selectAddress, true);
            if (orderComposite.address != null) {
                addressConsignee.setText(orderComposite.address.consignee);
                address.setText(orderComposite.address.address);
            }
        } else {
            // Orders that are not shipped show the name, phone and pick-time block instead of the
            // address row.
            UITool.showViewOrGone(fillInfo, true);
            try {
                // The pick time comes from the first cart's selfTime. Any exception here, such as
                // an empty list, closes the dialog.
                pickTime.setText(TimeTool.getDateTimeString(cartList.get(0).selfTime));
            } catch (Exception e) {
                mDialog.dismiss();
            }
        }

        if(orderComposite.useCoupon == null){
            // Member money is offered only when no coupon is chosen, the currency is not "CNY" and
            // memberMoney.max is non-zero.
            if( ! orderComposite.order.currency.equals("CNY") && orderComposite.memberMoney.max != 0){
                UITool.showViewOrGone(coin_area, true);

                // Takes the smaller limit. Example: has 300 and max 500 give 300; has 800 and max
                // 500 give 500.
                if(orderComposite.memberMoney.has < orderComposite.memberMoney.max) {
                    maxMoney = orderComposite.memberMoney.has;
                } else {
                    maxMoney = orderComposite.memberMoney.max;
                }
            } else {
                UITool.showViewOrGone(coin_area, false);
            }
        } else {
            UITool.showViewOrGone(coin_area, false);
        }

        // When the coin area is hidden, maxMoney keeps its earlier value, which starts at 0.
        canUseMoney.setText(String.format(ResourceTool.getString(R.string.member_money_cane_use), maxMoney));


        //TotalTotal
        double totalTotal = 0;
        // The subtotal sums price times qty. Example: 2 × 150 plus 1 × 80 gives 380.
        for (OrderDetail detail : orderComposite.orderDetails) {
            totalTotal += (detail.price * detail.qty);
        }
        // Each total shows the currency-formatted price, then the about_twd label followed by the
        // value converted to TWD, rounded to a whole number.
        totalPrice.setText(String.format("%s %s%s",
                CurrencyTool.getPriceDisplay(totalTotal, orderComposite.order.currency),
                ResourceTool.getString(R.string.about_twd),
                Math.round(CurrencyManager.getInstance().toTWD(totalTotal, orderComposite.order.currency))));

        //TotalShip
        totalShip.setText(String.format("%s %s%s",
                CurrencyTool.getPriceDisplay(orderComposite.order.feeShip.doubleValue(), orderComposite.order.currency),
                ResourceTool.getString(R.string.about_twd),
                Math.round(CurrencyManager.getInstance().toTWD(orderComposite.order.feeShip, orderComposite.order.currency))));

        //totalTax
        totalTax.setText(String.format("%s %s%s",
                CurrencyTool.getPriceDisplay(orderComposite.order.tax.doubleValue(), orderComposite.order.currency),
                ResourceTool.getString(R.string.about_twd),
                Math.round(CurrencyManager.getInstance().toTWD(orderComposite.order.tax, orderComposite.order.currency))));


        //totalDis
        totalDiscount.setText(String.format("%s %s%s",
                CurrencyTool.getPriceDisplay(orderComposite.order.discount, orderComposite.order.currency),
                ResourceTool.getString(R.string.about_twd),
                Math.round(CurrencyManager.getInstance().toTWD(orderComposite.order.discount, orderComposite.order.currency))));
    }

    /**
     * Clears useCoupon, then takes the first coupon whose isCheck is true; if none is checked,
     * useCoupon stays null. A null or empty list returns without any change or recalculation.
     */
    public void updataCouponData() {
        OrderComposite orderComposite = OrderRepository.getInstance().getOrder(key);
        if (orderComposite == null) return;

        List<Coupon> list = orderComposite.couponDetails;
        if (CollectionTool.isEmpty(list)) return;

        orderComposite.useCoupon = null;
        for(Coupon c : list){
            if(c.isCheck() == true){
                orderComposite.useCoupon = c;
                break;
            }
        }
        update(key, usedMoney);
    }

    /**
     * Only refreshes the consignee and address text from the entry; it does not recalculate.
     */
    public void updataAddress() {
        OrderComposite orderComposite = OrderRepository.getInstance().getOrder(key);
        if (orderComposite != null) {
            if (orderComposite.address != null) {
                addressConsignee.setText(orderComposite.address.consignee);
                address.setText(orderComposite.address.address);
            }
        }
    }


    /**
     * Writes useMember into the cached order before serialising it, so that value stays on the
     * entry even when calculate fails.
     */
    private void update(int key, int useMember){
        OrderComposite orderComposite = OrderRepository.getInstance().getOrder(key);
        if(orderComposite == null) return;

        orderComposite.order.useMemberMoney = useMember;
        OrderRepository.getInstance().calculate(activity,JsonTool.parseToJson(orderComposite),
                new ILoadDataListener<OrderComposite>() {
                    @Override
                    public void callback(OrderComposite composite, int errorCode) {
                        // A null result or a negative code shows the error toast and leaves the
                        // entry as it is. Otherwise the returned composite replaces the entry and
                        // initView renders it again.
                        if(composite == null || errorCode < 0){
                            App.getInstance().toastByCode(errorCode);
                            return;
                        }
                        OrderRepository.getInstance().updateOrder(key,composite);
                        initView(key);
                    }
                });
    }



    public void show() {
        // Guards against showing the same dialog twice.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }


    @OnClick({R.id.image_view_select_coupon, R.id.layout_coupon, R.id.text_view_coupon_count,
            R.id.text_view_coupon_selected, R.id.image_view_coupon})
    public void couponClick(View view){
        // Returns early only when the activity is null and the key is also -1.
        if(activity == null && key == -1) return;
        // A non-zero seek bar means member money is in use, which rules out choosing a coupon.
        if(seekBar.getProgress() != 0){
            App.getInstance().toast(R.string.member_only_use);
            return;
        }
        Intent intent = new Intent(activity, SelectCouponActivity.class);
        intent.putExtra("cacheKey",key);
        activity.startActivityForResult(intent,CodeDef.SELECT_COUPON);
    }

    /**
     * Opens the address list for the cached order. Both the "cacheKey" extra and the
     * CodeDef.SELECT_ADDRESS result code identify the request.
     */
    @OnClick(R.id.layout_select_address)
    public void addressClick() {
        if (activity == null && key == -1) return;
        OrderComposite orderComposite = OrderRepository.getInstance().getOrder(key);
        if (orderComposite == null) return;

        //switch to select address
        Intent intent = new Intent(activity, AddressListActivity.class);

        //check current country
        if (mCountry.equals("MAC") || mCountry.equals("HKG")) {
            intent.putExtra("country", "CHN");
        } else {
            intent.putExtra("country", mCountry);
        }

        intent.putExtra("cacheKey", key);
        activity.startActivityForResult(intent, CodeDef.SELECT_ADDRESS);
    }

    /**
     * Checks run in a fixed order: the market quantity rule, the "CHN" price limit, the "CHNPOST"
     * route, then the order type. The first check that stops or submits ends the method.
     */
    @OnClick(R.id.confirm_button)
    public void confirmClick() {
        OrderComposite orderComposite = OrderRepository.getInstance().getOrder(key);
        if (orderComposite == null) return;

        // The order amount is converted to CNY so that both price limits below compare in one
        // currency.
        double convertPrice = CurrencyManager.getInstance().toCNY(
                orderComposite.order.amount, orderComposite.order.currency);

        int orderType = orderComposite.order.type;
        String consignee = editName.getText().toString();
        String phone = editPhone.getText().toString();

        //1.marketBuy check
        if(! orderComposite.marketQtyMap.isEmpty()) {
            // If the market quantity map holds key "81" with a count below 4, for example 3, an
            // alert is shown and nothing is submitted.
            if (orderComposite.marketQtyMap.containsKey("81")) {
                int num = orderComposite.marketQtyMap.get("81");
                if (num < 4) {
                    new AlertDialog.Builder(activity).setMessage(R.string.oder_confirm_qty).setPositiveButton(R.string.ok, null).show();
                    return;
                }
            }
        }

        //2.大陸物流
        if(mCountry.equals("CHN")) {
            // The limit is inclusive: a converted amount of exactly 5000 is already refused.
            if (convertPrice >= 5000) {
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.order_excessive_price)
                        .setPositiveButton(R.string.ok, null)
                        .show();
                return;
            }
        }

        if (mCountry.equals("CHNPOST")) {
            // At 800 or more, a non-cancelable dialog asks for confirmation. Its positive button
            // submits and its negative button only closes the dialog. Both submit paths pass
            // mainLand true and needAddress false.
            if(convertPrice >= 800){
                new AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setMessage(R.string.order_post_over)
                        .setNegativeButton(R.string.order_post_cancel, null)
                        .setPositiveButton(R.string.order_post_ok,
                                (dialog, which) -> {
                                    //dialog pass go
                                    goPayOrder(
                                            orderType,
                                            true,
                                            false,
                                            null,
                                            null,
                                            null
                                    );
                                })
                        .show();
            } else {
                goPayOrder(
                        orderType,
                        true,
                        false,
                        null,
                        null,
                        null
                );
            }
            // This return keeps the "CHNPOST" route from falling through to the order-type
            // branches.
            return;
        }

        // Both SELF and NOW orders require a name and a phone number and pass the pick-time text
        // on as the remark.
        if(orderType == OrderTypeDef.SELF){
            //self
            goPayOrder(orderType, false, true, consignee, phone, pickTime.getText().toString());
            return;
        } else if(orderType == OrderTypeDef.NOW) {
            goPayOrder(orderType, false, true, consignee, phone, pickTime.getText().toString());
            return;
        }
        // Every other type, including shipped orders, skips the contact check; consignee and phone
        // are passed but go unused because needAddress is false.
        goPayOrder(orderType, false, false, consignee, phone, null);
    }

    /**
     * Changes the cached composite in place, then saves it. The changes stay on the entry whether
     * or not the save succeeds.
     */
    private void goPayOrder(int orderType, boolean mainLand, boolean needAddress, String consignee, String phone, String localTime) {
        OrderComposite orderComposite = OrderRepository.getInstance().getOrder(key);
        if(orderComposite == null) return;

        if(needAddress) {
            if (consignee.isEmpty()) {
                App.getInstance().toast(R.string.address_name_hint);
                return;
            }
            if (phone.isEmpty()) {
                App.getInstance().toast(R.string.address_contact_hint);
                return;
            }

            // Replaces any existing address with a new one that holds only the consignee and
            // phone.
            orderComposite.address = new Address();
            orderComposite.address.consignee = consignee;
            orderComposite.address.phone = phone;
            if (! localTime.isEmpty()) {
                orderComposite.order.remark = localTime;
            }
        }

        // Checked after the pick-time step, so on this path this fixed remark always wins over a
        // pick time.
        if(mainLand){
            orderComposite.order.remark = "大陸包郵";
        }

        OrderRepository.getInstance().save(
                activity,
                orderComposite,
                new ILoadDataListener<Order>() {
                    @Override
                    public void callback(Order order, int errorCode) {
                        if (errorCode < 0) {
                            App.getInstance().toastByCode(errorCode);
                            return;
                        }
                        if (order == null) {
                            App.getInstance().toastByCode(R.string.save_failed);
                            return;
                        }

                        // An order that is already paid goes straight to the result screen.
                        // Otherwise a new composite is built that holds a Payment and this single
                        // order.
                        if (OrderStateDef.isPaySuccess(order.state)) {
                            goPaySuccess(order.code, order.type);
                        } else {
                            OrderComposite composite = new OrderComposite();
                            Payment payment = new Payment();
                            composite.payment = payment;
                            payment.orderNo = order.code;
                            payment.orderType = order.type;

                            List<Order> orderList = new ArrayList<>();
                            orderList.add(order);
                            composite.orders = orderList;

                            // This local key shadows the field: the payment composite gets its own
                            // repository entry, and that new key is what the pay-type screen
                            // receives.
                            int key = OrderRepository.getInstance().addOrder(composite);
                            goSelectPayType(key);
                        }
                    }
                });
    }

    /**
     * 去選擇支付方式
     */
    private void goSelectPayType(int key) {

        // The pay-type screen receives the key under "id", and the host activity is finished so
        // the user cannot return to this step.
        Intent intent = new Intent(activity, SelectPayTypeActivity.class);
        intent.putExtra("id", key);
        activity.startActivity(intent);
        activity.finish();
    }

    private void goPaySuccess(String code, int type) {
        Intent intent = new Intent(activity, PayResultActivity.class);
        // "orderCodes" carries the code of the single order that was saved.
        intent.putExtra("orderCodes", code);
        intent.putExtra("type", type);
        activity.startActivity(intent);
        activity.finish();
    }
}

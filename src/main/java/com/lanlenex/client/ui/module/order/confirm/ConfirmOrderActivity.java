/*
 * The intent gives a cache key and a country, and all work on the order goes through the presenter
 * by that key. The presenter answers through setData, setAddress, setUseCoupon and updateData.
 * Money steps, coupon and address picks and the final confirm are sent back to it with the same
 * key. setUseCoupon fills mUseMoney and mMaxMoney, which changeMoney and goSelectCoupon then
 * check. The presenter ends the flow through goPaySuccess or goSelectPayType, and both close this
 * screen.
 */
package com.lanlenex.client.ui.module.order.confirm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.databinding.ActivityConfirmOrderBinding;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.CurrencyManager;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.OrderTypeDef;
import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.model.json.order.OrderDetail;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.address.list.AddressListActivity;
import com.lanlenex.client.ui.module.coupon.select.SelectCouponActivity;
import com.lanlenex.client.ui.module.pay.result.PayResultActivity;
import com.lanlenex.client.ui.module.pay.select.SelectPayTypeActivity;

import java.util.Calendar;
import java.util.List;

/**
 * Order confirmation for an order cached in OrderRepository under the "cacheKey" extra, shipped to
 * the "country" extra: products, address or self-pickup form, coupon, member money and totals.
 * Changes are recalculated and the order is saved through the presenter.
 */
public class ConfirmOrderActivity extends ActivityBase implements IConfirmOrderContract.IView {
    /**
     * Request codes that tell onActivityResult which picker has returned.
     */
    private static final int REQUEST_COUPON = 3;
    private static final int REQUEST_ADDRESS = 4;

    private ActivityConfirmOrderBinding binding;
    private IConfirmOrderContract.IPresenter mPresenter;

    /**
     * It is 0 when the extra is missing. Every presenter call and both pickers get this key, so
     * they all work on the same cached order.
     */
    private int mCacheKey;
    /**
     * Set to an empty string when the extra is absent, so the equals calls in goSelectAddress and
     * confirm never meet null.
     */
    private String mCountry;
    private OrderComposite mOrder;
    /**
     * The upper bound changeMoney accepts. It is reset in setUseCoupon and stays 0 when member
     * money is not offered, so then only 0 is allowed.
     */
    private int mMaxMoney = 0;
    /**
     * Member money applied to the order. Any nonzero value blocks coupon selection in
     * goSelectCoupon.
     */
    private int mUseMoney = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConfirmOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mCacheKey = getIntent().getIntExtra("cacheKey", 0);
        mCountry = getIntent().getStringExtra("country");
        if (mCountry == null) mCountry = "";

        initView();
        // mPresenter is set only through setPresenter, so the presenter must register itself in
        // its constructor before refresh runs on the next line.
        new ConfirmOrderPresenter(this);
        // An address in another country than the chosen shipping is dropped.
        mPresenter.refresh(mCountry, mCacheKey);
    }

    private void initView() {
        binding.commonTopBar.textViewTitle.setText(R.string.affirm_order);
        binding.commonTopBar.imageViewBarBack.setOnClickListener(v -> finish());
        binding.confirmOrderProduct.layoutExpand.setOnClickListener(v -> {
            // The detail list's current visibility decides the toggle. Opening it shows the fold
            // arrow text, and closing it shows the expand arrow text.
            boolean expand = !UITool.isShow(binding.confirmOrderProduct.layoutProductDetail);
            binding.confirmOrderProduct.textViewExpand.setText(expand ? R.string.fold_arrow : R.string.expand_arrow);
            UITool.showViewOrGone(binding.confirmOrderProduct.layoutProductDetail, expand);
        });
        binding.confirmOrderSelectAddress.getRoot().setOnClickListener(v -> goSelectAddress());
        binding.confirmOrderSelectCoupon.layoutCoupon.setOnClickListener(v -> goSelectCoupon());
        // Steps below 0 or above mMaxMoney are ignored in changeMoney.
        binding.confirmOrderSelectMoney.canUseMoneyPlus.setOnClickListener(v -> changeMoney(mUseMoney + 1));
        binding.confirmOrderSelectMoney.canUseMoneyLess.setOnClickListener(v -> changeMoney(mUseMoney - 1));
        binding.textViewConfirm.setOnClickListener(v -> confirm());
        initSelfPicker();
    }

    @Override
    public void setPresenter(IConfirmOrderContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setData(OrderComposite orderComposite) {
        // Nothing cached under the key: there is no order to confirm.
        if (orderComposite == null || orderComposite.order == null) {
            // The screen closes without showing anything.
            finish();
            return;
        }
        mOrder = orderComposite;
        Order order = orderComposite.order;

        setProducts(orderComposite.orderDetails);

        // Any type other than SHIP counts as self pickup and shows the pickup form instead of the
        // address row.
        boolean isDelivery = order.type == OrderTypeDef.SHIP;
        UITool.showViewOrGone(binding.confirmOrderSelectAddress.getRoot(), isDelivery);
        UITool.showViewOrGone(binding.confirmOrderSelf.getRoot(), !isDelivery);
        // The address is filled in even when its row is hidden for self pickup.
        setAddress(orderComposite.address);

        setUseCoupon(orderComposite);
        updateData(orderComposite);
    }

    @Override
    public void setAddress(Address address) {
        if (address == null) {
            // With no address, the consignee is blanked and the row shows its prompt text.
            binding.confirmOrderSelectAddress.textViewConsignee.setText("");
            binding.confirmOrderSelectAddress.textViewAddress.setText(R.string.affirm_address);
            return;
        }
        binding.confirmOrderSelectAddress.textViewConsignee.setText(
                String.format("%s %s", address.consignee, address.phone == null ? "" : address.phone));
        binding.confirmOrderSelectAddress.textViewAddress.setText(address.address);
    }

    /**
     * Coupon and member money exclude each other: the coupon row is shown with the coupon in use,
     * and member money is offered only without a coupon, outside CNY and with a nonzero cap.
     */
    @Override
    public void setUseCoupon(OrderComposite orderComposite) {
        // The coupon row is hidden when no coupons are listed, but its labels are still filled
        // below.
        int count = CollectionTool.isEmpty(orderComposite.couponDetails) ? 0 : orderComposite.couponDetails.size();
        UITool.showViewOrGone(binding.confirmOrderSelectCoupon.layoutCoupon, count > 0);
        binding.confirmOrderSelectCoupon.textViewCouponCount.setText(
                String.format(getString(R.string.coupon_count_format), count));
        if (orderComposite.useCoupon == null) {
            binding.confirmOrderSelectCoupon.textViewCouponSelected.setText(R.string.coupon_do_not_use);
        } else {
            binding.confirmOrderSelectCoupon.textViewCouponSelected.setText(String.format(getString(R.string.coupon_format),
                    orderComposite.useCoupon.typeTitle, orderComposite.useCoupon.amount));
        }

        Order order = orderComposite.order;
        // Starts from the amount already on the order, so the stepper shows what the presenter
        // applied.
        mUseMoney = order.useMemberMoney;
        mMaxMoney = 0;
        boolean showMoney = orderComposite.useCoupon == null && orderComposite.memberMoney != null
                && !"CNY".equals(order.currency) && orderComposite.memberMoney.max != 0;
        if (showMoney) {
            // The cap is the smaller of balance and limit. A balance of 120 with a limit of 80
            // gives 80, and a balance of 30 with the same limit gives 30.
            mMaxMoney = Math.min(orderComposite.memberMoney.has, orderComposite.memberMoney.max);
        }
        UITool.showViewOrGone(binding.confirmOrderSelectMoney.layoutCoin, showMoney);
        binding.confirmOrderSelectMoney.canUseMoney.setText(
                String.format(getString(R.string.member_money_cane_use), mMaxMoney));
        binding.confirmOrderSelectMoney.canUseMoneyText.setText(String.valueOf(mUseMoney));
    }

    @Override
    public void updateData(OrderComposite orderComposite) {
        Order order = orderComposite.order;
        double total = 0;
        // The product total is rebuilt from the lines as price × qty, e.g. 2 × 150 + 1 × 99 = 399,
        // and is not read from the order.
        if (orderComposite.orderDetails != null) {
            for (OrderDetail detail : orderComposite.orderDetails) {
                total += detail.price * detail.qty;
            }
        }
        binding.confirmOrderTotalXml.textViewProductTotal.setText(getTotalText(total, order.currency));
        binding.confirmOrderTotalXml.textViewShip.setText(getTotalText(order.getShip(), order.currency));
        // A null tax is shown as 0.
        binding.confirmOrderTotalXml.textViewTax.setText(getTotalText(order.tax == null ? 0 : order.tax, order.currency));
        binding.confirmOrderTotalXml.textViewDiscount.setText(getTotalText(order.discount, order.currency));
        // Only non-TWN orders change this label. For TWN the label keeps the text it already has.
        if (!"TWN".equals(order.country)) {
            binding.confirmOrderTotalXml.productExpress.setText(R.string.overseas_product_express);
        }
        // The payable figure comes from order.getAmount and is shown without the TWD
        // approximation.
        binding.textViewPrice.setText(CurrencyTool.getPriceDisplay(order.getAmount(), order.currency));
    }

    private String getTotalText(double value, String currency) {
        // Gives the price in its own currency, the "about TWD" label, then the TWD equivalent
        // rounded to a whole number, e.g. 3125.4 shows as 3125.
        return String.format("%s %s%s", CurrencyTool.getPriceDisplay(value, currency),
                ResourceTool.getString(R.string.about_twd), Math.round(CurrencyManager.getInstance().toTWD(value, currency)));
    }

    /**
     * The first product is shown in the product row; the others go to the detail list that the
     * expand row opens.
     */
    private void setProducts(List<OrderDetail> products) {
        boolean isEmpty = CollectionTool.isEmpty(products);
        UITool.showViewOrGone(binding.confirmOrderProduct.getRoot(), !isEmpty);
        // With no products the whole product block is hidden and nothing more is built.
        if (isEmpty) return;

        setProduct(products.get(0), binding.confirmOrderProduct.textViewProductName,
                binding.confirmOrderProduct.textViewProductModel, binding.confirmOrderProduct.textViewProductCount,
                binding.confirmOrderProduct.textViewProductPrice, binding.confirmOrderProduct.imageViewProduct);
        UITool.showViewOrGone(binding.confirmOrderProduct.layoutExpand, products.size() > 1);

        ViewGroup detailLayout = binding.confirmOrderProduct.layoutProductDetail;
        // Rows are cleared first, so a repeated call does not stack duplicates.
        detailLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Starts at 1 because the first product is already in the main row. Three products give
        // two detail rows.
        for (int i = 1; i < products.size(); i++) {
            View item = inflater.inflate(R.layout.item_confirm_order_detail, detailLayout, false);
            setProduct(products.get(i), item.findViewById(R.id.text_view_name), item.findViewById(R.id.text_view_model),
                    item.findViewById(R.id.text_view_count), item.findViewById(R.id.text_view_price),
                    item.findViewById(R.id.image_view_product));
            detailLayout.addView(item);
        }
    }

    private void setProduct(OrderDetail item, TextView name, TextView model, TextView count, TextView price, ImageView image) {
        name.setText(item.skuName);
        // A missing model shows as empty text.
        model.setText(TextUtils.isEmpty(item.productModel) ? "" : item.productModel);
        count.setText(String.format(getString(R.string.count_format), item.qty));
        price.setText(CurrencyTool.getPriceDisplay(item.price, item.currency));
        ImageManager.getInstance().loadImageCache(this, item.images, image);
    }

    /**
     * The self-pickup time starts at tomorrow, this hour.
     */
    private void initSelfPicker() {
        Calendar calendar = Calendar.getInstance();
        // Adding a day rolls the month and year over, e.g. 31 December becomes 1 January of the
        // next year. The year picker then spans that year to ten years after it.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int year = calendar.get(Calendar.YEAR);
        setPicker(binding.confirmOrderSelf.pickerSelfYear, year, year + 10, year);
        setPicker(binding.confirmOrderSelf.pickerSelfMonth, 1, 12, calendar.get(Calendar.MONTH) + 1);
        // The day range is 1–31 for every month.
        setPicker(binding.confirmOrderSelf.pickerSelfDay, 1, 31, calendar.get(Calendar.DAY_OF_MONTH));
        setPicker(binding.confirmOrderSelf.pickerSelfHour, 0, 23, calendar.get(Calendar.HOUR_OF_DAY));
    }

    private void setPicker(NumberPicker picker, int min, int max, int value) {
        // Min and max are set before the value, because NumberPicker clamps the value into the
        // current range.
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    /** Same format as ConfirmOrderSelf.getDate, e.g. 2024/3/5 9. */
    private String getSelfTime() {
        // Gives the hour only, without minutes, and months and days are not zero-padded.
        return String.format("%s/%s/%s %s",
                binding.confirmOrderSelf.pickerSelfYear.getValue(),
                binding.confirmOrderSelf.pickerSelfMonth.getValue(),
                binding.confirmOrderSelf.pickerSelfDay.getValue(),
                binding.confirmOrderSelf.pickerSelfHour.getValue());
    }

    private void changeMoney(int amount) {
        // With mMaxMoney 5 and 5 already in use, a plus step to 6 is rejected. A minus step from 0
        // to -1 is rejected too.
        if (amount < 0 || amount > mMaxMoney) return;
        mUseMoney = amount;
        // The local count changes first, and the presenter applies the new amount to the cached
        // order.
        mPresenter.upMoney(mCacheKey, amount);
    }

    private void goSelectCoupon() {
        // Coupons are locked while member money is used.
        if (mUseMoney != 0) {
            App.getInstance().toast(R.string.member_only_use);
            return;
        }
        Intent intent = new Intent(this, SelectCouponActivity.class);
        intent.putExtra("cacheKey", mCacheKey);
        startActivityForResult(intent, REQUEST_COUPON);
    }

    private void goSelectAddress() {
        Intent intent = new Intent(this, AddressListActivity.class);
        // MAC and HKG orders are sent to the address list as CHN. Other countries are passed
        // unchanged.
        intent.putExtra("country", mCountry.equals("MAC") || mCountry.equals("HKG") ? "CHN" : mCountry);
        intent.putExtra("cacheKey", mCacheKey);
        startActivityForResult(intent, REQUEST_ADDRESS);
    }

    private void confirm() {
        if (mOrder == null) return;
        Order order = mOrder.order;

        // Mainland delivery is refused at or above 5000 CNY.
        if (mCountry.equals("CHN") && CurrencyManager.getInstance().toCNY(order.amount, order.currency) >= 5000) {
            // Only the dialog is shown, and the order is not saved.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.order_excessive_price)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            return;
        }

        String remark = UITool.getInputString(binding.confirmOrderRemark.confirmOrderRemarkEditText);
        if (order.type == OrderTypeDef.SHIP) {
            // Delivery sends the typed remark and no contact. The pickup call below differs in its
            // fourth argument, true, and sends the contact and time instead.
            mPresenter.saveOrder(mCacheKey, order.type, false, false, null, null, remark);
            return;
        }

        // Self pickup takes name and phone from the form and the pickup time as remark.
        String name = UITool.getInputString(binding.confirmOrderSelf.editTextSelfName);
        String phone = UITool.getInputString(binding.confirmOrderSelf.editTextSelfPhone);
        // Name is checked before phone, so at most one toast shows per tap.
        if (TextUtils.isEmpty(name)) {
            App.getInstance().toast(R.string.address_name_hint);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            App.getInstance().toast(R.string.address_contact_hint);
            return;
        }
        // The remark typed above is not sent on this path.
        mPresenter.saveOrder(mCacheKey, order.type, false, true, name, phone, getSelfTime());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the order as it is.
        if (resultCode != RESULT_OK) return;

        if (requestCode == REQUEST_COUPON) {
            // The presenter re-reads the chosen coupon from the cached order by key.
            mPresenter.updateCouponUseState(mCacheKey);
        } else if (requestCode == REQUEST_ADDRESS) {
            // The presenter re-reads the chosen address from the cached order by key.
            mPresenter.updateAddress(mCacheKey);
        }
    }

    @Override
    public void goPaySuccess(String orderNo, int orderType) {
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra("orderCodes", orderNo);
        intent.putExtra("type", orderType);
        startActivity(intent);
        // Closes this screen, so Back does not return to an order that is already placed.
        finish();
    }

    @Override
    public void goSelectPayType(int key) {
        Intent intent = new Intent(this, SelectPayTypeActivity.class);
        // The key reaches the pay type screen under the "id" extra.
        intent.putExtra("id", key);
        startActivity(intent);
        // Closed here too, so this screen is not left behind the payment flow.
        finish();
    }
}

/*
 * Fills the order summary rows: the product subtotal summed from the detail lines, then shipping,
 * tax and discount. Each row shows the amount in the order's currency followed by a rounded TWD
 * figure. setData drives the four private setters in turn, and sets an overseas express label when
 * the order's country is not "TWN". init only defers to the base class.
 */
package com.lanlenex.client.ui.module.order.confirm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.CurrencyManager;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.model.json.order.OrderDetail;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.ui.base.InjectViewBase;

import java.math.BigDecimal;
import java.util.List;

public class ConfirmOrderTotal extends InjectViewBase{

    @BindView(R.id.text_view_product_total) TextView mProductTotalText;
    @BindView(R.id.text_view_ship) TextView mShipText;
    @BindView(R.id.text_view_tax) TextView mTaxText;
    @BindView(R.id.layout_discount)     ViewGroup mDiscountLayout;
    @BindView(R.id.text_view_discount)  TextView mDiscountText;
    @BindView(R.id.product_Express)     TextView productExpress;

    @Override
    public void init(View rootView) {
        super.init(rootView);
    }

    public void setData(Order order, List<OrderDetail> orderDetails) {
        // A null order or an empty detail list returns without touching any text, so earlier
        // values stay shown.
        if(order == null) return;
        if(CollectionTool.isEmpty(orderDetails)) return;

        BigDecimal sum = BigDecimal.ZERO;
        for (OrderDetail orderDetail:orderDetails) {
            // The subtotal is summed in decimal from price times quantity for each line, so
            // fractional rounding does not build up.
            sum = sum.add(BigDecimal.valueOf(orderDetail.price).multiply(BigDecimal.valueOf(orderDetail.qty)));
        }
        // The exact decimal sum becomes a double here because the display and conversion helpers
        // take doubles.
        double total = sum.doubleValue();
        String currency =order.currency;
        setProductTotal(total,currency);
        setShip(order.feeShip,currency);
        setTax(order.tax,currency);
        setDiscount(order.discount,currency);
        // For "TWN" the express label keeps whatever text it already has.
        if (!order.country.equals("TWN"))
            productExpress.setText(R.string.overseas_product_express);

    }

    private void setProductTotal(double total,String currency) {
        // Each amount is shown as the currency display, then the about_twd label, then the amount
        // converted to TWD, rounded to a whole number.
        String price = String.format("%s %s%s",
                CurrencyTool.getPriceDisplay(total,currency),
                ResourceTool.getString(R.string.about_twd),
                Math.round(CurrencyManager.getInstance().toTWD(total, currency)));        mProductTotalText.setText(price);
    }

    /**
     * Math.round gives a whole TWD figure, e.g. 12.5 becomes 13.
     */
    private void setShip(double ship,String currency) {
        String price = String.format("%s %s%s",
                CurrencyTool.getPriceDisplay(ship,currency),
                ResourceTool.getString(R.string.about_twd),
                Math.round(CurrencyManager.getInstance().toTWD(ship, currency)));        mShipText.setText(price);
    }

    private void setTax(double tax,String currency) {
        String price = String.format("%s %s%s",
                CurrencyTool.getPriceDisplay(tax,currency),
                ResourceTool.getString(R.string.about_twd),
                Math.round(CurrencyManager.getInstance().toTWD(tax, currency)));        mTaxText.setText(price);
    }

    /**
     * The discount is formatted exactly like the other amounts, with no sign change.
     */
    private void setDiscount(double discount,String currency) {
        String price = String.format("%s %s%s",
                CurrencyTool.getPriceDisplay(discount,currency),
                ResourceTool.getString(R.string.about_twd),
                Math.round(CurrencyManager.getInstance().toTWD(discount, currency)));        mDiscountText.setText(price);
    }
}

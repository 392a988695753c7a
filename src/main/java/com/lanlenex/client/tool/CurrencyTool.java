/*
 * Formats prices as a sign followed by the amount, grouped and with at most two decimals. It can
 * append a CNY conversion using the rates held by CurrencyManager. A null or TWD currency shows
 * "NT$", CNY shows "¥", and any other currency shows its code and a space.
 */
package com.lanlenex.client.tool;

import com.lanlenex.client.manager.CurrencyManager;
import com.lanlenex.client.model.definition.CurrencyDef;
import com.lanlenex.client.model.json.product.Product;

import java.text.DecimalFormat;

/**
 * Prices for display: the currency's sign and the amount, and the amount in CNY beside it.
 */
public class CurrencyTool {

    public static String getDisplayPrice(Product product) {
        if (product == null)
            return "";
        return getPriceDisplay(product.price, product.currency);
    }

    public static String getPriceDisplay(double price, String currency) {
        // For example, 1234.5 in CNY gives "¥1,234.5", and 1000 with currency "USD" gives "USD
        // 1,000".
        return getSign(currency) + new DecimalFormat("#,##0.##").format(price);
    }

    /**
     * The price, and when it is not in CNY and the rates are known, its CNY value after it.
     */
    public static String getDisplayPriceWithCNY(double price, String currency) {
        String display = getPriceDisplay(price, currency);
        // A rate of 0 counts as unknown, so the plain price is returned without a converted part.
        if (CurrencyDef.CNY.equals(currency) || CurrencyManager.getInstance().isEmpty()
                || CurrencyManager.getInstance().getCurrency(currency) == 0)
            return display;
        return display + " (" + getPriceDisplay(getCNYChange(price, currency), CurrencyDef.CNY) + ")";
    }

    public static String getDisplayPriceWithCNY(double price, String currency, Long orgId) {
        // orgId is not used, so the result matches the two-argument form.
        return getDisplayPriceWithCNY(price, currency);
    }

    public static double getCNYChange(double price, String currency) {
        if (CurrencyManager.getInstance().getCurrency(currency) == 0)
            return price;
        Double value = CurrencyManager.getInstance().toCNY(price, currency);
        // When toCNY gives null, the unconverted price is returned.
        return value == null ? price : value;
    }

    private static String getSign(String currency) {
        if (currency == null || CurrencyDef.TWD.equals(currency))
            return "NT$";
        if (CurrencyDef.CNY.equals(currency))
            return "¥";
        return currency + " ";
    }
}

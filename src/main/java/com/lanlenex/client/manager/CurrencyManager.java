/*
 * Holds currency exchange rates in one shared in-memory map keyed by currency code, loaded in bulk
 * by setData and read through getCurrency. Prices are converted by scaling with the ratio of the
 * target rate to the source rate. Any missing input or unknown rate returns the price unchanged
 * instead of failing.
 */
package com.lanlenex.client.manager;

import android.text.TextUtils;

import com.lanlenex.client.model.json.currency.Currency;
import com.lanlenex.client.tool.CollectionTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurrencyManager {

    private static CurrencyManager mInstance;

    /**
     * Each currency code maps to its rate. A lookup of an absent code is reported as a rate of 0
     * rather than null.
     */
    private Map<String, Double> mMap = new HashMap<>();

    public static synchronized CurrencyManager getInstance() {
        if (mInstance == null) {
            mInstance = new CurrencyManager();
        }

        return mInstance;
    }

    /**
     * Replaces all previous rates, so a null or empty list leaves no rates. When a code appears
     * more than once, the first entry is kept.
     */
    public void setData(List<Currency> pList) {
        mMap.clear();

        if (CollectionTool.isEmpty(pList)) {
            return;
        }

        for (Currency currency : pList) {
            if (mMap.containsKey(currency.code)) {
                continue;
            }

            mMap.put(currency.code, currency.rate);
        }
    }

    public boolean isEmpty() {
        return mMap == null || mMap.size() == 0;
    }

    /**
     * Returns 0 for an unknown code, which convertValue treats as "no rate".
     */
    public synchronized double getCurrency(String pCode) {
        if (mMap == null || !mMap.containsKey(pCode)) {
            return 0;
        }

        return mMap.get(pCode);
    }

    public Double toTWD(Double pPrice, String pCode) {
        return convertValue(pPrice, pCode, "TWD");
    }

    public Double toCNY(Double pPrice, String pCode) {
        return convertValue(pPrice, pCode, "CNY");
    }

    private Double convertValue(Double pPrice, String pFromCode, String pToCode) {
        if (pPrice == null || TextUtils.isEmpty(pFromCode) || TextUtils.isEmpty(pToCode) || pFromCode.equals(pToCode)) {
            return pPrice;
        }

        Double fromRate = CurrencyManager.getInstance().getCurrency(pFromCode);
        Double toRate = CurrencyManager.getInstance().getCurrency(pToCode);

        if (fromRate == 0 || toRate == 0) {
            return pPrice;
        }

        // Both rates are relative to the same base. For example, 100 with a from-rate of 30 and a
        // to-rate of 7 gives 7 / 30 * 100 ≈ 23.33.
        return (toRate / fromRate) * pPrice;
    }
}

/*
 * Classifies a free-text address by how it begins. Each check returns false for null or empty
 * input. Otherwise it calls startsWith against one or two prefix constants, so matching text
 * anywhere past the start never counts.
 */
package com.lanlenex.client.model.definition;

import android.text.TextUtils;

public class AddressDef {

    private static final String HONGKONG_SFE_TEXT_TRANDITIONAL = "\u9999\u6e2f\u667a\u80fd\u6ac3";
    private static final String HONGKONG_SFE_TEXT = "\u9999\u6e2f\u667a\u80fd\u67dc";
    private static final String HONGKONG_TEXT = "\u9999\u6e2f";
    private static final String MACAU_TEXT = "\u6fb3\u95e8";
    private static final String MACAU_TEXT_TRANDITIONAL = "\u6fb3\u9580";
    private static final String TAIWAN_TEXT_TRANDITIONAL = "\u53f0\u7063";
    private static final String TAIWAN_TEXT = "\u53f0\u6e7e";

    public static boolean isTaiwan (String str) {

        if (TextUtils.isEmpty (str)) {

            return false;
        }

        return str.startsWith (TAIWAN_TEXT) || str.startsWith (TAIWAN_TEXT_TRANDITIONAL);
    }

    public static boolean isHongKong (String str) {

        if (TextUtils.isEmpty (str)) {

            return false;
        }

        // HONGKONG_SFE_TEXT begins with the same two characters as HONGKONG_TEXT, so any string
        // isHongKongSFE accepts is accepted here as well. Call isHongKongSFE first when the two
        // cases must be told apart.
        return str.startsWith (HONGKONG_TEXT);
    }

    public static boolean isHongKongSFE (String str) {

        if (TextUtils.isEmpty (str)) {

            return false;
        }

        return str.startsWith (HONGKONG_SFE_TEXT) || str.startsWith (HONGKONG_SFE_TEXT_TRANDITIONAL);
    }

    public static boolean isMacau (String str) {

        if (TextUtils.isEmpty (str)) {

            return false;
        }

        return str.startsWith (MACAU_TEXT) || str.startsWith (MACAU_TEXT_TRANDITIONAL);
    }
}

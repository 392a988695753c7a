/*
 * Links courier names to tracking web pages; each page constant has a matching isX check. Each
 * check returns false for null or empty input. Otherwise it needs an exact, case-sensitive match
 * with the courier name.
 */
package com.lanlenex.client.model.definition;

import android.text.TextUtils;

public class ExpressDef {
    /**
     * Only this page constant ends with a slash; the other three do not.
     */
    public static final String SHUNFENG = "https://www.sf-express.com/cn/sc/dynamic_function/waybill/#search/bill-number/";
    public static final String POST = "http://postserv.post.gov.tw/pstmail/main_mail.html?targetTxn=EB500200";
    public static final String YUNDA = "http://www.yundaex.com/cn/index.php";
    public static final String DEPPON = "https://www.deppon.com/newwebsite";

    public static boolean isShunfeng (String express) {

        if (TextUtils.isEmpty (express)) {

            return false;
        }

        // The comparison is literal: "shunfeng" or " SHUNFENG" both return false.
        return express.equals ("SHUNFENG");
    }

    public static boolean isPsost (String express) {

        if (TextUtils.isEmpty (express)) {

            return false;
        }

        // Compares against "POST", which is also the name of the page constant above. The constant
        // itself holds a page address, not this text.
        return express.equals ("POST");
    }

    public static boolean isYunda (String express) {

        if (TextUtils.isEmpty (express)) {

            return false;
        }

        return express.equals ("YUNDA");
    }

    public static boolean isDeppon (String express) {

        if (TextUtils.isEmpty (express)) {

            return false;
        }

        return express.equals ("DEPPON");
    }
}

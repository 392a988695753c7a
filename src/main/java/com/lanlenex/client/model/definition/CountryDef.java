package com.lanlenex.client.model.definition;

/**
 * Country and delivery-mode strings. CHN and INSTOREPICKUP carry the same comment but are distinct
 * values.
 */
public class CountryDef {

    //国家
    public static final String HKG = "HKG";//香港
    public static final String MAC = "MAC";//澳门
    public static final String TWN = "TWN";//台湾

    public static final String CHN = "CHN";//中国 -> 自取(奥)
    public static final String SFE = "SFE";//智能柜
    public static final String CHNPOST = "CHNPOST";//中国 -> 邮寄(奥)
    public static final String INSTOREPICKUP = "INSTOREPICKUP";//中国 -> 自取(奥)
    public static final String TWNSELF = "TWNSELF";//台湾 ->自取
}

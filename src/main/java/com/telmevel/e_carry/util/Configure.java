package com.telmevel.e_carry.util;

public class Configure {

    /**
     * 定位 广播
     */
    public static final String LOCATIONACTION = "com.lanlenex.client.ui.main.MainActivity";
}

/*
 * Pairs a list of top items with a single bottom item.
 */
package com.telmevel.e_carry.bean;

import java.util.ArrayList;

public class MicroBean {
    public ArrayList<MicroTopBean> mTopList;
    public MicroBottomBean bean;
}

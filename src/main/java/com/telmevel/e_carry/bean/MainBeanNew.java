/*
 * Groups four home sections, top, tail, bottom and center, each typed list starting empty rather
 * than null.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MainBeanNew implements Serializable {
    public ArrayList<HomeTopBean> top = new ArrayList<HomeTopBean>();
    public ArrayList<HomeTailBean> tail = new ArrayList<HomeTailBean>();
    public ArrayList<HomeBottomBean> bottom = new ArrayList<HomeBottomBean>();
    public ArrayList<HomeCenterBean> center = new ArrayList<HomeCenterBean>();
}

/*
 * Groups four lists, top, tail, bottom and center, each holding its own entry type. Each list
 * starts empty, so a section the data leaves out reads as zero entries instead of null.
 */
package com.telmevel.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MainBeanNew implements Serializable{
   public ArrayList<MainTopBean> top=new ArrayList<MainTopBean>();
   public ArrayList<MainTailBean> tail=new ArrayList<MainTailBean>();
   public ArrayList<MainBottomBean> bottom=new ArrayList<MainBottomBean>();
   public ArrayList<MainCenterBean> center=new ArrayList<MainCenterBean>();
}

/*
 * Carries the same fields as CategoryBean plus a subType list of nodes of its own type, so
 * categories nest to any depth.
 */
package com.telmevel.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryNodeBean implements Serializable{
    public String id;
    public String fid;
    public String level;
    public String index;
    public String name;
    public String isShow;
    public String imageUrl;
    public String tax;
    /**
     * Starts empty, so a leaf node has zero children rather than null.
     */
    public ArrayList<CategoryNodeBean> subType=new ArrayList<CategoryNodeBean>();  //子节点列表
    public boolean isRecommandShop=false;
}

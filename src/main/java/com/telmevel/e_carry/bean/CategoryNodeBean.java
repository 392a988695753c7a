/*
 * A category tree node: each node holds its children in categories; isRecommandShop starts false.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 分类树
 */
public class CategoryNodeBean implements Serializable {
    public String id;
    public int level;
    public String name;
    public String image;
    public List<CategoryNodeBean> categories;
    public boolean isRecommandShop = false;//推荐品牌
}

/*
 * Holds one saved item with two integer ids, a name, an image and a type code.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

/**
 * 收藏
 */
public class CollectBean implements Serializable {
    public int cId;
    public int id;
    public String name;
    public String image;
    public int type;//1 商品 2 品牌 3别名

}

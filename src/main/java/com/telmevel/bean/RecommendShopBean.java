/*
 * Links an id and shopId to a name and picture.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class RecommendShopBean implements Serializable{
    public String id;
    public String shopId;
    public String name;
    public String imageUrl;
}

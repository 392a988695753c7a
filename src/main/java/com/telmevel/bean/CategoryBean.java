/*
 * One category record with id, fid, level, index, name, isShow, picture and tax, all strings.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class CategoryBean implements Serializable{
    public String id;
    public String fid;
    public String level;
    public String index;
    public String name;
    public String isShow;
    public String imageUrl;
    public String tax;
}

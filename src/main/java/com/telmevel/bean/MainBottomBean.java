/*
 * One entry with picture, title, cId, browserNum and a boolean showTitle flag.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class MainBottomBean implements Serializable{
    public String imageUrl;
    public String title;
    public String cId;
    public String browserNum;
    public boolean showTitle;
}

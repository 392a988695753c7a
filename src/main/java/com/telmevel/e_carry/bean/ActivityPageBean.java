/*
 * Serializable holder for a page's title and URL plus its share link and image.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class ActivityPageBean implements Serializable {
    public String title;
    public String pageUrl;
    public String  shareUrl;
    public String  shareImage;
}

/*
 * Serializable share details: ID, image, text, URL and title.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class ShareBean implements Serializable {
    public String shareId;
    public String shareImg;
    public String shareContent;
    public String shareUrl;
    public String shareTitle;
}

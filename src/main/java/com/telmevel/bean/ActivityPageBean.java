/*
 * Holds an activity page link and title plus the link and image used to share it.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class ActivityPageBean implements Serializable{
    public String pageUrl;
    public String title;
    public String shareUrl;
    public String shareImage;
}

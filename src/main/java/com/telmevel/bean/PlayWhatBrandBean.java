/*
 * A brand article entry with id, title and picture.
 */
package com.telmevel.bean;

public class PlayWhatBrandBean {
    public String id;
    public String title;
    public String pic;
}

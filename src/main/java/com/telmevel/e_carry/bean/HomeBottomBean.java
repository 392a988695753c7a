/*
 * Holds an item with image, link value, title with a titleDisplay flag, sort key as text, and read
 * and reply counts.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class HomeBottomBean implements Serializable {
    public String id;
    public String imageIndex;
    public String linkValue;
    public String title;
    public boolean titleDisplay;
    public String sort;
    public int read;
    public int reply;

}

/*
 * Holds an image with a link type and value, a sort key and a title, all as strings.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class HomeTailBean implements Serializable {
    public String id;
    public String image;
    public String linkType;
    public String linkValue;
    public String sort;
    public String title;

}

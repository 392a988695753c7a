/*
 * Same shape as HomeTailBean plus a place field; every field is a string.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class HomeTopBean implements Serializable {
    public String id;
    public String image;
    public String linkType;
    public String linkValue;
    public String place;
    public String sort;
    public String title;

}

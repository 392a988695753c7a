/*
 * An article with id, picture and title; firstBean and twoBean can each hold another instance of
 * this type.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class PlayWhatArticalBean implements Serializable{
    public String id;
    public String pic;
    public String title;
    public PlayWhatArticalBean firstBean;
    public PlayWhatArticalBean twoBean;
}

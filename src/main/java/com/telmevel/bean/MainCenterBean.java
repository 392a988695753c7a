/*
 * One entry with id, picture, title, fid, level and cId, all strings.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class MainCenterBean implements Serializable{
    public String id;
    public String imageUrl;
    public String title;
    public String fid;
    public String level;
    public String cId;
}

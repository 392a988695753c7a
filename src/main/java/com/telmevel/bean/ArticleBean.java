/*
 * Sums up an article: title, logo, picture, HTML address, comment count and a list of comments.
 */
package com.telmevel.bean;

import com.telmevel.e_carry.bean.TWComment;

import java.io.Serializable;
import java.util.ArrayList;

public class ArticleBean implements Serializable{
    public String id;
    public String title;
    public String logo;
    public String imageUrl;
    public String articleHtmlAddress;
    public String totalComment;
    /**
     * The TWComment here is the type imported from the e_carry bean package, which the single-type
     * import picks over this package's own TWComment.
     */
    public ArrayList<TWComment> comments=new ArrayList<TWComment>();
}

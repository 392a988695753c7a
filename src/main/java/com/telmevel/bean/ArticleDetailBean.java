/*
 * Holds an article's title and content, its comments, anchor shops, page link and the link and
 * image used for sharing.
 */
package com.telmevel.bean;

import com.telmevel.e_carry.bean.TWComment;
import com.telmevel.e_carry.bean.ShopBean;
import com.telmevel.e_carry.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * BaseBean, ShopBean and TWComment resolve to the e_carry bean types named by the imports, not to
 * the same-named classes in this package.
 */
public class ArticleDetailBean extends BaseBean implements Serializable{
    public String id;
    public String title;
    public String content;
    public ArrayList<TWComment> comments;
    public ArrayList<ShopBean> anchor;

    public String pageUrl;

    public String shareUrl;
    public String shareImg;
}

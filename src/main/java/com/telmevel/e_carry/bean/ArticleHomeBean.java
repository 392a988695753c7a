/*
 * Holds an article's title, id, image, content, HTML address, TWComment replies, and read and
 * reply counts.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ArticleHomeBean implements Serializable {
    public String title, id, imageUrl;
    public String content;

    public String htmlAddress;

    public ArrayList<TWComment> replies;
    public int read, reply;


}

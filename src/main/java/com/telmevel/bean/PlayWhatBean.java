/*
 * Holds two lists, articles and brand articles, both null until assigned.
 */
package com.telmevel.bean;

import java.util.ArrayList;

public class PlayWhatBean {
    public ArrayList<PlayWhatArticalBean> whatArticalBeans;
    public ArrayList<PlayWhatBrandBean> brandArticle;
}

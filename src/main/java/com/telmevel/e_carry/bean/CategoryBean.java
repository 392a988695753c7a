/*
 * Holds a category id, level and name, with level kept as text, unlike CategoryNodeBean.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

/**
 * 问题分类
 */
public class CategoryBean implements Serializable {

    /**
     * id : 1
     * level : 1
     * name : 题目分类，同london数据库
     */

    public String id;
    public String level;
    public String name;

}

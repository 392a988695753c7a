package com.telmevel.e_carry.bean;

import java.io.Serializable;

/**
 *   "top": [
 *         {
 *             "id": "8284aad3-2a18-4319-bdd3-306f296e8951",
 *             "name": "服装箱包",
 *             "sort": 1,
 *             "level": 1,
 *             "linkType": 1,
 *             "linkValue": "8284aad3-2a18-4319-bdd3-306f296e8951"
 *         },
 */

public class HomeCenterBean implements Serializable {

    /**
     * id :项目id
     * image : 图标
     * level : 等级
     * linkValue : 跳转内容
     * title : 标题
     */
    public String id;
    /**
     * The sample above shows name and link fields.
     */
    public String image;
    public int level;
    public String linkValue;
    public String name;
    public String parentId;
    /**
     * Private with no accessor here.
     */
    private String code;
}

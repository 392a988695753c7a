/*
 * A menu item with int type, id, name and isSelect; menuBeans nests further items and starts null.
 */
package com.telmevel.bean;

import java.util.ArrayList;

public class MenuBean extends BaseBean {
    public int type;
    public String id;
    public ArrayList<MenuBean> menuBeans;
    public boolean isSelect;
    public String name;
}

/*
 * A menu entry with id and name; isSelect starts false.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class MenuBean implements Serializable {
    public String id;
    public String name;
    public boolean isSelect;
}

/*
 * Plain holder of an id, a picture reference and a name.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class Gallery extends BaseBean implements Serializable {
    public String id;
    public String pic;
    public String name;
}

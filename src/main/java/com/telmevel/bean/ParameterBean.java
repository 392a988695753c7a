/*
 * A single name and value pair with an id, all strings.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class ParameterBean implements Serializable {
    public String id;
    public String name; //名字
    public String value; //值
}

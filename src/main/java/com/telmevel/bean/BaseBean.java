/*
 * Gives subclasses public code and msg fields; it is not Serializable, so serializing a subclass
 * does not save them.
 */
package com.telmevel.bean;

public class BaseBean{
    public int code;
    public String msg;
}

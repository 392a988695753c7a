/*
 * Generic response wrapper with code, state and message, carrying either one typed data value or a
 * typed list.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 常用返回json 封装类
 */
public class CommonBean<T> implements Serializable {
 public String code;
 public boolean state;
 public String msg;

 public T data;
 public ArrayList<T> list;

}

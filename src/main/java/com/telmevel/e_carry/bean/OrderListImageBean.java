/*
 * Serializable item entry of an order list: image string, ID and billNumber.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class OrderListImageBean implements Serializable{
	public String images;
	public String id;
	public int billNumber;
}

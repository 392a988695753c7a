/*
 * Plain holder for one product variant: skuId, name, price, stock, text and check flag.
 */
package com.lanlenex.client.ui.module.window.buy;

public class ProductModel {
  public String skuId;
  public String name;
  public double price;
  public int stock;
  public String text;
  public boolean isCheck;

  public void setCheckState(boolean state){
    isCheck = state;
  }
}

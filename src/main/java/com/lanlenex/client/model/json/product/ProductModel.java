/*
 * Plain product holder with no JSON annotation; setCheckState only assigns the isCheck flag.
 */
package com.lanlenex.client.model.json.product;

public class ProductModel {
    public long id;
    public String name;
    public double price;
    public double weight;
    public int stock;
    public boolean isCheck;

    public void setCheckState(boolean checkState) {
        this.isCheck = checkState;
    }
}

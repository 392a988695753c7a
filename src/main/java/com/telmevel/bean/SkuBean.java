/*
 * One SKU option with name, int state, skuId, price and stock, plus BaseBean's code and msg.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class SkuBean extends BaseBean implements Serializable {
    public SkuBean(String name, int state) {
        super();
        this.name = name;
        this.state = state;
    }

    /**
     * Leaves every field at its default, so state starts at 0, which the state comment lists as
     * selectable.
     */
    public SkuBean() {
        super();
    }

    public String name;
    public int state;//0 可选 1选中  2不可选

    public String skuId;
    public String price;
    public String stock;
}

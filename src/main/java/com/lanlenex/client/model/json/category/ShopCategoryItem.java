/*
 * One category entry; because it is Serializable, it can be passed as an Intent extra.
 */
package com.lanlenex.client.model.json.category;

import java.io.Serializable;

public class ShopCategoryItem implements Serializable {

    /**
     * code : 0001
     * name : 特惠區
     */

    public String code;
    public String name;
    public long id;
    public int qty;
    public int level;
    // 自己新增
    public boolean isClick;
}

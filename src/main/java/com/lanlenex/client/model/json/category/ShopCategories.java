/*
 * JSON response for the shop category list, with a status flag and a list of category items; the
 * field names match the keys in the sample in the field comment.
 */
package com.lanlenex.client.model.json.category;

import java.util.List;

public class ShopCategories {

    /**
     * status : true
     * data : [{"code":"0001","name":"特惠區"},{"code":"0002","name":"超市生鮮"},{"code":"0003","name":"糧油調味"},{"code":"0004","name":"美容護理"},{"code":"0005","name":"休閒零食"},{"code":"0006","name":"方便速食"},{"code":"0007","name":"營養補品"},{"code":"0008","name":"個人護理"},{"code":"0009","name":"居家生活"},{"code":"0010","name":"酒水飲料"},{"code":"0011","name":"服裝配飾"},{"code":"0012","name":"孕嬰用品"}]
     */

    public boolean status;
    public List<ShopCategoryItem> data;
}

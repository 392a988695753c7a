package com.telmevel.e_carry.util;

/**
 * Postcodes of places, from the bundled postcode database.
 */
public class PostCodeUtil {

    private static final PostCodeUtil sInstance = new PostCodeUtil();

    public static PostCodeUtil getInstance() {
        return sInstance;
    }

    public String getPostCode(String province, String city, String district) {
        return Tools.testDatabase(province, city, district);
    }
}

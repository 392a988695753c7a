/*
 * Callback passing converted coupon data, a status code and an error message.
 */
package com.lanlenex.client.listener;

/**
 * 轉換優惠券資料會需要用到的listener
 */
public interface CouponDataListener<T> {
    void callback(T t, int code, String errorMsg);
}

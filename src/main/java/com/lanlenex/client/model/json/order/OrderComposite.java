/*
 * Holder read and written by OrderComposite$$JsonObjectMapper. Every non-private field maps to a
 * JSON key of the same name and stays null when that key is absent, null or of the wrong shape.
 */
package com.lanlenex.client.model.json.order;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.model.json.address.Contact;
import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.model.json.member.Money;
import com.lanlenex.client.model.json.pay.Payment;

import java.util.List;
import java.util.Map;

@JsonObject(fieldDetectionPolicy= JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class OrderComposite {
    public List<Coupon> couponDetails;
    public Address address;
    public Contact contact;
    /**
     * Parsed into a HashMap whose values may individually be null.
     */
    public Map<String,Integer> marketQtyMap;
    public Money memberMoney;
    public Order order;
    public List<OrderDetail> orderDetails;
    public List<Order> orders;
    public Payment payment;
    public Coupon useCoupon;

}

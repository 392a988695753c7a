package com.lanlenex.client.model.json.order;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.lottery.LotteryComposite;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
@JsonObject( fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS )
public class Order implements Serializable {

    public String address;

    public Double amount;

    @JsonField(name = "checkTime")
    public String checkTime;

    public String code;

    public String consignee;

    public String country;

    @JsonField(name = "coupone")
    public int coupon;// JSON 欄位名為 'coupone'

    public String createTime;

    public String currency;

    public double discount;

    public String express;

    @JsonField(name="feeShip")
    public Double feeShip;
    @JsonField(name="realShip")
    public Double realShip;

    @JsonField(name="image1")
    public String image1;

    @JsonField(name="image2")
    public String image2;

    @JsonField(name="image3")
    public String image3;

    public boolean lotteryBoolean;

    public LotteryComposite lotterys;

    public List<OrderDetail> orderDetails;

    public List<Order> orders = new ArrayList<>();

    public Long orgId;

    public String orgLogo;

    public String orgName;

    public String payTime;

    public String phone;

    public String remark;

    public String selfTime;

    public int state;

    public Double tax;

    public String trackingNo;

    public int type;

    public boolean unread;

    public int useMemberMoney;

    /** 訂單金額,無值時為0 */
    public double getAmount() {
        return amount == null? 0 : amount;
    }

    public double getShip() {
        return feeShip == null? 0 : feeShip;
    }
}

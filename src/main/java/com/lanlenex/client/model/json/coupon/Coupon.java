package com.lanlenex.client.model.json.coupon;

import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * 优惠劵model
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Coupon {

    public int amount;// 面值

    public String beginDate;// Date 开始时间

    public int consumeType;// 消费类型

    /**
     * The key is spelled "couponeCode" here and in the mapper; renaming the field changes the JSON
     * key and stops it matching.
     */
    public String couponeCode;// String 优惠券码,coupone

    public String currency;// String 币种

    public String endDate;// Date 结束时间

    public long id;// Long id

    public int limitValue;// 下限金额

    @JsonIgnore
    private boolean mIsCheck;

    public String remark;

    public int state;// 状态

    public long ticketId;// 机票id

    public String ticketTitle;// String 机票名称

    public int type;

    public String typeTitle;// String 消费类型标题

    public void setCheck(boolean check) {
        mIsCheck = check;
    }

    public boolean isCheck() {
        return mIsCheck;
    }
}

/*
 * Holds one coupon detail record. The mapper in this package fills and writes its non-private
 * fields.
 */
package com.lanlenex.client.model.json.coupon;

import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CouponDetail {

    public int amount;

    public String beginDate;// Date 开始时间

    public int consumeType;

    public String currency;

    public String endDate;

    public long id;

    public int limitValue;

    /**
     * Defaults to false, is never part of the JSON, and changes only through setCheck.
     */
    @JsonIgnore
    private boolean mIsCheck;

    public String remark;

    public int state;

    public int type;

    public String typeStr;

    public void setCheck(boolean check) {
        mIsCheck = check;
    }

    public boolean isCheck() {
        return mIsCheck;
    }
}

/*
 * Holds a list of Cart entries with amount, currency and org fields; each public field maps to a
 * same-named JSON key except isSelect, which @JsonIgnore keeps out.
 */
package com.lanlenex.client.model.json.cart;

import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CartComposite {
    public long orgId;
    public String orgName;
    public double amount;
    public double amountLocal;
    public String currency;
    public int selectCount;
    public List<Cart> list;

    @JsonIgnore
    public boolean isSelect;
}

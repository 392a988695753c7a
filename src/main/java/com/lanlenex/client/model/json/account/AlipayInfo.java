/*
 * Plain holder for the values read from and written to a JSON object, with each public field under
 * a key of the same spelling and app_id and pid as whole numbers.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class AlipayInfo {
    public String apiname;
    public long app_id;
    public String app_name;
    public String auth_type;
    public String biz_type;
    public String method;
    public long pid;
    public String product_id;
    public String scope;
    public String sign;
    public String target_id;
}

/*
 * Plain data holder for notification extras. Fields absent from the JSON keep the Java defaults of
 * 0, false or null.
 */
package com.lanlenex.client.model.json.jpush;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class NotificationExtras implements Serializable {
    public long bannerId;
    public String code;
    public boolean takePoints;
    public int type;
    public String title;
}

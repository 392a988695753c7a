/*
 * Holds three integer amounts named has, max and use, mapped to JSON keys of the same names.
 */
package com.lanlenex.client.model.json.member;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Money implements Serializable {
    public int has;
    public int max;
    public int use;

}

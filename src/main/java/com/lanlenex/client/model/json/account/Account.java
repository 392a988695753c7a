/*
 * Serializable holder for the signed-in user, stored by PrefsManager through Hawk and mapped by
 * LoganSquare.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The signed-in account.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Account implements Serializable {
    public User user;
}

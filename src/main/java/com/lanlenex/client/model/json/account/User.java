/*
 * Account record with string fields, plus bound as a set of strings, id as a long and newUser as a
 * boolean.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.Set;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class User {

    /**
     * Held as a set, so a repeated entry is kept only once.
     */
    public Set<String> bound;
    public String mobile;
    public String mobileHide;
    public String username;
    public String password;
    public String nickname;
    public String portrait;
    public String thirdKey;
    public long id;
    public String realName;
    public String idCard;
    public String email;
    public boolean newUser;


}

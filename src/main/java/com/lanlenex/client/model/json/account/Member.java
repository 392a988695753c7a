/*
 * Account details carried as one JSON object, with each public field named after its key. Dates
 * and grade names stay as the received strings, and money and nextMoney are ints. It implements
 * Serializable so instances can go through Java object serialization.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Member implements Serializable{

    public String nickname;
    public String email;
    public String portrait;
    public String grade;
    public int money;
    public int nextMoney;
    public String nextGrade;
    public String gender;
    public String birthday;
    public String startDate;
    public String endDate;
    public boolean birthdayBool;
}

/*
 * Holds one evaluation as read from or written to JSON; keys absent from the input leave fields at
 * 0 or null.
 */
package com.lanlenex.client.model.json.hotel;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * 包装商家评价的包装类
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class HotelEvaluation{
  public int id;

  public long infoId;

  public String content;

  public String reply;

  public String createUser;

  public long createTime;

  public int score;

}

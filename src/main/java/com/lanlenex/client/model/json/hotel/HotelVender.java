/*
 * Holds one vender's fields for JSON mapping; its times are boxed so that null stays distinct from
 * 0.
 */
package com.lanlenex.client.model.json.hotel;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * 包装单个商家的包装类
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class HotelVender{

  public int id;//商家ID

  public String name;//商家名字

  public boolean defaulted;//是否是默认商家

  public String logo;//商家logo

  public String address;//商家地址

  public int orgId;//所属机构ID

  public String phone;//商家联系电话

  public double longitude;//经度

  public double latitude;//纬度

  public String city;//所属城市

  /**
   * Boxed so a JSON null or absent key leaves null, not 0.
   */
  public Long createTime;//商家创建时间

  public Long updateTime;//商家更新时间

  public String background;//商家背景图URL

  public int footprint;//人气数

  public int tag;

  public int sort;

  public int state;

  public double gLatitude;

  public double gLongitude;

  public String images;

  public String shopHours;

}

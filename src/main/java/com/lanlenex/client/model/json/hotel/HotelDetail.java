package com.lanlenex.client.model.json.hotel;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * 商家详情描述包装类
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class HotelDetail{

  public int id;//商家ID

  public String name;//商家名称

  public String address;//商家地址

  /**
   * Primitive, so a missing or null createTime reads as 0 rather than null.
   */
  public long createTime;//创建时间

  public boolean defaulted;//是否默认商家

  public int footprint;//人气数

  public String logo;//商家logo

  public int orgId;//所属机构ID

  public String phone;//商家电话

  public String background;


  public int tag;

  public int state;

  public int sort;

  public double latitude;//纬度

  public double longitude;//经度

  public String city;//所属城市

  public long updateTime;//商家更新时间

  public String feature;//特色美食及特色联盟介绍

  public String shopHours;//营业时间

  public String promo;//近期优惠信息

  public String info;//详细的商家信息

  /**
   * Parsed and written through the generic Object mapper, so this holds whatever JSON shape the
   * server sends for the image set.
   */
  public Object imageMap;//商家相关图集

  /**
   * These lists stay null when the key is absent or not a JSON array; an empty array gives an
   * empty list.
   */
  public List<HotelBulletin> bulletins;//商家公告

  public List<HotelVender> venders;//旗下商店

  public List<HotelEvaluation> replies;//商家评价

  public List<Rooms> rooms;//商家包厢

}

/*
 * Holds one product's data as public fields; the LoganSquare annotation with NONPRIVATE_FIELDS
 * maps every non-private field to a JSON key of the same name. It is Serializable, so it can also
 * be passed around with Java serialization.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Product implements Serializable{
	public String brand;
	/**
	 * area and expiration are boxed, so a missing or null value stays null and is omitted on
	 * write; the other numeric fields default to 0.
	 */
	public Integer area;
	public boolean collect;
	public String  currency;
	public double currencyRate;
	public String  description;
	
	public int     discountPrice;
	public Integer expiration;
	public long    id;
	public String  imageUrl;
	/**
	 * images and models hold raw strings; ProductDetail derives its lists from imageUrl and models
	 * after parsing.
	 */
	public String  images;
	public String  ingredient;
	public long    lotteryRecordId;
	public long    marketProductId;
	public String  marketProductRemark;
	public String  models;
	public double  multiples;
	public double  netWeight;
	public double  offerPrice;
	public long    orgId;
	public String  orgName;
	public String  origin;
	public double  price;
	public double  priceLocal;
	public int     productPrice;
	public long    promoteId;
	public String  remark;
	public int     sales;
	public String  sku;
	public long    skuId;
	public String  skuName;
	public int     stock;
	public String  title;
	public double  weight;
	public String  endTime;
}

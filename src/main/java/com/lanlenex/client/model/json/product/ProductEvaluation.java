/*
 * Holds one evaluation record for JSON mapping, with the text, image, price and rating fields plus
 * three local files that are kept out of JSON.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ProductEvaluation {
	public String  comment;
	public String  createTime;
	public String  currency;
	public Long    detailId;
	/**
	 * The default empty list stays only when the key is absent; a null or non-array value replaces
	 * it with null.
	 */
	public List<String> fileBytes = new ArrayList<>();
	
	public String  image1;
	public String  image2;
	public String  image3;
	
	public String  images;
	public boolean isShow;
	public String  nickname;
	public double  price;
	public long    productId;
	public String  productName;
	public String  reply;
	public String  replyTime;
	public int     satisfaction;
	public String  skuName;
	public int     totalCount;
	/**
	 * The three File fields are ignored by the JSON mapper, so they are never read from or written
	 * to JSON.
	 */
	@JsonIgnore
	public File    file1;
	@JsonIgnore
	public File    file2;
	@JsonIgnore
	public File    file3;
}

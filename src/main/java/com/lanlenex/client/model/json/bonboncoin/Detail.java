/*
 * Plain record for one coin entry, Serializable so it can be passed whole; its public fields let
 * the mapper read and write them directly.
 */
package com.lanlenex.client.model.json.bonboncoin;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy =
		JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Detail implements Serializable{

	public String code;
	public String name;
	/**
	 * Whole-number amount; stays 0 when the JSON gives none.
	 */
	public int reward;
	public String type;

	/**
	 *獲取時間 或 支付時間
	 */
	public String updateDate;

}

/*
 * Serializable holder for one vender record, whose public fields Vender$$JsonObjectMapper reads
 * and writes by name; numeric fields stay zero when their keys are missing.
 */
package com.lanlenex.client.model.json.vender;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Vender implements Serializable{

	public String city;
	public int commentCnt;
	public double distance;
	public long id;
	public String images;
	public String logo;
	public String name;
	public long orgId;
	public String promo;
	public int state;
	public int tag;
	public int totalStore;
}

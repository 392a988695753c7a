/*
 * Serializable holder for one bulletin's text, filled and written by Bulletins$$JsonObjectMapper.
 */
package com.lanlenex.client.model.json.vender;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Bulletins implements Serializable{

	public String content;
}

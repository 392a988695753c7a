/*
 * Response payload that holds four image strings on top of the fields it inherits from
 * ResponseBase; each string stays null when its key is absent or its value is JSON null.
 */
package com.lanlenex.client.model.json.value;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ImageData extends ResponseBase {

	public String image1;
	public String image2;
	public String image3;
	public String imagenull;
}

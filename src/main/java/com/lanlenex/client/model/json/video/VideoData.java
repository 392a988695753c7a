/*
 * Plain data holder whose non-private fields LoganSquare maps to JSON keys of the same names
 * through VideoData$$JsonObjectMapper; numbers default to 0 and references to null when a key is
 * absent.
 */
package com.lanlenex.client.model.json.video;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.product.Product;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class VideoData {
	public String title;
	public String value;
	public int type;
	public long productId;
	public long id;
	public List<Product> product;
	public String accessUrl;
}

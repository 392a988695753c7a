/*
 * Carries the parts of a product detail response, each mapped to its JSON key by the mapper above.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.org.OrgEvaluation;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ProductDetailComposite {
	public ProductDetail product;
	public boolean        collect;
	public ProductEvaluation orderDetailEvaluation;
	public OrgEvaluation     orgEvaluation;
}

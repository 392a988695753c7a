/*
 * A response that carries the lists of matching venders and products on top of the base response
 * fields. Either list is null when absent.
 */
package com.lanlenex.client.model.json.search;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.vender.Vender;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class SearchComposite extends ResponseBase {
	public List<Vender>  venders;
	public List<Product> products;
}

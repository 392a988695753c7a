/*
 * Pairs a list of banners with one product, so a single JSON object carries both to the client.
 */
package com.lanlenex.client.model.json.market;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.banner.Banner;
import com.lanlenex.client.model.json.product.Product;

import java.util.List;

@JsonObject(
        fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS
)
public class MiniMarketComposite {

    public List<Banner> banners;
    public Product product;
}

/*
 * Holds a member's list of market products plus a multiples value. It is Serializable for Java
 * serialization, and LoganSquare maps its non-private fields by name.
 */
package com.lanlenex.client.model.json.market;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.product.Product;

import java.io.Serializable;
import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MemberMarket implements Serializable{

    public List<Product> marketProduct;
    public double multiples;
}

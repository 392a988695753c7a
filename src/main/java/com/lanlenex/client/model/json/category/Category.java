/*
 * A plain data holder filled and written by Category's JSON mapper, where categories may nest
 * Category objects to any depth.
 */
package com.lanlenex.client.model.json.category;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * A product category with its child categories.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Category implements Serializable {
    public long id;
    public String name;
    public String logo;
    public List<Category> categories;
}

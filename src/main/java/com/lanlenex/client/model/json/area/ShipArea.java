/*
 * Area node with a name and a next list of child areas, forming a tree.
 */
package com.lanlenex.client.model.json.area;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject (fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ShipArea {
    public String name;
    public List<ShipArea> next;
}

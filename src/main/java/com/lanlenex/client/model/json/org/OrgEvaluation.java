/*
 * Holds a single double satisfaction score, mapped to and from JSON by name.
 */
package com.lanlenex.client.model.json.org;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * A shop's evaluation summary.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class OrgEvaluation implements Serializable {
    public double satisfaction;
}

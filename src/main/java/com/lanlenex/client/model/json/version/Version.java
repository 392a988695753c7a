package com.lanlenex.client.model.json.version;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The latest app version: its name, its number, and the lowest number that must update.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Version implements Serializable {
    public String version;
    public int versionNum;
    public int updateVersion;
}

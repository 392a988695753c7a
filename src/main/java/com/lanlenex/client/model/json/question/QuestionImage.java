/*
 * Holds up to three image strings, each null when absent, and is marked Serializable for Java
 * object serialization.
 */
package com.lanlenex.client.model.json.question;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class QuestionImage implements Serializable {
    public String image1;
    public String image2;
    public String image3;
}

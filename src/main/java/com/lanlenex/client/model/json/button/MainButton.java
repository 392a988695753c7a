package com.lanlenex.client.model.json.button;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.main.MainLinkBase;

/**
 * A button link; all its fields are MainLinkBase's.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MainButton extends MainLinkBase {
}

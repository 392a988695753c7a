/*
 * A serializable value with three fields that LoganSquare maps by their own names, because
 * non-private fields are detected.
 */
package com.lanlenex.client.model.json.question;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class QuestionType implements Serializable {
	public boolean isChose;
	public int      name;
	public int      no;
}

/*
 * A single comment on an answer. canDelete is a plain int that keeps whatever number the JSON
 * gives, 0 when missing.
 */
package com.lanlenex.client.model.json.answer;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class AnswerComment {
    public long id;
    public String portrait;
    public String nickname;
    public String updateTime;
    public boolean isModify;  // 是否能被编辑
    public String content;
    public int canDelete;

}

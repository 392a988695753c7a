/*
 * Holds one answer's counters, author fields and comments. Numeric and boolean fields default to 0
 * and false when the JSON omits them. comments is non-null only if the JSON value was an array.
 */
package com.lanlenex.client.model.json.answer;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Answer {
    public long id;
    public String portrait;
    public int thumb;
    public int comment;
    public String nickname;
    public String updateTime;
    public boolean isModify;  // 是否能被编辑
    public String content;
    public String imageUrl;
    public List<AnswerComment> comments;
    public int  isThumb;    //是否已点赞

}

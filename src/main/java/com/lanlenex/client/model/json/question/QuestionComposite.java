/*
 * A response with optional question and answer data: one question and one answer, several question
 * lists, answers, comments, a counter and ids, on top of whatever ResponseBase carries.
 */
package com.lanlenex.client.model.json.question;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.answer.Answer;
import com.lanlenex.client.model.json.answer.AnswerComment;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class QuestionComposite extends ResponseBase {
    public List<AnswerComment> comments;
    public List<Question> top;
    public long id;
    /**
     * The JSON key is new, which is a reserved word in Java, so the field is named news.
     */
    @JsonField(name = "new")
    public List<Question> news;
    public List<Question> others;
    public List<Question> questions;
    public Question question;
    public List<Question> hot;
    public boolean unread;
    public Answer answer;
    public List<Answer> answers;
    public int extraMessage;
    public Long userId;
}

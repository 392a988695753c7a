/*
 * Converts Answer, including a nested list of AnswerComment objects, to and from JSON. parse walks
 * the object's fields and calls parseField, which reads scalars directly and parses the comments
 * array element by element with the AnswerComment mapper. serialize always writes the primitive
 * fields, even when they are zero or false. It writes strings only when non-null, and writes the
 * comment list as an array of objects that leaves out null entries.
 */
package com.lanlenex.client.model.json.answer;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Answer$$JsonObjectMapper extends JsonMapper<Answer> {
  /**
   * The mapper used for each element of comments, in both directions. It is looked up once for the
   * class.
   */
  private static final JsonMapper<AnswerComment> answerCommentMapper = LoganSquare.mapperFor(AnswerComment.class);

  @Override
  public Answer parse(JsonParser jsonParser) throws IOException {
    Answer instance = new Answer();
    if (jsonParser.getCurrentToken() == null)jsonParser.nextToken();
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Answer instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("comment".equals(fieldName)) {
      // getValueAsInt falls back to 0 for null or text that is not a number, so "comment":"7"
      // gives 7 and "comment":null gives 0.
      instance.comment = jsonParser.getValueAsInt();
    } else if ("comments".equals(fieldName)) {
      // The inner loop stops on END_ARRAY, so the skipChildren in parse then does nothing. An
      // element that is not an object, such as null, comes back from the comment mapper as null
      // and is added as a null entry. An empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<AnswerComment> list0 = new ArrayList<AnswerComment>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AnswerComment item0 = answerCommentMapper.parse(jsonParser);
          list0.add(item0);
        }
        instance.comments = list0;
      }
      else {
        // Any value other than an array, including JSON null, leaves comments null, not empty.
        instance.comments = null;
      }
    } else if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("imageUrl".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString(null);
    } else if ("isModify".equals(fieldName)) {
      // getValueAsBoolean gives true for true, for a non-zero integer or for the string "true",
      // and false otherwise.
      instance.isModify = jsonParser.getValueAsBoolean();
    } else if ("isThumb".equals(fieldName)) {
      instance.isThumb = jsonParser.getValueAsInt();
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.getValueAsString(null);
    } else if ("portrait".equals(fieldName)) {
      instance.portrait = jsonParser.getValueAsString(null);
    } else if ("thumb".equals(fieldName)) {
      instance.thumb = jsonParser.getValueAsInt();
    } else if ("updateTime".equals(fieldName)) {
      instance.updateTime = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Answer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields have no null state, so parsing {} and serializing the result writes comment
    // 0, id 0, isModify false, isThumb 0 and thumb 0.
    jsonGenerator.writeNumberField("comment", object.comment);
    List<AnswerComment> lists0 = object.comments;
    if (lists0 != null) {
      jsonGenerator.writeFieldName("comments");
      // Nothing is written for a null list, but an empty list writes "comments":[], so the two
      // cases stay distinct after a round trip.
      jsonGenerator.writeStartArray();
      for (AnswerComment list0 : lists0) {
        if(list0 != null) {
          // true makes the comment mapper open and close its own object for each element. Null
          // entries are skipped, so a list [c, null] writes one object.
          answerCommentMapper.serialize(list0, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    jsonGenerator.writeNumberField("id", object.id);
    if (object.imageUrl != null) {
      jsonGenerator.writeStringField("imageUrl", object.imageUrl);
    }
    jsonGenerator.writeBooleanField("isModify", object.isModify);
    jsonGenerator.writeNumberField("isThumb", object.isThumb);
    if (object.nickname != null) {
      jsonGenerator.writeStringField("nickname", object.nickname);
    }
    if (object.portrait != null) {
      jsonGenerator.writeStringField("portrait", object.portrait);
    }
    jsonGenerator.writeNumberField("thumb", object.thumb);
    if (object.updateTime != null) {
      jsonGenerator.writeStringField("updateTime", object.updateTime);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

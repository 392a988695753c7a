/*
 * Converts Comment objects to and from JSON with the same LoganSquare pattern. parse iterates the
 * fields of one object, and parseField fills the seven known keys and ignores the others.
 * serialize writes those keys back, leaving out null strings, while id and score are always
 * written.
 */
package com.lanlenex.client.model.json.comment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Comment$$JsonObjectMapper extends JsonMapper<Comment> {
  @Override
  public Comment parse(JsonParser jsonParser) throws IOException {
    Comment instance = new Comment();
    // An unstarted parser is moved onto its first token; one already placed on an object start, as
    // inside an array loop, is used as it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested value left under an ignored key, so the loop stays aligned on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Comment instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("createTime".equals(fieldName)) {
      instance.createTime = jsonParser.getValueAsString(null);
    } else if ("createUser".equals(fieldName)) {
      instance.createUser = jsonParser.getValueAsString(null);
    } else if ("creatorLogo".equals(fieldName)) {
      instance.creatorLogo = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = (long) jsonParser.getValueAsLong();
    } else if ("reply".equals(fieldName)) {
      instance.reply = jsonParser.getValueAsString(null);
    } else if ("score".equals(fieldName)) {
      // A non-numeric score, such as a string of letters, falls back to 0 instead of throwing.
      instance.score = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(Comment object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller embed these fields inside an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    if (object.createUser != null) {
      jsonGenerator.writeStringField("createUser", object.createUser);
    }
    if (object.creatorLogo != null) {
      jsonGenerator.writeStringField("creatorLogo", object.creatorLogo);
    }
    jsonGenerator.writeNumberField("id", object.id);
    if (object.reply != null) {
      jsonGenerator.writeStringField("reply", object.reply);
    }
    jsonGenerator.writeNumberField("score", object.score);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Maps AnswerComment to and from a single JSON object. It works alone or as the element mapper for
 * Answer's comments list. parse requires an object and feeds each field to parseField, which
 * converts numbers and booleans leniently with Jackson's getValueAs methods. serialize always
 * writes canDelete, id and isModify, and writes the string fields only when they are set.
 */
package com.lanlenex.client.model.json.answer;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AnswerComment$$JsonObjectMapper extends JsonMapper<AnswerComment> {

  @Override
  public AnswerComment parse(JsonParser jsonParser) throws IOException {
    AnswerComment instance = new AnswerComment();
    if (jsonParser.getCurrentToken() == null)jsonParser.nextToken();
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Within Answer's list loop, this null becomes a null entry in the list, and the whole
      // non-object element has already been skipped.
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
  public void parseField(AnswerComment instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("canDelete".equals(fieldName)) {
      // canDelete is read as an int, so a missing or non-numeric value gives 0.
      instance.canDelete = jsonParser.getValueAsInt();
    } else if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // getValueAsLong reads numbers or numeric text, so "id":"12" yields 12 and null yields 0.
      instance.id = jsonParser.getValueAsLong();
    } else if ("isModify".equals(fieldName)) {
      instance.isModify = jsonParser.getValueAsBoolean();
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.getValueAsString(null);
    } else if ("portrait".equals(fieldName)) {
      instance.portrait = jsonParser.getValueAsString(null);
    } else if ("updateTime".equals(fieldName)) {
      instance.updateTime = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AnswerComment object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written because primitives cannot signal absence. A comment parsed from {} still
    // serializes canDelete 0, id 0 and isModify false.
    jsonGenerator.writeNumberField("canDelete", object.canDelete);
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeBooleanField("isModify", object.isModify);
    if (object.nickname != null) {
      jsonGenerator.writeStringField("nickname", object.nickname);
    }
    if (object.portrait != null) {
      jsonGenerator.writeStringField("portrait", object.portrait);
    }
    if (object.updateTime != null) {
      jsonGenerator.writeStringField("updateTime", object.updateTime);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

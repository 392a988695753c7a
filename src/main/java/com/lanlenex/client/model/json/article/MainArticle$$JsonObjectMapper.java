/*
 * Reads and writes MainArticle as a flat JSON object of string and number fields. parse moves the
 * parser onto the object, then for each key steps to its value and lets parseField copy it into
 * the matching field, ignoring unknown keys. serialize writes all fields in the same alphabetical
 * key order.
 */
package com.lanlenex.client.model.json.article;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MainArticle$$JsonObjectMapper extends JsonMapper<MainArticle> {

  @Override
  public MainArticle parse(JsonParser jsonParser) throws IOException {
    MainArticle instance = new MainArticle();
    // Advances a parser that has not read anything yet, so parse works on a new stream or on one
    // already at the object.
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
      // Skips the nested content of an object or array under an unknown key; for scalars it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MainArticle instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // getValueAsString returns the given null for a JSON null and the text of any other scalar,
      // so the number 5 becomes "5".
      instance.content = jsonParser.getValueAsString(null);
    }
    else if ("createTime".equals(fieldName)) {
      instance.createTime = jsonParser.getValueAsString(null);
    }
    else if ("id".equals(fieldName)) {
      // getValueAsLong gives 0 for a null or non-numeric value and parses numeric strings, so "12"
      // becomes 12.
      instance.id = jsonParser.getValueAsLong();
    }
    else if ("imageUrl".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString(null);
    }
    else if ("like".equals(fieldName)) {
      // Ints follow the same rule, and a missing key leaves the field at its default 0.
      instance.like = jsonParser.getValueAsInt();
    }
    else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.getValueAsString(null);
    }
    else if ("read".equals(fieldName)) {
      instance.read = jsonParser.getValueAsInt();
    }
    else if ("reply".equals(fieldName)) {
      instance.reply = jsonParser.getValueAsInt();
    }
    else if ("tag".equals(fieldName)) {
      instance.tag = jsonParser.getValueAsInt();
    }
    else if ("tagTitle".equals(fieldName)) {
      instance.tagTitle = jsonParser.getValueAsString(null);
    }
    else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(MainArticle object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.content != null) {
      // Strings are written only when non-null, while numbers are written every time.
      jsonGenerator.writeStringField("content", object.content);
    }
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    // id is written even when 0, so an object parsed without an id comes back with "id":0.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.imageUrl != null) {
      jsonGenerator.writeStringField("imageUrl", object.imageUrl);
    }
    jsonGenerator.writeNumberField("like", object.like);
    if (object.nickname != null) {
      jsonGenerator.writeStringField("nickname", object.nickname);
    }
    jsonGenerator.writeNumberField("read", object.read);
    jsonGenerator.writeNumberField("reply", object.reply);
    jsonGenerator.writeNumberField("tag", object.tag);
    if (object.tagTitle != null) {
      jsonGenerator.writeStringField("tagTitle", object.tagTitle);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeNumberField("type", object.type);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

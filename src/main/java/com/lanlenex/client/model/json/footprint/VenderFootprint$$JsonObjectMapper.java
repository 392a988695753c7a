/*
 * Reads and writes VenderFootprint as a JSON object with Jackson's streaming parser and generator,
 * using keys that match the field names. parse walks the object key by key and hands each value
 * token to parseField. serialize always writes the three numbers and the boolean, and writes each
 * String only when it is not null.
 */
package com.lanlenex.client.model.json.footprint;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class VenderFootprint$$JsonObjectMapper extends JsonMapper<VenderFootprint> {
  @Override
  public VenderFootprint parse(JsonParser jsonParser) throws IOException {
    VenderFootprint instance = new VenderFootprint();
    // A parser that has not been advanced yet has no current token, so it is moved once to the
    // value's first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, an array or a scalar is stepped over and yields null, not an empty
    // VenderFootprint.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField reads only scalars, so a key holding an object or array, known or unknown, is
      // skipped here to its closing token. Otherwise the next nextToken would land inside that
      // structure.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(VenderFootprint instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("orgId".equals(fieldName)) {
      // The getValueAs calls coerce instead of failing: a non-numeric value becomes 0, a
      // non-boolean status becomes false, and a null or nested value leaves a String field null.
      // If a key appears twice, its last value wins.
      instance.orgId = jsonParser.getValueAsLong();
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsBoolean();
    } else if ("totalCount".equals(fieldName)) {
      instance.totalCount = jsonParser.getValueAsInt();
    } else if ("updateTime".equals(fieldName)) {
      instance.updateTime = jsonParser.getValueAsString(null);
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsLong();
    } else if ("venderImage".equals(fieldName)) {
      instance.venderImage = jsonParser.getValueAsString(null);
    } else if ("venderName".equals(fieldName)) {
      instance.venderName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(VenderFootprint object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("orgId", object.orgId);
    jsonGenerator.writeBooleanField("status", object.status);
    jsonGenerator.writeNumberField("totalCount", object.totalCount);
    if (object.updateTime != null) {
      jsonGenerator.writeStringField("updateTime", object.updateTime);
    }
    jsonGenerator.writeNumberField("userId", object.userId);
    if (object.venderImage != null) {
      jsonGenerator.writeStringField("venderImage", object.venderImage);
    }
    if (object.venderName != null) {
      jsonGenerator.writeStringField("venderName", object.venderName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

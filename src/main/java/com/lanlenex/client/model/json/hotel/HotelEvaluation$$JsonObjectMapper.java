/*
 * Reads and writes HotelEvaluation objects with Jackson's streaming API: parse loops over the
 * keys, parseField fills the matching field, and serialize writes the fields back in alphabetical
 * key order. It has no nested mappers and keeps no state between calls.
 */
package com.lanlenex.client.model.json.hotel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HotelEvaluation$$JsonObjectMapper extends JsonMapper<HotelEvaluation> {

  @Override
  public HotelEvaluation parse(JsonParser jsonParser) throws IOException {
    HotelEvaluation instance = new HotelEvaluation();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as JSON null returns null, which the caller's list stores as a null
    // entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unread nested object or array, so an unexpected structured value under any key
      // cannot misalign the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Unknown keys are ignored. Numeric fields read JSON null or non-numeric text as 0, and string
   * fields read null for JSON null, objects or arrays.
   */
  @Override
  public void parseField(HotelEvaluation instance, String fieldName, JsonParser jsonParser) throws IOException {
    if(("content".equals(fieldName))){
      instance.content=jsonParser.getValueAsString(null);
    } else if(("createTime".equals(fieldName))){
      instance.createTime=jsonParser.getValueAsLong();
    } else if(("createUser".equals(fieldName))){
      instance.createUser=jsonParser.getValueAsString(null);
    } else if(("id".equals(fieldName))){
      instance.id=jsonParser.getValueAsInt();
    } else if(("infoId".equals(fieldName))){
      instance.infoId=jsonParser.getValueAsLong();
    } else if(("reply".equals(fieldName))){
      instance.reply=jsonParser.getValueAsString(null);
    } else if(("score".equals(fieldName))){
      instance.score=jsonParser.getValueAsInt();
    }
  }

  /**
   * Strings that are null are left out; id, infoId, createTime and score are always written, as 0
   * when never set.
   */
  @Override
  public void serialize(HotelEvaluation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if(object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    jsonGenerator.writeNumberField("createTime", object.createTime);
    if(object.createUser != null) {
      jsonGenerator.writeStringField("createUser", object.createUser);
    }
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("infoId", object.infoId);
    if(object.reply != null) {
      jsonGenerator.writeStringField("reply", object.reply);
    }
    jsonGenerator.writeNumberField("score", object.score);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Converts Vender objects to and from JSON, with one key per public field. parse positions the
 * parser on an opening brace, returning null for anything else, and passes each field to
 * parseField, which converts the value to the field's Java type and ignores unknown keys.
 * serialize always writes the seven numeric fields and writes the five string fields only when
 * non-null. A round trip therefore turns an absent number into 0 but keeps an absent string
 * absent.
 */
package com.lanlenex.client.model.json.vender;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Vender$$JsonObjectMapper extends JsonMapper<Vender> {
  @Override
  public Vender parse(JsonParser jsonParser) throws IOException {
    Vender instance = new Vender();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Vender instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("city".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString(null);
    } else if ("commentCnt".equals(fieldName)) {
      // getValueAsInt returns 0 when the value cannot be read as a number, such as null or an
      // object, and converts a numeric string such as "12" to 12.
      instance.commentCnt = jsonParser.getValueAsInt();
    } else if ("distance".equals(fieldName)) {
      // distance is read as a double, so both 3 and 3.5 are accepted; a null gives 0.0, which the
      // output cannot tell apart from a real zero.
      instance.distance = jsonParser.getValueAsDouble();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("images".equals(fieldName)) {
      // images holds a single string. An array value here gives null, because getValueAsString
      // returns the default for tokens that are not scalars, and the skipChildren in parse then
      // passes over the array.
      instance.images = jsonParser.getValueAsString(null);
    } else if ("logo".equals(fieldName)) {
      instance.logo = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("orgId".equals(fieldName)) {
      instance.orgId = jsonParser.getValueAsLong();
    } else if ("promo".equals(fieldName)) {
      instance.promo = jsonParser.getValueAsString(null);
    } else if ("state".equals(fieldName)) {
      instance.state = jsonParser.getValueAsInt();
    } else if ("tag".equals(fieldName)) {
      instance.tag = jsonParser.getValueAsInt();
    } else if ("totalStore".equals(fieldName)) {
      instance.totalStore = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(Vender object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.city != null) {
      jsonGenerator.writeStringField("city", object.city);
    }
    jsonGenerator.writeNumberField("commentCnt", object.commentCnt);
    // The double is written as stored, so a distance parsed from 2 comes back out as 2.0.
    jsonGenerator.writeNumberField("distance", object.distance);
    jsonGenerator.writeNumberField("id", object.id);
    if (object.images != null) {
      jsonGenerator.writeStringField("images", object.images);
    }
    if (object.logo != null) {
      jsonGenerator.writeStringField("logo", object.logo);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    jsonGenerator.writeNumberField("orgId", object.orgId);
    if (object.promo != null) {
      jsonGenerator.writeStringField("promo", object.promo);
    }
    jsonGenerator.writeNumberField("state", object.state);
    jsonGenerator.writeNumberField("tag", object.tag);
    jsonGenerator.writeNumberField("totalStore", object.totalStore);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

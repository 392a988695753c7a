/*
 * Maps an Evaluation record to and from a flat JSON object of strings, numbers and one boolean.
 * parse loops over the fields of one object and hands each to parseField, which matches the name
 * against a fixed set. Names outside that set are ignored, and any nested value they carry is
 * skipped by parse. serialize writes the string fields only when they are non-null, and writes
 * every primitive field even when it holds its default.
 */
package com.lanlenex.client.model.json.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Evaluation$$JsonObjectMapper extends JsonMapper<Evaluation> {

  @Override
  public Evaluation parse(JsonParser jsonParser) throws IOException {
    Evaluation instance = new Evaluation();
    // An unadvanced parser is moved onto its first token; a parser already positioned by a list
    // mapper is used as it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element, such as null inside the evaluation array, is skipped whole and
    // returned as null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value parseField left unread, so the next nextToken reaches the
      // following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Evaluation instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string, a textual form of a number or
      // boolean, and null for a JSON null or for an object or array value.
      instance.content = jsonParser.getValueAsString(null);
    } else if ("extraMessage".equals(fieldName)) {
      instance.extraMessage = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // Long fields read this way become 0 when the value is null or cannot be converted.
      instance.id = jsonParser.getValueAsLong();
    } else if ("images".equals(fieldName)) {
      // images is read as one string, not a list; a JSON array here yields null and is then
      // skipped by parse.
      instance.images = jsonParser.getValueAsString(null);
    } else if ("logo".equals(fieldName)) {
      instance.logo = jsonParser.getValueAsString(null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.getValueAsString(null);
    } else if ("orderCode".equals(fieldName)) {
      instance.orderCode = jsonParser.getValueAsString(null);
    } else if ("orgId".equals(fieldName)) {
      instance.orgId = jsonParser.getValueAsLong();
    } else if ("orgName".equals(fieldName)) {
      instance.orgName = jsonParser.getValueAsString(null);
    } else if ("productId".equals(fieldName)) {
      instance.productId = jsonParser.getValueAsLong();
    } else if ("productName".equals(fieldName)) {
      instance.productName = jsonParser.getValueAsString(null);
    } else if ("products".equals(fieldName)) {
      instance.products = jsonParser.getValueAsString(null);
    } else if ("reply".equals(fieldName)) {
      instance.reply = jsonParser.getValueAsString(null);
    } else if ("sentTime".equals(fieldName)) {
      // sentTime is stored as the raw text, with no date parsing.
      instance.sentTime = jsonParser.getValueAsString(null);
    } else if ("star".equals(fieldName)) {
      instance.star = jsonParser.getValueAsInt();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    } else if ("unread".equals(fieldName)) {
      // unread stays false when the value is null or cannot be read as a boolean.
      instance.unread = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(Evaluation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    if (object.extraMessage != null) {
      jsonGenerator.writeStringField("extraMessage", object.extraMessage);
    }
    // id, orgId and productId are primitives and are always written, as 0 when unset.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.images != null) {
      jsonGenerator.writeStringField("images", object.images);
    }
    if (object.logo != null) {
      jsonGenerator.writeStringField("logo", object.logo);
    }
    if (object.nickname != null) {
      jsonGenerator.writeStringField("nickname", object.nickname);
    }
    if (object.orderCode != null) {
      jsonGenerator.writeStringField("orderCode", object.orderCode);
    }
    jsonGenerator.writeNumberField("orgId", object.orgId);
    if (object.orgName != null) {
      jsonGenerator.writeStringField("orgName", object.orgName);
    }
    jsonGenerator.writeNumberField("productId", object.productId);
    if (object.productName != null) {
      jsonGenerator.writeStringField("productName", object.productName);
    }
    if (object.products != null) {
      jsonGenerator.writeStringField("products", object.products);
    }
    if (object.reply != null) {
      jsonGenerator.writeStringField("reply", object.reply);
    }
    if (object.sentTime != null) {
      jsonGenerator.writeStringField("sentTime", object.sentTime);
    }
    jsonGenerator.writeNumberField("star", object.star);
    jsonGenerator.writeNumberField("type", object.type);
    // unread is always written, so a missing input value comes back out as false.
    jsonGenerator.writeBooleanField("unread", object.unread);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

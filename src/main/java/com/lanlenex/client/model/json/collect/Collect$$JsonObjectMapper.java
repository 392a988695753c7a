/*
 * Maps Collect objects to and from JSON using the LoganSquare mapper contract. parse walks one
 * object and passes each field name and value to parseField, which copies the eleven known keys
 * into the flat fields and ignores the rest. serialize writes the same keys back, leaving out
 * string fields that are null, while numeric fields are always written.
 */
package com.lanlenex.client.model.json.collect;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Collect$$JsonObjectMapper extends JsonMapper<Collect> {
  @Override
  public Collect parse(JsonParser jsonParser) throws IOException {
    Collect instance = new Collect();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object start, such as a JSON null, returns null rather than a Collect with default
    // values.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed for ignored keys that hold nested values. For {"type":2,"extra":{"a":1}},
      // parseField leaves the parser on the start of the extra object; this skip moves it to that
      // object's end, so the loop's next step reaches the outer closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Collect instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("createTime".equals(fieldName)) {
      instance.createTime = jsonParser.getValueAsString(null);
    } else if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // Jackson's getValueAs methods convert instead of failing: a null or non-numeric value gives
      // 0 here, and getValueAsString(null) gives null for a JSON null or a nested value.
      instance.id = (long) jsonParser.getValueAsLong();
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("infoId".equals(fieldName)) {
      instance.infoId = (long) jsonParser.getValueAsLong();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("price".equals(fieldName)) {
      instance.price = (double) jsonParser.getValueAsDouble();
    } else if ("state".equals(fieldName)) {
      instance.state = jsonParser.getValueAsInt();
    } else if ("total".equals(fieldName)) {
      instance.total = jsonParser.getValueAsInt();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(Collect object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    if (object.currency != null) {
      jsonGenerator.writeStringField("currency", object.currency);
    }
    jsonGenerator.writeNumberField("id", object.id);
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    jsonGenerator.writeNumberField("infoId", object.infoId);
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    jsonGenerator.writeNumberField("price", object.price);
    jsonGenerator.writeNumberField("state", object.state);
    jsonGenerator.writeNumberField("total", object.total);
    jsonGenerator.writeNumberField("type", object.type);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

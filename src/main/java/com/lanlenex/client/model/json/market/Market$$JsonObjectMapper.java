/*
 * Converts Market objects to and from JSON through Jackson's streaming parser and generator under
 * the LoganSquare JsonMapper contract. parse walks the fields of one JSON object and hands each
 * name and its value token to parseField, which sets the matching Market field. serialize writes
 * the fields back and leaves out strings that are null.
 */
package com.lanlenex.client.model.json.market;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Market$$JsonObjectMapper extends JsonMapper<Market> {

  @Override
  public Market parse(JsonParser jsonParser) throws IOException {
    Market instance = new Market();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one. A parser already positioned by an outer mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, is skipped as a whole and
    // yields null rather than an empty Market.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any object or array value that parseField did not consume, such as an unknown
      // field holding an array, so the loop lands on the next field name; on scalar values it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Market instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("endTime".equals(fieldName)) {
      instance.endTime = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("subtitle".equals(fieldName)) {
      instance.subtitle = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Market object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the caller has already opened the enclosing object, so these fields are written
    // into the caller's object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.endTime != null) {
      jsonGenerator.writeStringField("endTime", object.endTime);
    }
    // id is a primitive long, so it is always written, as 0 when it was never set.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.subtitle != null) {
      jsonGenerator.writeStringField("subtitle", object.subtitle);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

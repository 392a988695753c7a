/*
 * Maps Currency to and from JSON with no parent type. "code" is read as text and "rate" as a
 * double, while other field names are ignored and parse skips their values.
 */
package com.lanlenex.client.model.json.currency;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Currency$$JsonObjectMapper extends JsonMapper<Currency> {

  @Override
  public Currency parse(JsonParser jsonParser) throws IOException {
    Currency instance = new Currency();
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
      // Because parseField has no fallback, this skip is what moves past unknown object or array
      // values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Currency instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.code = jsonParser.getValueAsString(null);
    } else if ("rate".equals(fieldName)) {
      // getValueAsDouble gives 0.0 for null or non-numeric text and converts numeric strings, so
      // "1.5" becomes 1.5.
      instance.rate = jsonParser.getValueAsDouble();
    }
  }

  @Override
  public void serialize(Currency object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.code != null) {
      jsonGenerator.writeStringField("code", object.code);
    }
    // rate is primitive and always written, so a missing rate round-trips as 0.0.
    jsonGenerator.writeNumberField("rate", object.rate);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

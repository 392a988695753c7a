/*
 * Reads and writes HotelBulletin as a JSON object with the single key "content". Every other input
 * key is ignored, and parse skips any nested structure under such a key.
 */
package com.lanlenex.client.model.json.hotel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HotelBulletin$$JsonObjectMapper extends JsonMapper<HotelBulletin> {
  @Override
  public HotelBulletin parse(JsonParser jsonParser) throws IOException {
    HotelBulletin instance = new HotelBulletin();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a bare string, yields null.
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
  public void parseField(HotelBulletin instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // A number or boolean is kept as its text, so 5 becomes "5". A JSON null or a nested object
      // leaves content null.
      instance.content = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(HotelBulletin object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null content writes nothing, so the wrapped output is just {}.
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

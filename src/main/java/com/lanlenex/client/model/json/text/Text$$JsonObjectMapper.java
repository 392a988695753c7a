/*
 * Reads and writes a Text as a JSON object with an int "id" and a string "text". parseField keeps
 * only those two keys. serialize always writes id and writes text only when it is non-null, so a
 * null text disappears from the output.
 */
package com.lanlenex.client.model.json.text;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Text$$JsonObjectMapper extends JsonMapper<Text> {

  @Override
  public Text parse(JsonParser jsonParser) throws IOException {
    Text instance = new Text();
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
  public void parseField(Text instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A missing id leaves 0, an unconvertible one sets 0, and a numeric string such as "7"
      // becomes 7.
      instance.id = jsonParser.getValueAsInt();
    } else if ("text".equals(fieldName)) {
      // JSON null or an object or array value gives null instead of raising an error.
      instance.text = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Text object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.id);
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

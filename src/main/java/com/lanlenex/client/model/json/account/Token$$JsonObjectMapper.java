/*
 * Turns a JSON object into a Token and back, copying access_token and refresh_token and ignoring
 * every other key. parse positions the parser on the object, feeds each field to parseField and
 * skips nested values it did not read. serialize omits either token when it is null.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Token$$JsonObjectMapper extends JsonMapper<Token> {
  @Override
  public Token parse(JsonParser jsonParser) throws IOException {
    Token instance = new Token();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object gives null instead of an empty Token.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array under an unknown key so its contents are not read as fields of
      // this object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Token instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("access_token".equals(fieldName)) {
      // A JSON null, object or array gives null here, and a number is kept as its text.
      instance.access_token = jsonParser.getValueAsString(null);
    } else if ("refresh_token".equals(fieldName)) {
      instance.refresh_token = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Token object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.access_token != null) {
      jsonGenerator.writeStringField("access_token", object.access_token);
    }
    if (object.refresh_token != null) {
      jsonGenerator.writeStringField("refresh_token", object.refresh_token);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

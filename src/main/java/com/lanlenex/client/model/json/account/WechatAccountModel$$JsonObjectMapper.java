/*
 * Converts WechatAccountModel to and from a JSON object using Jackson's streaming parser and
 * generator. parse checks that the input is an object and walks its fields, passing each name and
 * value to parseField. parseField fills access_token and openid and ignores every other key.
 * serialize writes the two strings back and leaves out any that are null.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class WechatAccountModel$$JsonObjectMapper extends JsonMapper<WechatAccountModel> {

  @Override
  public WechatAccountModel parse(JsonParser jsonParser) throws IOException {
    WechatAccountModel instance = new WechatAccountModel();
    // A fresh parser has no current token yet, so one step reaches the first token. A caller that
    // has already placed the parser on a value keeps that position.
    if (jsonParser.getCurrentToken() == null)jsonParser.nextToken();
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If a value was an object or array that parseField did not read, this moves to its closing
      // token, so the next loop step finds the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WechatAccountModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("access_token".equals(fieldName)) {
      instance.access_token = jsonParser.getValueAsString(null);
    } else if ("openid".equals(fieldName)) {
      instance.openid = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WechatAccountModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.access_token != null) {
      jsonGenerator.writeStringField("access_token", object.access_token);
    }
    if (object.openid != null) {
      jsonGenerator.writeStringField("openid", object.openid);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

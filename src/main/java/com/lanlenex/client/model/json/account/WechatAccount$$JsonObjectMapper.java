/*
 * Reads and writes WechatAccount as a JSON object with the keys access_token and openid, ignoring
 * any other key on input. parse checks for an opening object and loops field by field through
 * parseField. serialize leaves out a null value and writes the object braces only when
 * writeStartAndEnd is set, so it can also add its fields to an object a caller has opened.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class WechatAccount$$JsonObjectMapper extends JsonMapper<WechatAccount> {
  @Override
  public WechatAccount parse(JsonParser jsonParser) throws IOException {
    WechatAccount instance = new WechatAccount();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Returns null, not an empty account, for input that is not an object.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps nested values under unknown keys from being read as fields of this object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WechatAccount instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("access_token".equals(fieldName)) {
      instance.access_token = jsonParser.getValueAsString(null);
    } else if ("openid".equals(fieldName)) {
      instance.openid = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WechatAccount object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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

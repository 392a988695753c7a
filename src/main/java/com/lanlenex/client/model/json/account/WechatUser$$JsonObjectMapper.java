/*
 * Reads and writes WechatUser as a flat JSON object of four strings. parse steps onto the first
 * token if needed and returns null for anything that is not an object. For each field it reads the
 * name, moves onto the value and lets parseField match it. serialize writes the keys in
 * alphabetical order and skips null fields.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class WechatUser$$JsonObjectMapper extends JsonMapper<WechatUser> {

  @Override
  public WechatUser parse(JsonParser jsonParser) throws IOException {
    WechatUser instance = new WechatUser();
    if (jsonParser.getCurrentToken() == null)jsonParser.nextToken();
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A non-object value, such as JSON null or an array, is skipped whole so the parser ends
      // past it. The caller then gets null, not an empty user.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed for unknown keys with nested values, for example "extra":{"a":1}: parseField
      // ignores it, and this skips to the matching } so the loop stays aligned on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WechatUser instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("headimgurl".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string or other scalar, and null for JSON
      // null, objects and arrays.
      instance.headimgurl = jsonParser.getValueAsString(null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.getValueAsString(null);
    } else if ("openid".equals(fieldName)) {
      instance.openid = jsonParser.getValueAsString(null);
    } else if ("unionid".equals(fieldName)) {
      instance.unionid = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WechatUser object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.headimgurl != null) {
      jsonGenerator.writeStringField("headimgurl", object.headimgurl);
    }
    if (object.nickname != null) {
      jsonGenerator.writeStringField("nickname", object.nickname);
    }
    if (object.openid != null) {
      jsonGenerator.writeStringField("openid", object.openid);
    }
    if (object.unionid != null) {
      jsonGenerator.writeStringField("unionid", object.unionid);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

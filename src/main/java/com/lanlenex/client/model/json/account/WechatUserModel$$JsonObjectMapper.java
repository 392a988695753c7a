/*
 * Maps WechatUserModel to and from JSON with the same four string keys as the WechatUser mapper.
 * parse requires an object, then hands each field value to parseField, which matches the key by
 * exact, case-sensitive comparison. serialize emits only the non-null strings. writeStartAndEnd
 * decides whether it wraps them in braces itself or writes into an object the caller has already
 * opened.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class WechatUserModel$$JsonObjectMapper extends JsonMapper<WechatUserModel> {

  @Override
  public WechatUserModel parse(JsonParser jsonParser) throws IOException {
    WechatUserModel instance = new WechatUserModel();
    if (jsonParser.getCurrentToken() == null)jsonParser.nextToken();
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returning null instead of throwing lets a caller see that the JSON value was not an
      // object, for example a literal null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the loop on field names after a nested value that parseField left unread. After a
      // scalar value this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WechatUserModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("headimgurl".equals(fieldName)) {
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
  public void serialize(WechatUserModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null checks drop absent fields, so a user with only openid "x" serializes as {"openid":"x"}.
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

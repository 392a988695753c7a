/*
 * Converts AlipayInfo to and from JSON with a streaming Jackson parser and generator. parse checks
 * for an opening object, then walks its fields one at a time and hands each value to parseField,
 * which fills the matching public field and ignores any other name. serialize writes the fields
 * back under the same keys and leaves out null strings, but it always writes the two long values.
 * It writes its own braces only when asked, so a caller can merge these fields into an object it
 * has already opened.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AlipayInfo$$JsonObjectMapper extends JsonMapper<AlipayInfo> {
  @Override
  public AlipayInfo parse(JsonParser jsonParser) throws IOException {
    AlipayInfo instance = new AlipayInfo();
    // A parser that has not been read yet has no current token, so one step forward puts it on the
    // first token. A caller that already stands on the object's start is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null, a number or an array, yields null.
    // skipChildren passes over an array's contents so the caller's parser ends after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over an object or array value that parseField did not read, such as one under an
      // unknown key, so its inner field names are not taken for this object's fields.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AlipayInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("apiname".equals(fieldName)) {
      instance.apiname = jsonParser.getValueAsString(null);
    } else if ("app_id".equals(fieldName)) {
      // A quoted number is parsed too, so "42" gives 42, while a value that is not a number gives
      // 0.
      instance.app_id = jsonParser.getValueAsLong();
    } else if ("app_name".equals(fieldName)) {
      instance.app_name = jsonParser.getValueAsString(null);
    } else if ("auth_type".equals(fieldName)) {
      instance.auth_type = jsonParser.getValueAsString(null);
    } else if ("biz_type".equals(fieldName)) {
      instance.biz_type = jsonParser.getValueAsString(null);
    } else if ("method".equals(fieldName)) {
      instance.method = jsonParser.getValueAsString(null);
    } else if ("pid".equals(fieldName)) {
      instance.pid = jsonParser.getValueAsLong();
    } else if ("product_id".equals(fieldName)) {
      instance.product_id = jsonParser.getValueAsString(null);
    } else if ("scope".equals(fieldName)) {
      instance.scope = jsonParser.getValueAsString(null);
    } else if ("sign".equals(fieldName)) {
      instance.sign = jsonParser.getValueAsString(null);
    } else if ("target_id".equals(fieldName)) {
      instance.target_id = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AlipayInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.apiname != null) {
      jsonGenerator.writeStringField("apiname", object.apiname);
    }
    // Written even when the key was absent on input, so a parsed object with no app_id is written
    // back out as "app_id":0.
    jsonGenerator.writeNumberField("app_id", object.app_id);
    if (object.app_name != null) {
      jsonGenerator.writeStringField("app_name", object.app_name);
    }
    if (object.auth_type != null) {
      jsonGenerator.writeStringField("auth_type", object.auth_type);
    }
    if (object.biz_type != null) {
      jsonGenerator.writeStringField("biz_type", object.biz_type);
    }
    if (object.method != null) {
      jsonGenerator.writeStringField("method", object.method);
    }
    jsonGenerator.writeNumberField("pid", object.pid);
    if (object.product_id != null) {
      jsonGenerator.writeStringField("product_id", object.product_id);
    }
    if (object.scope != null) {
      jsonGenerator.writeStringField("scope", object.scope);
    }
    if (object.sign != null) {
      jsonGenerator.writeStringField("sign", object.sign);
    }
    if (object.target_id != null) {
      jsonGenerator.writeStringField("target_id", object.target_id);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

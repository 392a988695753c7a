/*
 * Reads and writes a ShopListDef, whose only field is title. parse walks one JSON object and keeps
 * just "title"; parseField ignores every other name, and the loop's skipChildren steps over any
 * object or array value left unread. serialize writes title only when it is non-null.
 */
package com.lanlenex.client.model.json.shop.list;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ShopListDef$$JsonObjectMapper extends JsonMapper<ShopListDef> {

  @Override
  public ShopListDef parse(JsonParser jsonParser) throws IOException {
    ShopListDef instance = new ShopListDef();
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
  public void parseField(ShopListDef instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("title".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null or for an object or array value, and the
      // text form of other scalars, so a numeric title such as 5 becomes "5".
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ShopListDef object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

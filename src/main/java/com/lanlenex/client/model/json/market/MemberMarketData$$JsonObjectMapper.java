/*
 * Maps a response envelope whose data field holds a MemberMarket. parseField handles data itself
 * and passes every other field name to the ResponseBase mapper, so envelope fields are read by the
 * parent's rules. serialize writes data first, then lets the parent mapper append its own fields
 * into the same JSON object.
 */
package com.lanlenex.client.model.json.market;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class MemberMarketData$$JsonObjectMapper extends JsonMapper<MemberMarketData> {
  private static final JsonMapper<ResponseBase> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<MemberMarket> MEMBERMARKET__JSONOBJECTMAPPER = LoganSquare.mapperFor(MemberMarket.class);

  @Override
  public MemberMarketData parse(JsonParser jsonParser) throws IOException {
    MemberMarketData instance = new MemberMarketData();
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
  public void parseField(MemberMarketData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // The nested mapper reads the whole data object and leaves the parser on its closing brace,
      // so the skipChildren call in parse has nothing left to skip.
      instance.data = MEMBERMARKET__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(MemberMarketData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      MEMBERMARKET__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    // Passing false stops the parent mapper from opening a second object, so its fields land
    // beside data in this one.
    PARENT_OBJECT_MAPPER.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Reads and writes HotelData, a ResponseBase subclass, as one flat JSON object. The "data" key
 * goes through the mapper LoganSquare supplies for Object, and every other key and field is
 * handled by ResponseBase's mapper. Both mappers are looked up once, in static fields.
 */
package com.lanlenex.client.model.json.hotel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class HotelData$$JsonObjectMapper extends JsonMapper<HotelData> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<Object> COM_LANLENEX_CLIENT_MODEL_JSON_HOTEL_OBJECT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public HotelData parse(JsonParser jsonParser) throws IOException {
    HotelData instance = new HotelData();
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
  public void parseField(HotelData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Any JSON shape is accepted here because the field is typed Object. The parser sits on the
      // value's first token when the value is handed over.
      instance.data = COM_LANLENEX_CLIENT_MODEL_JSON_HOTEL_OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    }else{
      // Keys other than "data" are passed on unchanged, so ResponseBase's mapper fills the
      // inherited fields on this same instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(HotelData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLENEX_CLIENT_MODEL_JSON_HOTEL_OBJECT__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    // Passing false stops the parent mapper from opening a second object, so its fields follow
    // "data" inside the braces written above.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

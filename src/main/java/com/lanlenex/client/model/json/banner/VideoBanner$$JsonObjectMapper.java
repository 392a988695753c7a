/*
 * Converts between a JSON object and a VideoBanner, handling only the "data" member itself and
 * handing every other member to the ResponseBase mapper, so inherited fields are read and written
 * in the same object. parse walks the object's members one by one and routes each through
 * parseField. serialize writes "data" first and then lets the parent mapper add its fields without
 * opening a second object.
 */
package com.lanlenex.client.model.json.banner;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class VideoBanner$$JsonObjectMapper extends JsonMapper<VideoBanner> {
  /**
   * Looked up once when the class loads and reused for every nested "data" value, in both
   * directions.
   */
  private static final JsonMapper<VideoBannerData> COM_LANLENEX_CLIENT_MODEL_JSON_BANNER_VIDEOBANNERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(VideoBannerData.class);
  private static final JsonMapper<ResponseBase> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(ResponseBase.class);

  public VideoBanner parse(JsonParser jsonParser) throws IOException {
    VideoBanner instance = new VideoBanner();
    // A fresh parser has no current token yet, so it is advanced once; a parser that is already
    // positioned, as when an enclosing mapper calls in, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object yields null, after skipChildren consumes an array or object
    // value so the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of any member that parseField did not consume, such as an unknown nested
      // object; after a scalar or a fully parsed child it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(VideoBanner instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A JSON null here makes the child mapper return null, so data stays null instead of
      // becoming an empty object.
      instance.data = COM_LANLENEX_CLIENT_MODEL_JSON_BANNER_VIDEOBANNERDATA__JSONOBJECTMAPPER.parse(jsonParser);
      return;
    }
    PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser);
  }

  public void serialize(VideoBanner object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLENEX_CLIENT_MODEL_JSON_BANNER_VIDEOBANNERDATA__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    // Passing false keeps the parent's fields inside the object opened above rather than nesting a
    // new one.
    PARENT_OBJECT_MAPPER.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

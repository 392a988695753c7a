/*
 * Maps MainLinkBaseData to and from JSON by handling its own data list itself and handing
 * everything else to the ResponseBase mapper. parse uses the same key-by-key walk as the other
 * mappers. parseField falls through to the parent's parseField for every key except data.
 * serialize writes data first, then has the parent append its fields into the same object.
 */
package com.lanlenex.client.model.json.main;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;

public final class MainLinkBaseData$$JsonObjectMapper extends JsonMapper<MainLinkBaseData> {
  /**
   * The superclass mapper. Its parseField and serialize are reused, so inherited fields need no
   * handling here.
   */
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<MainLinkBase> COM_LANLENEX_CLIENT_MODEL_JSON_MAIN_MAINLINKBASE__JSONOBJECTMAPPER = LoganSquare.mapperFor(MainLinkBase.class);

  @Override
  public MainLinkBaseData parse(JsonParser jsonParser) throws IOException {
    MainLinkBaseData instance = new MainLinkBaseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null after its contents are skipped.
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
  public void parseField(MainLinkBaseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MainLinkBase> list = new ArrayList<MainLinkBase>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MainLinkBase item = COM_LANLENEX_CLIENT_MODEL_JSON_MAIN_MAINLINKBASE__JSONOBJECTMAPPER.parse(jsonParser);

          list.add(item);
        }
        instance.data = list;
      } else {
        instance.data = null;
      }
    } else {
      // Every key other than data goes to the parent mapper, which works on this same instance, so
      // inherited fields are filled in place.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(MainLinkBaseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    java.util.List<MainLinkBase> links = object.data;
    if (links != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();

      for (MainLinkBase link : links) {
        if (link != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_MAIN_MAINLINKBASE__JSONOBJECTMAPPER.serialize(link, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // Passes false so the parent writes its fields without braces, inside the object opened above.
    // This runs whether or not data was written.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

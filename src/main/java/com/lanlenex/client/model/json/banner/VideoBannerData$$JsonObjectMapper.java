/*
 * Reads and writes the JSON body nested under a video banner response. "banners" is handed to the
 * LoganSquare mapper for plain Object, and "videos" is built element by element with the VideoData
 * mapper. There is no parent mapper, so parse skips members other than these two and never stores
 * them.
 */
package com.lanlenex.client.model.json.banner;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.video.VideoData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class VideoBannerData$$JsonObjectMapper extends JsonMapper<VideoBannerData> {
  /**
   * Mapper for Object, so "banners" keeps whatever generic shape LoganSquare gives untyped JSON.
   */
  private static final JsonMapper<Object> COM_LANLENEX_CLIENT_MODEL_JSON_BANNER_OBJECT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Object.class);
  private static final JsonMapper<VideoData> COM_LANLENEX_CLIENT_MODEL_JSON_VIDEO_VIDEODATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(VideoData.class);

  public VideoBannerData parse(JsonParser jsonParser) throws IOException {
    VideoBannerData instance = new VideoBannerData();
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

  public void parseField(VideoBannerData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("banners".equals(fieldName)) {
      instance.banners = COM_LANLENEX_CLIENT_MODEL_JSON_BANNER_OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("videos".equals(fieldName)) {
      // Only an array fills the list; null or any other value sets videos to null, and an empty
      // array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<VideoData> collection1 = new ArrayList<VideoData>();
        // The item mapper is called with the parser already on the element's first token; what a
        // non-object element yields depends on the VideoData mapper.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          VideoData item1 = COM_LANLENEX_CLIENT_MODEL_JSON_VIDEO_VIDEODATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.videos = collection1;
      } else {
        instance.videos = null;
      }
    }
  }

  public void serialize(VideoBannerData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.banners != null) {
      jsonGenerator.writeFieldName("banners");
      COM_LANLENEX_CLIENT_MODEL_JSON_BANNER_OBJECT__JSONOBJECTMAPPER.serialize(object.banners, jsonGenerator, true);
    }
    // A null list drops the "videos" key entirely rather than writing null.
    List<VideoData> lslist1 = object.videos;
    if(lslist1 != null){
      jsonGenerator.writeFieldName("videos");
      jsonGenerator.writeStartArray();
      for (VideoData _item1 : lslist1) {
        // Null entries are dropped, so a list of three with one null is written as a two-element
        // array.
        if (_item1 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_VIDEO_VIDEODATA__JSONOBJECTMAPPER.serialize(_item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

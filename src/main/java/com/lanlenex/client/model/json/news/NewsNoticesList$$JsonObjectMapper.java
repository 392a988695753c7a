package com.lanlenex.client.model.json.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class NewsNoticesList$$JsonObjectMapper extends JsonMapper<NewsNoticesList> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<NewsNotices> newsNoticesMapper = LoganSquare.mapperFor(NewsNotices.class);

  public NewsNoticesList parse(JsonParser jsonParser) throws IOException {
    NewsNoticesList instance = new NewsNoticesList();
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

  public void parseField(NewsNoticesList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<NewsNotices> noticesList = new ArrayList<NewsNotices>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          NewsNotices item;
          item = newsNoticesMapper.parse(jsonParser);
          noticesList.add(item);
        }
        instance.data = noticesList;
      } else {
        instance.data = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  public void serialize(NewsNoticesList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<NewsNotices> lslist = object.data;
    if (lslist != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (NewsNotices lslistItem : lslist) {
        if (lslistItem != null) {
          newsNoticesMapper.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Maps LotteryQrocde to and from JSON. The data key is a single string handled here, and every
 * other key is passed to the ResponseBase mapper, which fills and writes the fields this class
 * inherits.
 */
package com.lanlenex.client.model.json.lottery;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class LotteryQrocde$$JsonObjectMapper extends JsonMapper<LotteryQrocde> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);

  @Override
  public LotteryQrocde parse(JsonParser jsonParser) throws IOException {
    LotteryQrocde instance = new LotteryQrocde();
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
      // Skips any object or array that parseField left unread, which keeps the loop aligned on key
      // names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LotteryQrocde instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = jsonParser.getValueAsString(null);
    } else {
      // Keys other than data are not dropped here but handed on, so inherited fields are still
      // filled.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(LotteryQrocde object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeStringField("data", object.data);
    }
    // Passing false makes the ResponseBase mapper write its fields into the object opened above
    // instead of starting a new one, so data and the inherited fields share one JSON object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Maps a response object whose data key holds a CoinDetail, and reuses the ResponseBase mapper for
 * every other key. parse walks the outer object, and parseField either hands the data value to the
 * CoinDetail mapper or delegates to the parent mapper. serialize writes data as a nested object
 * first, then has the parent mapper add its fields to the same open object.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class CoinDetailData$$JsonObjectMapper extends JsonMapper<CoinDetailData> {
  /**
   * Both mappers are looked up once through LoganSquare when this class initializes and are shared
   * by all calls.
   */
  private static final JsonMapper<ResponseBase> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<CoinDetail> COINDETAIL_JOYBONCLIENTMODELJSONACCOUNTCOINDETAIL__MAPPER = LoganSquare.mapperFor(CoinDetail.class);

  @Override
  public CoinDetailData parse(JsonParser jsonParser) throws IOException {
    CoinDetailData instance = new CoinDetailData();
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
  public void parseField(CoinDetailData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // The parser already stands on the value's first token, so the nested parse starts there. A
      // null or non-object value sets data to null.
      instance.data = COINDETAIL_JOYBONCLIENTMODELJSONACCOUNTCOINDETAIL__MAPPER.parse(jsonParser);
      return;
    }
    PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(CoinDetailData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COINDETAIL_JOYBONCLIENTMODELJSONACCOUNTCOINDETAIL__MAPPER.serialize(object.data, jsonGenerator, true);
    }
    // Passing false keeps the parent mapper from opening or closing a second object, so its fields
    // are written beside data.
    PARENT_OBJECT_MAPPER.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

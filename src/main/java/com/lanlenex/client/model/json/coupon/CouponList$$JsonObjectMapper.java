/*
 * Handles JSON for CouponList. parse reads one object, and parseField builds "data" as an
 * ArrayList of Coupon using the Coupon mapper and forwards any other name to the ResponseBase
 * mapper. serialize mirrors this by writing "data" and then the inherited fields.
 */
package com.lanlenex.client.model.json.coupon;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CouponList$$JsonObjectMapper extends JsonMapper<CouponList> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<Coupon> COM_LANLENEX_CLIENT_MODEL_JSON_COUPON_COUPON__JSONOBJECTMAPPER = LoganSquare.mapperFor(Coupon.class);

  @Override
  public CouponList parse(JsonParser jsonParser) throws IOException {
    CouponList instance = new CouponList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, for example a JSON null, gives a null result after skipping
    // its content.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over an object or array value that parseField did not consume, such as an unknown
      // field's, before reading the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CouponList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Coupon> collection1 = new ArrayList<Coupon>();
        // Reads until END_ARRAY, so "data": [] yields an empty list rather than null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Coupon value1;
          value1 = COM_LANLENEX_CLIENT_MODEL_JSON_COUPON_COUPON__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CouponList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<Coupon> lslocaldata = object.data;
    if (lslocaldata != null) {
      // Only reached for a non-null list; a null list writes no "data" key at all.
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (Coupon element1 : lslocaldata) {
        if (element1 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_COUPON_COUPON__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The parent writes its fields into this same object because writeStartAndEnd is false.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

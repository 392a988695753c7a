/*
 * Maps the object that holds two lists of coin Detail records, "get" and "pay", plus any
 * ResponseBase fields. Each list key is parsed as an array of Detail objects, and any other key
 * goes to the parent mapper. serialize writes both lists and then the parent's fields into the
 * same JSON object.
 */
package com.lanlenex.client.model.json.bonboncoin;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DetailComposite$$JsonObjectMapper extends JsonMapper<DetailComposite> {
  private static final JsonMapper<Detail> COM_LANLENEX_CLIENT_MODEL_JSON_BONBONCOIN_DETAIL__JSONOBJECTMAPPER = LoganSquare.mapperFor(Detail.class);
  private static final JsonMapper<ResponseBase> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(ResponseBase.class);

  public DetailComposite parse(JsonParser jsonParser) throws IOException {
    DetailComposite instance = new DetailComposite();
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

  public void parseField(DetailComposite instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("get".equals(fieldName)) {
      // Only an array builds a list; null or a scalar sets the list to null, while a missing key
      // leaves it at its default null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Detail> collection1 = new ArrayList<Detail>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element makes the Detail mapper return null, because its token is not an
          // object, so the list can hold null entries; for example, [ {...}, null ] gives two
          // items.
          Detail item1 = COM_LANLENEX_CLIENT_MODEL_JSON_BONBONCOIN_DETAIL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.get = collection1;
      } else {
        instance.get = null;
      }
    }
    else if ("pay".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        // Follows the same rules as the "get" list; each key has its own loop, so the two can
        // appear in either order.
        ArrayList<Detail> collection2 = new ArrayList<Detail>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Detail item2 = COM_LANLENEX_CLIENT_MODEL_JSON_BONBONCOIN_DETAIL__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(item2);
        }
        instance.pay = collection2;
      } else {
        instance.pay = null;
      }
    } else {
      PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser);
    }
  }

  public void serialize(DetailComposite object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Detail> lslist1 = object.get;
    if(lslist1 != null){
      jsonGenerator.writeFieldName("get");
      jsonGenerator.writeStartArray();
      for (Detail _item1 : lslist1) {
        // Null entries are skipped, so the two-item list from a [ {...}, null ] array is written
        // back with one element.
        if (_item1 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_BONBONCOIN_DETAIL__JSONOBJECTMAPPER.serialize(_item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<Detail> lslist2 = object.pay;
    if(lslist2 != null){
      jsonGenerator.writeFieldName("pay");
      jsonGenerator.writeStartArray();
      for (Detail _item2 : lslist2) {
        if (_item2 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_BONBONCOIN_DETAIL__JSONOBJECTMAPPER.serialize(_item2, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Parent fields follow both lists inside the same object because writeStartAndEnd is false.
    PARENT_OBJECT_MAPPER.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Wraps a single orderDetails array. parse reads one JSON object, and parseField builds an
 * ArrayList by running the shared OrderDetail mapper on each element. serialize writes the array
 * back without null elements. Keys other than orderDetails are ignored on read.
 */
package com.lanlenex.client.model.json.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class OrderDetailData$$JsonObjectMapper extends JsonMapper<OrderDetailData> {

  /**
   * Looked up once at class load and reused for every element.
   */
  private static final JsonMapper<OrderDetail> COM_LANLENEX_CLIENT_MODEL_JSON_ORDER_ORDERDETAIL__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderDetail.class);

  @Override 
  public OrderDetailData parse(JsonParser jsonParser) throws IOException {
    OrderDetailData instance = new OrderDetailData();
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
  public void parseField(OrderDetailData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("orderDetails".equals(fieldName)) {
      // Any value that is not an array, JSON null included, sets the list to null, and an empty
      // array gives an empty list. Each nextToken moves onto one element, which the element mapper
      // reads through its END_OBJECT.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderDetail> collection13334 = new ArrayList<OrderDetail>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection13334.add(COM_LANLENEX_CLIENT_MODEL_JSON_ORDER_ORDERDETAIL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.orderDetails = collection13334;
      } else {
        instance.orderDetails = null;
      }
    }
  }

  @Override 
  public void serialize(OrderDetailData object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    java.util.List<OrderDetail> lorderDetails = object.orderDetails;
    // A null list writes no key at all. A null element is skipped, so [d1, null] is written as
    // [d1].
    if (lorderDetails != null) {
      generator.writeFieldName("orderDetails");
      generator.writeStartArray();
      for (OrderDetail element : lorderDetails) {
        if (element != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_ORDER_ORDERDETAIL__JSONOBJECTMAPPER.serialize(element, generator, true);
        }
      }
      generator.writeEndArray();
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }

}

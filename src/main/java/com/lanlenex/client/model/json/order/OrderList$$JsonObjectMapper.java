/*
 * Maps OrderList, which adds a list of orders to the fields inherited from ResponseBase.
 * parseField handles only the list key and passes every other key to the ResponseBase mapper.
 * serialize writes the list first, then calls that mapper with writeStartAndEnd false. This puts
 * the inherited fields inside the same JSON object rather than a nested one.
 */
package com.lanlenex.client.model.json.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;

public final class OrderList$$JsonObjectMapper extends JsonMapper<OrderList> {

  private static final JsonMapper<Order> COM_LANLENEX_CLIENT_MODEL_JSON_ORDER_ORDER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Order.class);
  /**
   * Superclass mapper, used for every key that OrderList does not declare itself.
   */
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);

  @Override 
  public OrderList parse(JsonParser jsonParser) throws IOException {
    OrderList instance = new OrderList();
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
  public void parseField(OrderList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("list".equals(fieldName)) {
      // A value that is not an array sets list to null. Each element is parsed by the Order
      // mapper, and a non-object element becomes a null entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Order> collection13013 = new ArrayList<Order>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection13013.add(COM_LANLENEX_CLIENT_MODEL_JSON_ORDER_ORDER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.list = collection13013;
      } else {
        instance.list = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override 
  public void serialize(OrderList object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    java.util.List<Order> llist = object.list;
    if (llist != null) {
      generator.writeFieldName("list");
      generator.writeStartArray();
      for (Order element : llist) {
        if (element != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_ORDER_ORDER__JSONOBJECTMAPPER.serialize(element, generator, true);
        }
      }
      generator.writeEndArray();
    }
    // Passing false stops the parent from opening a second object, so the only braces are the ones
    // controlled by this call's writeStartAndEnd.
    parentObjectMapper.serialize(object, generator, false);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }

}

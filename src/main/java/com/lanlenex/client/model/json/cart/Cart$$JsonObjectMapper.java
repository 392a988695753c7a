/*
 * Converts Cart objects to and from JSON using the LoganSquare mapper contract over a Jackson
 * streaming parser and generator. parse walks one JSON object field by field and hands each name
 * and value to parseField. parseField fills Cart's own fields and passes any other name to the
 * OrderDetail mapper, so inherited fields are filled too. serialize writes Cart's fields, then has
 * that same mapper write the OrderDetail fields into the same object.
 */
package com.lanlenex.client.model.json.cart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.order.OrderDetail;

import java.io.IOException;

public final class Cart$$JsonObjectMapper extends JsonMapper<Cart> {
  /**
   * Looked up once at class load and shared by parseField and serialize; it handles every field
   * Cart inherits from OrderDetail.
   */
  private static final JsonMapper<OrderDetail> parentObjectMapper = LoganSquare.mapperFor(OrderDetail.class);

  @Override
  public Cart parse(JsonParser jsonParser) throws IOException {
    Cart instance = new Cart();
    // A parser that has not been advanced has no current token, so one step moves it onto the
    // first token; a parser already on an object start is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null, is skipped whole and yields null rather than an
    // empty Cart.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array that parseField left unread, so the next nextToken lands
      // on a field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Cart instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("firstIsSelect".equals(fieldName)) {
      instance.firstIsSelect = jsonParser.getValueAsBoolean();
    } else if ("firstItem".equals(fieldName)) {
      instance.firstItem = jsonParser.getValueAsBoolean();
    } else if ("isFold".equals(fieldName)) {
      instance.isFold = jsonParser.getValueAsBoolean();
    } else if ("isSelect".equals(fieldName)) {
      instance.isSelect = jsonParser.getValueAsBoolean();
    } else if ("lastItem".equals(fieldName)) {
      instance.lastItem = jsonParser.getValueAsBoolean();
    } else if ("orgTotalPrice".equals(fieldName)) {
      instance.orgTotalPrice = (double) jsonParser.getValueAsDouble();
    } else if ("selectCount".equals(fieldName)) {
      instance.selectCount = jsonParser.getValueAsInt();
    } else if ("selfTime".equals(fieldName)) {
      instance.selfTime = jsonParser.getValueAsString(null);
    } else if ("stock".equals(fieldName)) {
      instance.stock = jsonParser.getValueAsInt();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(Cart object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("firstIsSelect", object.firstIsSelect);
    jsonGenerator.writeBooleanField("firstItem", object.firstItem);
    jsonGenerator.writeBooleanField("isFold", object.isFold);
    jsonGenerator.writeBooleanField("isSelect", object.isSelect);
    jsonGenerator.writeBooleanField("lastItem", object.lastItem);
    jsonGenerator.writeNumberField("orgTotalPrice", object.orgTotalPrice);
    jsonGenerator.writeNumberField("selectCount", object.selectCount);
    if (object.selfTime != null) {
      jsonGenerator.writeStringField("selfTime", object.selfTime);
    }
    jsonGenerator.writeNumberField("stock", object.stock);
    jsonGenerator.writeNumberField("type", object.type);
    // Passing false stops the parent mapper from writing its own braces, so its fields join this
    // object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

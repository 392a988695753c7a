/*
 * Reads and writes CartComposite JSON: parse steps through one object and parseField sets each
 * known field, while serialize writes the fields back in a fixed order. The list field is handed
 * element by element to the Cart mapper, so each entry follows the Cart rules, inherited
 * OrderDetail fields included. Field names it does not recognise are dropped, and isSelect is
 * neither read nor written.
 */
package com.lanlenex.client.model.json.cart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CartComposite$$JsonObjectMapper extends JsonMapper<CartComposite> {
  private static final JsonMapper<Cart> CART__JSONOBJECTMAPPER = LoganSquare.mapperFor(Cart.class);

  @Override
  public CartComposite parse(JsonParser jsonParser) throws IOException {
    CartComposite instance = new CartComposite();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a name and steps onto its value; skipChildren then drops any nested value
    // that parseField ignored, such as an unknown object field.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartComposite instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amount".equals(fieldName)) {
      instance.amount = (double) jsonParser.getValueAsDouble();
    } else if ("amountLocal".equals(fieldName)) {
      instance.amountLocal = (double) jsonParser.getValueAsDouble();
    } else if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    } else if ("list".equals(fieldName)) {
      // Only a real array builds a list; a JSON null or any other value leaves list null. Each
      // nextToken steps onto an element, and an element that is not an object parses to null and
      // is still added, so [{...}, null] yields two entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Cart> collection = new ArrayList<Cart>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Cart result = CART__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(result);
        }
        instance.list = collection;
      } else {
        instance.list = null;
      }
    } else if ("orgId".equals(fieldName)) {
      instance.orgId = (long) jsonParser.getValueAsLong();
    } else if ("orgName".equals(fieldName)) {
      instance.orgName = jsonParser.getValueAsString(null);
    } else if ("selectCount".equals(fieldName)) {
      instance.selectCount = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(CartComposite object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("amount", object.amount);
    jsonGenerator.writeNumberField("amountLocal", object.amountLocal);
    if (object.currency != null) {
      jsonGenerator.writeStringField("currency", object.currency);
    }

    // A null list leaves out the key entirely, and null entries are skipped, so a three-entry list
    // holding one null is written as a two-element array.
    List<Cart> lista = object.list;
    if (lista != null) {
      jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();

      for (Cart cart : lista) {
        if (cart != null) {
          CART__JSONOBJECTMAPPER.serialize(cart, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    jsonGenerator.writeNumberField("orgId", object.orgId);
    if (object.orgName != null) {
      jsonGenerator.writeStringField("orgName", object.orgName);
    }
    jsonGenerator.writeNumberField("selectCount", object.selectCount);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

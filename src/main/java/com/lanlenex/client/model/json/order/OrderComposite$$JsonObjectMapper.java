/*
 * Converts OrderComposite to and from JSON using LoganSquare's streaming Jackson parser and
 * generator. parse walks one JSON object and hands each key to parseField, with the parser already
 * on that key's value. parseField fills the matching field and passes nested objects and list
 * elements to the shared per-type mappers held in the static fields. serialize writes the same ten
 * keys back and skips every null field, so a JSON null and an absent key produce the same output.
 * Keys it does not recognize are ignored on read.
 */
package com.lanlenex.client.model.json.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.model.json.address.Contact;
import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.model.json.member.Money;
import com.lanlenex.client.model.json.pay.Payment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public final class OrderComposite$$JsonObjectMapper extends JsonMapper<OrderComposite> {

  /**
   * Looked up once when the class loads and reused. The Coupon mapper serves both the
   * couponDetails elements and useCoupon, and the Order mapper serves both order and the orders
   * elements.
   */
  private static final JsonMapper<Coupon> COM_LANLENEX_CLIENT_MODEL_JSON_COUPON_COUPON__JSONOBJECTMAPPER = LoganSquare.mapperFor(Coupon.class);
  private static final JsonMapper<Order> COM_LANLENEX_CLIENT_MODEL_JSON_ORDER_ORDER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Order.class);
  private static final JsonMapper<OrderDetail> COM_LANLENEX_CLIENT_MODEL_JSON_ORDER_ORDERDETAIL__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderDetail.class);
  private static final JsonMapper<Money> COM_LANLENEX_CLIENT_MODEL_JSON_MEMBER_MONEY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Money.class);
  private static final JsonMapper<Payment> COM_LANLENEX_CLIENT_MODEL_JSON_PAY_PAYMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Payment.class);
  private static final JsonMapper<Address> COM_LANLENEX_CLIENT_MODEL_JSON_ADDRESS_ADDRESS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Address.class);
  private static final JsonMapper<Contact> COM_LANLENEX_CLIENT_MODEL_JSON_ADDRESS_CONTACT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Contact.class);

  @Override 
  public OrderComposite parse(JsonParser jsonParser) throws IOException {
    OrderComposite instance = new OrderComposite();
    // A fresh parser has no current token, so it is advanced once. For a nested value the parser
    // already sits on START_OBJECT and is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as a JSON null inside an orders array, yields null. skipChildren
    // consumes an array value whole so the caller's loop stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a FIELD_NAME, steps onto its value and lets parseField consume it. The loop
    // ends on this object's own END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested mapper finishes, the parser sits on that value's closing token and this
      // call does nothing. For an ignored key whose value is an object or array, it skips the
      // whole value so its inner keys are not read as fields of this object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Expects the parser on the field's value. For object and array values it leaves the parser on
   * the matching closing token, which the loop in parse relies on.
   */
  @Override 
  public void parseField(OrderComposite instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("address".equals(fieldName)) {
      instance.address = COM_LANLENEX_CLIENT_MODEL_JSON_ADDRESS_ADDRESS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("contact".equals(fieldName)) {
      instance.contact = COM_LANLENEX_CLIENT_MODEL_JSON_ADDRESS_CONTACT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("couponDetails".equals(fieldName)) {
      // Any value other than an array, including JSON null, sets the list to null. Each loop step
      // moves onto one element, and the Coupon mapper reads it through its END_OBJECT. A null
      // element is added to the list as null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Coupon> collection12498 = new ArrayList<Coupon>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection12498.add(COM_LANLENEX_CLIENT_MODEL_JSON_COUPON_COUPON__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.couponDetails = collection12498;
      } else {
        instance.couponDetails = null;
      }
    } else if ("marketQtyMap".equals(fieldName)) {
      // Reads an object of string keys, e.g. {"a":3,"b":null} becomes a HashMap with a=3 and
      // b=null. A value that is not an object sets the map to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String,Integer> mapValue = new HashMap<String,Integer>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // On a FIELD_NAME token, getText returns the key itself.
          String mapEntryKey = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(mapEntryKey, null);
            continue;
          }
          // getValueAsInt converts numbers and numeric text to int and gives 0 for other values.
          Integer mapEntryValue = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt();
          mapValue.put(mapEntryKey, mapEntryValue);
        }
        instance.marketQtyMap = mapValue;
      } else {
        instance.marketQtyMap = null;
      }
    } else if ("memberMoney".equals(fieldName)) {
      instance.memberMoney = COM_LANLENEX_CLIENT_MODEL_JSON_MEMBER_MONEY__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("order".equals(fieldName)) {
      instance.order = COM_LANLENEX_CLIENT_MODEL_JSON_ORDER_ORDER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("orderDetails".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderDetail> collection12503 = new ArrayList<OrderDetail>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection12503.add(COM_LANLENEX_CLIENT_MODEL_JSON_ORDER_ORDERDETAIL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.orderDetails = collection12503;
      } else {
        instance.orderDetails = null;
      }
    } else if ("orders".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Order> collection12508 = new ArrayList<Order>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection12508.add(COM_LANLENEX_CLIENT_MODEL_JSON_ORDER_ORDER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.orders = collection12508;
      } else {
        instance.orders = null;
      }
    } else if ("payment".equals(fieldName)) {
      instance.payment = COM_LANLENEX_CLIENT_MODEL_JSON_PAY_PAYMENT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("useCoupon".equals(fieldName)) {
      instance.useCoupon = COM_LANLENEX_CLIENT_MODEL_JSON_COUPON_COUPON__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  /**
   * writeStartAndEnd decides whether this call opens and closes its own braces. Nested values
   * below pass true so each becomes its own JSON object.
   */
  @Override 
  public void serialize(OrderComposite object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // A null field writes no key, so parsing the output leaves that field null.
    if (object.address != null) {
      generator.writeFieldName("address");
      COM_LANLENEX_CLIENT_MODEL_JSON_ADDRESS_ADDRESS__JSONOBJECTMAPPER.serialize(object.address, generator, true);
    }
    if (object.contact != null) {
      generator.writeFieldName("contact");
      COM_LANLENEX_CLIENT_MODEL_JSON_ADDRESS_CONTACT__JSONOBJECTMAPPER.serialize(object.contact, generator, true);
    }
    // A null list writes no key, while an empty list writes "couponDetails":[].
    java.util.List<Coupon> lcouponDetails = object.couponDetails;
    if (lcouponDetails != null) {
      generator.writeFieldName("couponDetails");
      generator.writeStartArray();
      for (Coupon element : lcouponDetails) {
        // Null elements are dropped, so a list [c1, null, c2] is written with two entries and
        // parses back with size 2.
        if (element != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_COUPON_COUPON__JSONOBJECTMAPPER.serialize(element, generator, true);
        }
      }
      generator.writeEndArray();
    }
    java.util.Map<String,Integer> lmarketQtyMap = object.marketQtyMap;
    if (lmarketQtyMap != null) {
      generator.writeFieldName("marketQtyMap");
      generator.writeStartObject();
      for (java.util.Map.Entry<String,Integer> entry : lmarketQtyMap.entrySet()) {
        // Each entry becomes one key. A null value is written as JSON null, which parseField reads
        // back as a null entry.
        generator.writeFieldName(entry.getKey().toString());
        if (entry.getValue() != null) {
          generator.writeNumber(entry.getValue().intValue());
        } else {
          generator.writeNull();
        }
      }
      generator.writeEndObject();
    }
    if (object.memberMoney != null) {
      generator.writeFieldName("memberMoney");
      COM_LANLENEX_CLIENT_MODEL_JSON_MEMBER_MONEY__JSONOBJECTMAPPER.serialize(object.memberMoney, generator, true);
    }
    if (object.order != null) {
      generator.writeFieldName("order");
      COM_LANLENEX_CLIENT_MODEL_JSON_ORDER_ORDER__JSONOBJECTMAPPER.serialize(object.order, generator, true);
    }
    java.util.List<OrderDetail> lorderDetails = object.orderDetails;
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
    java.util.List<Order> lorders = object.orders;
    if (lorders != null) {
      generator.writeFieldName("orders");
      generator.writeStartArray();
      for (Order element : lorders) {
        if (element != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_ORDER_ORDER__JSONOBJECTMAPPER.serialize(element, generator, true);
        }
      }
      generator.writeEndArray();
    }
    if (object.payment != null) {
      generator.writeFieldName("payment");
      COM_LANLENEX_CLIENT_MODEL_JSON_PAY_PAYMENT__JSONOBJECTMAPPER.serialize(object.payment, generator, true);
    }
    if (object.useCoupon != null) {
      generator.writeFieldName("useCoupon");
      COM_LANLENEX_CLIENT_MODEL_JSON_COUPON_COUPON__JSONOBJECTMAPPER.serialize(object.useCoupon, generator, true);
    }
    // Keys come out in a fixed order that differs from the declaration order in OrderComposite;
    // parse accepts keys in any order.
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }

}

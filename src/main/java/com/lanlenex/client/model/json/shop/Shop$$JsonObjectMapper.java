/*
 * Converts Shop objects to and from JSON under LoganSquare's JsonMapper contract, using Jackson's
 * streaming parser and generator. parse walks one JSON object and hands each value to parseField,
 * which sets the matching Shop field and passes the nested product and coupon objects to mappers
 * fetched once from LoganSquare. serialize writes keys in alphabetical order. It leaves out null
 * reference fields but always writes the three primitive ones.
 */
package com.lanlenex.client.model.json.shop;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.product.ShopProduct;
import com.lanlenex.client.model.json.shop.list.ShopCouponeTicket;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Shop$$JsonObjectMapper extends JsonMapper<Shop> {
  /**
   * Fetched once and shared by all calls, for both the single product field and each element of
   * the products array.
   */
  private static final JsonMapper<ShopProduct> COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_SHOPPRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopProduct.class);
  private static final JsonMapper<ShopCouponeTicket> COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_SHOPCOUPONETICKET__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopCouponeTicket.class);

  @Override
  public Shop parse(JsonParser jsonParser) throws IOException {
    Shop instance = new Shop();
    // A fresh parser has no current token yet, so it is advanced once; a parser already inside a
    // larger document stays where the caller left it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as an array where a shop was expected, is skipped whole so the
    // caller's parser stays in step, and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
       jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array that parseField left unread, such as an unknown key's value, so
      // the next nextToken lands on a field name; for values that were fully read it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Shop instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys match no branch and are ignored; keys absent from the JSON keep Java defaults,
    // so isCollect, orgId and venderId become 0.
    if ("address".equals(fieldName)) {
      instance.address = jsonParser.getValueAsString(null);
    } else if ("distance".equals(fieldName)) {
      // An explicit JSON null keeps the boxed field null; any other token goes through Jackson's
      // conversion, so the string "2.5" becomes 2.5 and an unconvertible value becomes 0.0.
      instance.distance = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) ? (Double) jsonParser.getValueAsDouble() : null;
    } else if ("groupId".equals(fieldName)) {
      instance.groupId = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) ? (Long) jsonParser.getValueAsLong() : null;
    } else if ("info".equals(fieldName)) {
      instance.info = jsonParser.getValueAsString(null);
    } else if ("isCollect".equals(fieldName)) {
      instance.isCollect = jsonParser.getValueAsInt();
    } else if ("logo".equals(fieldName)) {
      instance.logo = jsonParser.getValueAsString(null);
    } else if ("orgId".equals(fieldName)) {
      instance.orgId = jsonParser.getValueAsLong();
    } else if ("orgName".equals(fieldName)) {
      instance.orgName = jsonParser.getValueAsString(null);
    } else if ("phone".equals(fieldName)) {
      instance.phone = jsonParser.getValueAsString(null);
    } else if ("product".equals(fieldName)) {
      instance.product = COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_SHOPPRODUCT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("products".equals(fieldName)) {
      // Only a real array fills the list; a null or any other value leaves products null, and an
      // empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ShopProduct> products = new ArrayList<ShopProduct>();
        // Each element is handed to the product mapper, and whatever it returns, null included, is
        // added, so list positions follow the JSON array.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ShopProduct product = COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_SHOPPRODUCT__JSONOBJECTMAPPER.parse(jsonParser);
          products.add(product);
        }
        instance.products = products;
      } else {
        instance.products = null;
      }
    } else if ("shopCouponeTicket".equals(fieldName)) {
      instance.shopCouponeTicket = COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_SHOPCOUPONETICKET__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("shopImage".equals(fieldName)) {
      instance.shopImage = jsonParser.getValueAsString(null);
    } else if ("tag".equals(fieldName)) {
      instance.tag = jsonParser.getValueAsString(null);
    } else if ("venderId".equals(fieldName)) {
      instance.venderId = jsonParser.getValueAsLong();
    } else if ("venderName".equals(fieldName)) {
      instance.venderName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Shop object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.address != null) {
      jsonGenerator.writeStringField("address", object.address);
    }
    if (object.distance != null) {
      jsonGenerator.writeNumberField("distance", (double) object.distance);
    }
    if (object.groupId != null) {
      jsonGenerator.writeNumberField("groupId", (long) object.groupId);
    }
    if (object.info != null) {
      jsonGenerator.writeStringField("info", object.info);
    }
    // Written unconditionally because the primitive has no null state, so a Shop that never
    // received isCollect still emits 0; orgId and venderId behave the same.
    jsonGenerator.writeNumberField("isCollect", object.isCollect);
    if (object.logo != null) {
      jsonGenerator.writeStringField("logo", object.logo);
    }
    jsonGenerator.writeNumberField("orgId", object.orgId);
    if (object.orgName != null) {
      jsonGenerator.writeStringField("orgName", object.orgName);
    }
    if (object.phone != null) {
      jsonGenerator.writeStringField("phone", object.phone);
    }
    if (object.product != null) {
      jsonGenerator.writeFieldName("product");
      COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_SHOPPRODUCT__JSONOBJECTMAPPER.serialize(object.product, jsonGenerator, true);
    }
    List<ShopProduct> products = object.products;
    if (products != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (ShopProduct product : products) {
        // Null elements are dropped rather than written as JSON null, so a list parsed with nulls
        // comes back shorter after a round trip.
        if (product != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_SHOPPRODUCT__JSONOBJECTMAPPER.serialize(product, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.shopCouponeTicket != null) {
      jsonGenerator.writeFieldName("shopCouponeTicket");
      COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_SHOPCOUPONETICKET__JSONOBJECTMAPPER.serialize(object.shopCouponeTicket, jsonGenerator, true);
    }
    if (object.shopImage != null) {
      jsonGenerator.writeStringField("shopImage", object.shopImage);
    }
    if (object.tag != null) {
      jsonGenerator.writeStringField("tag", object.tag);
    }
    jsonGenerator.writeNumberField("venderId", object.venderId);
    if (object.venderName != null) {
      jsonGenerator.writeStringField("venderName", object.venderName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

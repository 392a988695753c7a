/*
 * Converts VenderComposite objects to and from JSON through the LoganSquare JsonMapper contract,
 * streaming with Jackson's parser and generator. parse walks the object's fields and hands each
 * name to parseField. parseField fills a known field itself, reads lists element by element
 * through the nested mappers held in static fields, and passes every other name to the mapper
 * obtained for Vender so inherited fields are filled as well. serialize writes the same fields,
 * then lets the Vender mapper add its fields into the same open object before closing it.
 */
package com.lanlenex.client.model.json.vender;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.comment.Comment;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.shop.list.ShopCouponeTicket;
import com.lanlenex.client.model.json.value.ImageData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class VenderComposite$$JsonObjectMapper extends JsonMapper<VenderComposite> {
  /**
   * Used on the whole VenderComposite instance, both for names parseField does not match and for
   * the inherited part of serialize. It is obtained for the same class as
   * VENDER__JSONOBJECTMAPPER, which is used only on list items.
   */
  private static final JsonMapper<Vender> parentObjectMapper = LoganSquare.mapperFor(Vender.class);
  /**
   * Each nested mapper is looked up once when the class is initialised and shared by every call;
   * each one parses or writes one object of its type.
   */
  private static final JsonMapper<ImageData> IMAGEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImageData.class);
  private static final JsonMapper<Comment> COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Comment.class);
  private static final JsonMapper<ShopCouponeTicket> SHOPCOUPONETICKET__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopCouponeTicket.class);
  private static final JsonMapper<Vender> VENDER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Vender.class);
  private static final JsonMapper<Bulletins> BULLETINS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Bulletins.class);
  private static final JsonMapper<Product> PRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Product.class);

  @Override
  public VenderComposite parse(JsonParser jsonParser) throws IOException {
    // Created before the token check, so it is simply dropped when the input is not an object.
    VenderComposite instance = new VenderComposite();
    // A fresh parser has no current token yet, so it is advanced to the first one; when called for
    // a nested value, the parser already sits on that value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as a JSON null or an array, yields null; skipChildren moves past an
    // array's closing bracket so the caller continues after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, and the loop stops at this object's matching
    // END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the name to its value, because parseField reads the current token as the value.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If a field's object or array value was not consumed, this jumps past it so the next
      // nextToken lands on the next field name. It does nothing on scalars or on the END token a
      // nested parse leaves behind.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(VenderComposite instance, String fieldName, JsonParser jsonParser) throws IOException {
    // With a null default, a JSON null or an object or array value leaves the string field null.
    if ("address".equals(fieldName)) {
      instance.address = jsonParser.getValueAsString(null);
    }
    else if ("background".equals(fieldName)) {
      instance.background = jsonParser.getValueAsString(null);
    }
    else if ("bulletins".equals(fieldName)) {
      // Only a JSON array fills the list: [] gives an empty list, while null or any other value
      // sets the field to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Bulletins> collection1 = new ArrayList<Bulletins>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Bulletins item1;
          // A null element is not an object, so the nested parse returns null and it is added as a
          // null entry; for example, [{...}, null] gives a two-element list.
          item1 = BULLETINS__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.bulletins = collection1;
      } else {
        instance.bulletins = null;
      }
    }
    else if ("collect".equals(fieldName)) {
      // Jackson returns false when the value cannot be read as a boolean, such as null or an
      // object.
      instance.collect = jsonParser.getValueAsBoolean();
    }
    else if ("couponTickets".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ShopCouponeTicket> collection2 = new ArrayList<ShopCouponeTicket>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ShopCouponeTicket item2;
          item2 = SHOPCOUPONETICKET__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(item2);
        }
        instance.couponTickets = collection2;
      } else {
        instance.couponTickets = null;
      }
    }
    else if ("footprint".equals(fieldName)) {
      // Falls back to 0 when the value is not convertible, and converts numeric strings, so "12"
      // becomes 12.
      instance.footprint = jsonParser.getValueAsInt();
    }
    else if ("idCard".equals(fieldName)) {
      instance.idCard = jsonParser.getValueAsString(null);
    }
    else if ("imageMap".equals(fieldName)) {
      // An object value becomes an ImageData; any other value makes the nested parse return null.
      instance.imageMap = IMAGEDATA__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("info".equals(fieldName)) {
      instance.info = jsonParser.getValueAsString(null);
    }
    else if ("latitude".equals(fieldName)) {
      // Falls back to 0.0 for null or values that cannot be converted.
      instance.latitude = jsonParser.getValueAsDouble();
    }
    else if ("longitude".equals(fieldName)) {
      instance.longitude = jsonParser.getValueAsDouble();
    }
    else if ("orgName".equals(fieldName)) {
      instance.orgName = jsonParser.getValueAsString(null);
    }
    else if ("phone".equals(fieldName)) {
      instance.phone = jsonParser.getValueAsString(null);
    }
    else if ("products".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Product> collection3 = new ArrayList<Product>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Product item3;
          item3 = PRODUCT__JSONOBJECTMAPPER.parse(jsonParser);
          collection3.add(item3);
        }
        instance.products = collection3;
      } else {
        instance.products = null;
      }
    }
    else if ("replies".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Comment> collection4 = new ArrayList<Comment>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Comment item4;
          item4 = COMMENT__JSONOBJECTMAPPER.parse(jsonParser);
          collection4.add(item4);
        }
        instance.replies = collection4;
      } else {
        instance.replies = null;
      }
    }
    else if ("shareUrl".equals(fieldName)) {
      instance.shareUrl = jsonParser.getValueAsString(null);
    }
    else if ("shopHours".equals(fieldName)) {
      instance.shopHours = jsonParser.getValueAsString(null);
    }
    else if ("venders".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Vender> collection5 = new ArrayList<Vender>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Vender item5;
          item5 = VENDER__JSONOBJECTMAPPER.parse(jsonParser);
          collection5.add(item5);
        }
        instance.venders = collection5;
      } else {
        instance.venders = null;
      }
    }
    else {
      // Every name not matched above reaches the Vender mapper, including names neither class
      // declares, so that mapper decides what to do with them.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(VenderComposite object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False is passed when the caller has already opened the object, as this method does when it
    // calls the Vender mapper at the end.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null references are left out rather than written as JSON null; parsing an absent field
    // leaves it null again.
    if (object.address != null) {
      jsonGenerator.writeStringField("address", object.address);
    }
    if (object.background != null) {
      jsonGenerator.writeStringField("background", object.background);
    }
    java.util.List<Bulletins> lslist = object.bulletins;
    if (lslist != null) {
      jsonGenerator.writeFieldName("bulletins");
      jsonGenerator.writeStartArray();
      for (Bulletins lslistitem : lslist) {
        // Null entries are skipped, so a list [a, null] is written as a one-element array and does
        // not match the list it came from.
        if (lslistitem != null) {
          BULLETINS__JSONOBJECTMAPPER.serialize(lslistitem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Primitive fields are always written, so false or 0 appears even when the parsed JSON lacked
    // the key.
    jsonGenerator.writeBooleanField("collect", object.collect);
    java.util.List<ShopCouponeTicket> lslist2 = object.couponTickets;
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("couponTickets");
      jsonGenerator.writeStartArray();
      for (ShopCouponeTicket lslist2item : lslist2) {
        if (lslist2item != null) {
          SHOPCOUPONETICKET__JSONOBJECTMAPPER.serialize(lslist2item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("footprint", object.footprint);
    if (object.idCard != null) {
      jsonGenerator.writeStringField("idCard", object.idCard);
    }
    if (object.imageMap != null) {
      jsonGenerator.writeFieldName("imageMap");
      IMAGEDATA__JSONOBJECTMAPPER.serialize(object.imageMap, jsonGenerator, true);
    }
    if (object.info != null) {
      jsonGenerator.writeStringField("info", object.info);
    }
    // Coordinates are always written, as 0.0 when never set.
    jsonGenerator.writeNumberField("latitude", object.latitude);
    jsonGenerator.writeNumberField("longitude", object.longitude);
    if (object.orgName != null) {
      jsonGenerator.writeStringField("orgName", object.orgName);
    }
    if (object.phone != null) {
      jsonGenerator.writeStringField("phone", object.phone);
    }
    java.util.List<Product> lslist3 = object.products;
    if (lslist3 != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (Product lslist3item : lslist3) {
        if (lslist3item != null) {
          PRODUCT__JSONOBJECTMAPPER.serialize(lslist3item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<Comment> lslist4 = object.replies;
    if (lslist4 != null) {
      jsonGenerator.writeFieldName("replies");
      jsonGenerator.writeStartArray();
      for (Comment lslist4item : lslist4) {
        if (lslist4item != null) {
          COMMENT__JSONOBJECTMAPPER.serialize(lslist4item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.shareUrl != null) {
      jsonGenerator.writeStringField("shareUrl", object.shareUrl);
    }
    if (object.shopHours != null) {
      jsonGenerator.writeStringField("shopHours", object.shopHours);
    }
    java.util.List<Vender> lslist5 = object.venders;
    if (lslist5 != null) {
      jsonGenerator.writeFieldName("venders");
      jsonGenerator.writeStartArray();
      for (Vender lslist5item : lslist5) {
        if (lslist5item != null) {
          VENDER__JSONOBJECTMAPPER.serialize(lslist5item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Adds the inherited Vender fields inside the same object; false keeps that mapper from
    // writing braces, and this call must come before the closing brace.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    // The object is closed only if this call opened it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

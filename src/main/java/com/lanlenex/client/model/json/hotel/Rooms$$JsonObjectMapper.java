/*
 * Converts a Rooms record to and from JSON, field by field, using Jackson's lenient value getters.
 * Text fields and the boxed price can be null. Numeric fields declared as primitives fall back to
 * zero, so a missing or null number cannot be told apart from a real zero. parse drives parseField
 * once for each key of a single object. serialize always writes the primitive fields and writes
 * the nullable ones only when they are set.
 */
package com.lanlenex.client.model.json.hotel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Rooms$$JsonObjectMapper extends JsonMapper<Rooms> {

  private static final JsonMapper<Object> OBJECT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  /**
   * {@link JsonMapper#parse(JsonParser)}
   */
  public Rooms parse(JsonParser jsonParser) throws IOException {
    Rooms instance = new Rooms();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }

    // Input that is not an object gives null and not an empty Rooms.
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

  /**
   * {@link JsonMapper#parseField(Object, String, JsonParser)} 
   */
  public void parseField(Rooms instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bedType".equals(fieldName)) {
      // With a default of null, a JSON null, an object or an array gives null, while a number or
      // boolean is stored as its text.
      instance.bedType = jsonParser.getValueAsString(null);
    } else if ("breakfast".equals(fieldName)) {
      // getValueAsInt does not throw on a token it cannot convert; it gives 0, as it does for a
      // JSON null, so a "breakfast": null becomes 0.
      instance.breakfast = jsonParser.getValueAsInt();
    } else if ("browseCount".equals(fieldName)) {
      instance.browseCount = jsonParser.getValueAsInt();
    } else if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("evalBrowseCount".equals(fieldName)) {
      instance.evalBrowseCount = jsonParser.getValueAsInt();
    } else if ("hotelVender".equals(fieldName)) {
      instance.hotelVender = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    } else if ("offerPrice".equals(fieldName)) {
      instance.offerPrice = jsonParser.getValueAsDouble();
    } else if ("orgId".equals(fieldName)) {
      instance.orgId = jsonParser.getValueAsInt();
    } else if ("price".equals(fieldName)) {
      // The check on the null token keeps a JSON null apart from zero: "price": null stays null,
      // "price": 0 becomes 0.0, and a missing key also leaves null.
      instance.price = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null;
    } else if ("roomName".equals(fieldName)) {
      instance.roomName = jsonParser.getValueAsString(null);
    } else if ("roomType".equals(fieldName)) {
      instance.roomType = jsonParser.getValueAsString(null);
    } else if ("sales".equals(fieldName)) {
      instance.sales = jsonParser.getValueAsInt();
    } else if ("sku".equals(fieldName)) {
      instance.sku = jsonParser.getValueAsString(null);
    } else if ("stock".equals(fieldName)) {
      instance.stock = jsonParser.getValueAsInt();
    }
  }

  /**
   * {@link JsonMapper#serialize(Object, JsonGenerator, boolean)}
   */
  public void serialize(Rooms object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Text fields are written only when they are non-null, so a null value leaves out the key
    // rather than writing a JSON null.
    if (object.bedType != null) {
      jsonGenerator.writeStringField("bedType", object.bedType);
    }

    // Fields declared as primitives are always written; a record read from {} comes back out with
    // "breakfast": 0, "offerPrice": 0.0 and the other numbers set to zero.
    jsonGenerator.writeNumberField("breakfast", object.breakfast);
    jsonGenerator.writeNumberField("browseCount", object.browseCount);
    if (object.currency != null) {
      jsonGenerator.writeStringField("currency", object.currency);
    }

    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }

    jsonGenerator.writeNumberField("evalBrowseCount", object.evalBrowseCount);
    if (object.hotelVender != null) {
      jsonGenerator.writeFieldName("hotelVender");
      OBJECT__JSONOBJECTMAPPER.serialize(object.hotelVender, jsonGenerator, true);
    }

    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("offerPrice", object.offerPrice);
    jsonGenerator.writeNumberField("orgId", object.orgId);
    // Only the boxed price can be absent among the numbers; when it is null the key is left out of
    // the output.
    if (object.price != null) {
      jsonGenerator.writeNumberField("price", object.price.doubleValue());
    }

    if (object.roomName != null) {
      jsonGenerator.writeStringField("roomName", object.roomName);
    }

    if (object.roomType != null) {
      jsonGenerator.writeStringField("roomType", object.roomType);
    }

    jsonGenerator.writeNumberField("sales", object.sales);
    if (object.sku != null) {
      jsonGenerator.writeStringField("sku", object.sku);
    }

    jsonGenerator.writeNumberField("stock", object.stock);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

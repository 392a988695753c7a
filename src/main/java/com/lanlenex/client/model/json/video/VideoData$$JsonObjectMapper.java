/*
 * Converts VideoData to and from JSON under the LoganSquare mapper contract, using Jackson
 * streaming. parse walks the object's fields and passes each name to parseField, which fills the
 * known fields and reads the product array through the Product mapper. serialize writes those
 * fields back, leaving out null references and always writing the numeric ones.
 */
package com.lanlenex.client.model.json.video;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.product.Product;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class VideoData$$JsonObjectMapper extends JsonMapper<VideoData> {
  private static final JsonMapper<Product> PRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Product.class);

  @Override
  public VideoData parse(JsonParser jsonParser) throws IOException {
    VideoData instance = new VideoData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a JSON null, yields null after its value is skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField has no fallback branch, so an unknown field's object or array value is still at
      // its start token here and is skipped whole, letting parsing resume at the next field.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(VideoData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("accessUrl".equals(fieldName)) {
      instance.accessUrl = jsonParser.getValueAsString(null);
    }
    else if ("id".equals(fieldName)) {
      // Falls back to 0 for null or values that cannot be converted; numeric strings are
      // converted.
      instance.id = jsonParser.getValueAsLong();
    }
    else if ("product".equals(fieldName)) {
      // Only a JSON array fills the list: [] gives an empty list, and any other value sets the
      // field to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Product> collection1 = new ArrayList<Product>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Product item1;
          // A null array element makes the nested parse return null, so it is stored as a null
          // entry.
          item1 = PRODUCT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.product = collection1;
      } else {
        instance.product = null;
      }
    }
    else if ("productId".equals(fieldName)) {
      instance.productId = jsonParser.getValueAsLong();
    }
    else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
    else if ("type".equals(fieldName)) {
      // Defaults to 0 when the value cannot be read as an int.
      instance.type = jsonParser.getValueAsInt();
    }
    else if ("value".equals(fieldName)) {
      instance.value = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(VideoData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.accessUrl != null) {
      jsonGenerator.writeStringField("accessUrl", object.accessUrl);
    }
    // id, productId and type are primitives and are always written, as 0 when unset.
    jsonGenerator.writeNumberField("id", object.id);
    java.util.List<Product> lslist = object.product;
    if (lslist != null) {
      jsonGenerator.writeFieldName("product");
      jsonGenerator.writeStartArray();
      for (Product lslistitem : lslist) {
        // Null entries are dropped, so the written array can be shorter than the list.
        if (lslistitem != null) {
          PRODUCT__JSONOBJECTMAPPER.serialize(lslistitem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("productId", object.productId);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeNumberField("type", object.type);
    if (object.value != null) {
      jsonGenerator.writeStringField("value", object.value);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

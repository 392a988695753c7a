/*
 * Maps SearchComposite to and from JSON. It reads and writes "products" and "venders" arrays
 * through the Product and Vender mappers, and hands every other key to the ResponseBase mapper.
 * parse walks the object field by field and parseField routes each key. serialize writes both
 * lists and then appends the inherited fields to the same object.
 */
package com.lanlenex.client.model.json.search;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.vender.Vender;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SearchComposite$$JsonObjectMapper extends JsonMapper<SearchComposite> {
  /**
   * Covers the inherited fields. Every key other than products or venders is delegated here when
   * parsing, and the parent's fields are written through it when serializing.
   */
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<Vender> COM_LANLENEX_CLIENT_MODEL_JSON_VENDER_VENDER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Vender.class);
  private static final JsonMapper<Product> COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_PRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Product.class);

  public SearchComposite parse(JsonParser jsonParser) throws IOException {
    SearchComposite instance = new SearchComposite();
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

  public void parseField(SearchComposite instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("products".equals(fieldName)) {
      // A value that is not an array, such as JSON null, sets the list to null rather than to an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Product> collection1 = new ArrayList<Product>();
        // Each element goes to the Product mapper, which returns null for non-objects. Those nulls
        // are still added, so [{...}, 5] gives a list of size 2 whose second entry is null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Product item1 = COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_PRODUCT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.products = collection1;
      } else {
        instance.products = null;
      }
    } else if ("venders".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Vender> collection1 = new ArrayList<Vender>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Vender item1 = COM_LANLENEX_CLIENT_MODEL_JSON_VENDER_VENDER__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.venders = collection1;
      } else {
        instance.venders = null;
      }
    } else {
      // Unrecognised keys are neither dropped nor stored here; the parent mapper decides what to
      // do with them.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  public void serialize(SearchComposite object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.products != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (Product element1 : object.products) {
        // Null entries are left out on write, so a list holding [a, null] is written as [a].
        if (element1 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_PRODUCT__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.venders != null) {
      jsonGenerator.writeFieldName("venders");
      jsonGenerator.writeStartArray();
      for (Vender element1 : object.venders) {
        if (element1 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_VENDER_VENDER__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Runs after the lists and passes false, so the parent's fields land inside this same object
    // without an extra pair of braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Converts JSON objects to ProductEvaluationComposite and back through LoganSquare's JsonMapper
 * contract on Jackson's streaming parser and generator. parse walks one object's fields and passes
 * each value to parseField. parseField fills count, data and list itself and hands every other key
 * to the ResponseBase mapper. serialize writes the same three fields and then lets the
 * ResponseBase mapper add its fields inside the same object. Elements of both lists go through a
 * ProductEvaluation mapper looked up once from LoganSquare.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProductEvaluationComposite$$JsonObjectMapper extends JsonMapper<ProductEvaluationComposite> {
  /**
   * Handles the fields inherited from ResponseBase; it is looked up once when the class loads and
   * shared by every call.
   */
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);

  private static final JsonMapper<ProductEvaluation> COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_PRODUCTEVALUATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductEvaluation.class);

  @Override
  public ProductEvaluationComposite parse(JsonParser jsonParser) throws IOException {
    ProductEvaluationComposite instance = new ProductEvaluationComposite();
    // A parser fresh from the input has no current token, so it is advanced once; a nested call
    // arrives already positioned on START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as null, a number or an array, is skipped whole and
    // gives a null result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads the field name and moves to its value. After parseField, skipChildren skips
    // a nested object or array that nothing consumed; it does nothing when the parser already sits
    // on a closing token.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductEvaluationComposite instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("count".equals(fieldName)) {
      // A JSON null or non-numeric value reads as 0, which cannot be told apart from a real count
      // of 0.
      instance.count = jsonParser.getValueAsLong();
    } else if ("data".equals(fieldName)) {
      // Any non-array value, including JSON null, sets data to null rather than to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductEvaluation> arrayListResult0 = new ArrayList<ProductEvaluation>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object parses to null and is still added, so the list keeps
          // its length.
          ProductEvaluation object = COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_PRODUCTEVALUATION__JSONOBJECTMAPPER.parse(jsonParser);
          arrayListResult0.add(object);
        }
        instance.data = arrayListResult0;
      } else {
        instance.data = null;
      }
    } else if ("list".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductEvaluation> arrayListResult1 = new ArrayList<ProductEvaluation>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductEvaluation object = COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_PRODUCTEVALUATION__JSONOBJECTMAPPER.parse(jsonParser);
          arrayListResult1.add(object);
        }
        instance.list = arrayListResult1;
      } else {
        instance.list = null;
      }
    } else {
      // Keys not handled here are passed up so ResponseBase can fill its own fields.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ProductEvaluationComposite object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // count is written even when it is 0, unlike the lists, which are left out when null.
    jsonGenerator.writeNumberField("count", object.count);

    List<ProductEvaluation> listResult2 = object.data;
    if (listResult2 != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (ProductEvaluation _item : listResult2) {
        // Null elements are dropped, so a list of [a, null] is written as a one-element array.
        if (_item != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_PRODUCTEVALUATION__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<ProductEvaluation> listResult3 = object.list;
    if (listResult3 != null) {
      jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();
      for (ProductEvaluation _item : listResult3) {
        if (_item != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_PRODUCTEVALUATION__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Passing false makes the parent write its fields into this object without opening a second
    // one.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

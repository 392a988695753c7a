/*
 * Converts JSON objects to ProductRecordData and back. The only own field is data, a queue of
 * ProductRecord that is filled from a JSON array in element order. parse walks the object's fields
 * through parseField, which passes every key other than data to the ResponseBase mapper. serialize
 * writes the queue and then the parent's fields into the same object.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;

public final class ProductRecordData$$JsonObjectMapper extends JsonMapper<ProductRecordData> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);

  private static final JsonMapper<ProductRecord> COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_PRODUCTRECORD__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductRecord.class);

  @Override
  public ProductRecordData parse(JsonParser jsonParser) throws IOException {
    ProductRecordData instance = new ProductRecordData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object is skipped and gives a null result.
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
  public void parseField(ProductRecordData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        // ArrayDeque does not accept null elements. An array element that is not an object makes
        // the record mapper return null, and the add below then throws NullPointerException.
        Queue<ProductRecord> collection0 = (Queue<ProductRecord>)new ArrayDeque<ProductRecord>();
        // Elements are appended at the tail, so the queue's head is the first element in the
        // array.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductRecord object = COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_PRODUCTRECORD__JSONOBJECTMAPPER.parse(jsonParser);
          collection0.add(object);
        }
        instance.data = collection0;
      } else {
        // A JSON null or any other non-array value clears data to null.
        instance.data = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ProductRecordData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    Queue<ProductRecord> collection1 = object.data;
    if (collection1 != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      // Iteration runs from head to tail, so the written array keeps the queue order.
      for (ProductRecord _item : collection1) {
        if (_item != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_PRODUCTRECORD__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // The parent fields follow data inside the same object, because false stops a second object
    // from being opened.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

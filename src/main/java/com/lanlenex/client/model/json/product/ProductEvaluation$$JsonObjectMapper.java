/*
 * Converts a ProductEvaluation to and from JSON using the same object-walk pattern as the other
 * mappers. It also handles a list-valued key, "fileBytes", and a boxed detailId. Unknown keys are
 * ignored, null strings and null detailId are omitted on write, and primitive fields are always
 * written.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProductEvaluation$$JsonObjectMapper extends JsonMapper<ProductEvaluation> {
  @Override
  public ProductEvaluation parse(JsonParser jsonParser) throws IOException {
    ProductEvaluation instance = new ProductEvaluation();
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

  @Override
  public void parseField(ProductEvaluation instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("comment".equals(fieldName)) {
      instance.comment = jsonParser.getValueAsString(null);
    } else if ("createTime".equals(fieldName)) {
      instance.createTime = jsonParser.getValueAsString(null);
    } else if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    } else if ("detailId".equals(fieldName)) {
      // Boxed, so a JSON null keeps detailId null rather than 0.
      instance.detailId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("fileBytes".equals(fieldName)) {
      // An array becomes a new list with one string per element, and a null element is stored as a
      // null entry. A JSON null or any other non-array value sets the field to null, replacing the
      // empty default list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.fileBytes = collection1;
      } else {
        instance.fileBytes = null;
      }
    } else if ("image1".equals(fieldName)) {
      instance.image1 = jsonParser.getValueAsString(null);
    } else if ("image2".equals(fieldName)) {
      instance.image2 = jsonParser.getValueAsString(null);
    } else if ("image3".equals(fieldName)) {
      instance.image3 = jsonParser.getValueAsString(null);
    } else if ("images".equals(fieldName)) {
      instance.images = jsonParser.getValueAsString(null);
    } else if ("isShow".equals(fieldName)) {
      instance.isShow = jsonParser.getValueAsBoolean();
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.getValueAsString(null);
    } else if ("price".equals(fieldName)) {
      // A JSON null gives 0.0 here.
      instance.price = jsonParser.getValueAsDouble();
    } else if ("productId".equals(fieldName)) {
      instance.productId = jsonParser.getValueAsLong();
    } else if ("productName".equals(fieldName)) {
      instance.productName = jsonParser.getValueAsString(null);
    } else if ("reply".equals(fieldName)) {
      instance.reply = jsonParser.getValueAsString(null);
    } else if ("replyTime".equals(fieldName)) {
      instance.replyTime = jsonParser.getValueAsString(null);
    } else if ("satisfaction".equals(fieldName)) {
      instance.satisfaction = jsonParser.getValueAsInt();
    } else if ("skuName".equals(fieldName)) {
      instance.skuName = jsonParser.getValueAsString(null);
    } else if ("totalCount".equals(fieldName)) {
      // satisfaction and totalCount become 0 when the value is null or not numeric.
      instance.totalCount = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(ProductEvaluation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.comment != null) {
      jsonGenerator.writeStringField("comment", object.comment);
    }
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    if (object.currency != null) {
      jsonGenerator.writeStringField("currency", object.currency);
    }
    // detailId is written only when set, as a long number.
    if (object.detailId != null) {
      jsonGenerator.writeNumberField("detailId", object.detailId);
    }
    List<String> fileBytes = object.fileBytes;
    if (fileBytes != null) {
      jsonGenerator.writeFieldName("fileBytes");
      jsonGenerator.writeStartArray();
      // Null entries are dropped on write, so a list parsed from ["a", null] is written back as
      // ["a"].
      for (String data : fileBytes) {
        if (data != null) {
          jsonGenerator.writeString(data);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.image1 != null) {
      jsonGenerator.writeStringField("image1", object.image1);
    }
    if (object.image2 != null) {
      jsonGenerator.writeStringField("image2", object.image2);
    }
    if (object.image3 != null) {
      jsonGenerator.writeStringField("image3", object.image3);
    }
    if (object.images != null) {
      jsonGenerator.writeStringField("images", object.images);
    }
    // isShow is always written, so an unset value appears as false.
    jsonGenerator.writeBooleanField("isShow", object.isShow);
    if (object.nickname != null) {
      jsonGenerator.writeStringField("nickname", object.nickname);
    }
    jsonGenerator.writeNumberField("price", object.price);
    jsonGenerator.writeNumberField("productId", object.productId);
    if (object.productName != null) {
      jsonGenerator.writeStringField("productName", object.productName);
    }
    if (object.reply != null) {
      jsonGenerator.writeStringField("reply", object.reply);
    }
    if (object.replyTime != null) {
      jsonGenerator.writeStringField("replyTime", object.replyTime);
    }
    jsonGenerator.writeNumberField("satisfaction", object.satisfaction);
    if (object.skuName != null) {
      jsonGenerator.writeStringField("skuName", object.skuName);
    }
    jsonGenerator.writeNumberField("totalCount", object.totalCount);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

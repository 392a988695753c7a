/*
 * Parses a wrapper object that holds a product detail, a collect flag and two evaluation objects,
 * and hands each nested object to the mapper for its type. A nested value that is not an object
 * becomes null. On write, each non-null nested object is written under its key with its own
 * braces, while collect is always written.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.org.OrgEvaluation;

import java.io.IOException;

public final class ProductDetailComposite$$JsonObjectMapper extends JsonMapper<ProductDetailComposite> {
  /**
   * The nested mappers are resolved once and shared across calls.
   */
  private static final JsonMapper<ProductEvaluation> PRODUCT_EVALUATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductEvaluation.class);
  private static final JsonMapper<OrgEvaluation> ORG_EVALUATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrgEvaluation.class);
  private static final JsonMapper<ProductDetail> PRODUCT_DETAIL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductDetail.class);
  @Override
  public ProductDetailComposite parse(JsonParser jsonParser) throws IOException {
    ProductDetailComposite instance = new ProductDetailComposite();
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
  public void parseField(ProductDetailComposite instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("collect".equals(fieldName)) {
      instance.collect = jsonParser.getValueAsBoolean();
    } else if ("orderDetailEvaluation".equals(fieldName)) {
      // The parser is on the value's first token, so the sub-mapper reads the whole object up to
      // its END_OBJECT. The skipChildren call in parse then has nothing left to skip.
      instance.orderDetailEvaluation = PRODUCT_EVALUATION__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("orgEvaluation".equals(fieldName)) {
      instance.orgEvaluation = ORG_EVALUATION__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("product".equals(fieldName)) {
      instance.product = PRODUCT_DETAIL__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(ProductDetailComposite object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // This top-level collect is separate from product.collect; each is read and written under its
    // own key.
    jsonGenerator.writeBooleanField("collect", object.collect);
    if (object.orderDetailEvaluation != null) {
      // The key is written here, and the sub-mapper is passed true so that it opens and closes the
      // nested object itself.
      jsonGenerator.writeFieldName("orderDetailEvaluation");
      PRODUCT_EVALUATION__JSONOBJECTMAPPER.serialize(object.orderDetailEvaluation, jsonGenerator, true);
    }
    if (object.orgEvaluation != null) {
      jsonGenerator.writeFieldName("orgEvaluation");
      ORG_EVALUATION__JSONOBJECTMAPPER.serialize(object.orgEvaluation, jsonGenerator, true);
    }
    if (object.product != null) {
      jsonGenerator.writeFieldName("product");
      PRODUCT_DETAIL__JSONOBJECTMAPPER.serialize(object.product, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

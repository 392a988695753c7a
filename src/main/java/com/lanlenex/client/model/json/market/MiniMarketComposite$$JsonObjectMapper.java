/*
 * Maps a MiniMarketComposite to and from JSON. It reads a "banners" array of Banner objects and a
 * single "product" object, each delegated to the mapper for that type. There is no parent mapper,
 * so any other key is read past and dropped. serialize writes the banners array and the product
 * only when each is present. The two delegate mappers are resolved once and held statically.
 */
package com.lanlenex.client.model.json.market;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.banner.Banner;
import com.lanlenex.client.model.json.product.Product;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MiniMarketComposite$$JsonObjectMapper extends JsonMapper<MiniMarketComposite> {
  private static final JsonMapper<Banner> bannerMapper = LoganSquare.mapperFor(Banner.class);
  private static final JsonMapper<Product> productMapper = LoganSquare.mapperFor(Product.class);

  @Override
  public MiniMarketComposite parse(JsonParser jsonParser) throws IOException {
    MiniMarketComposite instance = new MiniMarketComposite();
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
  public void parseField(MiniMarketComposite instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("banners".equals(fieldName)) {
      // Only an array fills banners. A JSON null or a scalar sets it to null. Non-object elements
      // come back from the Banner mapper as null entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Banner> collection1 = new ArrayList<Banner>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Banner objectItem1 = bannerMapper.parse(jsonParser);
          collection1.add(objectItem1);
        }
        instance.banners = collection1;
      } else {
        instance.banners = null;
      }
    } else if ("product".equals(fieldName)) {
      // The Product mapper reads the whole nested value. No branch follows, so unknown keys leave
      // the instance unchanged, and the skipChildren call in parse steps over their contents.
      instance.product = productMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(MiniMarketComposite object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Banner> lsbanners = object.banners;
    if (lsbanners != null) {
      jsonGenerator.writeFieldName("banners");
      jsonGenerator.writeStartArray();
      for (Banner _item : lsbanners) {
        // Null banners are left out of the written array, so it can be shorter than the list.
        if (_item != null) {
          bannerMapper.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // A missing product omits the key entirely rather than writing a JSON null.
    if (object.product != null) {
      jsonGenerator.writeFieldName("product");
      // true makes the Product mapper open and close its own nested object under the "product"
      // key.
      productMapper.serialize(object.product, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

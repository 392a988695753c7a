/*
 * Maps a BannerList to and from JSON. The "list" key becomes a list of Banner objects parsed by
 * the Banner mapper, and every other key goes to the ResponseBase mapper. serialize writes the
 * list first, then the inherited fields into the same object. Both mappers are looked up once and
 * shared statically.
 */
package com.lanlenex.client.model.json.banner;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BannerList$$JsonObjectMapper extends JsonMapper<BannerList> {
  /**
   * Handles the fields BannerList inherits from ResponseBase, both when parsing and when writing.
   */
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<Banner> bannerMapper = LoganSquare.mapperFor(Banner.class);

  @Override
  public BannerList parse(JsonParser jsonParser) throws IOException {
    BannerList instance = new BannerList();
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
  public void parseField(BannerList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("list".equals(fieldName)) {
      // Only an array fills the list. A JSON null or any other value sets it to null, not to an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Banner> collection1 = new ArrayList<Banner>();
        // Each nextToken lands on an element's first token, and the Banner mapper consumes that
        // element. A non-object element such as 5 is skipped and added as null, so [{...}, 5]
        // gives [Banner, null].
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Banner objectItem1 = bannerMapper.parse(jsonParser);
          collection1.add(objectItem1);
        }
        instance.list = collection1;
      } else {
        instance.list = null;
      }
    } else {
      // Every key other than "list" falls through to the parent mapper. Keys the parent does not
      // know are expected to be ignored there.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(BannerList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Banner> lslist = object.list;
    if (lslist != null) {
      jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();
      for (Banner _item : lslist) {
        // Null entries are dropped on output, so a list of three with one null writes an array of
        // two.
        if (_item != null) {
          bannerMapper.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // false keeps the parent from opening its own object, so its fields land in this one after
    // "list".
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

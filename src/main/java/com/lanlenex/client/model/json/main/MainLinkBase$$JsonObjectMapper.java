/*
 * Reads and writes a MainLinkBase with Jackson's streaming API. Scalar fields are matched by name
 * here, and the "couponeDetail" array is built element by element through the Coupon mapper, which
 * is looked up once when the class loads. No parent mapper is involved, so names other than the
 * six handled ones are ignored.
 */
package com.lanlenex.client.model.json.main;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.coupon.Coupon;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MainLinkBase$$JsonObjectMapper extends JsonMapper<MainLinkBase> {
  private static final JsonMapper<Coupon> COM_LANLENEX_CLIENT_MODEL_JSON_COUPON_COUPON__JSONOBJECTMAPPER = LoganSquare.mapperFor(Coupon.class);

  @Override
  public MainLinkBase parse(JsonParser jsonParser) throws IOException {
    MainLinkBase instance = new MainLinkBase();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any root that is not an object; skipChildren moves past an array root's
    // contents first.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips over an ignored object or array value so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MainLinkBase instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("couponeDetail".equals(fieldName)) {
      // Only an array fills the list; JSON null or any other value leaves couponeDetail null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Coupon> collection1 = new ArrayList<Coupon>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Coupon value1;
          // An element that is not an object yields null from the Coupon mapper and is still
          // added.
          value1 = COM_LANLENEX_CLIENT_MODEL_JSON_COUPON_COUPON__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.couponeDetail = collection1;
      } else {
        instance.couponeDetail = null;
      }
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("imageUrl".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString(null);
    } else if ("linkType".equals(fieldName)) {
      // getValueAsInt returns 0 when the value cannot be read as a number, such as JSON null.
      instance.linkType = jsonParser.getValueAsInt();
    } else if ("linkValue".equals(fieldName)) {
      instance.linkValue = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(MainLinkBase object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<Coupon> lslocalcouponeDetail = object.couponeDetail;
    if (lslocalcouponeDetail != null) {
      jsonGenerator.writeFieldName("couponeDetail");
      jsonGenerator.writeStartArray();
      for (Coupon element1 : lslocalcouponeDetail) {
        // Null coupons are skipped, so the written array can be shorter than the list.
        if (element1 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_COUPON_COUPON__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // id and linkType are always written, while the three strings are left out when null.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.imageUrl != null) {
      jsonGenerator.writeStringField("imageUrl", object.imageUrl);
    }
    jsonGenerator.writeNumberField("linkType", object.linkType);
    if (object.linkValue != null) {
      jsonGenerator.writeStringField("linkValue", object.linkValue);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Reads and writes Gift as a JSON object, handing each element of the orderDetails array to the
 * GiftDetail mapper held in a static field. parse loops over the keys and calls parseField with
 * the parser on each value. serialize writes the Strings and the list only when they are not null,
 * and always writes state.
 */
package com.lanlenex.client.model.json.gift;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Gift$$JsonObjectMapper extends JsonMapper<Gift> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call for the
   * nested details.
   */
  private static final JsonMapper<GiftDetail> COM_LANLENEX_CLIENT_MODEL_JSON_GIFT_GIFTDETAIL__JSONOBJECTMAPPER = LoganSquare.mapperFor(GiftDetail.class);

  @Override
  public Gift parse(JsonParser jsonParser) throws IOException {
    Gift instance = new Gift();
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
  public void parseField(Gift instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.code = jsonParser.getValueAsString(null);
    } else if ("consignee".equals(fieldName)) {
      instance.consignee = jsonParser.getValueAsString(null);
    } else if ("createTime".equals(fieldName)) {
      instance.createTime = jsonParser.getValueAsString(null);
    } else if ("orderDetails".equals(fieldName)) {
      // A JSON null or any other non-array value sets orderDetails to null, while [] gives an
      // empty ArrayList.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GiftDetail> collection90 = new ArrayList<GiftDetail>();
        // Each nextToken moves to the start of the next element, and the GiftDetail parse reads
        // through that element's closing brace. The loop therefore stops on END_ARRAY, and the
        // skipChildren in parse has nothing left to skip. A null element is added as null, because
        // the detail parse returns null for it.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection90.add(COM_LANLENEX_CLIENT_MODEL_JSON_GIFT_GIFTDETAIL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.orderDetails = collection90;
      } else {
        instance.orderDetails = null;
      }
    } else if ("state".equals(fieldName)) {
      instance.state = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(Gift object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.code != null) {
      jsonGenerator.writeStringField("code", object.code);
    }
    if (object.consignee != null) {
      jsonGenerator.writeStringField("consignee", object.consignee);
    }
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    List<GiftDetail> lslist = object.orderDetails;
    if (lslist != null) {
      jsonGenerator.writeFieldName("orderDetails");
      jsonGenerator.writeStartArray();
      for (GiftDetail lsitem : lslist) {
        // Null entries are dropped, so a list like [a, null, b] is written as two objects and
        // parses back with two elements.
        if (lsitem != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_GIFT_GIFTDETAIL__JSONOBJECTMAPPER.serialize(lsitem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // state is a primitive, so it is always written, as 0 if it was never set.
    jsonGenerator.writeNumberField("state", object.state);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

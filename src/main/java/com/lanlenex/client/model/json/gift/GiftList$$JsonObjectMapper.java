/*
 * Converts a GiftList to and from JSON. parse reads one object and passes each field to
 * parseField, which builds the "data" list with the Gift mapper and forwards every other field to
 * the ResponseBase mapper for the envelope. serialize writes the "data" array, then the envelope
 * fields, all in a single object. Both helper mappers are held in static fields resolved once.
 */
package com.lanlenex.client.model.json.gift;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GiftList$$JsonObjectMapper extends JsonMapper<GiftList> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<Gift> COM_LANLENEX_CLIENT_MODEL_JSON_GIFT_GIFT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Gift.class);

  @Override
  public GiftList parse(JsonParser jsonParser) throws IOException {
    GiftList instance = new GiftList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input such as JSON null returns null, not an empty GiftList.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField did not consume, such as an unknown field.
      // It has no effect once a value was fully read.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GiftList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Gift> collection1 = new ArrayList<Gift>();
        // Loops until END_ARRAY, adding one Gift per element. A JSON null element becomes a null
        // entry, and [] gives an empty list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Gift value1;
          value1 = COM_LANLENEX_CLIENT_MODEL_JSON_GIFT_GIFT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.data = collection1;
      } else {
        // A scalar or JSON null under "data" leaves data null.
        instance.data = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GiftList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<Gift> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (Gift element1 : lslocaldata) {
        // Null gifts are not written, so the output array can hold fewer entries than the list.
        if (element1 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_GIFT_GIFT__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false makes the envelope fields part of this object, after "data".
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

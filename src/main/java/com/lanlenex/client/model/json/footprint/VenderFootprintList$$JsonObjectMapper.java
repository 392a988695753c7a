/*
 * Converts a VenderFootprintList to and from JSON. parse steps through one object's fields and
 * hands each to parseField. parseField reads "data" as an array, parsing every element with the
 * VenderFootprint mapper, and routes all other names to the ResponseBase mapper so envelope fields
 * fill the same instance. serialize writes the array and then lets the ResponseBase mapper append
 * its fields without new braces. The two mappers are static, resolved once and shared.
 */
package com.lanlenex.client.model.json.footprint;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class VenderFootprintList$$JsonObjectMapper extends JsonMapper<VenderFootprintList> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<VenderFootprint> COM_LANLENEX_CLIENT_MODEL_JSON_FOOTPRINT_VENDERFOOTPRINT__JSONOBJECTMAPPER = LoganSquare.mapperFor(VenderFootprint.class);

  @Override
  public VenderFootprintList parse(JsonParser jsonParser) throws IOException {
    VenderFootprintList instance = new VenderFootprintList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or non-object value yields null; an array here is skipped before returning.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unread nested object or array, such as an unknown field's value. It is a no-op
      // after the array branch, which stops on END_ARRAY.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(VenderFootprintList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<VenderFootprint> collection1 = new ArrayList<VenderFootprint>();
        // Each element is parsed by the VenderFootprint mapper, which returns null for a JSON null
        // element; that null is still added. An empty array gives an empty list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          VenderFootprint value1;
          value1 = COM_LANLENEX_CLIENT_MODEL_JSON_FOOTPRINT_VENDERFOOTPRINT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.data = collection1;
      } else {
        // Any non-array value under "data", including JSON null, sets data to null.
        instance.data = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(VenderFootprintList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<VenderFootprint> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (VenderFootprint element1 : lslocaldata) {
        // Null elements are left out, so a list of [a, null, b] is written as [a, b].
        if (element1 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_FOOTPRINT_VENDERFOOTPRINT__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Envelope fields are written after "data" inside the same object, because false stops the
    // ResponseBase mapper from writing its own braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Parses and writes an AddressList. The "data" array is read one element at a time through the
 * Address mapper, and every other key is passed to ResponseBase's mapper, which fills the
 * inherited envelope fields. Serializing writes data first and then the parent's fields into the
 * same object.
 */
package com.lanlenex.client.model.json.address;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AddressList$$JsonObjectMapper extends JsonMapper<AddressList> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<Address> COM_LANLENEX_CLIENT_MODEL_JSON_ADDRESS_ADDRESS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Address.class);

  @Override
  public AddressList parse(JsonParser jsonParser) throws IOException {
    AddressList instance = new AddressList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object gives null, with its contents skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any nested value the field handler left unread, keeping the loop on the next
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AddressList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Any non-array value for data, JSON null included, leaves data null rather than an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Address> collection1 = new ArrayList<Address>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Address value1;
          value1 = COM_LANLENEX_CLIENT_MODEL_JSON_ADDRESS_ADDRESS__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AddressList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<Address> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (Address element1 : lslocaldata) {
        // Null list entries are skipped, so the written array can be shorter than the list.
        if (element1 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_ADDRESS_ADDRESS__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // False keeps the parent from opening its own object, so its fields join this one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

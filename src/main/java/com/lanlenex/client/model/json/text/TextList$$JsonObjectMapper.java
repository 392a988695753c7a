/*
 * Reads and writes a TextList, whose "data" is a JSON array of Text objects, and leaves all other
 * keys to the ResponseBase mapper. parseField builds a new ArrayList from the array, reading each
 * element with the Text mapper. serialize writes the non-null elements back as an array and then
 * appends the envelope fields.
 */
package com.lanlenex.client.model.json.text;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TextList$$JsonObjectMapper extends JsonMapper<TextList> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<Text> COM_LANLENEX_CLIENT_MODEL_JSON_TEXT_TEXT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Text.class);

  @Override
  public TextList parse(JsonParser jsonParser) throws IOException {
    TextList instance = new TextList();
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
  public void parseField(TextList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Only an array fills data; JSON null, a string or an object sets it to null, and a repeated
      // key replaces the earlier list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Text> collection1 = new ArrayList<Text>();
        // [] ends the loop at once and yields an empty list, not null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Text value1;
          // The Text mapper returns null for any element that is not an object, such as null or 3,
          // and skips over a nested array, so those elements are added as null.
          value1 = COM_LANLENEX_CLIENT_MODEL_JSON_TEXT_TEXT__JSONOBJECTMAPPER.parse(jsonParser);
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
  public void serialize(TextList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<Text> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (Text element1 : lslocaldata) {
        // Null elements are dropped, so the list read back can be shorter than the one written.
        if (element1 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_TEXT_TEXT__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

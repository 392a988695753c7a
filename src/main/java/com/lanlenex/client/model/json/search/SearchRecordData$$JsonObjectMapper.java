/*
 * Maps SearchRecordData to and from JSON. The "data" array of strings is kept in a queue, and
 * every other key is handed to the ResponseBase mapper. parse walks the fields through parseField.
 * serialize writes the strings in queue order and then the inherited fields into the same object.
 */
package com.lanlenex.client.model.json.search;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;

public final class SearchRecordData$$JsonObjectMapper extends JsonMapper<SearchRecordData> {
  /**
   * Reads and writes the inherited base response fields on behalf of this mapper.
   */
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);

  public SearchRecordData parse(JsonParser jsonParser) throws IOException {
    SearchRecordData instance = new SearchRecordData();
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

  public void parseField(SearchRecordData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        // ArrayDeque rejects null elements, so JSON null and container entries are skipped.
        Queue<String> collection1 = new ArrayDeque<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Scalars are turned into text, so 42 becomes "42". Null, object and array entries give
          // null.
          String item1 = jsonParser.getValueAsString(null);
          if (item1 != null) {
            collection1.add(item1);
          }
          // Skips past an object or array element so that the next nextToken reaches the following
          // element.
          jsonParser.skipChildren();
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  public void serialize(SearchRecordData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      // Iterates from the head of the queue, so the written order matches the order in which the
      // entries were parsed.
      for (String element1 : object.data) {
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The parent's fields follow "data" inside the same object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

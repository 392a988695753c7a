/*
 * Maps SearchKeyWordListData to and from JSON. The "data" array is read and written element by
 * element through the SearchKeyWord mapper, and every other key goes to the ResponseBase mapper.
 * parse walks the object's fields through parseField. serialize writes the array first and then
 * appends the inherited fields to the same object.
 */
package com.lanlenex.client.model.json.search;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SearchKeyWordListData$$JsonObjectMapper extends JsonMapper<SearchKeyWordListData> {
  /**
   * Handles the base response fields for both directions, so they keep ResponseBase's keys and
   * types.
   */
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<SearchKeyWord> COM_LANLENEX_CLIENT_MODEL_JSON_SEARCH_SEARCHKEYWORD__JSONOBJECTMAPPER = LoganSquare.mapperFor(SearchKeyWord.class);

  public SearchKeyWordListData parse(JsonParser jsonParser) throws IOException {
    SearchKeyWordListData instance = new SearchKeyWordListData();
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

  public void parseField(SearchKeyWordListData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A "data" value that is not an array, such as null, sets data to null rather than to an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<SearchKeyWord> collection1 = new ArrayList<SearchKeyWord>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Non-object elements come back as null and are kept, so [{...}, null] yields a list
          // with two entries, the last one null.
          SearchKeyWord item1 = COM_LANLENEX_CLIENT_MODEL_JSON_SEARCH_SEARCHKEYWORD__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else {
      // Every key except "data" falls through to the parent mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  public void serialize(SearchKeyWordListData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (SearchKeyWord element1 : object.data) {
        // Null entries are skipped on write, so the written array can be shorter than the list.
        if (element1 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_SEARCH_SEARCHKEYWORD__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // false keeps the parent from opening or closing its own object, so its fields merge into this
    // one after "data".
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

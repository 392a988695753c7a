/*
 * Maps SearchKeyWord to and from a JSON object with "keyword" and "searchCount". parse loops over
 * the fields through parseField, and serialize writes them back.
 */
package com.lanlenex.client.model.json.search;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SearchKeyWord$$JsonObjectMapper extends JsonMapper<SearchKeyWord> {
  public SearchKeyWord parse(JsonParser jsonParser) throws IOException {
    SearchKeyWord instance = new SearchKeyWord();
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

  public void parseField(SearchKeyWord instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("keyword".equals(fieldName)) {
      // Yields null for JSON null, an object or an array. A number becomes its text, so 7 gives
      // "7".
      instance.keyword = jsonParser.getValueAsString(null);
    } else if ("searchCount".equals(fieldName)) {
      instance.searchCount = jsonParser.getValueAsInt();
    }
  }

  public void serialize(SearchKeyWord object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null keyword is left out instead of being written as null, and reading that output back
    // leaves keyword null.
    if (object.keyword != null) {
      jsonGenerator.writeStringField("keyword", object.keyword);
    }
    // Always written. It is 0 when it was never set or could not be parsed.
    jsonGenerator.writeNumberField("searchCount", object.searchCount);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

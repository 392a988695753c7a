/*
 * Maps SearchCompositeData to and from JSON with Jackson streaming. parse iterates the top-level
 * fields, and parseField sends "data" to the SearchComposite mapper and all other keys to the
 * ResponseBase mapper. serialize writes "data" before the inherited fields, all inside one object.
 */
package com.lanlenex.client.model.json.search;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class SearchCompositeData$$JsonObjectMapper extends JsonMapper<SearchCompositeData> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<SearchComposite> searchCompositeMapper = LoganSquare.mapperFor(SearchComposite.class);

  @Override
  public SearchCompositeData parse(JsonParser jsonParser) throws IOException {
    SearchCompositeData instance = new SearchCompositeData();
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
      // Skips a nested value that was left unconsumed, so that the next nextToken call reaches a
      // field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SearchCompositeData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = searchCompositeMapper.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SearchCompositeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // When data is null the key is left out entirely rather than written as JSON null.
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      searchCompositeMapper.serialize(object.data, jsonGenerator, true);
    }
    // Passing false for writeStartAndEnd lets the ResponseBase fields join this object instead of
    // opening a new one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Maps CollectData to JSON and back. "data" holds a single Collect handled by the Collect mapper,
 * and all other fields go to the ResponseBase mapper, which works on the same object being built
 * or written. Passing false to the parent's serialize keeps its fields in the same JSON object as
 * "data".
 */
package com.lanlenex.client.model.json.collect;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class CollectData$$JsonObjectMapper extends JsonMapper<CollectData> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<Collect> COM_LANLENEX_CLIENT_MODEL_JSON_COLLECT_COLLECT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Collect.class);

  @Override
  public CollectData parse(JsonParser jsonParser) throws IOException {
    CollectData instance = new CollectData();
    // Advances a fresh parser onto its first token before checking for an object.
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
      // Skips over nested values that were not consumed, so the next loop step reads a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CollectData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A null or non-object value makes the Collect mapper return null, leaving data null.
      instance.data = COM_LANLENEX_CLIENT_MODEL_JSON_COLLECT_COLLECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CollectData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      // Passes true because the Collect value is its own JSON object after the "data" name.
      COM_LANLENEX_CLIENT_MODEL_JSON_COLLECT_COLLECT__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

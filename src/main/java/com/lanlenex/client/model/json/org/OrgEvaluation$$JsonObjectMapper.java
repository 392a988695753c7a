/*
 * Reads and writes an OrgEvaluation, whose only mapped field is satisfaction. Every other field
 * name is ignored, and its nested value is skipped by the parse loop.
 */
package com.lanlenex.client.model.json.org;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrgEvaluation$$JsonObjectMapper extends JsonMapper<OrgEvaluation> {

  @Override
  public OrgEvaluation parse(JsonParser jsonParser) throws IOException {
    OrgEvaluation instance = new OrgEvaluation();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A root that is not an object, such as JSON null, gives null.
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
  public void parseField(OrgEvaluation instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("satisfaction".equals(fieldName)) {
      // getValueAsDouble falls back to 0.0 for JSON null or for text that does not parse as a
      // number.
      instance.satisfaction = jsonParser.getValueAsDouble();
    }
  }

  @Override
  public void serialize(OrgEvaluation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written, so a missing satisfaction comes back out as 0.0.
    jsonGenerator.writeNumberField("satisfaction", object.satisfaction);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

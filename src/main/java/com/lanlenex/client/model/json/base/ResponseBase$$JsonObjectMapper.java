/*
 * Reads and writes the ResponseBase envelope of code, message and status. Wrapper mappers call
 * parseField for names they don't handle, and call serialize with writeStartAndEnd false, so these
 * three fields go into their objects. Unknown names are ignored here.
 */
package com.lanlenex.client.model.json.base;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseBase$$JsonObjectMapper extends JsonMapper<ResponseBase> {

  @Override
  public ResponseBase parse(JsonParser jsonParser) throws IOException {
    ResponseBase instance = new ResponseBase();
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
      // Steps over an unknown field's object or array value so the loop stays on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseBase instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.code = jsonParser.getValueAsInt();
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    } else if ("status".equals(fieldName)) {
      // status is false unless the value is JSON true or a nonzero number; a missing status also
      // stays false.
      instance.status = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(ResponseBase object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // code and status are always written, even as 0 and false; message only when non-null.
    jsonGenerator.writeNumberField("code", object.code);
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    jsonGenerator.writeBooleanField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

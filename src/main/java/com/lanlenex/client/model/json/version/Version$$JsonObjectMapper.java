/*
 * Converts Version to and from JSON with LoganSquare's streaming mapper. It has no parent mapper:
 * only "updateVersion", "version" and "versionNum" are read, and other names are ignored.
 * serialize writes the two numbers unconditionally and the name only when it is set.
 */
package com.lanlenex.client.model.json.version;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Version$$JsonObjectMapper extends JsonMapper<Version> {

  @Override
  public Version parse(JsonParser jsonParser) throws IOException {
    Version instance = new Version();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Only an object can be read. Anything else is skipped and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over the value of an ignored field, or over any nested value, before the next field
      // name is read.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Version instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("updateVersion".equals(fieldName)) {
      // getValueAsInt gives 0 for a value it cannot read as a number. A missing field keeps the
      // Java default of 0.
      instance.updateVersion = jsonParser.getValueAsInt();
    } else if ("version".equals(fieldName)) {
      // A JSON null, or an object or array, gives null.
      instance.version = jsonParser.getValueAsString(null);
    } else if ("versionNum".equals(fieldName)) {
      // Unknown names fall through with no branch, so their values are left for parse to skip.
      instance.versionNum = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(Version object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The ints have no null state, so a Version that never set them writes 0 for each.
    jsonGenerator.writeNumberField("updateVersion", object.updateVersion);
    if (object.version != null) {
      jsonGenerator.writeStringField("version", object.version);
    }
    jsonGenerator.writeNumberField("versionNum", object.versionNum);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

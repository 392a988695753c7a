/*
 * Reads and writes a QuestionThumbData response: a single QuestionThumb under "data" plus whatever
 * the ResponseBase mapper handles. parse returns null for input that is not an object, and
 * otherwise sends each field to parseField. parseField hands names other than data to the parent
 * mapper. serialize writes data when it is set, then the parent's fields, inside one pair of
 * braces.
 */
package com.lanlenex.client.model.json.question;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class QuestionThumbData$$JsonObjectMapper extends JsonMapper<QuestionThumbData> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<QuestionThumb> questionThumbMapper = LoganSquare.mapperFor(QuestionThumb.class);

  @Override
  public QuestionThumbData parse(JsonParser jsonParser) throws IOException {
    QuestionThumbData instance = new QuestionThumbData();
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
      // Skips any object or array value that parseField did not read, keeping the loop on the next
      // field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(QuestionThumbData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // The shared QuestionThumb mapper reads from the current value token and returns null when
      // that value is not an object.
      instance.data = questionThumbMapper.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(QuestionThumbData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      questionThumbMapper.serialize(object.data, jsonGenerator, true);
    }
    // A null data is omitted, and the parent fields always follow inside the same object.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Maps QuestionCompositeData to and from JSON with Jackson streaming. parse loops over the
 * top-level fields, and parseField hands the whole "data" value to the QuestionComposite mapper
 * and every other key to the ResponseBase mapper. serialize nests the QuestionComposite under
 * "data" and then writes the inherited fields into the same object.
 */
package com.lanlenex.client.model.json.question;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class QuestionCompositeData$$JsonObjectMapper extends JsonMapper<QuestionCompositeData> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<QuestionComposite> questionCompositeMapper = LoganSquare.mapperFor(QuestionComposite.class);

  @Override
  public QuestionCompositeData parse(JsonParser jsonParser) throws IOException {
    QuestionCompositeData instance = new QuestionCompositeData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Input that is not an object yields null instead of an empty instance.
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
  public void parseField(QuestionCompositeData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // The nested mapper starts at the value's first token, and data is set to whatever that
      // mapper returns.
      instance.data = questionCompositeMapper.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(QuestionCompositeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      // Passing true makes the nested mapper write its own braces, so "data" gets a complete
      // object; the field name above must be written first.
      questionCompositeMapper.serialize(object.data, jsonGenerator, true);
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Reads and writes a QuestionListData response, whose "data" key holds an array of Question
 * objects, alongside whatever the ResponseBase mapper handles. parse loops over the fields and
 * calls parseField for each. parseField builds the list element by element with the shared
 * Question mapper and hands any other name to the parent mapper. serialize writes the list first
 * and then the parent's fields inside the same object.
 */
package com.lanlenex.client.model.json.question;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class QuestionListData$$JsonObjectMapper extends JsonMapper<QuestionListData> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<Question> questionMapper = LoganSquare.mapperFor(Question.class);

  @Override
  public QuestionListData parse(JsonParser jsonParser) throws IOException {
    QuestionListData instance = new QuestionListData();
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
      // Skips an object or array value that parseField left unread, keeping the loop on field-name
      // tokens.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(QuestionListData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Only an array produces a list: [] gives an empty list, while null, a single object or a
      // scalar leaves data null. Elements are added in input order, including any null the element
      // mapper returns.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Question> collection = new ArrayList<Question>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Question mapped = questionMapper.parse(jsonParser);
          collection.add(mapped);
        }
        instance.data = collection;
      } else {
        instance.data = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(QuestionListData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Question> questions = object.data;
    if (questions != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      // Null elements are skipped, so the written array can be shorter than the list, and reading
      // it back gives the shorter list.
      for (Question question : questions) {
        if (question != null) {
          questionMapper.serialize(question, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // false keeps the parent mapper from opening a second object, so its fields join the ones
    // written here.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

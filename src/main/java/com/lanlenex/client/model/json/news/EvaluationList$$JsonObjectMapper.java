/*
 * Maps a response envelope whose data field is a list of Evaluation objects. parseField builds the
 * list one element at a time through the Evaluation mapper and gives every other field name to the
 * ResponseBase mapper. serialize writes the list, skipping null elements, and then lets the parent
 * mapper add its fields into the same object.
 */
package com.lanlenex.client.model.json.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EvaluationList$$JsonObjectMapper extends JsonMapper<EvaluationList> {
  private static final JsonMapper<ResponseBase> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<Evaluation> EVALUATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Evaluation.class);

  @Override
  public EvaluationList parse(JsonParser jsonParser) throws IOException {
    EvaluationList instance = new EvaluationList();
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

  @Override
  public void parseField(EvaluationList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Only a real array produces a list; a JSON null or any other value sets data to null. An
      // empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Evaluation> collection1 = new ArrayList<Evaluation>();
        // Each nextToken places the parser on the next element's first token, which is where the
        // Evaluation mapper starts reading.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(EVALUATION__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else {
      // Names other than data, including the envelope's own fields, are handled by the parent
      // mapper's rules.
      PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(EvaluationList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Evaluation> list1 = object.data;
    if (list1 != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (Evaluation object2 : list1) {
        // Null elements are left out of the output array, so [e, null, e] is written as two
        // evaluations.
        if (object2 != null) {
          EVALUATION__JSONOBJECTMAPPER.serialize(object2, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false keeps the parent's fields inside this object instead of starting a new one.
    PARENT_OBJECT_MAPPER.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

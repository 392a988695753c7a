/*
 * Reads and writes LotteryQuestion as JSON. parse loops over the object's keys, and parseField
 * fills id, lotteryId and the question text directly. Each element of the answers array is handed
 * to the shared LotteryAnswer mapper. serialize writes the same keys, nesting one answer object
 * per non-null list element.
 */
package com.lanlenex.client.model.json.lottery;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LotteryQuestion$$JsonObjectMapper extends JsonMapper<LotteryQuestion> {
  private static final JsonMapper<LotteryAnswer> COM_LANLENEX_CLIENT_MODEL_JSON_LOTTERY_LOTTERYANSWER__JSONOBJECTMAPPER = LoganSquare.mapperFor(LotteryAnswer.class);

  @Override
  public LotteryQuestion parse(JsonParser jsonParser) throws IOException {
    LotteryQuestion instance = new LotteryQuestion();
    // Advances a parser that has not started yet. When called from the LotteryComposite mapper,
    // the parser already sits on the question's START_OBJECT.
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
  public void parseField(LotteryQuestion instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answers".equals(fieldName)) {
      // A non-array answers value, such as null, leaves answers null rather than an empty list. An
      // empty array [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LotteryAnswer> collection = new ArrayList<LotteryAnswer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          LotteryAnswer item = COM_LANLENEX_CLIENT_MODEL_JSON_LOTTERY_LOTTERYANSWER__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.answers = collection;
      } else {
        instance.answers = null;
      }
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("lotteryId".equals(fieldName)) {
      instance.lotteryId = jsonParser.getValueAsLong();
    } else if ("question".equals(fieldName)) {
      // Keys other than these four are ignored, and the loop in parse skips their values.
      instance.question = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(LotteryQuestion object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<LotteryAnswer> lista = object.answers;
    if (lista != null) {
      jsonGenerator.writeFieldName("answers");
      jsonGenerator.writeStartArray();

      for (LotteryAnswer lotteryAnswer1 : lista) {
        // Null answers are left out of the array, so its length can be smaller than the list's
        // size.
        if (lotteryAnswer1 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_LOTTERY_LOTTERYANSWER__JSONOBJECTMAPPER.serialize(lotteryAnswer1, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }
    // Both ids are written even when 0, because a long field has no absent state.
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("lotteryId", object.lotteryId);
    if (object.question != null) {
      jsonGenerator.writeStringField("question", object.question);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

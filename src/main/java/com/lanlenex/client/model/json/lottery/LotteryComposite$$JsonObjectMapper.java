/*
 * Reads and writes LotteryComposite objects as JSON with a Jackson streaming parser and generator,
 * following the LoganSquare mapper contract. parse walks the object's keys one at a time and hands
 * each to parseField. parseField fills the matching public field, and passes the question object
 * and each rewards element to the shared LotteryQuestion and LotteryReward mappers. serialize
 * writes the same keys back, nesting those mappers' output.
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

public final class LotteryComposite$$JsonObjectMapper extends JsonMapper<LotteryComposite> {
  /**
   * Both nested mappers are looked up once when the class loads and are shared by every parse and
   * serialize call.
   */
  private static final JsonMapper<LotteryQuestion> COM_LANLENEX_CLIENT_MODEL_JSON_LOTTERY_LOTTERYQUESTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(LotteryQuestion.class);
  private static final JsonMapper<LotteryReward> COM_LANLENEX_CLIENT_MODEL_JSON_LOTTERY_LOTTERYREWARD__JSONOBJECTMAPPER = LoganSquare.mapperFor(LotteryReward.class);

  @Override
  public LotteryComposite parse(JsonParser jsonParser) throws IOException {
    LotteryComposite instance = new LotteryComposite();
    // A fresh parser has no current token yet, so it is advanced once. A parser handed in by an
    // outer mapper already sits on this value's first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as JSON null or a number, yields null. skipChildren passes over
    // an array so the caller resumes after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This is a no-op after a scalar or after a nested object parsed by another mapper. For an
      // ignored key whose value is an object or array, it skips the whole value, so the next
      // nextToken lands on the following key. Example: {"id":7,"x":{"a":1}} sets id to 7 and skips
      // x.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LotteryComposite instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("imageUrl".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString(null);
    } else if ("playAgainType".equals(fieldName)) {
      instance.playAgainType = jsonParser.getValueAsInt();
    } else if ("playState".equals(fieldName)) {
      instance.playState = jsonParser.getValueAsInt();
    } else if ("pointerUrl".equals(fieldName)) {
      instance.pointerUrl = jsonParser.getValueAsString(null);
    } else if ("question".equals(fieldName)) {
      instance.question = COM_LANLENEX_CLIENT_MODEL_JSON_LOTTERY_LOTTERYQUESTION__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("rewards".equals(fieldName)) {
      // Anything other than an array, JSON null included, sets rewards to null. Each element is
      // parsed by the reward mapper, and an element that is not an object is stored as null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LotteryReward> collection1 = new ArrayList<LotteryReward>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          LotteryReward item1 = COM_LANLENEX_CLIENT_MODEL_JSON_LOTTERY_LOTTERYREWARD__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.rewards = collection1;
      } else {
        instance.rewards = null;
      }
    } else if ("state".equals(fieldName)) {
      instance.state = jsonParser.getValueAsInt();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(LotteryComposite object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, for a caller that opens and closes
    // the object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Number fields are always written, even when 0. Strings and nested values are written only
    // when non-null, so a null field is absent from the output.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.imageUrl != null) {
      jsonGenerator.writeStringField("imageUrl", object.imageUrl);
    }
    jsonGenerator.writeNumberField("playAgainType", object.playAgainType);
    jsonGenerator.writeNumberField("playState", object.playState);
    if (object.pointerUrl != null) {
      jsonGenerator.writeStringField("pointerUrl", object.pointerUrl);
    }
    if (object.question != null) {
      jsonGenerator.writeFieldName("question");
      COM_LANLENEX_CLIENT_MODEL_JSON_LOTTERY_LOTTERYQUESTION__JSONOBJECTMAPPER.serialize(object.question, jsonGenerator, true);
    }

    List<LotteryReward> lista = object.rewards;
    if (lista != null) {
      jsonGenerator.writeFieldName("rewards");
      jsonGenerator.writeStartArray();

      for (LotteryReward lotteryReward1 : lista) {
        // Null elements are left out, so the written array can be shorter than the list.
        if (lotteryReward1 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_LOTTERY_LOTTERYREWARD__JSONOBJECTMAPPER.serialize(lotteryReward1, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("state", object.state);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeNumberField("type", object.type);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

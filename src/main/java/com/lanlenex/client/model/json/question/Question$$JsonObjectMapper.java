/*
 * Converts JSON objects to Question and back, including a nested QuestionImage and a list of image
 * strings. parse walks the object's fields and passes each value to parseField, which sets the
 * matching field and ignores any other key. After the last field is read, parse calls the
 * Question's onParseComplete hook. serialize writes the primitive fields in all cases and leaves
 * out any null object fields.
 */
package com.lanlenex.client.model.json.question;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Question$$JsonObjectMapper extends JsonMapper<Question> {
  /**
   * Handles the nested imageMap object; it is looked up once and shared.
   */
  private static final JsonMapper<QuestionImage> COM_LANLENEX_CLIENT_MODEL_JSON_QUESTION_QUESTIONIMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(QuestionImage.class);

  @Override
  public Question parse(JsonParser jsonParser) throws IOException {
    Question instance = new Question();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object returns null, and then onParseComplete is not called.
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
    // This runs only after every field has been set, so the hook sees the final imageUrl and
    // images.
    instance.onParseComplete();
    return instance;
  }

  @Override
  public void parseField(Question instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answer".equals(fieldName)) {
      // Like the other int fields, a JSON null or a non-numeric value reads as 0.
      instance.answer = jsonParser.getValueAsInt();
    } else if ("bestAnswer".equals(fieldName)) {
      instance.bestAnswer = jsonParser.getValueAsString(null);
    } else if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("extraMessage".equals(fieldName)) {
      instance.extraMessage = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("imageMap".equals(fieldName)) {
      // A value that is not an object, including JSON null, leaves imageMap null.
      instance.imageMap = COM_LANLENEX_CLIENT_MODEL_JSON_QUESTION_QUESTIONIMAGE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("imageUrl".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString(null);
    } else if ("images".equals(fieldName)) {
      // A JSON array replaces the default empty list with a new one. Any other value sets images
      // to null, and onParseComplete then receives null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> list0 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element stays in the list as null, but serialize drops it later.
          String object0 = jsonParser.getValueAsString(null);
          list0.add(object0);
        }
        instance.images = list0;
      } else {
        instance.images = null;
      }
    } else if ("isCollect".equals(fieldName)) {
      instance.isCollect = jsonParser.getValueAsInt();
    } else if ("isModify".equals(fieldName)) {
      // A value that cannot be read as a boolean gives false.
      instance.isModify = jsonParser.getValueAsBoolean();
    } else if ("isThumb".equals(fieldName)) {
      instance.isThumb = jsonParser.getValueAsInt();
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.getValueAsString(null);
    } else if ("portrait".equals(fieldName)) {
      instance.portrait = jsonParser.getValueAsString(null);
    } else if ("position".equals(fieldName)) {
      instance.position = jsonParser.getValueAsInt();
    } else if ("questionType".equals(fieldName)) {
      instance.questionType = jsonParser.getValueAsInt();
    } else if ("read".equals(fieldName)) {
      instance.read = jsonParser.getValueAsInt();
    } else if ("thumb".equals(fieldName)) {
      instance.thumb = jsonParser.getValueAsInt();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    } else if ("unread".equals(fieldName)) {
      instance.unread = jsonParser.getValueAsBoolean();
    } else if ("updateTime".equals(fieldName)) {
      instance.updateTime = jsonParser.getValueAsString(null);
    } else if ("userId".equals(fieldName)) {
      // userId is a boxed Long, so a JSON null is checked first and kept as null; calling
      // getValueAsLong on it would give 0.
      instance.userId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    }
  }

  @Override
  public void serialize(Question object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    jsonGenerator.writeNumberField("answer", object.answer);
    if (object.bestAnswer != null) {
      jsonGenerator.writeStringField("bestAnswer", object.bestAnswer);
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }

    jsonGenerator.writeNumberField("extraMessage", object.extraMessage);
    jsonGenerator.writeNumberField("id", object.id);
    if (object.imageMap != null) {
      jsonGenerator.writeFieldName("imageMap");
      // Passing true makes the nested mapper write its own braces around imageMap's fields.
      COM_LANLENEX_CLIENT_MODEL_JSON_QUESTION_QUESTIONIMAGE__JSONOBJECTMAPPER.serialize(object.imageMap, jsonGenerator, true);
    }

    if (object.imageUrl != null) {
      jsonGenerator.writeStringField("imageUrl", object.imageUrl);
    }

    List<String> list0 = object.images;
    if (list0 != null) {
      jsonGenerator.writeFieldName("images");
      jsonGenerator.writeStartArray();
      for (String _item : list0) {
        if (_item != null) {
          jsonGenerator.writeString(_item);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Primitive fields are always written, so a field that was missing on input comes back as 0 or
    // false.
    jsonGenerator.writeNumberField("isCollect", object.isCollect);
    jsonGenerator.writeBooleanField("isModify", object.isModify);
    jsonGenerator.writeNumberField("isThumb", object.isThumb);
    if (object.nickname != null) {
      jsonGenerator.writeStringField("nickname", object.nickname);
    }

    if (object.portrait != null) {
      jsonGenerator.writeStringField("portrait", object.portrait);
    }

    jsonGenerator.writeNumberField("position", object.position);
    jsonGenerator.writeNumberField("questionType", object.questionType);
    jsonGenerator.writeNumberField("read", object.read);
    jsonGenerator.writeNumberField("thumb", object.thumb);
    jsonGenerator.writeNumberField("type", object.type);
    jsonGenerator.writeBooleanField("unread", object.unread);
    if (object.updateTime != null) {
      jsonGenerator.writeStringField("updateTime", object.updateTime);
    }

    // A null userId is left out, so reading the output back keeps it null and does not turn it
    // into 0.
    if (object.userId != null) {
      jsonGenerator.writeNumberField("userId", object.userId);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Maps QuestionImage, three optional string slots, to and from a flat JSON object. No parent
 * mapper is involved, so parseField ignores any name other than image1, image2 and image3, and the
 * skip in parse discards any nested value under such a name.
 */
package com.lanlenex.client.model.json.question;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class QuestionImage$$JsonObjectMapper extends JsonMapper<QuestionImage> {

  @Override
  public QuestionImage parse(JsonParser jsonParser) throws IOException {
    QuestionImage instance = new QuestionImage();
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
  public void parseField(QuestionImage instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("image1".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string and the text form of other scalars, so
      // 5 becomes "5". It returns null for JSON null, objects and arrays.
      instance.image1 = jsonParser.getValueAsString(null);
    } else if ("image2".equals(fieldName)) {
      instance.image2 = jsonParser.getValueAsString(null);
    } else if ("image3".equals(fieldName)) {
      instance.image3 = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(QuestionImage object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null slots are left out, so an object with only image1 set is written with just that key.
    if (object.image1 != null) {
      jsonGenerator.writeStringField("image1", object.image1);
    }
    if (object.image2 != null) {
      jsonGenerator.writeStringField("image2", object.image2);
    }
    if (object.image3 != null) {
      jsonGenerator.writeStringField("image3", object.image3);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

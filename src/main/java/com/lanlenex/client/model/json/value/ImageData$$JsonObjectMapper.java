/*
 * Maps ImageData to and from JSON and shares the work with the ResponseBase mapper, because
 * ImageData extends ResponseBase. parseField handles the four image keys itself and passes every
 * other key to the parent mapper's parseField on the same instance, so inherited fields are filled
 * in the same pass over the object. serialize writes the non-null image strings, then lets the
 * parent mapper add its fields inside the same object.
 */
package com.lanlenex.client.model.json.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class ImageData$$JsonObjectMapper extends JsonMapper<ImageData> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);

  @Override
  public ImageData parse(JsonParser jsonParser) throws IOException {
    ImageData instance = new ImageData();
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
  public void parseField(ImageData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("image1".equals(fieldName)) {
      instance.image1 = jsonParser.getValueAsString(null);
    } else if ("image2".equals(fieldName)) {
      instance.image2 = jsonParser.getValueAsString(null);
    } else if ("image3".equals(fieldName)) {
      instance.image3 = jsonParser.getValueAsString(null);
    } else if ("imagenull".equals(fieldName)) {
      instance.imagenull = jsonParser.getValueAsString(null);
    } else {
      // Keys that match none of the image fields go to the ResponseBase mapper, which decides what
      // to do with them.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ImageData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.image1 != null) {
      jsonGenerator.writeStringField("image1", object.image1);
    }
    if (object.image2 != null) {
      jsonGenerator.writeStringField("image2", object.image2);
    }
    if (object.image3 != null) {
      jsonGenerator.writeStringField("image3", object.image3);
    }
    if (object.imagenull != null) {
      jsonGenerator.writeStringField("imagenull", object.imagenull);
    }
    // Passing false stops the parent from opening a second object. Its fields therefore land after
    // the image fields, in the object this call opened or, when writeStartAndEnd is false, in the
    // caller's object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Converts ShopTag objects to and from JSON, and passes each element of the buttons array to the
 * ShopButton mapper, which is fetched once from LoganSquare and kept in a static field. parse
 * checks for an object and feeds each field to parseField. parseField builds a fresh list for
 * buttons, or sets it to null when the value is not an array. serialize writes buttons only when
 * the list is non-null, then the id, then the title when present.
 */
package com.lanlenex.client.model.json.shop.list.tag;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.shop.list.button.ShopButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ShopTag$$JsonObjectMapper extends JsonMapper<ShopTag> {
  private static final JsonMapper<ShopButton> shopButtonMapper = LoganSquare.mapperFor(ShopButton.class);

  @Override
  public ShopTag parse(JsonParser jsonParser) throws IOException {
    ShopTag instance = new ShopTag();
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
  public void parseField(ShopTag instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("buttons".equals(fieldName)) {
      // Any value that is not an array, including JSON null, leaves buttons null rather than an
      // empty list, while an empty array [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ShopButton> collection1 =
            new ArrayList<ShopButton>();
        // Each nextToken moves onto the next element, which the button mapper parses from there.
        // The loop relies on that mapper leaving the parser on the element's last token, so the
        // next call lands on the following element or on the closing bracket.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ShopButton item1;

          item1 = shopButtonMapper.parse(jsonParser);

          collection1.add(item1);
        }
        instance.buttons = collection1;
      } else {
        instance.buttons = null;
      }
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ShopTag object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ShopButton> lslocalbuttons = object.buttons;
    if (lslocalbuttons != null) {
      jsonGenerator.writeFieldName("buttons");
      jsonGenerator.writeStartArray();

      for (ShopButton objectbuttons : lslocalbuttons) {
        // Null entries in the list are dropped, so a list of three with one null is written as a
        // two-element array.
        if (objectbuttons != null) {
          shopButtonMapper.serialize(objectbuttons, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("id", object.id);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

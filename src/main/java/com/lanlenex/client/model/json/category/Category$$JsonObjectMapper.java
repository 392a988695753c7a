/*
 * Maps Category to and from JSON, recursing into "categories" through a mapper for Category
 * itself, so the nesting depth of the data sets the recursion depth. Field names other than the
 * four handled are ignored, and parse skips their values. serialize always writes id and writes
 * the other fields only when they are non-null.
 */
package com.lanlenex.client.model.json.category;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Category$$JsonObjectMapper extends JsonMapper<Category> {
  private static final JsonMapper<Category> COM_LANLENEX_CLIENT_MODEL_JSON_CATEGORY_CATEGORY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Category.class);

  @Override
  public Category parse(JsonParser jsonParser) throws IOException {
    Category instance = new Category();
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
      // Needed here because parseField has no fallback branch: an unknown field holding an object
      // would otherwise leave the parser inside it.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Category instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("categories".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Category> collection1 = new ArrayList<Category>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Category value1;
          // This is the same mapper as the enclosing one, resolved through LoganSquare; each child
          // is parsed by a fresh recursive call.
          value1 = COM_LANLENEX_CLIENT_MODEL_JSON_CATEGORY_CATEGORY__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.categories = collection1;
      } else {
        instance.categories = null;
      }
    } else if ("id".equals(fieldName)) {
      // getValueAsLong yields 0 for null or non-numeric text and converts numeric strings, so
      // "id": "42" gives 42.
      instance.id = jsonParser.getValueAsLong();
    } else if ("logo".equals(fieldName)) {
      // Returns null for a JSON null; number values come back as their text, so 5 gives "5".
      instance.logo = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Category object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<Category> lslocalcategories = object.categories;
    if (lslocalcategories != null) {
      jsonGenerator.writeFieldName("categories");
      jsonGenerator.writeStartArray();
      for (Category element1 : lslocalcategories) {
        if (element1 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_CATEGORY_CATEGORY__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // id is a primitive and is written unconditionally, so a Category parsed without "id"
    // serializes with "id": 0.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.logo != null) {
      jsonGenerator.writeStringField("logo", object.logo);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

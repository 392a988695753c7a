/*
 * Converts ArticleComposite to and from JSON, passing each nested Article to the mapper
 * LoganSquare supplies for that class. parse loops over the object's keys and hands each value to
 * parseField, which fills left, main and right. serialize writes those keys back and leaves out
 * the null ones.
 */
package com.lanlenex.client.model.json.article;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ArticleComposite$$JsonObjectMapper extends JsonMapper<ArticleComposite> {
  /**
   * Looked up once at class load and shared by left, right and every element of main.
   */
  private static final JsonMapper<Article> ARTICLE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Article.class);

  @Override
  public ArticleComposite parse(JsonParser jsonParser) throws IOException {
    ArticleComposite instance = new ArticleComposite();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object yields null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // A known value ends on its last token, so this only skips nested objects or arrays under
      // unknown keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ArticleComposite instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("left".equals(fieldName)) {
      instance.left = ARTICLE__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("main".equals(fieldName)) {
      // A null or scalar here sets main to null rather than to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Article> collection1 = new ArrayList<Article>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A null entry parses to null and is kept, so [{...}, null] gives a list of size two.
          Article entry0 = ARTICLE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(entry0);
        }
        instance.main = collection1;
      } else {
        instance.main = null;
      }
    }
    else if ("right".equals(fieldName)) {
      instance.right = ARTICLE__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(ArticleComposite object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.left != null) {
      jsonGenerator.writeFieldName("left");
      ARTICLE__JSONOBJECTMAPPER.serialize(object.left, jsonGenerator, true);
    }
    List<Article> lmain = object.main;
    if (lmain != null) {
      jsonGenerator.writeFieldName("main");
      jsonGenerator.writeStartArray();
      for (Article element0 : lmain) {
        // Null elements are dropped, so that two-entry list is written back with one entry.
        if (element0 != null) {
          ARTICLE__JSONOBJECTMAPPER.serialize(element0, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.right != null) {
      jsonGenerator.writeFieldName("right");
      ARTICLE__JSONOBJECTMAPPER.serialize(object.right, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Converts MainArticleComposite to and from JSON, passing the article to the MainArticle mapper
 * and each contents entry to the MainArticleContent mapper. parse loops over the keys and lets
 * parseField fill the two fields. serialize writes article and then contents, and omits whichever
 * is null.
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

public final class MainArticleComposite$$JsonObjectMapper extends JsonMapper<MainArticleComposite> {
  /**
   * Both mappers are looked up once at class load and shared by every call.
   */
  private static final JsonMapper<MainArticle> MAIN_ARTICLE__JSONOBJECTMAPPER = LoganSquare.mapperFor(MainArticle.class);
  private static final JsonMapper<MainArticleContent> MAIN_ARTICLE_CONTENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(MainArticleContent.class);

  @Override
  public MainArticleComposite parse(JsonParser jsonParser) throws IOException {
    MainArticleComposite instance = new MainArticleComposite();
    // Advances a parser that has not read anything yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or non-object yields null; skipChildren steps past an array value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Takes effect only for object or array values under keys that parseField ignores.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MainArticleComposite instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("article".equals(fieldName)) {
      instance.article = MAIN_ARTICLE__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("contents".equals(fieldName)) {
      // A null or scalar value sets contents to null, while [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<MainArticleContent> collection0 = new ArrayList<MainArticleContent>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A null entry becomes a null element, so [null] gives a list of size one.
          MainArticleContent entry0 = MAIN_ARTICLE_CONTENT__JSONOBJECTMAPPER.parse(jsonParser);
          collection0.add(entry0);
        }
        instance.contents = collection0;
      } else {
        instance.contents = null;
      }
    }
  }

  @Override
  public void serialize(MainArticleComposite object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.article != null) {
      jsonGenerator.writeFieldName("article");
      MAIN_ARTICLE__JSONOBJECTMAPPER.serialize(object.article, jsonGenerator, true);
    }
    List<MainArticleContent> lcontents = object.contents;
    if (lcontents != null) {
      jsonGenerator.writeFieldName("contents");
      jsonGenerator.writeStartArray();
      for (MainArticleContent element0 : lcontents) {
        // Null elements are skipped, so that list is written back as [].
        if (element0 != null) {
          MAIN_ARTICLE_CONTENT__JSONOBJECTMAPPER.serialize(element0, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

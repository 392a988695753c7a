/*
 * Maps Discover objects to and from JSON, including a nested list of Comment objects. parse opens
 * the object and passes each key and value to parseField. For replies, parseField loops over the
 * array and delegates each element to the shared Comment mapper. serialize writes keys
 * alphabetically: it omits null strings, a null id and a null list, and always writes the two int
 * counts.
 */
package com.lanlenex.client.model.json.discover;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.comment.Comment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Discover$$JsonObjectMapper extends JsonMapper<Discover> {
  /**
   * The nested mapper is resolved once when this class loads, and both reading and writing of
   * replies go through it.
   */
  private static final JsonMapper<Comment> COM_LANLENEX_CLIENT_MODEL_JSON_COMMENT_COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Comment.class);

  @Override
  public Discover parse(JsonParser jsonParser) throws IOException {
    Discover instance = new Discover();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any top-level value that is not an object, after skipping that value's
    // subtree.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After replies is read, the parser already sits on the closing bracket, so this skip has
      // nothing left to do.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Discover instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // id is a boxed Long, so a JSON null stays null instead of becoming the 0 that
      // getValueAsLong would give; other tokens convert leniently.
      instance.id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("imageIndex".equals(fieldName)) {
      instance.imageIndex = jsonParser.getValueAsString(null);
    } else if ("imageInner".equals(fieldName)) {
      instance.imageInner = jsonParser.getValueAsString(null);
    } else if ("linkUrl".equals(fieldName)) {
      instance.linkUrl = jsonParser.getValueAsString(null);
    } else if ("linkValue".equals(fieldName)) {
      instance.linkValue = jsonParser.getValueAsString(null);
    } else if ("read".equals(fieldName)) {
      instance.read = jsonParser.getValueAsInt();
    } else if ("replies".equals(fieldName)) {
      // Only a JSON array fills the list; null or any other value sets replies to null, and an
      // empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Comment> new_list = new ArrayList<Comment>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The Comment mapper receives the parser on each element's first token and must leave it
          // on that element's last token, so the next nextToken reaches either the following
          // element or the closing bracket.
          Comment new_item = COM_LANLENEX_CLIENT_MODEL_JSON_COMMENT_COMMENT__JSONOBJECTMAPPER.parse(jsonParser);
          new_list.add(new_item);
        }
        instance.replies = new_list;
      } else {
        instance.replies = null;
      }
    } else if ("reply".equals(fieldName)) {
      instance.reply = jsonParser.getValueAsInt();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Discover object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    // A null id writes no key, unlike the read and reply counts, which are always present.
    if (object.id != null) {
      jsonGenerator.writeNumberField("id", object.id);
    }
    if (object.imageIndex != null) {
      jsonGenerator.writeStringField("imageIndex", object.imageIndex);
    }
    if (object.imageInner != null) {
      jsonGenerator.writeStringField("imageInner", object.imageInner);
    }
    if (object.linkUrl != null) {
      jsonGenerator.writeStringField("linkUrl", object.linkUrl);
    }
    if (object.linkValue != null) {
      jsonGenerator.writeStringField("linkValue", object.linkValue);
    }
    jsonGenerator.writeNumberField("read", object.read);
    java.util.List<Comment> list1 = object.replies;
    if (list1 != null) {
      jsonGenerator.writeFieldName("replies");
      jsonGenerator.writeStartArray();
      for (Comment item1 : list1) {
        // Null entries are dropped, so a list of three with one null writes only two objects and
        // reads back shorter.
        if (item1 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_COMMENT_COMMENT__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("reply", object.reply);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

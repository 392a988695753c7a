/*
 * Converts CommentList to and from JSON by pairing two mappers: the Comment mapper handles each
 * element of the "data" array, and the ResponseBase mapper handles every other field. Parsing
 * fills one instance shared by both mappers. Writing puts "data" first and then the inherited
 * fields, wrapped in a single object only when writeStartAndEnd is true.
 */
package com.lanlenex.client.model.json.comment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CommentList$$JsonObjectMapper extends JsonMapper<CommentList> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<Comment> COM_LANLENEX_CLIENT_MODEL_JSON_COMMENT_COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Comment.class);

  @Override
  public CommentList parse(JsonParser jsonParser) throws IOException {
    CommentList instance = new CommentList();
    // Lets parse start either on an unread parser or on one already placed on the object.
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
      // Skips unread nested content after each field, so unknown object or array values are passed
      // over whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CommentList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Comment> collection1 = new ArrayList<Comment>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Comment value1;
          value1 = COM_LANLENEX_CLIENT_MODEL_JSON_COMMENT_COMMENT__JSONOBJECTMAPPER.parse(jsonParser);
          // Non-object elements arrive as null entries, so the list size matches the JSON array
          // length.
          collection1.add(value1);
        }
        instance.data = collection1;
      } else {
        // A null or non-array "data" leaves the list null.
        instance.data = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CommentList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<Comment> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (Comment element1 : lslocaldata) {
        // Null entries are left out on output, so the written array can be shorter than the list.
        if (element1 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_COMMENT_COMMENT__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

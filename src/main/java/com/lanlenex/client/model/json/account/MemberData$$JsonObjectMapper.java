/*
 * Maps a response whose data key holds one Member object, with all other keys handled by the
 * ResponseBase mapper. parseField checks for data first and returns early, so that key never
 * reaches the parent. serialize writes data as its own nested object and then lets the parent
 * mapper add its fields without new braces.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class MemberData$$JsonObjectMapper extends JsonMapper<MemberData> {
  /**
   * Resolved once through LoganSquare when the class loads and reused across calls.
   */
  private static final JsonMapper<ResponseBase> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<Member> MEMBER_JOYBONCLIENTMODELJSONACCOUNTMEMBER__MAPPER = LoganSquare.mapperFor(Member.class);

  @Override
  public MemberData parse(JsonParser jsonParser) throws IOException {
    MemberData instance = new MemberData();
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
  public void parseField(MemberData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // The Member mapper begins on the value's first token. For a JSON null it returns null, so
      // data ends up null.
      instance.data = MEMBER_JOYBONCLIENTMODELJSONACCOUNTMEMBER__MAPPER.parse(jsonParser);
      return;
    }
    PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(MemberData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      MEMBER_JOYBONCLIENTMODELJSONACCOUNTMEMBER__MAPPER.serialize(object.data, jsonGenerator, true);
    }
    // With false, the parent writes only its fields, and it must do so while this object is still
    // open.
    PARENT_OBJECT_MAPPER.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

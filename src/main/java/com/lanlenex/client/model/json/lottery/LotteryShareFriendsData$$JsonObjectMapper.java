/*
 * Maps LotteryShareFriendsData to and from JSON. Its data key holds a nested object that the
 * LotteryShareFriends mapper reads and writes. All other keys go to the ResponseBase mapper, which
 * handles the inherited fields. Both helper mappers are looked up once and shared.
 */
package com.lanlenex.client.model.json.lottery;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class LotteryShareFriendsData$$JsonObjectMapper extends JsonMapper<LotteryShareFriendsData> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<LotteryShareFriends> COM_LANLENEX_CLIENT_MODEL_JSON_LOTTERY_LOTTERYSHAREFRIENDS__JSONOBJECTMAPPER = LoganSquare.mapperFor(LotteryShareFriends.class);

  @Override
  public LotteryShareFriendsData parse(JsonParser jsonParser) throws IOException {
    LotteryShareFriendsData instance = new LotteryShareFriendsData();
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
  public void parseField(LotteryShareFriendsData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A data value that is not an object, such as null, makes the nested parse return null and
      // leaves data null.
      instance.data = COM_LANLENEX_CLIENT_MODEL_JSON_LOTTERY_LOTTERYSHAREFRIENDS__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(LotteryShareFriendsData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The nested mapper is called with true because only the key has been written here, so it must
    // open and close the object it writes.
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLENEX_CLIENT_MODEL_JSON_LOTTERY_LOTTERYSHAREFRIENDS__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    // Passing false keeps the inherited fields inside this object, after data.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

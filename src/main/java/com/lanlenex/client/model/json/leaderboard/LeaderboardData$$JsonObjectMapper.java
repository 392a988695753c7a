/*
 * Maps LeaderboardData, a ResponseBase subclass, to and from JSON. Only the data key is handled
 * here, by passing it to the LeaderboardList mapper. Every other key goes to the ResponseBase
 * mapper, so the inherited fields fill the same instance. serialize writes data first and then the
 * inherited fields into the same object.
 */
package com.lanlenex.client.model.json.leaderboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class LeaderboardData$$JsonObjectMapper extends JsonMapper<LeaderboardData> {
  /**
   * Mapper for the superclass, used for the keys and output that this class does not handle
   * itself.
   */
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<LeaderboardList> LEADERBOARDLIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(LeaderboardList.class);

  @Override
  public LeaderboardData parse(JsonParser jsonParser) throws IOException {
    LeaderboardData instance = new LeaderboardData();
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
  public void parseField(LeaderboardData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Returns null when data is not a JSON object, so a null or array value leaves the field
      // null.
      instance.data = LEADERBOARDLIST__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(LeaderboardData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      LEADERBOARDLIST__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    // Passing false keeps the inherited fields inside the braces opened above, instead of starting
    // a second object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

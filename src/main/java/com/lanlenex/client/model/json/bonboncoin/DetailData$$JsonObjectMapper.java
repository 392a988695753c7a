/*
 * Maps the outer coin detail response. Its "data" member is parsed and written with the
 * DetailComposite mapper, and every other member is left to the ResponseBase mapper. Because
 * DetailComposite also extends ResponseBase, the same parent fields can appear at this level and
 * inside data, and each is read into its own object.
 */
package com.lanlenex.client.model.json.bonboncoin;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class DetailData$$JsonObjectMapper extends JsonMapper<DetailData> {
  private static final JsonMapper<DetailComposite> COM_LANLENEX_CLIENT_MODEL_JSON_BONBONCOIN_DETAILCOMPOSITE__JSONOBJECTMAPPER = LoganSquare.mapperFor(DetailComposite.class);
  private static final JsonMapper<ResponseBase> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(ResponseBase.class);

  public DetailData parse(JsonParser jsonParser) throws IOException {
    DetailData instance = new DetailData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object body, including JSON null, gives null rather than an empty DetailData.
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

  public void parseField(DetailData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A null "data" value makes the child mapper return null, so data ends up null instead of an
      // empty composite.
      instance.data = COM_LANLENEX_CLIENT_MODEL_JSON_BONBONCOIN_DETAILCOMPOSITE__JSONOBJECTMAPPER.parse(jsonParser);
      return;
    }
    PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser);
  }

  public void serialize(DetailData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLENEX_CLIENT_MODEL_JSON_BONBONCOIN_DETAILCOMPOSITE__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    // Written after data and inside the same object, since the flag is false.
    PARENT_OBJECT_MAPPER.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

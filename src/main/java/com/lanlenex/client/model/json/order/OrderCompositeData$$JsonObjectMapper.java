/*
 * Converts OrderCompositeData to and from JSON with Jackson's streaming API. The "data" object is
 * handled by the OrderComposite mapper, and any other field name goes to the ResponseBase mapper,
 * which fills the envelope fields on this same instance.
 */
package com.lanlenex.client.model.json.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class OrderCompositeData$$JsonObjectMapper extends JsonMapper<OrderCompositeData> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<OrderComposite> COM_LANLENEX_CLIENT_MODEL_JSON_ORDER_ORDERCOMPOSITE__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderComposite.class);

  @Override
  public OrderCompositeData parse(JsonParser jsonParser) throws IOException {
    OrderCompositeData instance = new OrderCompositeData();
    // A parser not yet read from has no current token, so it advances once first.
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
      // Skips a nested value left unread by parseField, so the next nextToken lands on a field
      // name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderCompositeData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // The nested mapper returns null when "data" is not an object, JSON null included.
      instance.data = COM_LANLENEX_CLIENT_MODEL_JSON_ORDER_ORDERCOMPOSITE__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(OrderCompositeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLENEX_CLIENT_MODEL_JSON_ORDER_ORDERCOMPOSITE__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    // With writeStartAndEnd false, the ResponseBase fields are written into this object after
    // "data", without a separate start or end.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

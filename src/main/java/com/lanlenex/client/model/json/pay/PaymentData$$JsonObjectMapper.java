/*
 * Reads and writes PaymentData with Jackson's streaming API. The "data" object is delegated to the
 * Payment mapper and every other field name to the ResponseBase mapper, so the envelope fields and
 * the payment land on one instance.
 */
package com.lanlenex.client.model.json.pay;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class PaymentData$$JsonObjectMapper extends JsonMapper<PaymentData> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<Payment> COM_LANLENEX_CLIENT_MODEL_JSON_PAY_PAYMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Payment.class);

  @Override
  public PaymentData parse(JsonParser jsonParser) throws IOException {
    PaymentData instance = new PaymentData();
    // Advances onto the first token when the parser has not been read from yet.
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
      // Skips a nested object or array left unread by parseField, so the loop resumes at the next
      // field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PaymentData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A "data" value that is not an object, JSON null included, leaves data null.
      instance.data = COM_LANLENEX_CLIENT_MODEL_JSON_PAY_PAYMENT__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(PaymentData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLENEX_CLIENT_MODEL_JSON_PAY_PAYMENT__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    // false keeps the ResponseBase fields inside the object opened above, written after "data".
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

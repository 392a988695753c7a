/*
 * Converts Coupon objects to and from JSON through a streaming Jackson parser and generator, in
 * the form LoganSquare expects of a mapper. parse moves onto the opening brace, then walks each
 * key and value and hands them to parseField, which copies the value into the matching public
 * field and ignores unknown keys. serialize writes the same keys back in the same alphabetical
 * order. The check flag held on Coupon is never read or written here.
 */
package com.lanlenex.client.model.json.coupon;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Coupon$$JsonObjectMapper extends JsonMapper<Coupon> {

  @Override
  public Coupon parse(JsonParser jsonParser) throws IOException {
    Coupon instance = new Coupon();
    // A parser fresh from the factory has no current token yet, so it is advanced once; when parse
    // is called for a nested value, the parser already sits on that value and is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or an array, is skipped in full and yields
    // null rather than an empty Coupon.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of any nested object or array value that parseField did not consume, so the
      // next nextToken lands on the following key; after a scalar value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Coupon instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amount".equals(fieldName)) {
      // Number fields use Jackson's lenient conversion: a JSON null gives 0, and a numeric string
      // such as "15" gives 15.
      instance.amount = jsonParser.getValueAsInt();
    } else if ("beginDate".equals(fieldName)) {
      // String fields become null when the JSON value is null, while numbers and booleans arrive
      // as their text.
      instance.beginDate = jsonParser.getValueAsString(null);
    } else if ("consumeType".equals(fieldName)) {
      instance.consumeType = jsonParser.getValueAsInt();
    } else if ("couponeCode".equals(fieldName)) {
      instance.couponeCode = jsonParser.getValueAsString(null);
    } else if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    } else if ("endDate".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("limitValue".equals(fieldName)) {
      instance.limitValue = jsonParser.getValueAsInt();
    } else if ("remark".equals(fieldName)) {
      instance.remark = jsonParser.getValueAsString(null);
    } else if ("state".equals(fieldName)) {
      instance.state = jsonParser.getValueAsInt();
    } else if ("ticketId".equals(fieldName)) {
      instance.ticketId = jsonParser.getValueAsLong();
    } else if ("ticketTitle".equals(fieldName)) {
      instance.ticketTitle = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    } else if ("typeTitle".equals(fieldName)) {
      instance.typeTitle = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Coupon object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, so a caller can place them inside
    // an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("amount", object.amount);
    if (object.beginDate != null) {
      jsonGenerator.writeStringField("beginDate", object.beginDate);
    }
    jsonGenerator.writeNumberField("consumeType", object.consumeType);
    if (object.couponeCode != null) {
      jsonGenerator.writeStringField("couponeCode", object.couponeCode);
    }
    if (object.currency != null) {
      jsonGenerator.writeStringField("currency", object.currency);
    }
    if (object.endDate != null) {
      jsonGenerator.writeStringField("endDate", object.endDate);
    }
    // Primitive fields have no null state, so they are always written; for example, an id missing
    // from parsed input comes back out as 0.
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("limitValue", object.limitValue);
    if (object.remark != null) {
      jsonGenerator.writeStringField("remark", object.remark);
    }
    jsonGenerator.writeNumberField("state", object.state);
    jsonGenerator.writeNumberField("ticketId", object.ticketId);
    if (object.ticketTitle != null) {
      jsonGenerator.writeStringField("ticketTitle", object.ticketTitle);
    }
    jsonGenerator.writeNumberField("type", object.type);
    if (object.typeTitle != null) {
      jsonGenerator.writeStringField("typeTitle", object.typeTitle);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

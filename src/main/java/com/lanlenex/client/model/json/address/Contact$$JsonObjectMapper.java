/*
 * Maps a Contact to and from a flat JSON object of six string keys and a numeric id. Keys are
 * matched exactly, and any other key is ignored.
 */
package com.lanlenex.client.model.json.address;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Contact$$JsonObjectMapper extends JsonMapper<Contact> {

  @Override
  public Contact parse(JsonParser jsonParser) throws IOException {
    Contact instance = new Contact();
    // Advances a parser that has not read its first token yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value, JSON null included, gives null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever remains of a value no branch read, such as an object under an unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Contact instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("address".equals(fieldName)) {
      // getValueAsString(null) yields null for JSON null or for a nested object or array, so such
      // values leave the field null.
      instance.address = jsonParser.getValueAsString(null);
    } else if ("consignee".equals(fieldName)) {
      instance.consignee = jsonParser.getValueAsString(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // getValueAsLong gives 0 for a value it cannot convert; a numeric string such as "42"
      // becomes 42.
      instance.id = jsonParser.getValueAsLong();
    } else if ("idCard".equals(fieldName)) {
      instance.idCard = jsonParser.getValueAsString(null);
    } else if ("phone".equals(fieldName)) {
      instance.phone = jsonParser.getValueAsString(null);
    } else if ("zip".equals(fieldName)) {
      instance.zip = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Contact object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out of the output.
    if (object.address != null) {
      jsonGenerator.writeStringField("address", object.address);
    }
    if (object.consignee != null) {
      jsonGenerator.writeStringField("consignee", object.consignee);
    }
    if (object.country != null) {
      jsonGenerator.writeStringField("country", object.country);
    }
    // The id is a primitive, so it is always written, as 0 when it was never set.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.idCard != null) {
      jsonGenerator.writeStringField("idCard", object.idCard);
    }
    if (object.phone != null) {
      jsonGenerator.writeStringField("phone", object.phone);
    }
    if (object.zip != null) {
      jsonGenerator.writeStringField("zip", object.zip);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

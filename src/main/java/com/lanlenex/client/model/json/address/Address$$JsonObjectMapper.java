/*
 * Reads and writes Address, which extends Contact, by splitting the work between its own four
 * location strings and the mapper registered for Contact. parseField matches city, district,
 * province and street and passes every other key to that mapper. serialize writes the four strings
 * first and then has the Contact mapper append its fields inside the same object.
 */
package com.lanlenex.client.model.json.address;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Address$$JsonObjectMapper extends JsonMapper<Address> {
  /**
   * Fetched once from LoganSquare when the class is initialised. Both parseField and serialize
   * rely on it for the fields inherited from Contact.
   */
  private static final JsonMapper<Contact> parentObjectMapper = LoganSquare.mapperFor(Contact.class);

  @Override
  public Address parse(JsonParser jsonParser) throws IOException {
    Address instance = new Address();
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
  public void parseField(Address instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("city".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString(null);
    } else if ("district".equals(fieldName)) {
      instance.district = jsonParser.getValueAsString(null);
    } else if ("province".equals(fieldName)) {
      instance.province = jsonParser.getValueAsString(null);
    } else if ("street".equals(fieldName)) {
      instance.street = jsonParser.getValueAsString(null);
    } else {
      // Keys other than the four location names go to the Contact mapper, so inherited fields are
      // filled there instead of being lost.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(Address object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.city != null) {
      jsonGenerator.writeStringField("city", object.city);
    }
    if (object.district != null) {
      jsonGenerator.writeStringField("district", object.district);
    }
    if (object.province != null) {
      jsonGenerator.writeStringField("province", object.province);
    }
    if (object.street != null) {
      jsonGenerator.writeStringField("street", object.street);
    }
    // Passing false means the Contact mapper writes only its fields, with no braces. Those fields
    // therefore end up in the object opened above, not in a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

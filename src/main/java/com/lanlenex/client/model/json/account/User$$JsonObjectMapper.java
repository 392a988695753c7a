/*
 * Converts User to and from JSON. parse moves to the opening object and passes each key's value to
 * parseField, which reads scalars into the matching fields and builds the bound set from a JSON
 * array. serialize writes bound as an array, skips null strings and null set items, and always
 * writes id and newUser. It writes braces only when writeStartAndEnd is true.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public final class User$$JsonObjectMapper extends JsonMapper<User> {
  @Override
  public User parse(JsonParser jsonParser) throws IOException {
    User instance = new User();
    // Steps onto the first token when the parser has not been read yet.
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
      // For bound, the array has already been read to its end, so this does nothing there. It
      // matters for unknown keys that hold objects or arrays.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(User instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bound".equals(fieldName)) {
      // Only an array fills the set. A JSON null, a string or an object sets bound to null, and
      // parse then skips the object.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        // A HashSet drops duplicates and keeps no order, so ["a","b","a"] becomes two entries in
        // any order.
        Set<String> collection1 = new HashSet<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is read as text, so 5 becomes "5", and a JSON null element adds null to
          // the set.
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.bound = collection1;
      } else {
        instance.bound = null;
      }
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // Parsed as a long, so a quoted number like "1001" gives 1001 and a value that is not a
      // number gives 0.
      instance.id = jsonParser.getValueAsLong();
    } else if ("idCard".equals(fieldName)) {
      instance.idCard = jsonParser.getValueAsString(null);
    } else if ("mobile".equals(fieldName)) {
      instance.mobile = jsonParser.getValueAsString(null);
    } else if ("newUser".equals(fieldName)) {
      instance.newUser = jsonParser.getValueAsBoolean();
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.getValueAsString(null);
    } else if ("password".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
    } else if ("portrait".equals(fieldName)) {
      instance.portrait = jsonParser.getValueAsString(null);
    } else if ("realName".equals(fieldName)) {
      instance.realName = jsonParser.getValueAsString(null);
    } else if ("thirdKey".equals(fieldName)) {
      instance.thirdKey = jsonParser.getValueAsString(null);
    } else if ("username".equals(fieldName)) {
      instance.username = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(User object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    Set<String> lslocalbound = object.bound;
    if (lslocalbound != null) {
      jsonGenerator.writeFieldName("bound");
      jsonGenerator.writeStartArray();
      // Items are written in the set's iteration order, and a null item is left out, so a set
      // holding null and "a" is written as ["a"].
      for (String _item : lslocalbound) {
        if (_item != null) {
          jsonGenerator.writeString(_item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.email != null) {
      jsonGenerator.writeStringField("email", object.email);
    }
    // id and newUser are primitives and are always written, as 0 and false when never set.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.idCard != null) {
      jsonGenerator.writeStringField("idCard", object.idCard);
    }
    if (object.mobile != null) {
      jsonGenerator.writeStringField("mobile", object.mobile);
    }
    jsonGenerator.writeBooleanField("newUser", object.newUser);
    if (object.nickname != null) {
      jsonGenerator.writeStringField("nickname", object.nickname);
    }
    if (object.password != null) {
      jsonGenerator.writeStringField("password", object.password);
    }
    if (object.portrait != null) {
      jsonGenerator.writeStringField("portrait", object.portrait);
    }
    if (object.realName != null) {
      jsonGenerator.writeStringField("realName", object.realName);
    }
    if (object.thirdKey != null) {
      jsonGenerator.writeStringField("thirdKey", object.thirdKey);
    }
    if (object.username != null) {
      jsonGenerator.writeStringField("username", object.username);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

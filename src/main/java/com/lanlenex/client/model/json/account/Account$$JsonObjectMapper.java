/*
 * Reads and writes an Account as a JSON object with one key, "user", whose value goes through the
 * User mapper in both directions.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Account$$JsonObjectMapper extends JsonMapper<Account> {
  private static final JsonMapper<User> COM_LANLENEX_CLIENT_MODEL_JSON_ACCOUNT_USER__JSONOBJECTMAPPER = LoganSquare.mapperFor(User.class);

  @Override
  public Account parse(JsonParser jsonParser) throws IOException {
    Account instance = new Account();
    // A fresh parser has no current token yet, so it is moved to the first one before the type
    // check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, JSON null included, is skipped and gives null rather than an
    // empty Account.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of a nested value that parseField did not read, so an unknown key holding
      // an object or array does not throw the loop off the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Account instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("user".equals(fieldName)) {
      instance.user = COM_LANLENEX_CLIENT_MODEL_JSON_ACCOUNT_USER__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(Account object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null user is left out of the output instead of written as JSON null.
    if (object.user != null) {
      jsonGenerator.writeFieldName("user");
      COM_LANLENEX_CLIENT_MODEL_JSON_ACCOUNT_USER__JSONOBJECTMAPPER.serialize(object.user, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

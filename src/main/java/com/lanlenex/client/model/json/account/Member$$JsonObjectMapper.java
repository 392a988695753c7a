/*
 * Converts Member to and from JSON. parse makes sure the parser is on an opening object, then for
 * each key moves to its value, lets parseField store it in the same-named field, and skips any
 * nested value left unread. Unknown keys are ignored. serialize covers the same twelve keys. It
 * drops null strings, always writes the boolean and the two int amounts, and writes braces only
 * when asked.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Member$$JsonObjectMapper extends JsonMapper<Member> {
  @Override
  public Member parse(JsonParser jsonParser) throws IOException {
    Member instance = new Member();
    // A fresh parser has no current token yet. Advancing once lets parse work both on a new parser
    // and on one already placed at the object's start, as it is in a nested call.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Input that is not an object returns null rather than an empty Member. skipChildren
      // consumes an array's contents so the stream stays aligned for the caller.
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
  public void parseField(Member instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("birthday".equals(fieldName)) {
      instance.birthday = jsonParser.getValueAsString(null);
    } else if ("birthdayBool".equals(fieldName)) {
      // getValueAsBoolean is true for JSON true, for a non-zero integer and for the string "true".
      // Anything else, including null, gives false.
      instance.birthdayBool = jsonParser.getValueAsBoolean();
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    } else if ("endDate".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsString(null);
    } else if ("gender".equals(fieldName)) {
      instance.gender = jsonParser.getValueAsString(null);
    } else if ("grade".equals(fieldName)) {
      instance.grade = jsonParser.getValueAsString(null);
    } else if ("money".equals(fieldName)) {
      // A numeric string such as "150" is parsed to 150, and a non-numeric value gives 0.
      instance.money = jsonParser.getValueAsInt();
    } else if ("nextGrade".equals(fieldName)) {
      instance.nextGrade = jsonParser.getValueAsString(null);
    } else if ("nextMoney".equals(fieldName)) {
      instance.nextMoney = jsonParser.getValueAsInt();
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.getValueAsString(null);
    } else if ("portrait".equals(fieldName)) {
      instance.portrait = jsonParser.getValueAsString(null);
    } else if ("startDate".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Member object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.birthday != null) {
      jsonGenerator.writeStringField("birthday", object.birthday);
    }
    // Primitive fields are always written, so a Member parsed without birthdayBool or money
    // round-trips with false and 0.
    jsonGenerator.writeBooleanField("birthdayBool", object.birthdayBool);
    if (object.email != null) {
      jsonGenerator.writeStringField("email", object.email);
    }
    if (object.endDate != null) {
      jsonGenerator.writeStringField("endDate", object.endDate);
    }
    if (object.gender != null) {
      jsonGenerator.writeStringField("gender", object.gender);
    }
    if (object.grade != null) {
      jsonGenerator.writeStringField("grade", object.grade);
    }
    jsonGenerator.writeNumberField("money", object.money);
    if (object.nextGrade != null) {
      jsonGenerator.writeStringField("nextGrade", object.nextGrade);
    }
    jsonGenerator.writeNumberField("nextMoney", object.nextMoney);
    if (object.nickname != null) {
      jsonGenerator.writeStringField("nickname", object.nickname);
    }
    if (object.portrait != null) {
      jsonGenerator.writeStringField("portrait", object.portrait);
    }
    if (object.startDate != null) {
      jsonGenerator.writeStringField("startDate", object.startDate);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

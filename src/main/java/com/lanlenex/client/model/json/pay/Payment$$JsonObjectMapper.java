/*
 * Converts Payment objects to and from JSON through the LoganSquare mapper contract on Jackson's
 * streaming parser and generator. parse checks that the parser stands on an object, then hands
 * each key and its value to parseField, which fills the matching Payment field and ignores any
 * other key. serialize writes the same ten keys in a fixed order and leaves out null fields, so a
 * JSON null read in is absent when written back.
 */
package com.lanlenex.client.model.json.pay;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Payment$$JsonObjectMapper extends JsonMapper<Payment> {

    @Override
    public Payment parse(JsonParser jsonParser) throws IOException {
        Payment instance = new Payment();
        // A parser that has not been advanced yet has no current token, so one step puts it on the
        // first token; a parser a caller already placed on a value keeps its position.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value that is not an object, such as null or an array, is skipped whole and the
        // result is null rather than an empty Payment.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // parseField may leave the parser on the start of a nested object or array it did not
            // read, such as an unknown key's value or an object given to a String field, which
            // reads as null; skipping it keeps the next nextToken on a key or the closing brace.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Payment instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("code".equals(fieldName)) {
            instance.code = jsonParser.getValueAsString(null);
        } else if ("data".equals(fieldName)) {
            instance.data = jsonParser.getValueAsString(null);
        } else if ("error".equals(fieldName)) {
            instance.error = jsonParser.getValueAsString(null);
        } else if ("id".equals(fieldName)) {
            // The number fields check for JSON null first so they stay null; otherwise
            // getValueAsLong coerces, so "id":"42" gives 42 and a non-numeric string gives 0.
            instance.id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null;
        } else if ("model".equals(fieldName)) {
            instance.model = jsonParser.getValueAsString(null);
        } else if ("orderNo".equals(fieldName)) {
            instance.orderNo = jsonParser.getValueAsString(null);
        } else if ("orderState".equals(fieldName)) {
            instance.orderState = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
        } else if ("orderType".equals(fieldName)) {
            instance.orderType = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
        } else if ("orders".equals(fieldName)) {
            instance.orders = jsonParser.getValueAsString(null);
        } else if ("sku".equals(fieldName)) {
            instance.sku = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(Payment object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write these keys into an object it has already opened and
        // will close itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.code != null) {
            jsonGenerator.writeStringField("code", object.code);
        }
        if (object.data != null) {
            jsonGenerator.writeStringField("data", object.data);
        }
        if (object.error != null) {
            jsonGenerator.writeStringField("error", object.error);
        }
        if (object.id != null) {
            jsonGenerator.writeNumberField("id", object.id.longValue());
        }
        if (object.model != null) {
            jsonGenerator.writeStringField("model", object.model);
        }
        if (object.orderNo != null) {
            jsonGenerator.writeStringField("orderNo", object.orderNo);
        }
        if (object.orderState != null) {
            jsonGenerator.writeNumberField("orderState", object.orderState.intValue());
        }
        if (object.orderType != null) {
            jsonGenerator.writeNumberField("orderType", object.orderType.intValue());
        }
        if (object.orders != null) {
            jsonGenerator.writeStringField("orders", object.orders);
        }
        if (object.sku != null) {
            jsonGenerator.writeStringField("sku", object.sku);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

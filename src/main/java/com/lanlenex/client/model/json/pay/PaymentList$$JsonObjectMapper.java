/*
 * Maps PaymentList to and from JSON. The "list" key is handled here and every other key is passed
 * to the ResponseBase mapper, which reads and writes the inherited fields. Each array element is
 * read and written through the Payment mapper. On output the list comes first and the inherited
 * keys follow inside the same object.
 */
package com.lanlenex.client.model.json.pay;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class PaymentList$$JsonObjectMapper extends JsonMapper<PaymentList> {
    private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
    private static final JsonMapper<Payment> paymentMapper = LoganSquare.mapperFor(Payment.class);

    @Override
    public PaymentList parse(JsonParser jsonParser) throws IOException {
        PaymentList instance = new PaymentList();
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
    public void parseField(PaymentList instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("list".equals(fieldName)) {
            // Any value that is not an array, JSON null included, sets the list to null; an object
            // value is then skipped by parse.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<Payment> collection1 = new java.util.ArrayList<Payment>();
                // Each nextToken lands on an element's first token, and the Payment mapper reads
                // through that element's end. An element that is not an object, such as null, is
                // added as a null entry.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection1.add(paymentMapper.parse(jsonParser));
                }

                instance.list = collection1;
            } else {
                instance.list = null;
            }
        } else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser);
        }
    }

    @Override
    public void serialize(PaymentList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        java.util.List<Payment> lslist = object.list;
        if (lslist != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();

            for (Payment lslistElement : lslist) {
                // Null entries are left out, so a parsed list [null, {...}] is written back with
                // one element.
                if (lslistElement != null) {
                    paymentMapper.serialize(lslistElement, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }
        // Passing false makes the parent mapper add its keys to this object instead of opening a
        // new one.
        parentObjectMapper.serialize(object, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

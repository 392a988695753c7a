/*
 * Maps MarketProductList to and from JSON. The "list" key is read as an array of MarketProduct
 * through that class's mapper, and any other key goes to the ResponseBase mapper. Output writes
 * the list first, then the inherited keys into the same object, and omits the list when it is
 * null.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class MarketProductList$$JsonObjectMapper extends JsonMapper<MarketProductList> {
    private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
    private static final JsonMapper<MarketProduct> marketProductMapper = LoganSquare.mapperFor(MarketProduct.class);

    @Override
    public MarketProductList parse(JsonParser jsonParser) throws IOException {
        MarketProductList instance = new MarketProductList();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads one key, moves to its value and lets parseField consume it; skipChildren
        // then discards any nested value left unread.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(MarketProductList instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("list".equals(fieldName)) {
            // Only an array fills the list; null or any other value sets it to null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<MarketProduct> collection1 = new java.util.ArrayList<MarketProduct>();
                // Elements are read in order. An element that is not an object is stored as a null
                // entry rather than dropped, so [{...}, null] gives two entries.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection1.add(marketProductMapper.parse(jsonParser));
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
    public void serialize(MarketProductList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        java.util.List<MarketProduct> lslist = object.list;
        if (lslist != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();

            for (MarketProduct lslistElement : lslist) {
                // Null entries are skipped on output, so the written array can be shorter than the
                // list.
                if (lslistElement != null) {
                    marketProductMapper.serialize(lslistElement, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }
        parentObjectMapper.serialize(object, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

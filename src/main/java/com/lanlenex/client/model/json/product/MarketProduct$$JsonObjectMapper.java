/*
 * Maps MarketProduct to and from JSON. Its four long keys are handled here, and every other key
 * goes to the Product mapper, which handles the inherited fields. On output these four keys come
 * first, and the Product mapper then adds its keys to the same object.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MarketProduct$$JsonObjectMapper extends JsonMapper<MarketProduct> {
    private static final JsonMapper<Product> parentObjectMapper = LoganSquare.mapperFor(Product.class);

    @Override
    public MarketProduct parse(JsonParser jsonParser) throws IOException {
        MarketProduct instance = new MarketProduct();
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
            // Discards any nested object or array that neither this mapper nor the Product mapper
            // consumed.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(MarketProduct instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("marketId".equals(fieldName)) {
            // The fields are primitive, so getValueAsLong turns JSON null or a non-numeric string
            // into 0, and a key absent from the input leaves the field at 0.
            instance.marketId = jsonParser.getValueAsLong();
        } else if ("marketTabId".equals(fieldName)) {
            instance.marketTabId = jsonParser.getValueAsLong();
        } else if ("modelId".equals(fieldName)) {
            instance.modelId = jsonParser.getValueAsLong();
        } else if ("skuId".equals(fieldName)) {
            instance.skuId = jsonParser.getValueAsLong();
        } else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser);
        }
    }

    @Override
    public void serialize(MarketProduct object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // These keys are written every time, unlike the nullable fields elsewhere, so a value
        // missing from the input is written back as 0.
        jsonGenerator.writeNumberField("marketId", object.marketId);
        jsonGenerator.writeNumberField("marketTabId", object.marketTabId);
        jsonGenerator.writeNumberField("modelId", object.modelId);
        jsonGenerator.writeNumberField("skuId", object.skuId);
        // Passing false keeps the parent's keys inside the object opened above.
        parentObjectMapper.serialize(object, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

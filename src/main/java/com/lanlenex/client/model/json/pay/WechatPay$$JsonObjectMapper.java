/*
 * Converts WechatPay objects to and from JSON through the LoganSquare mapper contract on Jackson's
 * streaming API. parse requires an object, then feeds each key and its value to parseField.
 * parseField copies the eleven known keys into the matching String fields and ignores the rest.
 * serialize writes those keys in a fixed order and skips null fields, so the output holds only
 * keys that carry a value.
 */
package com.lanlenex.client.model.json.pay;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class WechatPay$$JsonObjectMapper extends JsonMapper<WechatPay> {

    @Override
    public WechatPay parse(JsonParser jsonParser) throws IOException {
        WechatPay instance = new WechatPay();
        // Advances a parser that has not been started; a caller that already positioned the parser
        // on a value keeps that position.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, including JSON null, returns null after its subtree is
        // skipped.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips a nested object or array that parseField left unread, so the loop's next token
            // is a key or the closing brace.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(WechatPay instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("appId".equals(fieldName)) {
            // getValueAsString(null) gives null for JSON null and for objects or arrays, and gives
            // the text of any other scalar, so a numeric value such as 12345 is stored as the
            // string "12345".
            instance.appId = jsonParser.getValueAsString(null);
        } else if ("errCode".equals(fieldName)) {
            instance.errCode = jsonParser.getValueAsString(null);
        } else if ("errCodeDes".equals(fieldName)) {
            instance.errCodeDes = jsonParser.getValueAsString(null);
        } else if ("noncestr".equals(fieldName)) {
            instance.noncestr = jsonParser.getValueAsString(null);
        } else if ("pack".equals(fieldName)) {
            instance.pack = jsonParser.getValueAsString(null);
        } else if ("partnerId".equals(fieldName)) {
            instance.partnerId = jsonParser.getValueAsString(null);
        } else if ("payCode".equals(fieldName)) {
            instance.payCode = jsonParser.getValueAsString(null);
        } else if ("prepayId".equals(fieldName)) {
            instance.prepayId = jsonParser.getValueAsString(null);
        } else if ("resultCode".equals(fieldName)) {
            instance.resultCode = jsonParser.getValueAsString(null);
        } else if ("sign".equals(fieldName)) {
            instance.sign = jsonParser.getValueAsString(null);
        } else if ("timestamp".equals(fieldName)) {
            instance.timestamp = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(WechatPay object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With false the keys go into an object the caller opened, and the caller closes it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.appId != null) {
            jsonGenerator.writeStringField("appId", object.appId);
        }
        if (object.errCode != null) {
            jsonGenerator.writeStringField("errCode", object.errCode);
        }
        if (object.errCodeDes != null) {
            jsonGenerator.writeStringField("errCodeDes", object.errCodeDes);
        }
        if (object.noncestr != null) {
            jsonGenerator.writeStringField("noncestr", object.noncestr);
        }
        if (object.pack != null) {
            jsonGenerator.writeStringField("pack", object.pack);
        }
        if (object.partnerId != null) {
            jsonGenerator.writeStringField("partnerId", object.partnerId);
        }
        if (object.payCode != null) {
            jsonGenerator.writeStringField("payCode", object.payCode);
        }
        if (object.prepayId != null) {
            jsonGenerator.writeStringField("prepayId", object.prepayId);
        }
        if (object.resultCode != null) {
            jsonGenerator.writeStringField("resultCode", object.resultCode);
        }
        if (object.sign != null) {
            jsonGenerator.writeStringField("sign", object.sign);
        }
        if (object.timestamp != null) {
            jsonGenerator.writeStringField("timestamp", object.timestamp);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

package com.lanlenex.client.model.json.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.lottery.LotteryComposite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Order$$JsonObjectMapper extends JsonMapper<Order> {
  private static final JsonMapper<Order> orderMapper = LoganSquare.mapperFor(Order.class);
  private static final JsonMapper<LotteryComposite> lotteryCompositeMapper = LoganSquare.mapperFor(LotteryComposite.class);
  private static final JsonMapper<OrderDetail> orderDetailMapper = LoganSquare.mapperFor(OrderDetail.class);

  public Order parse(JsonParser jsonParser) throws IOException {
    Order instance = new Order();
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

  public void parseField(Order instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("address".equals(fieldName)) {
      instance.address = jsonParser.getValueAsString(null);
    } else if ("amount".equals(fieldName)) {
      instance.amount = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (double) jsonParser.getValueAsDouble() : null;
    } else if ("checkTime".equals(fieldName)) {
      instance.checkTime = jsonParser.getValueAsString(null);
    } else if ("code".equals(fieldName)) {
      instance.code = jsonParser.getValueAsString(null);
    } else if ("consignee".equals(fieldName)) {
      instance.consignee = jsonParser.getValueAsString(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    } else if ("coupone".equals(fieldName)) {
      instance.coupon = jsonParser.getValueAsInt();
    } else if ("createTime".equals(fieldName)) {
      instance.createTime = jsonParser.getValueAsString(null);
    } else if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    } else if ("discount".equals(fieldName)) {
      instance.discount = jsonParser.getValueAsDouble();
    } else if ("express".equals(fieldName)) {
      instance.express = jsonParser.getValueAsString(null);
    } else if ("feeShip".equals(fieldName)) {
      instance.feeShip = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (double) jsonParser.getValueAsDouble() : null;
    } else if ("realShip".equals(fieldName)) {
      instance.realShip = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (double) jsonParser.getValueAsDouble() : null;
    } else if ("image1".equals(fieldName)) {
      instance.image1 = jsonParser.getValueAsString(null);
    } else if ("image2".equals(fieldName)) {
      instance.image2 = jsonParser.getValueAsString(null);
    } else if ("image3".equals(fieldName)) {
      instance.image3 = jsonParser.getValueAsString(null);
    } else if ("lotteryBoolean".equals(fieldName)) {
      instance.lotteryBoolean = jsonParser.getValueAsBoolean();
    } else if ("lotterys".equals(fieldName)) {
      instance.lotterys = lotteryCompositeMapper.parse(jsonParser);
    } else if ("orderDetails".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderDetail> detailList = new ArrayList<OrderDetail>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderDetail detail;
          detail = orderDetailMapper.parse(jsonParser);
          detailList.add(detail);
        }
        instance.orderDetails = detailList;
      } else {
        instance.orderDetails = null;
      }
    } else if ("orders".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Order> subOrders = new ArrayList<Order>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Order subOrder;
          subOrder = orderMapper.parse(jsonParser);
          subOrders.add(subOrder);
        }
        instance.orders = subOrders;
      } else {
        instance.orders = null;
      }
    } else if ("orgId".equals(fieldName)) {
      instance.orgId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (long) jsonParser.getValueAsLong() : null;
    } else if ("orgLogo".equals(fieldName)) {
      instance.orgLogo = jsonParser.getValueAsString(null);
    } else if ("orgName".equals(fieldName)) {
      instance.orgName = jsonParser.getValueAsString(null);
    } else if ("payTime".equals(fieldName)) {
      instance.payTime = jsonParser.getValueAsString(null);
    } else if ("phone".equals(fieldName)) {
      instance.phone = jsonParser.getValueAsString(null);
    } else if ("remark".equals(fieldName)) {
      instance.remark = jsonParser.getValueAsString(null);
    } else if ("selfTime".equals(fieldName)) {
      instance.selfTime = jsonParser.getValueAsString(null);
    } else if ("state".equals(fieldName)) {
      instance.state = jsonParser.getValueAsInt();
    } else if ("tax".equals(fieldName)) {
      instance.tax = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (double) jsonParser.getValueAsDouble() : null;
    } else if ("trackingNo".equals(fieldName)) {
      instance.trackingNo = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    } else if ("unread".equals(fieldName)) {
      instance.unread = jsonParser.getValueAsBoolean();
    } else if ("useMemberMoney".equals(fieldName)) {
      instance.useMemberMoney = jsonParser.getValueAsInt();
    }
  }

  public void serialize(Order object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.address != null) {
      jsonGenerator.writeStringField("address", object.address);
    }
    if (object.amount != null) {
      jsonGenerator.writeNumberField("amount", object.amount);
    }
    if (object.checkTime != null) {
      jsonGenerator.writeStringField("checkTime", object.checkTime);
    }
    if (object.code != null) {
      jsonGenerator.writeStringField("code", object.code);
    }
    if (object.consignee != null) {
      jsonGenerator.writeStringField("consignee", object.consignee);
    }
    if (object.country != null) {
      jsonGenerator.writeStringField("country", object.country);
    }
    jsonGenerator.writeNumberField("coupone", object.coupon);
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    if (object.currency != null) {
      jsonGenerator.writeStringField("currency", object.currency);
    }
    jsonGenerator.writeNumberField("discount", object.discount);
    if (object.express != null) {
      jsonGenerator.writeStringField("express", object.express);
    }
    if (object.feeShip != null) {
      jsonGenerator.writeNumberField("feeShip", object.feeShip);
    }
    if (object.realShip != null) {
      jsonGenerator.writeNumberField("realShip", object.realShip);
    }
    if (object.image1 != null) {
      jsonGenerator.writeStringField("image1", object.image1);
    }
    if (object.image2 != null) {
      jsonGenerator.writeStringField("image2", object.image2);
    }
    if (object.image3 != null) {
      jsonGenerator.writeStringField("image3", object.image3);
    }
    jsonGenerator.writeBooleanField("lotteryBoolean", object.lotteryBoolean);
    if (object.lotterys != null) {
      jsonGenerator.writeFieldName("lotterys");
      lotteryCompositeMapper.serialize(object.lotterys, jsonGenerator, true);
    }
    List<OrderDetail> lslist = object.orderDetails;
    if (lslist != null) {
      jsonGenerator.writeFieldName("orderDetails");
      jsonGenerator.writeStartArray();
      for (OrderDetail lslistItem : lslist) {
        if (lslistItem != null) {
          orderDetailMapper.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<Order> list = object.orders;
    if (list != null) {
      jsonGenerator.writeFieldName("orders");
      jsonGenerator.writeStartArray();
      for (Order listItem : list) {
        if (listItem != null) {
          orderMapper.serialize(listItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.orgId != null) {
      jsonGenerator.writeNumberField("orgId", object.orgId);
    }
    if (object.orgLogo != null) {
      jsonGenerator.writeStringField("orgLogo", object.orgLogo);
    }
    if (object.orgName != null) {
      jsonGenerator.writeStringField("orgName", object.orgName);
    }
    if (object.payTime != null) {
      jsonGenerator.writeStringField("payTime", object.payTime);
    }
    if (object.phone != null) {
      jsonGenerator.writeStringField("phone", object.phone);
    }
    if (object.remark != null) {
      jsonGenerator.writeStringField("remark", object.remark);
    }
    if (object.selfTime != null) {
      jsonGenerator.writeStringField("selfTime", object.selfTime);
    }
    jsonGenerator.writeNumberField("state", object.state);
    if (object.tax != null) {
      jsonGenerator.writeNumberField("tax", object.tax);
    }
    if (object.trackingNo != null) {
      jsonGenerator.writeStringField("trackingNo", object.trackingNo);
    }
    jsonGenerator.writeNumberField("type", object.type);
    jsonGenerator.writeBooleanField("unread", object.unread);
    jsonGenerator.writeNumberField("useMemberMoney", object.useMemberMoney);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

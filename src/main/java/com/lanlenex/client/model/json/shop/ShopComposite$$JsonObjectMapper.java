/*
 * Converts ShopComposite objects to and from JSON in the same token-walking way as the Shop
 * mapper: parse steps through one object and passes each value to parseField, and serialize writes
 * keys back in alphabetical order. Nested banners, buttons, tags, shops and the list definition go
 * to mappers fetched once from LoganSquare. The Shop mapper serves both the flat shops list and
 * every list inside groupMap. Reference fields that are null are left out of the output, and a key
 * missing from the input leaves its field null.
 */
package com.lanlenex.client.model.json.shop;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.shop.list.ShopListDef;
import com.lanlenex.client.model.json.shop.list.bannner.ShopListBanner;
import com.lanlenex.client.model.json.shop.list.button.ShopButton;
import com.lanlenex.client.model.json.shop.list.tag.ShopTag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ShopComposite$$JsonObjectMapper extends JsonMapper<ShopComposite> {
  /**
   * Shared class-level mappers; the ShopButton one serves both the buttons array and the single
   * nearestButton field.
   */
  private static final JsonMapper<ShopTag> COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_TAG_SHOPTAG__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopTag.class);
  private static final JsonMapper<ShopButton> COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_BUTTON_SHOPBUTTON__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopButton.class);
  private static final JsonMapper<ShopListBanner> COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_BANNNER_SHOPLISTBANNER__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopListBanner.class);
  private static final JsonMapper<Shop> COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_SHOP__JSONOBJECTMAPPER = LoganSquare.mapperFor(Shop.class);
  private static final JsonMapper<ShopListDef> COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_SHOPLISTDEF__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopListDef.class);

  @Override
  public ShopComposite parse(JsonParser jsonParser) throws IOException {
    ShopComposite instance = new ShopComposite();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped whole and null is returned, so a caller walking an array still
    // sees the next element next.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
       jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array that parseField left unread, such as an unknown key's value, so
      // the loop's next token is again a field name or the closing END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ShopComposite instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("banners".equals(fieldName)) {
      // Each array-valued key follows one rule: an array becomes a list holding every parsed
      // element in order, null results included, while a null or any other token sets the field to
      // null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ShopListBanner> banners = new ArrayList<ShopListBanner>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ShopListBanner banner = COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_BANNNER_SHOPLISTBANNER__JSONOBJECTMAPPER.parse(jsonParser);
          banners.add(banner);
        }
        instance.banners = banners;
      } else {
        instance.banners = null;
      }
    } else if ("buttons".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ShopButton> buttons = new ArrayList<ShopButton>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ShopButton button = COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_BUTTON_SHOPBUTTON__JSONOBJECTMAPPER.parse(jsonParser);
          buttons.add(button);
        }
        instance.buttons = buttons;
      } else {
        instance.buttons = null;
      }
    } else if ("groupMap".equals(fieldName)) {
      // groupMap arrives as a JSON object whose keys name groups and whose values are arrays of
      // shops, so {"a":[{...},{...}],"b":null} becomes a map with "a" holding two Shops and "b"
      // mapped to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        Map<String, List<Shop>> groupMap = new HashMap<String, List<Shop>>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // Inside this inner object the current token is a FIELD_NAME whose text is the key; the
          // following nextToken moves onto its value.
          String key = jsonParser.getText();
           jsonParser.nextToken();
          // An explicit null keeps the key in the map with a null value, which serialize later
          // writes back as null.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            groupMap.put(key, null);
          } else { 
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
              List<Shop> shops = new ArrayList<Shop>(); 
              while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                Shop shop = COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_SHOP__JSONOBJECTMAPPER.parse(jsonParser);
                shops.add(shop);
              }
              groupMap.put(key, shops);
            } else {
              groupMap.put(key, null);
            }
          }
        }
        // A key that repeats in the JSON overwrites its earlier entry, since each one is put into
        // the same HashMap.
        instance.groupMap = groupMap;
      } else {
        instance.groupMap = null;
      }
    } else if ("list".equals(fieldName)) {
      instance.list = COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_SHOPLISTDEF__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("nearestButton".equals(fieldName)) {
      instance.nearestButton = COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_BUTTON_SHOPBUTTON__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("shops".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Shop> shops = new ArrayList<Shop>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Shop shop = COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_SHOP__JSONOBJECTMAPPER.parse(jsonParser);
          shops.add(shop);
        }
        instance.shops = shops;
      } else {
        instance.shops = null;
      }
    } else if ("tags".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ShopTag> tags = new ArrayList<ShopTag>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ShopTag tag = COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_TAG_SHOPTAG__JSONOBJECTMAPPER.parse(jsonParser);
          tags.add(tag);
        }
        instance.tags = tags;
      } else {
        instance.tags = null;
      }
    }
  }

  @Override
  public void serialize(ShopComposite object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the caller must have opened the object itself and must close it
    // afterwards.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ShopListBanner> banners = object.banners;
    if (banners != null) {
      jsonGenerator.writeFieldName("banners");
      jsonGenerator.writeStartArray();
      for (ShopListBanner banner : banners) {
        if (banner != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_BANNNER_SHOPLISTBANNER__JSONOBJECTMAPPER.serialize(banner, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<ShopButton> buttons = object.buttons;
    if (buttons != null) {
      jsonGenerator.writeFieldName("buttons");
      jsonGenerator.writeStartArray();
      for (ShopButton button : buttons) {
        if (button != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_BUTTON_SHOPBUTTON__JSONOBJECTMAPPER.serialize(button, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    Map<String, List<Shop>> groupMap = object.groupMap;
    if (groupMap != null) {
      jsonGenerator.writeFieldName("groupMap");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, List<Shop>> entry : groupMap.entrySet()) {
        // Each key must be non-null, because toString is called on it; an entry with a null list
        // is written as JSON null so the key survives a round trip.
        jsonGenerator.writeFieldName(entry.getKey().toString());
        if (entry.getValue() == null) {
          jsonGenerator.writeNull();
          continue;
        }
        List<Shop> groupShops = entry.getValue();
        if(groupShops != null){
          // Null shops inside a group are left out, so the written array can be shorter than the
          // list.
          jsonGenerator.writeStartArray();
          for (Shop shop : groupShops) {
            if (shop != null) {
              COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_SHOP__JSONOBJECTMAPPER.serialize(shop, jsonGenerator, true);
            }
          }
          jsonGenerator.writeEndArray();
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (object.list != null) {
      jsonGenerator.writeFieldName("list");
      COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_SHOPLISTDEF__JSONOBJECTMAPPER.serialize(object.list, jsonGenerator, true);
    }
    if (object.nearestButton != null) {
      jsonGenerator.writeFieldName("nearestButton");
      COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_BUTTON_SHOPBUTTON__JSONOBJECTMAPPER.serialize(object.nearestButton, jsonGenerator, true);
    }
    List<Shop> shops = object.shops;
    if (shops != null) {
      jsonGenerator.writeFieldName("shops");
      jsonGenerator.writeStartArray();
      for (Shop shop : shops) {
        // As in the other arrays, null elements are skipped rather than written as JSON null.
        if (shop != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_SHOP__JSONOBJECTMAPPER.serialize(shop, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<ShopTag> tags = object.tags;
    if (tags != null) {
      jsonGenerator.writeFieldName("tags");
      jsonGenerator.writeStartArray();
      for (ShopTag tag : tags) {
        if (tag != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_TAG_SHOPTAG__JSONOBJECTMAPPER.serialize(tag, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Converts a MainComposite to and from JSON as a LoganSquare mapper over a streaming Jackson
 * parser and generator. parse checks that the input opens an object, then walks it key by key and
 * hands each value to parseField. parseField fills the matching field and sends nested objects and
 * array elements to one static mapper per element type. serialize writes the same keys in
 * alphabetical order and leaves out every null field except the primitive multiples. parse,
 * parseField and serialize all share the static mappers, which are looked up once when the class
 * loads.
 */
package com.lanlenex.client.model.json.main;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.article.MainArticle;
import com.lanlenex.client.model.json.article.MainArticleType;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.button.MainButton;
import com.lanlenex.client.model.json.header.MainHeader;
import com.lanlenex.client.model.json.market.Market;
import com.lanlenex.client.model.json.market.MarketTab;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.model.json.shop.list.ShopListDef;
import com.lanlenex.client.model.json.state.State;

import java.io.IOException;
import java.util.ArrayList;

public final class MainComposite$$JsonObjectMapper extends JsonMapper<MainComposite> {
  /**
   * There is one LoganSquare mapper per nested type, fetched at class initialization, so no lookup
   * happens per call. The MainBanner mapper serves both the single banner field and each element
   * of the banners list.
   */
  private static final JsonMapper<MainButton> COM_LANLENEX_CLIENT_MODEL_JSON_BUTTON_MAINBUTTON__JSONOBJECTMAPPER = LoganSquare.mapperFor(MainButton.class);
  private static final JsonMapper<MainBanner> COM_LANLENEX_CLIENT_MODEL_JSON_BANNER_MAINBANNER__JSONOBJECTMAPPER = LoganSquare.mapperFor(MainBanner.class);
  private static final JsonMapper<Question> COM_LANLENEX_CLIENT_MODEL_JSON_QUESTION_QUESTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Question.class);
  private static final JsonMapper<MarketProduct> COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_MARKETPRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(MarketProduct.class);
  private static final JsonMapper<MainArticle> COM_LANLENEX_CLIENT_MODEL_JSON_ARTICLE_MAINARTICLE__JSONOBJECTMAPPER = LoganSquare.mapperFor(MainArticle.class);
  private static final JsonMapper<Shop> COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_SHOP__JSONOBJECTMAPPER = LoganSquare.mapperFor(Shop.class);
  private static final JsonMapper<State> COM_LANLENEX_CLIENT_MODEL_JSON_STATE_STATE__JSONOBJECTMAPPER = LoganSquare.mapperFor(State.class);
  private static final JsonMapper<MainArticleType> COM_LANLENEX_CLIENT_MODEL_JSON_ARTICLE_MAINARTICLETYPE__JSONOBJECTMAPPER = LoganSquare.mapperFor(MainArticleType.class);
  private static final JsonMapper<ShopListDef> COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_SHOPLISTDEF__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopListDef.class);
  private static final JsonMapper<MarketTab> COM_LANLENEX_CLIENT_MODEL_JSON_MARKET_MARKETTAB__JSONOBJECTMAPPER = LoganSquare.mapperFor(MarketTab.class);
  private static final JsonMapper<Market> COM_LANLENEX_CLIENT_MODEL_JSON_MARKET_MARKET__JSONOBJECTMAPPER = LoganSquare.mapperFor(Market.class);
  private static final JsonMapper<MainHeader> COM_LANLENEX_CLIENT_MODEL_JSON_HEADER_MAINHEADER__JSONOBJECTMAPPER = LoganSquare.mapperFor(MainHeader.class);

  /**
   * Returns null when the input is not a JSON object, such as an array or a bare null, after
   * skipping that value. Keys that parseField does not recognise are skipped instead of failing
   * the parse.
   */
  @Override
  public MainComposite parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check and is discarded when the input turns out not
    // to be an object.
    MainComposite instance = new MainComposite();
    // A fresh parser has no current token yet, so it is advanced once. A parser already positioned
    // on a value, as when an enclosing mapper calls this one, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // skipChildren does nothing for a scalar. For an array it consumes everything through the
    // matching closing bracket, so the caller stays in step with the stream.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token and ends on the last token of its value. That way the
    // next nextToken lands on the following key or on the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, which is the position parseField expects.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes the whole value of a key that parseField ignored. For example, "extra": {"a":
      // [1]} is skipped up to its closing brace. After a handled object or array the parser
      // already sits on the end token, so this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys match exactly and are case-sensitive, and an unknown key leaves the instance unchanged.
   * When a key repeats, the later value overwrites the earlier one.
   */
  @Override
  public void parseField(MainComposite instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("articleTypes".equals(fieldName)) {
      // Any non-array value, including JSON null or an object, sets the list to null rather than
      // keeping what was there before. For an object, the caller's skipChildren then discards its
      // contents.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MainArticleType> list = new ArrayList<MainArticleType>();
        // Each element is parsed with the parser on its first token, and the loop stops at the
        // array's closing bracket. An empty array [] therefore yields an empty list, not null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MainArticleType item = COM_LANLENEX_CLIENT_MODEL_JSON_ARTICLE_MAINARTICLETYPE__JSONOBJECTMAPPER.parse(jsonParser);

          // The element mapper's result is added as returned, so a null result becomes a null
          // entry in the list.
          list.add(item);
        }
        // The list is assigned only after the closing bracket is reached. If an IOException is
        // thrown mid-array, the field keeps its earlier value.
        instance.articleTypes = list;
      } else {
        instance.articleTypes = null;
      }
    } else if ("articles".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MainArticle> list = new ArrayList<MainArticle>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MainArticle item = COM_LANLENEX_CLIENT_MODEL_JSON_ARTICLE_MAINARTICLE__JSONOBJECTMAPPER.parse(jsonParser);

          list.add(item);
        }
        instance.articles = list;
      } else {
        instance.articles = null;
      }
    } else if ("banner".equals(fieldName)) {
      // The object value goes straight to the banner mapper. Unlike the list fields there is no
      // token check here, so handling of a non-object value is left to that mapper.
      instance.banner = COM_LANLENEX_CLIENT_MODEL_JSON_BANNER_MAINBANNER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("banners".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MainBanner> list = new ArrayList<MainBanner>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MainBanner item = COM_LANLENEX_CLIENT_MODEL_JSON_BANNER_MAINBANNER__JSONOBJECTMAPPER.parse(jsonParser);

          list.add(item);
        }
        instance.banners = list;
      } else {
        instance.banners = null;
      }
    } else if ("buttons".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MainButton> list = new ArrayList<MainButton>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MainButton item = COM_LANLENEX_CLIENT_MODEL_JSON_BUTTON_MAINBUTTON__JSONOBJECTMAPPER.parse(jsonParser);

          list.add(item);
        }
        instance.buttons = list;
      } else {
        instance.buttons = null;
      }
    } else if ("header".equals(fieldName)) {
      instance.header = COM_LANLENEX_CLIENT_MODEL_JSON_HEADER_MAINHEADER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("market".equals(fieldName)) {
      instance.market = COM_LANLENEX_CLIENT_MODEL_JSON_MARKET_MARKET__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("multiples".equals(fieldName)) {
      // getValueAsDouble converts numbers and numeric strings and falls back to 0.0 for null or
      // unconvertible values. For example, "multiples": "2.5" yields 2.5 and "multiples": null
      // yields 0.0.
      instance.multiples = (double) jsonParser.getValueAsDouble();
    } else if ("products".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MarketProduct> list = new ArrayList<MarketProduct>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MarketProduct item = COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_MARKETPRODUCT__JSONOBJECTMAPPER.parse(jsonParser);

          list.add(item);
        }
        instance.products = list;
      } else {
        instance.products = null;
      }
    } else if ("questions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Question> list = new ArrayList<Question>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Question item = COM_LANLENEX_CLIENT_MODEL_JSON_QUESTION_QUESTION__JSONOBJECTMAPPER.parse(jsonParser);

          list.add(item);
        }
        instance.questions = list;
      } else {
        instance.questions = null;
      }
    } else if ("shopList".equals(fieldName)) {
      instance.shopList = COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_SHOPLISTDEF__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("shops".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Shop> list = new ArrayList<Shop>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Shop item = COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_SHOP__JSONOBJECTMAPPER.parse(jsonParser);

          list.add(item);
        }
        instance.shops = list;
      } else {
        instance.shops = null;
      }
    } else if ("state".equals(fieldName)) {
      instance.state = COM_LANLENEX_CLIENT_MODEL_JSON_STATE_STATE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("tabs".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MarketTab> list = new ArrayList<MarketTab>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MarketTab item = COM_LANLENEX_CLIENT_MODEL_JSON_MARKET_MARKETTAB__JSONOBJECTMAPPER.parse(jsonParser);

          list.add(item);
        }
        instance.tabs = list;
      } else {
        instance.tabs = null;
      }
    }
  }

  /**
   * With writeStartAndEnd false, only the key-value pairs are written, so a caller can place them
   * inside an object it has already opened. Each nested value is written with its own braces by
   * passing true.
   */
  @Override
  public void serialize(MainComposite object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null list is left out entirely, while an empty list is written as [].
    java.util.List<MainArticleType> articleTypes = object.articleTypes;
    if (articleTypes != null) {
      jsonGenerator.writeFieldName("articleTypes");
      jsonGenerator.writeStartArray();

      for (MainArticleType type : articleTypes) {
        // Null entries are dropped on output, so a list parsed with null elements comes back
        // shorter. For example, [a, null, b] is written as [a, b].
        if (type != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_ARTICLE_MAINARTICLETYPE__JSONOBJECTMAPPER.serialize(type, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    java.util.List<MainArticle> articles = object.articles;
    if (articles != null) {
      jsonGenerator.writeFieldName("articles");
      jsonGenerator.writeStartArray();

      for (MainArticle article : articles) {
        if (article != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_ARTICLE_MAINARTICLE__JSONOBJECTMAPPER.serialize(article, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // A single nested object is left out when null instead of being written as JSON null.
    if (object.banner != null) {
      jsonGenerator.writeFieldName("banner");
      COM_LANLENEX_CLIENT_MODEL_JSON_BANNER_MAINBANNER__JSONOBJECTMAPPER.serialize(object.banner, jsonGenerator, true);
    }

    java.util.List<MainBanner> banners = object.banners;
    if (banners != null) {
      jsonGenerator.writeFieldName("banners");
      jsonGenerator.writeStartArray();

      for (MainBanner banner : banners) {
        if (banner != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_BANNER_MAINBANNER__JSONOBJECTMAPPER.serialize(banner, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    java.util.List<MainButton> buttons = object.buttons;
    if (buttons != null) {
      jsonGenerator.writeFieldName("buttons");
      jsonGenerator.writeStartArray();

      for (MainButton button : buttons) {
        if (button != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_BUTTON_MAINBUTTON__JSONOBJECTMAPPER.serialize(button, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.header != null) {
      jsonGenerator.writeFieldName("header");
      COM_LANLENEX_CLIENT_MODEL_JSON_HEADER_MAINHEADER__JSONOBJECTMAPPER.serialize(object.header, jsonGenerator, true);
    }

    if (object.market != null) {
      jsonGenerator.writeFieldName("market");
      COM_LANLENEX_CLIENT_MODEL_JSON_MARKET_MARKET__JSONOBJECTMAPPER.serialize(object.market, jsonGenerator, true);
    }

    // multiples is a primitive and is written on every call. A value absent from the parsed input
    // therefore reappears here as 0.0.
    jsonGenerator.writeNumberField("multiples", object.multiples);
    java.util.List<MarketProduct> products = object.products;
    if (products != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();

      for (MarketProduct product : products) {
        if (product != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_MARKETPRODUCT__JSONOBJECTMAPPER.serialize(product, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    java.util.List<Question> questions = object.questions;
    if (questions != null) {
      jsonGenerator.writeFieldName("questions");
      jsonGenerator.writeStartArray();

      for (Question question : questions) {
        if (question != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_QUESTION_QUESTION__JSONOBJECTMAPPER.serialize(question, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.shopList != null) {
      jsonGenerator.writeFieldName("shopList");
      COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_LIST_SHOPLISTDEF__JSONOBJECTMAPPER.serialize(object.shopList, jsonGenerator, true);
    }

    java.util.List<Shop> shops = object.shops;
    if (shops != null) {
      jsonGenerator.writeFieldName("shops");
      jsonGenerator.writeStartArray();

      for (Shop shop : shops) {
        if (shop != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_SHOP_SHOP__JSONOBJECTMAPPER.serialize(shop, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.state != null) {
      jsonGenerator.writeFieldName("state");
      COM_LANLENEX_CLIENT_MODEL_JSON_STATE_STATE__JSONOBJECTMAPPER.serialize(object.state, jsonGenerator, true);
    }

    java.util.List<MarketTab> tabs = object.tabs;
    if (tabs != null) {
      jsonGenerator.writeFieldName("tabs");
      jsonGenerator.writeStartArray();

      for (MarketTab tab : tabs) {
        if (tab != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_MARKET_MARKETTAB__JSONOBJECTMAPPER.serialize(tab, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // The object is closed only when this call opened it, which keeps braces balanced for callers
    // that embed these fields.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * A data holder whose public fields are read and written directly by
 * MainComposite$$JsonObjectMapper, each under a JSON key equal to its field name.
 */
package com.lanlenex.client.model.json.main;

import com.bluelinelabs.logansquare.annotation.JsonObject;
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

import java.io.Serializable;
import java.util.List;

/**
 * NONPRIVATE_FIELDS makes LoganSquare map every non-private field without per-field annotations,
 * so renaming a field also changes its JSON key.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MainComposite implements Serializable {
    public List<MarketProduct> products;
    public List<MainArticleType> articleTypes;
    public List<MainArticle> articles;
    public List<MainButton> buttons;
    public ShopListDef shopList;
    public List<MainBanner> banners;
    public List<MarketTab> tabs;
    public MainBanner banner;
    public MainHeader header;
    public Market market;
    public List<Question> questions;
    public List<Shop> shops;
    public State state;
    /**
     * Being primitive, this defaults to 0.0 when the key is absent, and the mapper writes it on
     * every serialization.
     */
    public double multiples;

}

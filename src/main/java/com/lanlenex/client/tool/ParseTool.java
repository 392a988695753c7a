/*
 * Converts server fields and models into the lists and objects that screens and order requests
 * use. The list parsers clear the list the caller passes and then refill it in place. A product
 * detail becomes a single OrderDetail for buying at once. Cart lines are grouped by shop into one
 * list of CartComposite per region, and parseSelectCartComposite later flattens those groups back
 * into lines. isChina decides the region from the line's country code.
 */
package com.lanlenex.client.tool;

import android.net.Uri;
import android.text.TextUtils;

import com.lanlenex.client.model.definition.CountryDef;
import com.lanlenex.client.model.json.cart.Cart;
import com.lanlenex.client.model.json.cart.CartComposite;
import com.lanlenex.client.model.json.order.OrderDetail;
import com.lanlenex.client.model.json.product.ProductDetail;
import com.lanlenex.client.model.json.product.ProductModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns server fields and models into the forms the screens and requests use.
 */
public class ParseTool {

    public static Uri fileToUri(File file) {
        return Uri.fromFile(file);
    }

    /**
     * Fills the list with the comma-separated image paths.
     */
    public static void parseImageList(String imageUrl, List<String> images) {
        // Cleared first, so a null or empty string leaves the list empty instead of keeping old
        // paths.
        images.clear();
        if (TextUtils.isEmpty(imageUrl))
            return;
        // Pieces are trimmed and blank ones dropped; for example, "a.jpg, ,b.jpg" gives [a.jpg,
        // b.jpg].
        for (String path : imageUrl.split(",")) {
            if (!TextUtils.isEmpty(path.trim()))
                images.add(path.trim());
        }
    }

    /**
     * Fills the list with the models of the JSON array text; a text that does not parse gives
     * none.
     */
    public static void parseProductModelList(String models, List<ProductModel> modelList) {
        modelList.clear();
        if (TextUtils.isEmpty(models))
            return;
        try {
            JSONArray array = new JSONArray(models);
            for (int i = 0; i < array.length(); i++) {
                // Entries that are not objects are skipped, and missing fields become 0, or null
                // for the name.
                JSONObject item = array.optJSONObject(i);
                if (item == null)
                    continue;
                ProductModel model = new ProductModel();
                model.id = item.optLong("id");
                model.name = item.optString("name", null);
                model.price = item.optDouble("price", 0);
                model.weight = item.optDouble("weight", 0);
                model.stock = item.optInt("stock");
                modelList.add(model);
            }
        } catch (Exception e) {
            // On a parse error the list is left empty.
            modelList.clear();
        }
    }

    /**
     * One order line for buying the product now: the chosen model's price and weight when there
     * is one; a promotion or points-mall id of 0 or less is left out.
     */
    public static OrderDetail parseProductDetailToOrderDetail(ProductDetail product, long orgId, String country,
                                                              long quantity, long productPromoteId, long scoreMall,
                                                              ProductModel selectedModel) {
        if (product == null)
            return null;

        OrderDetail detail = new OrderDetail();
        detail.skuId = product.skuId;
        detail.sku = product.sku;
        detail.skuName = product.skuName;
        detail.images = product.imageUrl;
        detail.currency = product.currency;
        detail.orgId = orgId;
        detail.orgName = product.orgName;
        detail.country = country;
        detail.qty = (int) quantity;
        // The chosen model's price is used even when it is 0.
        detail.price = selectedModel != null ? selectedModel.price : product.price;
        detail.priceLocal = product.priceLocal;
        // A model weight of 0 or less counts as unset, so the product's own weight is used.
        detail.weight = selectedModel != null && selectedModel.weight > 0 ? selectedModel.weight : product.weight;
        detail.netWeight = product.netWeight;
        detail.productModel = selectedModel != null ? selectedModel.name : null;
        detail.promoteId = productPromoteId > 0 ? productPromoteId : null;
        detail.marketProductId = scoreMall > 0 ? scoreMall : null;
        // The product's lottery record id is treated like the other ids: 0 or less becomes null.
        detail.lotteryRecordId = product.lotteryRecordId > 0 ? product.lotteryRecordId : null;
        return detail;
    }

    /**
     * Sorts the cart lines by shop into the mainland China lists and the Taiwan lists.
     */
    public static void parseCart(List<Cart> carts, List<CartComposite> taiwanCart, List<CartComposite> chinaCart) {
        taiwanCart.clear();
        chinaCart.clear();
        if (carts == null)
            return;

        Map<String, CartComposite> shops = new LinkedHashMap<>();
        for (Cart cart : carts) {
            if (cart == null)
                continue;
            // A null country is not China, so such lines go to the Taiwan list.
            boolean china = isChina(cart.country);
            // The region prefix keeps a shop's China and Taiwan lines in separate groups; for
            // example, orgId 7 gives "c7" and "t7".
            String key = (china ? "c" : "t") + cart.orgId;
            CartComposite composite = shops.get(key);
            // The first line of a shop in a region creates its group and adds it to that region's
            // list, so groups appear in the order of their first lines.
            if (composite == null) {
                composite = new CartComposite();
                composite.orgId = cart.orgId;
                composite.orgName = cart.orgName;
                // The group's name and currency come from its first line.
                composite.currency = cart.currency;
                composite.list = new ArrayList<>();
                shops.put(key, composite);
                (china ? chinaCart : taiwanCart).add(composite);
            }
            composite.list.add(cart);
            // Totals count every line, selected or not; for example, price 10 with qty 3 adds 30.
            composite.amount += cart.price * cart.qty;
            composite.amountLocal += cart.priceLocal * cart.qty;
        }
    }

    /**
     * The lines of the shops; with onlySelected, the selected lines alone.
     */
    public static List<Cart> parseSelectCartComposite(List<CartComposite> orgList, boolean onlySelected) {
        // A null orgList gives an empty list, not null.
        List<Cart> carts = new ArrayList<>();
        if (orgList == null)
            return carts;
        for (CartComposite composite : orgList) {
            // Null groups and groups without a list are skipped.
            if (composite == null || composite.list == null)
                continue;
            for (Cart cart : composite.list) {
                // Without onlySelected, every line of every group is returned.
                if (!onlySelected || cart.isSelect)
                    carts.add(cart);
            }
        }
        return carts;
    }

    private static boolean isChina(String country) {
        // Only these four codes count as mainland China; every other code counts as Taiwan.
        return CountryDef.CHN.equals(country) || CountryDef.CHNPOST.equals(country)
                || CountryDef.SFE.equals(country) || CountryDef.INSTOREPICKUP.equals(country);
    }
}

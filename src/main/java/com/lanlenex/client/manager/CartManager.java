/*
 * Groups cart items into six output lists by their country value, and within each list keeps the
 * items of one orgId together. classification() rebuilds all six lists on every call. It clears
 * the per-country maps, buckets each cart into a list per orgId, and then flattens each map into
 * its output list, flagging the first and last item of every org group. The getters hand out the
 * same list objects each time, so a view holding one sees the new contents after the next
 * classification().
 */
package com.lanlenex.client.manager;

import com.lanlenex.client.model.json.cart.Cart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartManager {

    private static CartManager mInstance;

    /**
     * Created lazily and synchronized, so concurrent first calls still get one instance.
     */
    public static synchronized CartManager getInstance() {
        if (mInstance == null) {
            mInstance = new CartManager();
        }
        return mInstance;
    }

    /**
     * Output lists, one per country value matched in classification(); each one is cleared and
     * refilled there.
     */
    private List<Cart> CHNList = new ArrayList<>();
    private List<Cart> CHNPOSTList = new ArrayList<>();
    private List<Cart> TWNList = new ArrayList<>();
    private List<Cart> SFEList = new ArrayList<>();
    private List<Cart> SELFList = new ArrayList<>();
    private List<Cart> NOWList = new ArrayList<>();

    /**
     * Working buckets mapping an orgId to that org's carts, rebuilt from scratch on each call.
     */
    private Map<Long, List<Cart>> CHNMap = new HashMap<>();
    private Map<Long, List<Cart>> CHNPOSTMap = new HashMap<>();
    private Map<Long, List<Cart>> TWNMap = new HashMap<>();
    private Map<Long, List<Cart>> SFEMap = new HashMap<>();
    private Map<Long, List<Cart>> SELFMap = new HashMap<>();
    private Map<Long, List<Cart>> NOWMap = new HashMap<>();

    public List<Cart> getCHNList() {
        return CHNList;
    }

    public List<Cart> getCHNPOSTList() {
        return CHNPOSTList;
    }

    public List<Cart> getTWNList() {
        return TWNList;
    }

    public List<Cart> getSFEList() {
        return SFEList;
    }

    public List<Cart> getSELFList() {
        return SELFList;
    }

    public List<Cart> getNOWList() {
        return NOWList;
    }

    public void classification(List<Cart> data) {
        // The maps are cleared first, so groups from an earlier call never mix into this one.
        CHNMap.clear();
        CHNPOSTMap.clear();
        TWNMap.clear();
        SFEMap.clear();
        SELFMap.clear();
        NOWMap.clear();

        List<Cart> cartList;
        for (Cart cart : data) {
            // Carts whose country matches none of the six cases go into no list; within an org
            // group, carts keep their input order.
            switch (cart.country) {
                case "CHN":
                    if (CHNMap.containsKey(cart.orgId)) {
                        CHNMap.get(cart.orgId).add(cart);
                    } else {
                        cartList = new ArrayList<>();
                        cartList.add(cart);
                        CHNMap.put(cart.orgId, cartList);
                    }
                    break;
                case "CHNPOST":
                    if (CHNPOSTMap.containsKey(cart.orgId)) {
                        CHNPOSTMap.get(cart.orgId).add(cart);
                    } else {
                        cartList = new ArrayList<>();
                        cartList.add(cart);
                        CHNPOSTMap.put(cart.orgId, cartList);
                    }
                    break;
                case "TWN":
                    if (TWNMap.containsKey(cart.orgId)) {
                        TWNMap.get(cart.orgId).add(cart);
                    } else {
                        cartList = new ArrayList<>();
                        cartList.add(cart);
                        TWNMap.put(cart.orgId, cartList);
                    }
                    break;
                case "SFE":
                    if (SFEMap.containsKey(cart.orgId)) {
                        SFEMap.get(cart.orgId).add(cart);
                    } else {
                        cartList = new ArrayList<>();
                        cartList.add(cart);
                        SFEMap.put(cart.orgId, cartList);
                    }
                    break;

                case "TWNSELF":
                    if (SELFMap.containsKey(cart.orgId)) {
                        SELFMap.get(cart.orgId).add(cart);
                    } else {
                        cartList = new ArrayList<>();
                        cartList.add(cart);
                        SELFMap.put(cart.orgId, cartList);
                    }
                    break;
                case "INSTOREPICKUP":
                    if (NOWMap.containsKey(cart.orgId)) {
                        NOWMap.get(cart.orgId).add(cart);
                    } else {
                        cartList = new ArrayList<>();
                        cartList.add(cart);
                        NOWMap.put(cart.orgId, cartList);
                    }

                    break;
            }
        }

        // Example: CHN carts a (org 5), b (org 7) and c (org 5) give the groups [a, c] and [b]; a
        // gets firstItem, c gets lastItem, and b, being alone, gets both. Groups appear in HashMap
        // iteration order, not in orgId or input order.
        CHNList.clear();
        for (Map.Entry<Long, List<Cart>> entry : CHNMap.entrySet()) {
            cartList = entry.getValue();
            // Each group holds at least one cart, because a group is created together with its
            // first item; the flags are only ever set to true here, never reset.
            cartList.get(0).firstItem = true;
            cartList.get(cartList.size() - 1).lastItem = true;
            CHNList.addAll(cartList);
        }

        CHNPOSTList.clear();
        for (Map.Entry<Long, List<Cart>> entry : CHNPOSTMap.entrySet()) {
            cartList = entry.getValue();
            cartList.get(0).firstItem = true;
            cartList.get(cartList.size() - 1).lastItem = true;
            CHNPOSTList.addAll(cartList);
        }

        TWNList.clear();
        for (Map.Entry<Long, List<Cart>> entry : TWNMap.entrySet()) {
            cartList = entry.getValue();
            cartList.get(0).firstItem = true;
            cartList.get(cartList.size() - 1).lastItem = true;
            TWNList.addAll(cartList);
        }

        SFEList.clear();
        for (Map.Entry<Long, List<Cart>> entry : SFEMap.entrySet()) {
            cartList = entry.getValue();
            cartList.get(0).firstItem = true;
            cartList.get(cartList.size() - 1).lastItem = true;
            SFEList.addAll(cartList);
        }

        SELFList.clear();
        for (Map.Entry<Long, List<Cart>> entry : SELFMap.entrySet()) {
            cartList = entry.getValue();
            cartList.get(0).firstItem = true;
            cartList.get(cartList.size() - 1).lastItem = true;
            SELFList.addAll(cartList);
        }

        NOWList.clear();
        for (Map.Entry<Long, List<Cart>> entry : NOWMap.entrySet()) {
            cartList = entry.getValue();
            cartList.get(0).firstItem = true;
            cartList.get(cartList.size() - 1).lastItem = true;
            NOWList.addAll(cartList);
        }
    }
}

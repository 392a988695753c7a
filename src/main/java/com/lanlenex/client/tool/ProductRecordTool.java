/*
 * Keeps the browsing history of products in preferences: each change reads the whole stored list,
 * edits it in memory and writes it all back as one JSON string. The list is newest first, holds
 * one record per product id, and saveQueue trims it to MAX_SIZE entries.
 */
package com.lanlenex.client.tool;

import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.product.ProductRecord;
import com.lanlenex.client.model.json.product.ProductRecordData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The products the user has looked at, newest first, kept as ProductRecordData JSON under
 * "footprintsRecord".
 */
public class ProductRecordTool {

    private static final String KEY = "footprintsRecord";
    private static final int MAX_SIZE = 20;

    public static List<ProductRecord> getList() {
        // Missing or unreadable JSON, or data without a list, gives an empty list; the list is
        // copied into a new ArrayList, so callers can change it without touching what is stored.
        ProductRecordData data = JsonTool.parseToClass(PrefsManager.getString(KEY), ProductRecordData.class);
        if (data == null || data.data == null)
            return new ArrayList<>();
        return new ArrayList<>(data.data);
    }

    /**
     * Puts the product first; a record of the same product is dropped, the oldest past the limit.
     */
    public static void saveQueue(long id, long marketProductId, String skuName, String images) {
        List<ProductRecord> list = getList();
        // Every earlier record with this id is removed, so viewing a product again moves it to the
        // front instead of adding a second copy.
        removeById(list, id);

        ProductRecord record = new ProductRecord();
        record.id = id;
        record.marketProductId = marketProductId;
        record.skuName = skuName;
        record.images = images;
        list.add(0, record);
        // Example: 20 stored records and a new id give 21 after the insert, and the last one, the
        // oldest, is dropped.
        while (list.size() > MAX_SIZE)
            list.remove(list.size() - 1);
        save(list);
    }

    public static void removeItem(long id) {
        List<ProductRecord> list = getList();
        removeById(list, id);
        save(list);
    }

    public static void clearAll() {
        save(new ArrayList<ProductRecord>());
    }

    /**
     * Uses the iterator's remove so that records can be dropped while the list is being walked.
     */
    private static void removeById(List<ProductRecord> list, long id) {
        Iterator<ProductRecord> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().id == id)
                iterator.remove();
        }
    }

    private static void save(List<ProductRecord> list) {
        ProductRecordData data = new ProductRecordData();
        data.data = new LinkedList<>(list);
        PrefsManager.saveString(KEY, JsonTool.parseToJson(data));
    }
}

package com.lanlenex.client.tool;

import com.lanlenex.client.model.json.product.Product;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Product list filters.
 */
public class FilterTool {

    /**
     * The products in order, each id once; null items are left out.
     */
    public static <T extends Product> List<T> filterProductById(List<T> products) {
        if (products == null)
            return null;
        List<T> result = new ArrayList<>();
        Set<Long> ids = new HashSet<>();
        for (T product : products) {
            if (product != null && ids.add(product.id))
                result.add(product);
        }
        return result;
    }
}

/*
 * Static helpers that treat null like empty for collections, maps and arrays. Its reads give null
 * instead of throwing when the list or map is null or the position is outside the list.
 */
package com.lanlenex.client.tool;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Null-safe collection reads.
 */
public class CollectionTool {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /**
     * The item at the position, or null when the list is shorter.
     */
    public static <T> T getById(List<T> list, int position) {
        // Negative positions are rejected too; for example, -1 or 3 on a list of 3 gives null.
        if (list == null || position < 0 || position >= list.size())
            return null;
        return list.get(position);
    }

    public static <K, V> V getValue(Map<K, V> map, K key) {
        if (map == null)
            return null;
        return map.get(key);
    }
}

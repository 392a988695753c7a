package com.lanlenex.client.tool;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON through LoganSquare; a text that does not parse gives null.
 */
public class JsonTool {

    @SuppressWarnings("unchecked")
    public static <T> T parseToClass(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json))
            return null;
        try {
            // A map class has no mapper of its own: the object is read as a map of plain values.
            if (Map.class.isAssignableFrom(clazz))
                return (T) new HashMap<>(LoganSquare.parseMap(json, Object.class));
            return LoganSquare.parse(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> parseToList(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json))
            return null;
        try {
            return LoganSquare.parseList(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A mapped object, a list of them, or the maps and lists LoganSquare gives for untyped data.
     */
    @SuppressWarnings("unchecked")
    public static String parseToJson(Object object) {
        if (object == null)
            return null;
        try {
            if (object instanceof List) {
                List<Object> list = (List<Object>) object;
                Object first = list.isEmpty() ? null : list.get(0);
                if (first != null && LoganSquare.supports(first.getClass()))
                    return LoganSquare.serialize(list, (Class<Object>) first.getClass());
                return new JSONArray((Collection<?>) list).toString();
            }
            if (object instanceof Map)
                return new JSONObject((Map<?, ?>) object).toString();
            if (LoganSquare.supports(object.getClass()))
                return LoganSquare.serialize(object);
            return String.valueOf(JSONObject.wrap(object));
        } catch (Exception e) {
            return null;
        }
    }
}

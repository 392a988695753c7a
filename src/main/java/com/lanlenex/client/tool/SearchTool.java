package com.lanlenex.client.tool;

import android.text.TextUtils;

import com.lanlenex.client.manager.PrefsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history, newest first, kept as a JSON list of strings.
 */
public class SearchTool {

    private static final String KEY = "searchRecord";
    private static final int MAX_SIZE = 10;

    public static List<String> getList() {
        List<String> list = JsonTool.parseToList(PrefsManager.getString(KEY), String.class);
        return list == null ? new ArrayList<String>() : list;
    }

    /**
     * Puts the text first; the same text is not kept twice, the oldest goes past the limit.
     */
    public static void saveQueue(String text) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim()))
            return;
        text = text.trim();
        List<String> list = getList();
        list.remove(text);
        list.add(0, text);
        while (list.size() > MAX_SIZE)
            list.remove(list.size() - 1);
        PrefsManager.saveString(KEY, JsonTool.parseToJson(list));
    }

    public static void clearAll() {
        PrefsManager.saveString(KEY, "[]");
    }
}

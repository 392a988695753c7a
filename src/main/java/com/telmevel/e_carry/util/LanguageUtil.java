/*
 * Holds three language choices as display labels in a list, with a map from label to Locale, and
 * applies one by index to the App's resources. init must run before switchLanguage, since
 * switchLanguage reads both collections.
 */
package com.telmevel.e_carry.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.telmevel.e_carry.application.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LanguageUtil {

    public static int planguage;
    public static List<String> language_list;
    public static HashMap<String, Locale> language_map;

    public static void init() {
        language_list = new ArrayList<>();
        // List order fixes the index: 0 follows the system, 1 is simplified Chinese, 2 is
        // traditional Chinese for Taiwan.
        language_list.add("跟随系统");
        language_list.add("简体中文");
        language_list.add("繁體中文（台灣）");

        language_map = new HashMap<String, Locale>();
        // The system locale is captured when init runs, so a later system change is only seen
        // after init is called again.
        language_map.put("跟随系统", Locale.getDefault());
        language_map.put("简体中文", Locale.SIMPLIFIED_CHINESE);
        language_map.put("繁體中文（台灣）", Locale.TAIWAN);
    }

    public static void switchLanguage(int position) {

        // 设置应用语言类型
        Resources resources = App.getInstance().getResources();
        // The shared Configuration is changed in place and then pushed back with
        // updateConfiguration.
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        config.locale = language_map.get(language_list.get(position));
        resources.updateConfiguration(config, dm);
        // Records the applied index. An index outside 0 to 2 throws in the list lookup before this
        // is reached, leaving planguage unchanged.
        planguage = position;
    }

}

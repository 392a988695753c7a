/*
 * Builds the list of main-screen tabs by zipping three parallel arrays: string titles, icon
 * selectors and fragment classes. Each index becomes one TabModel, so index 0 pairs the home title
 * and icon with IndexFragment. The list keeps the arrays' order, which the caller presumably uses
 * as tab order.
 */
package com.lanlenex.client.ui.module;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.fragment.ArticleFragment;
import com.telmevel.e_carry.fragment.SettingFragment;
import com.lanlenex.client.ui.module.collect.CollectFragment;
import com.lanlenex.client.ui.module.index.IndexFragment;
import com.lanlenex.client.ui.module.special.SpecialFragment;

import java.util.ArrayList;
import java.util.List;

public class MainTabViewModelFactory {

    /**
     * Plain holder for one tab; being a non-static inner class, it can only be created through a
     * factory instance.
     */
    public class TabModel {
        public
        @StringRes
        int textResourceId;
        public
        @DrawableRes
        int iconResourceId;
        public Class fragmentClass;
    }

    public List<TabModel> getTabModels() {
        int[] tabNames = {R.string.ecarry_main, R.string.collect,
                R.string.ecarry_weichao, R.string.ecarry_article, R.string.ecarry_my};
        int[] tabImageResources = {R.drawable.selector_main_home, R.drawable.selector_main_collect,
                R.drawable.selector_main_cart, R.drawable.selector_main_camera,
                R.drawable.selector_main_my};
        Class[] tabFragments = {IndexFragment.class,
                CollectFragment.class,
                SpecialFragment.class,
                ArticleFragment.class,
                SettingFragment.class
        };

        List<TabModel> tabModels = new ArrayList<>();

        // The loop length comes from tabNames alone, so the icon and fragment arrays must have at
        // least as many entries. A shorter one throws ArrayIndexOutOfBoundsException, and extra
        // entries in them are silently ignored.
        for (int i = 0; i < tabNames.length; i++) {
            TabModel tabModel = new TabModel();
            tabModel.textResourceId = tabNames[i];
            tabModel.iconResourceId = tabImageResources[i];
            tabModel.fragmentClass = tabFragments[i];
            tabModels.add(tabModel);
        }


        return tabModels;
    }
}

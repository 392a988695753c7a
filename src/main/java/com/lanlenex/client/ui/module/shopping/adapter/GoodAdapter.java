/*
 * Splits a list of shops into pager pages of at most three, building every GoodFragment up front
 * and handing each its slice as JSON under the "data" argument key; the pager then only indexes
 * this prebuilt list.
 */
package com.lanlenex.client.ui.module.shopping.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.model.json.shop.ShopList;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.ui.module.shopping.good.GoodFragment;

import java.util.ArrayList;
import java.util.List;

public class GoodAdapter extends FragmentPagerAdapter {

    List<Fragment> pageList =  new ArrayList<>();

    // 依資料動態創造 fragment
    public GoodAdapter(FragmentManager fm, List<Shop> list) {
        super(fm);
        int listSize = list.size();

        // Stepping by three with the inner break gives the last page the remainder: 7 shops make
        // pages of 3, 3 and 1, and an empty list makes no pages at all.
        for(int index = 0; index < listSize ; index = index + 3 ) {
            GoodFragment fragment = new GoodFragment();
            Bundle bundle = new Bundle();
            List<Shop> pageShops = new ArrayList<>();
            for(int i = 0 ; i<3 ; i++){
                if(index+i >= listSize ) break;
                pageShops.add(list.get(index+i));
            }
            ShopList shopList = new ShopList();
            shopList.data = pageShops;
            bundle.putString("data", JsonTool.parseToJson(shopList));
            fragment.setArguments(bundle);
            pageList.add(fragment);
        }

    }

    @Override
    public Fragment getItem(int position) {
        return pageList.get(position);
    }

    @Override
    public int getCount() {
        return pageList.size();
    }


}

/*
 * Splits a product list into pages of up to three products and gives the pager one FlashFragment
 * per page. Each fragment receives its slice as a JSON string under the key "data". All fragments
 * are built up front in the constructor, so getItem only returns a prebuilt instance and getCount
 * is the page count.
 */
package com.lanlenex.client.ui.module.index.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.model.json.product.MarketProductList;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.ui.module.index.list.FlashFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页限时购FragmentAdapter封装
 *
 */
public class FlashAdapter extends FragmentPagerAdapter {

    List<Fragment> pageList = new ArrayList<>();

    /**
     * Constructor.
     *
     * @param fm
     * @param productList
     */
    public FlashAdapter(FragmentManager fm, List<MarketProduct> productList) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);

        int length = productList.size();
        // The page count is the ceiling of size / 3: for 7 products, i takes 0, 3 and 6, giving
        // pages of 3, 3 and 1. An empty list yields no pages.
        for(int i = 0; i < length ; i = i + 3){
            FlashFragment flashFragment = new FlashFragment();
            Bundle args = new Bundle();
            List<MarketProduct> dataList = new ArrayList<>();

            // 每页放3个data.
            for(int j =0 ;j < 3; j++){
                // 跳过i+3及以后, 即一组3个
                if(i + j > length - 1){
                    break;
                }
                if(i + j <= length - 1){
                    dataList.add(productList.get(i + j));
                }
            }
            MarketProductList myDataList = new MarketProductList();
            myDataList.list = dataList;
            // The slice is wrapped in MarketProductList before serializing, so the fragment
            // receives an object with a list field rather than a bare array.
            args.putString("data", JsonTool.parseToJson(myDataList));
            flashFragment.setArguments(args);
            pageList.add(flashFragment);
        }
    }

    /**
     * Extract the Fragment instance from the Collection at the given position.
     *
     * @param i position in the adapter
     * @return
     */
    @NonNull
    @Override
    public Fragment getItem(int i) {
        return pageList.get(i);
    }

    /**
     * Return the number of items in the backing Collection.
     *
     * @return
     */
    @Override
    public int getCount() {
        return pageList.size();
    }
}

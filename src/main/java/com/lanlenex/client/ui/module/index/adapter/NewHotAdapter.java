/*
 * Chunks the given products into pages of PAGE_ITEM_SIZE and builds one NewHotFragment per page in
 * the constructor. Each fragment gets its products as JSON in the "data" argument. getItem and
 * getCount read only the prebuilt pageList, and nothing in this class changes that list after
 * construction, so the page set is fixed once the adapter exists.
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
import com.lanlenex.client.ui.module.index.list.NewHotFragment;

import java.util.ArrayList;
import java.util.List;

public class NewHotAdapter extends FragmentPagerAdapter {

    /**
     * 每页items数.
     */
    private static final int PAGE_ITEM_SIZE = 3;

    /**
     * fragmentList.
     */
    List<Fragment> pageList = new ArrayList<>();


    /**
     * Constructor.
     * @param fm
     * @param dataList
     */
    public NewHotAdapter(FragmentManager fm, List<MarketProduct> dataList) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);

        int length = dataList.size();
        for(int i = 0; i < length ; i = i + PAGE_ITEM_SIZE){
            NewHotFragment newHotFragment = new NewHotFragment();
            Bundle args = new Bundle();
            List<MarketProduct> pageDatas = new ArrayList<>();

            // 每页放3个data.
            for(int j =0 ;j < PAGE_ITEM_SIZE; j++){
                // 跳过i+3及以后, 即一组3个
                if(i + j > length - 1){
                    break;
                }
                if(i + j <= length - 1){
                    pageDatas.add(dataList.get(i + j));
                }
            }
            MarketProductList myData = new MarketProductList();
            myData.list = pageDatas;
            args.putString("data", JsonTool.parseToJson(myData));
            newHotFragment.setArguments(args);
            pageList.add(newHotFragment);
        }
    }

    /**
     * Extract the Fragment instance from the Collection at the given position.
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
     * @return
     */
    @Override
    public int getCount() {
        return pageList.size();
    }
}

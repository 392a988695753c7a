/*
 * Builds one RecommendFragment per banner, all inside the constructor, passing each banner
 * serialized to JSON under the "data" argument key; getItem and getCount read only that prebuilt
 * list, so later changes to the caller's banner list do not reach the pager.
 */
package com.lanlenex.client.ui.module.shopping.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.ui.module.shopping.recommend.RecommendFragment;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends FragmentPagerAdapter {

    /**
     * Entry i holds the fragment for banner i of the constructor's list.
     */
    List<Fragment> pageList =  new ArrayList<>();

    public RecommendAdapter(FragmentManager fm, List<MainBanner> list) {
        super(fm);
        for(int i =0 ;i< list.size();i++){
            RecommendFragment fragment = new RecommendFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", JsonTool.parseToJson(list.get(i)));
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

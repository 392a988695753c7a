/*
 * Builds one TopBannerFragment per page in the constructor, passing each banner serialized to JSON
 * under the "data" argument key. The pages wrap around for the looping banner: page 0 shows the
 * last banner, pages 1..n the banners in order and page n + 1 the first banner again.
 */
package com.lanlenex.client.ui.module.shopping.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.ui.module.shopping.banner.TopBannerFragment;

import java.util.ArrayList;
import java.util.List;

public class TopBannerAdapter extends FragmentPagerAdapter {

    List<Fragment> pageList = new ArrayList<>();

    public TopBannerAdapter(FragmentManager fm, List<MainBanner> list) {
        super(fm);
        int size = list.size();
        for (int i = 0; i < size + 2; i++) {
            // i = 0 takes the last banner and i = size + 1 the first one.
            int index = (i + size - 1) % size;
            TopBannerFragment fragment = new TopBannerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", JsonTool.parseToJson(list.get(index)));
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

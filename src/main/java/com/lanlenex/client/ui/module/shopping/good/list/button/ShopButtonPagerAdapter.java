/*
 * Holds one ShopButtonListFragment for each ShopTag, all sharing the same change listener. The
 * fragments are created up front in tag order, so page i shows tags.get(i) and the page count
 * equals the number of tags. An empty tag list gives zero pages.
 */
package com.lanlenex.client.ui.module.shopping.good.list.button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanlenex.client.model.json.shop.list.tag.ShopTag;
import com.lanlenex.client.ui.module.service.ServiceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * desc: 为fragment创建一个适配器,参考FragmentPagerAdapter
 */
public class ShopButtonPagerAdapter extends FragmentPagerAdapter {

    /**
     * Filled once in the constructor, so getItem returns these same instances instead of creating
     * new ones.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    public ShopButtonPagerAdapter(FragmentManager fm, List<ShopTag> tags,
                                  ServiceFragment.IChangeButtonListener listener) {
        super(fm);

        for (int i = 0; i < tags.size(); i++) {
            mFragmentList.add(ShopButtonListFragment.newInstance(tags.get(i), listener));
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}

/*
 * Shows the coin details as a two-page ViewPager holding an EarnFragment and a SpendFragment, with
 * two text tabs above it. Tapping a tab moves the pager, and every page change, from a tap or a
 * swipe, marks the matching tab, so the tab state follows the pager.
 */
package com.lanlenex.client.ui.module.mine.member.bonboncoin.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.mine.member.bonboncoin.detail.earn.EarnFragment;
import com.lanlenex.client.ui.module.mine.member.bonboncoin.detail.spend.SpendFragment;

/**
 * The coin details: the coins earned and the coins spent, one page each, chosen by the two tabs
 * or by swiping.
 */
public class DetailActivity extends ActivityBase {

    private TextView earnTab;
    private TextView spendTab;
    private ViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_member_coin_detail);

        ((TextView) findViewById(R.id.text_view_title)).setText(R.string.bon_bon_coin_detail);
        findViewById(R.id.image_view_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        earnTab = findViewById(R.id.coin_earn);
        spendTab = findViewById(R.id.coin_spend);
        viewPager = findViewById(R.id.view_pager);
        // With the activity's fragment manager, FragmentPagerAdapter can reuse pages it has
        // already made there instead of building them again.
        viewPager.setAdapter(new DetailPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        earnTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the current item fires onPageSelected, and that call updates the tabs,
                // so the click does not call selectTab itself.
                viewPager.setCurrentItem(0);
            }
        });
        spendTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
        // Marks the earn tab at start, because the pager opens on page 0 without reporting it to
        // the listener.
        selectTab(0);
    }

    /**
     * Positions 0 and 1 map to the earn and spend tabs. For example, position 1 leaves earn
     * unselected and selects spend.
     */
    private void selectTab(int position) {
        earnTab.setSelected(position == 0);
        spendTab.setSelected(position == 1);
    }

    private static class DetailPagerAdapter extends FragmentPagerAdapter {

        DetailPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 yields a SpendFragment, and a count of 2 keeps positions
            // to 0 and 1, matching the two tabs.
            return position == 0 ? EarnFragment.newInstance() : SpendFragment.newInstance();
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}

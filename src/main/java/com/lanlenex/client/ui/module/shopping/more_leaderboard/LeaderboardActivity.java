/*
 * Shows the leaderboard screen: it binds the views, creates and starts a LeaderboardPresenter,
 * then fills a three-tab TabLayout and a ViewPager whose pages are the praise, hot and collect
 * fragments. Tabs and pages are wired to follow each other, so tapping a tab moves the pager and
 * swiping selects the tab. The back image finishes the activity.
 */
package com.lanlenex.client.ui.module.shopping.more_leaderboard;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.shopping.more_leaderboard.collect.CollectFragment;
import com.lanlenex.client.ui.module.shopping.more_leaderboard.hot.HotFragment;
import com.lanlenex.client.ui.module.shopping.more_leaderboard.praise.PraiseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class LeaderboardActivity extends ActivityBase implements LeaderboardContract.View{

    @BindView(R.id.image_view_bar_back)
    ImageView imageViewBarBack;
    @BindView(R.id.text_view_title)
    TextView textViewBarTitle;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager_layout)
    ViewPager viewpagerLayout;

    private LeaderboardContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_more_leaderboard);
        // Binding must come before setLeaderboard and setTop, because both dereference the bound
        // tab, pager and title views.
        ButterKnife.bind(this);

        // initPresenter has to run before startPresenter, since startPresenter calls start on
        // mPresenter without a null check.
        initPresenter();

        startPresenter();

        setLeaderboard();
        setTop();
    }

    /**
     * 設定上方
     */
    private void setTop(){
        textViewBarTitle.setText(R.string.leaderboard);
    }

    /**
     * 設定排行
     */
    private void setLeaderboard(){

        //添加title
        tab.addTab(tab.newTab().setText(getString(R.string.praise)));
        // Tab order (praise, hot, collect) must match the page order in MyPagerAdapter, because
        // the two listeners below map tab index i to page i.
        tab.addTab(tab.newTab().setText(getString(R.string.shop_hot)));
        tab.addTab(tab.newTab().setText(getString(R.string.collect)));
        // With three pages, a limit of 2 keeps every other page alive around any current page, so
        // switching tabs never destroys a page.
        viewpagerLayout.setOffscreenPageLimit(2);
        viewpagerLayout.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        // keep tabs and pages in sync in both directions
        viewpagerLayout.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        tab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpagerLayout));
    }

    @Override
    public void setPresenter(LeaderboardContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Leaves an existing presenter, such as one handed in through setPresenter, in place; only a
     * null field gets a new LeaderboardPresenter.
     */
    private void initPresenter(){
        if(mPresenter != null)
            return;

        mPresenter = new LeaderboardPresenter(this);
    }

    private void startPresenter(){
        mPresenter.start();
    }

    /**
     * Serves a fixed list of three fragments built once in the constructor; getItem returns the
     * same instance for a position each time, and the count is that list's size, three.
     */
    private static class MyPagerAdapter extends FragmentPagerAdapter{
        List<Fragment> pageList = new ArrayList<>();

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);

            pageList.add(PraiseFragment.newInstance());
            pageList.add(HotFragment.newInstance());
            pageList.add(CollectFragment.newInstance());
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

    @OnClick(R.id.image_view_bar_back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows a two-page evaluations screen, with shop evaluations first and product evaluations second,
 * using a TabLayout and a ViewPager kept in step. onCreate binds the views, creates the presenter
 * and reads the "id" and "tag" extras, then builds the tabs and the pager adapter. The tab order
 * must match the fragment order in MyPagerAdapter because the two are linked only by position. The
 * extras are kept in fields and exposed through getInfoId and getType.
 */
package com.lanlenex.client.ui.module.shop.evaluation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lanlenex.client.ui.module.shop.evaluation.product.ProductFragment;
import com.lanlenex.client.ui.module.shop.evaluation.shop.ShopFragment;

import java.util.ArrayList;
import java.util.List;

public class ShopEvaluationActivity extends ActivityBase implements ShopEvaluationContract.View {

    @BindView(R.id.image_view_bar_back) ImageView imageViewBarBack;
    @BindView(R.id.text_view_title) TextView textViewBarTitle;
    @BindView(R.id.tab) TabLayout tab;
    @BindView(R.id.view_pager) ViewPager viewPager;

    private ShopEvaluationContract.Presenter mPresenter;

    /**
     * Holds the value of the "tag" extra, which is -1 when absent.
     */
    private int commentTag;
    /**
     * Holds the value of the "id" extra, which is 0 when absent.
     */
    private long orgId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_evaluation);
        ButterKnife.bind(this);
        initPresenter();
        getData();
        setTopBar();
        initTab();
        initViewPager();
    }

    protected void initPresenter() {
        if(mPresenter!=null){return;}
        new ShopEvaluationPresenter(this);
    }

    private void getData() {
        Intent intent = this.getIntent();
        orgId = intent.getLongExtra("id",0);
        commentTag = intent.getIntExtra("tag",-1);
    }

    private void setTopBar() {
        textViewBarTitle.setText(R.string.comment_list);
    }

    private void initTab() {
        tab.addTab(tab.newTab().setText(getString(R.string.shop_detail_shop_evaluation)));
        tab.addTab(tab.newTab().setText(getString(R.string.shop_detail_product_evaluation)));
        // Selecting a tab moves the pager to the page at the same index.
        tab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    private void initViewPager() {
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Swiping the pager selects the matching tab, and together with the tab listener this
        // keeps the two in sync in both directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
    }

    /**
     * Returns the id read in getData, which is still 0 before onCreate has run.
     */
    public long getInfoId() {
        return orgId;
    }

    public int getType() {
        return commentTag;
    }

    @Override
    public void setPresenter(ShopEvaluationContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick(R.id.image_view_bar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Holds the two fragments, created once in the constructor, and serves them by position, so
     * the list order decides which page each tab shows.
     */
    private static class MyPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> pageList = new ArrayList<>();

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
            pageList.add(ShopFragment.newInstance());
            pageList.add(ProductFragment.newInstance());
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            // The index comes from the pager, which asks only for positions below getCount, here 0
            // or 1.
            return pageList.get(i);
        }

        @Override
        public int getCount() {
            return pageList.size();
        }
    }
}

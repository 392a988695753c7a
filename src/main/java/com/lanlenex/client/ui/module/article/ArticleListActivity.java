/*
 * Shows a three-page pager of buy, play and live fragments under a top bar whose back button
 * finishes the activity, with a radio group kept in step with the pager. onCreate binds views,
 * then creates the presenter, styles the bar, wires the radio group and builds the pager, in that
 * order. A radio check moves the pager, and a page selection checks the matching radio, so either
 * control drives the other. The first page shown comes from the "buttonId" intent extra, or page 0
 * when it is absent.
 */
package com.lanlenex.client.ui.module.article;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.article.buy.BuyFragment;
import com.lanlenex.client.ui.module.article.live.LiveFragment;
import com.lanlenex.client.ui.module.article.play.PlayFragment;
import com.lanlenex.client.ui.transformer.SimplePageTransformer;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity extends ActivityBase implements IArticleListContract.IView {
    @BindView(R.id.image_view_bar_back)
    ImageView imageViewBarBack;
    @BindView(R.id.text_view_title)
    TextView textViewBarTitle;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;

    private IArticleListContract.IPresenter mPresenter;
    /**
     * Stays -1 until setViewPager reads the intent extra into it.
     */
    private int page = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_list);
        ButterKnife.bind(this);

        initPresenter();
        initTopBar();
        initRadio();
        setViewPager();
    }

    /**
     * The presenter's constructor calls setPresenter on this view, so creating it is enough to
     * fill mPresenter; the new object need not be kept here.
     */
    protected void initPresenter() {
        if (mPresenter != null) {
            // 設過view就不需要重新new 及 設定 view
        } else {
            new ArticleListPresenter(this);
        }
    }

    protected void initTopBar() {
        imageViewBarBack.setImageResource(R.drawable.icon_back_white);
        topLayout.setBackgroundResource(R.color.pink_2);
        textViewBarTitle.setText(getString(R.string.ecarry_article));
        textViewBarTitle.setTextColor(Color.WHITE);
    }

    private void initRadio() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedID) {
                switch (checkedID) {
                    case R.id.buy:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.play:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.live:
                        viewPager.setCurrentItem(2);
                        break;
                }
            }
        });

        // initRadio runs before setViewPager, so this first check fires the listener while the
        // pager has no adapter yet; the page actually shown is set later from the intent extra.
        radiogroup.check(R.id.buy);
    }

    //*****************
    //    ViewPager
    //*****************
    private void setViewPager() {
        Intent intent = getIntent();

        // With three pages, a limit of 2 keeps every fragment alive whichever page is current,
        // e.g. on page 0 pages 1 and 2 are both retained.
        final int PAGE_NUM = 2;
        viewPager.setOffscreenPageLimit(PAGE_NUM);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.setPageTransformer(false, new SimplePageTransformer());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Mirrors the radio listener's mapping, and the check calls back into it, which
                // asks for the page that is already current.
                switch (i) {
                    case 0:
                        radiogroup.check(R.id.buy);
                        break;
                    case 1:
                        radiogroup.check(R.id.play);
                        break;
                    case 2:
                        radiogroup.check(R.id.live);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The extra is used directly as a page index, 0 for buy, 1 for play and 2 for live, not as
        // a view id.
        page = intent.getIntExtra("buttonId", 0);

        viewPager.setCurrentItem(page);
    }

    //Fragment
    private static class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Filled once per adapter in buy, play, live order, which must match the indexes used by
         * both listeners; BuyFragment.newInstance hands back a shared instance.
         */
        List<Fragment> pageList = new ArrayList<>();

        MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            pageList.add(BuyFragment.newInstance());
            pageList.add(PlayFragment.newInstance());
            pageList.add(LiveFragment.newInstance());
        }

        @Override
        public Fragment getItem(int i) {
            return pageList.get(i);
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


    /**
     * Called from the presenter's constructor during initPresenter.
     */
    @Override
    public void setPresenter(IArticleListContract.IPresenter presenter) {
        mPresenter = presenter;
    }
}

/*
 * Tabbed article section: each tab is an article type and each page holds that type's articles.
 * setData rebuilds the tabs and pages from a MainComposite and hides the whole section when the
 * types or the articles are missing. Two listeners keep the tab and the page in step. Tab index i
 * always matches page index i, because setTab adds one tab and one page together for each type.
 */
package com.lanlenex.client.ui.module.discover;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.article.MainArticle;
import com.lanlenex.client.model.json.article.MainArticleType;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.ViewGroupPagerAdapter;
import com.lanlenex.client.ui.base.InjectViewBase;

import java.util.ArrayList;
import java.util.List;

public class DiscoverArticle extends InjectViewBase {
    @BindView(R.id.layout_article_list)
    LinearLayout mParentLayout;
    @BindView(R.id.tab_layout_article_list)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager_article_list)
    ViewPager mViewPager;

    /**
     * The adapter is created on the first non-empty setData and reused after that.
     */
    protected ViewGroupPagerAdapter mPagerAdapter;
    /**
     * Holds one inflated page per article type, in the same order as the tabs.
     */
    protected List<ViewGroup> mArticleViews = new ArrayList<>();

    public void init(View rootView, Activity context) {
        super.init(rootView);
        initTabLayout(context);
        initViewPager();
    }

    protected void initViewPager() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab fires onTabSelected. That call does nothing here, because the
                // page is already current.
                mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    protected void initTabLayout(final Activity context) {
        mTabLayout.setTabTextColors(ContextCompat.getColor(context, R.color.gray), ContextCompat.getColor(context, R.color.black2));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Without this check, a page swipe would select the tab, and the tab would set the
                // same page again.
                if (position != mViewPager.getCurrentItem())
                    mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void setData(MainComposite data, final Activity context) {
        // The pages are cleared even on empty data, but the adapter keeps its old pages until the
        // next update.
        mArticleViews.clear();

        // Each missing part hides the section. For example, three types with a null article list
        // count as empty.
        boolean isEmpty = data == null || CollectionTool.isEmpty(data.articleTypes)
                || CollectionTool.isEmpty(data.articles);
        UITool.showViewOrGone(mParentLayout, !isEmpty);

        if (!isEmpty) {
            setTab(data.articleTypes, data.articles, context);
            if (mPagerAdapter == null) {
                mPagerAdapter = new ViewGroupPagerAdapter();
                mViewPager.setAdapter(mPagerAdapter);
            }
            mPagerAdapter.update(mArticleViews);
        }
    }

    protected void setTab(List<MainArticleType> types, List<MainArticle> articles, final Activity context) {
        // Old tabs are removed so that a refresh does not add tabs after the previous ones.
        mTabLayout.removeAllTabs();
        mArticleViews.clear();

        for (MainArticleType type : types) {
            mTabLayout.addTab(mTabLayout.newTab().setText(type.title));
            // The page for each type is added right after its tab, which keeps their indices
            // equal.
            setArticle(type.type, articles, context);
        }
    }

    protected void setArticle(int type, List<MainArticle> allArticle, final Activity context) {
        List<MainArticle> articles = getArticleByType(type, allArticle);

        // The page is inflated with no parent, so it is only attached when the adapter adds it.
        LinearLayout layout = (LinearLayout) (LayoutInflater.from(context).inflate(R.layout.item_shop_list_view, null));
        ListView listView = (ListView) layout.findViewById(R.id.list_view_shop_list);
        mArticleViews.add(layout);
    }

    /**
     * Returns a new list of matches, in their original order. For example, articles of type 1, 2,
     * 1 with type 1 give the first and third. A null or empty input gives an empty list.
     */
    protected List<MainArticle> getArticleByType(int type, List<MainArticle> allArticle) {
        List<MainArticle> articles = new ArrayList<>();
        if (CollectionTool.isEmpty(allArticle))
            return articles;

        for (MainArticle article : allArticle) {
            if (article.type == type)
                articles.add(article);
        }

        return articles;
    }
}

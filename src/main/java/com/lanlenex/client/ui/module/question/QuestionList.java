/*
 * Builds the help-center question tabs: three fixed tabs, each backed by an UltimateRecyclerView
 * page in a ViewPager, with tab taps and page swipes kept in step. setData runs after init. It
 * creates one list per tab, each with a QuestionRecyclerAdapter whose type is the tab position,
 * and starts each list's first page request. Each list loads more pages as it scrolls, with the
 * page number taken from its item count. A pull-to-refresh on any list clears and reloads all of
 * them through the shared refresh listeners. The type and first question id given to init choose
 * the starting tab and go along with that tab's requests.
 */
package com.lanlenex.client.ui.module.question;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.adapter.QuestionRecyclerAdapter;
import com.lanlenex.client.ui.adapter.ViewGroupPagerAdapter;
import com.lanlenex.client.ui.base.InjectViewBase;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class QuestionList extends InjectViewBase {
    @BindView(R.id.tab_layout_question_list)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager_question_list)
    ViewPager mViewPager;

    protected ViewGroupPagerAdapter mPagerAdapter;
    /**
     * Page views in tab order; setData passes this list to the pager adapter.
     */
    protected List<ViewGroup> mQuestionViews = new ArrayList<>();

    private int mType;
    /**
     * Sent with every request from the list whose type equals mType; every other list sends -1.
     */
    private long mFirstId;

    /**
     * Page size for every request; also the divisor for page numbers and the threshold for whether
     * another page may exist.
     */
    protected final int mLoadCount = 20;

    /**
     * One entry per list, each clearing that list and reloading page 1; refreshQuestion runs them
     * all.
     */
    protected List<SwipeRefreshLayout.OnRefreshListener> mQuestionRefreshListeners = new ArrayList<>();

    public void init(View rootView, Activity activity, int type, long id) {
        super.init(rootView);
        mType = type;
        mFirstId = id;
        initTabLayout(activity);
        initViewPager();
    }

    protected void initViewPager() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the selected tab in step when the user swipes between pages.
                mTabLayout.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    protected void initTabLayout(Activity activity) {
        mTabLayout.addTab(mTabLayout.newTab().setText(activity.getString(R.string.hot_question)));//將"熱門問題"加入分頁頁籤
        mTabLayout.addTab(mTabLayout.newTab().setText(activity.getString(R.string.latest_publish)));//將"最新發佈"加入分頁頁籤
        mTabLayout.addTab(mTabLayout.newTab().setText(activity.getString(R.string.wait_answer)));//將"等待回答"加入分頁頁籤

        mTabLayout.setTabTextColors(ContextCompat.getColor(activity, R.color.gray),ContextCompat.getColor(activity, R.color.black2));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                // Skips setCurrentItem when the pager is already on that page, so a tab selected
                // from onPageSelected does not set the page a second time.
                if (pos != mViewPager.getCurrentItem()) {
                    mViewPager.setCurrentItem(pos);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void setData(IQuestionContract.IPresenter presenter, Activity activity) {
        setQuestion(presenter, activity);
        // The adapter is created and attached once; later calls only update it with the current
        // views.
        if(mPagerAdapter == null) {
            mPagerAdapter = new ViewGroupPagerAdapter();
            mViewPager.setAdapter(mPagerAdapter);
        }
        mPagerAdapter.update(mQuestionViews);
        // Types above 0 jump to that tab; 0 and the default -1 stay on the first page.
        if(mType > 0) {
            mViewPager.setCurrentItem(mType);
        }
    }

    protected void setQuestion(IQuestionContract.IPresenter presenter, Activity activity) {
        mQuestionViews.clear();
        mQuestionRefreshListeners.clear();
        // One list per tab, so initTabLayout must have added the tabs first; the adapter type i is
        // the tab position that is compared with mType.
        for (int i = 0 ; i < mTabLayout.getTabCount() ; i++) {
            //建置LayoutManager
            LinearLayoutManager recyclerViewlayoutManager = new LinearLayoutManager(activity);//建置內容
            recyclerViewlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//垂直排列
            recyclerViewlayoutManager.setAutoMeasureEnabled(true);//將清單重新測量以創建靈活的清單內容
            // Inflated without a parent; the pager shows it after it is added to mQuestionViews.
            final UltimateRecyclerView recyclerView = (UltimateRecyclerView) LayoutInflater.from(activity).inflate(R.layout.item_question_recycler, null);//取出繪製分頁的內容清單
            recyclerView.setLayoutManager(recyclerViewlayoutManager);//將內容Layout加入清單
            recyclerView.setEmptyView(R.layout.item_empty_content, UltimateRecyclerView.EMPTY_CLEAR_ALL, UltimateRecyclerView.EMPTY_CLEAR_ALL);

            final QuestionRecyclerAdapter adapter = new QuestionRecyclerAdapter(activity, i);
            recyclerView.setAdapter(adapter);
            // Sets up scrolling, refresh and the first page request before the view is added to
            // the page list.
            setRecyclerListener(presenter, recyclerView, adapter);
            recyclerView.enableDefaultSwipeRefresh(true);
            mQuestionViews.add(recyclerView);
        }
    }

    private void setRecyclerListener(final IQuestionContract.IPresenter presenter, final UltimateRecyclerView recyclerView, final QuestionRecyclerAdapter adapter) {
        //滾動時載入分頁
        recyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                //計算載入分頁
                loadQuestion(presenter, (itemsCount / mLoadCount) + 1, recyclerView, adapter);
            }
        });

        //下滑刷新時動作
        recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down on any one tab reloads every tab, not just this one.
                refreshQuestion();
            }
        });

        SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old items are cleared before page 1 is requested again.
                adapter.clearData();
                loadQuestion(presenter, 1, recyclerView, adapter);
            }
        };

        mQuestionRefreshListeners.add(refreshListener);

        //第一次請求問題
        loadQuestion(presenter, 1, recyclerView, adapter);

    }

    /**
     * 刷新所有清單
     */
    public void refreshQuestion() {
        // Does nothing until setData has built the lists.
        if(!mQuestionRefreshListeners.isEmpty()) {
            for(SwipeRefreshLayout.OnRefreshListener listener : mQuestionRefreshListeners) {
                listener.onRefresh();
            }
        }
    }

    /**
     * 請求問題API
     * @param presenter
     * @param index
     * @param recyclerView
     * @param adapter
     */
    protected void loadQuestion(final IQuestionContract.IPresenter presenter, final int index, final UltimateRecyclerView recyclerView, final QuestionRecyclerAdapter adapter) {
        // The spinner shows for every request, including load-more pages; the callback turns it
        // off.
        recyclerView.setRefreshing(true);

        // 只有指定類型的清單才帶入第一個問題 Id
        long id = -1;
        if(adapter.getType() == mType) {
            id = mFirstId;
        }

        presenter.loadQuestion(adapter.getType(), index, mLoadCount, id, new ILoadDataListener<QuestionComposite>() {
            @Override
            public void callback(QuestionComposite data, int status) {
                recyclerView.setRefreshing(false);//載入完成將動畫停下
                //是否存在問題
                boolean isEmpty = data == null || CollectionTool.isEmpty(data.questions);
                List<Question> questions = isEmpty ? null : data.questions;

                //判斷是否要去再度尋找問題
                setHasMoreQuestion(!isEmpty && questions.size() >= mLoadCount);
                //判斷是否有資料，無資料時顯示"空值"圖片
                showEmptyView(recyclerView, isEmpty && index == 1);

                // 取得問題後更新
                if(!isEmpty) {
                    // An empty result leaves the adapter unchanged.
                    adapter.updateData(questions);
                }
            }

            /**
             * 決定是否問題還要繼續下一頁
             * @param hasMore
             */
            private void setHasMoreQuestion(boolean hasMore) {
                if(hasMore) {
                    recyclerView.reenableLoadmore();
                } else {
                    recyclerView.disableLoadmore();
                }
            }

            /**
             * 是否顯示"清單無資料"圖片
             * @param recyclerView
             * @param show
             */
            private void showEmptyView(UltimateRecyclerView recyclerView, boolean show) {
                if(show) {
                    recyclerView.showEmptyView();
                } else {
                    recyclerView.hideEmptyView();
                }
            }
        });
    }
}

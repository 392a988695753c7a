/*
 * Builds a home screen fragment that fetches six server sections and lays each one into its own
 * part of a scrolling page. onCreateView inflates the layout once, binds views in initView and
 * starts the requests in initData, and pull-to-refresh runs initData again. Five requests go to
 * the same activity endpoint with a different "type" value. Each success callback stores the
 * parsed list in a public field and passes it to a setter that builds views: the top pager, the
 * category pages, the tail image grid, the bottom banner list or the discovery list. The sixth
 * request loads text definitions into TextDefUtils. Clicks on the built views turn a link type
 * into an Intent for a detail screen, and scroll callbacks switch the header's search icon and
 * fade in its background.
 */
package com.telmevel.e_carry.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.CategoryAct;
import com.telmevel.e_carry.activity.CategoryGoodsListAct;
import com.telmevel.e_carry.activity.SearchProductAct;
import com.telmevel.e_carry.activity.ShopGoodsListAct;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.activityfragment.TWGoodsDetailsAct;
import com.telmevel.e_carry.activityloadingbase.FindDetailAct;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.adapter.CategoryPagerAdapter;
import com.telmevel.e_carry.adapter.FindListAdapter;
import com.telmevel.e_carry.adapter.MainBottomBannerAdapter;
import com.telmevel.e_carry.adapter.ViewPagerAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.ArticleYouwuBean;
import com.telmevel.e_carry.bean.HomeBottomBean;
import com.telmevel.e_carry.bean.HomeCenterBean;
import com.telmevel.e_carry.bean.HomeHasBean;
import com.telmevel.e_carry.bean.HomeTailBean;
import com.telmevel.e_carry.bean.HomeTopBean;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.MainBottomBannerBean;
import com.telmevel.e_carry.bean.TextBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.TextDefUtils;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.MyScrollView;
import com.telmevel.e_carry.view.ObservableScrollView;
import com.telmevel.e_carry.view.ScrollViewListener;
import com.telmevel.e_carry.webview.ArticleDetailsAct;
import com.telmevel.e_carry.webview.FestivalAct;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

/**
 * The fragment is its own listener for most events: header icon clicks, MyScrollView scrolls,
 * banner pager page changes, pull-to-refresh and item clicks on both list views. onClick and
 * onItemClick therefore tell their sources apart by view id, so any new view wired to this
 * instance needs its own case there.
 */
public class MainFragmentV3 extends Fragment implements View.OnClickListener, View.OnTouchListener, ScrollViewListener, ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    /**
     * Key under which the one-based position of a tapped item goes into analytics event maps, both
     * for category items and for discovery list rows.
     */
    private static final String LOCATION = "LOCATION";
    private ViewSwitcher mSwitcher;
    private ImageView scan;
    private ImageView search;
    private LinearLayout llBottomBanner;
    private FrameLayout headLayout;
    private LinearLayout gone;
    private RelativeLayout relativeLayout;
    private TextView search_long;
    private ImageView category;
    ViewPagerAdapter mViewPagerAdapter;
    private DisplayImageOptions options;
    private DisplayImageOptions optionsTX;
    private ImageLoadingListener animateFirstListener;
    /**
     * Auto-scroll interval of the top banner in milliseconds. setTopData passes it to setInterval,
     * so a page changes every four seconds.
     */
    private final int TIME = 4000;
    /**
     * Each of these lists is replaced by the parsed result of a successful fetch. onItemClick
     * reads bottomList and bottomBannerList by list-view position, so each must match the rows its
     * adapter was built from.
     */
    public ArrayList<HomeTopBean> topList = new ArrayList<HomeTopBean>();
    public ArrayList<HomeCenterBean> centerList = new ArrayList<HomeCenterBean>();
    public ArrayList<HomeTailBean> tailList = new ArrayList<HomeTailBean>();
    public ArrayList<HomeBottomBean> bottomList = new ArrayList<HomeBottomBean>();
    public ArrayList<MainBottomBannerBean> bottomBannerList = new ArrayList<MainBottomBannerBean>();
    public ArrayList<HomeHasBean> hasList = new ArrayList<HomeHasBean>();
    private LoadingDialog mLoadingDialog;

    private TextView indicator;
    private View layoutView;
    private AutoScrollViewPager mViewPager;

    private LinearLayout bannerLayout;
    private MyScrollView mScrollView;
    private String url = "http://images.example/3000/65/1443090711661.jpg";
    /**
     * Format for the banner counter, current page first and total second, for example "2/5" on the
     * second of five pages.
     */
    private String percent = "%d/%d";

    private ListView findView;
    private ViewFlipper flipperGone;
    private FindListAdapter adapter;
    private MainBottomBannerAdapter adapterBottomBanner;
    private LinearLayout up3;
    private LinearLayout down3;

    private ListView lvBottomBanner;
    private TextView more;
    private Activity mActivity;

    private ImageView banner1;
    private ImageView banner2;
    private ImageView banner3;
    private ImageView banner4;
    private ImageView banner5;
    private ImageView banner6;

    private LinearLayout find;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so this
     * one must stay even though it is empty.
     */
    public MainFragmentV3() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept in a field and reused. Only the first call inflates, binds and
        // requests data. Later calls hand back the same tree with its loaded content and do not
        // fetch again.
        if (layoutView == null) {
            // With a null root, the layout_* attributes on the layout's top element have no parent
            // to resolve against. The fragment manager attaches the returned view itself.
            layoutView = inflater.inflate(R.layout.frag_main_v3, null);
            initView();
            initData();
        } else {
            // A view can have only one parent. A reused tree still attached to the previous
            // container must be detached first, or adding it again throws IllegalStateException.
            ViewGroup parent = (ViewGroup) layoutView.getParent();

            if (parent != null) {
                parent.removeView(layoutView);
            }
        }
        return layoutView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mActivity is the Context for the loading dialog, every request, every inflater and every
        // Intent here. onAttach runs before onCreateView, so it is set by the time initView uses
        // it.
        mActivity = activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-scroll runs only while the fragment is resumed and is stopped again in onPause. The
        // analytics page start and end calls use the same page name so they pair up.
        mViewPager.startAutoScroll();
        MobclickAgent.onPageStart("MainFragmentV3");
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stopping here balances the start in onResume, so the pager does not keep switching pages
        // while the fragment is not visible.
        mViewPager.stopAutoScroll();
        MobclickAgent.onPageEnd("MainFragmentV3");
    }

    /**
     * Binds every view field, registers this fragment as listener and builds the image options. It
     * must run before initData, because the request callbacks write into these fields.
     */
    private void initView() {
        llBottomBanner = (LinearLayout) layoutView.findViewById(R.id.ll_bottom_banner);
        lvBottomBanner = (ListView) layoutView.findViewById(R.id.lv_bottom_banner);
        mSwitcher = (ViewSwitcher) layoutView.findViewById(R.id.viewSwitcher);
        scan = (ImageView) layoutView.findViewById(R.id.iv_scan);
        search = (ImageView) layoutView.findViewById(R.id.iv_search);
        category = (ImageView) layoutView.findViewById(R.id.iv_category);
        search_long = (TextView) layoutView.findViewById(R.id.tv_search);

        mViewPager = (AutoScrollViewPager) layoutView.findViewById(R.id.vp_banner);
        flipperGone = (ViewFlipper) layoutView.findViewById(R.id.vs_gone);
        bannerLayout = (LinearLayout) layoutView.findViewById(R.id.ll_banner);
        headLayout = (FrameLayout) layoutView.findViewById(R.id.fl_head);
        indicator = (TextView) layoutView.findViewById(R.id.tv_indicator);
        more = (TextView) layoutView.findViewById(R.id.tv_more_find);
        more.setOnClickListener(this);
        banner1 = (ImageView) layoutView.findViewById(R.id.iv_banner1);
        banner2 = (ImageView) layoutView.findViewById(R.id.iv_banner2);
        banner3 = (ImageView) layoutView.findViewById(R.id.iv_banner3);
        banner4 = (ImageView) layoutView.findViewById(R.id.iv_banner4);
        banner5 = (ImageView) layoutView.findViewById(R.id.iv_banner5);
        banner6 = (ImageView) layoutView.findViewById(R.id.iv_banner6);

        findView = (ListView) layoutView.findViewById(R.id.lv_find);
        relativeLayout = (RelativeLayout) layoutView.findViewById(R.id.rl_top);
        // mutate gives this view its own drawable state, so changing the alpha does not affect
        // other views that load the same background resource. The header starts fully transparent,
        // and onScrollChanged raises the alpha as the page scrolls.
        relativeLayout.getBackground().mutate().setAlpha(0);
        mScrollView = (MyScrollView) layoutView.findViewById(R.id.sv_all);
        // These scroll callbacks drive both the search icon switch and the header fade in
        // onScrollChanged.
        mScrollView.setScrollViewListener(this);

        mSwipeRefreshLayout = (SwipeRefreshLayout) layoutView.findViewById(R.id.pull_to_refresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.bluegreen);
        // A pull-down gesture calls onRefresh, which reloads every section.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        scan.setOnClickListener(this);
        search.setOnClickListener(this);
        category.setOnClickListener(this);
        search_long.setOnClickListener(this);

        // Images that have no URI or fail to load show the bg drawable. They are cached in memory
        // and on disk, and decoded as RGB_565, which uses two bytes per pixel instead of four for
        // ARGB_8888.
        animateFirstListener = new AnimateFirstDisplayListener();
        // Shared by the top pager, category items and tail banners. A change here affects all
        // three.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.bg)
                .showImageOnFail(R.drawable.bg)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer())
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // Same caching and decoding as options, but the tx drawable is also shown while the image
        // is still loading.
        optionsTX = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.tx)
                .showImageForEmptyUri(R.drawable.tx)
                .showImageOnFail(R.drawable.tx)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer())
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        up3 = (LinearLayout) layoutView.findViewById(R.id.ll_up3);
        down3 = (LinearLayout) layoutView.findViewById(R.id.ll_down3);
        find = (LinearLayout) layoutView.findViewById(R.id.ll_find);
        gone = (LinearLayout) layoutView.findViewById(R.id.ll_gone);


        // Builds the label around the localized string, with three arrows and three spaces on each
        // side.
        more.setText("<<<" + "   " + UIUtils.getString(R.string.main_more) + "   " + ">>>");
        // The counter stays hidden until setTopData has at least one page to count.
        indicator.setVisibility(View.GONE);

        layoutView.findViewById(R.id.iv_footprint).setOnClickListener(this);

        // Only binds the category pager and its indicator. The pages themselves are built in
        // setIndexCategory once the center request returns.
        initCategoryView();
        // This dialog is passed only to the bottom banner request. The other requests pass null.
        mLoadingDialog = new LoadingDialog(mActivity);
    }


    private CircleIndicator mCategoryIndicator;
    private ViewPager mCategoryViewPager;

    private void initCategoryView() {

        mCategoryViewPager = (ViewPager) layoutView.findViewById(R.id.viewpager_category);
        mCategoryIndicator = (CircleIndicator) layoutView.findViewById(R.id.indicator_category);

    }

    @Override
    public void onRefresh() {
        initData();
    }

    /**
     * Starts all six requests. Each callback updates only its own section and does not use another
     * request's result, so the sections fill in independently.
     */
    private void initData() {
        findActivityTop();
        findActivityCenter();
        findActivityTail();
        findActivityBottomBanner();
        findActivityBottom();
        // The ll_gone block is hidden on every load, including each refresh.
        gone.setVisibility(View.GONE);
        findTexts();
        
    }

    /**
     * Requests type "top" for the auto-scrolling header pager. This is the only request that
     * drives the pull-to-refresh spinner.
     */
    private void findActivityTop() {
        Map<String, String> map = Tools.getHashMap2("type", "top");
        HttpTookit.kjPost(UrlAddr.findActivity(), map, mActivity, null, new HttpInterface() {
            @Override
            public void onPreStart() {
                // post queues the change on the view's message queue instead of setting it
                // directly from inside the callback.
                mSwipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(true);
                    }
                });

            }

            @Override
            public void onSuccess(String str) {
                HttpBean httpBean = Parse.parseHttpBean(str);
                // When the state is false, the toast text is looked up by httpBean.code in
                // App.msgMap, and the section keeps whatever it showed before.
                if (httpBean.state) {
                    // The field is replaced before setTopData runs, because onPageSelected reads
                    // topList, not the argument, to build the counter.
                    topList = Parse.parseActivityTop(httpBean.list);
                    setTopData(topList);
                } else {
                    App.getApp().toastMy(App.msgMap.get(httpBean.code));
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
            }

            @Override
            public void onFinish() {
                // The spinner is cleared in onFinish, not in onSuccess, so clearing it does not
                // depend on the response parsing or on its state flag.
                mSwipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        });
    }

    /**
     * Requests type "center" and builds the swipeable category pages from the result.
     */
    private void findActivityCenter(){
        Map<String, String> map = Tools.getHashMap2("type", "center");
        HttpTookit.kjPost(UrlAddr.findActivity(), map, mActivity, null, new HttpInterface() {
            @Override
            public void onPreStart() {}

            @Override
            public void onSuccess(String str) {
                HttpBean httpBean = Parse.parseHttpBean(str);
                if (httpBean.state) {
                    centerList = Parse.parseActivityCenter(httpBean.list);
                    setIndexCategory(centerList);
                } else {
                    App.getApp().toastMy(App.msgMap.get(httpBean.code));
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {}

            @Override
            public void onFinish() {}
        });
    }

    /**
     * Requests type "tail", which fills the grid of up to six fixed image banners.
     */
    private void findActivityTail(){
        Map<String, String> map = Tools.getHashMap2("type", "tail");
        HttpTookit.kjPost(UrlAddr.findActivity(), map, mActivity, null, new HttpInterface() {
            @Override
            public void onPreStart() {}

            @Override
            public void onSuccess(String str) {
                HttpBean httpBean = Parse.parseHttpBean(str);
                if (httpBean.state) {
                    tailList = Parse.parseActivityTail(httpBean.list);
                    setTailData(tailList);
                } else {
                    App.getApp().toastMy(App.msgMap.get(httpBean.code));
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {}

            @Override
            public void onFinish() {}
        });
    }
    /**
     * Requests type "bottom" for the discovery list. onItemClick later indexes bottomList by row
     * position.
     */
    private void findActivityBottom(){
        Map<String, String> map = Tools.getHashMap2("type", "bottom");
        HttpTookit.kjPost(UrlAddr.findActivity(), map, mActivity, null, new HttpInterface() {
            @Override
            public void onPreStart() {}

            @Override
            public void onSuccess(String str) {
                HttpBean httpBean = Parse.parseHttpBean(str);
                if (httpBean.state) {
                    bottomList = Parse.parseActivityBottom(httpBean.list);
                    setBottomData(bottomList);
                } else {
                    App.getApp().toastMy(App.msgMap.get(httpBean.code));
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {}

            @Override
            public void onFinish() {}
        });
    }

    /**
     * Requests type "BOTTOM_BANNER". This is the only request that passes the loading dialog. A
     * false state and a transport failure both hide the whole section, while the other sections
     * keep their old views on failure.
     */
    private void findActivityBottomBanner() {
        Map<String, String> map = Tools.getHashMap2("type", "BOTTOM_BANNER");
        HttpTookit.kjPost(UrlAddr.findActivity(), map, mActivity, mLoadingDialog, new HttpInterface() {
            @Override
            public void onPreStart() {
            }

            @Override
            public void onSuccess(String str) {
                HttpBean httpBean = Parse.parseHttpBean(str);
                if (httpBean.state) {
                    // The field keeps the full parsed list even if setBottomBannerData shows only
                    // part of it.
                    bottomBannerList = Parse.parseMainBottomBanner(httpBean.list);
                    setBottomBannerData(bottomBannerList);
                } else {
                    llBottomBanner.setVisibility(View.GONE);
                    App.getApp().toastMy(App.msgMap.get(httpBean.code));
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                llBottomBanner.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {}
        });
    }

    /**
     * Loads text definitions with an empty parameter map and hands them to TextDefUtils. It has no
     * view of its own, and a false state or a failure is ignored without a toast.
     */
    private void findTexts(){
        Map<String, String> map = Tools.getHashMap2();
        HttpTookit.kjPost(UrlAddr.findTexts(), map, mActivity, null, new HttpInterface() {
            @Override
            public void onPreStart() {}

            @Override
            public void onSuccess(String str) {
                HttpBean httpBean = Parse.parseHttpBean(str);
                if (httpBean.state) {
                    List<TextBean> textList = Parse.parseList(httpBean.list,TextBean.class);
                    TextDefUtils.SetMap(textList);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {}

            @Override
            public void onFinish() {}
        });
    }



    /**
     * viewsTop is the list handed to ViewPagerAdapter on the first fill. Later fills clear and
     * refill this same list, so the existing adapter sees the new pages after
     * notifyDataSetChanged.
     */
    ArrayList<View> viewsTop = new ArrayList<>();
    ArrayList<View> viewsGone = new ArrayList<>();

    /**
     * Configures the banner pager and rebuilds one ImageView page per top item. Touching the pager
     * stops auto-scroll.
     */
    private void setTopData(ArrayList<HomeTopBean> topList) {
        mViewPager.setStopScrollWhenTouch(true);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setInterval(TIME);
        // The pager is half as tall as the screen is wide, so a 1080 px wide screen gets a 540 px
        // pager and a 2:1 banner.
        mViewPager.getLayoutParams().height = App.widthPixels / 2;

        // With no items the whole header frame is hidden. The existing pages are not cleared in
        // that case.
        if (topList.size() < 1) {
            headLayout.setVisibility(View.GONE);
        } else {
            headLayout.setVisibility(View.VISIBLE);
            viewsTop.clear();

            for (int i = 0; i < topList.size(); i++) {
                ImageView imageView = new ImageView(mActivity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each page gets its own TypeClickListener holding that item's id (turned into a
                // string), title, image and link fields.
                imageView.setOnClickListener(new TypeClickListener(topList.get(i).id + "", topList.get(i).title, topList.get(i).image, topList.get(i).linkType, topList.get(i).linkValue));
                App.imageLoader.displayImage(Tools.getFullPic(topList.get(i).image), imageView, options, animateFirstListener);
                viewsTop.add(imageView);
            }
            // The adapter is created only once. On a refresh, the refilled viewsTop list together
            // with notifyDataSetChanged is what updates the pager.
            if (mViewPagerAdapter == null) {
                mViewPagerAdapter = new ViewPagerAdapter(viewsTop);
                mViewPager.setAdapter(mViewPagerAdapter);
            }
            mViewPagerAdapter.notifyDataSetChanged();
            // Calling the listener method directly sets the counter before any swipe, so four
            // banners show "1/4" as soon as they load.
            onPageSelected(0);
            indicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the category pages. Each item is a fifth of the screen wide, for example 1080 / 5 =
     * 216 px. The first page holds a food entry, the first three categories and a weichao entry.
     * Every later page holds up to five categories. With ten categories that gives page 1 = food,
     * c0, c1, c2, weichao; page 2 = c3 to c7; page 3 = c8, c9. A null list leaves the pager
     * unchanged.
     */
    private void setIndexCategory(ArrayList<HomeCenterBean> centerList){
        if(centerList != null) {
            int size = centerList.size();
            int width = (int)(App.widthPixels/5f);

            final List<View> viewList = new ArrayList<>();
            // Covers indices 0 to 2 only, so that the two fixed entries fit on the same five-wide
            // first page.
            LinearLayout parentLayout = setCategoryItems(centerList, viewList, 0, 3, width);
            // With no categories no page was made; the first page still holds the two entries.
            if (parentLayout == null) {
                parentLayout = getCategoryParentLayout();
                viewList.add(parentLayout);
            }

            //放入美食
            LinearLayout foodLayout = getCategoryItemLayout(width, parentLayout, getResources().getString(R.string.food));
            ((ImageView)foodLayout.findViewById(R.id.iv_category)).setImageResource(R.drawable.icon_food);
            foodLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    E_CarryMain.goFood();
                }
            });
            // Index 0 puts food before the first category.
            parentLayout.addView(foodLayout, 0);

            //放入微潮
            LinearLayout machineLayout = getCategoryItemLayout(width, parentLayout, getResources().getString(R.string.center_weichao));
            ((ImageView)machineLayout.findViewById(R.id.iv_category)).setImageResource(R.drawable.weichao);
            machineLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity,CategoryAct.class);
                    intent.putExtra("isWeichao",true);
                    startActivity(intent);
                }
            });
            // The index always points at the end of the first page. With three or more categories
            // the page already holds food plus three items, so the index is 4. With two it holds
            // three children and the index is size + 1 = 3. With none it holds only food and the
            // index is 1.
            parentLayout.addView(machineLayout, size>3 ? 4:size+1);

            // Index 3 opens a new page because (3 - 3) % 5 == 0. The returned last page is not
            // needed here.
            setCategoryItems(centerList, viewList, 3, size, width);

            // A fresh adapter is built on every center response and replaces the previous pages in
            // full.
            CategoryPagerAdapter adapter = new CategoryPagerAdapter(viewList);

            mCategoryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    LogUtil.debug("Scroll State Change : " +state);
                    // Same rule as the banner pager: pull-to-refresh is off while a category page
                    // is being dragged or is settling, and comes back when the pager is idle.
                    enableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE);
                }
            });

            mCategoryViewPager.setAdapter(adapter);
            // The indicator is bound after setAdapter, so its dot count matches the number of
            // pages just built.
            mCategoryIndicator.setViewPager(mCategoryViewPager);

        }
    }

    /** 创建分类界面的分类条目
     *
     * @param centerList 分类数据
     * @param viewList 容器，用于切换不同的分类界面
     * @param startIndex 分类起始索引
     * @param endIndex 分类结束索引
     * @param width 分类条目的宽度
     * @return 最后一个分类界面的父布局
     */
    private LinearLayout setCategoryItems(ArrayList<HomeCenterBean> centerList, List<View> viewList, int startIndex, int endIndex, final int width) {
        // Adds the categories in [startIndex, endIndex), clipped to the list size, opening a new
        // page at index 0 and at 3, 8, 13 and so on. startIndex must be 0 or 3 + 5k, so that the
        // first item opens a page, or parentLayout is still null when addView runs. If the range
        // is empty, it returns null and adds nothing.
        LinearLayout parentLayout = null;
        int size = centerList.size();
        for (int x = startIndex; x < endIndex && x < size; x++) {
            //创建分类的父布局
            if (x == 0 || (x - 3) % 5 == 0) {
                parentLayout = getCategoryParentLayout();
                viewList.add(parentLayout);
            }

            final HomeCenterBean bean = centerList.get(x);

            // The loop index is copied into a final local for the click listener, which reports it
            // as a one-based LOCATION: the item at index 4 logs "5".
            final int index = x;
            LinearLayout itemLayout = getCategoryItemLayout(width, parentLayout, bean.name);
            ImageView image = (ImageView)itemLayout.findViewById(R.id.iv_category);
            App.imageLoader.displayImage(Tools.getFullPic(bean.image), image, options, animateFirstListener);
            itemLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    HashMap<String,String> eventValue = new HashMap<>();
                    eventValue.put(LOCATION, (index+1)+"");
                    MobclickAgent.onEvent(mActivity,App.Main_Category,eventValue);

                    // Level 3 categories open the goods list directly with tId and title. Any
                    // other level opens CategoryAct with cId, fid and level, and isWeichao false,
                    // unlike the weichao entry.
                    if (3 != bean.level) {
                        Intent intent = new Intent(mActivity, CategoryAct.class);
                        intent.putExtra("cId", bean.linkValue);
                        intent.putExtra("fid", bean.parentId);
                        intent.putExtra("level", bean.level);
                        intent.putExtra("isWeichao",false);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(mActivity, CategoryGoodsListAct.class);
                        intent.putExtra("tId", bean.linkValue);
                        intent.putExtra("title", bean.name);
                        startActivity(intent);
                    }
                }
            });

            parentLayout.addView(itemLayout);

        }
        return parentLayout;
    }

    /** 创建分类界面的父布局
     *
     * @return 横向排列的父布局
     */
    private LinearLayout getCategoryParentLayout() {
        // Full width, horizontal and left-aligned, so fixed-width items pack from the left and a
        // page with fewer than five items leaves space on its right.
        LinearLayout parentLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams parentParamLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parentLayout.setLayoutParams(parentParamLayout);
        parentLayout.setOrientation(LinearLayout.HORIZONTAL);
        parentLayout.setGravity(Gravity.LEFT);
        return parentLayout;
    }

    /** 创建分类界面的分类条目布局
     *
     * @param width 条目宽度
     * @param parentLayout 父布局
     * @param name 分类名称
     * @return 分类条目布局
     */
    private LinearLayout getCategoryItemLayout(int width, LinearLayout parentLayout, String name) {
        // Inflating against the parent without attaching gives the item LinearLayout params whose
        // width can be overridden. The caller adds it to the page at the position it wants.
        LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_v3_banner, parentLayout, false);
        itemLayout.getLayoutParams().width = width;
        TextView text = (TextView) itemLayout.findViewById(R.id.tv_category);
        text.setText(name);
        return itemLayout;
    }


    /**
     * Fills the fixed banner views from the tail list by count. One to three entries show only
     * up3. Four or more also show down3. At most six entries are used, and anything from index 6
     * on is ignored by the default branch.
     */
    private void setTailData(ArrayList<HomeTailBean> tailList) {
        switch (tailList.size()) {
            case 0:
                up3.setVisibility(View.GONE);
                down3.setVisibility(View.GONE);
                break;
            case 1:
                up3.setVisibility(View.VISIBLE);
                down3.setVisibility(View.GONE);
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(0).image), banner1, options, animateFirstListener);
                banner1.setOnClickListener(new TypeClickListener(tailList.get(0).id + "", tailList.get(0).title, tailList.get(0).image, tailList.get(0).linkType, tailList.get(0).linkValue));
                break;
            case 2:
                up3.setVisibility(View.VISIBLE);
                down3.setVisibility(View.GONE);
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(0).image), banner1, options, animateFirstListener);
                banner1.setOnClickListener(new TypeClickListener(tailList.get(0).id + "", tailList.get(0).title, tailList.get(0).image, tailList.get(0).linkType, tailList.get(0).linkValue));
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(1).image), banner2, options, animateFirstListener);
                banner2.setOnClickListener(new TypeClickListener(tailList.get(1).id + "", tailList.get(1).title, tailList.get(1).image, tailList.get(1).linkType, tailList.get(1).linkValue));
                break;
            case 3:
                up3.setVisibility(View.VISIBLE);
                down3.setVisibility(View.GONE);
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(0).image), banner1, options, animateFirstListener);
                banner1.setOnClickListener(new TypeClickListener(tailList.get(0).id + "", tailList.get(0).title, tailList.get(0).image, tailList.get(0).linkType, tailList.get(0).linkValue));
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(1).image), banner2, options, animateFirstListener);
                banner2.setOnClickListener(new TypeClickListener(tailList.get(1).id + "", tailList.get(1).title, tailList.get(1).image, tailList.get(1).linkType, tailList.get(1).linkValue));
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(2).image), banner3, options, animateFirstListener);
                banner3.setOnClickListener(new TypeClickListener(tailList.get(2).id + "", tailList.get(2).title, tailList.get(2).image, tailList.get(2).linkType, tailList.get(2).linkValue));
                break;
            case 4:
                up3.setVisibility(View.VISIBLE);
                down3.setVisibility(View.VISIBLE);
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(0).image), banner1, options, animateFirstListener);
                banner1.setOnClickListener(new TypeClickListener(tailList.get(0).id + "", tailList.get(0).title, tailList.get(0).image, tailList.get(0).linkType, tailList.get(0).linkValue));
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(1).image), banner2, options, animateFirstListener);
                banner2.setOnClickListener(new TypeClickListener(tailList.get(1).id + "", tailList.get(1).title, tailList.get(1).image, tailList.get(1).linkType, tailList.get(1).linkValue));
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(2).image), banner3, options, animateFirstListener);
                banner3.setOnClickListener(new TypeClickListener(tailList.get(2).id + "", tailList.get(2).title, tailList.get(2).image, tailList.get(2).linkType, tailList.get(2).linkValue));
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(3).image), banner4, options, animateFirstListener);
                banner4.setOnClickListener(new TypeClickListener(tailList.get(3).id + "", tailList.get(3).title, tailList.get(3).image, tailList.get(3).linkType, tailList.get(3).linkValue));
                break;
            case 5:
                up3.setVisibility(View.VISIBLE);
                down3.setVisibility(View.VISIBLE);
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(0).image), banner1, options, animateFirstListener);
                banner1.setOnClickListener(new TypeClickListener(tailList.get(0).id + "", tailList.get(0).title, tailList.get(0).image, tailList.get(0).linkType, tailList.get(0).linkValue));
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(1).image), banner2, options, animateFirstListener);
                banner2.setOnClickListener(new TypeClickListener(tailList.get(1).id + "", tailList.get(1).title, tailList.get(1).image, tailList.get(1).linkType, tailList.get(1).linkValue));
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(2).image), banner3, options, animateFirstListener);
                banner3.setOnClickListener(new TypeClickListener(tailList.get(2).id + "", tailList.get(2).title, tailList.get(2).image, tailList.get(2).linkType, tailList.get(2).linkValue));
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(3).image), banner4, options, animateFirstListener);
                banner4.setOnClickListener(new TypeClickListener(tailList.get(3).id + "", tailList.get(3).title, tailList.get(3).image, tailList.get(3).linkType, tailList.get(3).linkValue));
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(4).image), banner5, options, animateFirstListener);
                banner5.setOnClickListener(new TypeClickListener(tailList.get(4).id + "", tailList.get(4).title, tailList.get(4).image, tailList.get(4).linkType, tailList.get(4).linkValue));
                break;
            default:
                up3.setVisibility(View.VISIBLE);
                down3.setVisibility(View.VISIBLE);
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(0).image), banner1, options, animateFirstListener);
                banner1.setOnClickListener(new TypeClickListener(tailList.get(0).id + "", tailList.get(0).title, tailList.get(0).image, tailList.get(0).linkType, tailList.get(0).linkValue));
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(1).image), banner2, options, animateFirstListener);
                banner2.setOnClickListener(new TypeClickListener(tailList.get(1).id + "", tailList.get(1).title, tailList.get(1).image, tailList.get(1).linkType, tailList.get(1).linkValue));
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(2).image), banner3, options, animateFirstListener);
                banner3.setOnClickListener(new TypeClickListener(tailList.get(2).id + "", tailList.get(2).title, tailList.get(2).image, tailList.get(2).linkType, tailList.get(2).linkValue));
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(3).image), banner4, options, animateFirstListener);
                banner4.setOnClickListener(new TypeClickListener(tailList.get(3).id + "", tailList.get(3).title, tailList.get(3).image, tailList.get(3).linkType, tailList.get(3).linkValue));
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(4).image), banner5, options, animateFirstListener);
                banner5.setOnClickListener(new TypeClickListener(tailList.get(4).id + "", tailList.get(4).title, tailList.get(4).image, tailList.get(4).linkType, tailList.get(4).linkValue));
                App.imageLoader.displayImage(Tools.getFullPic(tailList.get(5).image), banner6, options, animateFirstListener);
                banner6.setOnClickListener(new TypeClickListener(tailList.get(5).id + "", tailList.get(5).title, tailList.get(5).image, tailList.get(5).linkType, tailList.get(5).linkValue));
                break;
        }
        // Heights are set whatever the count. On a 1080 px screen at density 3, banner1 gets 0.8 ×
        // (1080 − 60) / 2 = 408 px, and banners 4 to 6 get (1080 − 90) / 3 = 330 px.
        banner1.getLayoutParams().height = (int) (0.8 * (App.widthPixels-20*App.density)/2.0);
        banner4.getLayoutParams().height = (int) ((App.widthPixels-30*App.density)/3);
        banner5.getLayoutParams().height = (int) ((App.widthPixels-30*App.density)/3);
        banner6.getLayoutParams().height = (int) ((App.widthPixels-30*App.density)/3);

    }

    /**
     * An empty list hides the discovery block. Otherwise a new adapter replaces the old one and
     * rows route through onItemClick by position.
     */
    private void setBottomData(ArrayList<HomeBottomBean> bottomList) {
        if (bottomList.size() < 1) {
            find.setVisibility(View.GONE);
        }else{
            find.setVisibility(View.VISIBLE);
            adapter = new FindListAdapter(mActivity, bottomList);
            findView.setAdapter(adapter);
            // Called after setAdapter, so it works from the rows of the new adapter.
            Tools.setListViewHeightBasedOnChildren(findView);
            findView.setOnItemClickListener(this);
        }
    }

    /**
     * An empty list hides the section. Otherwise at most the first eight entries are shown.
     */
    private void setBottomBannerData(ArrayList<MainBottomBannerBean> bottomBannerList) {
        if (bottomBannerList.size() < 1) {
            llBottomBanner.setVisibility(View.GONE);
        } else {
            if (bottomBannerList.size() > 8){
                // Only the local reference is trimmed, and the bottomBannerList field keeps every
                // entry. Positions 0 to 7 are the same in both lists, so onItemClick still finds
                // the tapped bean.
                bottomBannerList = new ArrayList<>(bottomBannerList.subList(0,8));
            }
            llBottomBanner.setVisibility(View.VISIBLE);
            adapterBottomBanner = new MainBottomBannerAdapter(mActivity, bottomBannerList);
            lvBottomBanner.setAdapter(adapterBottomBanner);
            Tools.setListViewHeightBasedOnChildren(lvBottomBanner);
            lvBottomBanner.setOnItemClickListener(this);
        }
    }

    //根据是否滚动到顶部切换搜索图标
    private void changeIcon() {
        // The gesture detector's onScroll calls this. The short search icon shows only at a scroll
        // offset of exactly 0, and any other offset shows the long search bar.
        LogUtil.debug("Y: " + mScrollView.getScrollY());

        if (mScrollView.getScrollY() == 0) {
            search.setVisibility(View.VISIBLE);
            search_long.setVisibility(View.GONE);
        } else {
            search.setVisibility(View.GONE);
            search_long.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                MobclickAgent.onEvent(mActivity,App.Main_Search);
                Intent intent = new Intent(mActivity, SearchProductAct.class);
                startActivity(intent);
                break;
            case R.id.tv_more_find:
               // Switching to the discovery section is done through a static call on E_CarryMain,
               // not through an Intent.
               E_CarryMain.goYOUWU();
                break;
            case R.id.iv_scan:
                MobclickAgent.onEvent(mActivity,App.Main_Qrcode);
                Intent intent2 = new Intent(mActivity, CaptureActivity.class);
                startActivity(intent2);
                break;
            case R.id.iv_search:
                MobclickAgent.onEvent(mActivity,App.Main_Search);
                Intent intent3 = new Intent(mActivity, SearchProductAct.class);
                startActivity(intent3);
                break;
            case R.id.iv_category:
                MobclickAgent.onEvent(mActivity,App.Main_Right_Category);
                Intent intent4 = new Intent(mActivity,CategoryAct.class);
                intent4.putExtra("isWeichao",false);
                startActivity(intent4);
                break;
            case R.id.iv_footprint:
                MobclickAgent.onEvent(mActivity,App.Main_Qrcode);
                Intent intent5 = new Intent(mActivity, CaptureActivity.class);
                startActivity(intent5);
                break;
            default:
                break;
        }

    }

    /**
     * Routes a bottom banner by link type in the same way as TypeClickListener. Every type except
     * STOREPRODUCTLIST also passes isCanClick. A link type with no case does nothing.
     */
    private void clickBottomBanner(MainBottomBannerBean bean) {
        Intent intent;
        // The time is read once, so every window check in this call compares against the same
        // moment.
        long time = System.currentTimeMillis();
        switch (bean.linkType) {
            case "LINK":
                intent = new Intent(mActivity, ArticleDetailsAct.class);
                ArticleYouwuBean articleBeanL = new ArticleYouwuBean();
                articleBeanL.id = bean.linkValue;
                articleBeanL.pUrl = bean.linkValue;
                articleBeanL.shareUrl = bean.linkValue;
                articleBeanL.image = bean.image;
                articleBeanL.title = bean.title;
                intent.putExtra("articleBean", articleBeanL);
                intent.putExtra("shareType", bean.linkType);
                // isCanClick is true only when beginTime <= now < endTime. With begin 1000, end
                // 2000 and now 1500 it is true. With now 2000 it is false. Both fields must be
                // decimal long strings, or Long.parseLong throws NumberFormatException.
                intent.putExtra("isCanClick",time < Long.parseLong(bean.beginTime) || time >= Long.parseLong(bean.endTime)?false:true);
                startActivity(intent);
                break;
            case "TICKET":
                intent = new Intent(mActivity, ArticleDetailsAct.class);
                ArticleYouwuBean articleBeanT = new ArticleYouwuBean();
                articleBeanT.id = bean.linkValue;
                articleBeanT.pUrl = bean.linkValue;
                articleBeanT.shareUrl = bean.linkValue;
                articleBeanT.image = bean.image;
                articleBeanT.title = bean.title;
                intent.putExtra("articleBean", articleBeanT);
                intent.putExtra("shareType", bean.linkType);
                intent.putExtra("isCanClick",time < Long.parseLong(bean.beginTime) || time >= Long.parseLong(bean.endTime)?false:true);
                startActivity(intent);
                break;
            case "PARTNER":
                intent = new Intent(mActivity, ShopDetailAct.class);
                intent.putExtra("orgId", bean.linkValue);
                intent.putExtra("shareType", bean.linkType);
                intent.putExtra("isCanClick",time < Long.parseLong(bean.beginTime) || time >= Long.parseLong(bean.endTime)?false:true);
                startActivity(intent);
                break;
            case "PRODUCT":
                intent = new Intent(mActivity, TWGoodsDetailsAct.class);
                intent.putExtra("goodsId", bean.linkValue);
                intent.putExtra("shareType", bean.linkType);
                intent.putExtra("isCanClick",time < Long.parseLong(bean.beginTime) || time >= Long.parseLong(bean.endTime)?false:true);
                startActivity(intent);
                break;
            case "ARTICLE":
                intent = new Intent(mActivity, FindDetailAct.class);
                intent.putExtra("cId", bean.linkValue);
                intent.putExtra("shareType", bean.linkType);
                intent.putExtra("isCanClick",time < Long.parseLong(bean.beginTime) || time >= Long.parseLong(bean.endTime)?false:true);
                startActivity(intent);
                break;
            case "ACTIVITY":
                intent = new Intent(mActivity, FestivalAct.class);
                intent.putExtra("id", bean.linkValue);
                intent.putExtra("shareType", bean.linkType);
                intent.putExtra("isCanClick",time < Long.parseLong(bean.beginTime) || time >= Long.parseLong(bean.endTime)?false:true);
                startActivity(intent);
                break;
            case "STOREPRODUCTLIST":
                // This case passes no shareType and no isCanClick, so the time fields are not
                // parsed for it.
                intent = new Intent(mActivity, ShopGoodsListAct.class);
                intent.putExtra("shopId",bean.linkValue);
                startActivity(intent);
                break;
        }


    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {


        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int scrollY = view.getScrollY();
                int height = view.getHeight();
                // getChildAt(0) expects the scroll view to have a content child. Its measured
                // height is the full scrollable content height.
                int firstChildHeight = mScrollView.getChildAt(0).getMeasuredHeight();
                LogUtil.debug("scrollY: " + scrollY);
                LogUtil.debug("height: " + height);
                LogUtil.debug("scrollViewMeasuredHeight: " + firstChildHeight);
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * The displayed list is static, so it is shared by every instance. A URI fades in over 300 ms
     * only the first time it is shown in the process, and later displays, including after a
     * refresh, appear at once.
     */
    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        /**
         * The list is wrapped by synchronizedList, so each single call on it is synchronized. It
         * grows by one entry per distinct URI and is never cleared here.
         */
        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A load that ends without a bitmap is neither animated nor recorded, so its URI can
            // still fade in on a later successful load.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 300);
                    displayedImages.add(imageUri);
                }
            }
        }
    }


    private static final int UP = 0;
    private static final int DOWN = 1;
    /**
     * Tracks which face of mSwitcher the scroll has selected. showNext only flips between faces,
     * so state must change with every showNext call or the two fall out of step.
     */
    private int state = UP;

    // 滑动时切换搜索图标
    GestureDetector mGestureDetector = new GestureDetector(new GestureDetector.OnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            changeIcon();
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }
    });

    @Override
    public void onScrollChanged(MyScrollView myScrollView, int x, int y, int oldx, int oldy) {
        DISTANCE = Tools.dip2px(mActivity,44);
        if (state != UP && y <= DISTANCE) {
            mSwitcher.showNext();
            state = UP;
        } else if (state != DOWN && y > DISTANCE) {
            mSwitcher.showNext();
            state = DOWN;
        }

        // The fade works in dp so that it is the same on every density. The header reaches full
        // strength over 130 dp of scroll.
        int dpY = Tools.px2dip(mActivity, y);

        final int hTop = 130;
        // With y = 195 px at density 3, dpY is 65 and the alpha is 65 × 255 / 130 = 127, about
        // half.
        int percent = dpY * 255 / hTop;

        // The alpha is clamped to the range 0 to 244. At dpY 130 the raw value 255 is held at 244.
        if (percent <= 0) {
            relativeLayout.getBackground().mutate().setAlpha(0);
        } else if (percent >= 244) {
            relativeLayout.getBackground().mutate().setAlpha(244);
        } else {
            relativeLayout.getBackground().mutate().setAlpha(percent);
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView observableScrollView, int x, int y, int oldx, int oldy) {

    }

    /**
     * The null check covers calls made before initView has bound the layout.
     */
    protected void enableSwipeRefresh(boolean enable) {

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(enable);
        }

    }

    @Override
    public void onPageScrollStateChanged(int scrollState) {
        enableSwipeRefresh(scrollState == ViewPager.SCROLL_STATE_IDLE);
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    /**
     * Holds the 44 dp threshold in pixels. onScrollChanged recomputes it on every call, and it
     * stays 0 until the first scroll.
     */
    private int DISTANCE;

    @Override
    public void onPageSelected(int position) {

        // The modulo keeps the counter in range even if the pager reports a position past the
        // list: for position 5 of 3 items it reads "3/3". A refresh with no top banners hides the
        // header but leaves the old pages scrolling, and the hidden counter is then left as it is.
        if (topList.size() > 0) {
            indicator.setText(String.format(percent, (position % topList.size() + 1), topList.size()));
        }
    }

    /**
     * Stores a banner's link fields when its view is built. A later refresh that replaces the
     * lists does not change what an existing view opens.
     */
    private class TypeClickListener implements View.OnClickListener {
        private String linkValue;
        private String linkType;
        private String title;
        private String image;
        private String series;
        private String id;

        public TypeClickListener(String id, String title, String image, String linkType, String linkValue) {
            this.id = id;
            this.title = title;
            this.image = image;
            this.linkType = linkType;
            this.linkValue = linkValue;

        }

        @Override
        public void onClick(View view) {

            Intent intent;
            // linkType must not be null, because a switch on a null String throws
            // NullPointerException. A type with no case does nothing. LINK and TICKET both open
            // the article screen with a bean whose id and URLs are all linkValue.
            switch (linkType) {
                case "LINK":
                    intent = new Intent(mActivity, ArticleDetailsAct.class);
                    ArticleYouwuBean articleBeanL = new ArticleYouwuBean();
                    articleBeanL.id = linkValue;
                    articleBeanL.pUrl = linkValue;
                    articleBeanL.shareUrl = linkValue;
                    articleBeanL.image = image;
                    articleBeanL.title = title;
                    intent.putExtra("articleBean", articleBeanL);
                    intent.putExtra("shareType", linkType);
                    startActivity(intent);
                    break;
                case "TICKET":
                    intent = new Intent(mActivity, ArticleDetailsAct.class);
                    ArticleYouwuBean articleBeanT = new ArticleYouwuBean();
                    articleBeanT.id = linkValue;
                    articleBeanT.pUrl = linkValue;
                    articleBeanT.shareUrl = linkValue;
                    articleBeanT.image = image;
                    articleBeanT.title = title;
                    intent.putExtra("articleBean", articleBeanT);
                    intent.putExtra("shareType", linkType);
                    startActivity(intent);
                    break;
                case "PARTNER":
                    intent = new Intent(mActivity, ShopDetailAct.class);
                    intent.putExtra("orgId", linkValue);
                    intent.putExtra("shareType", linkType);
                    startActivity(intent);
                    break;
                case "PRODUCT":
                    intent = new Intent(mActivity, TWGoodsDetailsAct.class);
                    intent.putExtra("goodsId", linkValue);
                    intent.putExtra("shareType", linkType);
                    startActivity(intent);
                    break;
                case "ARTICLE":
                    intent = new Intent(mActivity, FindDetailAct.class);
                    intent.putExtra("cId", linkValue);
                    intent.putExtra("shareType", linkType);
                    startActivity(intent);
                    break;
                case "ACTIVITY":
                    intent = new Intent(mActivity, FestivalAct.class);
                    intent.putExtra("id", linkValue);
                    intent.putExtra("shareType",linkType);
                    startActivity(intent);
                    break;
                case "STOREPRODUCTLIST":
                    intent = new Intent(mActivity, ShopGoodsListAct.class);
                    intent.putExtra("shopId",linkValue);
                    startActivity(intent);
                    break;
            }

        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
        switch (parent.getId()){
            case R.id.lv_find:
                HashMap<String,String> eventValue = new HashMap<>();
                eventValue.put(LOCATION, (position+1)+"");
                MobclickAgent.onEvent(mActivity, App.Main_Discover, eventValue);

                Intent intent = new Intent(mActivity, FindDetailAct.class);
                // bottomList must still be the list the adapter was built from, or the position
                // points at a different item.
                intent.putExtra("cId",bottomList.get(position).linkValue);
                intent.putExtra("shareType","ARTICLE");
                startActivity(intent);

                break;

            case R.id.lv_bottom_banner:
                MainBottomBannerBean bean = bottomBannerList.get(position);
                long time = System.currentTimeMillis();
                if (bean != null) {
                    clickBottomBanner(bean);
                }
                break;
        }
    }


}

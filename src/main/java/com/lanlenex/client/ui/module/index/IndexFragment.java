/*
 * Builds a shopping home screen from many independent sections, such as banners, a button row,
 * coupons, flash sales, product carousels, store picks, videos, a draggable event icon and a
 * gold-egg lottery dialog. onCreateView binds the views, creates the presenter, sizes each section
 * against the screen width and then asks the presenter to load. The presenter answers through the
 * IIndexContract.IView setters, which fill lists that the adapters were built on and show or hide
 * each section's area. Section helpers and mSecondBanner are nulled when the view is destroyed, so
 * the setters that use them return early once they are null. Taps mostly pass to MainClickListener
 * or start another activity, and several of them first require a stored account.
 */
package com.lanlenex.client.ui.module.index;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.RefreshListenerBase;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.manager.ShareManager;
import com.lanlenex.client.model.definition.LinkTypeDef;
import com.lanlenex.client.model.definition.LotteryRewardTypeDef;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.banner.VideoBannerData;
import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.model.json.lottery.LotteryReward;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.main.MainLinkBase;
import com.lanlenex.client.model.json.market.MarketTab;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.model.json.product.MarketProductList;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.model.json.video.VideoData;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.index.GuessLikeAdapter;
import com.lanlenex.client.ui.adapter.index.RecommendAdapter;
import com.lanlenex.client.ui.adapter.index.SpecialProductAdapter;
import com.lanlenex.client.ui.adapter.index.StoreManagerRecommendAdapter;
import com.lanlenex.client.ui.adapter.shopping.ButtonAdapter;
import com.lanlenex.client.ui.base.InjectFragmentBase;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.lanlenex.client.ui.module.common.MainFlashZone;
import com.lanlenex.client.ui.module.common.MainSecondKill;
import com.lanlenex.client.ui.module.index.adapter.FlashAdapter;
import com.lanlenex.client.ui.module.index.adapter.NewHotAdapter;
import com.lanlenex.client.ui.module.index.adapter.VideoBannerAdapter;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.mine.member.bonboncoin.recommend.RecommendFriendActivity;
import com.lanlenex.client.ui.module.news.NewsListActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.scan.ScanActivity;
import com.lanlenex.client.ui.module.search.SearchProductAndShopActivity;
import com.lanlenex.client.ui.module.shop.cart.CartActivity;
import com.lanlenex.client.ui.module.shopping.adapter.GoodAdapter;
import com.lanlenex.client.ui.module.shopping.category.CategoryActivity;
import com.lanlenex.client.ui.module.shopping.good.list.ShopListActivity;
import com.lanlenex.client.ui.module.shopping.more_leaderboard.LeaderboardActivity;
import com.lanlenex.client.ui.module.video.videolist.VideoAndReplyListActivity;
import com.rd.PageIndicatorView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 首页
 */
public class IndexFragment extends InjectFragmentBase implements IIndexContract.IView, AnimationListener {


    @BindView(R.id.top_banner)
    Banner mTopBanner;
    /**
     * Background image behind the top banner; setTopBanner swaps it each time a new page is
     * selected.
     */
    @BindView(R.id.Top_Banner_bg)
    ImageView TopBannerBG;
    @BindView(R.id.top_space)
    LinearLayout topSpace;

    @BindView(R.id.button_recycler)
    RecyclerView mButtonRecyclerView;
    @BindView(R.id.title_special)
    TextView titleSpecial;
    @BindView(R.id.subtitle_special)
    TextView subtitleSpecial;
    @BindView(R.id.specialproduct_seeall_button)
    ImageView specialProButton;
    private SpecialProductAdapter specialProductAdapter;
    @BindView(R.id.title_guess)
    TextView titleGuess;
    @BindView(R.id.subtitle_guess)
    TextView subtitleGuess;
    @BindView(R.id.title_main_recommend)
    TextView titleMainRecommend;
    @BindView(R.id.subtitle_recommend)
    TextView subtitleRecommend;
    @BindView(R.id.guesslike_seeall_button)
    ImageView guessLikeButton;
    @BindView(R.id.banner_guess)
    ImageView bannerGuess;
    @BindView(R.id.recycler_view_guess)
    RecyclerView recyclerViewGuess;
    @BindView(R.id.recycler_view_recommend)
    RecyclerView recyclerViewRecommend;
    @BindView(R.id.recycler_view_special)
    RecyclerView recyclerViewSpecial;
    @BindView(R.id.banner_special)
    ImageView bannerSpecial;
    @BindView(R.id.events)
    GifImageView events;
    @BindView(R.id.main_layout)
    ConstraintLayout mainLayout;
    @BindView(R.id.banner_shareFriends)
    Banner bannerShareFriend;
    @BindView(R.id.banner)
    Banner mSecondBanner;
    @BindView(R.id.layout_1)
    ConstraintLayout layout1;
    @BindView(R.id.layout_3)
    ConstraintLayout layout3;
    @BindView(R.id.layout_2)
    ConstraintLayout layout2;
    @BindView(R.id.background_coupon)
    ImageView backgroundCoupon;
    @BindView(R.id.area_coupon)
    ConstraintLayout areaCoupon;
    @BindView(R.id.cancel_newUserView)
    ImageView cancel_newUserView;
    @BindView(R.id.newUser_coupon)
    ImageView newUser_coupon;
    @BindView(R.id.newUser_area)
    ConstraintLayout newUser_area;

    @BindView(R.id.recycler_video)
    RecyclerView recyclerViewVideo;
    ButtonAdapter mButtonAdapter;
    /**
     * Created with no data in initButton and filled only by setButton; the click listener reads
     * buttonList, not the adapter's own data.
     */
    ButtonAdapter buttonAdapter;
    @BindView(R.id.GoldEggQrcode)
    ImageView QrcodeImage;
    @BindView(R.id.GoldEgg)
    ConstraintLayout EggView;
    @BindView(R.id.GoldEgg_1)
    GifImageView GoldEgg1Image;
    @BindView(R.id.GoldEgg_2)
    ImageView GoldEgg2Image;
    @BindView(R.id.GoldEgg_Reward)
    TextView GoldEggReward;
    @BindView(R.id.GoldEgg_Area4)
    ConstraintLayout GoldEggArea4;
    @BindView(R.id.GoldEgg_Area1)
    ConstraintLayout GoldEggArea1;
    @BindView(R.id.GoldEgg_Area2)
    ConstraintLayout GoldEggArea2;
    @BindView(R.id.GoldEgg_Area3)
    ConstraintLayout GoldEggArea3;
    @BindView(R.id.GoldEgg_CancelIcon_1)
    ImageView CancelIcon1;
    @BindView(R.id.GoldEgg_CancelIcon_2)
    ImageView CancelIcon2;
    @BindView(R.id.GoldEgg_CancelIcon_3)
    ImageView CancelIcon3;
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.userPhone)
    EditText userPhone;
    @BindView(R.id.userAddress)
    EditText userAddress;
    @BindView(R.id.userInfoPost)
    Button userInfoPostButton;
    @BindView(R.id.RewardData)
    TextView rewarddata;
    @BindView(R.id.QrcodeBg)
    ImageView Qrcodebg;
    @BindView(R.id.video_block_title)
    TextView videoBlockTitle;
    @BindView(R.id.video_block_subTitle)
    TextView videoBlockSubTitle;
    @BindView(R.id.recommend_seemore_button)
    ImageView recommendButton;
    @BindView(R.id.good_area)
    LinearLayout goodArea;
    @BindView(R.id.good_indicaror)
    PageIndicatorView goodIndicaror;
    @BindView(R.id.good_view_pager)
    ViewPager goodViewPager;
    @BindView(R.id.recommend_area)
    LinearLayout recommendArea;
    @BindView(R.id.recommend_view_pager)
    ViewPager recommendViewPager;

    @BindView(R.id.Flash_Area)
    LinearLayout FlashArea;
    @BindView(R.id.index_flash_count)
    PageIndicatorView FlashCount;
    @BindView(R.id.FlashTitle)
    TextView FlashTitle;
    @BindView(R.id.FlashSubTitle)
    TextView FlashSubTitle;
    @BindView(R.id.flash_viewPager)
    ViewPager FlashViewPager;

    @BindView(R.id.newHot_Count)
    PageIndicatorView newHotCount;
    @BindView(R.id.newHot_Pager)
    ViewPager newHotPager;
    @BindView(R.id.newHotRecommend_Area)
    LinearLayout newHotArea;
    @BindView(R.id.newHotTitle)
    TextView newHotTitle;
    @BindView(R.id.newHotSubTitle)
    TextView newHotSubTitle;

    @BindView(R.id.banner_1)
    ImageView banner1;
    @BindView(R.id.banner_2)
    ImageView banner2;
    @BindView(R.id.banner_3)
    ImageView banner3;
    @BindView(R.id.banner_4)
    ImageView banner4;

    @BindView(R.id.title_storerecommend)
    TextView RecommendTitle;
    @BindView(R.id.subtitle_storerecommend)
    TextView RecommendsubTitle;
    @BindView(R.id.banner_recommend)
    ImageView RecommendBanner;
    @BindView(R.id.storeManager_RecommendMore_button)
    ImageView StoreRecommendMoreButton;
    @BindView(R.id.recycler_view_storerecommend)
    RecyclerView recyclerViewStoreRecommend;
    StoreManagerRecommendAdapter storeManagerRecommendAdapter;
    @BindView(R.id.StoreRecommend_Area)
    LinearLayout StoreRecommendArea;

    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScroll;
    @BindView(R.id.RedEnvelope_Area)
    ConstraintLayout redEnvelopeArea;
    @BindView(R.id.layout_video_)
    LinearLayout layout_video;
    @BindView(R.id.image_view_message)
    ImageView imageViewMessage;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Unread-count badge pinned to the top-end corner of imageViewMessage; it is created in
     * initBadge and updated through setBadge.
     */
    private Badge badge;

    //指南针
    private RecommendAdapter recommendAdapter;

    /**
     * The three section helpers are created during initView, have their countdowns stopped in
     * onDestroyView and are then nulled by releaseView, and the setters that feed them check for
     * null first.
     */
    private IndexSharePicturesHeadline mQuestionHeadline;
    private MainSecondKill mMainSecondKill;
    private MainFlashZone mMainFlashZone;

    /**
     * Assigned only through setPresenter. refresh(), onResume() and the click handlers dereference
     * it without a check, so it must be set before any of them runs.
     */
    private IIndexContract.IPresenter mPresenter;
    /**
     * Holds the single instance that getInstance hands out, so the same fragment object is reused
     * across calls.
     */
    private static IndexFragment mInstance;

    /**
     * Coupons from the last setIndexCoupon call. Their indexes 0 to 2 map onto layout_1 to
     * layout_3, and only the first three are reachable.
     */
    List<Coupon> couponList;

    Unbinder unbinder;


    /**
     * Current position of the event icon in mainLayout coordinates. It is loaded from prefs in
     * setEvents, changed while dragging and written back to prefs when the drag ends.
     */
    private float coordinateX;
    private float coordinateY;

    /**
     * 単例
     * @return
     */
    public static synchronized IndexFragment getInstance()
    {
        // The method is synchronized, so two threads calling it at the same moment cannot both see
        // null and create two fragments.
        if(mInstance == null)
            mInstance = new IndexFragment();
        return mInstance;
    }

    /**
     * The order matters: views must be bound before initView touches them, and initPresenter must
     * set mPresenter before refresh() calls into it.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        initRootView(inflater,container ,R.layout.fragment_index);
        unbinder = ButterKnife.bind(this,mRootView);

        initPresenter();
        initView();

        refresh();
        return mRootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // While hidden, the top banner stops auto-playing and any refresh spinner in progress is
        // cleared; it restarts when the fragment is shown again.
        if (hidden){
            mTopBanner.stopAutoPlay();
            finishRefresh();
        }else{
            mTopBanner.startAutoPlay();

        }
    }

    /**
     * 初始化View
     */
    private void initView(){

        // These lists sit inside the NestedScrollView, so nested scrolling is turned off to let
        // the outer scroll view take vertical flings.
        mButtonRecyclerView.setNestedScrollingEnabled(false);
        recyclerViewSpecial.setNestedScrollingEnabled(false);
        recyclerViewGuess.setNestedScrollingEnabled(false);
        recyclerViewRecommend.setNestedScrollingEnabled(false);
        initTopHeight(topSpace);
        initRefreshLayout();
        initBadge();

        initTopBanner();
        initButton();

        initCoupon();
        initQuestionHeadline();

        initSecondBanner();

        initSecondKill();

        initFlash();

        initSpecialProduct();

        initGuessLike();

        initRecommend();
        initStoreRecommend( );

        initNewUser();
        initVideo();
    }

    /**
     * 初始化影片
     */
    VideoBannerAdapter videoAdapter;
    List<VideoData> videoData = new ArrayList<VideoData>();
    /**
     * The adapter keeps a reference to videoData, so setVideoBanner refills that same list in
     * place and then notifies the adapter.
     */
    private void initVideo(){
        recyclerViewVideo.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        videoAdapter = new VideoBannerAdapter(videoData);
        recyclerViewVideo.setAdapter(videoAdapter);

    }
    /**
     * 初始化分享好友Banner
     */
    private void initNewUser(){
        // The height follows the screen width at a fixed ratio: a 1080 px wide screen gives
        // (int)(1080 × 0.2625) = 283 px.
        bannerShareFriend.getLayoutParams().height = (int)(UITool.getScreenWidthPixels() * 0.2625f);

    }

    /**
     * 初始化店長推荐
     */
    private void initStoreRecommend( ) {
        // The banner is 48% of the screen width tall, so a 1080 px screen gives 518 px, the same
        // ratio the guess-like, special and top banners use.
        RecommendBanner.getLayoutParams().height = (int)(UITool.getScreenWidthPixels() * 0.48f);
        recyclerViewStoreRecommend.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        storeManagerRecommendAdapter = new StoreManagerRecommendAdapter(R.layout.item_index_product, null);
        // Clicks index storeRecommendList, which setStoreRecommend fills with the same products in
        // the same order as the adapter's data.
        storeManagerRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent =new Intent(getActivity(),ProductActivity.class);
                intent.putExtra("marketProductId",storeRecommendList.get(position).id);
                startActivity(intent);
            }
        });
        recyclerViewStoreRecommend.setAdapter(storeManagerRecommendAdapter);
    }
    /**
     * 初始化指南针
     */
    private void initRecommend(){
        // Three columns; the adapter is built on recommendList, and setRecommend mutates that list
        // in place rather than replacing it.
        recyclerViewRecommend.setLayoutManager( new GridLayoutManager(getActivity(),3));

        recommendAdapter = new RecommendAdapter(recommendList);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent =new Intent(getActivity(),ProductActivity.class);
                intent.putExtra("marketProductId",recommendList.get(position).id);
                startActivity(intent);
            }
        });
        recyclerViewRecommend.setAdapter(recommendAdapter);

    }
    /**
     * 初始化猜你喜欢
     */
    private void initGuessLike(){
        bannerGuess.getLayoutParams().height = (int)(UITool.getScreenWidthPixels() * 0.48f);

        recyclerViewGuess.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));

        // Built on guessList itself, so the clear and addAll in setGuessLike become visible once
        // notifyDataSetChanged runs.
        guessLikeAdapter = new GuessLikeAdapter(guessList);
        guessLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent =new Intent(getActivity(),ProductActivity.class);
                intent.putExtra("marketProductId",guessList.get(position).id);
                startActivity(intent);
            }
        });
        recyclerViewGuess.setAdapter(guessLikeAdapter);

    }
    /**
     * 初始化大牌特惠
     */
    private void initSpecialProduct(){
        bannerSpecial.getLayoutParams().height = (int)(UITool.getScreenWidthPixels() * 0.48f);

        recyclerViewSpecial.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));

        // Built on specialList; clicks open the product page with the tapped product's id under
        // "marketProductId".
        specialProductAdapter = new SpecialProductAdapter(specialList);
        specialProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent =new Intent(getActivity(),ProductActivity.class);
                intent.putExtra("marketProductId",specialList.get(position).id);
                startActivity(intent);
            }
        });

        recyclerViewSpecial.setAdapter(specialProductAdapter);

    }

    /**
     * 初始化抢购
     */
    private void initFlash(){
        // The zone is created before the presenter check, so onDestroyView's stopCountDown and
        // setFlash still have an object to call even when the method returns early.
        mMainFlashZone = new MainFlashZone();
        if(mPresenter == null)
            return;
        RefreshListenerBase listener = new RefreshListenerBase() {
            @Override
            public void refresh() {

                if(mPresenter == null)
                    return;

                mPresenter.loadFlash();
            }
        };

        mMainFlashZone.init(mRootView,getActivity());
    }


    /**
     * 初始化第二组Banner
     */
    private void initSecondBanner() {
        mSecondBanner.getLayoutParams().height = (int)(UITool.getScreenWidthPixels() * 0.35f);
    }
    /**
     * 初始化秒杀
     */
    private void initSecondKill(){
        // The refresh listener passed to the second-kill helper asks the presenter to reload only
        // that section, and it does nothing while no presenter is set.
        mMainSecondKill = new MainSecondKill();

        RefreshListenerBase listener = new RefreshListenerBase() {
            @Override
            public void refresh() {

                if(mPresenter == null)
                    return;

                mPresenter.loadSecondKill();
            }
        };

        mMainSecondKill.init(mRootView ,listener,getActivity());
    }

    /**
     * 初始化优惠券
     */
    private void initCoupon() {
        // The coupon background is 35% of the screen width tall. Each of the three coupon slots is
        // 15.5% of it wide, so a 1080 px screen gives (int)(1080 × 0.155) = 167 px.
        backgroundCoupon.getLayoutParams().height = (int)(UITool.getScreenWidthPixels() * 0.35f);

        layout1.getLayoutParams().width = (int)(UITool.getScreenWidthPixels() * 0.155f  );

        layout2.getLayoutParams().width = (int)(UITool.getScreenWidthPixels() * 0.155f  );

        layout3.getLayoutParams().width = (int)(UITool.getScreenWidthPixels() * 0.155f);

    }

    /**
     * 初始化话题图集
     */
    private void initQuestionHeadline() {
        mQuestionHeadline = new IndexSharePicturesHeadline();

        mQuestionHeadline.init(mRootView,getActivity());

    }

    /**
     * 初始化按钮列表
     */
    private void initButton() {

        mButtonRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));

        // Starts with no data; setButton later clears the adapter's list and adds the tabs.
        buttonAdapter=new ButtonAdapter(null);
        mButtonRecyclerView.setAdapter(buttonAdapter);

    }




    /**
     * Top Banner初始化
     */
    private void initTopBanner() {
        mTopBanner.getLayoutParams().height = (int)(UITool.getScreenWidthPixels() * 0.48f);
    }

    /**
     * 初始化提醒图标
     */
    private void initBadge() {
        // Binds a badge view to the message icon so that setBadge can change its number later.
        badge = new QBadgeView(getActivity()).bindTarget(imageViewMessage);
        badge.setBadgeGravity(Gravity.END|Gravity.TOP);
    }



    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout(){
        // Returns without doing anything if the layout has no refresh view. Otherwise a pull
        // gesture runs the same refresh() that onCreateView calls.
        if(mRefreshLayout == null)
            return;

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 初始化p
     */
    private void initPresenter(){

        // The presenter is only built when none is set yet. The new instance is not stored here,
        // so mPresenter depends on setPresenter having been called by the time this returns,
        // because refresh() follows right after.
        if(mPresenter != null)
            return;

        new com.lanlenex.client.ui.module.index.IndexPresenter(this);

    }


    @Override
    public void setPresenter( IIndexContract.IPresenter presenter) {
        // The only place mPresenter is assigned.
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Asks for the unread count again on every resume, so the badge follows changes made on
        // other screens.
        mPresenter.refreshUnRead();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The countdowns are stopped before releaseView nulls the helpers, and the order cannot be
        // swapped without calling methods on null references. Unbinding comes last because the
        // helpers were initialised from views under mRootView.
        mQuestionHeadline.stopCountDown();
        mMainSecondKill.stopCountDown();
        mMainFlashZone.stopCountDown();
        releaseView();

        unbinder.unbind();
    }

    /**
     * After this, setQuestionHeadline, setSecondBanner and setSecondKill return early until
     * onCreateView builds the helpers again.
     */
    private void releaseView(){
        mQuestionHeadline = null;
        mSecondBanner = null;
        mMainSecondKill = null;
        mMainFlashZone = null;
    }


    @Override
    public void setBadge(int count) {

        badge.setBadgeNumber(count);

    }

    @Override
    public void setTopBanner(final List<MainBanner> list) {
        // The listener captures this call's list, so the background always comes from the latest
        // data, and pages beyond its size would fail in list.get.
        mTopBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                ImageManager.getInstance().IndexBannerBackgroundloadImage(getActivity(),list.get(i).imageBack,TopBannerBG);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Banner taps hand the tapped MainBanner to MainClickListener, which chooses where to go
        // from its link data.
        setMainBanner(mTopBanner, list, new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                MainClickListener.execute(list.get(i), getActivity());
            }
        });
    }






    /** Button List */
    private List<MarketTab> buttonList=new ArrayList<>();
    /** Button Product List */
    private List<MarketProduct> productList=new ArrayList<>();
    @Override
    public void setButton(MainComposite data) {
        // Clear
        this.buttonList.clear();
        // Both backing lists and the adapter's data are cleared before refilling, so repeated
        // calls replace the content rather than appending to it.
        this.productList.clear();
        buttonAdapter.getData().clear();

        //save button and product data
        this.buttonList.addAll(data.tabs);
        this.productList.addAll(data.products);

        buttonAdapter.addData(data.tabs);

        // The listener is set again on every call. Position 4 opens the category module's activity
        // without extras; any other position opens the shopping CategoryActivity with that tab's
        // id and title and every product from this response wrapped in a MarketProductList.
        buttonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //分类
                if (position!=4) {
                    Intent intent =new Intent(getActivity(),CategoryActivity.class);
                    intent.putExtra("id",buttonList.get(position).id);
                    intent.putExtra("title",buttonList.get(position).title);
                    MarketProductList marketProductList=new MarketProductList();
                    marketProductList.list=productList;
                    intent.putExtra("data",marketProductList);
                    startActivity(intent);
                }else {
                    goActivity(com.lanlenex.client.ui.module.category.CategoryActivity.class);
                }

            }
        });
    }

    @Override
    public void setQuestionHeadline(int playSeconds, IndexSharePicturesHeadline.IGetHeadlineDelegate delegate) {

        // The check covers calls that arrive after onDestroyView, when releaseView has nulled the
        // helper.
        if(mQuestionHeadline == null)
            return;

        mQuestionHeadline.setData(playSeconds,delegate);
    }

    @Override
    public void setIndexCoupon(MainLinkBase data) {

        // The whole coupon area is shown only when data exists; null hides it and stops before
        // anything else runs.
        UITool.showViewOrGone(areaCoupon, data !=null);
        if(data == null)
            return;

        couponList = data.couponeDetail;

        // An empty or null list counts as 0. Each slot appears only if enough coupons exist, so 2
        // coupons show layout1 and layout2 and hide layout3, and 5 coupons show all three.
        int couponCount = CollectionTool.isEmpty(couponList) ? 0 : couponList.size();
        UITool.showViewOrGone(layout1, couponCount >0);
        UITool.showViewOrGone(layout2, couponCount >1);
        UITool.showViewOrGone(layout3, couponCount >2);

    }

    @Override
    public void showCouponResult(boolean isSuccess) {

        // Picks the success or failure string and shows it as a toast.
        int msg = isSuccess
                ? R.string.shopping_good_coupon_receive_succes_1
                : R.string.shopping_good_coupon_receive_fail_1;

        App.getInstance().toast(msg);

    }

    @Override
    public void setSecondBanner(List<MainBanner> list) {

        // mSecondBanner is nulled in releaseView, so this guards calls made after the view is
        // destroyed.
        if(mSecondBanner == null)
            return;

        // An empty or null list hides the banner; otherwise it is shown and filled.
        if(CollectionTool.isEmpty(list))
        {
            UITool.showViewOrGone(mSecondBanner,false);
            return;
        }

        UITool.showViewOrGone(mSecondBanner,true);
        setMainBanner(mSecondBanner, list, new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                MainBanner data = list.get(position);

                // The cast assumes the host is a MainActivity; a null activity only skips the two
                // cases that use it.
                MainActivity mMainActivity = (MainActivity) getActivity();
                switch (data.linkType)
                {
                    // TO_MINE switches the main activity to fragment index 4. TO_MEMBER does the
                    // same and then opens the member page, and RECOMMEND_FRIEND needs an account
                    // or sends the user to login. Every other link type goes through
                    // MainClickListener.
                    case LinkTypeDef.TO_MINE:
                        if(mMainActivity == null)
                            break;
                        mMainActivity.changeFragment(4);
                        break;
                    case LinkTypeDef.TO_MEMBER:
                        if(mMainActivity == null)
                            break;
                        mMainActivity.changeFragment(4);
                        mMainActivity.goMember();

                        break;
                    case LinkTypeDef.RECOMMEND_FRIEND:
                        if(!PrefsManager.isExistAccount()){
                            goActivity(LoginActivity.class);
                        }else{
                        goActivity(RecommendFriendActivity.class);}
                        break;
                    default:
                        MainClickListener.execute(data, getActivity());

                }

            }
        });
    }

    @Override
    public void setSecondKill(MainComposite data) {
        if(mMainSecondKill == null)
            return;

        mMainSecondKill.setProduct(data);

    }

    @Override
    public void setNewHotRecommend(MainComposite data) {
        // The area is shown and filled only when products exist; an empty list leaves it as it
        // was.
        if (!CollectionTool.isEmpty(data.products)){
            UITool.showViewOrGone(newHotArea,true);
            newHotTitle.setText(data.market.title);
            newHotSubTitle.setText(data.market.subtitle);

            // One indicator page holds three products, with the remainder rounded up: 7 products
            // give 7/3 = 2, and 7%3 = 1 adds a page for 3 in total, while 6 give 2. With fewer
            // than 3 products the count is not set at all.
            if(((data.products.size())/3)>0){
                if ((data.products.size())%3>0){
                    newHotCount.setCount((data.products.size())/3+1);
                }else{
                    newHotCount.setCount((data.products.size())/3);
                }
            }
            // Keeps two pages on each side of the current one alive, and the child fragment
            // manager ties the page fragments to this fragment's lifecycle.
            newHotPager.setOffscreenPageLimit(2);
            NewHotAdapter newHotAdapter = new NewHotAdapter(getChildFragmentManager(),data.products);
            newHotPager.setAdapter(newHotAdapter);
        }
    }

    @Override
    public void setVideoBanner(VideoBannerData data) {
            // The section is always shown, with fixed title strings. videoData is refilled in
            // place because the adapter holds that same list.
            UITool.showViewOrGone(layout_video,true);
            videoBlockTitle.setText(R.string.ecarry_unboxing_title);
            videoBlockSubTitle.setText(R.string.ecarry_unboxing_subtitle);
            videoData.clear();
            videoData.addAll(data.videos);
            videoAdapter.notifyDataSetChanged();

            // Tapping video_product opens the product by productId under the extra "id". Tapping
            // video_answer opens the video and reply list with the video's accessUrl and id.
            videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent;
                    switch (view.getId()){
                        case R.id.video_product:
                            intent = new Intent(getContext(), ProductActivity.class);
                            intent.putExtra("id", videoData.get(position).productId);
                            startActivity(intent);
                            break;
                        case R.id.video_answer:
                            intent = new Intent(getContext(), VideoAndReplyListActivity.class);
                            intent.putExtra("url", videoData.get(position).accessUrl);
                            intent.putExtra("id", videoData.get(position).id);
                            startActivity(intent);
                            break;
                    }
                }
            });
    }

    @Override
    public void setFlash(MainComposite data) {
        // Only a non-empty product list shows the flash area and starts the zone's countdown from
        // the same data; the page count follows the three-per-page rule used in
        // setNewHotRecommend.
        if (!data.products.isEmpty()){
            FlashArea.setVisibility(View.VISIBLE);
            mMainFlashZone.setCountDown(data);

            FlashTitle.setText(data.market.title);
            FlashSubTitle.setText(data.market.subtitle);

            if (((data.products.size()) / 3) > 0) {
                if ((data.products.size()) % 3 > 0) {
                    FlashCount.setCount((data.products.size()) / 3 + 1);
                } else {
                    FlashCount.setCount((data.products.size()) / 3);
                }
            }

            FlashViewPager.setOffscreenPageLimit(2);
            FlashAdapter flashAdapter = new FlashAdapter(getChildFragmentManager(), data.products);
            FlashViewPager.setAdapter(flashAdapter);
        }
    }

    /**
     * 四个广告栏的赋值和初始化
     */
    private List<MainBanner> fourBannerList = new ArrayList<>();
    @Override
    public void setFourBanners(List<MainBanner> data) {
        // The list reference is kept so that onViewClicked can map each of the four image views to
        // its banner by index.
        fourBannerList = data;

        // Heights come from the screen width. On a 1080 px screen banner1 gets (int)(1080 × 0.48)
        // = 518 px, banners 2 and 3 get (int)(540 × 0.62) = 334 px, and banner4 gets (int)(1080 ×
        // 0.28) = 302 px.
        banner1.getLayoutParams().height = (int)(UITool.getScreenWidthPixels() * 0.48f);
        banner2.getLayoutParams().height = (int)((UITool.getScreenWidthPixels()/2.0) * 0.62f);
        banner3.getLayoutParams().height = (int)((UITool.getScreenWidthPixels()/2.0) * 0.62f);
        banner4.getLayoutParams().height = (int)(UITool.getScreenWidthPixels() * 0.28f);

        // With fewer than four entries a get call throws, and the catch then loads the placeholder
        // drawable into all four views, including any already loaded from the list.
        try {
            ImageManager.getInstance().loadImage(getActivity(), fourBannerList.get(0).imageUrl, banner1);
            ImageManager.getInstance().loadImage(getActivity(), fourBannerList.get(1).imageUrl, banner2);
            ImageManager.getInstance().loadImage(getActivity(), fourBannerList.get(2).imageUrl, banner3);
            ImageManager.getInstance().loadImage(getActivity(), fourBannerList.get(3).imageUrl, banner4);
        }catch (Exception e){
            ImageManager.getInstance().loadImage(getActivity(), R.drawable.good_img, banner1);
            ImageManager.getInstance().loadImage(getActivity(), R.drawable.good_img, banner2);
            ImageManager.getInstance().loadImage(getActivity(), R.drawable.good_img, banner3);
            ImageManager.getInstance().loadImage(getActivity(), R.drawable.good_img, banner4);
        }
    }
    @OnClick({R.id.banner_1, R.id.banner_2, R.id.banner_3, R.id.banner_4})
    public void onViewClicked(View view) {
        // Each view reads its own index in fourBannerList, and a missing entry or any other
        // exception is caught, so the tap does nothing.
        try {
            switch (view.getId()) {
                case R.id.banner_1:
                    MainClickListener.execute(fourBannerList.get(0), getActivity());
                    break;
                case R.id.banner_2:
                    MainClickListener.execute(fourBannerList.get(1), getActivity());
                    break;
                case R.id.banner_3:
                    MainClickListener.execute(fourBannerList.get(2), getActivity());
                    break;
                case R.id.banner_4:
                    MainClickListener.execute(fourBannerList.get(3), getActivity());
                    break;
            }
        }catch (Exception e){

        }
    }

    @Override
    public void setSpecialProduct(final MainComposite data) {
        // Only the first banner is used: its image, and a tap on it or on the see-all button,
        // which both run the same link.
        if (!CollectionTool.isEmpty(data.banners)){
            ImageManager.getInstance().loadImage(getActivity(), data.banners.get(0).imageUrl, bannerSpecial);

            bannerSpecial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainClickListener.execute(data.banners.get(0), getActivity());
                }
            });
            specialProButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainClickListener.execute(data.banners.get(0), getActivity());
                }
            });
        }
        // Titles change only when the new text is non-empty, so an empty value keeps the text
        // already shown.
        if (!TextUtils.isEmpty(data.market.title)){
            titleSpecial.setText(data.market.title);
        }
        if (!TextUtils.isEmpty(data.market.subtitle)){
            subtitleSpecial.setText(data.market.subtitle);
        }
        // The list is refilled in place because specialProductAdapter holds this same list.
        specialList.clear();
        specialList.addAll(data.products);

        specialProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void setGuessLike(final MainComposite data) {
        // The banner and see-all button are wired only when the first banner has a non-empty image
        // URL, so otherwise they keep any earlier listener.
        if (!CollectionTool.isEmpty(data.banners)){
            if (!TextUtils.isEmpty(data.banners.get(0).imageUrl)){
                ImageManager.getInstance().loadImage(getActivity(), data.banners.get(0).imageUrl, bannerGuess);

                bannerGuess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MainClickListener.execute(data.banners.get(0), getActivity());
                    }
                });
                guessLikeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MainClickListener.execute(data.banners.get(0), getActivity());
                    }
                });
            }
        }
        if (!TextUtils.isEmpty(data.market.title)){
            titleGuess.setText(data.market.title);
        }
        if (!TextUtils.isEmpty(data.market.subtitle)){
            subtitleGuess.setText(data.market.subtitle);
        }
        guessList.clear();
        guessList.addAll(data.products);

        guessLikeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRecommend(MainComposite data) {
        if (!TextUtils.isEmpty(data.market.title)){
            titleMainRecommend.setText(data.market.title);
        }
        if (!TextUtils.isEmpty(data.market.subtitle)){
            subtitleRecommend.setText(data.market.subtitle);
        }
        // An empty product list leaves the previous recommendations on screen, because the list is
        // only cleared when new items exist.
        if (!CollectionTool.isEmpty(data.products)){
            recommendList.clear();
            recommendList.addAll(data.products);

            recommendAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Set by runnable once a touch has been held for 250 ms. While it is set, moves drag the icon
     * and the release saves the position instead of counting as a click.
     */
    private boolean isLongCkick = false;
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setEvents(final MainLinkBase data) {
        // The icon is always made visible. An empty image URL is passed to the GIF loader as null.
        events.setVisibility(View.VISIBLE);

        ImageManager.getInstance().loadgif(getContext(), TextUtils.isEmpty(data.imageUrl) ? null : data.imageUrl, events);

        if(getActivity() == null)
            return;
        // The icon's saved position and the one-time hint flag live in their own private
        // preferences file.
        final SharedPreferences prefs = getActivity().getSharedPreferences("eventsCoordinate", Context.MODE_PRIVATE);

        // On the first run the position is seeded at the left edge, halfway down mainLayout's
        // height at this moment, and the first-run flag is cleared so later calls reuse the saved
        // values.
        if (prefs.getBoolean("eventsCoordinateFirst", true)){
            prefs.edit()
                    .putFloat("eventsCoordinateX",0)
                    .putFloat("eventsCoordinateY",mainLayout.getHeight()/2f)
                    .putBoolean("eventsCoordinateFirst",false)
                    .apply();
        }

        coordinateX = prefs.getFloat("eventsCoordinateX", 0);
        coordinateY = prefs.getFloat("eventsCoordinateY", 0);

        events.setX(coordinateX);
        events.setY(coordinateY);
        // The icon's word (laid on its lower edge) shows with it and is moved by as much as the icon.
        final View eventsWord = mainLayout.findViewById(R.id.events_word);
        eventsWord.setVisibility(View.VISIBLE);
        eventsWord.setTranslationX(events.getTranslationX());
        eventsWord.setTranslationY(events.getTranslationY());

        // The handler and start offsets belong to this listener instance; the position and drag
        // flag live in fragment fields that the runnable and the saved prefs share.
        events.setOnTouchListener(new View.OnTouchListener() {
            float mCurrentPosX = 0;
            float mCurrentPosY = 0;
            Handler handler = new Handler();

            @Override
            public boolean onTouch(View v, MotionEvent event) {
               switch (event.getAction()) {
                   case MotionEvent.ACTION_DOWN:
                       // The drag hint toast is shown once, on the first touch ever, and the flag
                       // is then stored so it stays off.
                       if (prefs.getBoolean("eventsCoordinateToast", true)){
                           App.getInstance().toast(R.string.maintain_events);
                           prefs.edit().putBoolean("eventsCoordinateToast",false).apply();
                       }

                       // Holding for 250ms turns the touch into a drag
                       handler.postDelayed(runnable,250);
                       // The touch point inside the icon is recorded so that moves can be turned
                       // into an offset from it.
                       mCurrentPosX = event.getX();
                       mCurrentPosY = event.getY();
                       break;

                   // Releasing cancels a pending long-press, resets the offsets and restores full
                   // opacity, then either ends a drag or handles a tap.
                   case MotionEvent.ACTION_UP:
                       handler.removeCallbacks(runnable);
                       mCurrentPosX = 0;
                       mCurrentPosY = 0;
                       events.setImageAlpha(255);
                       // After a drag only the new position is saved. A tap runs the icon's link,
                       // and for RECOMMEND_FRIEND it also sends a logged-out user to login, or
                       // shows the new-user area or failure message otherwise.
                       if (isLongCkick){
                           isLongCkick = false;
                           prefs.edit()
                                   .putFloat("eventsCoordinateX",coordinateX)
                                   .putFloat("eventsCoordinateY",coordinateY)
                                   .apply();
                       }else{
                           MainClickListener.execute(data, getActivity());
                           if (data.linkType==LinkTypeDef.RECOMMEND_FRIEND){
                               if(!PrefsManager.isExistAccount()){
                                   goActivity(LoginActivity.class);
                                   return false;
                               }else{
                               checkNewUser();}
                           }
                       }
                       break;

                   // A cancelled gesture drops the pending long-press and the drag state without
                   // saving the position or running the link.
                   case MotionEvent.ACTION_CANCEL:
                       handler.removeCallbacks(runnable);
                       mCurrentPosX = 0;
                       mCurrentPosY = 0;
                       isLongCkick = false;
                       events.setImageAlpha(255);
                       break;

                   case MotionEvent.ACTION_MOVE:
                       if (isLongCkick){
                           // event.getX() is relative to the icon, so subtracting the down point
                           // gives how far the finger moved: an icon at x 300 touched at 40, with
                           // the finger now at 70, moves to 300 + 70 − 40 = 330.
                           coordinateX = events.getX() + event.getX() - mCurrentPosX;
                           coordinateY = events.getY() + event.getY() - mCurrentPosY;

                           // The position is clamped so the icon stays inside mainLayout: with a
                           // 1080 px layout and a 200 px icon, x stays between 0 and 880, and y is
                           // clamped the same way.
                           if (coordinateX <0)
                               coordinateX = 0;
                           if (coordinateX >mainLayout.getWidth() - events.getWidth())
                               coordinateX = mainLayout.getWidth() - events.getWidth();
                           if (coordinateY <0)
                               coordinateY = 0;
                           if (coordinateY >mainLayout.getHeight() - events.getHeight())
                               coordinateY = mainLayout.getHeight() - events.getHeight();
                           events.setX(coordinateX);
                           events.setY(coordinateY);
                           eventsWord.setTranslationX(events.getTranslationX());
                           eventsWord.setTranslationY(events.getTranslationY());
                       }
                       break;

                   default:
                       break;
               }
                // Returning false passes each event on to the view's own touch handling, where the
                // click listener set below makes the view clickable so it keeps receiving the
                // whole gesture.
                return false;
            }
        });

        // The empty listener replaces the one ButterKnife bound for R.id.events, so taps are
        // handled only in the touch listener's ACTION_UP branch.
        events.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    /**
     * Holds the status last passed to setGoldEggStatus, and the flow changes it as well:
     * setQrcodeImage saves the image only while it is false and then sets it back to true.
     */
    boolean isLocking = true;
    /**
     * Set when the egg GIF reports completion; GoldEgg_1 taps do nothing until then.
     */
    boolean isAnimeDone = false;
    /**
     * The stored "newUser" preference decides between showing the new-user coupon area and showing
     * the failure message.
     */
    private void checkNewUser(){
        if (PrefsManager.getBoolean("newUser")){
            UITool.showViewOrGone(newUser_area,true);
        }else{
            showMessage("",getString(R.string.coupon_new_user_coupon_fail));
        }
    }

    /**
     * Posted 250 ms after a touch down and removed on up or cancel, so it only runs if the finger
     * is held. It marks the drag and dims the icon to alpha 100.
     */
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                isLongCkick = true;
                events.setImageAlpha(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    //guess like
    private List<MarketProduct> guessList=new ArrayList<>();
    /**
     * These four lists back their adapters directly, so the setters refill them in place instead
     * of creating new lists.
     */
    private List<MarketProduct> storeRecommendList=new ArrayList<>();

    private List<MarketProduct> recommendList=new ArrayList<>();
    //special product
    private List<MarketProduct> specialList=new ArrayList<>();

    private GuessLikeAdapter guessLikeAdapter;


    /**
     * 刷新
     */
    String ShareUserId = null;
    /**
     * Both are passed to the presenter from the gold-egg flow. ShareUserId is set through
     * setShareId and cleared once it has been used in setGoldEggStatus.
     */
    String Linktype = null;
    /**
     * Loads the whole page and the coupon data. It runs both on creation and on every
     * pull-to-refresh.
     */
    private void refresh(){

        mPresenter.refresh();
        mPresenter.getIndexCouponData();
    }

    /**
     * Stops the spinner and ignores calls when there is no refresh layout.
     */
    @Override
    public void finishRefresh() {
        if(mRefreshLayout == null)
            return;

        mRefreshLayout.setRefreshing(false);
    }

    /**
     * When status is false the egg event starts, and area 1 is shown with the egg GIF, whose
     * completion sets isAnimeDone. When it is true and a share id is pending, the shared event
     * starts, isLocking is set back to false and the id is consumed. With no id pending, the QR
     * area is shown and its image requested.
     */
    @Override
    public void setGoldEggStatus(boolean status,final String Id) {
        isLocking = status;
        if(!isLocking){
            mPresenter.startGoldEggEvents(Id,ShareUserId,false);

            UITool.showViewOrGone(EggView, true);
            UITool.showViewOrGone(GoldEggArea1, true);

            GifDrawable gifDrawable;

            // A GIF that cannot be read only prints the stack trace; the area stays shown without
            // the animation.
            try {
                gifDrawable = new GifDrawable(getResources(), R.drawable.index_goldegg_anime);
                gifDrawable.addAnimationListener(this);
                GoldEgg1Image.setImageDrawable(gifDrawable);
                gifDrawable.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else{
            if(ShareUserId != null){
                mPresenter.startGoldEggEvents(Id,ShareUserId,true);
                isLocking = false;
                ShareUserId = null;
            }else{
                UITool.showViewOrGone(EggView, true);
                UITool.showViewOrGone(GoldEggArea3, true);
                mPresenter.loadQrcodeImage(Linktype);
            }
        }
    }

    /**
     * Shows the title of the reward at pos. A GIFT reward sets showWrite and fills the
     * congratulation text, so the later egg tap also opens the address form.
     */
    @Override
    public void setGoldEggData(final long Id,ArrayList<LotteryReward> list, int pos) {

        GoldEggReward.setText(list.get(pos).title);
        showWrite = false;
        if(list.get(pos).type == LotteryRewardTypeDef.GIFT){
            showWrite = true;
            rewarddata.setText(String.format(getActivity().getString(R.string.GoldEgg_glad), list.get(pos).title));
        }
        userInfoPostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The post button sends name, phone and address with the lottery Id only when all
                // three are non-empty, then hides the form; otherwise it shows an error toast.
                if(!userName.getText().toString().isEmpty() && !userPhone.getText().toString().isEmpty() && !userAddress.getText().toString().isEmpty()){
                    mPresenter.postUserInfo(Id,userName.getText().toString(),userPhone.getText().toString(),userAddress.getText().toString());
                    UITool.showViewOrGone(GoldEggArea4, false);
                    showMessage(R.string.GoldEgg_Customer_service);
                }else{
                    App.getInstance().toast(R.string.Qrcode_ERROR_0X2);
                }
            }
        });
    }
    boolean showWrite = false;
    /**
     * Loads the QR image, saves it once through the presenter while unlocked, then opens the share
     * flow with title, message and an image URL built from the given path.
     */
    @Override
    public void setQrcodeImage(String url) {
        ImageManager.getInstance().loadImage(getActivity(), url, QrcodeImage);
        if(!isLocking){
            mPresenter.saveImage(url);
            isLocking = true;
        }
        ShareManager.share(getActivity().getString(R.string.Qrcode_Title),getActivity().getString(R.string.Qrcode_Message),"http://api.shop.example/rest/file/image?path="+url,null,1,null);
    }

    /**
     * Shows egg area 1 and plays the same GIF as the unlocked branch of setGoldEggStatus, without
     * starting an event through the presenter.
     */
    @Override
    public void QrGoldEggView(int errorCode) {
        UITool.showViewOrGone(EggView, true);
        UITool.showViewOrGone(GoldEggArea1, true);

        GifDrawable gifDrawable;

        try {
            gifDrawable = new GifDrawable(getResources(), R.drawable.index_goldegg_anime);
            gifDrawable.addAnimationListener(this);
            GoldEgg1Image.setImageDrawable(gifDrawable);
            gifDrawable.start();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null list hides the whole area. Otherwise the indicator gets one page per three
     * shops, rounded up, so 5 shops give 2 pages.
     */
    @Override
    public void setGood(List<Shop> data) {
        if (CollectionTool.isEmpty(data)){
            goodArea.setVisibility(View.GONE);
        }else{
            if (((data.size())/3)>0){
                if ((data.size())%3>0){
                    goodIndicaror.setCount((data.size())/3+1);
                }else{
                    goodIndicaror.setCount((data.size())/3);
                }
            }else{
                // With fewer than three shops the indicator is hidden and the pager height follows
                // the count: 1 shop gives 150 dp and 2 give 300 dp.
                goodIndicaror.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                switch (data.size() % 3) {
                    case 1:
                        layoutParams.height = UITool.dpToPixels(150);
                        goodViewPager.setLayoutParams(layoutParams);
                        break;
                    case 2:
                        layoutParams.height = UITool.dpToPixels(300);
                        goodViewPager.setLayoutParams(layoutParams);
                        break;
                    default:
                        break;
                }
            }
            goodViewPager.setOffscreenPageLimit(2);
            // The child fragment manager is used here, as in the flash and new-hot pagers.
            GoodAdapter goodAdapter = new GoodAdapter(getChildFragmentManager(),data);
            goodViewPager.setAdapter(goodAdapter);

        }
    }

    /**
     * 获取到了店铺推荐
     */
    private int pageCount;
    /**
     * pageCount is the last valid index, so 4 items give 3. onEvents uses it to wrap the left and
     * right arrows.
     */
    @Override
    public void setShopRecommend(List<MainBanner> data) {
        if (CollectionTool.isEmpty(data)){
            recommendArea.setVisibility(View.GONE);
        }else{
            pageCount = data.size() - 1;
            // The offscreen limit equals the item count, so every page stays alive while the user
            // moves between them.
            recommendViewPager.setOffscreenPageLimit(data.size());
            com.lanlenex.client.ui.module.shopping.adapter.RecommendAdapter recommendAdapter = new com.lanlenex.client.ui.module.shopping.adapter.RecommendAdapter(getChildFragmentManager(),data);
            recommendViewPager.setAdapter(recommendAdapter);
        }
    }


    /**
     * The area is shown whenever data is non-null. Both lists are cleared and the adapter gets the
     * new products, so the click listener's indexes into storeRecommendList match the adapter's
     * rows.
     */
    @Override
    public void setStoreRecommend(final MainComposite data) {
        if (data==null)return;
        if (!TextUtils.isEmpty(data.market.title)){
            RecommendTitle.setText(data.market.title);
        }
        if (!TextUtils.isEmpty(data.market.subtitle)){
            RecommendsubTitle.setText(data.market.subtitle);
        }
        StoreRecommendArea.setVisibility(View.VISIBLE);
        storeRecommendList.clear();
        storeManagerRecommendAdapter.getData().clear();
        storeRecommendList.addAll(data.products);
        storeManagerRecommendAdapter.addData(storeRecommendList);
        storeManagerRecommendAdapter.notifyDataSetChanged();
        if (!CollectionTool.isEmpty(data.banners)){
            if (!TextUtils.isEmpty(data.banners.get(0).imageUrl)){
                RecommendBanner.setVisibility(View.VISIBLE);
                ImageManager.getInstance().loadImage(getActivity(), data.banners.get(0).imageUrl, RecommendBanner);

                RecommendBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MainClickListener.execute(data.banners.get(0), getActivity());
                    }
                });
                StoreRecommendMoreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MainClickListener.execute(data.banners.get(0), getActivity());
                    }
                });
            }
        }

    }

    /**
     * It can only show the red envelope area; false leaves the visibility unchanged, and hiding
     * happens in redView.
     */
    @Override
    public void setRedState(boolean isVisually) {
        if(isVisually){
            UITool.showViewOrGone(redEnvelopeArea, true);
        }
    }

    /**
     * Shows the amount from the red envelope in a dialog titled with the member money string.
     */
    @Override
    public void setRedResult(String money) {
        showMessage(getString(R.string.member_money), money);
    }

    /**
     * Shows the share banner's background and fills the banner. Every tap goes to the friend
     * recommendation page, or to login when no account is stored.
     */
    @Override
    public void setFriendShares(List<MainBanner> data) {
        UITool.showViewOrGone(backgroundCoupon, true);

        setMainBanner(bannerShareFriend,data, new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                if(!PrefsManager.isExistAccount()){
                    goActivity(LoginActivity.class);
                }else{
                    goActivity(RecommendFriendActivity.class);
                }
            }
        });
    }

    /**
     * After the new-user coupon is saved, the user sees a toast, the offer area closes and a
     * success dialog appears.
     */
    @Override
    public void setNewCouponResult() {
        App.getInstance().toast(R.string.couponcode_success);
        UITool.showViewOrGone(newUser_area, false);
        showMessage("",getString(R.string.coupon_new_user_coupon_success));
    }

    /**
     * A fling upward is followed by a smooth scroll to the top.
     */
    public void scrollTop() {
        nestedScroll.fling(-1000);
        nestedScroll.smoothScrollTo(0,0);
    }

    @OnClick(R.id.search_icon)
    public void goSearch(){
        goActivity(SearchProductAndShopActivity.class);
    }
    @OnClick(R.id.mark_index)
    public void goLeaderboard(){
        goActivity(LeaderboardActivity.class);
    }
    @OnClick(R.id.news_index)
    public void goNews(){
        // The news list needs a stored account; without one the user goes to login.
        if(PrefsManager.isExistAccount()){
            goActivity(NewsListActivity.class);
        }else{
            goActivity(LoginActivity.class);
        }
    }
    /**
     * Despite its name, this opens the shopping cart, and only for a logged-in user.
     */
    @OnClick(R.id.shopping_cart_index)
    public void goCategory(){
        if(PrefsManager.isExistAccount()){
            goActivity(CartActivity.class);
        }else {
        goActivity(LoginActivity.class);}
    }
    @OnClick(R.id.scan)
    public void goScan(){
        // The scanner opens only when checkPermission reports the camera and storage permissions
        // as held.
        if (checkPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            goActivity(ScanActivity.class);
        }
    }
    /**
     * R.id.events is listed here, but no case handles it, and setEvents also replaces its click
     * listener.
     */
    @OnClick({R.id.events, R.id.GoldEgg_1, R.id.GoldEgg_CancelIcon_4, R.id.GoldEgg_Share, R.id.GoldEgg_CancelIcon_1, R.id.GoldEgg_CancelIcon_2, R.id.GoldEgg_CancelIcon_3, R.id.moreGood_bottom, R.id.good_more, R.id.go_moreGood, R.id.recommend_right, R.id.recommend_left})
    public void onEvents(View view) {
        switch (view.getId()){
            case R.id.go_moreGood:
            case R.id.good_more:
            case R.id.moreGood_bottom:
                Intent intent1 = new Intent(getActivity(), ShopListActivity.class);
                // All three "more" buttons open the shop list with the fixed id 5 as a Long.
                intent1.putExtra("id", Long.valueOf("5"));
                startActivity(intent1);
                break;
            case R.id.recommend_left:
                // The arrows wrap around: with pageCount 3, left from page 0 goes to 3 and right
                // from page 3 goes to 0.
                int left= recommendViewPager.getCurrentItem()-1;
                if (left<0){
                    recommendViewPager.setCurrentItem(pageCount);
                }else {
                    recommendViewPager.setCurrentItem(left);
                }
                break;
            case R.id.recommend_right:
                int right= recommendViewPager.getCurrentItem()+1;
                if (right>pageCount){
                    recommendViewPager.setCurrentItem(0);
                }else {
                    recommendViewPager.setCurrentItem(right);
                }
                break;
            // This only works after the GIF finishes: it swaps area 1 for the reward area, and for
            // a gift reward (showWrite) it also shows the address form.
            case R.id.GoldEgg_1:
                if(isAnimeDone && !showWrite){
                    UITool.showViewOrGone(GoldEggArea1, false);
                    UITool.showViewOrGone(GoldEggArea2, true);
                }else{
                    if(isAnimeDone && showWrite){
                        UITool.showViewOrGone(GoldEggArea1, false);
                        UITool.showViewOrGone(GoldEggArea2, true);
                        UITool.showViewOrGone(GoldEggArea4, true);
                    }
                }
                break;
            // The first two cancel icons close the dialog and every area; the third leaves area 4
            // as it was, and cancel icon 4 keeps the dialog open while hiding areas 1, 3 and 4.
            case R.id.GoldEgg_CancelIcon_2:
            case R.id.GoldEgg_CancelIcon_1:
                UITool.showViewOrGone(EggView, false);
                UITool.showViewOrGone(GoldEggArea1, false);
                UITool.showViewOrGone(GoldEggArea2, false);
                UITool.showViewOrGone(GoldEggArea3, false);
                UITool.showViewOrGone(GoldEggArea4, false);
                break;
            case R.id.GoldEgg_CancelIcon_3:
                UITool.showViewOrGone(EggView, false);
                UITool.showViewOrGone(GoldEggArea1, false);
                UITool.showViewOrGone(GoldEggArea2, false);
                UITool.showViewOrGone(GoldEggArea3, false);
                break;
            case R.id.GoldEgg_CancelIcon_4:
                UITool.showViewOrGone(EggView, true);
                UITool.showViewOrGone(GoldEggArea1, false);
                UITool.showViewOrGone(GoldEggArea3, false);
                UITool.showViewOrGone(GoldEggArea4, false);
                break;
            // Sharing requests the QR image for Linktype and switches the dialog to the QR area.
            case R.id.GoldEgg_Share:
                mPresenter.loadQrcodeImage(Linktype);
                UITool.showViewOrGone(GoldEggArea1, false);
                UITool.showViewOrGone(GoldEggArea2, false);
                UITool.showViewOrGone(GoldEggArea3, true);
                UITool.showViewOrGone(GoldEggArea4, false);
                break;
            default:
                break;
        }
    }

    /**
     * Opening the envelope starts the presenter's red envelope call and closes the overlay; cancel
     * only closes it.
     */
    @OnClick({R.id.cancel_redView, R.id.redEnvelope})
    public void redView(View view){
        switch (view.getId()){
            case R.id.redEnvelope:
                mPresenter.startRed();
                redEnvelopeArea.setVisibility(View.GONE);
                break;
            case R.id.cancel_redView:
                redEnvelopeArea.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * background_newUserCoupon has no case, so a click on it does nothing here.
     */
    @OnClick({R.id.cancel_newUserView, R.id.newUser_coupon, R.id.background_newUserCoupon})
    public void newUserCouponView(View view){
        switch (view.getId()){
            case R.id.cancel_newUserView:
                UITool.showViewOrGone(newUser_area,false);
                break;
            case R.id.newUser_coupon:
                mPresenter.saveCoupon();
                break;
        }
    }
    /**
     * The slots match the coupon indexes. setIndexCoupon shows a slot only when its index exists,
     * so a visible slot always has a coupon behind it.
     */
    @OnClick({R.id.layout_1, R.id.layout_2, R.id.layout_3})
    public void onCouponViewClicked(View view) {

        if(CollectionTool.isEmpty(couponList))
            return;

        switch (view.getId()) {
            case R.id.layout_1:

                getCoupon(0);
                break;
            case R.id.layout_2:

                getCoupon(1);
                break;
            case R.id.layout_3:

                getCoupon(2);
                break;
        }
    }

    /**
     * 领取指定优惠券的API
     * @param position LIST下标
     */
    private void getCoupon(int position)
    {

        // Claiming needs an account, so a logged-out user is sent to login and no request is made.
        // Otherwise the coupon's ticketId goes to the presenter, which reports back through
        // showCouponResult.
        if(!PrefsManager.isExistAccount()){
            goActivity(LoginActivity.class);
            return;
        }

        mPresenter.getIndexCoupon(couponList.get(position).ticketId);
    }

    /**
     * Called when the egg GIF finishes; the flag lets GoldEgg_1 taps go on to the reward.
     */
    @Override
    public void onAnimationCompleted(int i) {
        isAnimeDone = true;
    }

    /**
     * Stores the sharer's id for the next setGoldEggStatus call with status true, which passes it
     * to the presenter and then clears it.
     */
    public void setShareId(String shareId) {
        this.ShareUserId = shareId;
    }
}

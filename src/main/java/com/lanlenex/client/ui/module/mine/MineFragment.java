/*
 * Builds the member tab. On view creation it binds the layout with ButterKnife, creates a
 * presenter that registers itself through setPresenter, and asks it for the top banner. The
 * presenter then fills the screen through the view methods such as setData, setCoin, setBanner and
 * setBadge. checkLogin decides from the stored account which panels show and which loads run, and
 * it runs on resume, on unhide and on pull-to-refresh. An envelope draw is gated by three flags:
 * locking is set when an id arrives, canLottery when the gif ends, and redLocking while a draw is
 * pending. An avatar change goes from a source window to the camera or a gallery picker, then a
 * UCrop step, then the presenter upload.
 */
package com.lanlenex.client.ui.module.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.manager.ShareManager;
import com.lanlenex.client.model.definition.CodeDef;
import com.lanlenex.client.model.definition.PicturesDef;
import com.lanlenex.client.model.json.account.CoinDetail;
import com.lanlenex.client.model.json.account.Member;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.model.json.product.MarketProductList;
import com.lanlenex.client.tool.FileTool;
import com.lanlenex.client.tool.ParseTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.SystemTool;
import com.lanlenex.client.tool.TimeTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.member.BannerAdapter;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.address.list.AddressListActivity;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.lanlenex.client.ui.module.coupon.list.ListActivity;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.lottery.list.LotteryLisActivity;
import com.lanlenex.client.ui.module.mine.footprint.FootprintActivity;
import com.lanlenex.client.ui.module.mine.member.bonboncoin.CoinActivity;
import com.lanlenex.client.ui.module.mine.member.bonboncoin.detail.DetailActivity;
import com.lanlenex.client.ui.module.mine.member.bonboncoin.recommend.RecommendFriendActivity;
import com.lanlenex.client.ui.module.mine.member.product.MemberProductActivity;
import com.lanlenex.client.ui.module.mine.member.rights.RightsActivity;
import com.lanlenex.client.ui.module.mine.member.service.ServiceActivity;
import com.lanlenex.client.ui.module.mine.setting.SettingActivity;
import com.lanlenex.client.ui.module.mine.share.pictures.SharePicturesEditActivity;
import com.lanlenex.client.ui.module.mine.user.UserActivity;
import com.lanlenex.client.ui.module.order.list.OrderListActivity;
import com.lanlenex.client.ui.module.scan.ScanActivity;
import com.lanlenex.client.ui.module.shop.cart.CartActivity;
import com.lanlenex.client.ui.module.web.CustomServicefActivity;
import com.lanlenex.client.ui.module.window.select.SelectPhotoWindow;
import com.yalantis.ucrop.UCrop;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Implements AnimationListener so the envelope gif can report its end through
 * onAnimationCompleted.
 */
public class MineFragment extends FragmentBase implements MineContract.View, AnimationListener {

    /**
     * Created lazily by getInstance. After the first call, every call returns this same object,
     * and synchronized keeps two threads from each creating one.
     */
    private static MineFragment mInstance;

    public static synchronized MineFragment getInstance() {
        if (mInstance == null) {
            mInstance = new MineFragment();
        }
        return mInstance;
    }

    @BindView(R.id.banner) Banner banner;
    @BindView(R.id.banner_shareFriends) Banner banner_shareFriends;
    @BindView(R.id.image_view_bar_back) ImageView imageViewBarBack;
    @BindView(R.id.image_view_bar_right_first) ImageView imageSetting;
    @BindView(R.id.image_view_bar_right_second) ImageView imageScan;
    @BindView(R.id.text_view_title) TextView textViewTitle;
    @BindView(R.id.top_space) FrameLayout topSpace;

    @SuppressWarnings({"WeakerAccess", "unused"})
    @BindView(R.id.button_login) TextView buttonLogin;
    /** 選擇頭像 */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @BindView(R.id.user_photo) ImageView userPhoto;
    /** 會員名稱欄位 */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @BindView(R.id.user_name) TextView userName;
    /** 會員等級 */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @BindView(R.id.user_grade) TextView userGrade;
    /** 會員ＩＤ */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @BindView(R.id.user_id) TextView userId;
    @BindView(R.id.user_cart) TextView UserCart;

    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.user_message_area1) LinearLayout userMessageArea1;
    @BindView(R.id.user_message_area2) ConstraintLayout userMessageArea2;
    @BindView(R.id.user_message_area3) LinearLayout userMessageArea3;

    @BindView(R.id.money_count) TextView moneyCount;
    @BindView(R.id.next_money) TextView NextMoney;
    @BindView(R.id.detail)TextView detail;
    @BindView(R.id.Right_Activity)TextView Right;
    @BindView(R.id.mine_version) TextView textMineVersion;

    @BindView(R.id.image_shopping) ImageView imageShopping;
    @BindView(R.id.text_shopping) TextView textShopping;
    @BindView(R.id.image_reward) ImageView imageReward;
    @BindView(R.id.text_reward) TextView textReward;
    @BindView(R.id.image_basis) ImageView imageBasis;
    @BindView(R.id.text_basis) TextView textBasis;
    @BindView(R.id.text_time) TextView textTime;
    @BindView(R.id.Scroll_View) NestedScrollView nestedScrollView;

    @BindView(R.id.red_1) ConstraintLayout red1;
    @BindView(R.id.red_2) ConstraintLayout red2;
    @BindView(R.id.red_2_image) ImageView red2Image;
    @BindView(R.id.red_content) TextView redContent;
    @BindView(R.id.red_1_image) GifImageView red1Image;
    @BindView(R.id.red_area) ConstraintLayout redArea;

    @BindView(R.id.order_wait_ship) TextView orderWaitShip;
    @BindView(R.id.order_finfish) TextView orderFinfish;

    @BindView(R.id.User_Services) TextView userservices;
    @BindView(R.id.rule) TextView rule;

    @BindView(R.id.userArea_Button) LinearLayout userArea_Button;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @BindView(R.id.redpackage_services) ImageView red_services;

    /**
     * Count badges over the share-pictures icon and the wait-ship and finished order tabs. They
     * are attached once in initViews, and the count callbacks only change the number.
     */
    private Badge badge, badgeWait, badgeFinish;
    @BindView(R.id.badge_share_pictures) ImageView badgeSharePictures;

    /** 圖片名稱 */
    private String imageName;
    /**
     * Mirrors the last onHiddenChanged value, so onResume skips the login check while this tab is
     * hidden.
     */
    private boolean isHidden = false;
    /**
     * Last bottom-banner payload. The first recycler row reads its market title, products and
     * multiples, so a click on that row relies on setBottomBanner having run.
     */
    private MainComposite mainComposite;

    private MineContract.Presenter presenter;
    Unbinder unbinder;
    /**
     * Id of the envelope offered through setRedId, passed back to startRed when a draw starts.
     */
    private long redId = 0;
    /**
     * True once setRedId has run. Until then the services button only shows a wait toast, and
     * showRed keeps red2 visible instead of playing the gif.
     */
    private boolean locking = false;
    /**
     * Set by onAnimationCompleted when the envelope gif ends. A tap on red_1 starts a draw only
     * while this is true.
     */
    private boolean canLottery = false;
    /**
     * True between startRed and showRedResult, so repeated taps on red_1 send a single request.
     */
    private boolean redLocking = false;
    private BannerAdapter bannerAdapter;
    /**
     * Backing list of bannerAdapter. setBottomBanner replaces its contents in place, so the
     * adapter keeps reading the same list object.
     */
    private List<MainBanner> mainBannerList = new ArrayList<>();
    /**
     * Built lazily by setBadge and dropped in onDestroyView, so each new view gets a badge bound
     * to its own button.
     */
    private Badge rightsBadge;
    /**
     * Flags of 0 or 1 that are summed into rightsBadge. checkLogin zeroes them before each
     * checkbadge.
     */
    private int redNum;
    private int birthNum;
    /**
     * Tier number derived in setData from the member grade text and compared with a row's groupId.
     * It stays 0 until setData runs, so before then every row with a positive groupId is blocked.
     */
    private int grade = 0;


    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mine_new, container, false);
        // Binding must come before initViews, which touches the bound views. The unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        initViews();
        // initPresenter keeps an existing presenter when onCreateView runs again on the shared
        // instance, and presenter must be set before the calls below.
        initPresenter();

        initTopHeight(topSpace);


        presenter.start();
        // The top banner is requested only here and on pull-to-refresh, not in checkLogin, so
        // resume and unhide do not reload it.
        presenter.getBanner();

        return view;
    }

    private void initViews() {
        // setSelected(true) lets a TextView run its marquee when its layout uses that ellipsize
        // mode. Without it, long text stays still.
        detail.setSelected(true);
        Right.setSelected(true);
        moneyCount.setSelected(true);

        // Pull-to-refresh reruns the login check, which reloads member data when an account
        // exists, and then reloads the top banner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                checkLogin();
                presenter.getBanner();
            }
        });

        // The tab has no back action. INVISIBLE rather than GONE keeps the icon's space, so the
        // title does not shift.
        imageViewBarBack.setVisibility(View.INVISIBLE);
        imageScan.setVisibility(View.VISIBLE);
        imageSetting.setVisibility(View.VISIBLE);

        ImageManager.getInstance().loadImageCache(getActivity(),R.drawable.icon_mine_scanblack,imageScan);
        ImageManager.getInstance().loadImageCache(getActivity(),R.drawable.icon_mine_settingblack,imageSetting);

        textViewTitle.setText(R.string.ecarry_my);

        // Banner height is 35% of screen width. A 1080 px wide screen gives (int)(1080*0.35) = 378
        // px, and the cast truncates.
        banner.getLayoutParams().height = (int) (UITool.getScreenWidthPixels()*.35f);

        badge = new QBadgeView(getActivity()).bindTarget(badgeSharePictures);
        badge.setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        badge.setBadgeBackgroundColor(ResourceTool.getColor(R.color.pink_2));

        badgeWait = new QBadgeView(getActivity()).bindTarget(orderWaitShip);
        badgeWait.setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        badgeWait.setBadgeBackgroundColor(ResourceTool.getColor(R.color.pink_2));

        badgeFinish = new QBadgeView(getActivity()).bindTarget(orderFinfish);
        badgeFinish.setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        badgeFinish.setBadgeBackgroundColor(ResourceTool.getColor(R.color.pink_2));

        textMineVersion.setText(SystemTool.getVersionName(getActivity()));

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds mainBannerList itself, which is why setBottomBanner edits that list
        // and then notifies.
        bannerAdapter = new BannerAdapter(mainBannerList);
        bannerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row 0 ignores its own banner entry and opens the member product page built from
                // mainComposite. Each product gets the composite's multiples copied in before the
                // list goes into the intent.
                if(position == 0){
                    Intent intent = new Intent(getActivity(), MemberProductActivity.class);
                    intent.putExtra("title", mainComposite.market.title);
                    MarketProductList list = new MarketProductList();
                    list.list = mainComposite.products;
                    for (MarketProduct product:list.list) {
                        product.multiples = mainComposite.multiples;
                    }
                    intent.putExtra("data", list);
                    startActivity(intent);
                }else {
                    // Other rows do nothing without a link value. A row with a positive groupId
                    // also needs grade at least equal to it: with grade 17, groupId 18 shows the
                    // exclusive toast and groupId 17 opens.
                    if(TextUtils.isEmpty(mainBannerList.get(position).linkValue)) return;

                    if (mainBannerList.get(position).groupId > 0 && grade < mainBannerList.get(position).groupId) {
                        App.getInstance().toast(R.string.member_exclusive_title);
                        return;
                    }

                    MainClickListener.execute(mainBannerList.get(position), getActivity());
                }


            }
        });
        recyclerView.setAdapter(bannerAdapter);

        // Share-friends banner height is 26.25% of screen width. For example, 1080 px gives
        // (int)283.5 = 283 px.
        banner_shareFriends.getLayoutParams().height = (int) (UITool.getScreenWidthPixels()*.2625f);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden, because onHiddenChanged runs the check itself when the tab is
        // shown again.
        if (!isHidden) {
            checkLogin();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.isHidden = hidden;
        if (!hidden) {
            checkLogin();

            // Order counts are refreshed only when the tab becomes visible again, not in onResume
            // or checkLogin, so the wait and finished badges keep their last numbers until then.
            presenter.getOrderWait();
            presenter.getOrderFinish();
        }
    }

    private void checkLogin() {
        // The stored account decides the layout. With one, the login button hides and the three
        // message areas and the list show; without one it is the reverse.
        boolean exist = PrefsManager.isExistAccount();

        UITool.showViewOrGone(buttonLogin,!exist);
        UITool.showViewOrGone(userMessageArea1, exist);
        UITool.showViewOrGone(userMessageArea2, exist);
        UITool.showViewOrGone(userMessageArea3, exist);
        UITool.showViewOrGone(recyclerView, exist);

        if (exist) {
            presenter.getData();
            presenter.getUnreadCount();
            presenter.getCoin();
            presenter.getBottomBanner();
            // The flags are zeroed first because setBadge never lowers one, so a reward claimed
            // since the last check leaves the badge.
            birthNum = 0;
            redNum = 0;
            presenter.checkbadge();
            presenter.loadFriendShares();
        } else {
            // Without an account no member load is started, so the refresh spinner is stopped here
            // directly and the avatar goes back to the default image.
            swipeRefreshLayout.setRefreshing(false);
            setImageView("");
        }
    }

    private void initPresenter() {

        if(presenter != null) return;
        // The presenter hands itself back through setPresenter
        new MinePresenter(this);
    }

    @Override
    public void setData(Member member) {
        // The spinner stops even when member is null, and the fields then keep their previous
        // values.
        swipeRefreshLayout.setRefreshing(false);
        if(member == null) return;
        setImageView(member.portrait);
        userName.setText(member.nickname);
        userId.setText(PrefsManager.getUserName());
        userGrade.setText(member.grade);
        // The grade text maps to a tier number used for banner gating. The two named tiers give 18
        // and 17, and any other text gives 16.
        switch (member.grade){
            case "超級會員":
                grade = 18;
                break;
            case "高級會員":
                grade = 17;
                break;
            default:
                grade = 16;
                break;
        }

        moneyCount.setText(String.format(getString(R.string.bon_bon_money),member.money));

        // Three cases: no next grade shows the max-level text; a next grade with nextMoney below 1
        // shows the waiting text; otherwise the grade name and remaining amount fill the format.
        if(TextUtils.isEmpty(member.nextGrade)){
            NextMoney.setText(R.string.member_next_max);
        }else {
            if(member.nextMoney < 1){
                NextMoney.setText(R.string.member_next_wait);
            }else {
                NextMoney.setText(String.format(getString(R.string.member_next),member.nextGrade,member.nextMoney));
            }
        }
    }

    @Override
    public void setBanner(final List<MainBanner> list) {
        // After onDestroyView unbinds, the bound banner field is null, so a late result is dropped
        // here.
        if(banner == null) return;

        // Clicks send a user without an account to login. Otherwise the entry at that position in
        // the captured list is dispatched through MainClickListener.
        setMainBanner(banner, list, new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (!PrefsManager.isExistAccount()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                MainClickListener.execute(list.get(position),getActivity());
            }
        });
    }

    @Override
    public void showUpdateResult(boolean result, String path) {
        // Closes the dialog opened after updatePortrait. On success the avatar is shown from the
        // returned path straight away.
        closeLoadingDialog();
        if (result) {
            App.getInstance().toast(R.string.success);
            setImageView(path);
        } else {
            App.getInstance().toast(R.string.fail);
        }
    }

    @Override
    public void setUnreadCount(int count) {
        badge.setBadgeNumber(count);
    }

    @Override
    public void setWaitCount(int count) {
        badgeWait.setBadgeNumber(count);
    }

    @Override
    public void setFinishCount(int count) {
        badgeFinish.setBadgeNumber(count);
    }

    @Override
    public void setCoin(CoinDetail coinDetail) {
        // The period line is written only when both dates format to non-empty text. Otherwise
        // textTime keeps its previous value.
        String start = TimeTool.getDateString(coinDetail.startDate);
        String end = TimeTool.getDateString(coinDetail.endDate);
        if(!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)){
            textTime.setText(start + "-" +end);
        }

        textShopping.setText(String.valueOf(coinDetail.shopping));
        textReward.setText(String.valueOf(coinDetail.reward));
        textBasis.setText(String.valueOf(coinDetail.basis));

        // Each of the three pies gets its own new 100 dp square ARGB_4444 bitmap on every call,
        // with the same yellow paint and the same oval.
        Paint mPaint = new Paint();
        mPaint.setColor(ResourceTool.getColor(R.color.yellow3));
        Bitmap shoppingBitmap = Bitmap.createBitmap(UITool.dpToPixels(100), UITool.dpToPixels(100), Bitmap.Config.ARGB_4444);
        Canvas shoppingCanvas = new Canvas(shoppingBitmap);
        Bitmap rewardBitmap = Bitmap.createBitmap(UITool.dpToPixels(100), UITool.dpToPixels(100), Bitmap.Config.ARGB_4444);
        Canvas rewardCanvas = new Canvas(rewardBitmap);
        Bitmap basisBitmap = Bitmap.createBitmap(UITool.dpToPixels(100), UITool.dpToPixels(100), Bitmap.Config.ARGB_4444);
        Canvas basisCanvas = new Canvas(basisBitmap);

        RectF oval = new RectF(0,0,UITool.dpToPixels(100), UITool.dpToPixels(100));
        // A value of 500 or more fills the whole circle, so the pie never shows more than 500.
        if (coinDetail.shopping >= 500){
            shoppingCanvas.drawArc(oval, 0, 360, true, mPaint);
            imageShopping.setImageBitmap(shoppingBitmap);
        } else if (coinDetail.shopping > 0){
            // The sweep is the value's share of 500, turned into degrees. For example, 125 coins
            // gives 125/500*360 = 90 degrees, a quarter pie. Values of 500 or more draw a full
            // circle. Zero or negative values show an empty pie.
            float sweep = (float) (coinDetail.shopping) /500*360;
            shoppingCanvas.drawArc(oval, 0,sweep, true, mPaint);
            imageShopping.setImageBitmap(shoppingBitmap);
        } else {
            imageShopping.setImageBitmap(shoppingBitmap);
        }

        // Same 500-based pie for the reward value. For example, 250 gives 250/500*360 = 180
        // degrees, a half pie.
        if (coinDetail.reward >= 500){
            rewardCanvas.drawArc(oval, 0, 360, true, mPaint);
            imageReward.setImageBitmap(rewardBitmap);
        } else if (coinDetail.reward > 0){
            float sweep = (float) (coinDetail.reward) /500*360;
            rewardCanvas.drawArc(oval, 0,sweep, true, mPaint);
            imageReward.setImageBitmap(rewardBitmap);
        } else {
            imageReward.setImageBitmap(rewardBitmap);
        }

        // Same rule for the basis value. For example, 50 gives 50/500*360 = 36 degrees.
        if (coinDetail.basis >= 500){
            basisCanvas.drawArc(oval, 0, 360, true, mPaint);
            imageBasis.setImageBitmap(basisBitmap);
        } else if (coinDetail.basis > 0){
            float sweep = (float) (coinDetail.basis) /500*360;
            basisCanvas.drawArc(oval, 0,sweep, true, mPaint);
            imageBasis.setImageBitmap(basisBitmap);
        } else {
            imageBasis.setImageBitmap(basisBitmap);
        }
    }

    @Override
    public void setRedId(long id) {
        // Receiving an id unlocks the envelope. The services button then calls checkRed, and
        // showRed plays the gif.
        redId = id;
        locking = true;
    }

    @Override
    public void toastById(int id) {
        App.getInstance().toast(id);
    }

    @Override
    public void showRed() {
        // Opens the overlay with red1. red2 also shows only while locking is false.
        UITool.showViewOrGone(redArea,true);
        UITool.showViewOrGone(red1,true);
        UITool.showViewOrGone(red2,!locking);
        // Clears any earlier image first. Without an id, red1Image stays empty.
        red1Image.setImageResource(0);
        if (locking){
            try {
                // A new GifDrawable is made on each call and registered so that its end sets
                // canLottery. If loading throws, the trace is printed and canLottery keeps its
                // value.
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.icon_member_red_envelope_1);
                gifFromResource.addAnimationListener(this);
                red1Image.setImageDrawable(gifFromResource);
                gifFromResource.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAnimationCompleted(int loopNumber) {
        // loopNumber is ignored, so the first completed loop enables the draw.
        canLottery = true;
    }

    @Override
    public void showRedResult(String silver) {
        // Releases the draw lock, clears red1Image, loads the opened envelope into red2Image and
        // shows the returned text in red2.
        redLocking = false;
        redContent.setText(silver);
        red1Image.setImageResource(0);
        ImageManager.getInstance().loadImage(getActivity(),R.drawable.icon_member_red_envelope_2,red2Image);
        UITool.showViewOrGone(red1,false);
        UITool.showViewOrGone(red2,true);
    }

    @Override
    public void setBottomBanner(MainComposite mainComposite) {
        this.mainComposite = mainComposite;
        // Each product is tagged with the market id before the list is published, so row 0's
        // product page receives tagged products.
        for (MarketProduct product:this.mainComposite.products) {
            product.marketTabId = this.mainComposite.market.id;
        }
        mainBannerList.clear();
        mainBannerList.addAll(mainComposite.banners);
        bannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setBadge(int birthNum, int redNum) {
        if (rightsBadge == null) rightsBadge = new QBadgeView(getActivity()).bindTarget(userArea_Button)
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setBadgeNumber(0)
                .setGravityOffset(-2, -2, true);
        // Only one source counts per call. (0,1) records the red-packet flag and (1,0) records the
        // birthday flag. Other pairs leave both stored values unchanged, so the badge total is 0
        // to 2. The badge view is bound once per created view.
        if (birthNum ==0 && redNum == 1){
            this.redNum = redNum;
        } else if (birthNum == 1 && redNum == 0){
            this.birthNum = birthNum;
        }
        rightsBadge.setBadgeNumber(this.birthNum+this.redNum);
    }

    @Override
    public void setFriendShares(final List<MainBanner> list) {
        // The share-friends banner is made visible only once a list arrives. Every position leads
        // to the same place: login without an account, else the recommend-friend page.
        UITool.showViewOrGone(banner_shareFriends, true);
        setMainBanner(banner_shareFriends, list, new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (!PrefsManager.isExistAccount()) {
                    goActivity(LoginActivity.class);
                } else {
                    goActivity(RecommendFriendActivity.class);
                }
            }
        });
    }

    /** 顯示頭像，沒有網址時用預設圖 */
    private void setImageView(String imageUrl) {
        // An empty or null url loads the bundled head image. Both paths load a circle-cropped
        // image through the cache.
        if (TextUtils.isEmpty(imageUrl)) {
            ImageManager.getInstance().loadCircleImageCache(getActivity(), R.drawable.icon_head_photo, userPhoto);
        } else {
            ImageManager.getInstance().loadCircleImageCache(getActivity(), imageUrl, userPhoto);
        }
    }

    @SuppressWarnings("SuspiciousIndentation")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Four steps share this method: the source choice from SelectPhotoWindow under
        // UPDATE_PORTRAIT, the camera capture under 1, the gallery pick under 2, and the crop
        // under UCrop.REQUEST_CROP.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CodeDef.UPDATE_PORTRAIT) {
            if (resultCode == Activity.RESULT_CANCELED) {
                return;
            } else if (resultCode == PicturesDef.TAKE_PICTURES) {
                // The file name is kept in imageName because the capture result carries no path.
                // The camera writes to the file named in EXTRA_OUTPUT.
                FileTool.checkFile();
                imageName = FileTool.createFileName();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, ParseTool.fileToUri(FileTool.getFilePosition(imageName)));
                startActivityForResult(intent, 1);
            }
              if (resultCode == PicturesDef.CHOOSE_PICTURES) {
                // The gallery picker is limited to JPEG and PNG, and its result comes back under
                // request code 2.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
                startActivityForResult(Intent.createChooser(intent, "select_album"), 2);
            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Camera result: crops the file written above, found again through imageName.
            startCrop(ParseTool.fileToUri(FileTool.getFilePosition(imageName)), imageName);

        }

      if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            if (data.getData() == null) return;
            // Gallery result: the returned uri is cropped into a newly named file.
            startCrop(data.getData(), FileTool.createFileName());

        }

      if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // imageName now holds the crop output name set in startCrop, so the checked and
            // uploaded file is the cropped image. showUpdateResult closes the loading dialog.
            File file = FileTool.getFilePosition(imageName);
            if (file.exists()) {

            presenter.updatePortrait(file);
            showLoadingDialog();
            }
        }
    }

    /** 裁剪圖片 */
    private void startCrop(@NonNull Uri uri,String imageName) {
        // Replaces imageName with the crop output name derived from the given name.
        // onActivityResult reads it back when the crop returns.
        this.imageName = FileTool.createCropFileName(imageName);
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(FileTool.getFilePosition(this.imageName)));
        // The output is at most 1028 px on each side and is saved as JPEG at quality 80, with
        // freestyle cropping off.
        uCrop.withMaxResultSize(1028, 1028);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(80);
        options.setFreeStyleCropEnabled(false);

        options.setHideBottomControls(false);
        uCrop.withOptions(options);
        // Started with this fragment so that the crop result returns to this onActivityResult.
        uCrop.start(getActivity(), this);
    }



    @Override
    public void setPresenter(MineContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.image_view_bar_right_first, R.id.image_view_bar_right_second,
            R.id.user_message_edit, R.id.user_photo,R.id.Right_Activity,
            R.id.User_Services, R.id.button_login,R.id.detail, R.id.rule,
            R.id.menu_coupon,R.id.menu_gift_box,R.id.menu_order,R.id.menu_address,
            R.id.menu_footprint,R.id.menu_share_pictures,R.id.menu_customer_service,R.id.menu_recommend,
            R.id.red_1,R.id.red_exit,R.id.red_ok,R.id.redpackage_services,R.id.user_cart,
            R.id.order_wait_pay,R.id.order_wait_ship, R.id.order_shipped, R.id.order_finfish})
    public void onViewClicked(View view) {
        // One guard covers every listed view: without an account, any of them, button_login
        // included, opens login.
        if (!PrefsManager.isExistAccount()) {
            goActivity(LoginActivity.class);
            return;
        }

        switch (view.getId()) {
            // The four order tabs open the same list screen and differ only in the status extra
            // they pass.
            case R.id.order_wait_pay:
                Intent waitPay = new Intent(getActivity(), OrderListActivity.class);
                waitPay.putExtra("status", 1);
                startActivity(waitPay);
                break;

            case R.id.order_wait_ship:
                Intent waitShip = new Intent(getActivity(), OrderListActivity.class);
                waitShip.putExtra("status", 5);
                startActivity(waitShip);
                break;

            case R.id.order_shipped:
                Intent waitConfirm = new Intent(getActivity(), OrderListActivity.class);
                waitConfirm.putExtra("status", 7);
                startActivity(waitConfirm);
                break;

            case R.id.order_finfish:
                Intent finish = new Intent(getActivity(), OrderListActivity.class);
                finish.putExtra("status", 8);
                startActivity(finish);
                break;

            case R.id.menu_coupon:
                goActivity(ListActivity.class);
                break;

            case R.id.menu_address:
                goActivity(AddressListActivity.class);
                break;

            case R.id.menu_gift_box:
                goActivity(LotteryLisActivity.class);
                break;

            case R.id.menu_order:
                goActivity(OrderListActivity.class);
                break;

            case R.id.button_login:
                goActivity(LoginActivity.class);
                break;

            case R.id.image_view_bar_right_first:
                goActivity(SettingActivity.class);
                break;

            case R.id.image_view_bar_right_second:
                goActivity(ScanActivity.class);
                break;

            case R.id.user_message_edit:
                goActivity(UserActivity.class);
                break;

            case R.id.Right_Activity:
                goActivity(RightsActivity.class);
                break;

            case R.id.User_Services:
                goActivity(ServiceActivity.class);
                break;

            case R.id.rule:
                goActivity(CoinActivity.class);
                break;

            case R.id.detail:
                goActivity(DetailActivity.class);
                break;

            case R.id.menu_footprint:
                goActivity(FootprintActivity.class);
                break;

            case R.id.menu_share_pictures:
                goActivity(SharePicturesEditActivity.class);
                break;

            case R.id.menu_customer_service:
                goActivity(CustomServicefActivity.class);
                break;

            case R.id.user_cart:
                goActivity(CartActivity.class);
                break;

            case R.id.menu_recommend:
                // Shares a fixed title, description and link through ShareManager instead of
                // opening a page.
                ShareManager.getInstance().share("示例商城",
                        "台湾旅游购物，海淘正品攻略",
                        "https://www.shop.example/",
                        null,
                        1,
                        null);
                break;

            case R.id.redpackage_services:
                // Before setRedId has run there is no envelope to check, so only a wait toast
                // shows.
                if (!locking){
                    toastById(R.string.please_wait);
                } else {
                    presenter.checkRed();
                }
                break;

            case R.id.red_1:
                // Ignored while a draw is pending. Before the gif ends a tap does nothing, so a
                // draw needs both an id and a finished animation.
                if (redLocking) return;

                if (canLottery){
                    redLocking = true;
                    presenter.startRed(redId);
                } else{
                    redLocking = false;
                }

                break;

            case R.id.red_exit:
                UITool.showViewOrGone(redArea,false);
                red1Image.setImageResource(0);
                // Resets the gates so the next showRed needs a full animation again, and a draw that
                // got no result can be tried again.
                canLottery = false;
                redLocking = false;
                break;

            case R.id.red_ok:
                // Closing after a result clears the opened envelope and requires a new animation
                // before the next draw. redLocking was already released in showRedResult.
                UITool.showViewOrGone(redArea,false);
                red2Image.setImageResource(0);
                canLottery = false;
                break;

            case R.id.user_photo:
                String[] permissions = {Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // The photo source window opens only when checkPermission returns true, and its
                // choice comes back under UPDATE_PORTRAIT.
                if (checkPermission(permissions)) {
                    startActivityForResult(new Intent(getActivity(), SelectPhotoWindow.class), CodeDef.UPDATE_PORTRAIT);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views. rightsBadge is nulled because it was attached to a
        // view of this layout, so setBadge rebuilds it for the next view, while initViews rebuilds
        // the other badges.
        unbinder.unbind();
        rightsBadge = null;
    }

    /**
     * Only sends a user without an account to login; with an account it does nothing.
     */
    public void goMember() {
        if (!PrefsManager.isExistAccount()) {
            goActivity(LoginActivity.class);
        }
    }
}

/*
 * Binds the view tree of the fragment_index layout resource to typed final fields, so callers
 * reach each view without doing their own lookups. Both inflate methods inflate the layout without
 * attaching it, add it to a parent only when asked, and pass the root to bind. bind works through
 * a fixed list of ids and fetches each view from beneath the root. It wraps each included
 * sub-layout in that layout's own binding type and stops at the first id it cannot find, throwing
 * with that id's resource name. Only a complete set of views reaches the private constructor,
 * which stores them unchanged; the instance holds no other state.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;
import com.zhpan.bannerview.BannerViewPager;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ViewBinding so that getRoot hands back the layout's top view. The constructor is
 * private, so the only way to obtain an instance is bind, called directly or through inflate, and
 * a caller never sees a partly filled binding.
 */
public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Holds the inflated or supplied top view. It is the same object as mainLayout, because bind
   * casts the root rather than searching for it; the field is private and is reached through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout GoldEgg;

  /**
   * Field names are the resource ids with underscores removed and the following letter
   * capitalised, so this field is read from R.id.GoldEgg_1. When tracing a field back to the
   * layout, search for the id spelling, not the field name.
   */
  @NonNull
  public final GifImageView GoldEgg1;

  @NonNull
  public final ImageView GoldEgg2;

  /**
   * GoldEggArea1 to GoldEggArea4 are four separate ids, each looked up on its own. This class ties
   * none of them to the GoldEggCancelIcon field with the same number, so no pairing by suffix is
   * checked here.
   */
  @NonNull
  public final ConstraintLayout GoldEggArea1;

  @NonNull
  public final ConstraintLayout GoldEggArea2;

  @NonNull
  public final ConstraintLayout GoldEggArea3;

  @NonNull
  public final ConstraintLayout GoldEggArea4;

  @NonNull
  public final ImageView GoldEggCancelIcon1;

  @NonNull
  public final ImageView GoldEggCancelIcon2;

  @NonNull
  public final ImageView GoldEggCancelIcon3;

  @NonNull
  public final ImageView GoldEggCancelIcon4;

  /**
   * Its id, R.id.GoldEggQrcode, has no underscore, unlike the GoldEgg_ ids around it, so the field
   * name and the id are spelled the same.
   */
  @NonNull
  public final ImageView GoldEggQrcode;

  @NonNull
  public final TextView GoldEggReward;

  @NonNull
  public final ImageView GoldEggShare;

  @NonNull
  public final ImageView QrcodeBg;

  /**
   * Read from R.id.RedEnvelope_Area; dropping the underscore leaves the id's own capital A in
   * place.
   */
  @NonNull
  public final ConstraintLayout RedEnvelopeArea;

  @NonNull
  public final TextView RewardData;

  @NonNull
  public final TextView TXT1;

  /**
   * Only the RecyclerView reference is held here. This class sets no adapter and no layout
   * manager, so the list shows nothing until the code using the binding configures it.
   */
  @NonNull
  public final RecyclerView buttonRecycler;

  /**
   * The four cancel fields come from ids with mixed styles: cancel_lottery_area,
   * cancel_newUserView, cancel_redView and cancel_tenth_year_area. Capitals already inside an id
   * are kept as they are.
   */
  @NonNull
  public final ImageView cancelLotteryArea;

  @NonNull
  public final ImageView cancelNewUserView;

  @NonNull
  public final ImageView cancelRedView;

  @NonNull
  public final ImageView cancelTenthYearArea;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif library, so the view carrying
   * R.id.eventButtonIcon in the layout must be that class or a subclass of it.
   */
  @NonNull
  public final GifImageView eventButtonIcon;

  @NonNull
  public final GifImageView events;

  /**
   * A FrameLayout read from R.id.flutter_index_container. bind requires it to exist but adds no
   * children to it.
   */
  @NonNull
  public final FrameLayout flutterIndexContainer;

  /**
   * Included layouts are held as their own binding objects, not as Views. Call getRoot on the
   * field to reach the include's top view, and use that binding's own fields for the views inside
   * it.
   */
  @NonNull
  public final FragmentIndexCostcoRgentBinding fragmentIndexCostcoRgent;

  @NonNull
  public final FragmentIndexCouponNewBinding fragmentIndexCouponNew;

  @NonNull
  public final FragmentIndexEpidemicPreventiionBinding fragmentIndexEpidemicPreventiion;

  @NonNull
  public final FragmentIndexEverybodyLikeShoppingBinding fragmentIndexEverybodyLikeShopping;

  @NonNull
  public final FragmentIndexFirstMarketBinding fragmentIndexFirstMarket;

  @NonNull
  public final FragmentIndexFlashzoneBinding fragmentIndexFlashzone;

  /**
   * Each of the four FourBanners includes has its own binding type. lineGray2dp and lineGray2dp2
   * instead share a single type, so each FourBanners field is bound through a different class.
   */
  @NonNull
  public final FragmentIndexFourBannersBinding fragmentIndexFourBanners;

  @NonNull
  public final FragmentIndexFourBanners2Binding fragmentIndexFourBanners2;

  @NonNull
  public final FragmentIndexFourBanners3Binding fragmentIndexFourBanners3;

  @NonNull
  public final FragmentIndexFourBanners4Binding fragmentIndexFourBanners4;

  @NonNull
  public final FragmentIndexFreshProductsBinding fragmentIndexFreshProducts;

  @NonNull
  public final FragmentIndexGuessLikeBinding fragmentIndexGuessLike;

  @NonNull
  public final FragmentIndexHealthcareBinding fragmentIndexHealthcare;

  @NonNull
  public final FragmentIndexHomeNewMarketBinding fragmentIndexHomeNewMarket;

  @NonNull
  public final FragmentIndexHomeNewMarket2Binding fragmentIndexHomeNewMarket2;

  @NonNull
  public final FragmentIndexMidAutumn1Binding fragmentIndexMidAutumn1;

  @NonNull
  public final FragmentIndexMidAutumn2Binding fragmentIndexMidAutumn2;

  @NonNull
  public final FragmentIndexMidAutumn3Binding fragmentIndexMidAutumn3;

  @NonNull
  public final FragmentIndexMidAutumn4Binding fragmentIndexMidAutumn4;

  @NonNull
  public final FragmentIndexMidAutumn5Binding fragmentIndexMidAutumn5;

  @NonNull
  public final FragmentIndexNewStorePromotionBinding fragmentIndexNewStorePromotion;

  @NonNull
  public final FragmentIndexNewStorePromotion2Binding fragmentIndexNewStorePromotion2;

  @NonNull
  public final FragmentIndexNewhotrecommendBinding fragmentIndexNewhotrecommend;

  @NonNull
  public final FragmentIndexRecommendBinding fragmentIndexRecommend;

  @NonNull
  public final FragmentIndexSearchBarBinding fragmentIndexSearchBar;

  @NonNull
  public final FragmentIndexSpecialProductBinding fragmentIndexSpecialProduct;

  @NonNull
  public final FragmentIndexStoreManagerRecommendBinding fragmentIndexStoreManagerRecommend;

  @NonNull
  public final FragmentIndexTopGiftBinding fragmentIndexTopGift;

  @NonNull
  public final FragmentIndexVideoPlayerBinding fragmentIndexVideoPlayer;

  /**
   * The ids for these three lack the fragment_index prefix: they are R.id.fragment_second_kill,
   * R.id.fragment_shopping_good and R.id.fragment_shopping_recommend.
   */
  @NonNull
  public final FragmentSecondKillBinding fragmentSecondKill;

  @NonNull
  public final FragmentShoppingGoodBinding fragmentShoppingGood;

  @NonNull
  public final FragmentShoppingRecommendBinding fragmentShoppingRecommend;

  /**
   * Guidelines are looked up and null-checked like any visible view. If one is removed from the
   * layout, bind throws, even though a ConstraintLayout guideline is never drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ItemIndexTopIntroduceBinding itemIndexTopIntroduce;

  /**
   * lineGray2dp and lineGray2dp2 share LineGray2dpBinding because the same layout is included
   * twice. The two are told apart only by the include ids line_gray_2dp and line_gray_2dp_2.
   */
  @NonNull
  public final LineGray2dpBinding lineGray2dp;

  @NonNull
  public final LineGray2dpBinding lineGray2dp2;

  /**
   * Not found by a lookup: bind casts the root to ConstraintLayout and stores it here, so
   * mainLayout and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * nestedScroll and refreshLayout are fetched as descendants of the root, so both sit inside the
   * top ConstraintLayout rather than being it.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout newUserArea;

  @NonNull
  public final ImageView newUserCoupon;

  @NonNull
  public final ImageView redEnvelope;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView tenthYearLottery;

  /**
   * tenthYearLotteryArea and tenthYearRedEnvelopeArea come from ids ending in _Area with a capital
   * A. The related cancel icon's id ends in lowercase _area.
   */
  @NonNull
  public final ConstraintLayout tenthYearLotteryArea;

  @NonNull
  public final ImageView tenthYearRedEnvelope;

  @NonNull
  public final ConstraintLayout tenthYearRedEnvelopeArea;

  /**
   * A BannerViewPager from the com.zhpan.bannerview library. bind only locates it; no adapter or
   * pages are set here.
   */
  @NonNull
  public final BannerViewPager topBanner;

  @NonNull
  public final ImageView topBannerBg;

  @NonNull
  public final LinearLayout topSpace;

  /**
   * userAddress, userName and userPhone are EditText fields, and userInfoPost is a Button. The
   * binding reads no text and attaches no click listener; it only exposes the views.
   */
  @NonNull
  public final EditText userAddress;

  @NonNull
  public final Button userInfoPost;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPhone;

  /**
   * Arguments are positional, and many share a type, such as the ImageView and ConstraintLayout
   * parameters. Swapping two of the same type in the call inside bind still compiles but fills the
   * wrong fields, so this order must match that call exactly.
   */
  private FragmentIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout GoldEgg, @NonNull GifImageView GoldEgg1,
      @NonNull ImageView GoldEgg2, @NonNull ConstraintLayout GoldEggArea1,
      @NonNull ConstraintLayout GoldEggArea2, @NonNull ConstraintLayout GoldEggArea3,
      @NonNull ConstraintLayout GoldEggArea4, @NonNull ImageView GoldEggCancelIcon1,
      @NonNull ImageView GoldEggCancelIcon2, @NonNull ImageView GoldEggCancelIcon3,
      @NonNull ImageView GoldEggCancelIcon4, @NonNull ImageView GoldEggQrcode,
      @NonNull TextView GoldEggReward, @NonNull ImageView GoldEggShare, @NonNull ImageView QrcodeBg,
      @NonNull ConstraintLayout RedEnvelopeArea, @NonNull TextView RewardData,
      @NonNull TextView TXT1, @NonNull RecyclerView buttonRecycler,
      @NonNull ImageView cancelLotteryArea, @NonNull ImageView cancelNewUserView,
      @NonNull ImageView cancelRedView, @NonNull ImageView cancelTenthYearArea,
      @NonNull GifImageView eventButtonIcon, @NonNull GifImageView events,
      @NonNull FrameLayout flutterIndexContainer,
      @NonNull FragmentIndexCostcoRgentBinding fragmentIndexCostcoRgent,
      @NonNull FragmentIndexCouponNewBinding fragmentIndexCouponNew,
      @NonNull FragmentIndexEpidemicPreventiionBinding fragmentIndexEpidemicPreventiion,
      @NonNull FragmentIndexEverybodyLikeShoppingBinding fragmentIndexEverybodyLikeShopping,
      @NonNull FragmentIndexFirstMarketBinding fragmentIndexFirstMarket,
      @NonNull FragmentIndexFlashzoneBinding fragmentIndexFlashzone,
      @NonNull FragmentIndexFourBannersBinding fragmentIndexFourBanners,
      @NonNull FragmentIndexFourBanners2Binding fragmentIndexFourBanners2,
      @NonNull FragmentIndexFourBanners3Binding fragmentIndexFourBanners3,
      @NonNull FragmentIndexFourBanners4Binding fragmentIndexFourBanners4,
      @NonNull FragmentIndexFreshProductsBinding fragmentIndexFreshProducts,
      @NonNull FragmentIndexGuessLikeBinding fragmentIndexGuessLike,
      @NonNull FragmentIndexHealthcareBinding fragmentIndexHealthcare,
      @NonNull FragmentIndexHomeNewMarketBinding fragmentIndexHomeNewMarket,
      @NonNull FragmentIndexHomeNewMarket2Binding fragmentIndexHomeNewMarket2,
      @NonNull FragmentIndexMidAutumn1Binding fragmentIndexMidAutumn1,
      @NonNull FragmentIndexMidAutumn2Binding fragmentIndexMidAutumn2,
      @NonNull FragmentIndexMidAutumn3Binding fragmentIndexMidAutumn3,
      @NonNull FragmentIndexMidAutumn4Binding fragmentIndexMidAutumn4,
      @NonNull FragmentIndexMidAutumn5Binding fragmentIndexMidAutumn5,
      @NonNull FragmentIndexNewStorePromotionBinding fragmentIndexNewStorePromotion,
      @NonNull FragmentIndexNewStorePromotion2Binding fragmentIndexNewStorePromotion2,
      @NonNull FragmentIndexNewhotrecommendBinding fragmentIndexNewhotrecommend,
      @NonNull FragmentIndexRecommendBinding fragmentIndexRecommend,
      @NonNull FragmentIndexSearchBarBinding fragmentIndexSearchBar,
      @NonNull FragmentIndexSpecialProductBinding fragmentIndexSpecialProduct,
      @NonNull FragmentIndexStoreManagerRecommendBinding fragmentIndexStoreManagerRecommend,
      @NonNull FragmentIndexTopGiftBinding fragmentIndexTopGift,
      @NonNull FragmentIndexVideoPlayerBinding fragmentIndexVideoPlayer,
      @NonNull FragmentSecondKillBinding fragmentSecondKill,
      @NonNull FragmentShoppingGoodBinding fragmentShoppingGood,
      @NonNull FragmentShoppingRecommendBinding fragmentShoppingRecommend,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline9,
      @NonNull ItemIndexTopIntroduceBinding itemIndexTopIntroduce,
      @NonNull LineGray2dpBinding lineGray2dp, @NonNull LineGray2dpBinding lineGray2dp2,
      @NonNull ConstraintLayout mainLayout, @NonNull NestedScrollView nestedScroll,
      @NonNull ConstraintLayout newUserArea, @NonNull ImageView newUserCoupon,
      @NonNull ImageView redEnvelope, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView tenthYearLottery, @NonNull ConstraintLayout tenthYearLotteryArea,
      @NonNull ImageView tenthYearRedEnvelope, @NonNull ConstraintLayout tenthYearRedEnvelopeArea,
      @NonNull BannerViewPager topBanner, @NonNull ImageView topBannerBg,
      @NonNull LinearLayout topSpace, @NonNull EditText userAddress, @NonNull Button userInfoPost,
      @NonNull EditText userName, @NonNull EditText userPhone) {
    // Each argument is copied into its field with no checks. Non-null values are guaranteed by
    // bind, which never reaches this constructor if any lookup returned null.
    this.rootView = rootView;
    this.GoldEgg = GoldEgg;
    this.GoldEgg1 = GoldEgg1;
    this.GoldEgg2 = GoldEgg2;
    this.GoldEggArea1 = GoldEggArea1;
    this.GoldEggArea2 = GoldEggArea2;
    this.GoldEggArea3 = GoldEggArea3;
    this.GoldEggArea4 = GoldEggArea4;
    this.GoldEggCancelIcon1 = GoldEggCancelIcon1;
    this.GoldEggCancelIcon2 = GoldEggCancelIcon2;
    this.GoldEggCancelIcon3 = GoldEggCancelIcon3;
    this.GoldEggCancelIcon4 = GoldEggCancelIcon4;
    this.GoldEggQrcode = GoldEggQrcode;
    this.GoldEggReward = GoldEggReward;
    this.GoldEggShare = GoldEggShare;
    this.QrcodeBg = QrcodeBg;
    this.RedEnvelopeArea = RedEnvelopeArea;
    this.RewardData = RewardData;
    this.TXT1 = TXT1;
    this.buttonRecycler = buttonRecycler;
    this.cancelLotteryArea = cancelLotteryArea;
    this.cancelNewUserView = cancelNewUserView;
    this.cancelRedView = cancelRedView;
    this.cancelTenthYearArea = cancelTenthYearArea;
    this.eventButtonIcon = eventButtonIcon;
    this.events = events;
    this.flutterIndexContainer = flutterIndexContainer;
    this.fragmentIndexCostcoRgent = fragmentIndexCostcoRgent;
    this.fragmentIndexCouponNew = fragmentIndexCouponNew;
    this.fragmentIndexEpidemicPreventiion = fragmentIndexEpidemicPreventiion;
    this.fragmentIndexEverybodyLikeShopping = fragmentIndexEverybodyLikeShopping;
    this.fragmentIndexFirstMarket = fragmentIndexFirstMarket;
    this.fragmentIndexFlashzone = fragmentIndexFlashzone;
    this.fragmentIndexFourBanners = fragmentIndexFourBanners;
    this.fragmentIndexFourBanners2 = fragmentIndexFourBanners2;
    this.fragmentIndexFourBanners3 = fragmentIndexFourBanners3;
    this.fragmentIndexFourBanners4 = fragmentIndexFourBanners4;
    this.fragmentIndexFreshProducts = fragmentIndexFreshProducts;
    this.fragmentIndexGuessLike = fragmentIndexGuessLike;
    this.fragmentIndexHealthcare = fragmentIndexHealthcare;
    this.fragmentIndexHomeNewMarket = fragmentIndexHomeNewMarket;
    this.fragmentIndexHomeNewMarket2 = fragmentIndexHomeNewMarket2;
    this.fragmentIndexMidAutumn1 = fragmentIndexMidAutumn1;
    this.fragmentIndexMidAutumn2 = fragmentIndexMidAutumn2;
    this.fragmentIndexMidAutumn3 = fragmentIndexMidAutumn3;
    this.fragmentIndexMidAutumn4 = fragmentIndexMidAutumn4;
    this.fragmentIndexMidAutumn5 = fragmentIndexMidAutumn5;
    this.fragmentIndexNewStorePromotion = fragmentIndexNewStorePromotion;
    this.fragmentIndexNewStorePromotion2 = fragmentIndexNewStorePromotion2;
    this.fragmentIndexNewhotrecommend = fragmentIndexNewhotrecommend;
    this.fragmentIndexRecommend = fragmentIndexRecommend;
    this.fragmentIndexSearchBar = fragmentIndexSearchBar;
    this.fragmentIndexSpecialProduct = fragmentIndexSpecialProduct;
    this.fragmentIndexStoreManagerRecommend = fragmentIndexStoreManagerRecommend;
    this.fragmentIndexTopGift = fragmentIndexTopGift;
    this.fragmentIndexVideoPlayer = fragmentIndexVideoPlayer;
    this.fragmentSecondKill = fragmentSecondKill;
    this.fragmentShoppingGood = fragmentShoppingGood;
    this.fragmentShoppingRecommend = fragmentShoppingRecommend;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline9 = guideline9;
    this.itemIndexTopIntroduce = itemIndexTopIntroduce;
    this.lineGray2dp = lineGray2dp;
    this.lineGray2dp2 = lineGray2dp2;
    this.mainLayout = mainLayout;
    this.nestedScroll = nestedScroll;
    this.newUserArea = newUserArea;
    this.newUserCoupon = newUserCoupon;
    this.redEnvelope = redEnvelope;
    this.refreshLayout = refreshLayout;
    this.tenthYearLottery = tenthYearLottery;
    this.tenthYearLotteryArea = tenthYearLotteryArea;
    this.tenthYearRedEnvelope = tenthYearRedEnvelope;
    this.tenthYearRedEnvelopeArea = tenthYearRedEnvelopeArea;
    this.topBanner = topBanner;
    this.topBannerBg = topBannerBg;
    this.topSpace = topSpace;
    this.userAddress = userAddress;
    this.userInfoPost = userInfoPost;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which is not necessarily attached to any parent.
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. With no container, LayoutInflater builds no
   * layout params for the root, so the root has none until some parent adds it.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false matters: the three-argument form would call addView on the null parent if
    // attachToParent were true.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   * When it is false, parent may be null, or may be passed only so the root gets layout params
   * suited to it.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. When LayoutInflater attaches itself it
    // returns the parent rather than the inflated view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same tree as attaching during inflation, but keeps root
      // pointing at the inflated view.
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent. If a lookup fails and bind
    // throws, the inflated view stays attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the expected ids. The root must be a
   * ConstraintLayout, since it is cast for mainLayout and for the constructor; a root of another
   * type throws ClassCastException at the mainLayout cast once the lookups before it have passed.
   */
  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the exception then names.
    int id;
    // Any lookup that returns null breaks out of this block, skips the constructor and falls
    // through to the throw below. Lookups run in source order and stop at the first failure.
    missingId: {
      // findChildViewById searches the subtrees of rootView's direct children, never rootView
      // itself, and returns null when rootView is not a ViewGroup. In that case this first lookup
      // already fails and the error names GoldEgg.
      id = R.id.GoldEgg;
      ConstraintLayout GoldEgg = ViewBindings.findChildViewById(rootView, id);
      if (GoldEgg == null) {
        break missingId;
      }

      // Trace: GoldEgg is found, but no view carries R.id.GoldEgg_1. id now holds R.id.GoldEgg_1,
      // the break runs, no later id is tried, and the exception names GoldEgg_1.
      id = R.id.GoldEgg_1;
      // findChildViewById returns its generic type through an unchecked cast. A view with this id
      // that is not a GifImageView therefore fails here with ClassCastException, not with the
      // missing-view error.
      GifImageView GoldEgg1 = ViewBindings.findChildViewById(rootView, id);
      if (GoldEgg1 == null) {
        break missingId;
      }

      // If ids are duplicated in the tree, the match inside the earliest direct child of the root
      // wins, found depth-first by findViewById within that child.
      id = R.id.GoldEgg_2;
      ImageView GoldEgg2 = ViewBindings.findChildViewById(rootView, id);
      if (GoldEgg2 == null) {
        break missingId;
      }

      id = R.id.GoldEgg_Area1;
      ConstraintLayout GoldEggArea1 = ViewBindings.findChildViewById(rootView, id);
      if (GoldEggArea1 == null) {
        break missingId;
      }

      id = R.id.GoldEgg_Area2;
      ConstraintLayout GoldEggArea2 = ViewBindings.findChildViewById(rootView, id);
      if (GoldEggArea2 == null) {
        break missingId;
      }

      id = R.id.GoldEgg_Area3;
      ConstraintLayout GoldEggArea3 = ViewBindings.findChildViewById(rootView, id);
      if (GoldEggArea3 == null) {
        break missingId;
      }

      id = R.id.GoldEgg_Area4;
      ConstraintLayout GoldEggArea4 = ViewBindings.findChildViewById(rootView, id);
      if (GoldEggArea4 == null) {
        break missingId;
      }

      id = R.id.GoldEgg_CancelIcon_1;
      ImageView GoldEggCancelIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (GoldEggCancelIcon1 == null) {
        break missingId;
      }

      id = R.id.GoldEgg_CancelIcon_2;
      ImageView GoldEggCancelIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (GoldEggCancelIcon2 == null) {
        break missingId;
      }

      id = R.id.GoldEgg_CancelIcon_3;
      ImageView GoldEggCancelIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (GoldEggCancelIcon3 == null) {
        break missingId;
      }

      id = R.id.GoldEgg_CancelIcon_4;
      ImageView GoldEggCancelIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (GoldEggCancelIcon4 == null) {
        break missingId;
      }

      id = R.id.GoldEggQrcode;
      ImageView GoldEggQrcode = ViewBindings.findChildViewById(rootView, id);
      if (GoldEggQrcode == null) {
        break missingId;
      }

      id = R.id.GoldEgg_Reward;
      TextView GoldEggReward = ViewBindings.findChildViewById(rootView, id);
      if (GoldEggReward == null) {
        break missingId;
      }

      id = R.id.GoldEgg_Share;
      ImageView GoldEggShare = ViewBindings.findChildViewById(rootView, id);
      if (GoldEggShare == null) {
        break missingId;
      }

      id = R.id.QrcodeBg;
      ImageView QrcodeBg = ViewBindings.findChildViewById(rootView, id);
      if (QrcodeBg == null) {
        break missingId;
      }

      id = R.id.RedEnvelope_Area;
      ConstraintLayout RedEnvelopeArea = ViewBindings.findChildViewById(rootView, id);
      if (RedEnvelopeArea == null) {
        break missingId;
      }

      id = R.id.RewardData;
      TextView RewardData = ViewBindings.findChildViewById(rootView, id);
      if (RewardData == null) {
        break missingId;
      }

      id = R.id.TXT1;
      TextView TXT1 = ViewBindings.findChildViewById(rootView, id);
      if (TXT1 == null) {
        break missingId;
      }

      id = R.id.button_recycler;
      RecyclerView buttonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecycler == null) {
        break missingId;
      }

      id = R.id.cancel_lottery_area;
      ImageView cancelLotteryArea = ViewBindings.findChildViewById(rootView, id);
      if (cancelLotteryArea == null) {
        break missingId;
      }

      id = R.id.cancel_newUserView;
      ImageView cancelNewUserView = ViewBindings.findChildViewById(rootView, id);
      if (cancelNewUserView == null) {
        break missingId;
      }

      id = R.id.cancel_redView;
      ImageView cancelRedView = ViewBindings.findChildViewById(rootView, id);
      if (cancelRedView == null) {
        break missingId;
      }

      id = R.id.cancel_tenth_year_area;
      ImageView cancelTenthYearArea = ViewBindings.findChildViewById(rootView, id);
      if (cancelTenthYearArea == null) {
        break missingId;
      }

      id = R.id.eventButtonIcon;
      GifImageView eventButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventButtonIcon == null) {
        break missingId;
      }

      id = R.id.events;
      GifImageView events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      id = R.id.flutter_index_container;
      FrameLayout flutterIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (flutterIndexContainer == null) {
        break missingId;
      }

      // Included layouts are fetched as plain View because only their root is needed here. This
      // null check covers the include's root; the views inside it are left to that binding type's
      // bind.
      id = R.id.fragment_index_costco_rgent;
      View fragmentIndexCostcoRgent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexCostcoRgent == null) {
        break missingId;
      }
      // The constructor receives the binding object, not the View, so the include's root stays
      // reachable only through fragmentIndexCostcoRgent.getRoot().
      FragmentIndexCostcoRgentBinding binding_fragmentIndexCostcoRgent = FragmentIndexCostcoRgentBinding.bind(fragmentIndexCostcoRgent);

      id = R.id.fragment_index_coupon_new;
      View fragmentIndexCouponNew = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexCouponNew == null) {
        break missingId;
      }
      FragmentIndexCouponNewBinding binding_fragmentIndexCouponNew = FragmentIndexCouponNewBinding.bind(fragmentIndexCouponNew);

      id = R.id.fragment_index_epidemic_preventiion;
      View fragmentIndexEpidemicPreventiion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexEpidemicPreventiion == null) {
        break missingId;
      }
      FragmentIndexEpidemicPreventiionBinding binding_fragmentIndexEpidemicPreventiion = FragmentIndexEpidemicPreventiionBinding.bind(fragmentIndexEpidemicPreventiion);

      id = R.id.fragment_index_everybody_like_shopping;
      View fragmentIndexEverybodyLikeShopping = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexEverybodyLikeShopping == null) {
        break missingId;
      }
      FragmentIndexEverybodyLikeShoppingBinding binding_fragmentIndexEverybodyLikeShopping = FragmentIndexEverybodyLikeShoppingBinding.bind(fragmentIndexEverybodyLikeShopping);

      id = R.id.fragment_index_first_market;
      View fragmentIndexFirstMarket = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexFirstMarket == null) {
        break missingId;
      }
      FragmentIndexFirstMarketBinding binding_fragmentIndexFirstMarket = FragmentIndexFirstMarketBinding.bind(fragmentIndexFirstMarket);

      id = R.id.fragment_index_flashzone;
      View fragmentIndexFlashzone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexFlashzone == null) {
        break missingId;
      }
      FragmentIndexFlashzoneBinding binding_fragmentIndexFlashzone = FragmentIndexFlashzoneBinding.bind(fragmentIndexFlashzone);

      id = R.id.fragment_index_four_banners;
      View fragmentIndexFourBanners = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexFourBanners == null) {
        break missingId;
      }
      FragmentIndexFourBannersBinding binding_fragmentIndexFourBanners = FragmentIndexFourBannersBinding.bind(fragmentIndexFourBanners);

      id = R.id.fragment_index_four_banners2;
      View fragmentIndexFourBanners2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexFourBanners2 == null) {
        break missingId;
      }
      FragmentIndexFourBanners2Binding binding_fragmentIndexFourBanners2 = FragmentIndexFourBanners2Binding.bind(fragmentIndexFourBanners2);

      id = R.id.fragment_index_four_banners3;
      View fragmentIndexFourBanners3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexFourBanners3 == null) {
        break missingId;
      }
      FragmentIndexFourBanners3Binding binding_fragmentIndexFourBanners3 = FragmentIndexFourBanners3Binding.bind(fragmentIndexFourBanners3);

      id = R.id.fragment_index_four_banners4;
      View fragmentIndexFourBanners4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexFourBanners4 == null) {
        break missingId;
      }
      FragmentIndexFourBanners4Binding binding_fragmentIndexFourBanners4 = FragmentIndexFourBanners4Binding.bind(fragmentIndexFourBanners4);

      id = R.id.fragment_index_fresh_products;
      View fragmentIndexFreshProducts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexFreshProducts == null) {
        break missingId;
      }
      FragmentIndexFreshProductsBinding binding_fragmentIndexFreshProducts = FragmentIndexFreshProductsBinding.bind(fragmentIndexFreshProducts);

      id = R.id.fragment_index_guess_like;
      View fragmentIndexGuessLike = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexGuessLike == null) {
        break missingId;
      }
      FragmentIndexGuessLikeBinding binding_fragmentIndexGuessLike = FragmentIndexGuessLikeBinding.bind(fragmentIndexGuessLike);

      id = R.id.fragment_index_healthcare;
      View fragmentIndexHealthcare = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexHealthcare == null) {
        break missingId;
      }
      FragmentIndexHealthcareBinding binding_fragmentIndexHealthcare = FragmentIndexHealthcareBinding.bind(fragmentIndexHealthcare);

      id = R.id.fragment_index_home_new_market;
      View fragmentIndexHomeNewMarket = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexHomeNewMarket == null) {
        break missingId;
      }
      FragmentIndexHomeNewMarketBinding binding_fragmentIndexHomeNewMarket = FragmentIndexHomeNewMarketBinding.bind(fragmentIndexHomeNewMarket);

      id = R.id.fragment_index_home_new_market2;
      View fragmentIndexHomeNewMarket2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexHomeNewMarket2 == null) {
        break missingId;
      }
      FragmentIndexHomeNewMarket2Binding binding_fragmentIndexHomeNewMarket2 = FragmentIndexHomeNewMarket2Binding.bind(fragmentIndexHomeNewMarket2);

      id = R.id.fragment_index_mid_autumn1;
      View fragmentIndexMidAutumn1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexMidAutumn1 == null) {
        break missingId;
      }
      FragmentIndexMidAutumn1Binding binding_fragmentIndexMidAutumn1 = FragmentIndexMidAutumn1Binding.bind(fragmentIndexMidAutumn1);

      id = R.id.fragment_index_mid_autumn2;
      View fragmentIndexMidAutumn2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexMidAutumn2 == null) {
        break missingId;
      }
      FragmentIndexMidAutumn2Binding binding_fragmentIndexMidAutumn2 = FragmentIndexMidAutumn2Binding.bind(fragmentIndexMidAutumn2);

      id = R.id.fragment_index_mid_autumn3;
      View fragmentIndexMidAutumn3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexMidAutumn3 == null) {
        break missingId;
      }
      FragmentIndexMidAutumn3Binding binding_fragmentIndexMidAutumn3 = FragmentIndexMidAutumn3Binding.bind(fragmentIndexMidAutumn3);

      id = R.id.fragment_index_mid_autumn4;
      View fragmentIndexMidAutumn4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexMidAutumn4 == null) {
        break missingId;
      }
      FragmentIndexMidAutumn4Binding binding_fragmentIndexMidAutumn4 = FragmentIndexMidAutumn4Binding.bind(fragmentIndexMidAutumn4);

      id = R.id.fragment_index_mid_autumn5;
      View fragmentIndexMidAutumn5 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexMidAutumn5 == null) {
        break missingId;
      }
      FragmentIndexMidAutumn5Binding binding_fragmentIndexMidAutumn5 = FragmentIndexMidAutumn5Binding.bind(fragmentIndexMidAutumn5);

      id = R.id.fragment_index_new_store_promotion;
      View fragmentIndexNewStorePromotion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexNewStorePromotion == null) {
        break missingId;
      }
      FragmentIndexNewStorePromotionBinding binding_fragmentIndexNewStorePromotion = FragmentIndexNewStorePromotionBinding.bind(fragmentIndexNewStorePromotion);

      id = R.id.fragment_index_new_store_promotion2;
      View fragmentIndexNewStorePromotion2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexNewStorePromotion2 == null) {
        break missingId;
      }
      FragmentIndexNewStorePromotion2Binding binding_fragmentIndexNewStorePromotion2 = FragmentIndexNewStorePromotion2Binding.bind(fragmentIndexNewStorePromotion2);

      id = R.id.fragment_index_newhotrecommend;
      View fragmentIndexNewhotrecommend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexNewhotrecommend == null) {
        break missingId;
      }
      FragmentIndexNewhotrecommendBinding binding_fragmentIndexNewhotrecommend = FragmentIndexNewhotrecommendBinding.bind(fragmentIndexNewhotrecommend);

      id = R.id.fragment_index_recommend;
      View fragmentIndexRecommend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexRecommend == null) {
        break missingId;
      }
      FragmentIndexRecommendBinding binding_fragmentIndexRecommend = FragmentIndexRecommendBinding.bind(fragmentIndexRecommend);

      id = R.id.fragment_index_search_bar;
      View fragmentIndexSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexSearchBar == null) {
        break missingId;
      }
      FragmentIndexSearchBarBinding binding_fragmentIndexSearchBar = FragmentIndexSearchBarBinding.bind(fragmentIndexSearchBar);

      id = R.id.fragment_index_special_product;
      View fragmentIndexSpecialProduct = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexSpecialProduct == null) {
        break missingId;
      }
      FragmentIndexSpecialProductBinding binding_fragmentIndexSpecialProduct = FragmentIndexSpecialProductBinding.bind(fragmentIndexSpecialProduct);

      id = R.id.fragment_index_store_manager_recommend;
      View fragmentIndexStoreManagerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexStoreManagerRecommend == null) {
        break missingId;
      }
      FragmentIndexStoreManagerRecommendBinding binding_fragmentIndexStoreManagerRecommend = FragmentIndexStoreManagerRecommendBinding.bind(fragmentIndexStoreManagerRecommend);

      id = R.id.fragment_index_top_gift;
      View fragmentIndexTopGift = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexTopGift == null) {
        break missingId;
      }
      FragmentIndexTopGiftBinding binding_fragmentIndexTopGift = FragmentIndexTopGiftBinding.bind(fragmentIndexTopGift);

      id = R.id.fragment_index_video_player;
      View fragmentIndexVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexVideoPlayer == null) {
        break missingId;
      }
      FragmentIndexVideoPlayerBinding binding_fragmentIndexVideoPlayer = FragmentIndexVideoPlayerBinding.bind(fragmentIndexVideoPlayer);

      // Same include pattern as above, under the unprefixed id fragment_second_kill.
      id = R.id.fragment_second_kill;
      View fragmentSecondKill = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSecondKill == null) {
        break missingId;
      }
      FragmentSecondKillBinding binding_fragmentSecondKill = FragmentSecondKillBinding.bind(fragmentSecondKill);

      id = R.id.fragment_shopping_good;
      View fragmentShoppingGood = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShoppingGood == null) {
        break missingId;
      }
      FragmentShoppingGoodBinding binding_fragmentShoppingGood = FragmentShoppingGoodBinding.bind(fragmentShoppingGood);

      id = R.id.fragment_shopping_recommend;
      View fragmentShoppingRecommend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShoppingRecommend == null) {
        break missingId;
      }
      FragmentShoppingRecommendBinding binding_fragmentShoppingRecommend = FragmentShoppingRecommendBinding.bind(fragmentShoppingRecommend);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.item_index_top_introduce;
      View itemIndexTopIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (itemIndexTopIntroduce == null) {
        break missingId;
      }
      ItemIndexTopIntroduceBinding binding_itemIndexTopIntroduce = ItemIndexTopIntroduceBinding.bind(itemIndexTopIntroduce);

      id = R.id.line_gray_2dp;
      View lineGray2dp = ViewBindings.findChildViewById(rootView, id);
      if (lineGray2dp == null) {
        break missingId;
      }
      LineGray2dpBinding binding_lineGray2dp = LineGray2dpBinding.bind(lineGray2dp);

      // The two lookups use different ids but feed the same binding type, so each include of the
      // shared layout gets its own LineGray2dpBinding instance.
      id = R.id.line_gray_2dp_2;
      View lineGray2dp2 = ViewBindings.findChildViewById(rootView, id);
      if (lineGray2dp2 == null) {
        break missingId;
      }
      LineGray2dpBinding binding_lineGray2dp2 = LineGray2dpBinding.bind(lineGray2dp2);

      // The root is taken directly because findChildViewById never returns rootView itself. This
      // cast sits in the middle of the sequence, so a root of another type throws
      // ClassCastException here, before the lookups below run.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.newUser_area;
      ConstraintLayout newUserArea = ViewBindings.findChildViewById(rootView, id);
      if (newUserArea == null) {
        break missingId;
      }

      id = R.id.newUser_coupon;
      ImageView newUserCoupon = ViewBindings.findChildViewById(rootView, id);
      if (newUserCoupon == null) {
        break missingId;
      }

      id = R.id.redEnvelope;
      ImageView redEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelope == null) {
        break missingId;
      }

      // Found as a descendant, so it lies inside the root ConstraintLayout. bind sets no refresh
      // listener on it.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tenth_year_lottery;
      ImageView tenthYearLottery = ViewBindings.findChildViewById(rootView, id);
      if (tenthYearLottery == null) {
        break missingId;
      }

      id = R.id.tenth_year_lottery_Area;
      ConstraintLayout tenthYearLotteryArea = ViewBindings.findChildViewById(rootView, id);
      if (tenthYearLotteryArea == null) {
        break missingId;
      }

      id = R.id.tenth_year_red_envelope;
      ImageView tenthYearRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tenthYearRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tenth_year_red_envelope_Area;
      ConstraintLayout tenthYearRedEnvelopeArea = ViewBindings.findChildViewById(rootView, id);
      if (tenthYearRedEnvelopeArea == null) {
        break missingId;
      }

      id = R.id.top_banner;
      BannerViewPager topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.top_banner_bg;
      ImageView topBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (topBannerBg == null) {
        break missingId;
      }

      // A LinearLayout read from R.id.top_space. Like every other lookup, it must be present even
      // if it holds no children.
      id = R.id.top_space;
      LinearLayout topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.userAddress;
      EditText userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.userInfoPost;
      Button userInfoPost = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPost == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // userPhone is checked last, so an exception naming userPhone means every earlier view was
      // found.
      id = R.id.userPhone;
      EditText userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again here and is
      // the same object already held as mainLayout. The arguments follow the constructor's
      // parameter order.
      return new FragmentIndexBinding((ConstraintLayout) rootView, GoldEgg, GoldEgg1, GoldEgg2,
          GoldEggArea1, GoldEggArea2, GoldEggArea3, GoldEggArea4, GoldEggCancelIcon1,
          GoldEggCancelIcon2, GoldEggCancelIcon3, GoldEggCancelIcon4, GoldEggQrcode, GoldEggReward,
          GoldEggShare, QrcodeBg, RedEnvelopeArea, RewardData, TXT1, buttonRecycler,
          cancelLotteryArea, cancelNewUserView, cancelRedView, cancelTenthYearArea, eventButtonIcon,
          events, flutterIndexContainer, binding_fragmentIndexCostcoRgent,
          binding_fragmentIndexCouponNew, binding_fragmentIndexEpidemicPreventiion,
          binding_fragmentIndexEverybodyLikeShopping, binding_fragmentIndexFirstMarket,
          binding_fragmentIndexFlashzone, binding_fragmentIndexFourBanners,
          binding_fragmentIndexFourBanners2, binding_fragmentIndexFourBanners3,
          binding_fragmentIndexFourBanners4, binding_fragmentIndexFreshProducts,
          binding_fragmentIndexGuessLike, binding_fragmentIndexHealthcare,
          binding_fragmentIndexHomeNewMarket, binding_fragmentIndexHomeNewMarket2,
          binding_fragmentIndexMidAutumn1, binding_fragmentIndexMidAutumn2,
          binding_fragmentIndexMidAutumn3, binding_fragmentIndexMidAutumn4,
          binding_fragmentIndexMidAutumn5, binding_fragmentIndexNewStorePromotion,
          binding_fragmentIndexNewStorePromotion2, binding_fragmentIndexNewhotrecommend,
          binding_fragmentIndexRecommend, binding_fragmentIndexSearchBar,
          binding_fragmentIndexSpecialProduct, binding_fragmentIndexStoreManagerRecommend,
          binding_fragmentIndexTopGift, binding_fragmentIndexVideoPlayer, binding_fragmentSecondKill,
          binding_fragmentShoppingGood, binding_fragmentShoppingRecommend, guideline, guideline2,
          guideline9, binding_itemIndexTopIntroduce, binding_lineGray2dp, binding_lineGray2dp2,
          mainLayout, nestedScroll, newUserArea, newUserCoupon, redEnvelope, refreshLayout,
          tenthYearLottery, tenthYearLotteryArea, tenthYearRedEnvelope, tenthYearRedEnvelopeArea,
          topBanner, topBannerBg, topSpace, userAddress, userInfoPost, userName, userPhone);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name,
    // using the resources of the root view's context.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name, for example
    // "Missing required view with ID: com.telmevel.e_carry:id/GoldEgg". It is not reported as a null
    // field, so every public field is non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

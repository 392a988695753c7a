/*
 * Holds typed references to the views of the fragment_mine_new layout, whose root is a
 * ConstraintLayout, so callers reach each view through a field instead of searching by id. Both
 * inflate overloads build the view tree and hand its root to bind, and bind can also be used on a
 * tree inflated elsewhere. bind looks up every required id in a fixed order, stops at the first
 * one that is absent and throws with that id's resource name. Only when every id is found does it
 * call the private constructor. The ids common_top_bar and fragment_mine_order point at included
 * layouts, which are wrapped in their own binding classes and checked by their own bind methods.
 */
package com.telmevel.e_carry.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * An instance exists only after every required view has been found, so no field is null once it is
 * built. It holds nothing but these references.
 */
public final class FragmentMineNewBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to ConstraintLayout; every other field refers to this view
   * or to one of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView ScrollView;

  @NonNull
  public final CircleImageView UserHeadArea;

  @NonNull
  public final TextView UserServices;

  @NonNull
  public final ImageView bonboncoin;

  @NonNull
  public final TextView buttonLogin;

  /**
   * A nested binding rather than a view: bind finds the view with id common_top_bar and passes it
   * to CommonTopBarBinding.bind, so the views inside that included layout are reached through this
   * object's own fields.
   */
  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView followingStores;

  /**
   * A nested binding over the view with id fragment_mine_order; its six text views, such as
   * menuOrder and orderWaitPay, are fields of FragmentMineOrderBinding and are reached through
   * this field, not through fields of this class.
   */
  @NonNull
  public final FragmentMineOrderBinding fragmentMineOrder;

  @NonNull
  public final ImageView imageBasis;

  @NonNull
  public final ImageView imageReward;

  @NonNull
  public final ImageView imageShopping;

  @NonNull
  public final TextView menuCoupon;

  @NonNull
  public final TextView menuCustomerService;

  @NonNull
  public final TextView menuFootprint;

  @NonNull
  public final BannerViewPager midBanner;

  @NonNull
  public final View midBannerSpace;

  @NonNull
  public final TextView mineAddress;

  @NonNull
  public final TextView mineAppAbout;

  @NonNull
  public final TextView mineComment;

  @NonNull
  public final TextView mineFavoriteShops;

  @NonNull
  public final TextView mineGift;

  @NonNull
  public final TextView mineShareFriends;

  @NonNull
  public final TextView mineVersion;

  @NonNull
  public final TextView moneyCount;

  @NonNull
  public final TextView nextMoney;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout red1;

  @NonNull
  public final GifImageView red1Image;

  @NonNull
  public final ConstraintLayout red2;

  @NonNull
  public final ImageView red2Image;

  @NonNull
  public final ConstraintLayout redArea;

  @NonNull
  public final TextView redContent;

  @NonNull
  public final ImageView redExit;

  @NonNull
  public final ImageView redOk;

  @NonNull
  public final ImageView redpackageServices;

  @NonNull
  public final TextView rule;

  @NonNull
  public final View space;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textBasis;

  @NonNull
  public final TextView textReward;

  @NonNull
  public final TextView textShopping;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final FrameLayout topSpace;

  @NonNull
  public final LinearLayout userAreaButton;

  @NonNull
  public final TextView userCollect;

  @NonNull
  public final TextView userGrade;

  @NonNull
  public final LinearLayout userMessageArea1;

  @NonNull
  public final ConstraintLayout userMessageArea2;

  @NonNull
  public final LinearLayout userMessageArea3;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final LinearLayout versionLayout;

  private FragmentMineNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView ScrollView, @NonNull CircleImageView UserHeadArea,
      @NonNull TextView UserServices, @NonNull ImageView bonboncoin, @NonNull TextView buttonLogin,
      @NonNull CommonTopBarBinding commonTopBar, @NonNull TextView detail,
      @NonNull TextView followingStores, @NonNull FragmentMineOrderBinding fragmentMineOrder,
      @NonNull ImageView imageBasis, @NonNull ImageView imageReward,
      @NonNull ImageView imageShopping, @NonNull TextView menuCoupon,
      @NonNull TextView menuCustomerService, @NonNull TextView menuFootprint,
      @NonNull BannerViewPager midBanner, @NonNull View midBannerSpace,
      @NonNull TextView mineAddress, @NonNull TextView mineAppAbout, @NonNull TextView mineComment,
      @NonNull TextView mineFavoriteShops, @NonNull TextView mineGift,
      @NonNull TextView mineShareFriends, @NonNull TextView mineVersion,
      @NonNull TextView moneyCount, @NonNull TextView nextMoney, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout red1, @NonNull GifImageView red1Image,
      @NonNull ConstraintLayout red2, @NonNull ImageView red2Image,
      @NonNull ConstraintLayout redArea, @NonNull TextView redContent, @NonNull ImageView redExit,
      @NonNull ImageView redOk, @NonNull ImageView redpackageServices, @NonNull TextView rule,
      @NonNull View space, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textBasis, @NonNull TextView textReward, @NonNull TextView textShopping,
      @NonNull TextView textTime, @NonNull FrameLayout topSpace,
      @NonNull LinearLayout userAreaButton, @NonNull TextView userCollect,
      @NonNull TextView userGrade, @NonNull LinearLayout userMessageArea1,
      @NonNull ConstraintLayout userMessageArea2, @NonNull LinearLayout userMessageArea3,
      @NonNull TextView userName, @NonNull ImageView userPhoto,
      @NonNull LinearLayout versionLayout) {
    // Parameters are matched by position only, and most share the TextView or ImageView type, so
    // swapping two arguments at the call in bind would still compile but would point fields at the
    // wrong views.
    this.rootView = rootView;
    this.ScrollView = ScrollView;
    this.UserHeadArea = UserHeadArea;
    this.UserServices = UserServices;
    this.bonboncoin = bonboncoin;
    this.buttonLogin = buttonLogin;
    this.commonTopBar = commonTopBar;
    this.detail = detail;
    this.followingStores = followingStores;
    this.fragmentMineOrder = fragmentMineOrder;
    this.imageBasis = imageBasis;
    this.imageReward = imageReward;
    this.imageShopping = imageShopping;
    this.menuCoupon = menuCoupon;
    this.menuCustomerService = menuCustomerService;
    this.menuFootprint = menuFootprint;
    this.midBanner = midBanner;
    this.midBannerSpace = midBannerSpace;
    this.mineAddress = mineAddress;
    this.mineAppAbout = mineAppAbout;
    this.mineComment = mineComment;
    this.mineFavoriteShops = mineFavoriteShops;
    this.mineGift = mineGift;
    this.mineShareFriends = mineShareFriends;
    this.mineVersion = mineVersion;
    this.moneyCount = moneyCount;
    this.nextMoney = nextMoney;
    this.recyclerView = recyclerView;
    this.red1 = red1;
    this.red1Image = red1Image;
    this.red2 = red2;
    this.red2Image = red2Image;
    this.redArea = redArea;
    this.redContent = redContent;
    this.redExit = redExit;
    this.redOk = redOk;
    this.redpackageServices = redpackageServices;
    this.rule = rule;
    this.space = space;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textBasis = textBasis;
    this.textReward = textReward;
    this.textShopping = textShopping;
    this.textTime = textTime;
    this.topSpace = topSpace;
    this.userAreaButton = userAreaButton;
    this.userCollect = userCollect;
    this.userGrade = userGrade;
    this.userMessageArea1 = userMessageArea1;
    this.userMessageArea2 = userMessageArea2;
    this.userMessageArea3 = userMessageArea3;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.versionLayout = versionLayout;
  }

  /**
   * Returns the same object bind received, which is the whole inflated tree; the fields only reach
   * views inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. With a null parent, LayoutInflater does not build
   * layout params from the root's layout_ attributes.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because with true
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind must
    // receive the root. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Collects every view the class exposes from the given tree. rootView must be a ConstraintLayout
   * and must contain each required id among its descendants. The search stops at the first id it
   * cannot find, and the ids after it are never looked up.
   */
  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single failure exit: each failed lookup breaks out to the throw
    // below, while success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.Scroll_View;
      // findChildViewById is generic, and its result is cast to the declared type on assignment; a
      // view of another class under this id raises ClassCastException here instead of the
      // missing-view error.
      NestedScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.User_Head_Area;
      CircleImageView UserHeadArea = ViewBindings.findChildViewById(rootView, id);
      if (UserHeadArea == null) {
        break missingId;
      }

      id = R.id.User_Services;
      TextView UserServices = ViewBindings.findChildViewById(rootView, id);
      if (UserServices == null) {
        break missingId;
      }

      id = R.id.bonboncoin;
      ImageView bonboncoin = ViewBindings.findChildViewById(rootView, id);
      if (bonboncoin == null) {
        break missingId;
      }

      id = R.id.button_login;
      TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      // Included layout: it is found as a plain View because only its id is checked at this level,
      // and its contents are checked by the nested bind on the next step.
      id = R.id.common_top_bar;
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      // CommonTopBarBinding.bind does its own lookups on the included view. If one of them fails,
      // it throws its own exception naming the inner id, and that exception propagates out of this
      // method instead of reaching the throw at the end.
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.following_stores;
      TextView followingStores = ViewBindings.findChildViewById(rootView, id);
      if (followingStores == null) {
        break missingId;
      }

      id = R.id.fragment_mine_order;
      View fragmentMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineOrder == null) {
        break missingId;
      }
      // FragmentMineOrderBinding.bind checks its six ids under this view and casts the view to
      // LinearLayout, so the included layout's root must be a LinearLayout. A failure there
      // propagates directly, as it does for the top bar.
      FragmentMineOrderBinding binding_fragmentMineOrder = FragmentMineOrderBinding.bind(fragmentMineOrder);

      id = R.id.image_basis;
      ImageView imageBasis = ViewBindings.findChildViewById(rootView, id);
      if (imageBasis == null) {
        break missingId;
      }

      id = R.id.image_reward;
      ImageView imageReward = ViewBindings.findChildViewById(rootView, id);
      if (imageReward == null) {
        break missingId;
      }

      id = R.id.image_shopping;
      ImageView imageShopping = ViewBindings.findChildViewById(rootView, id);
      if (imageShopping == null) {
        break missingId;
      }

      id = R.id.menu_coupon;
      TextView menuCoupon = ViewBindings.findChildViewById(rootView, id);
      if (menuCoupon == null) {
        break missingId;
      }

      id = R.id.menu_customer_service;
      TextView menuCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (menuCustomerService == null) {
        break missingId;
      }

      id = R.id.menu_footprint;
      TextView menuFootprint = ViewBindings.findChildViewById(rootView, id);
      if (menuFootprint == null) {
        break missingId;
      }

      id = R.id.mid_banner;
      BannerViewPager midBanner = ViewBindings.findChildViewById(rootView, id);
      if (midBanner == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class under mid_banner_space passes; space further
      // down is handled the same way.
      id = R.id.mid_banner_space;
      View midBannerSpace = ViewBindings.findChildViewById(rootView, id);
      if (midBannerSpace == null) {
        break missingId;
      }

      id = R.id.mine_address;
      TextView mineAddress = ViewBindings.findChildViewById(rootView, id);
      if (mineAddress == null) {
        break missingId;
      }

      id = R.id.mine_app_about;
      TextView mineAppAbout = ViewBindings.findChildViewById(rootView, id);
      if (mineAppAbout == null) {
        break missingId;
      }

      id = R.id.mine_comment;
      TextView mineComment = ViewBindings.findChildViewById(rootView, id);
      if (mineComment == null) {
        break missingId;
      }

      id = R.id.mine_favorite_shops;
      TextView mineFavoriteShops = ViewBindings.findChildViewById(rootView, id);
      if (mineFavoriteShops == null) {
        break missingId;
      }

      id = R.id.mine_gift;
      TextView mineGift = ViewBindings.findChildViewById(rootView, id);
      if (mineGift == null) {
        break missingId;
      }

      id = R.id.mine_share_friends;
      TextView mineShareFriends = ViewBindings.findChildViewById(rootView, id);
      if (mineShareFriends == null) {
        break missingId;
      }

      id = R.id.mine_version;
      TextView mineVersion = ViewBindings.findChildViewById(rootView, id);
      if (mineVersion == null) {
        break missingId;
      }

      id = R.id.money_count;
      TextView moneyCount = ViewBindings.findChildViewById(rootView, id);
      if (moneyCount == null) {
        break missingId;
      }

      id = R.id.next_money;
      TextView nextMoney = ViewBindings.findChildViewById(rootView, id);
      if (nextMoney == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.red_1;
      ConstraintLayout red1 = ViewBindings.findChildViewById(rootView, id);
      if (red1 == null) {
        break missingId;
      }

      // GifImageView comes from the GIF library, so the view under red_1_image must be of that
      // class; red_2_image only has to be an ImageView.
      id = R.id.red_1_image;
      GifImageView red1Image = ViewBindings.findChildViewById(rootView, id);
      if (red1Image == null) {
        break missingId;
      }

      id = R.id.red_2;
      ConstraintLayout red2 = ViewBindings.findChildViewById(rootView, id);
      if (red2 == null) {
        break missingId;
      }

      id = R.id.red_2_image;
      ImageView red2Image = ViewBindings.findChildViewById(rootView, id);
      if (red2Image == null) {
        break missingId;
      }

      id = R.id.red_area;
      ConstraintLayout redArea = ViewBindings.findChildViewById(rootView, id);
      if (redArea == null) {
        break missingId;
      }

      id = R.id.red_content;
      TextView redContent = ViewBindings.findChildViewById(rootView, id);
      if (redContent == null) {
        break missingId;
      }

      id = R.id.red_exit;
      ImageView redExit = ViewBindings.findChildViewById(rootView, id);
      if (redExit == null) {
        break missingId;
      }

      id = R.id.red_ok;
      ImageView redOk = ViewBindings.findChildViewById(rootView, id);
      if (redOk == null) {
        break missingId;
      }

      id = R.id.redpackage_services;
      ImageView redpackageServices = ViewBindings.findChildViewById(rootView, id);
      if (redpackageServices == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_basis;
      TextView textBasis = ViewBindings.findChildViewById(rootView, id);
      if (textBasis == null) {
        break missingId;
      }

      id = R.id.text_reward;
      TextView textReward = ViewBindings.findChildViewById(rootView, id);
      if (textReward == null) {
        break missingId;
      }

      id = R.id.text_shopping;
      TextView textShopping = ViewBindings.findChildViewById(rootView, id);
      if (textShopping == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.top_space;
      FrameLayout topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.userArea_Button;
      LinearLayout userAreaButton = ViewBindings.findChildViewById(rootView, id);
      if (userAreaButton == null) {
        break missingId;
      }

      id = R.id.user_collect;
      TextView userCollect = ViewBindings.findChildViewById(rootView, id);
      if (userCollect == null) {
        break missingId;
      }

      id = R.id.user_grade;
      TextView userGrade = ViewBindings.findChildViewById(rootView, id);
      if (userGrade == null) {
        break missingId;
      }

      id = R.id.user_message_area1;
      LinearLayout userMessageArea1 = ViewBindings.findChildViewById(rootView, id);
      if (userMessageArea1 == null) {
        break missingId;
      }

      id = R.id.user_message_area2;
      ConstraintLayout userMessageArea2 = ViewBindings.findChildViewById(rootView, id);
      if (userMessageArea2 == null) {
        break missingId;
      }

      id = R.id.user_message_area3;
      LinearLayout userMessageArea3 = ViewBindings.findChildViewById(rootView, id);
      if (userMessageArea3 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // This is the last required lookup; control reaches the constructor call only if this lookup
      // and every earlier one succeeded.
      id = R.id.version_layout;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all lookups pass. commonTopBar and fragmentMineOrder are passed as their
      // bindings, not as raw views, and the argument order must follow the constructor's parameter
      // list.
      return new FragmentMineNewBinding((ConstraintLayout) rootView, ScrollView, UserHeadArea,
          UserServices, bonboncoin, buttonLogin, binding_commonTopBar, detail, followingStores,
          binding_fragmentMineOrder, imageBasis, imageReward, imageShopping, menuCoupon,
          menuCustomerService, menuFootprint, midBanner, midBannerSpace, mineAddress, mineAppAbout,
          mineComment, mineFavoriteShops, mineGift, mineShareFriends, mineVersion, moneyCount,
          nextMoney, recyclerView, red1, red1Image, red2, red2Image, redArea, redContent,
          redExit, redOk, redpackageServices, rule, space, swipeRefreshLayout, textBasis,
          textReward, textShopping, textTime, topSpace, userAreaButton, userCollect, userGrade,
          userMessageArea1, userMessageArea2, userMessageArea3, userName, userPhoto, versionLayout);
    }
    // id still holds the value set just before the failed lookup, so it names the missing view.
    // getResourceName returns the full package:type/entry form, so a missing detail view is
    // reported with a name ending in :id/detail.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an absent view;
    // the message names only the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the views of an inflated index-screen layout to fields of an IndexFragment and sends
 * their clicks to its handler methods, using ButterKnife's lookup and listener helpers. The
 * constructor looks up each view by resource id under the given root, casts it to the field's type
 * and stores it on the fragment. For clickable views it also keeps the view in a private field of
 * its own and attaches a debouncing listener that calls into the fragment. unbind undoes both
 * steps: it clears each fragment field the constructor set, then detaches every listener and drops
 * the kept views, and it may run only once per binding.
 */
package com.lanlenex.client.ui.module.index;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.rd.PageIndicatorView;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the state that unbind needs. That is the fragment whose fields were filled, and every view
 * that received a listener, since several of those views are never stored on the fragment and
 * could not be reached otherwise.
 */
public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind uses a null value here to
   * detect and reject a second call.
   */
  private IndexFragment target;

  /**
   * Each ...ClickView field keeps a view that had a listener attached in the constructor, so that
   * unbind can call setOnClickListener(null) on exactly those views. Some of them, such as the
   * search, scan and red-envelope views, exist only here and have no matching fragment field.
   */
  private View imageViewMessageClickView;

  private View layout1ClickView;

  private View layout2ClickView;

  private View layout3ClickView;

  private View banner1ClickView;

  private View banner2ClickView;

  private View banner3ClickView;

  private View banner4ClickView;

  private View newUserAreaClickView;

  private View newUserCouponClickView;

  private View cancelNewUserViewClickView;

  private View goldEggClickView;

  private View goldEgg1ClickView;

  private View goldEggCancelIcon1ClickView;

  private View goldEggCancelIcon2ClickView;

  private View goldEggCancelIcon3ClickView;

  private View textViewSearchClickView;

  private View imageViewLeaderboardClickView;

  private View imageViewCategoryClickView;

  private View imageViewScanClickView;

  private View recommendRightClickView;

  private View recommendLeftClickView;

  private View moreGoodBottomClickView;

  private View goMoreGoodClickView;

  private View goodMoreClickView;

  private View goldEggCancelIcon4ClickView;

  private View goldEggShareClickView;

  private View cancelRedViewClickView;

  private View redEnvelopeClickView;

  /**
   * Must run on the main thread, as the annotation states, because it touches views and attaches
   * listeners; source is the root view whose subtree contains every id looked up below. Any id
   * missing from the layout, or a view of the wrong class, makes the helper throw; the error
   * message includes the quoted description string, so that string should keep naming the field
   * and method involved.
   */
  @UiThread
  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // only need a field and no click handler.
    target.TopBannerBG = Utils.findRequiredViewAsType(source, R.id.Top_Banner_bg, "field 'TopBannerBG'", ImageView.class);
    target.topSpace = Utils.findRequiredViewAsType(source, R.id.top_space, "field 'topSpace'", LinearLayout.class);
    // One local is reused for every clickable view: it is looked up uncast first, so the same
    // object can be both cast into a fragment field and kept here for listener removal.
    View view;
    // The description mentions both the field and the handler, so a missing view reports both uses
    // in the resulting exception.
    view = Utils.findRequiredView(source, R.id.image_view_message, "field 'imageViewMessage' and method 'goNews'");
    target.imageViewMessage = Utils.castView(view, R.id.image_view_message, "field 'imageViewMessage'", ImageView.class);
    // Kept before the listener is set so unbind can later detach the listener from this exact view
    // instance.
    imageViewMessageClickView = view;
    // The library's debouncing listener drops a click that arrives before the previous accepted
    // click's re-enable post has run on the main thread, and that guard is shared by all such
    // listeners. So two quick taps on different views here usually run only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The lambda-like inner class captures the constructor parameter target, not the field
        // this.target, so it still reaches the fragment after unbind clears the field. That is why
        // unbind must also detach the listener.
        target.goNews();
      }
    });
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", ConstraintLayout.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTopBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'mTopBanner'", Banner.class);
    target.mButtonRecyclerView = Utils.findRequiredViewAsType(source, R.id.button_recycler, "field 'mButtonRecyclerView'", RecyclerView.class);
    target.mSecondBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mSecondBanner'", Banner.class);
    target.backgroundCoupon = Utils.findRequiredViewAsType(source, R.id.background_coupon, "field 'backgroundCoupon'", ImageView.class);
    target.areaCoupon = Utils.findRequiredViewAsType(source, R.id.area_coupon, "field 'areaCoupon'", ConstraintLayout.class);
    // layout1, layout2 and layout3 all call the same onCouponViewClicked, passing the tapped view.
    // The handler therefore has to tell them apart by the view, for example by its id, and adding
    // a fourth coupon layout means handling one more id there.
    view = Utils.findRequiredView(source, R.id.layout_1, "field 'layout1' and method 'onCouponViewClicked'");
    target.layout1 = Utils.castView(view, R.id.layout_1, "field 'layout1'", ConstraintLayout.class);
    layout1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view, the same object stored in layout1 and layout1ClickView.
        target.onCouponViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_2, "field 'layout2' and method 'onCouponViewClicked'");
    target.layout2 = Utils.castView(view, R.id.layout_2, "field 'layout2'", ConstraintLayout.class);
    layout2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCouponViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_3, "field 'layout3' and method 'onCouponViewClicked'");
    target.layout3 = Utils.castView(view, R.id.layout_3, "field 'layout3'", ConstraintLayout.class);
    layout3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCouponViewClicked(v);
      }
    });
    // The store-recommend, flash, special, guess, recommend, good, video and new-hot sections
    // below are bound as plain fields; the fragment itself fills their adapters, pagers and texts
    // after binding.
    target.StoreRecommendArea = Utils.findRequiredViewAsType(source, R.id.StoreRecommend_Area, "field 'StoreRecommendArea'", LinearLayout.class);
    target.RecommendTitle = Utils.findRequiredViewAsType(source, R.id.title_storerecommend, "field 'RecommendTitle'", TextView.class);
    target.RecommendsubTitle = Utils.findRequiredViewAsType(source, R.id.subtitle_storerecommend, "field 'RecommendsubTitle'", TextView.class);
    target.RecommendBanner = Utils.findRequiredViewAsType(source, R.id.banner_recommend, "field 'RecommendBanner'", ImageView.class);
    target.recyclerViewStoreRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_view_storerecommend, "field 'recyclerViewStoreRecommend'", RecyclerView.class);
    target.StoreRecommendMoreButton = Utils.findRequiredViewAsType(source, R.id.storeManager_RecommendMore_button, "field 'StoreRecommendMoreButton'", ImageView.class);
    target.FlashArea = Utils.findRequiredViewAsType(source, R.id.Flash_Area, "field 'FlashArea'", LinearLayout.class);
    // FlashCount is a page indicator paired with FlashViewPager on the next line; the pairing of
    // the two views happens in fragment code, not here.
    target.FlashCount = Utils.findRequiredViewAsType(source, R.id.index_flash_count, "field 'FlashCount'", PageIndicatorView.class);
    target.FlashViewPager = Utils.findRequiredViewAsType(source, R.id.flash_viewPager, "field 'FlashViewPager'", ViewPager.class);
    target.FlashTitle = Utils.findRequiredViewAsType(source, R.id.FlashTitle, "field 'FlashTitle'", TextView.class);
    target.FlashSubTitle = Utils.findRequiredViewAsType(source, R.id.FlashSubTitle, "field 'FlashSubTitle'", TextView.class);
    // The four banner images share onViewClicked, which receives the tapped banner, so a change in
    // the number of banners must be mirrored in that handler's checks.
    view = Utils.findRequiredView(source, R.id.banner_1, "field 'banner1' and method 'onViewClicked'");
    target.banner1 = Utils.castView(view, R.id.banner_1, "field 'banner1'", ImageView.class);
    banner1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Same dispatch shape as the coupon layouts: one handler, with the clicked view as the
        // only hint of which banner was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_2, "field 'banner2' and method 'onViewClicked'");
    target.banner2 = Utils.castView(view, R.id.banner_2, "field 'banner2'", ImageView.class);
    banner2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_3, "field 'banner3' and method 'onViewClicked'");
    target.banner3 = Utils.castView(view, R.id.banner_3, "field 'banner3'", ImageView.class);
    banner3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_4, "field 'banner4' and method 'onViewClicked'");
    target.banner4 = Utils.castView(view, R.id.banner_4, "field 'banner4'", ImageView.class);
    banner4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The special, guess and main-recommend "see all" buttons are bound only as fields, with no
    // click listener here; any tap handling for them must be set up by the fragment.
    target.bannerSpecial = Utils.findRequiredViewAsType(source, R.id.banner_special, "field 'bannerSpecial'", ImageView.class);
    target.titleSpecial = Utils.findRequiredViewAsType(source, R.id.title_special, "field 'titleSpecial'", TextView.class);
    target.subtitleSpecial = Utils.findRequiredViewAsType(source, R.id.subtitle_special, "field 'subtitleSpecial'", TextView.class);
    target.recyclerViewSpecial = Utils.findRequiredViewAsType(source, R.id.recycler_view_special, "field 'recyclerViewSpecial'", RecyclerView.class);
    target.specialProButton = Utils.findRequiredViewAsType(source, R.id.specialproduct_seeall_button, "field 'specialProButton'", ImageView.class);
    target.bannerGuess = Utils.findRequiredViewAsType(source, R.id.banner_guess, "field 'bannerGuess'", ImageView.class);
    target.titleGuess = Utils.findRequiredViewAsType(source, R.id.title_guess, "field 'titleGuess'", TextView.class);
    target.subtitleGuess = Utils.findRequiredViewAsType(source, R.id.subtitle_guess, "field 'subtitleGuess'", TextView.class);
    target.recyclerViewGuess = Utils.findRequiredViewAsType(source, R.id.recycler_view_guess, "field 'recyclerViewGuess'", RecyclerView.class);
    target.guessLikeButton = Utils.findRequiredViewAsType(source, R.id.guesslike_seeall_button, "field 'guessLikeButton'", ImageView.class);
    target.titleMainRecommend = Utils.findRequiredViewAsType(source, R.id.title_main_recommend, "field 'titleMainRecommend'", TextView.class);
    target.subtitleRecommend = Utils.findRequiredViewAsType(source, R.id.subtitle_recommend, "field 'subtitleRecommend'", TextView.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_view_recommend, "field 'recyclerViewRecommend'", RecyclerView.class);
    target.recommendButton = Utils.findRequiredViewAsType(source, R.id.recommend_seemore_button, "field 'recommendButton'", ImageView.class);
    target.goodViewPager = Utils.findRequiredViewAsType(source, R.id.good_view_pager, "field 'goodViewPager'", ViewPager.class);
    target.goodIndicaror = Utils.findRequiredViewAsType(source, R.id.good_indicaror, "field 'goodIndicaror'", PageIndicatorView.class);
    target.goodArea = Utils.findRequiredViewAsType(source, R.id.good_area, "field 'goodArea'", LinearLayout.class);
    target.recommendArea = Utils.findRequiredViewAsType(source, R.id.recommend_area, "field 'recommendArea'", LinearLayout.class);
    target.recommendViewPager = Utils.findRequiredViewAsType(source, R.id.recommend_view_pager, "field 'recommendViewPager'", ViewPager.class);
    // The field name layout_video is paired with the id layout_video_ (trailing underscore).
    // Renaming either side breaks the lookup or the field access.
    target.layout_video = Utils.findRequiredViewAsType(source, R.id.layout_video_, "field 'layout_video'", LinearLayout.class);
    target.recyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recycler_video, "field 'recyclerViewVideo'", RecyclerView.class);
    target.videoBlockTitle = Utils.findRequiredViewAsType(source, R.id.video_block_title, "field 'videoBlockTitle'", TextView.class);
    target.videoBlockSubTitle = Utils.findRequiredViewAsType(source, R.id.video_block_subTitle, "field 'videoBlockSubTitle'", TextView.class);
    // events is a GIF-capable image view; it is bound as a field only, unlike the gold-egg views
    // that route their clicks to onEvents.
    target.events = Utils.findRequiredViewAsType(source, R.id.events, "field 'events'", GifImageView.class);
    target.redEnvelopeArea = Utils.findRequiredViewAsType(source, R.id.RedEnvelope_Area, "field 'redEnvelopeArea'", ConstraintLayout.class);
    // newUser_area, newUser_coupon and cancel_newUserView all call newUserCouponView, so opening
    // the coupon and closing the overlay share one handler that must branch on the view passed in.
    view = Utils.findRequiredView(source, R.id.newUser_area, "field 'newUser_area' and method 'newUserCouponView'");
    target.newUser_area = Utils.castView(view, R.id.newUser_area, "field 'newUser_area'", ConstraintLayout.class);
    newUserAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so newUserCouponView can distinguish the area, the coupon image
        // and the cancel icon.
        target.newUserCouponView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newUser_coupon, "field 'newUser_coupon' and method 'newUserCouponView'");
    target.newUser_coupon = Utils.castView(view, R.id.newUser_coupon, "field 'newUser_coupon'", ImageView.class);
    newUserCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newUserCouponView(v);
      }
    });
    // The cancel icon for the new-user overlay goes to the same handler as the coupon itself;
    // there is no separate close method.
    view = Utils.findRequiredView(source, R.id.cancel_newUserView, "field 'cancel_newUserView' and method 'newUserCouponView'");
    target.cancel_newUserView = Utils.castView(view, R.id.cancel_newUserView, "field 'cancel_newUserView'", ImageView.class);
    cancelNewUserViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newUserCouponView(v);
      }
    });
    target.newHotArea = Utils.findRequiredViewAsType(source, R.id.newHotRecommend_Area, "field 'newHotArea'", LinearLayout.class);
    target.newHotTitle = Utils.findRequiredViewAsType(source, R.id.newHotTitle, "field 'newHotTitle'", TextView.class);
    target.newHotSubTitle = Utils.findRequiredViewAsType(source, R.id.newHotSubTitle, "field 'newHotSubTitle'", TextView.class);
    target.newHotPager = Utils.findRequiredViewAsType(source, R.id.newHot_Pager, "field 'newHotPager'", ViewPager.class);
    target.newHotCount = Utils.findRequiredViewAsType(source, R.id.newHot_Count, "field 'newHotCount'", PageIndicatorView.class);
    // onEvents is the busiest handler: the gold-egg container, the first egg image, cancel icons 1
    // to 4, the share button, the recommend arrows and the "more good" controls all call it. Each
    // added view needs a matching branch inside onEvents.
    view = Utils.findRequiredView(source, R.id.GoldEgg, "field 'EggView' and method 'onEvents'");
    target.EggView = Utils.castView(view, R.id.GoldEgg, "field 'EggView'", ConstraintLayout.class);
    goldEggClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The container view itself is passed, so onEvents sees the GoldEgg layout rather than one
        // of its children when the container is tapped.
        target.onEvents(v);
      }
    });
    // The four gold-egg area layouts are bound only as fields; the fragment shows or hides them,
    // while taps inside them reach onEvents through the icons bound below.
    target.GoldEggArea1 = Utils.findRequiredViewAsType(source, R.id.GoldEgg_Area1, "field 'GoldEggArea1'", ConstraintLayout.class);
    target.GoldEggArea2 = Utils.findRequiredViewAsType(source, R.id.GoldEgg_Area2, "field 'GoldEggArea2'", ConstraintLayout.class);
    target.GoldEggArea3 = Utils.findRequiredViewAsType(source, R.id.GoldEgg_Area3, "field 'GoldEggArea3'", ConstraintLayout.class);
    target.GoldEggArea4 = Utils.findRequiredViewAsType(source, R.id.GoldEgg_Area4, "field 'GoldEggArea4'", ConstraintLayout.class);
    // The first egg image is clickable, while the second one, bound a few lines below, is only a
    // field. That difference matters when changing which egg starts the flow.
    view = Utils.findRequiredView(source, R.id.GoldEgg_1, "field 'GoldEgg1Image' and method 'onEvents'");
    target.GoldEgg1Image = Utils.castView(view, R.id.GoldEgg_1, "field 'GoldEgg1Image'", GifImageView.class);
    goldEgg1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvents(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.GoldEgg_CancelIcon_1, "field 'CancelIcon1' and method 'onEvents'");
    target.CancelIcon1 = Utils.castView(view, R.id.GoldEgg_CancelIcon_1, "field 'CancelIcon1'", ImageView.class);
    goldEggCancelIcon1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvents(v);
      }
    });
    // GoldEgg2Image is bound as a plain ImageView with no listener, although GoldEgg1Image is a
    // GifImageView with one.
    target.GoldEgg2Image = Utils.findRequiredViewAsType(source, R.id.GoldEgg_2, "field 'GoldEgg2Image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.GoldEgg_CancelIcon_2, "field 'CancelIcon2' and method 'onEvents'");
    target.CancelIcon2 = Utils.castView(view, R.id.GoldEgg_CancelIcon_2, "field 'CancelIcon2'", ImageView.class);
    goldEggCancelIcon2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvents(v);
      }
    });
    target.GoldEggReward = Utils.findRequiredViewAsType(source, R.id.GoldEgg_Reward, "field 'GoldEggReward'", TextView.class);
    target.Qrcodebg = Utils.findRequiredViewAsType(source, R.id.QrcodeBg, "field 'Qrcodebg'", ImageView.class);
    target.QrcodeImage = Utils.findRequiredViewAsType(source, R.id.GoldEggQrcode, "field 'QrcodeImage'", ImageView.class);
    // CancelIcon3 sits among the reward and QR-code views; like the other cancel icons it hands
    // the view to onEvents rather than to a dedicated close method.
    view = Utils.findRequiredView(source, R.id.GoldEgg_CancelIcon_3, "field 'CancelIcon3' and method 'onEvents'");
    target.CancelIcon3 = Utils.castView(view, R.id.GoldEgg_CancelIcon_3, "field 'CancelIcon3'", ImageView.class);
    goldEggCancelIcon3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvents(v);
      }
    });
    // The name, phone and address inputs and the post button are bound as fields only; no click
    // handler is attached to userInfoPostButton here.
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", EditText.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.userAddress, "field 'userAddress'", EditText.class);
    target.userInfoPostButton = Utils.findRequiredViewAsType(source, R.id.userInfoPost, "field 'userInfoPostButton'", Button.class);
    target.rewarddata = Utils.findRequiredViewAsType(source, R.id.RewardData, "field 'rewarddata'", TextView.class);
    // The third Banner on the screen, after mTopBanner and mSecondBanner; each is a separate field
    // and view.
    target.bannerShareFriend = Utils.findRequiredViewAsType(source, R.id.banner_shareFriends, "field 'bannerShareFriend'", Banner.class);
    // From here on, views are bound only for clicks: they get no fragment field, so the kept
    // ...ClickView reference is the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.text_view_search, "method 'goSearch'");
    textViewSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // goSearch, goLeaderboard, goCategory and goScan take no argument, because each of these
        // views has its own handler and needs no view to tell it apart.
        target.goSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_leaderboard, "method 'goLeaderboard'");
    imageViewLeaderboardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goLeaderboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_category, "method 'goCategory'");
    imageViewCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goCategory();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_scan, "method 'goScan'");
    imageViewScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goScan();
      }
    });
    // The recommend arrows and the "more good" controls also route to onEvents, so that method
    // handles taps from several unrelated sections.
    view = Utils.findRequiredView(source, R.id.recommend_right, "method 'onEvents'");
    recommendRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvents(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_left, "method 'onEvents'");
    recommendLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvents(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreGood_bottom, "method 'onEvents'");
    moreGoodBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvents(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_moreGood, "method 'onEvents'");
    goMoreGoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvents(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_more, "method 'onEvents'");
    goodMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvents(v);
      }
    });
    // A fourth gold-egg cancel icon, bound only for its click, unlike icons 1 to 3, which are also
    // fragment fields.
    view = Utils.findRequiredView(source, R.id.GoldEgg_CancelIcon_4, "method 'onEvents'");
    goldEggCancelIcon4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvents(v);
      }
    });
    // The share control of the gold-egg flow likewise goes through onEvents.
    view = Utils.findRequiredView(source, R.id.GoldEgg_Share, "method 'onEvents'");
    goldEggShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvents(v);
      }
    });
    // The red-envelope close icon and the red-envelope view share redView, which receives the
    // tapped view to decide between closing and opening.
    view = Utils.findRequiredView(source, R.id.cancel_redView, "method 'redView'");
    cancelRedViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redView(v);
      }
    });
    // Last listener attached; the order here has no effect on behavior, but unbind mirrors it when
    // detaching.
    view = Utils.findRequiredView(source, R.id.redEnvelope, "method 'redView'");
    redEnvelopeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redView(v);
      }
    });
  }

  /**
   * Undoes the constructor; subclasses overriding it must call this version, as the annotation
   * requires, or the fragment fields and listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first because the field is cleared on the next lines, while the fragment
    // is still needed to null its fields.
    IndexFragment target = this.target;
    // A second unbind, or one after a failed clear, throws here instead of silently doing nothing.
    // Callers must therefore call it exactly once per constructed binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that even if a later step throws, a repeated call is still
    // rejected by the check above.
    this.target = null;

    // Nulls each fragment field in the same order it was assigned, so the fragment no longer holds
    // views from the destroyed layout. Any fragment code that runs after this must expect these
    // fields to be null.
    target.TopBannerBG = null;
    target.topSpace = null;
    target.imageViewMessage = null;
    target.mainLayout = null;
    target.nestedScroll = null;
    target.mRefreshLayout = null;
    target.mTopBanner = null;
    target.mButtonRecyclerView = null;
    target.mSecondBanner = null;
    target.backgroundCoupon = null;
    target.areaCoupon = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.StoreRecommendArea = null;
    target.RecommendTitle = null;
    target.RecommendsubTitle = null;
    target.RecommendBanner = null;
    target.recyclerViewStoreRecommend = null;
    target.StoreRecommendMoreButton = null;
    target.FlashArea = null;
    target.FlashCount = null;
    target.FlashViewPager = null;
    target.FlashTitle = null;
    target.FlashSubTitle = null;
    target.banner1 = null;
    target.banner2 = null;
    target.banner3 = null;
    target.banner4 = null;
    target.bannerSpecial = null;
    target.titleSpecial = null;
    target.subtitleSpecial = null;
    target.recyclerViewSpecial = null;
    target.specialProButton = null;
    target.bannerGuess = null;
    target.titleGuess = null;
    target.subtitleGuess = null;
    target.recyclerViewGuess = null;
    target.guessLikeButton = null;
    target.titleMainRecommend = null;
    target.subtitleRecommend = null;
    target.recyclerViewRecommend = null;
    target.recommendButton = null;
    target.goodViewPager = null;
    target.goodIndicaror = null;
    target.goodArea = null;
    target.recommendArea = null;
    target.recommendViewPager = null;
    target.layout_video = null;
    target.recyclerViewVideo = null;
    target.videoBlockTitle = null;
    target.videoBlockSubTitle = null;
    target.events = null;
    target.redEnvelopeArea = null;
    target.newUser_area = null;
    target.newUser_coupon = null;
    target.cancel_newUserView = null;
    target.newHotArea = null;
    target.newHotTitle = null;
    target.newHotSubTitle = null;
    target.newHotPager = null;
    target.newHotCount = null;
    target.EggView = null;
    target.GoldEggArea1 = null;
    target.GoldEggArea2 = null;
    target.GoldEggArea3 = null;
    target.GoldEggArea4 = null;
    target.GoldEgg1Image = null;
    target.CancelIcon1 = null;
    target.GoldEgg2Image = null;
    target.CancelIcon2 = null;
    target.GoldEggReward = null;
    target.Qrcodebg = null;
    target.QrcodeImage = null;
    target.CancelIcon3 = null;
    target.userName = null;
    target.userPhone = null;
    target.userAddress = null;
    target.userInfoPostButton = null;
    target.rewarddata = null;
    target.bannerShareFriend = null;

    // Detaching matters because each listener captured the fragment directly; without this, the
    // views would keep the fragment reachable and could still call its handlers after unbind.
    imageViewMessageClickView.setOnClickListener(null);
    imageViewMessageClickView = null;
    layout1ClickView.setOnClickListener(null);
    layout1ClickView = null;
    layout2ClickView.setOnClickListener(null);
    layout2ClickView = null;
    layout3ClickView.setOnClickListener(null);
    layout3ClickView = null;
    banner1ClickView.setOnClickListener(null);
    banner1ClickView = null;
    banner2ClickView.setOnClickListener(null);
    banner2ClickView = null;
    banner3ClickView.setOnClickListener(null);
    banner3ClickView = null;
    banner4ClickView.setOnClickListener(null);
    banner4ClickView = null;
    newUserAreaClickView.setOnClickListener(null);
    newUserAreaClickView = null;
    newUserCouponClickView.setOnClickListener(null);
    newUserCouponClickView = null;
    cancelNewUserViewClickView.setOnClickListener(null);
    cancelNewUserViewClickView = null;
    goldEggClickView.setOnClickListener(null);
    goldEggClickView = null;
    goldEgg1ClickView.setOnClickListener(null);
    goldEgg1ClickView = null;
    goldEggCancelIcon1ClickView.setOnClickListener(null);
    goldEggCancelIcon1ClickView = null;
    goldEggCancelIcon2ClickView.setOnClickListener(null);
    goldEggCancelIcon2ClickView = null;
    goldEggCancelIcon3ClickView.setOnClickListener(null);
    goldEggCancelIcon3ClickView = null;
    textViewSearchClickView.setOnClickListener(null);
    textViewSearchClickView = null;
    imageViewLeaderboardClickView.setOnClickListener(null);
    imageViewLeaderboardClickView = null;
    imageViewCategoryClickView.setOnClickListener(null);
    imageViewCategoryClickView = null;
    imageViewScanClickView.setOnClickListener(null);
    imageViewScanClickView = null;
    recommendRightClickView.setOnClickListener(null);
    recommendRightClickView = null;
    recommendLeftClickView.setOnClickListener(null);
    recommendLeftClickView = null;
    moreGoodBottomClickView.setOnClickListener(null);
    moreGoodBottomClickView = null;
    goMoreGoodClickView.setOnClickListener(null);
    goMoreGoodClickView = null;
    goodMoreClickView.setOnClickListener(null);
    goodMoreClickView = null;
    goldEggCancelIcon4ClickView.setOnClickListener(null);
    goldEggCancelIcon4ClickView = null;
    goldEggShareClickView.setOnClickListener(null);
    goldEggShareClickView = null;
    cancelRedViewClickView.setOnClickListener(null);
    cancelRedViewClickView = null;
    // The kept views are dropped only after their listeners are removed, since
    // setOnClickListener(null) needs the reference.
    redEnvelopeClickView.setOnClickListener(null);
    redEnvelopeClickView = null;
  }
}

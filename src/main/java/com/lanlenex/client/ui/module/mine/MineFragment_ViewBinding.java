/*
 * Binds the "mine" fragment's fields to views in an inflated layout and routes clicks from 26
 * views to the fragment's single onViewClicked handler. The constructor looks up each view by
 * resource id, casts it to the field's declared type and stores it on the fragment; for clickable
 * views it also installs a debounced listener and keeps the view in a local field. unbind reverses
 * all of this: it drops the fragment reference, nulls every fragment field the constructor set and
 * detaches each listener. The layout must be fully inflated before construction, and unbind may
 * run only once per binding.
 */
package com.lanlenex.client.ui.module.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared" and throws
   * rather than unbinding twice.
   */
  private MineFragment target;

  /**
   * Kept so unbind can detach listeners. Thirteen of these views, from red exit onward, get no
   * fragment field, so these references are the only handle to them.
   */
  private View imageSettingClickView;
  private View imageScanClickView;
  private View userPhotoClickView;
  private View buttonLoginClickView;
  private View orderWaitShipClickView;
  private View orderFinfishClickView;
  private View userCartClickView;
  private View ruleClickView;
  private View detailClickView;
  private View rightClickView;
  private View userServicesClickView;
  private View redServicesClickView;
  private View red1ClickView;
  private View redExitClickView;
  private View redOkClickView;
  private View userMessageEditClickView;
  private View orderWaitPayClickView;
  private View orderShippedClickView;
  private View menuOrderClickView;
  private View menuAddressClickView;
  private View menuCouponClickView;
  private View menuGiftBoxClickView;
  private View menuFootprintClickView;
  private View menuSharePicturesClickView;
  private View menuCustomerServiceClickView;
  private View menuRecommendClickView;

  /**
   * Must run on the main thread. Every id looked up here must exist in source with a compatible
   * type; otherwise the Butterknife lookup throws, naming the quoted field or method in its
   * message.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable lookup so one view object feeds the fragment
    // field, the listener and the click-view field.
    View view;
    // Plain binding: found and cast in one call, with no listener attached.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.Scroll_View, "field 'nestedScrollView'", NestedScrollView.class);
    target.topSpace = Utils.findRequiredViewAsType(source, R.id.top_space, "field 'topSpace'", FrameLayout.class);
    target.imageViewBarBack = Utils.findRequiredViewAsType(source, R.id.image_view_bar_back, "field 'imageViewBarBack'", ImageView.class);
    // Found and cast in two steps because the uncast view is also needed for the listener and for
    // the click-view field below.
    view = Utils.findRequiredView(source, R.id.image_view_bar_right_first, "field 'imageSetting' and method 'onViewClicked'");
    target.imageSetting = Utils.castView(view, R.id.image_view_bar_right_first, "field 'imageSetting'", ImageView.class);
    imageSettingClickView = view;
    // Butterknife's debouncing listener ignores further clicks until its re-enable task runs on
    // the main thread, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All listeners call the same handler, so onViewClicked must tell views apart by the
        // clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_bar_right_second, "field 'imageScan' and method 'onViewClicked'");
    target.imageScan = Utils.castView(view, R.id.image_view_bar_right_second, "field 'imageScan'", ImageView.class);
    imageScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title is bound without a listener and cannot trigger onViewClicked from here.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_photo, "field 'userPhoto' and method 'onViewClicked'");
    target.userPhoto = Utils.castView(view, R.id.user_photo, "field 'userPhoto'", ImageView.class);
    userPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
    target.userGrade = Utils.findRequiredViewAsType(source, R.id.user_grade, "field 'userGrade'", TextView.class);
    target.moneyCount = Utils.findRequiredViewAsType(source, R.id.money_count, "field 'moneyCount'", TextView.class);
    target.userMessageArea1 = Utils.findRequiredViewAsType(source, R.id.user_message_area1, "field 'userMessageArea1'", LinearLayout.class);
    // This area is cast to ConstraintLayout while its neighbours are LinearLayout; the cast must
    // match the layout file or the lookup throws.
    target.userMessageArea2 = Utils.findRequiredViewAsType(source, R.id.user_message_area2, "field 'userMessageArea2'", ConstraintLayout.class);
    target.userMessageArea3 = Utils.findRequiredViewAsType(source, R.id.user_message_area3, "field 'userMessageArea3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'onViewClicked'");
    target.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", TextView.class);
    buttonLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Carousel type from the com.youth.banner library; banner_shareFriends below uses the same
    // type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.order_wait_ship, "field 'orderWaitShip' and method 'onViewClicked'");
    target.orderWaitShip = Utils.castView(view, R.id.order_wait_ship, "field 'orderWaitShip'", TextView.class);
    orderWaitShipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_finfish, "field 'orderFinfish' and method 'onViewClicked'");
    target.orderFinfish = Utils.castView(view, R.id.order_finfish, "field 'orderFinfish'", TextView.class);
    orderFinfishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textMineVersion = Utils.findRequiredViewAsType(source, R.id.mine_version, "field 'textMineVersion'", TextView.class);
    // The field name is capitalised as UserCart while its id and click-view field are lower case;
    // rename all three together to keep the quoted description accurate.
    view = Utils.findRequiredView(source, R.id.user_cart, "field 'UserCart' and method 'onViewClicked'");
    target.UserCart = Utils.castView(view, R.id.user_cart, "field 'UserCart'", TextView.class);
    userCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.badgeSharePictures = Utils.findRequiredViewAsType(source, R.id.badge_share_pictures, "field 'badgeSharePictures'", ImageView.class);
    target.NextMoney = Utils.findRequiredViewAsType(source, R.id.next_money, "field 'NextMoney'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.imageShopping = Utils.findRequiredViewAsType(source, R.id.image_shopping, "field 'imageShopping'", ImageView.class);
    target.textShopping = Utils.findRequiredViewAsType(source, R.id.text_shopping, "field 'textShopping'", TextView.class);
    target.imageReward = Utils.findRequiredViewAsType(source, R.id.image_reward, "field 'imageReward'", ImageView.class);
    target.textReward = Utils.findRequiredViewAsType(source, R.id.text_reward, "field 'textReward'", TextView.class);
    target.imageBasis = Utils.findRequiredViewAsType(source, R.id.image_basis, "field 'imageBasis'", ImageView.class);
    target.textBasis = Utils.findRequiredViewAsType(source, R.id.text_basis, "field 'textBasis'", TextView.class);
    // Rule and detail both get a field and a listener, so each can be updated by the fragment and
    // also clicked.
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onViewClicked'");
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", TextView.class);
    ruleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail, "field 'detail' and method 'onViewClicked'");
    target.detail = Utils.castView(view, R.id.detail, "field 'detail'", TextView.class);
    detailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Id Right_Activity is bound to the field named Right; the id, not the field name, is what
    // onViewClicked sees.
    view = Utils.findRequiredView(source, R.id.Right_Activity, "field 'Right' and method 'onViewClicked'");
    target.Right = Utils.castView(view, R.id.Right_Activity, "field 'Right'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.User_Services, "field 'userservices' and method 'onViewClicked'");
    target.userservices = Utils.castView(view, R.id.User_Services, "field 'userservices'", TextView.class);
    userServicesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Id redpackage_services is bound to the ImageView field red_services.
    view = Utils.findRequiredView(source, R.id.redpackage_services, "field 'red_services' and method 'onViewClicked'");
    target.red_services = Utils.castView(view, R.id.redpackage_services, "field 'red_services'", ImageView.class);
    redServicesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userArea_Button = Utils.findRequiredViewAsType(source, R.id.userArea_Button, "field 'userArea_Button'", LinearLayout.class);
    target.banner_shareFriends = Utils.findRequiredViewAsType(source, R.id.banner_shareFriends, "field 'banner_shareFriends'", Banner.class);
    target.redArea = Utils.findRequiredViewAsType(source, R.id.red_area, "field 'redArea'", ConstraintLayout.class);
    // Only red1 of the two red containers is clickable; red2 below is bound without a listener.
    view = Utils.findRequiredView(source, R.id.red_1, "field 'red1' and method 'onViewClicked'");
    target.red1 = Utils.castView(view, R.id.red_1, "field 'red1'", ConstraintLayout.class);
    red1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as GifImageView, so the layout must declare that class (or a subclass) for this id.
    target.red1Image = Utils.findRequiredViewAsType(source, R.id.red_1_image, "field 'red1Image'", GifImageView.class);
    target.red2 = Utils.findRequiredViewAsType(source, R.id.red_2, "field 'red2'", ConstraintLayout.class);
    target.red2Image = Utils.findRequiredViewAsType(source, R.id.red_2_image, "field 'red2Image'", ImageView.class);
    target.redContent = Utils.findRequiredViewAsType(source, R.id.red_content, "field 'redContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Listener only, with no fragment field; the description string names just the method for the
    // error message if the id is absent.
    view = Utils.findRequiredView(source, R.id.red_exit, "method 'onViewClicked'");
    redExitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_ok, "method 'onViewClicked'");
    redOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the end of the constructor every view is click-only, reachable afterwards
    // solely through its click-view field.
    view = Utils.findRequiredView(source, R.id.user_message_edit, "method 'onViewClicked'");
    userMessageEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_wait_pay, "method 'onViewClicked'");
    orderWaitPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_shipped, "method 'onViewClicked'");
    orderShippedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The menu rows are bound in the same way and share the single click handler.
    view = Utils.findRequiredView(source, R.id.menu_order, "method 'onViewClicked'");
    menuOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_address, "method 'onViewClicked'");
    menuAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_coupon, "method 'onViewClicked'");
    menuCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_gift_box, "method 'onViewClicked'");
    menuGiftBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_footprint, "method 'onViewClicked'");
    menuFootprintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_share_pictures, "method 'onViewClicked'");
    menuSharePicturesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_customer_service, "method 'onViewClicked'");
    menuCustomerServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_recommend, "method 'onViewClicked'");
    menuRecommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or fields and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of the method can still reach the
    // fragment.
    MineFragment target = this.target;
    // A second call fails here instead of hitting null click-view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeat call is rejected even if a later step throws.
    this.target = null;

    // Nulls each of the 44 fragment fields the constructor set, so the fragment holds no view
    // references after unbinding and any later access sees null.
    target.swipeRefreshLayout = null;
    target.nestedScrollView = null;
    target.topSpace = null;
    target.imageViewBarBack = null;
    target.imageSetting = null;
    target.imageScan = null;
    target.textViewTitle = null;
    target.userPhoto = null;
    target.userName = null;
    target.userId = null;
    target.userGrade = null;
    target.moneyCount = null;
    target.userMessageArea1 = null;
    target.userMessageArea2 = null;
    target.userMessageArea3 = null;
    target.buttonLogin = null;
    target.banner = null;
    target.orderWaitShip = null;
    target.orderFinfish = null;
    target.textMineVersion = null;
    target.UserCart = null;
    target.badgeSharePictures = null;
    target.NextMoney = null;
    target.textTime = null;
    target.imageShopping = null;
    target.textShopping = null;
    target.imageReward = null;
    target.textReward = null;
    target.imageBasis = null;
    target.textBasis = null;
    target.rule = null;
    target.detail = null;
    target.Right = null;
    target.userservices = null;
    target.red_services = null;
    target.userArea_Button = null;
    target.banner_shareFriends = null;
    target.redArea = null;
    target.red1 = null;
    target.red1Image = null;
    target.red2 = null;
    target.red2Image = null;
    target.redContent = null;
    target.recyclerView = null;

    // Each anonymous listener captures the fragment, so it must be detached or the view would keep
    // the fragment reachable; the field is then nulled to drop the view itself.
    imageSettingClickView.setOnClickListener(null);
    imageSettingClickView = null;
    imageScanClickView.setOnClickListener(null);
    imageScanClickView = null;
    userPhotoClickView.setOnClickListener(null);
    userPhotoClickView = null;
    buttonLoginClickView.setOnClickListener(null);
    buttonLoginClickView = null;
    orderWaitShipClickView.setOnClickListener(null);
    orderWaitShipClickView = null;
    orderFinfishClickView.setOnClickListener(null);
    orderFinfishClickView = null;
    userCartClickView.setOnClickListener(null);
    userCartClickView = null;
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
    detailClickView.setOnClickListener(null);
    detailClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    userServicesClickView.setOnClickListener(null);
    userServicesClickView = null;
    redServicesClickView.setOnClickListener(null);
    redServicesClickView = null;
    red1ClickView.setOnClickListener(null);
    red1ClickView = null;
    // The click-only views are released in the same way; their click-view fields are the only
    // references this class held to them.
    redExitClickView.setOnClickListener(null);
    redExitClickView = null;
    redOkClickView.setOnClickListener(null);
    redOkClickView = null;
    userMessageEditClickView.setOnClickListener(null);
    userMessageEditClickView = null;
    orderWaitPayClickView.setOnClickListener(null);
    orderWaitPayClickView = null;
    orderShippedClickView.setOnClickListener(null);
    orderShippedClickView = null;
    menuOrderClickView.setOnClickListener(null);
    menuOrderClickView = null;
    menuAddressClickView.setOnClickListener(null);
    menuAddressClickView = null;
    menuCouponClickView.setOnClickListener(null);
    menuCouponClickView = null;
    menuGiftBoxClickView.setOnClickListener(null);
    menuGiftBoxClickView = null;
    menuFootprintClickView.setOnClickListener(null);
    menuFootprintClickView = null;
    menuSharePicturesClickView.setOnClickListener(null);
    menuSharePicturesClickView = null;
    menuCustomerServiceClickView.setOnClickListener(null);
    menuCustomerServiceClickView = null;
    // Last listener removed; after this the binding holds neither the fragment nor any view.
    menuRecommendClickView.setOnClickListener(null);
    menuRecommendClickView = null;
  }
}

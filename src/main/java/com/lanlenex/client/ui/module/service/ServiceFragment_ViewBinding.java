// ButterKnife view binding for ServiceFragment, written by hand in the form butterknife-compiler 10.2.3 generates.
package com.lanlenex.client.ui.module.service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.telmevel.e_carry.R;

/**
 * Binds the fields and click handlers of a ServiceFragment to the views in one layout and takes
 * them off again in unbind; an instance serves one bind and one unbind.
 */
public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null once unbind has run, which is how a second unbind is
   * detected.
   */
  private ServiceFragment target;

  /**
   * This and the other view* fields keep each view that received a click listener, so unbind can
   * detach exactly those listeners, including from views that have no fragment field.
   */
  private View viewbuyMore;

  private View viewwhatPlayMore;

  private View viewliveWhereMore;

  private View viewfeaturemore;

  private View viewdiscountmore;

  private View vieweatmore;

  private View viewdrinkmore;

  private View viewDiscoveryseeMore;

  private View viewlinemore;

  private View viewtopsearch;

  private View viewguidelayout;

  private View viewsharePictureseeMore;

  private View viewsharePicture;

  private View viewareatext;

  /**
   * Must run on the main thread. Every lookup is required: a missing id makes the lookup throw
   * with the quoted description, so the layout behind source must contain every id used here.
   */
  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    target.mButtonRecyclerView = Utils.findRequiredViewAsType(source, R.id.button_recycler, "field 'mButtonRecyclerView'", RecyclerView.class);
    target.sharePictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.share_Picture, "field 'sharePictureRecyclerView'", RecyclerView.class);
    target.disCoverylist = Utils.findRequiredViewAsType(source, R.id.Discovery_List, "field 'disCoverylist'", RecyclerView.class);
    target.buyMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.buyMoreList, "field 'buyMoreRecyclerView'", RecyclerView.class);
    target.whatPlayRecyclerView = Utils.findRequiredViewAsType(source, R.id.whatPlayList, "field 'whatPlayRecyclerView'", RecyclerView.class);
    target.liveWhereRecyclerView = Utils.findRequiredViewAsType(source, R.id.liveWhereList, "field 'liveWhereRecyclerView'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast, so the same instance feeds the field, the stored view and the listener.
    view = Utils.findRequiredView(source, R.id.guide_layout, "field 'mGuideLayout' and method 'Action'");
    target.mGuideLayout = Utils.castView(view, R.id.guide_layout, "field 'mGuideLayout'", RelativeLayout.class);
    viewguidelayout = view;
    // Each listener is a ButterKnife DebouncingOnClickListener, which drops a click that follows
    // another before the next frame. The anonymous class holds the final target, which is why
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Action gets the clicked view, and thirteen views here share it, so the fragment has to
        // tell them apart from that argument.
        target.Action(p0);
      }
    });
    // Plain fields without click handlers are bound with findRequiredViewAsType, which looks up
    // and casts in one call.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTopParent = Utils.findRequiredViewAsType(source, R.id.top_parent, "field 'mTopParent'", ConstraintLayout.class);
    target.statusBarHeight = Utils.findRequiredViewAsType(source, R.id.status_bar_height, "field 'statusBarHeight'", View.class);
    view = Utils.findRequiredView(source, R.id.top_search, "field 'mSearchImage' and method 'Action'");
    target.mSearchImage = Utils.castView(view, R.id.top_search, "field 'mSearchImage'", ImageView.class);
    viewtopsearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Action(p0);
      }
    });
    target.mArrowImage = Utils.findRequiredViewAsType(source, R.id.arrow_image, "field 'mArrowImage'", ImageView.class);
    // This follows the same pattern as the search image, but the description names clickArea, the
    // method this view calls.
    view = Utils.findRequiredView(source, R.id.area_text, "field 'mAreaText' and method 'clickArea'");
    target.mAreaText = Utils.castView(view, R.id.area_text, "field 'mAreaText'", TextView.class);
    viewareatext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The area text is the one view routed to clickArea, which takes no view.
        target.clickArea();
      }
    });
    target.mAreaTab = Utils.findRequiredViewAsType(source, R.id.area_tab, "field 'mAreaTab'", TabLayout.class);
    target.mAreaParent = Utils.findRequiredViewAsType(source, R.id.area_parent, "field 'mAreaParent'", ConstraintLayout.class);
    target.mAreaPager = Utils.findRequiredViewAsType(source, R.id.area_pager, "field 'mAreaPager'", ViewPager.class);
    // mmRootView takes the layout_parent id as a generic ViewGroup, so the fragment can use only
    // container methods on it without a cast.
    target.mmRootView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mmRootView'", ViewGroup.class);
    // The five text buttons from here to the share-picture one are fields as well as click
    // targets, each joining the Action group.
    view = Utils.findRequiredView(source, R.id.buyMore, "field 'buyMoreButton' and method 'Action'");
    target.buyMoreButton = Utils.castView(view, R.id.buyMore, "field 'buyMoreButton'", TextView.class);
    viewbuyMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Action(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatPlayMore, "field 'whatPlayButton' and method 'Action'");
    target.whatPlayButton = Utils.castView(view, R.id.whatPlayMore, "field 'whatPlayButton'", TextView.class);
    viewwhatPlayMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Action(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liveWhereMore, "field 'liveWhereMoreButton' and method 'Action'");
    target.liveWhereMoreButton = Utils.castView(view, R.id.liveWhereMore, "field 'liveWhereMoreButton'", TextView.class);
    viewliveWhereMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Action(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Discovery_seeMore, "field 'DiscoverMore' and method 'Action'");
    target.DiscoverMore = Utils.castView(view, R.id.Discovery_seeMore, "field 'DiscoverMore'", TextView.class);
    viewDiscoveryseeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Action(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharePicture_seeMore, "field 'sharePictureMoreButton' and method 'Action'");
    target.sharePictureMoreButton = Utils.castView(view, R.id.sharePicture_seeMore, "field 'sharePictureMoreButton'", TextView.class);
    viewsharePictureseeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Action(p0);
      }
    });
    // From here on the views serve only as click targets: no fragment field is set, only the
    // stored view used by unbind.
    view = Utils.findRequiredView(source, R.id.feature_more, "method 'Action'");
    viewfeaturemore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Action(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discount_more, "method 'Action'");
    viewdiscountmore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Action(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eat_more, "method 'Action'");
    vieweatmore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Action(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drink_more, "method 'Action'");
    viewdrinkmore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Action(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_more, "method 'Action'");
    viewlinemore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Action(p0);
      }
    });
    // This is the last click target; sharePicture is a separate id from share_Picture, which holds
    // the recycler bound above.
    view = Utils.findRequiredView(source, R.id.sharePicture, "method 'Action'");
    viewsharePicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Action(p0);
      }
    });
  }

  /**
   * Call this once the fragment's views are no longer used; overriding subclasses must call it,
   * and a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared at once while the old fragment stays reachable for
    // the nulling below.
    ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any call made after this point sees the
    // bindings as gone.
    this.target = null;

    // Every field the constructor filled is nulled, so the fragment holds no reference to the old
    // view tree.
    target.mButtonRecyclerView = null;
    target.sharePictureRecyclerView = null;
    target.disCoverylist = null;
    target.buyMoreRecyclerView = null;
    target.whatPlayRecyclerView = null;
    target.liveWhereRecyclerView = null;
    target.mGuideLayout = null;
    target.mRefreshLayout = null;
    target.mTopParent = null;
    target.statusBarHeight = null;
    target.mSearchImage = null;
    target.mArrowImage = null;
    target.mAreaText = null;
    target.mAreaTab = null;
    target.mAreaParent = null;
    target.mAreaPager = null;
    target.mmRootView = null;
    target.buyMoreButton = null;
    target.whatPlayButton = null;
    target.liveWhereMoreButton = null;
    target.DiscoverMore = null;
    target.sharePictureMoreButton = null;

    // Listeners are removed so the views stop pointing at the fragment through the captured
    // target, and each stored view is then dropped.
    viewbuyMore.setOnClickListener(null);
    viewbuyMore = null;
    viewwhatPlayMore.setOnClickListener(null);
    viewwhatPlayMore = null;
    viewliveWhereMore.setOnClickListener(null);
    viewliveWhereMore = null;
    viewfeaturemore.setOnClickListener(null);
    viewfeaturemore = null;
    viewdiscountmore.setOnClickListener(null);
    viewdiscountmore = null;
    vieweatmore.setOnClickListener(null);
    vieweatmore = null;
    viewdrinkmore.setOnClickListener(null);
    viewdrinkmore = null;
    viewDiscoveryseeMore.setOnClickListener(null);
    viewDiscoveryseeMore = null;
    viewlinemore.setOnClickListener(null);
    viewlinemore = null;
    viewtopsearch.setOnClickListener(null);
    viewtopsearch = null;
    viewguidelayout.setOnClickListener(null);
    viewguidelayout = null;
    viewsharePictureseeMore.setOnClickListener(null);
    viewsharePictureseeMore = null;
    viewsharePicture.setOnClickListener(null);
    viewsharePicture = null;
    // The area text's listener, which calls clickArea, goes last; the views cleared here match the
    // fourteen given listeners in the constructor.
    viewareatext.setOnClickListener(null);
    viewareatext = null;
  }
}

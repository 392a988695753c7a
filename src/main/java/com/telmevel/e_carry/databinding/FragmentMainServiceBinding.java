/*
 * Gives typed, final references to the views of the fragment_main_service layout so other code can
 * reach them without repeated id lookups. Instances come only from bind, which either inflate
 * overload reaches after building the view tree from that layout resource. bind resolves each id
 * beneath the root in a fixed sequence, wraps three included sub-layouts in their own binding
 * classes, and hands everything to the private constructor in parameter order. getRoot then
 * exposes the root ConstraintLayout that every other view sits under. If any required id is
 * absent, bind throws a NullPointerException naming that id instead of returning a partly filled
 * object.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telmevel.e_carry.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding by supplying getRoot; every public field is final and set once in the
 * constructor, so an instance stays tied to the one view tree it was built from, and a fresh
 * inflation needs a fresh binding from bind or inflate.
 */
public final class FragmentMainServiceBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; layoutParent refers to the same
   * object because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its resource id, Charter_Service, because the underscore is
   * dropped; bind looks the view up by that id, so searches in the layout file need the
   * underscored form.
   */
  @NonNull
  public final LinearLayout CharterService;

  @NonNull
  public final TextView LanlenexShop;

  @NonNull
  public final ConstraintLayout LanlenexShopArea;

  @NonNull
  public final TextView LanlenexShopMore;

  @NonNull
  public final RecyclerView LanlenexShopRecyclerView;

  /**
   * Looked up by the resource id ScanDiscount_Area, not by a name spelled like this field.
   */
  @NonNull
  public final LinearLayout ScanDiscountArea;

  /**
   * Looked up by the resource id Top_Area; like CharterService, the field name drops the
   * underscore.
   */
  @NonNull
  public final ConstraintLayout TopArea;

  /**
   * Typed as plain View, as are areaSecondLine and statusBarHeight, so only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View areaFirstLine;

  @NonNull
  public final ViewPager areaPager;

  @NonNull
  public final ConstraintLayout areaParent;

  @NonNull
  public final View areaSecondLine;

  @NonNull
  public final TabLayout areaTab;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RecyclerView buttonRecycler;

  @NonNull
  public final TextView buyArticleTitle;

  @NonNull
  public final CardView buyArticlesCardview;

  @NonNull
  public final TextView discountMore;

  @NonNull
  public final LinearLayout discountParent;

  @NonNull
  public final RecyclerView discountRecycler;

  @NonNull
  public final RecyclerView discoverTaiwanPictures;

  @NonNull
  public final TextView discoverTaiwanSeeMore;

  @NonNull
  public final TextView drinkMore;

  @NonNull
  public final LinearLayout drinkParent;

  @NonNull
  public final RecyclerView drinkRecycler;

  @NonNull
  public final TextView eatMore;

  @NonNull
  public final LinearLayout eatParent;

  @NonNull
  public final RecyclerView eatRecycler;

  @NonNull
  public final LinearLayout featureEmpty;

  @NonNull
  public final LinearLayout featureIndicator;

  @NonNull
  public final TextView featureMore;

  @NonNull
  public final ViewPager featurePager;

  @NonNull
  public final LinearLayout featureParent;

  @NonNull
  public final LinearLayout findsTaiwanTitleLinearLayout;

  @NonNull
  public final TextView fixedMore;

  @NonNull
  public final LinearLayout fixedParent;

  @NonNull
  public final RecyclerView fixedRecycler;

  @NonNull
  public final TextView fullMore;

  @NonNull
  public final LinearLayout fullParent;

  @NonNull
  public final RecyclerView fullRecycler;

  @NonNull
  public final RelativeLayout guideLayout;

  /**
   * Guideline is a ConstraintLayout positioning helper, yet bind still resolves it by id and fails
   * if it is absent, exactly as for visible children.
   */
  @NonNull
  public final Guideline guideline4;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView lineMore;

  @NonNull
  public final LinearLayout lineParent;

  @NonNull
  public final RecyclerView lineRecycler;

  @NonNull
  public final CardView liveWhereArticlesCardview;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView playMore;

  @NonNull
  public final LinearLayout playParent;

  @NonNull
  public final RecyclerView playRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds a binding built from the included view with id service_near_shop rather than that view,
   * so the included layout's children are reached through this nested binding.
   */
  @NonNull
  public final ServiceNearShopBinding serviceNearShop;

  @NonNull
  public final TextView sharePicture;

  @NonNull
  public final View statusBarHeight;

  /**
   * Nested binding for the included view with id taiwan_travel_live_where, created inside bind
   * after that view is found.
   */
  @NonNull
  public final TaiwanTravelLiveWhereBinding taiwanTravelLiveWhere;

  /**
   * Nested binding for the included view with id taiwan_travel_shopping, created the same way as
   * the other two nested bindings.
   */
  @NonNull
  public final TaiwanTravelShoppingBinding taiwanTravelShopping;

  @NonNull
  public final ConstraintLayout topParent;

  @NonNull
  public final ImageView topSearch;

  @NonNull
  public final ConstraintLayout whatPlayLayout;

  @NonNull
  public final RecyclerView whatPlayList;

  @NonNull
  public final TextView whatPlayMore;

  @NonNull
  public final TextView whatPlayTitle;

  /**
   * Private, so bind is the only caller; any instance therefore holds views that all passed their
   * null checks, which is what the NonNull annotations on the fields rely on.
   */
  private FragmentMainServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout CharterService, @NonNull TextView LanlenexShop,
      @NonNull ConstraintLayout LanlenexShopArea, @NonNull TextView LanlenexShopMore,
      @NonNull RecyclerView LanlenexShopRecyclerView, @NonNull LinearLayout ScanDiscountArea,
      @NonNull ConstraintLayout TopArea, @NonNull View areaFirstLine, @NonNull ViewPager areaPager,
      @NonNull ConstraintLayout areaParent, @NonNull View areaSecondLine,
      @NonNull TabLayout areaTab, @NonNull TextView areaText, @NonNull ImageView arrowImage,
      @NonNull RecyclerView buttonRecycler, @NonNull TextView buyArticleTitle,
      @NonNull CardView buyArticlesCardview, @NonNull TextView discountMore,
      @NonNull LinearLayout discountParent, @NonNull RecyclerView discountRecycler,
      @NonNull RecyclerView discoverTaiwanPictures, @NonNull TextView discoverTaiwanSeeMore,
      @NonNull TextView drinkMore, @NonNull LinearLayout drinkParent,
      @NonNull RecyclerView drinkRecycler, @NonNull TextView eatMore,
      @NonNull LinearLayout eatParent, @NonNull RecyclerView eatRecycler,
      @NonNull LinearLayout featureEmpty, @NonNull LinearLayout featureIndicator,
      @NonNull TextView featureMore, @NonNull ViewPager featurePager,
      @NonNull LinearLayout featureParent, @NonNull LinearLayout findsTaiwanTitleLinearLayout,
      @NonNull TextView fixedMore, @NonNull LinearLayout fixedParent,
      @NonNull RecyclerView fixedRecycler, @NonNull TextView fullMore,
      @NonNull LinearLayout fullParent, @NonNull RecyclerView fullRecycler,
      @NonNull RelativeLayout guideLayout, @NonNull Guideline guideline4,
      @NonNull ConstraintLayout layoutParent, @NonNull TextView lineMore,
      @NonNull LinearLayout lineParent, @NonNull RecyclerView lineRecycler,
      @NonNull CardView liveWhereArticlesCardview, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView playMore, @NonNull LinearLayout playParent,
      @NonNull RecyclerView playRecycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ServiceNearShopBinding serviceNearShop, @NonNull TextView sharePicture,
      @NonNull View statusBarHeight, @NonNull TaiwanTravelLiveWhereBinding taiwanTravelLiveWhere,
      @NonNull TaiwanTravelShoppingBinding taiwanTravelShopping,
      @NonNull ConstraintLayout topParent, @NonNull ImageView topSearch,
      @NonNull ConstraintLayout whatPlayLayout, @NonNull RecyclerView whatPlayList,
      @NonNull TextView whatPlayMore, @NonNull TextView whatPlayTitle) {
    // Plain assignments with no checks; correctness depends on bind passing arguments in exactly
    // this parameter order, and because many parameters share a type, such as the many TextView
    // and RecyclerView ones, a swapped pair would still compile but point fields at the wrong
    // views.
    this.rootView = rootView;
    this.CharterService = CharterService;
    this.LanlenexShop = LanlenexShop;
    this.LanlenexShopArea = LanlenexShopArea;
    this.LanlenexShopMore = LanlenexShopMore;
    this.LanlenexShopRecyclerView = LanlenexShopRecyclerView;
    this.ScanDiscountArea = ScanDiscountArea;
    this.TopArea = TopArea;
    this.areaFirstLine = areaFirstLine;
    this.areaPager = areaPager;
    this.areaParent = areaParent;
    this.areaSecondLine = areaSecondLine;
    this.areaTab = areaTab;
    this.areaText = areaText;
    this.arrowImage = arrowImage;
    this.buttonRecycler = buttonRecycler;
    this.buyArticleTitle = buyArticleTitle;
    this.buyArticlesCardview = buyArticlesCardview;
    this.discountMore = discountMore;
    this.discountParent = discountParent;
    this.discountRecycler = discountRecycler;
    this.discoverTaiwanPictures = discoverTaiwanPictures;
    this.discoverTaiwanSeeMore = discoverTaiwanSeeMore;
    this.drinkMore = drinkMore;
    this.drinkParent = drinkParent;
    this.drinkRecycler = drinkRecycler;
    this.eatMore = eatMore;
    this.eatParent = eatParent;
    this.eatRecycler = eatRecycler;
    this.featureEmpty = featureEmpty;
    this.featureIndicator = featureIndicator;
    this.featureMore = featureMore;
    this.featurePager = featurePager;
    this.featureParent = featureParent;
    this.findsTaiwanTitleLinearLayout = findsTaiwanTitleLinearLayout;
    this.fixedMore = fixedMore;
    this.fixedParent = fixedParent;
    this.fixedRecycler = fixedRecycler;
    this.fullMore = fullMore;
    this.fullParent = fullParent;
    this.fullRecycler = fullRecycler;
    this.guideLayout = guideLayout;
    this.guideline4 = guideline4;
    this.layoutParent = layoutParent;
    this.lineMore = lineMore;
    this.lineParent = lineParent;
    this.lineRecycler = lineRecycler;
    this.liveWhereArticlesCardview = liveWhereArticlesCardview;
    this.nestedScroll = nestedScroll;
    this.playMore = playMore;
    this.playParent = playParent;
    this.playRecycler = playRecycler;
    this.refreshLayout = refreshLayout;
    this.serviceNearShop = serviceNearShop;
    this.sharePicture = sharePicture;
    this.statusBarHeight = statusBarHeight;
    this.taiwanTravelLiveWhere = taiwanTravelLiveWhere;
    this.taiwanTravelShopping = taiwanTravelShopping;
    this.topParent = topParent;
    this.topSearch = topSearch;
    this.whatPlayLayout = whatPlayLayout;
    this.whatPlayList = whatPlayList;
    this.whatPlayMore = whatPlayMore;
    this.whatPlayTitle = whatPlayTitle;
  }

  /**
   * Satisfies the ViewBinding contract with the narrower ConstraintLayout return type, so callers
   * get the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, never a newly looked-up view.
    return rootView;
  }

  /**
   * Convenience overload for a detached root: with a null parent and false, the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, which is where the layout is actually inflated and
    // bound.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when the caller asked to attach, because with
    // true LayoutInflater returns the parent instead of the layout's root, and bind needs the
    // root; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_main_service, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is then
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the same lookup path runs whether or not the root
    // was added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_main_service and must itself be a ConstraintLayout; the
   * casts for layoutParent and for the constructor argument throw ClassCastException otherwise,
   * but only after every earlier lookup has passed.
   */
  @NonNull
  public static FragmentMainServiceBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // breaks out with its id so the error can name it.
    int id;
    // A successful run returns from inside this labeled block, so only a break reaches the
    // exception code after it, and at that point id still holds the last id attempted.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported: if both area_tab and drink_more were absent, the message would name area_tab and
      // drink_more would never be checked.
      id = R.id.Charter_Service;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns a generic
      // type, so the assignment decides the expected class; a view of another class under this id
      // throws ClassCastException here rather than taking the missing-id path.
      LinearLayout CharterService = ViewBindings.findChildViewById(rootView, id);
      if (CharterService == null) {
        break missingId;
      }

      // Resource id and field name match exactly here, unlike the underscored ids of
      // CharterService, ScanDiscountArea and TopArea.
      id = R.id.LanlenexShop;
      TextView LanlenexShop = ViewBindings.findChildViewById(rootView, id);
      if (LanlenexShop == null) {
        break missingId;
      }

      id = R.id.LanlenexShopArea;
      ConstraintLayout LanlenexShopArea = ViewBindings.findChildViewById(rootView, id);
      if (LanlenexShopArea == null) {
        break missingId;
      }

      id = R.id.LanlenexShopMore;
      TextView LanlenexShopMore = ViewBindings.findChildViewById(rootView, id);
      if (LanlenexShopMore == null) {
        break missingId;
      }

      id = R.id.LanlenexShopRecyclerView;
      RecyclerView LanlenexShopRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (LanlenexShopRecyclerView == null) {
        break missingId;
      }

      id = R.id.ScanDiscount_Area;
      LinearLayout ScanDiscountArea = ViewBindings.findChildViewById(rootView, id);
      if (ScanDiscountArea == null) {
        break missingId;
      }

      id = R.id.Top_Area;
      ConstraintLayout TopArea = ViewBindings.findChildViewById(rootView, id);
      if (TopArea == null) {
        break missingId;
      }

      id = R.id.area_first_line;
      View areaFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (areaFirstLine == null) {
        break missingId;
      }

      id = R.id.area_pager;
      ViewPager areaPager = ViewBindings.findChildViewById(rootView, id);
      if (areaPager == null) {
        break missingId;
      }

      id = R.id.area_parent;
      ConstraintLayout areaParent = ViewBindings.findChildViewById(rootView, id);
      if (areaParent == null) {
        break missingId;
      }

      id = R.id.area_second_line;
      View areaSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (areaSecondLine == null) {
        break missingId;
      }

      id = R.id.area_tab;
      TabLayout areaTab = ViewBindings.findChildViewById(rootView, id);
      if (areaTab == null) {
        break missingId;
      }

      id = R.id.area_text;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.button_recycler;
      RecyclerView buttonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecycler == null) {
        break missingId;
      }

      id = R.id.buy_article_title;
      TextView buyArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyArticleTitle == null) {
        break missingId;
      }

      id = R.id.buy_articles_cardview;
      CardView buyArticlesCardview = ViewBindings.findChildViewById(rootView, id);
      if (buyArticlesCardview == null) {
        break missingId;
      }

      id = R.id.discount_more;
      TextView discountMore = ViewBindings.findChildViewById(rootView, id);
      if (discountMore == null) {
        break missingId;
      }

      id = R.id.discount_parent;
      LinearLayout discountParent = ViewBindings.findChildViewById(rootView, id);
      if (discountParent == null) {
        break missingId;
      }

      id = R.id.discount_recycler;
      RecyclerView discountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discountRecycler == null) {
        break missingId;
      }

      id = R.id.discover_taiwan_pictures;
      RecyclerView discoverTaiwanPictures = ViewBindings.findChildViewById(rootView, id);
      if (discoverTaiwanPictures == null) {
        break missingId;
      }

      id = R.id.discover_taiwan_seeMore;
      TextView discoverTaiwanSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (discoverTaiwanSeeMore == null) {
        break missingId;
      }

      id = R.id.drink_more;
      TextView drinkMore = ViewBindings.findChildViewById(rootView, id);
      if (drinkMore == null) {
        break missingId;
      }

      id = R.id.drink_parent;
      LinearLayout drinkParent = ViewBindings.findChildViewById(rootView, id);
      if (drinkParent == null) {
        break missingId;
      }

      id = R.id.drink_recycler;
      RecyclerView drinkRecycler = ViewBindings.findChildViewById(rootView, id);
      if (drinkRecycler == null) {
        break missingId;
      }

      id = R.id.eat_more;
      TextView eatMore = ViewBindings.findChildViewById(rootView, id);
      if (eatMore == null) {
        break missingId;
      }

      id = R.id.eat_parent;
      LinearLayout eatParent = ViewBindings.findChildViewById(rootView, id);
      if (eatParent == null) {
        break missingId;
      }

      id = R.id.eat_recycler;
      RecyclerView eatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eatRecycler == null) {
        break missingId;
      }

      id = R.id.feature_empty;
      LinearLayout featureEmpty = ViewBindings.findChildViewById(rootView, id);
      if (featureEmpty == null) {
        break missingId;
      }

      id = R.id.feature_indicator;
      LinearLayout featureIndicator = ViewBindings.findChildViewById(rootView, id);
      if (featureIndicator == null) {
        break missingId;
      }

      id = R.id.feature_more;
      TextView featureMore = ViewBindings.findChildViewById(rootView, id);
      if (featureMore == null) {
        break missingId;
      }

      id = R.id.feature_pager;
      ViewPager featurePager = ViewBindings.findChildViewById(rootView, id);
      if (featurePager == null) {
        break missingId;
      }

      id = R.id.feature_parent;
      LinearLayout featureParent = ViewBindings.findChildViewById(rootView, id);
      if (featureParent == null) {
        break missingId;
      }

      id = R.id.finds_taiwan_title_linear_layout;
      LinearLayout findsTaiwanTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (findsTaiwanTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.fixed_more;
      TextView fixedMore = ViewBindings.findChildViewById(rootView, id);
      if (fixedMore == null) {
        break missingId;
      }

      id = R.id.fixed_parent;
      LinearLayout fixedParent = ViewBindings.findChildViewById(rootView, id);
      if (fixedParent == null) {
        break missingId;
      }

      id = R.id.fixed_recycler;
      RecyclerView fixedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fixedRecycler == null) {
        break missingId;
      }

      id = R.id.full_more;
      TextView fullMore = ViewBindings.findChildViewById(rootView, id);
      if (fullMore == null) {
        break missingId;
      }

      id = R.id.full_parent;
      LinearLayout fullParent = ViewBindings.findChildViewById(rootView, id);
      if (fullParent == null) {
        break missingId;
      }

      id = R.id.full_recycler;
      RecyclerView fullRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fullRecycler == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      RelativeLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // The root is taken directly, so there is no null check and no break here; id still holds
      // the guideline4 id, which is harmless because nothing can break out before id is
      // reassigned.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.line_more;
      TextView lineMore = ViewBindings.findChildViewById(rootView, id);
      if (lineMore == null) {
        break missingId;
      }

      id = R.id.line_parent;
      LinearLayout lineParent = ViewBindings.findChildViewById(rootView, id);
      if (lineParent == null) {
        break missingId;
      }

      id = R.id.line_recycler;
      RecyclerView lineRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lineRecycler == null) {
        break missingId;
      }

      id = R.id.live_where_articles_cardview;
      CardView liveWhereArticlesCardview = ViewBindings.findChildViewById(rootView, id);
      if (liveWhereArticlesCardview == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.play_more;
      TextView playMore = ViewBindings.findChildViewById(rootView, id);
      if (playMore == null) {
        break missingId;
      }

      id = R.id.play_parent;
      LinearLayout playParent = ViewBindings.findChildViewById(rootView, id);
      if (playParent == null) {
        break missingId;
      }

      id = R.id.play_recycler;
      RecyclerView playRecycler = ViewBindings.findChildViewById(rootView, id);
      if (playRecycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Only the root of the included layout is checked in this block; a null result breaks out
      // with service_near_shop as the reported id.
      id = R.id.service_near_shop;
      View serviceNearShop = ViewBindings.findChildViewById(rootView, id);
      if (serviceNearShop == null) {
        break missingId;
      }
      // The raw view is wrapped immediately, and the wrapper, not the view, is what reaches the
      // constructor; resolving the included layout's own children is left to
      // ServiceNearShopBinding.bind.
      ServiceNearShopBinding binding_serviceNearShop = ServiceNearShopBinding.bind(serviceNearShop);

      id = R.id.sharePicture;
      TextView sharePicture = ViewBindings.findChildViewById(rootView, id);
      if (sharePicture == null) {
        break missingId;
      }

      id = R.id.status_bar_height;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.taiwan_travel_live_where;
      View taiwanTravelLiveWhere = ViewBindings.findChildViewById(rootView, id);
      if (taiwanTravelLiveWhere == null) {
        break missingId;
      }
      // Same pattern as service_near_shop: the included root is found, null-checked, then handed
      // to its own binding class.
      TaiwanTravelLiveWhereBinding binding_taiwanTravelLiveWhere = TaiwanTravelLiveWhereBinding.bind(taiwanTravelLiveWhere);

      id = R.id.taiwan_travel_shopping;
      View taiwanTravelShopping = ViewBindings.findChildViewById(rootView, id);
      if (taiwanTravelShopping == null) {
        break missingId;
      }
      // Third and last nested binding; the constructor takes the three binding objects in the
      // positions of serviceNearShop, taiwanTravelLiveWhere and taiwanTravelShopping.
      TaiwanTravelShoppingBinding binding_taiwanTravelShopping = TaiwanTravelShoppingBinding.bind(taiwanTravelShopping);

      id = R.id.top_parent;
      ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      id = R.id.top_search;
      ImageView topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.what_play_layout;
      ConstraintLayout whatPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatPlayLayout == null) {
        break missingId;
      }

      // This resource id is camelCase, like whatPlayMore and sharePicture, unlike most snake_case
      // ids here, so the field name matches the id exactly.
      id = R.id.whatPlayList;
      RecyclerView whatPlayList = ViewBindings.findChildViewById(rootView, id);
      if (whatPlayList == null) {
        break missingId;
      }

      id = R.id.whatPlayMore;
      TextView whatPlayMore = ViewBindings.findChildViewById(rootView, id);
      if (whatPlayMore == null) {
        break missingId;
      }

      id = R.id.what_play_title;
      TextView whatPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatPlayTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast a second time for the rootView
      // parameter, so rootView and layoutParent end up as the same object, and the argument order
      // must mirror the constructor's parameter list.
      return new FragmentMainServiceBinding((ConstraintLayout) rootView, CharterService, LanlenexShop,
          LanlenexShopArea, LanlenexShopMore, LanlenexShopRecyclerView, ScanDiscountArea, TopArea,
          areaFirstLine, areaPager, areaParent, areaSecondLine, areaTab, areaText, arrowImage,
          buttonRecycler, buyArticleTitle, buyArticlesCardview, discountMore, discountParent,
          discountRecycler, discoverTaiwanPictures, discoverTaiwanSeeMore, drinkMore, drinkParent,
          drinkRecycler, eatMore, eatParent, eatRecycler, featureEmpty, featureIndicator,
          featureMore, featurePager, featureParent, findsTaiwanTitleLinearLayout, fixedMore,
          fixedParent, fixedRecycler, fullMore, fullParent, fullRecycler, guideLayout, guideline4,
          layoutParent, lineMore, lineParent, lineRecycler, liveWhereArticlesCardview, nestedScroll,
          playMore, playParent, playRecycler, refreshLayout, binding_serviceNearShop, sharePicture,
          statusBarHeight, binding_taiwanTravelLiveWhere, binding_taiwanTravelShopping, topParent,
          topSearch, whatPlayLayout, whatPlayList, whatPlayMore, whatPlayTitle);
    }
    // Converts the failing numeric id to its resource name, of the form package:type/entry, so a
    // missing area_tab would be reported as com.telmevel.e_carry:id/area_tab.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException from bind and from both inflate
    // overloads; no binding object exists for the caller to use afterwards.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

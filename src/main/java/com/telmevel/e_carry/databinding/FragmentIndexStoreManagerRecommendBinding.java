/*
 * Holds typed references to the fragment_index_store_manager_recommend layout under a LinearLayout
 * root: a banner, a RecyclerView, a more button and title and subtitle text views. inflate creates
 * the layout and passes the root to bind, which checks each required child by id and throws at the
 * first absent one. StoreRecommendArea is the root itself, so it and getRoot expose the same view;
 * the other fields each point to a distinct descendant.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentIndexStoreManagerRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is filled by casting rootView rather than by a child lookup, so it always refers to
   * the root.
   */
  @NonNull
  public final LinearLayout StoreRecommendArea;

  @NonNull
  public final ImageView bannerRecommend;

  @NonNull
  public final RecyclerView recyclerViewStorerecommend;

  @NonNull
  public final ImageView storeManagerRecommendMoreButton;

  @NonNull
  public final TextView subtitleStorerecommend;

  @NonNull
  public final TextView titleStorerecommend;

  private FragmentIndexStoreManagerRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout StoreRecommendArea, @NonNull ImageView bannerRecommend,
      @NonNull RecyclerView recyclerViewStorerecommend,
      @NonNull ImageView storeManagerRecommendMoreButton, @NonNull TextView subtitleStorerecommend,
      @NonNull TextView titleStorerecommend) {
    this.rootView = rootView;
    this.StoreRecommendArea = StoreRecommendArea;
    this.bannerRecommend = bannerRecommend;
    this.recyclerViewStorerecommend = recyclerViewStorerecommend;
    this.storeManagerRecommendMoreButton = storeManagerRecommendMoreButton;
    this.subtitleStorerecommend = subtitleStorerecommend;
    this.titleStorerecommend = titleStorerecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexStoreManagerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexStoreManagerRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the branch below does that with addView. Calling
    // this with attachToParent true and a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_index_store_manager_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexStoreManagerRecommendBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id of the view that was not found.
    int id;
    missingId: {
      // The root is cast before any child is searched. ViewBindings.findChildViewById skips the
      // view it is given, so it could not return the root. A root that is not a LinearLayout fails
      // here with ClassCastException, which bypasses the missing-id message.
      LinearLayout StoreRecommendArea = (LinearLayout) rootView;

      // The lookups run in order: banner, list, more button, subtitle, title. If only the title is
      // missing, id is R.id.title_storerecommend when the block exits, and that name appears in
      // the message.
      id = R.id.banner_recommend;
      ImageView bannerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecommend == null) {
        break missingId;
      }

      id = R.id.recycler_view_storerecommend;
      RecyclerView recyclerViewStorerecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStorerecommend == null) {
        break missingId;
      }

      id = R.id.storeManager_RecommendMore_button;
      ImageView storeManagerRecommendMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (storeManagerRecommendMoreButton == null) {
        break missingId;
      }

      id = R.id.subtitle_storerecommend;
      TextView subtitleStorerecommend = ViewBindings.findChildViewById(rootView, id);
      if (subtitleStorerecommend == null) {
        break missingId;
      }

      id = R.id.title_storerecommend;
      TextView titleStorerecommend = ViewBindings.findChildViewById(rootView, id);
      if (titleStorerecommend == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and StoreRecommendArea hold the
      // same LinearLayout.
      return new FragmentIndexStoreManagerRecommendBinding((LinearLayout) rootView,
          StoreRecommendArea, bannerRecommend, recyclerViewStorerecommend,
          storeManagerRecommendMoreButton, subtitleStorerecommend, titleStorerecommend);
    }
    // getResourceName turns the id left by the failed lookup into its resource name, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

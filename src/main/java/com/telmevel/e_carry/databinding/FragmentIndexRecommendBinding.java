/*
 * Holds typed references to the views of the fragment_index_recommend layout: a LinearLayout root
 * with a see-more image, a RecyclerView and two text views. Either inflate overload builds the
 * layout and passes its root to bind. bind looks up each child by id and fails at the first one
 * that is absent, so every public field of a returned instance is a non-null view from that one
 * tree. Callers use getRoot as the content view and the fields to fill in or listen to the
 * children.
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

public final class FragmentIndexRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recommendSeemoreButton;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  @NonNull
  public final TextView subtitleRecommend;

  @NonNull
  public final TextView titleMainRecommend;

  private FragmentIndexRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recommendSeemoreButton, @NonNull RecyclerView recyclerViewRecommend,
      @NonNull TextView subtitleRecommend, @NonNull TextView titleMainRecommend) {
    this.rootView = rootView;
    this.recommendSeemoreButton = recommendSeemoreButton;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.subtitleRecommend = subtitleRecommend;
    this.titleMainRecommend = titleMainRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters and the view is
    // not attached here. Attaching happens only through addView below, so passing attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_index_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexRecommendBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id of the view that was not found.
    int id;
    // The four lookups run in a fixed order and stop at the first miss. If the RecyclerView is
    // absent, id still holds R.id.recycler_view_recommend when the block exits, so that name is
    // reported and the two text views are never searched.
    missingId: {
      id = R.id.recommend_seemore_button;
      ImageView recommendSeemoreButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendSeemoreButton == null) {
        break missingId;
      }

      id = R.id.recycler_view_recommend;
      RecyclerView recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      id = R.id.subtitle_recommend;
      TextView subtitleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (subtitleRecommend == null) {
        break missingId;
      }

      id = R.id.title_main_recommend;
      TextView titleMainRecommend = ViewBindings.findChildViewById(rootView, id);
      if (titleMainRecommend == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind was given a view that is not a LinearLayout,
      // even when all four children were found.
      return new FragmentIndexRecommendBinding((LinearLayout) rootView, recommendSeemoreButton,
          recyclerViewRecommend, subtitleRecommend, titleMainRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

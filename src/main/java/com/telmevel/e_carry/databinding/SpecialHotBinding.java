/*
 * Turns the special_hot layout into an object whose fields hold its banner image, header row,
 * list, title and subtitle. inflate creates the view tree and hands the root to bind. bind first
 * takes the root as layoutSpecialHot and then resolves the five child ids in field order. A
 * missing id ends the process with an exception that names it, so a returned instance always has
 * every view present.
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

public final class SpecialHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSpecialHot;

  /**
   * Typed as an ImageView. bind fetches it with the id layout_special_hot_banner.
   */
  @NonNull
  public final ImageView layoutSpecialHotBanner;

  @NonNull
  public final LinearLayout layoutSpecialHotHeader;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final TextView textViewSpecialHotTitle;

  @NonNull
  public final TextView textViewSpecialSubtitle;

  /**
   * Private, so instances come only from bind after all lookups have succeeded.
   */
  private SpecialHotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSpecialHot,
      @NonNull ImageView layoutSpecialHotBanner, @NonNull LinearLayout layoutSpecialHotHeader,
      @NonNull RecyclerView recyclerViewHot, @NonNull TextView textViewSpecialHotTitle,
      @NonNull TextView textViewSpecialSubtitle) {
    this.rootView = rootView;
    this.layoutSpecialHot = layoutSpecialHot;
    this.layoutSpecialHotBanner = layoutSpecialHotBanner;
    this.layoutSpecialHotHeader = layoutSpecialHotHeader;
    this.recyclerViewHot = recyclerViewHot;
    this.textViewSpecialHotTitle = textViewSpecialHotTitle;
    this.textViewSpecialSubtitle = textViewSpecialSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the root rather than the parent. Attaching, when
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.special_hot, parent, false);
    // A true flag together with a null parent reaches addView on null, so callers must pass a
    // parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialHotBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The cast comes first here. A root that is not a LinearLayout therefore throws
      // ClassCastException before any lookup, and no missing-id message is produced for it.
      LinearLayout layoutSpecialHot = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it holds the id that failed.
      id = R.id.layout_special_hot_banner;
      ImageView layoutSpecialHotBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialHotBanner == null) {
        break missingId;
      }

      id = R.id.layout_special_hot_header;
      LinearLayout layoutSpecialHotHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialHotHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view_hot;
      RecyclerView recyclerViewHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      // If both the title and the subtitle are missing, only text_view_special_hot_title is
      // reported, because the search stops at the first gap.
      id = R.id.text_view_special_hot_title;
      TextView textViewSpecialHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecialHotTitle == null) {
        break missingId;
      }

      id = R.id.text_view_special_subtitle;
      TextView textViewSpecialSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecialSubtitle == null) {
        break missingId;
      }

      return new SpecialHotBinding((LinearLayout) rootView, layoutSpecialHot,
          layoutSpecialHotBanner, layoutSpecialHotHeader, recyclerViewHot, textViewSpecialHotTitle,
          textViewSpecialSubtitle);
    }
    // Runs only after a break. It converts the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

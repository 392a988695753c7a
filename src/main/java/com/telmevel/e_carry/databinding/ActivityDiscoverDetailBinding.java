/*
 * Binds the discover detail layout to seven typed children under a LinearLayout root, among them a
 * WebView, a NestedScrollView, a RecyclerView and three ImageViews. inflate builds the tree from
 * R.layout.activity_discover_detail and passes it to bind, which checks each child in a fixed
 * order. bind calls the private constructor only when every child is found, so a caller gets
 * either a binding whose fields are all non-null or an exception for the first absent child.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityDiscoverDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final LinearLayout commentArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final WebView webView;

  private ActivityDiscoverDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView comment, @NonNull LinearLayout commentArea,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull ImageView share, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.comment = comment;
    this.commentArea = commentArea;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.share = share;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is a separate step below, taken only when
    // attachToParent is true and then requiring a non-null parent.
    View root = inflater.inflate(R.layout.activity_discover_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Example: if back is found but comment is absent, the block breaks with id at R.id.comment,
    // and comment_area through web_view are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_area;
      LinearLayout commentArea = ViewBindings.findChildViewById(rootView, id);
      if (commentArea == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The assignment casts the generic result to WebView, so a view of another type at web_view
      // fails with ClassCastException here.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityDiscoverDetailBinding((LinearLayout) rootView, back, comment, commentArea,
          recyclerView, scrollView, share, webView);
    }
    // getResourceName gives the id in package:type/entry form, so in the example above the message
    // ends with id/comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the card-rooted private notice item so its views can be used as typed fields. Both inflate
 * overloads build the tree from R.layout.item_private_notice and pass its root to bind. bind finds
 * the content container and four text views by ID, stores them in final fields, and throws if any
 * one is missing. bind can also be called on a view inflated elsewhere, as long as its root is a
 * CardView holding every required child.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemPrivateNoticeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView privateNoticeContent;

  @NonNull
  public final TextView privateNoticeDelete;

  @NonNull
  public final TextView privateNoticeTime;

  @NonNull
  public final TextView privateNoticeTitle;

  /**
   * Private, so bind is the only way to get an instance, and each field is set once with a view
   * that was already found.
   */
  private ItemPrivateNoticeBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView privateNoticeContent,
      @NonNull TextView privateNoticeDelete, @NonNull TextView privateNoticeTime,
      @NonNull TextView privateNoticeTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.privateNoticeContent = privateNoticeContent;
    this.privateNoticeDelete = privateNoticeDelete;
    this.privateNoticeTime = privateNoticeTime;
    this.privateNoticeTitle = privateNoticeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the returned item view instead of the parent, while a non-null
    // parent still supplies layout params. Attaching is done by hand just below, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_private_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break leaves it naming the first missing child. For
    // example, if private_notice_delete is absent, the two lookups before it succeed and the
    // exception names that entry.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.private_notice_content;
      TextView privateNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (privateNoticeContent == null) {
        break missingId;
      }

      id = R.id.private_notice_delete;
      TextView privateNoticeDelete = ViewBindings.findChildViewById(rootView, id);
      if (privateNoticeDelete == null) {
        break missingId;
      }

      id = R.id.private_notice_time;
      TextView privateNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (privateNoticeTime == null) {
        break missingId;
      }

      id = R.id.private_notice_title;
      TextView privateNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (privateNoticeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new ItemPrivateNoticeBinding((CardView) rootView, layoutContent, privateNoticeContent,
          privateNoticeDelete, privateNoticeTime, privateNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int into its full package:type/entry name, so the message is
    // readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

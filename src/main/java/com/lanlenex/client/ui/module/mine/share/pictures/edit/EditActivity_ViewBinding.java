/*
 * Connects EditActivity's annotated fields to views found under a root view and routes clicks on
 * six targets to onViewClicked. The one-argument constructor uses the activity window's decor view
 * as that root. Each required view is looked up by id and cast to its field's type, failing with
 * the quoted field description if the view is missing or of the wrong type. Click listeners are
 * DebouncingOnClickListener instances, which drop rapid repeat clicks. unbind reverses all of this
 * and may run only once.
 */
package com.lanlenex.client.ui.module.mine.share.pictures.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.github.chrisbanes.photoview.PhotoView;

public class EditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it and uses null here to detect a second call.
   */
  private EditActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them; photo_select has no field
   * in the activity and is only held here.
   */
  private View imageViewBarBackClickView;
  private View photo1ClickView;
  private View photo2ClickView;
  private View photo3ClickView;
  private View sendClickView;
  private View photoSelectClickView;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    // A view with both a field and a click handler is found once, cast into the field and given a
    // listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "field 'imageViewBarBack' and method 'onViewClicked'");
    target.imageViewBarBack = Utils.castView(view, R.id.image_view_bar_back, "field 'imageViewBarBack'", ImageView.class);
    imageViewBarBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mBarTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mBarTitleText'", TextView.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_content, "field 'mContentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.photo1, "field 'photo1' and method 'onViewClicked'");
    target.photo1 = Utils.castView(view, R.id.photo1, "field 'photo1'", ImageView.class);
    photo1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo2, "field 'photo2' and method 'onViewClicked'");
    target.photo2 = Utils.castView(view, R.id.photo2, "field 'photo2'", ImageView.class);
    photo2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo3, "field 'photo3' and method 'onViewClicked'");
    target.photo3 = Utils.castView(view, R.id.photo3, "field 'photo3'", ImageView.class);
    photo3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    target.photoArea = Utils.findRequiredViewAsType(source, R.id.photo_area, "field 'photoArea'", LinearLayout.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recycler_view_type, "field 'recyclerViewType'", RecyclerView.class);
    // photo_select has only a click handler, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.photo_select, "method 'onViewClicked'");
    photoSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    // A second call throws instead of failing later on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the activity and its views,
    // so after unbinding neither keeps the other reachable.
    target.imageViewBarBack = null;
    target.mBarTitleText = null;
    target.mContentEdit = null;
    target.photo1 = null;
    target.photo2 = null;
    target.photo3 = null;
    target.photoView = null;
    target.photoArea = null;
    target.nestedScroll = null;
    target.send = null;
    target.recyclerViewType = null;

    imageViewBarBackClickView.setOnClickListener(null);
    imageViewBarBackClickView = null;
    photo1ClickView.setOnClickListener(null);
    photo1ClickView = null;
    photo2ClickView.setOnClickListener(null);
    photo2ClickView = null;
    photo3ClickView.setOnClickListener(null);
    photo3ClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    photoSelectClickView.setOnClickListener(null);
    photoSelectClickView = null;
  }
}

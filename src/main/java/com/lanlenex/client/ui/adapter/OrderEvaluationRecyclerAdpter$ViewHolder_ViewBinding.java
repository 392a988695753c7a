/*
 * Wires an OrderEvaluationRecyclerAdpter.ViewHolder to the views in its row. The constructor looks
 * up each required view in source, stores it in the holder's fields, and attaches debounced click
 * listeners that call the holder's save, fold-toggle and five star-setting methods. Each clicked
 * view is also kept in a field of this object so that unbind can detach its listener later. unbind
 * clears the holder's view fields and these listeners, and it works only once: a second call finds
 * target null and throws.
 */
package com.lanlenex.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class OrderEvaluationRecyclerAdpter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OrderEvaluationRecyclerAdpter.ViewHolder target;

  /**
   * Each of these view fields holds one clickable view so that unbind can remove its listener.
   * They are set in the constructor and cleared in unbind.
   */
  private View view2131690326;

  private View view2131690317;

  private View view2131690320;

  private View view2131690321;

  private View view2131690322;

  private View view2131690323;

  private View view2131690324;

  @UiThread
  public OrderEvaluationRecyclerAdpter$ViewHolder_ViewBinding(OrderEvaluationRecyclerAdpter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is not in source or the view is not of the given
    // class. The quoted text names the field in that failure message.
    target.imageViewProduct = Utils.findRequiredViewAsType(source, R.id.image_view_product, "field 'imageViewProduct'", ImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mNameText'", TextView.class);
    target.mPriceText = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'mPriceText'", TextView.class);
    target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_comment, "field 'mCommentEdit'", EditText.class);
    target.evaluationLayout = Utils.findRequiredViewAsType(source, R.id.factiopn_layoutt, "field 'evaluationLayout'", LinearLayout.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    // The save view is both a field and a click source, so it is found once and then cast, instead
    // of being looked up twice.
    view = Utils.findRequiredView(source, R.id.text_view_save, "field 'textViewSave' and method 'saveText'");
    target.textViewSave = Utils.castView(view, R.id.text_view_save, "field 'textViewSave'", TextView.class);
    view2131690326 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls saveText only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveText();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_evaluation, "field 'textViewEvaluation' and method 'visable'");
    target.textViewEvaluation = Utils.castView(view, R.id.text_view_evaluation, "field 'textViewEvaluation'", TextView.class);
    view2131690317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visable();
      }
    });
    // The star views have no single-view field. Here they only get click listeners, and the same
    // views are looked up again below to build mStarImages.
    view = Utils.findRequiredView(source, R.id.image_view_star_one, "method 'setStarOne'");
    view2131690320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStarOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_star_two, "method 'setStarTwo'");
    view2131690321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStarTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_star_three, "method 'setStarThree'");
    view2131690322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStarThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_star_four, "method 'setStarFour'");
    view2131690323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStarFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_star_five, "method 'setStarFive'");
    view2131690324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStarFive();
      }
    });
    // The array keeps the stars in order from one to five, and setStar relies on that order
    // because index i is drawn filled when i is below the rating. arrayFilteringNull drops null
    // entries.
    target.mStarImages = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image_view_star_one, "field 'mStarImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_star_two, "field 'mStarImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_star_three, "field 'mStarImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_star_four, "field 'mStarImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_star_five, "field 'mStarImages'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderEvaluationRecyclerAdpter.ViewHolder target = this.target;
    // A repeated unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewProduct = null;
    target.mNameText = null;
    target.mPriceText = null;
    target.mCommentEdit = null;
    target.evaluationLayout = null;
    target.editLayout = null;
    target.textViewSave = null;
    target.textViewEvaluation = null;
    target.mStarImages = null;

    // Removing the listeners drops the anonymous classes, each of which holds a reference to the
    // holder through target.
    view2131690326.setOnClickListener(null);
    view2131690326 = null;
    view2131690317.setOnClickListener(null);
    view2131690317 = null;
    view2131690320.setOnClickListener(null);
    view2131690320 = null;
    view2131690321.setOnClickListener(null);
    view2131690321 = null;
    view2131690322.setOnClickListener(null);
    view2131690322 = null;
    view2131690323.setOnClickListener(null);
    view2131690323 = null;
    view2131690324.setOnClickListener(null);
    view2131690324 = null;
  }
}

/*
 * Gives typed, final access to the views of R.layout.activity_lottery_turntable, whose root is a
 * RelativeLayout. inflate inflates that layout and passes it to bind; bind looks up four child IDs
 * in order, throws naming the first that is missing, and then builds the instance with the root
 * itself filling both the private root field and the public layoutParent field.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityLotteryTurntableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView imageviewStartButton;

  @NonNull
  public final ImageView imageviewTurntable;

  /**
   * Refers to the same object as the root returned by getRoot(); bind takes it from rootView
   * rather than searching for it.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  private ActivityLotteryTurntableBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button2, @NonNull ImageView buttonClose,
      @NonNull ImageView imageviewStartButton, @NonNull ImageView imageviewTurntable,
      @NonNull RelativeLayout layoutParent) {
    this.rootView = rootView;
    this.button2 = button2;
    this.buttonClose = buttonClose;
    this.imageviewStartButton = imageviewStartButton;
    this.imageviewTurntable = imageviewTurntable;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_lottery_turntable, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryTurntableBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id on the missing view; with
    // imageview_start_button absent, the message names that ID even though button2 and
    // button_close were found.
    missingId: {
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imageview_start_button;
      ImageView imageviewStartButton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewStartButton == null) {
        break missingId;
      }

      id = R.id.imageview_turntable;
      ImageView imageviewTurntable = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTurntable == null) {
        break missingId;
      }

      // Cast instead of looked up; a root that is not a RelativeLayout fails here with
      // ClassCastException, after the four lookups have succeeded.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      return new ActivityLotteryTurntableBinding((RelativeLayout) rootView, button2, buttonClose,
          imageviewStartButton, imageviewTurntable, layoutParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_hotel_evalutionlist, a ConstraintLayout row that shows one evaluation: a title, a
 * description, a description date, a room type, a user name, a RatingBar and a CircleImageView for
 * the user picture. inflate builds the tree and passes the root to bind. bind resolves the seven
 * children in a fixed order and constructs the binding only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing ID, so code that uses the fields can rely
 * on none of them being null.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHotelEvalutionlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHotelEvaluationDescribe;

  @NonNull
  public final TextView itemHotelEvaluationDescribeDate;

  @NonNull
  public final RatingBar itemHotelEvaluationRatingStar;

  @NonNull
  public final TextView itemHotelEvaluationRoomType;

  @NonNull
  public final TextView itemHotelEvaluationTitle;

  @NonNull
  public final CircleImageView itemHotelEvaluationUserImage;

  @NonNull
  public final TextView itemHotelEvaluationUserName;

  /**
   * Private, so the only way to obtain an instance is through bind, which has checked all seven
   * views first.
   */
  private ItemHotelEvalutionlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemHotelEvaluationDescribe,
      @NonNull TextView itemHotelEvaluationDescribeDate,
      @NonNull RatingBar itemHotelEvaluationRatingStar,
      @NonNull TextView itemHotelEvaluationRoomType, @NonNull TextView itemHotelEvaluationTitle,
      @NonNull CircleImageView itemHotelEvaluationUserImage,
      @NonNull TextView itemHotelEvaluationUserName) {
    this.rootView = rootView;
    this.itemHotelEvaluationDescribe = itemHotelEvaluationDescribe;
    this.itemHotelEvaluationDescribeDate = itemHotelEvaluationDescribeDate;
    this.itemHotelEvaluationRatingStar = itemHotelEvaluationRatingStar;
    this.itemHotelEvaluationRoomType = itemHotelEvaluationRoomType;
    this.itemHotelEvaluationTitle = itemHotelEvaluationTitle;
    this.itemHotelEvaluationUserImage = itemHotelEvaluationUserImage;
    this.itemHotelEvaluationUserName = itemHotelEvaluationUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelEvalutionlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelEvalutionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, the view bind expects; parent
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.item_hotel_evalutionlist, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelEvalutionlistBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // Every failed lookup breaks out to the error path below with id still naming that lookup;
    // only seven successes reach the return.
    missingId: {
      // These R.id constants mix underscores and capitals, and each must match the layout's ID
      // exactly, including case.
      id = R.id.item_hotel_evaluation_Describe;
      TextView itemHotelEvaluationDescribe = ViewBindings.findChildViewById(rootView, id);
      if (itemHotelEvaluationDescribe == null) {
        break missingId;
      }

      id = R.id.item_hotel_evaluation_Describe_Date;
      TextView itemHotelEvaluationDescribeDate = ViewBindings.findChildViewById(rootView, id);
      if (itemHotelEvaluationDescribeDate == null) {
        break missingId;
      }

      // The found view must be a RatingBar; the value is assigned to that type without a check
      // here.
      id = R.id.item_hotel_evaluationRatingStar;
      RatingBar itemHotelEvaluationRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (itemHotelEvaluationRatingStar == null) {
        break missingId;
      }

      id = R.id.item_hotel_evaluationRoomType;
      TextView itemHotelEvaluationRoomType = ViewBindings.findChildViewById(rootView, id);
      if (itemHotelEvaluationRoomType == null) {
        break missingId;
      }

      id = R.id.item_hotel_evaluationTitle;
      TextView itemHotelEvaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHotelEvaluationTitle == null) {
        break missingId;
      }

      // The user picture is a CircleImageView, so the layout must declare that class for this ID.
      id = R.id.item_hotel_evaluationUserImage;
      CircleImageView itemHotelEvaluationUserImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHotelEvaluationUserImage == null) {
        break missingId;
      }

      id = R.id.item_hotel_evaluation_UserName;
      TextView itemHotelEvaluationUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemHotelEvaluationUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHotelEvalutionlistBinding((ConstraintLayout) rootView,
          itemHotelEvaluationDescribe, itemHotelEvaluationDescribeDate,
          itemHotelEvaluationRatingStar, itemHotelEvaluationRoomType, itemHotelEvaluationTitle,
          itemHotelEvaluationUserImage, itemHotelEvaluationUserName);
    }
    // Example: if the first five children resolve but the user image does not, id equals
    // R.id.item_hotel_evaluationUserImage and the message gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

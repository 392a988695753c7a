/*
 * Binds fragment_shop_bottom, a LinearLayout that holds containers alongside image, text and count
 * views. inflate creates the tree and delegates to bind. bind resolves the eight required children
 * in a fixed order and wraps them, together with the root, in a holder with final fields. Callers
 * reach the widgets through the public fields and getRoot(). If the layout lacks any of those ids,
 * bind throws instead of returning.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentShopBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomCollect is a container whose image and text are separate fields. They are found by their
   * own ids anywhere below the root, so they need not be direct children of it.
   */
  @NonNull
  public final LinearLayout bottomCollect;

  @NonNull
  public final ImageView bottomCollectImage;

  @NonNull
  public final TextView bottomCollectText;

  @NonNull
  public final LinearLayout bottomFootprint;

  @NonNull
  public final TextView bottomFootprintCount;

  @NonNull
  public final ImageView bottomFootprintImage;

  @NonNull
  public final LinearLayout bottomOnline;

  @NonNull
  public final LinearLayout bottomWrite;

  /**
   * Only bind calls this, after every view has been checked for null.
   */
  private FragmentShopBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomCollect, @NonNull ImageView bottomCollectImage,
      @NonNull TextView bottomCollectText, @NonNull LinearLayout bottomFootprint,
      @NonNull TextView bottomFootprintCount, @NonNull ImageView bottomFootprintImage,
      @NonNull LinearLayout bottomOnline, @NonNull LinearLayout bottomWrite) {
    this.rootView = rootView;
    this.bottomCollect = bottomCollect;
    this.bottomCollectImage = bottomCollectImage;
    this.bottomCollectText = bottomCollectText;
    this.bottomFootprint = bottomFootprint;
    this.bottomFootprintCount = bottomFootprintCount;
    this.bottomFootprintImage = bottomFootprintImage;
    this.bottomOnline = bottomOnline;
    this.bottomWrite = bottomWrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached root; the caller has to add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentShopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then calls addView only when asked. A non-null parent just sets
    // layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_shop_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // When a lookup returns null, the break skips the constructor with id still naming that child.
    // For example, with only bottom_footprint missing, the three collect lookups pass and the
    // message names bottom_footprint.
    missingId: {
      id = R.id.bottom_collect;
      LinearLayout bottomCollect = ViewBindings.findChildViewById(rootView, id);
      if (bottomCollect == null) {
        break missingId;
      }

      id = R.id.bottom_collect_image;
      ImageView bottomCollectImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomCollectImage == null) {
        break missingId;
      }

      id = R.id.bottom_collect_text;
      TextView bottomCollectText = ViewBindings.findChildViewById(rootView, id);
      if (bottomCollectText == null) {
        break missingId;
      }

      id = R.id.bottom_footprint;
      LinearLayout bottomFootprint = ViewBindings.findChildViewById(rootView, id);
      if (bottomFootprint == null) {
        break missingId;
      }

      id = R.id.bottom_footprint_count;
      TextView bottomFootprintCount = ViewBindings.findChildViewById(rootView, id);
      if (bottomFootprintCount == null) {
        break missingId;
      }

      id = R.id.bottom_footprint_image;
      ImageView bottomFootprintImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomFootprintImage == null) {
        break missingId;
      }

      id = R.id.bottom_online;
      LinearLayout bottomOnline = ViewBindings.findChildViewById(rootView, id);
      if (bottomOnline == null) {
        break missingId;
      }

      id = R.id.bottom_write;
      LinearLayout bottomWrite = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrite == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all the children have been found.
      return new FragmentShopBottomBinding((LinearLayout) rootView, bottomCollect,
          bottomCollectImage, bottomCollectText, bottomFootprint, bottomFootprintCount,
          bottomFootprintImage, bottomOnline, bottomWrite);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

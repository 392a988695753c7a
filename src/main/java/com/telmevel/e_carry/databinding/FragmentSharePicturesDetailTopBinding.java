/*
 * Binds fragment_share_pictures_detail_top, whose LinearLayout root holds a BannerViewPager and
 * many image and text children. inflate builds the tree and hands the root to bind. bind checks
 * every required child id in a fixed order and returns one holder with final fields, or throws a
 * NullPointerException naming the first id it could not resolve. Callers fill in the widgets
 * through the public fields. The holder sets no content and keeps no state besides these
 * references.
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
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentSharePicturesDetailTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup's generic result is assigned to BannerViewPager, so the layout must declare that
   * class under the banner id. Any other class would make the assignment in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView collected;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView headThumb;

  @NonNull
  public final TextView likes;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView type;

  /**
   * Fourteen view arguments, mostly TextViews, arrive in the same order as the fields.
   * Neighbouring TextView parameters can be swapped without a compile error, so this order must
   * stay aligned with the call in bind.
   */
  private FragmentSharePicturesDetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull ImageView bannerImage,
      @NonNull TextView collect, @NonNull TextView collected, @NonNull TextView comment,
      @NonNull TextView commentText, @NonNull TextView content, @NonNull ImageView head,
      @NonNull ImageView headThumb, @NonNull TextView likes, @NonNull TextView likesText,
      @NonNull TextView name, @NonNull TextView timestamp, @NonNull TextView type) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerImage = bannerImage;
    this.collect = collect;
    this.collected = collected;
    this.comment = comment;
    this.commentText = commentText;
    this.content = content;
    this.head = head;
    this.headThumb = headThumb;
    this.likes = likes;
    this.likesText = likesText;
    this.name = name;
    this.timestamp = timestamp;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharePicturesDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent, if any, only supplies layout params. With true it must
   * be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentSharePicturesDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_pictures_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharePicturesDetailTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Fourteen checks follow the same pattern: set id, look the view up, break on null. If both
    // likes and type were absent, the break at likes would come first, so the message would name
    // likes only.
    missingId: {
      // No child here is taken from the root itself, so every field, banner included, must be
      // found beneath it.
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.collected;
      TextView collected = ViewBindings.findChildViewById(rootView, id);
      if (collected == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_thumb;
      ImageView headThumb = ViewBindings.findChildViewById(rootView, id);
      if (headThumb == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.likes_text;
      TextView likesText = ViewBindings.findChildViewById(rootView, id);
      if (likesText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // rootView is cast only now, after all lookups. A root of the wrong type therefore surfaces
      // as ClassCastException rather than as a missing-view error.
      return new FragmentSharePicturesDetailTopBinding((LinearLayout) rootView, banner, bannerImage,
          collect, collected, comment, commentText, content, head, headThumb, likes, likesText,
          name, timestamp, type);
    }
    // The id left by the break is resolved to its full resource name so the failure message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the fragment_index_video_player layout under a LinearLayout root: a
 * more-video image, a RecyclerView and title and subtitle text views. inflate builds the layout
 * and passes the root to bind, which finds each child by id and throws at the first one missing.
 * layoutVideo is the root itself, so it and getRoot return the same view.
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

public final class FragmentIndexVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMoreVideo;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final TextView videoBlockSubTitle;

  @NonNull
  public final TextView videoBlockTitle;

  private FragmentIndexVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageMoreVideo, @NonNull LinearLayout layoutVideo,
      @NonNull RecyclerView recyclerVideo, @NonNull TextView videoBlockSubTitle,
      @NonNull TextView videoBlockTitle) {
    this.rootView = rootView;
    this.imageMoreVideo = imageMoreVideo;
    this.layoutVideo = layoutVideo;
    this.recyclerVideo = recyclerVideo;
    this.videoBlockSubTitle = videoBlockSubTitle;
    this.videoBlockTitle = videoBlockTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only supplies layout parameters. The view is attached
    // below only when asked, and a null parent on that path throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_index_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id of the view that was not found.
    int id;
    // The lookups run in order: image, list, subtitle, title. If the RecyclerView is absent, the
    // block exits with id set to R.id.recycler_video and both text views are skipped.
    missingId: {
      id = R.id.image_moreVideo;
      ImageView imageMoreVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageMoreVideo == null) {
        break missingId;
      }

      // The root is cast, not looked up, because ViewBindings.findChildViewById skips the view it
      // is given. A root that is not a LinearLayout throws ClassCastException here, and id still
      // holds the image id at that point.
      LinearLayout layoutVideo = (LinearLayout) rootView;

      id = R.id.recycler_video;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.video_block_subTitle;
      TextView videoBlockSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoBlockSubTitle == null) {
        break missingId;
      }

      id = R.id.video_block_title;
      TextView videoBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoBlockTitle == null) {
        break missingId;
      }

      return new FragmentIndexVideoPlayerBinding((LinearLayout) rootView, imageMoreVideo,
          layoutVideo, recyclerVideo, videoBlockSubTitle, videoBlockTitle);
    }
    // getResourceName turns the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

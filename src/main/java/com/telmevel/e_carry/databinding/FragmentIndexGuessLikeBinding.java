/*
 * Binds the fragment_index_guess_like layout and exposes its root LinearLayout along with a banner
 * image, header and list containers, a see-all button, a RecyclerView and title and subtitle text
 * views. Both inflate overloads create the view tree and send it to bind. bind looks up each
 * required child by ID in sequence and returns the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException carrying the resource name of the first view not
 * found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentIndexGuessLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerGuess;

  @NonNull
  public final ConstraintLayout guessHeaderLayout;

  @NonNull
  public final ConstraintLayout guessRecyclerLayout;

  @NonNull
  public final ImageView guesslikeSeeallButton;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout layoutGuessLike;

  @NonNull
  public final RecyclerView recyclerViewGuess;

  @NonNull
  public final TextView subtitleGuess;

  @NonNull
  public final TextView titleGuess;

  private FragmentIndexGuessLikeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerGuess, @NonNull ConstraintLayout guessHeaderLayout,
      @NonNull ConstraintLayout guessRecyclerLayout, @NonNull ImageView guesslikeSeeallButton,
      @NonNull LinearLayout layoutGuessLike, @NonNull RecyclerView recyclerViewGuess,
      @NonNull TextView subtitleGuess, @NonNull TextView titleGuess) {
    this.rootView = rootView;
    this.bannerGuess = bannerGuess;
    this.guessHeaderLayout = guessHeaderLayout;
    this.guessRecyclerLayout = guessRecyclerLayout;
    this.guesslikeSeeallButton = guesslikeSeeallButton;
    this.layoutGuessLike = layoutGuessLike;
    this.recyclerViewGuess = recyclerViewGuess;
    this.subtitleGuess = subtitleGuess;
    this.titleGuess = titleGuess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, using parent only for layout params, and is attached with
   * addView when requested; in that case parent must not be null.
   */
  @NonNull
  public static FragmentIndexGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index_guess_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexGuessLikeBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block and skips the return, leaving id set to the ID whose
    // lookup returned null.
    missingId: {
      // The checks follow the order of these statements, and the first failure ends the sequence
      // without examining later views.
      id = R.id.banner_guess;
      ImageView bannerGuess = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuess == null) {
        break missingId;
      }

      id = R.id.guess_header_Layout;
      ConstraintLayout guessHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (guessHeaderLayout == null) {
        break missingId;
      }

      id = R.id.guess_recycler_layout;
      ConstraintLayout guessRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (guessRecyclerLayout == null) {
        break missingId;
      }

      id = R.id.guesslike_seeall_button;
      ImageView guesslikeSeeallButton = ViewBindings.findChildViewById(rootView, id);
      if (guesslikeSeeallButton == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so id keeps R.id.guesslike_seeall_button; a root
      // that is not a LinearLayout throws ClassCastException rather than the missing-view error.
      LinearLayout layoutGuessLike = (LinearLayout) rootView;

      id = R.id.recycler_view_guess;
      RecyclerView recyclerViewGuess = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGuess == null) {
        break missingId;
      }

      id = R.id.subtitle_guess;
      TextView subtitleGuess = ViewBindings.findChildViewById(rootView, id);
      if (subtitleGuess == null) {
        break missingId;
      }

      id = R.id.title_guess;
      TextView titleGuess = ViewBindings.findChildViewById(rootView, id);
      if (titleGuess == null) {
        break missingId;
      }

      // Runs only after all seven lookups return non-null views, so each field satisfies its
      // @NonNull annotation.
      return new FragmentIndexGuessLikeBinding((LinearLayout) rootView, bannerGuess,
          guessHeaderLayout, guessRecyclerLayout, guesslikeSeeallButton, layoutGuessLike,
          recyclerViewGuess, subtitleGuess, titleGuess);
    }
    // Example: with recycler_view_guess absent, the banner, header, list-container and button
    // lookups pass, id becomes R.id.recycler_view_guess, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_index_healthcare layout and exposes its root LinearLayout with a banner
 * image, header and list containers, a more button, a RecyclerView and title and subtitle text
 * views. The inflate overloads build the view tree from the layout and forward the root to bind.
 * bind resolves each required child by ID in a fixed order and constructs the binding only when
 * all of them exist. The first lookup that fails ends the process with a NullPointerException
 * naming that view's resource.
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

public final class FragmentIndexHealthcareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView healthcareBanner;

  @NonNull
  public final ConstraintLayout healthcareHeaderLayout;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout healthcareLayout;

  @NonNull
  public final ImageView healthcareMoreButton;

  @NonNull
  public final ConstraintLayout healthcareRecycleLayout;

  @NonNull
  public final RecyclerView healthcareRecyclerView;

  @NonNull
  public final TextView healthcareSubtitle;

  @NonNull
  public final TextView healthcareTitle;

  private FragmentIndexHealthcareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView healthcareBanner, @NonNull ConstraintLayout healthcareHeaderLayout,
      @NonNull LinearLayout healthcareLayout, @NonNull ImageView healthcareMoreButton,
      @NonNull ConstraintLayout healthcareRecycleLayout,
      @NonNull RecyclerView healthcareRecyclerView, @NonNull TextView healthcareSubtitle,
      @NonNull TextView healthcareTitle) {
    this.rootView = rootView;
    this.healthcareBanner = healthcareBanner;
    this.healthcareHeaderLayout = healthcareHeaderLayout;
    this.healthcareLayout = healthcareLayout;
    this.healthcareMoreButton = healthcareMoreButton;
    this.healthcareRecycleLayout = healthcareRecycleLayout;
    this.healthcareRecyclerView = healthcareRecyclerView;
    this.healthcareSubtitle = healthcareSubtitle;
    this.healthcareTitle = healthcareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexHealthcareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater, so parent contributes only layout params;
   * addView performs the attachment when requested, which requires a non-null parent.
   */
  @NonNull
  public static FragmentIndexHealthcareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index_healthcare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexHealthcareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call; id then
    // holds the ID that could not be found.
    missingId: {
      // Children are checked in this order, and the first missing one prevents any later lookup.
      id = R.id.healthcare_banner;
      ImageView healthcareBanner = ViewBindings.findChildViewById(rootView, id);
      if (healthcareBanner == null) {
        break missingId;
      }

      id = R.id.healthcare_header_Layout;
      ConstraintLayout healthcareHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthcareHeaderLayout == null) {
        break missingId;
      }

      // The root stands in for this layout without a lookup, so id still equals
      // R.id.healthcare_header_Layout; a root of another type fails the cast with
      // ClassCastException instead of the missing-view error.
      LinearLayout healthcareLayout = (LinearLayout) rootView;

      id = R.id.healthcare_more_button;
      ImageView healthcareMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (healthcareMoreButton == null) {
        break missingId;
      }

      id = R.id.healthcare_recycle_Layout;
      ConstraintLayout healthcareRecycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthcareRecycleLayout == null) {
        break missingId;
      }

      id = R.id.healthcare_recycler_view;
      RecyclerView healthcareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (healthcareRecyclerView == null) {
        break missingId;
      }

      id = R.id.healthcare_subtitle;
      TextView healthcareSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (healthcareSubtitle == null) {
        break missingId;
      }

      id = R.id.healthcare_title;
      TextView healthcareTitle = ViewBindings.findChildViewById(rootView, id);
      if (healthcareTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every @NonNull field receives a real
      // view.
      return new FragmentIndexHealthcareBinding((LinearLayout) rootView, healthcareBanner,
          healthcareHeaderLayout, healthcareLayout, healthcareMoreButton, healthcareRecycleLayout,
          healthcareRecyclerView, healthcareSubtitle, healthcareTitle);
    }
    // Example: if healthcare_title is missing, every earlier check passes, the last break leaves
    // id equal to R.id.healthcare_title, and that resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

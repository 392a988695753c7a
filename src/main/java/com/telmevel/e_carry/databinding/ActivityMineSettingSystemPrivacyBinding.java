/*
 * Binds R.layout.activity_mine_setting_system_privacy, whose root is a NestedScrollView rather
 * than a LinearLayout, so getRoot returns that type. bind checks ten children in a fixed order,
 * nine TextViews and the included top bar, and stops with a NullPointerException at the first
 * absent id. The four SystemPrivacy and PrivacyResult pairs and aboutVersion are only located
 * here; no text is set on them.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityMineSettingSystemPrivacyBinding implements ViewBinding {
  /**
   * Private and typed NestedScrollView; because bind casts to that type, a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final TextView cameraPrivacyResult;

  @NonNull
  public final TextView cameraSystemPrivacy;

  /**
   * Nested binding for the include, built inside bind from a plain View.
   */
  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final TextView locationPrivacyResult;

  @NonNull
  public final TextView locationSystemPrivacy;

  @NonNull
  public final TextView phonePrivacyResult;

  @NonNull
  public final TextView phoneSystemPrivacy;

  @NonNull
  public final TextView storagePrivacyResult;

  @NonNull
  public final TextView storageSystemPrivacy;

  /**
   * Parameters follow the alphabetical id order used by bind. Nine of them are TextView, so a
   * swapped argument would compile yet bind the wrong view to a field.
   */
  private ActivityMineSettingSystemPrivacyBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView aboutVersion, @NonNull TextView cameraPrivacyResult,
      @NonNull TextView cameraSystemPrivacy, @NonNull CommonTopBarBinding commonTopBar,
      @NonNull TextView locationPrivacyResult, @NonNull TextView locationSystemPrivacy,
      @NonNull TextView phonePrivacyResult, @NonNull TextView phoneSystemPrivacy,
      @NonNull TextView storagePrivacyResult, @NonNull TextView storageSystemPrivacy) {
    this.rootView = rootView;
    this.aboutVersion = aboutVersion;
    this.cameraPrivacyResult = cameraPrivacyResult;
    this.cameraSystemPrivacy = cameraSystemPrivacy;
    this.commonTopBar = commonTopBar;
    this.locationPrivacyResult = locationPrivacyResult;
    this.locationSystemPrivacy = locationSystemPrivacy;
    this.phonePrivacyResult = phonePrivacyResult;
    this.phoneSystemPrivacy = phoneSystemPrivacy;
    this.storagePrivacyResult = storagePrivacyResult;
    this.storageSystemPrivacy = storageSystemPrivacy;
  }

  /**
   * The covariant return gives callers a NestedScrollView directly, while code that only knows
   * ViewBinding sees a View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: with no parent, the root's own layout_ attributes yield no LayoutParams
   * until the root is added somewhere.
   */
  @NonNull
  public static ActivityMineSettingSystemPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingSystemPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view the scroll view itself, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_mine_setting_system_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingSystemPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // First of ten ordered checks; a layout lacking both about_version and a later id reports
      // only about_version.
      id = R.id.about_version;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.camera_privacy_result;
      TextView cameraPrivacyResult = ViewBindings.findChildViewById(rootView, id);
      if (cameraPrivacyResult == null) {
        break missingId;
      }

      id = R.id.camera_system_privacy;
      TextView cameraSystemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cameraSystemPrivacy == null) {
        break missingId;
      }

      id = R.id.common_top_bar;
      // Found as a plain View, then wrapped below before the location lookups run.
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.location_privacy_result;
      TextView locationPrivacyResult = ViewBindings.findChildViewById(rootView, id);
      if (locationPrivacyResult == null) {
        break missingId;
      }

      id = R.id.location_system_privacy;
      TextView locationSystemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (locationSystemPrivacy == null) {
        break missingId;
      }

      id = R.id.phone_privacy_result;
      TextView phonePrivacyResult = ViewBindings.findChildViewById(rootView, id);
      if (phonePrivacyResult == null) {
        break missingId;
      }

      id = R.id.phone_system_privacy;
      TextView phoneSystemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (phoneSystemPrivacy == null) {
        break missingId;
      }

      id = R.id.storage_privacy_result;
      TextView storagePrivacyResult = ViewBindings.findChildViewById(rootView, id);
      if (storagePrivacyResult == null) {
        break missingId;
      }

      id = R.id.storage_system_privacy;
      TextView storageSystemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (storageSystemPrivacy == null) {
        break missingId;
      }

      // The NestedScrollView cast is the last check and runs only after all ten children were
      // found.
      return new ActivityMineSettingSystemPrivacyBinding((NestedScrollView) rootView, aboutVersion,
          cameraPrivacyResult, cameraSystemPrivacy, binding_commonTopBar, locationPrivacyResult,
          locationSystemPrivacy, phonePrivacyResult, phoneSystemPrivacy, storagePrivacyResult,
          storageSystemPrivacy);
    }
    // For example, with only storage_system_privacy absent, every earlier lookup passes, id still
    // holds that id here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed holder for R.layout.activity_mine_lanlenex_privacy. Callers get one from inflate,
 * which inflates the layout and delegates to bind, or from bind on a view inflated elsewhere; bind
 * finds the include, wraps it in a CommonTopBarBinding, then finds the WebView and ProgressBar,
 * and throws naming the first ID it cannot find.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

/**
 * Binding for activity_mine_lanlenex_privacy: an included top bar, a WebView and a ProgressBar under
 * a ConstraintLayout.
 */
public final class ActivityMineLanlenexPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after its ID, include; holds the nested binding built by CommonTopBarBinding.bind, not
   * the raw view.
   */
  @NonNull
  public final CommonTopBarBinding include;

  @NonNull
  public final WebView privacyWebview;

  @NonNull
  public final ProgressBar webviewProgressbarBar;

  private ActivityMineLanlenexPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTopBarBinding include, @NonNull WebView privacyWebview,
      @NonNull ProgressBar webviewProgressbarBar) {
    this.rootView = rootView;
    this.include = include;
    this.privacyWebview = privacyWebview;
    this.webviewProgressbarBar = webviewProgressbarBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineLanlenexPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLanlenexPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; addView below attaches it only when
    // asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_mine_lanlenex_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLanlenexPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the missing view; if
    // privacy_webview is absent, the include has already been wrapped and the message names
    // privacy_webview.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      CommonTopBarBinding binding_include = CommonTopBarBinding.bind(include);

      id = R.id.privacy_webview;
      WebView privacyWebview = ViewBindings.findChildViewById(rootView, id);
      if (privacyWebview == null) {
        break missingId;
      }

      id = R.id.webview_progressbar_bar;
      ProgressBar webviewProgressbarBar = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressbarBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new ActivityMineLanlenexPrivacyBinding((ConstraintLayout) rootView, binding_include,
          privacyWebview, webviewProgressbarBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
